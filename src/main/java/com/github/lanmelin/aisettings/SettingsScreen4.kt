/*
 * Lets the player edit an AI behaviour preset made of on/off checkboxes, 0–100 sliders and
 * five-way radio groups for the serve, priem, atak and blok phases, all inside one scrolling
 * stage. `show` builds the widgets through the `build…Section` methods and then fills them with
 * `loadSettings(playerData.daimSet)`. The `settings` getter reads the live controls back into a
 * new `AiSettings2`. The RESET, COPY PARTNER and MENU buttons move data between `playerData`,
 * `partnerData` and the controls. The slider and label arrays are only filled by the build
 * methods, so `loadSettings`, which indexes them 0..4, must run after `buildSections`.
 */
package com.github.lanmelin.aisettings

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.ScreenAdapter
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane
import com.badlogic.gdx.scenes.scene2d.ui.Slider
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.ui.TextButton
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.viewport.ExtendViewport
import app.core.MemoryGameScreen
import app.bot.AiSettings2
import app.ui.skin.ViewportFitImage
import app.ui.skin.formatPercent

/**
 * Everything shared with the rest of the game goes through `game`: the skin in `resources`, click
 * sounds from `cardDeck`, the `isInputLocked` flag tied to the settings checkbox, and screen
 * switching.
 */
class SettingsScreen4(
    private val game: MemoryGameScreen,
) : ScreenAdapter() {
    //region === data ===
    private val playerData = game.swatchOne
    /**
     * Only read, by COPY PARTNER; this screen never writes partner data.
     */
    private val partnerData = game.swatchTwo
    //endregion

    //region === ui root ===
    private val stage = Stage()
    /**
     * Null until `show` loads the background; `dispose` frees it only if it was set.
     */
    private var bgTexture: Texture? = null
    private val rootTable = Table()
    /**
     * Laid out in three columns: section checkbox, control table, value-label table. Headings span
     * all three.
     */
    private val contentTable = Table()
    private val buttonTable = Table()
    //endregion

    //region === controls ===
    private val servePlaceGroup = ButtonGroup<CheckBox>()
    private val serveTargetGroup = ButtonGroup<CheckBox>()
    private val atakTargetGroup = ButtonGroup<CheckBox>()
    private val blokTargetGroup = ButtonGroup<CheckBox>()
    private val priemPlaceGroup = ButtonGroup<CheckBox>()

    /**
     * Mirrors `game.isInputLocked`, which decides whether MENU stores the edited preset.
     */
    private val settingsCheckBox = CheckBox("", game.resources, "fap")

    private val serveTypeCheckBox = CheckBox("", game.resources, "fap")
    private val serveStyleCheckBox = CheckBox("", game.resources, "fap")
    private val serveTargetCheckBox = CheckBox("", game.resources, "fap")
    private val servePlaceCheckBox = CheckBox("", game.resources, "fap")
    private val atakTypeCheckBox = CheckBox("", game.resources, "fap")
    private val atakStyleCheckBox = CheckBox("", game.resources, "fap")
    private val atakTargetCheckBox = CheckBox("", game.resources, "fap")
    private val blokTargetCheckBox = CheckBox("", game.resources, "fap")
    private val priemPlaceCheckBox = CheckBox("", game.resources, "fap")

    /**
     * Horizontal sliders from 0 to 100 in steps of 1. Their values go into `AiSettings2`
     * unchanged.
     */
    private val serveTypeSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val serveStyleSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val atakTypeSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val atakStyleSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")

    /**
     * Start as "0%" and are rewritten by each slider's change listener whenever its value changes.
     */
    private val serveTypeLabel = Label("0%", game.resources, "fap")
    private val serveStyleLabel = Label("0%", game.resources, "fap")
    private val atakTypeLabel = Label("0%", game.resources, "fap")
    private val atakStyleLabel = Label("0%", game.resources, "fap")

    /**
     * Ordered arrays with an initial capacity of 5. Each build method appends exactly five, and
     * `loadSettings` and the label listeners rely on indices 0..4 existing.
     */
    private val serveTargetSliders = Array<Slider>(true, 5)
    private val servePlaceSliders = Array<Slider>(true, 5)
    private val atakTargetSliders = Array<Slider>(true, 5)
    private val blokTargetSliders = Array<Slider>(true, 5)

    private val serveTargetLabels = Array<Label>(true, 5)
    private val servePlaceLabels = Array<Label>(true, 5)
    private val atakTargetLabels = Array<Label>(true, 5)
    private val blokTargetLabels = Array<Label>(true, 5)
    //endregion

    override fun show() {
        super.show()
        // Routes all touches and clicks to this stage while the screen is shown.
        Gdx.input.inputProcessor = stage
        // Replaces the stage's default viewport, so layout is done in design units and the visible
        // area is extended rather than letterboxed.
        stage.viewport = ExtendViewport(game.designWidth, game.designHeight)
        stage.setDebugAll(false)

        rootTable.defaults().space(0f)

        val viewportForBg = stage.viewport
        // The texture is kept in `bgTexture` because the image actor does not free it; `dispose`
        // does.
        val bgImage = Texture(Gdx.files.internal("background/menu.png"))
        bgTexture = bgImage
        val bg = ViewportFitImage(viewportForBg, bgImage)
        // Added before `rootTable`, so the stage draws it underneath all controls.
        stage.addActor(bg)

        val resetButton = TextButton("RESET", game.resources, "fap").apply {
            addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    // The defaults are pushed into the controls first, and the getter then reads
                    // them back. What is stored is therefore exactly what the sliders show after
                    // clamping and snapping.
                    loadSettings(AiSettings2())
                    // RESET stores the defaults into player data whatever the state of the
                    // settings checkbox.
                    playerData.applyDaim(settings)
                }
            })
        }

        val menuButton = TextButton("MENU", game.resources, "fap").apply {
            addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    // Edits, including a COPY PARTNER load, are written to player data only while
                    // the settings checkbox (`isInputLocked`) is on. Otherwise leaving the screen
                    // drops them.
                    if (game.isInputLocked) {
                        playerData.applyDaim(settings)
                        game.fader.fadeOut()
                    }
                    // Runs on every MENU press, whichever way the settings checkbox is set.
                    game.memoryCard.saveUsePlayerAI(true)
                    game.setScreen(PlayerSetupScreen(game))
                }
            })
        }

        buttonTable.add(resetButton).expandX().fillX()
        buttonTable.add(menuButton).expandX().fillX()

        val outer = Table()
        rootTable.add(outer)
        // Must come before `loadSettings` below and before the scroll pane wraps `contentTable`,
        // since both need the filled widgets and arrays.
        buildSections()

        val scrollPane = ScrollPane(contentTable, game.resources, "fap").apply {
            setSize(640f, 640f)
            // Only vertical scrolling is allowed. Keeping touch focus means a drag started on a
            // slider is not taken from it when the pane starts to scroll.
            setScrollingDisabled(true, false); setCancelTouchFocus(false); setScrollbarsOnTop(true)
        }

        // The outer table stacks the 640×640 scroll area above the 640×80 button row.
        outer.add(scrollPane).size(640f, 640f); outer.row(); outer.add(buttonTable).size(640f, 80f)
        // Setting slider values here fires their change listeners, which is how the percent labels
        // first show the stored values.
        loadSettings(playerData.daimSet)
        // Filling the parent centres the outer table on the stage at every size.
        stage.addActor(rootTable); rootTable.setFillParent(true)
    }

    private fun buildSections() {
        buildSettingsSection()
        buildServeSection()
        buildPriemSection()
        buildAtakSection()
        buildBlokSection()
    }

    /** Current state of all controls collected into an AI settings object. */
    private val settings: AiSettings2
        get() {
            // Each read builds a fresh object from the controls' current state. Nothing is cached,
            // so read it after the controls hold what should be saved.
            val serveTypeControl = serveTypeCheckBox.isChecked
            val serveTypeBalance = serveTypeSlider.value
            val serveStyleControl = serveStyleCheckBox.isChecked
            val serveStyleBalance = serveStyleSlider.value
            val serveTargetControl = serveTargetCheckBox.isChecked
            // `checkedIndex` is the position of the checked box in the group, from 0 to 4. It
            // would be -1 only if no box were checked.
            val serveTargetMaster = serveTargetGroup.checkedIndex
            // Copies the five slider values, in slider order, into a new libGDX array, so the
            // result does not change when the sliders later move.
            val serveTargetBalance = Array(serveTargetSliders.map { it.value }.toTypedArray())
            val servePlaceControl = servePlaceCheckBox.isChecked
            val servePlaceMaster = servePlaceGroup.checkedIndex
            val servePlaceBalance = Array(servePlaceSliders.map { it.value }.toTypedArray())
            val priemPlaceControl = priemPlaceCheckBox.isChecked
            val priemPlaceMaster = priemPlaceGroup.checkedIndex
            val atakTypeControl = atakTypeCheckBox.isChecked
            val atakTypeBalance = atakTypeSlider.value
            val atakStyleControl = atakStyleCheckBox.isChecked
            val atakStyleBalance = atakStyleSlider.value
            val atakTargetControl = atakTargetCheckBox.isChecked
            val atakTargetMaster = atakTargetGroup.checkedIndex
            val atakTargetBalance = Array(atakTargetSliders.map { it.value }.toTypedArray())
            val blokTargetControl = blokTargetCheckBox.isChecked
            val blokTargetMaster = blokTargetGroup.checkedIndex
            val blokTargetBalance = Array(blokTargetSliders.map { it.value }.toTypedArray())

            return AiSettings2(
                serveTypeControl, serveTypeBalance,
                serveStyleControl, serveStyleBalance,
                serveTargetControl, serveTargetMaster, serveTargetBalance,
                servePlaceControl, servePlaceMaster, servePlaceBalance,
                priemPlaceControl, priemPlaceMaster,
                atakTypeControl, atakTypeBalance,
                atakStyleControl, atakStyleBalance,
                atakTargetControl, atakTargetMaster, atakTargetBalance,
                blokTargetControl, blokTargetMaster, blokTargetBalance
            )
        }

    /**
     * Section 0 - settings: description, checkbox and "COPY PARTNER" button.
     */
    private fun buildSettingsSection() {
        // The description cell spans the three columns above the checkbox and button row.
        val curveLabel = Label(
            "0 - settings\n" +
                "\n" +
                "Turn on checkbox to use this settings.\n" +
                "Turn off checkbox to use behavior reader.\n" +
                "Behavior reader produce stupid result often :-)\n" +
                "\n" +
                "\"COPY PARTNER\" copy partner AI data to player AI data.\n" +
                "Then both members of your team will have similar behavior.\n" +
                "\n" +
                "This settings will used for \"CREATE NETWORK ORDER\" and \"AI VS AI\"\n" +
                "functionality, where you can observe your team game, without any actions.",
            game.resources, "fap"
        ).apply { setAlignment(0) }
        contentTable.add(curveLabel).colspan(3).fillX()
        contentTable.row()

        // Button's own listener was added in its constructor and has already toggled the state, so
        // `isChecked` here is the new state. The sound plays only when switching on.
        settingsCheckBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (settingsCheckBox.isChecked) {
                    game.cardDeck.playClick()
                    game.isInputLocked = true
                } else game.isInputLocked = false
            }
        })
        // A value set in code does not run click listeners, so this sync plays no sound and does
        // not write the flag back.
        settingsCheckBox.isChecked = game.isInputLocked
        contentTable.add(settingsCheckBox)

        val copyBtn = TextButton("COPY PARTNER", game.resources, "fap").apply {
            addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    // Only fills the controls from partner data. The copy reaches player data
                    // through MENU with the settings checkbox on, as a RESET would overwrite it.
                    loadSettings(partnerData.daimSet)
                }
            })
        }
        contentTable.add(copyBtn).colspan(2).fillX()
    }

    private fun buildServeSection() {
        contentTable.row()
        contentTable.add(Label("1 - serve", game.resources, "fap").apply { setAlignment(0) }).colspan(3).fillX()
        contentTable.row()

        contentTable.add(Label("serve type", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        // Like all section checkboxes, this plays the click only when the box becomes checked.
        // Programmatic changes from `loadSettings` stay silent.
        serveTypeCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (serveTypeCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(serveTypeCheckBox)
        val serveTypeTable = Table()
        serveTypeTable.add(Image(game.resources, "image-serve-type")).size(400f, 80f)
        serveTypeTable.row()
        // A `ChangeListener` runs both for user drags and for `value` set in code, so the label
        // follows every change.
        serveTypeSlider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) { serveTypeLabel.setText(serveTypeSlider.value.formatPercent()) } })
        serveTypeTable.add(serveTypeSlider).fillX()
        val serveTypeLabelTable = Table()
        // An empty 160×80 cell matches the height of the 400×80 image beside it, so the percent
        // label lines up with the slider row.
        serveTypeLabelTable.add().size(160f, 80f)
        serveTypeLabelTable.row()
        serveTypeLabelTable.add(serveTypeLabel).align(-1)
        contentTable.add(serveTypeTable)
        contentTable.add(serveTypeLabelTable)
        contentTable.row()

        contentTable.add(Label("serve style", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        serveStyleCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (serveStyleCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(serveStyleCheckBox)
        val serveStyleTable = Table()
        serveStyleTable.add(Image(game.resources, "image-serve-style")).size(400f, 80f)
        serveStyleTable.row()
        serveStyleSlider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) { serveStyleLabel.setText(serveStyleSlider.value.formatPercent()) } })
        serveStyleTable.add(serveStyleSlider).fillX()
        val serveStyleLabelTable = Table()
        serveStyleLabelTable.add().size(160f, 80f)
        serveStyleLabelTable.row()
        serveStyleLabelTable.add(serveStyleLabel).align(-1)
        contentTable.add(serveStyleTable)
        contentTable.add(serveStyleLabelTable)
        contentTable.row()

        contentTable.add(Label("serve target", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        serveTargetCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (serveTargetCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(serveTargetCheckBox)
        val serveTargetTable = Table()
        // Five vertical sliders. Each listener looks up `serveTargetLabels[i]` only when the value
        // changes, which works because the labels are added in the next loop, before any value is
        // set.
        for (i in 0..4) {
            val slider = Slider(0f, 100f, 1f, true, game.resources, "fap")
            slider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                serveTargetLabels[i].setText(slider.value.formatPercent())
            } })
            serveTargetSliders.add(slider)
            serveTargetTable.add(serveTargetSliders[i]).height(240f).fillY()
        }
        serveTargetTable.row()
        // Label i sits under slider i, and the same index links them in the listener above.
        for (i in 0..4) {
            val label = Label("0%", game.resources, "fap")
            label.setAlignment(0)
            serveTargetLabels.add(label)
            serveTargetTable.add(serveTargetLabels[i]).width(80f).fillX()
        }
        serveTargetTable.row()
        serveTargetTable.add(Image(game.resources, "image-serve-target")).colspan(5)
        serveTargetTable.row()
        // The group keeps one of these five boxes checked; its index becomes `serveTargetMaster`.
        for (i in 0..4) {
            val check = CheckBox("", game.resources, "fap")
            check.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (check.isChecked) game.cardDeck.playClick() } })
            serveTargetGroup.add(check)
            serveTargetTable.add(check)
        }
        contentTable.add(serveTargetTable)
        contentTable.row()

        contentTable.add(Label("serve place", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        servePlaceCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (servePlaceCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(servePlaceCheckBox)
        val servePlaceTable = Table()
        // This section runs in reverse order to serve target: checkboxes, image, labels, then
        // sliders. Here the labels exist before the sliders that update them.
        for (i in 0..4) {
            val check = CheckBox("", game.resources, "fap")
            check.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (check.isChecked) game.cardDeck.playClick() } })
            servePlaceGroup.add(check)
            servePlaceTable.add(check)
        }
        servePlaceTable.row()
        servePlaceTable.add(Image(game.resources, "image-serve-place")).colspan(5)
        servePlaceTable.row()
        for (i in 0..4) {
            val label = Label("0%", game.resources, "fap")
            label.setAlignment(0)
            servePlaceLabels.add(label)
            servePlaceTable.add(servePlaceLabels[i]).width(80f).fillX()
        }
        servePlaceTable.row()
        for (i in 0..4) {
            val slider = Slider(0f, 100f, 1f, true, game.resources, "fap")
            slider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                servePlaceLabels[i].setText(slider.value.formatPercent())
            } })
            servePlaceSliders.add(slider)
            servePlaceTable.add(servePlaceSliders[i]).height(240f).fillY()
        }
        contentTable.add(servePlaceTable)
    }

    /**
     * Only a section checkbox and a five-way place group; `AiSettings2` gets a control flag and a
     * master index but no balances for this phase.
     */
    private fun buildPriemSection() {
        contentTable.row()
        contentTable.add(Label("2 - prime", game.resources, "fap").apply { setAlignment(0) }).colspan(3).fillX()
        contentTable.row()
        contentTable.add(Label("prime place", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        priemPlaceCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (priemPlaceCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(priemPlaceCheckBox)
        val priemPlaceTable = Table()
        priemPlaceTable.add(Image(game.resources, "image-priem-place")).colspan(5)
        priemPlaceTable.row()
        for (i in 0..4) {
            val check = CheckBox("", game.resources, "fap")
            check.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (check.isChecked) game.cardDeck.playClick() } })
            priemPlaceGroup.add(check)
            priemPlaceTable.add(check)
        }
        contentTable.add(priemPlaceTable)
    }

    /**
     * Same widget layout as the serve type, style and target rows, bound to the atak fields.
     */
    private fun buildAtakSection() {
        contentTable.row()
        contentTable.add(Label("3 - atak", game.resources, "fap").apply { setAlignment(0) }).colspan(3).fillX()
        contentTable.row()

        contentTable.add(Label("atak type", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        atakTypeCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (atakTypeCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(atakTypeCheckBox)
        val atakTypeTable = Table()
        atakTypeTable.add(Image(game.resources, "image-atak-type")).size(400f, 80f)
        atakTypeTable.row()
        atakTypeSlider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) { atakTypeLabel.setText(atakTypeSlider.value.formatPercent()) } })
        atakTypeTable.add(atakTypeSlider).fillX()
        val atakTypeLabelTable = Table()
        atakTypeLabelTable.add().size(160f, 80f)
        atakTypeLabelTable.row()
        atakTypeLabelTable.add(atakTypeLabel).align(-1)
        contentTable.add(atakTypeTable)
        contentTable.add(atakTypeLabelTable)
        contentTable.row()

        contentTable.add(Label("atak style", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        atakStyleCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (atakStyleCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(atakStyleCheckBox)
        val atakStyleTable = Table()
        atakStyleTable.add(Image(game.resources, "image-atak-style")).size(400f, 80f)
        atakStyleTable.row()
        atakStyleSlider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) { atakStyleLabel.setText(atakStyleSlider.value.formatPercent()) } })
        atakStyleTable.add(atakStyleSlider).fillX()
        val atakStyleLabelTable = Table()
        atakStyleLabelTable.add().size(160f, 80f)
        atakStyleLabelTable.row()
        atakStyleLabelTable.add(atakStyleLabel).align(-1)
        contentTable.add(atakStyleTable)
        contentTable.add(atakStyleLabelTable)
        contentTable.row()

        contentTable.add(Label("atak target", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        atakTargetCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (atakTargetCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(atakTargetCheckBox)
        val atakTargetTable = Table()
        for (i in 0..4) {
            val slider = Slider(0f, 100f, 1f, true, game.resources, "fap")
            slider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                atakTargetLabels[i].setText(slider.value.formatPercent())
            } })
            atakTargetSliders.add(slider)
            atakTargetTable.add(atakTargetSliders[i]).height(240f).fillY()
        }
        atakTargetTable.row()
        for (i in 0..4) {
            val label = Label("0%", game.resources, "fap")
            label.setAlignment(0)
            atakTargetLabels.add(label)
            atakTargetTable.add(atakTargetLabels[i]).width(80f).fillX()
        }
        atakTargetTable.row()
        atakTargetTable.add(Image(game.resources, "image-atak-target")).colspan(5)
        atakTargetTable.row()
        // `0 until 5` covers the same five indices as the `0..4` loops elsewhere.
        for (i in 0 until 5) {
            val check = CheckBox("", game.resources, "fap")
            check.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (check.isChecked) game.cardDeck.playClick() } })
            atakTargetGroup.add(check)
            atakTargetTable.add(check)
        }
        contentTable.add(atakTargetTable)
    }

    /**
     * Built like atak target: sliders, labels, image and a five-box group bound to the blok
     * fields.
     */
    private fun buildBlokSection() {
        contentTable.row()
        contentTable.add(Label("4 - blok", game.resources, "fap").apply { setAlignment(0) }).colspan(3).fillX()
        contentTable.row()
        contentTable.add(Label("blok target", game.resources, "fap")).colspan(3).fillX()
        contentTable.row()
        blokTargetCheckBox.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (blokTargetCheckBox.isChecked) game.cardDeck.playClick() } })
        contentTable.add(blokTargetCheckBox)
        val blokTargetTable = Table()
        for (i in 0..4) {
            val slider = Slider(0f, 100f, 1f, true, game.resources, "fap")
            slider.addListener(object : ChangeListener() { override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                blokTargetLabels[i].setText(slider.value.formatPercent())
            } })
            blokTargetSliders.add(slider)
            blokTargetTable.add(blokTargetSliders[i]).height(240f).fillY()
        }
        blokTargetTable.row()
        for (i in 0..4) {
            val label = Label("0%", game.resources, "fap")
            label.setAlignment(0)
            blokTargetLabels.add(label)
            blokTargetTable.add(blokTargetLabels[i]).width(80f).fillX()
        }
        blokTargetTable.row()
        blokTargetTable.add(Image(game.resources, "image-blok-target")).colspan(5)
        blokTargetTable.row()
        for (i in 0 until 5) {
            val check = CheckBox("", game.resources, "fap")
            check.addListener(object : ClickListener() { override fun clicked(event: InputEvent, x: Float, y: Float) { if (check.isChecked) game.cardDeck.playClick() } })
            blokTargetGroup.add(check)
            blokTargetTable.add(check)
        }
        contentTable.add(blokTargetTable)
    }

    /** Puts the given settings into the controls; a negative master index selects the first button. */
    private fun loadSettings(aiPreset: AiSettings2) {
        // `run` makes the preset's properties readable by bare name, so each right-hand side is a
        // field of `aiPreset` and each left-hand side is a control of this screen.
        aiPreset.run {
            serveTypeCheckBox.isChecked = serveTypeControl
            serveTypeSlider.value = serveTypeBalance
            serveStyleCheckBox.isChecked = serveStyleControl
            serveStyleSlider.value = serveStyleBalance
            serveTargetCheckBox.isChecked = serveTargetControl
            // Example: a stored master of -1 becomes index 0, so the first box is checked.
            // Checking a box through the group unchecks the one checked before.
            serveTargetGroup.buttons[serveTargetMaster.coerceAtLeast(0)].isChecked = true
            // Slider `value` clamps to 0–100 and snaps to the step of 1. A stored 37.6 therefore
            // shows as 38, and that snapped value is what `settings` reads back.
            for (i in 0..4) serveTargetSliders[i].value = serveTargetBalance[i]
            servePlaceCheckBox.isChecked = servePlaceControl
            servePlaceGroup.buttons[servePlaceMaster.coerceAtLeast(0)].isChecked = true
            for (i in 0..4) servePlaceSliders[i].value = servePlaceBalance[i]
            priemPlaceCheckBox.isChecked = priemPlaceControl
            priemPlaceGroup.buttons[priemPlaceMaster.coerceAtLeast(0)].isChecked = true
            atakTypeCheckBox.isChecked = atakTypeControl
            atakTypeSlider.value = atakTypeBalance
            atakStyleCheckBox.isChecked = atakStyleControl
            atakStyleSlider.value = atakStyleBalance
            atakTargetCheckBox.isChecked = atakTargetControl
            atakTargetGroup.buttons[atakTargetMaster.coerceAtLeast(0)].isChecked = true
            for (i in 0..4) atakTargetSliders[i].value = atakTargetBalance[i]
            blokTargetCheckBox.isChecked = blokTargetControl
            blokTargetGroup.buttons[blokTargetMaster.coerceAtLeast(0)].isChecked = true
            for (i in 0..4) blokTargetSliders[i].value = blokTargetBalance[i]
        }
    }

    override fun render(delta: Float) {
        super.render(delta)
        // Clears to a fixed opaque colour before drawing, so areas of the extended viewport the
        // background image leaves open do not keep old frames.
        Gdx.gl.glClearColor(0.9f, 0.84f, 0.58f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        // `act` runs before `draw` so actions and layout changes for this frame are applied before
        // rendering.
        stage.act(delta)
        stage.draw()
    }

    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        // `true` recentres the camera, so the design area stays centred after a resize.
        stage.viewport.update(width, height, true)
    }

    override fun dispose() {
        super.dispose()
        // Frees the background texture loaded in `show` and then the stage with its batch.
        bgTexture?.dispose()
        stage.dispose()
    }
}
