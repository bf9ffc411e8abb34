/*
 * Builds a scrollable libGDX settings screen that edits the player AI's AiSettings2 through
 * checkboxes, 0 to 100 sliders, single-choice checkbox groups and percent labels. Five builder
 * methods append their rows in a fixed order to settingsTable and fill the shared slider and label
 * arrays. fillFromDais pushes an AiSettings2 into those widgets and buildDais reads them back out,
 * so both need buildUi to have run first. Slider ChangeListeners keep each percent label in step
 * whether a value comes from a drag or from fillFromDais. show builds everything and loads
 * playerAi.daimSet, and the RESET and MENU buttons are the only places where buildDais is handed
 * to playerAi.applyDaim.
 */
package com.github.lanmelin.aisettings

import app.audio.SoundEffects
import app.bot.AiPresets
import app.bot.AiSettings2
import app.bot.PartnerTeamManager
import app.ui.skin.ViewportFitImage
import app.ui.skin.formatPercent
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
import app.core.MemoryGame3dScreen
import savedata.SettingsStore
import settings.GameSettingsCache

/**
 * Widgets are fields so the builders, fillFromDais and buildDais all work on the same instances;
 * the game object supplies the skin, the sound source and both PartnerTeamManager instances.
 */
class SettingsScreen5(game: MemoryGame3dScreen) : ScreenAdapter() {
    private val game: MemoryGame3dScreen = game
    /**
     * playerAi is the only manager this screen writes to (RESET and MENU); partnerAi is only read,
     * by COPY PARTNER.
     */
    private val playerAi: PartnerTeamManager = game.swatchOne
    private val partnerAi: PartnerTeamManager = game.swatchTwo
    /**
     * Created once per screen instance and disposed only in dispose; show gives it a new viewport
     * each time it runs.
     */
    private val stage: Stage = Stage()
    private val root: Table = Table()
    /**
     * Rows have three columns: enable checkbox, control block and label block, with headers
     * spanning all three.
     */
    private val settingsTable: Table = Table() //scrollable settings content
    private val buttonTable: Table = Table() //additional buttons container table
    /**
     * Exists only while the screen is shown: show creates it, and hide and dispose release it.
     */
    private var backgroundTexture: Texture? = null
    private var background: ViewportFitImage? = null

    //settings piece 1 of 5
    private val useSettingsBox: CheckBox = CheckBox("", game.resources, "fap") //use settings or behavior reader

    //settings piece 2 of 5
    private val serveTypeBox: CheckBox = CheckBox("", game.resources, "fap") //use serve type
    /**
     * Horizontal, 0 to 100 in steps of 1; the slider clamps and snaps what it is given, so a
     * stored 42.6 reads back from buildDais as 43.
     */
    private val serveTypeSlider: Slider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap") // serve type value
    private val serveStyleBox: CheckBox = CheckBox("", game.resources, "fap") //use serve style
    private val serveStyleSlider: Slider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap") // serve style value
    private val serveTargetBox: CheckBox = CheckBox("", game.resources, "fap") //use serve target
    /**
     * The group lets only one of its boxes be checked at a time; buildDais records checkedIndex,
     * the position of that box in the order the boxes were added.
     */
    private val serveTargetGroup: ButtonGroup<CheckBox> = ButtonGroup() // serve target place
    /**
     * Ordered Array with initial capacity 5; the builder appends exactly five sliders, and
     * fillFromDais and buildDais address them by index 0 to 4.
     */
    private val serveTargetSliders: Array<Slider> = Array(true, 5) // serve target balance
    private val servePlaceBox: CheckBox = CheckBox("", game.resources, "fap") //use serve place
    private val servePlaceGroup: ButtonGroup<CheckBox> = ButtonGroup() // serve place master
    private val servePlaceSliders: Array<Slider> = Array(true, 5) // serve place balance
    /**
     * Starts at 0% to match the slider's starting value of 0; after that only the slider's
     * ChangeListener writes it.
     */
    private val serveTypeLabel: Label = Label("0%", game.resources, "fap")
    private val serveStyleLabel: Label = Label("0%", game.resources, "fap")
    private val serveTargetLabels: Array<Label> = Array(true, 5)
    private val servePlaceLabels: Array<Label> = Array(true, 5)

    //settings piece 3 of 5
    private val primePlaceBox: CheckBox = CheckBox("", game.resources, "fap") //use priem place
    /**
     * The prime section has a group but no sliders, so only a control flag and a master index are
     * stored for it.
     */
    private val primePlaceGroup: ButtonGroup<CheckBox> = ButtonGroup() // priem place master

    //settings piece 4 of 5
    private val atakTypeBox: CheckBox = CheckBox("", game.resources, "fap") //use atak type
    private val atakTypeSlider: Slider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap") // atak type value
    private val atakStyleBox: CheckBox = CheckBox("", game.resources, "fap") //use atak style
    private val atakStyleSlider: Slider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap") // atak style value
    private val atakTargetBox: CheckBox = CheckBox("", game.resources, "fap") //use atak target
    private val atakTargetGroup: ButtonGroup<CheckBox> = ButtonGroup() // atak target place
    private val atakTargetSliders: Array<Slider> = Array(true, 5) // atak target balance
    private val atakTypeLabel: Label = Label("0%", game.resources, "fap")
    private val atakStyleLabel: Label = Label("0%", game.resources, "fap")
    private val atakTargetLabels: Array<Label> = Array(true, 5)

    //settings piece 5 of 5
    private val blokTargetBox: CheckBox = CheckBox("", game.resources, "fap") //use blok target
    private val blokTargetGroup: ButtonGroup<CheckBox> = ButtonGroup() // blok target place
    private val blokTargetSliders: Array<Slider> = Array(true, 5) // blok target balance
    private val blokTargetLabels: Array<Label> = Array(true, 5)

    /**
     * Appends section 3: a header, type and style rows that put an image above a horizontal slider
     * next to a percent label, then a target block of five vertical sliders, their labels, an
     * image and five grouped checkboxes.
     */
    private fun buildAtakSection() {
        settingsTable.row()
        val atakSettingsLabel: Label = Label("3 - atak", game.resources, "fap")
        atakSettingsLabel.setAlignment(0)
        // colspan 3 makes the header cover the checkbox, control and label columns.
        settingsTable.add(atakSettingsLabel).colspan(3).fillX()

        settingsTable.row()
        val atakTypeTitle: Label = Label("atak type", game.resources, "fap")
        settingsTable.add(atakTypeTitle).colspan(3).fillX()

        settingsTable.row()
        // Only plays a sound when the click leaves the box checked; the checked state itself is
        // read later by buildDais, not here.
        atakTypeBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakTypeBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(atakTypeBox)
        // Stacks the 400x80 image over the slider; fillX stretches the slider to the width of the
        // image cell.
        val tableAtakTypeBar: Table = Table()
        val atakTypeImage: Image = Image(game.resources, "image-atak-type")
        tableAtakTypeBar.add(atakTypeImage).size(400.0f, 80.0f)
        tableAtakTypeBar.row()
        atakTypeSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeEvent, actor: Actor) {
                // This listener also runs when fillFromDais sets the value, which is how the label
                // follows loaded settings.
                atakTypeLabel.setText(formatPercent(atakTypeSlider.value))
            }
        })
        tableAtakTypeBar.add(atakTypeSlider).fillX()
        val tableAtakTypeLabel: Table = Table()
        // The empty cell is as tall as the image, which pushes the label down level with the
        // slider.
        tableAtakTypeLabel.add().size(160.0f, 80.0f) //size should be equal for alignment
        tableAtakTypeLabel.row()
        tableAtakTypeLabel.add(atakTypeLabel).align(-1)
        settingsTable.add(tableAtakTypeBar)
        settingsTable.add(tableAtakTypeLabel)


        settingsTable.row()
        val atakStyleTitle: Label = Label("atak style", game.resources, "fap")
        settingsTable.add(atakStyleTitle).colspan(3).fillX()

        settingsTable.row()
        atakStyleBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakStyleBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(atakStyleBox)
        val tableAtakStyleBar: Table = Table()
        val atakStyleImage: Image = Image(game.resources, "image-atak-style")
        tableAtakStyleBar.add(atakStyleImage).size(400.0f, 80.0f)
        tableAtakStyleBar.row()
        atakStyleSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeEvent, actor: Actor) {
                atakStyleLabel.setText(formatPercent(atakStyleSlider.value))
            }
        })
        tableAtakStyleBar.add(atakStyleSlider).fillX()
        val tableAtakStyleLabel: Table = Table()
        tableAtakStyleLabel.add().size(160.0f, 80.0f) //size should be equal for alignment
        tableAtakStyleLabel.row()
        tableAtakStyleLabel.add(atakStyleLabel).align(-1)
        settingsTable.add(tableAtakStyleBar)
        settingsTable.add(tableAtakStyleLabel)

        settingsTable.row()
        val atakTargetLabel: Label = Label("atak target", game.resources, "fap")
        settingsTable.add(atakTargetLabel).colspan(3).fillX()

        settingsTable.row()
        atakTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakTargetBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(atakTargetBox)
        val tableTarget: Table = Table()
        // Each listener captures its own i, so slider i writes label i; the labels are only added
        // in the next loop, but no slider can change before buildUi finishes.
        for (i in 0..4) {
            val targetBalance: Slider = Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap")
            targetBalance.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    atakTargetLabels[i].setText(formatPercent(targetBalance.value))
                }
            })
            atakTargetSliders.add(targetBalance)
            // Height 240 with fillY gives each vertical slider its length.
            tableTarget.add(atakTargetSliders[i]).height(240.0f).fillY()
        }
        tableTarget.row()
        for (i in 0..4) {
            val targetBalanceLabel: Label = Label("0%", game.resources, "fap")
            targetBalanceLabel.setAlignment(0)
            atakTargetLabels.add(targetBalanceLabel)
            // Each label column is 80 wide, so the five labels line up under the five sliders.
            tableTarget.add(atakTargetLabels[i]).width(80.0f).fillX()
        }
        tableTarget.row()
        val atakImage: Image = Image(game.resources, "image-atak-target")
        // The image spans all five slider columns.
        tableTarget.add(atakImage).colspan(5)
        tableTarget.row()
        // Runs 1..5 rather than 0..4, but i is not used, so five boxes are still added and the
        // group indices are 0 to 4.
        for (i in 1..5) {
            val targetCheckBox: CheckBox = CheckBox("", game.resources, "fap")
            targetCheckBox.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (targetCheckBox.isChecked) {
                        SoundEffects.playClick(game.cardDeck)
                    }
                }
            })
            // Joining the group makes the boxes exclusive; the group's checkedIndex is the value
            // buildDais stores as the master.
            atakTargetGroup.add(targetCheckBox)
            tableTarget.add(targetCheckBox)
        }
        settingsTable.add(tableTarget)
        //SETTINGS PIECE END
    }

    /**
     * Appends section 4, a single target block built like the attack one: five vertical sliders
     * with labels, an image and five grouped checkboxes.
     */
    private fun buildBlokSection() {
        settingsTable.row()
        val blokSettingsLabel: Label = Label("4 - blok", game.resources, "fap")
        blokSettingsLabel.setAlignment(0)
        settingsTable.add(blokSettingsLabel).colspan(3).fillX()

        settingsTable.row()
        val blokTargetLabel: Label = Label("blok target", game.resources, "fap")
        settingsTable.add(blokTargetLabel).colspan(3).fillX()

        settingsTable.row()
        blokTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (blokTargetBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(blokTargetBox)
        val tableTarget: Table = Table()
        for (i in 0..4) {
            val targetBalance: Slider = Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap")
            targetBalance.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    // The label at index i is looked up when the event fires, after the loop below
                    // has added it.
                    blokTargetLabels[i].setText(formatPercent(targetBalance.value))
                }
            })
            blokTargetSliders.add(targetBalance)
            tableTarget.add(blokTargetSliders[i]).height(240.0f).fillY()
        }
        tableTarget.row()
        for (i in 0..4) {
            val targetBalanceLabel: Label = Label("0%", game.resources, "fap")
            targetBalanceLabel.setAlignment(0)
            blokTargetLabels.add(targetBalanceLabel)
            tableTarget.add(blokTargetLabels[i]).width(80.0f).fillX()
        }
        tableTarget.row()
        val blokImage: Image = Image(game.resources, "image-blok-target")
        tableTarget.add(blokImage).colspan(5)
        tableTarget.row()
        for (i in 1..5) {
            val targetCheckBox: CheckBox = CheckBox("", game.resources, "fap")
            targetCheckBox.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (targetCheckBox.isChecked) {
                        SoundEffects.playClick(game.cardDeck)
                    }
                }
            })
            blokTargetGroup.add(targetCheckBox)
            tableTarget.add(targetCheckBox)
        }
        settingsTable.add(tableTarget)
        //SETTINGS PIECE END
    }

    /**
     * Snapshots every widget into a new AiSettings2 in the constructor's positional order, so the
     * argument order must match it. Each slider Array is mapped to its values, so sliders at 10,
     * 20, 30, 40 and 0 give an Array of those five floats. A group with no checked box gives
     * checkedIndex -1, which is passed on as it is; fillFromDais maps it back to 0.
     */
    private fun buildDais(): AiSettings2 {
        return AiSettings2(
            serveTypeBox.isChecked,
            serveTypeSlider.value,
            serveStyleBox.isChecked,
            serveStyleSlider.value,
            serveTargetBox.isChecked,
            serveTargetGroup.checkedIndex,
            Array(serveTargetSliders.map{it.value}.toTypedArray()),
            servePlaceBox.isChecked,
            servePlaceGroup.checkedIndex,
            Array(servePlaceSliders.map{it.value}.toTypedArray()),
            primePlaceBox.isChecked,
            primePlaceGroup.checkedIndex,
            atakTypeBox.isChecked,
            atakTypeSlider.value,
            atakStyleBox.isChecked,
            atakStyleSlider.value,
            atakTargetBox.isChecked,
            atakTargetGroup.checkedIndex,
            Array(atakTargetSliders.map{it.value}.toTypedArray()),
            blokTargetBox.isChecked,
            blokTargetGroup.checkedIndex,
            Array(blokTargetSliders.map{it.value}.toTypedArray())
        )
    }

    /**
     * Appends section 0: the explanatory text, the use-settings checkbox and four buttons that
     * only refill the widgets through fillFromDais; none of them applies anything to playerAi.
     */
    private fun buildSettingsSection() {
        val zeroLabel: Label = Label("0 - settings\n\nTurn on checkbox to use this settings.\nTurn off checkbox to use behavior reader.\nBehavior reader produce stupid result often :-)\n\n\"COPY PARTNER\" copy partner AI data to player AI data.\nThen both members of your team will have similar behavior.\n\nThese settings will used for \"CREATE NETWORK ORDER\" and \"AI VS AI\"\nfunctionality, where you can observe your team game, without any actions.", game.resources, "fap")
        zeroLabel.setAlignment(0)
        settingsTable.add(zeroLabel).colspan(3).fillX()
        settingsTable.row()
        useSettingsBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (useSettingsBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                    // Checking locks game input and unchecking unlocks it; MENU later reads this
                    // flag to decide whether to apply the widgets to playerAi.
                    game.setInputLocked(true)
                } else {
                    game.setInputLocked(false)
                }
            }
        })
        // Setting isChecked from code does not trigger a ClickListener, so this mirrors the
        // current flag with no sound and no change to the lock.
        useSettingsBox.isChecked = game.isInputLocked
        settingsTable.add(useSettingsBox)

        val copyPartnerButton: Actor = TextButton("COPY PARTNER", game.resources, "fap")
        copyPartnerButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                SoundEffects.playClick(game.cardDeck)
                // Only the widgets change; the copied values reach playerAi when MENU runs while
                // game.isInputLocked is true.
                fillFromDais(partnerAi.daimSet)
            }
        })
        // Spans two columns so that, together with the checkbox, the row fills all three.
        settingsTable.add(copyPartnerButton).colspan(2).fillX()

        // The button captions and the preset calls differ: SAFE loads getDefaultPreset, POWER
        // loads getTopPreset and RISKY loads getLowPreset.
        val safeButton: Actor = TextButton("SAFE  STYLE", game.resources, "fap")
        safeButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                SoundEffects.playClick(game.cardDeck)
                fillFromDais(AiPresets.getDefaultPreset())
            }
        })
        settingsTable.row()
        settingsTable.add(safeButton).colspan(3).fillX()
        val highretButton: Actor = TextButton("POWER  STYLE", game.resources, "fap")
        highretButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                SoundEffects.playClick(game.cardDeck)
                fillFromDais(AiPresets.getTopPreset())
            }
        })
        settingsTable.row()
        settingsTable.add(highretButton).colspan(3).fillX()
        val riskyButton: Actor = TextButton("RISKY  STYLE", game.resources, "fap")
        riskyButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                SoundEffects.playClick(game.cardDeck)
                fillFromDais(AiPresets.getLowPreset())
            }
        })
        settingsTable.row()
        settingsTable.add(riskyButton).colspan(3).fillX()
    }

    /**
     * Appends section 1: type and style rows like the attack ones, a target block with sliders on
     * top and checkboxes at the bottom, and a place block laid out the other way round, with
     * checkboxes on top and sliders at the bottom.
     */
    private fun buildServeSection() {
        settingsTable.row()
        val serveSettingsLabel: Label = Label("1 - serve", game.resources, "fap")
        serveSettingsLabel.setAlignment(0)
        settingsTable.add(serveSettingsLabel).colspan(3).fillX()

        settingsTable.row()
        val serveTypeTitle: Label = Label("serve type", game.resources, "fap")
        settingsTable.add(serveTypeTitle).colspan(3).fillX()

        settingsTable.row()
        serveTypeBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveTypeBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(serveTypeBox)
        val tableServeTypeBar: Table = Table()
        val serveTypeImage: Image = Image(game.resources, "image-serve-type")
        tableServeTypeBar.add(serveTypeImage).size(400.0f, 80.0f)
        tableServeTypeBar.row()
        serveTypeSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeEvent, actor: Actor) {
                // Also runs when fillFromDais sets the slider, so this label always shows the
                // slider's snapped value.
                serveTypeLabel.setText(formatPercent(serveTypeSlider.value))
            }
        })
        tableServeTypeBar.add(serveTypeSlider).fillX()
        val tableServeTypeLabel: Table = Table()
        tableServeTypeLabel.add().size(160.0f, 80.0f) //size should be equal for alignment
        tableServeTypeLabel.row()
        tableServeTypeLabel.add(serveTypeLabel).align(-1)
        settingsTable.add(tableServeTypeBar)
        settingsTable.add(tableServeTypeLabel)

        settingsTable.row()
        val serveStyleTitle: Label = Label("serve style", game.resources, "fap")
        settingsTable.add(serveStyleTitle).colspan(3).fillX()

        settingsTable.row()
        serveStyleBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveStyleBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(serveStyleBox)
        val tableServeStyleBar: Table = Table()
        val serveStyleImage: Image = Image(game.resources, "image-serve-style")
        tableServeStyleBar.add(serveStyleImage).size(400.0f, 80.0f)
        tableServeStyleBar.row()
        serveStyleSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeEvent, actor: Actor) {
                serveStyleLabel.setText(formatPercent(serveStyleSlider.value))
            }
        })
        tableServeStyleBar.add(serveStyleSlider).fillX()
        val tableServeStyleLabel: Table = Table()
        tableServeStyleLabel.add().size(160.0f, 80.0f) //size should be equal for alignment
        tableServeStyleLabel.row()
        tableServeStyleLabel.add(serveStyleLabel).align(-1)
        settingsTable.add(tableServeStyleBar)
        settingsTable.add(tableServeStyleLabel)

        settingsTable.row()
        val serveTargetLabel: Label = Label("serve target", game.resources, "fap")
        settingsTable.add(serveTargetLabel).colspan(3).fillX()

        settingsTable.row()
        serveTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveTargetBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })

        settingsTable.add(serveTargetBox)
        val tableTarget: Table = Table()
        for (i in 0..4) {
            // Vertical slider with the same 0 to 100 range and step of 1 as the horizontal ones.
            val targetBalance: Slider = Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap")
            targetBalance.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    serveTargetLabels[i].setText(formatPercent(targetBalance.value))
                }
            })
            serveTargetSliders.add(targetBalance)
            tableTarget.add(serveTargetSliders[i]).height(240.0f).fillY()
        }
        tableTarget.row()
        for (i in 0..4) {
            val targetBalanceLabel: Label = Label("0%", game.resources, "fap")
            targetBalanceLabel.setAlignment(0)
            serveTargetLabels.add(targetBalanceLabel)
            tableTarget.add(serveTargetLabels[i]).width(80.0f).fillX()
        }
        tableTarget.row()
        val serveTargetImage: Image = Image(game.resources, "image-serve-target")
        tableTarget.add(serveTargetImage).colspan(5)
        tableTarget.row()
        for (i in 0..4) {
            val targetCheckBox: CheckBox = CheckBox("", game.resources, "fap")
            targetCheckBox.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (targetCheckBox.isChecked) {
                        SoundEffects.playClick(game.cardDeck)
                    }
                }
            })
            // Boxes join the group in loop order, so index 0 is the leftmost box.
            serveTargetGroup.add(targetCheckBox)
            tableTarget.add(targetCheckBox)
        }

        settingsTable.add(tableTarget)
        settingsTable.row()
        val servePlaceLabel: Label = Label("serve place", game.resources, "fap")
        settingsTable.add(servePlaceLabel).colspan(3).fillX()

        settingsTable.row()
        servePlaceBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (servePlaceBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(servePlaceBox)
        // Unlike the target block, the checkboxes come first here, then the image, labels and
        // sliders.
        val tablePlace: Table = Table()
        for (i in 0..4) {
            val placeCheckBox: CheckBox = CheckBox("", game.resources, "fap")
            placeCheckBox.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (placeCheckBox.isChecked) {
                        SoundEffects.playClick(game.cardDeck)
                    }
                }
            })
            servePlaceGroup.add(placeCheckBox)
            tablePlace.add(placeCheckBox)
        }
        tablePlace.row()
        val servePlaceImage: Image = Image(game.resources, "image-serve-place")
        tablePlace.add(servePlaceImage).colspan(5)
        tablePlace.row()
        // The labels are created before the sliders in this block, so each slider's listener finds
        // its label already in servePlaceLabels.
        for (i in 0..4) {
            val placeBalanceLabel: Label = Label("0%", game.resources, "fap")
            placeBalanceLabel.setAlignment(0)
            servePlaceLabels.add(placeBalanceLabel)
            tablePlace.add(servePlaceLabels[i]).width(80.0f).fillX()
        }
        tablePlace.row()
        for (i in 0..4) {
            val placeBalance: Slider = Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap")
            placeBalance.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    servePlaceLabels[i].setText(formatPercent(placeBalance.value))
                }
            })
            servePlaceSliders.add(placeBalance)
            tablePlace.add(servePlaceSliders[i]).height(240.0f).fillY()
        }
        settingsTable.add(tablePlace)
    }

    /**
     * Copies every field of an AiSettings2 into the widgets. Every balance array needs at least
     * five entries, and the slider arrays and groups must already be filled by buildUi. Setting a
     * slider value fires its ChangeListener, which refreshes its label, while setting isChecked
     * does not trigger the click sounds. Checking one box in a group unchecks the box that was
     * checked before, because the group allows a single checked box.
     */
    private fun fillFromDais(fromSettings: AiSettings2) {
        //serve type piece
        serveTypeBox.isChecked = fromSettings.serveTypeControl
        serveTypeSlider.value = fromSettings.serveTypeBalance

        //serve style piece
        serveStyleBox.isChecked = fromSettings.serveStyleControl
        serveStyleSlider.value = fromSettings.serveStyleBalance

        //serve target piece
        serveTargetBox.isChecked = fromSettings.serveTargetControl
        // A stored master of -1 (no choice) becomes 0, so the first box is checked: master -1
        // checks box 0, master 3 checks box 3.
        serveTargetGroup.buttons[nonNegative(fromSettings.serveTargetMaster)].isChecked = true
        for (i in 0..4) {
            // Slider i takes balance i; a value such as 120 is clamped to 100 by the slider.
            serveTargetSliders[i].value = fromSettings.serveTargetBalance[i]
        }
        servePlaceBox.isChecked = fromSettings.servePlaceControl
        servePlaceGroup.buttons[nonNegative(fromSettings.servePlaceMaster)].isChecked = true
        for (i in 0..4) {
            servePlaceSliders[i].value = fromSettings.servePlaceBalance[i]
        }

        //priem place piece
        primePlaceBox.isChecked = fromSettings.priemPlaceControl
        // The prime group is filled from the priem-named fields of the settings.
        primePlaceGroup.buttons[nonNegative(fromSettings.priemPlaceMaster)].isChecked = true

        //atak type piece
        atakTypeBox.isChecked = fromSettings.atakTypeControl
        atakTypeSlider.value = fromSettings.atakTypeBalance

        //atak style piece
        atakStyleBox.isChecked = fromSettings.atakStyleControl
        atakStyleSlider.value = fromSettings.atakStyleBalance

        //atak target piece
        atakTargetBox.isChecked = fromSettings.atakTargetControl
        atakTargetGroup.buttons[nonNegative(fromSettings.atakTargetMaster)].isChecked = true
        for (i in 0..4) {
            atakTargetSliders[i].value = fromSettings.atakTargetBalance[i]
        }

        //blok target piece
        blokTargetBox.isChecked = fromSettings.blokTargetControl
        blokTargetGroup.buttons[nonNegative(fromSettings.blokTargetMaster)].isChecked = true
        for (i in 0..4) {
            blokTargetSliders[i].value = fromSettings.blokTargetBalance[i]
        }
    }

    /**
     * Returns 0 for -1 or anything below it and the value unchanged otherwise: -1 gives 0, -7
     * gives 0, 2 gives 2.
     */
    private fun nonNegative(value: Int): Int {
        return if (value <= -1) 0 else value
    }

    /**
     * The call order sets the top-to-bottom order of sections 0 to 4 in settingsTable; each
     * builder only appends rows, listeners and array entries.
     */
    private fun buildUi() {
        //build 0 block
        buildSettingsSection()
        //build 1 block
        buildServeSection()
        //priem place piece
        buildPrimeSection()
        //atak type piece
        buildAtakSection()
        //blok target piece
        buildBlokSection()
    }

    /**
     * Appends section 2: a header, the prime-place checkbox and a block with an image above five
     * grouped checkboxes, with no sliders or labels.
     */
    private fun buildPrimeSection() {
        settingsTable.row()
        val primeSettingsLabel: Label = Label("2 - prime", game.resources, "fap")
        primeSettingsLabel.setAlignment(0)
        settingsTable.add(primeSettingsLabel).colspan(3).fillX()

        settingsTable.row()
        val primePlaceLabel: Label = Label("prime place", game.resources, "fap")
        settingsTable.add(primePlaceLabel).colspan(3).fillX()

        settingsTable.row()
        primePlaceBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (primePlaceBox.isChecked) {
                    SoundEffects.playClick(game.cardDeck)
                }
            }
        })
        settingsTable.add(primePlaceBox)
        val tablePlace: Table = Table()
        val primePlaceImage: Image = Image(game.resources, "image-priem-place")
        tablePlace.add(primePlaceImage).colspan(5)
        tablePlace.row()
        for (i in 0..4) {
            val placeCheckBox: CheckBox = CheckBox("", game.resources, "fap")
            placeCheckBox.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (placeCheckBox.isChecked) {
                        SoundEffects.playClick(game.cardDeck)
                    }
                }
            })
            primePlaceGroup.add(placeCheckBox)
            tablePlace.add(placeCheckBox)
        }
        settingsTable.add(tablePlace)
        //SETTINGS PIECE END
    }

    //----------------------------------------------------------------/
    //functions from Screen interface
    override fun render(delta: Float) {
        // Clears the frame to a fixed colour, then advances and draws the stage on top of it.
        super.render(delta)
        Gdx.gl.glClearColor(0.9f, 0.84f, 0.58f, 1.0f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)


        //update stage
        stage.act(delta)
        stage.draw()
    }

    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        // The final true re-centres the camera, which keeps the design area centred after a
        // resize.
        stage.getViewport().update(width, height, true)
    }

    /**
     * Releases the background actor and its texture, since show builds a new pair each time it
     * runs; the stage and the settings widgets are kept.
     */
    override fun hide() {
        super.hide()
        background?.remove()
        background = null
        backgroundTexture?.dispose()
        backgroundTexture = null
    }

    /**
     * Repeats hide's cleanup, where the ?. calls skip fields that hide has already set to null,
     * and then disposes the stage.
     */
    override fun dispose() {
        super.dispose()
        background?.remove()
        background = null
        backgroundTexture?.dispose()
        backgroundTexture = null
        stage.dispose()
    }

    /**
     * Routes input to the stage, gives it an ExtendViewport of the game's design size, then builds
     * the background, buttons, settings table and scroll pane, and finally loads playerAi.daimSet.
     * That load has to come after buildUi, because fillFromDais indexes slider arrays and group
     * buttons that only buildUi fills.
     */
    override fun show() {
        super.show()
        Gdx.input.setInputProcessor(stage)
        stage.setViewport( ExtendViewport(game.designWidth, game.designHeight))
        stage.setDebugAll(false)

        root.defaults().space(0.0f)

        //prepare buttons
        //region
        //build background
        val texture: Texture = Texture(Gdx.files.internal("background/menu.png"))
        backgroundTexture = texture
        val backgroundImage: ViewportFitImage = ViewportFitImage(stage.getViewport(), texture)
        background = backgroundImage
        // Added before root, so it is drawn first and stays behind the settings.
        stage.addActor(backgroundImage)
        //build buttons
        val resetButton: Actor = TextButton("RESET", game.resources, "fap")
        resetButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                SoundEffects.playClick(game.cardDeck)
                // Loads a default-constructed AiSettings2 into the widgets, then reads them back
                // with buildDais, so playerAi gets the defaults after slider snapping and the -1
                // to 0 mapping of group masters.
                fillFromDais(AiSettings2())
                playerAi.applyDaim(buildDais())
            }
        })
        val menuButton: Actor = TextButton("MENU", game.resources, "fap")
        menuButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                SoundEffects.playClick(game.cardDeck)
                // The widgets are applied only while the input lock is on; otherwise playerAi
                // keeps its previous settings and the on-screen edits are dropped when the screen
                // changes.
                if (game.isInputLocked) {
                    playerAi.applyDaim(buildDais())
                    GameSettingsCache.resetFader(game.fader)
                }
                // Runs on every MENU click, whether or not the settings were applied.
                SettingsStore.saveUsePlayerAIDefaults(game.memoryCard, false, 1, null)
                game.setScreen(CharacterCreatorScreen(game))
            }
        })

        buttonTable.add(resetButton).expandX().fillX()
        buttonTable.add(menuButton).expandX().fillX()
        // root fills the stage and holds rootTable, which stacks the 640x640 scroller above the
        // 640x80 button row.
        val rootTable: Table = Table()
        root.add(rootTable)

        //endregion
        buildUi()
        val scroller: ScrollPane = ScrollPane(settingsTable, game.resources, "fap")
        scroller.setSize(640.0f, 640.0f)
        // Horizontal scrolling is off and vertical scrolling is on.
        scroller.setScrollingDisabled(true, false)
        // Touch focus is kept when the pane scrolls, so a drag that starts on a slider keeps
        // moving that slider.
        scroller.setCancelTouchFocus(false)
        // Scrollbars are drawn over the content instead of taking space beside it.
        scroller.setScrollbarsOnTop(true)
        rootTable.add(scroller).size(640.0f, 640.0f)
        rootTable.row()
        rootTable.add(buttonTable).size(640.0f, 80.0f)
        // The screen opens with the player AI's current settings rather than the widgets' starting
        // zeros.
        fillFromDais(playerAi.daimSet)
        stage.addActor(root)
        // Fill-parent makes root take the stage's size, so it keeps rootTable centred in the
        // viewport.
        root.setFillParent(true)
    }
}
