/*
 * Builds and runs a libGDX scene2d screen where the second team's character and its AI settings
 * are edited through check boxes, sliders and buttons laid out in nested tables. Form and like
 * choices write straight into playerTwo's stats holder and then recompute both sides'
 * trained-skill flag through updateCompatibility. Pair choices and the left/right skill buttons
 * change playerTwo's skill manager, and refreshSkillBars mirrors its stats into five progress
 * bars. The AI settings are held in the widgets: showDais copies an AiSettings2 into them, and
 * readDais builds a new AiSettings2 from them, which RESET and MENU pass to playerTwo.applyDaim.
 * All of this is created in show, which must run buildTabs before showDais, because showDais
 * indexes the slider arrays and button groups that the tab builders fill.
 */
package com.github.lanmelin.aisettings

import app.bot.AiSettings2
import app.bot.TeamManager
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
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane
import com.badlogic.gdx.scenes.scene2d.ui.Slider
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.ui.TextButton
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.viewport.ExtendViewport
import app.core.MemoryGameScreen

class PlayerModelScreen(
    game: MemoryGameScreen,
) : ScreenAdapter() {
    /**
     * Kept so that the layout code and listeners can reach game.resources for styles, the click
     * sound, the unlock checks in game.bank, the fader and screen switching.
     */
    private val game: MemoryGameScreen
    /**
     * Owns every actor on this screen; show replaces its viewport and dispose releases it.
     */
    private val stage:Stage
    /**
     * Loaded on the first show and reused by later calls; null until then and again after dispose.
     */
    private var backgroundTexture: Texture? = null

    /**
     * Read only by updateCompatibility, which sets this team's trained skills from how the second
     * team's form matches this team's like.
     */
    private val playerOne: TeamManager
    /**
     * The team that every control on this screen edits: form, like, pair, skill stats and AI
     * settings.
     */
    private val playerTwo: TeamManager

    /**
     * Assigns the backing fields before any property initializer below runs. Kotlin runs
     * initializers and init blocks in declaration order, and skillBars reads playerTwo.
     */
    init {
        this@PlayerModelScreen.game = game
        this@PlayerModelScreen.playerOne = game.swatchOne
        this@PlayerModelScreen.playerTwo = game.swatchTwo
        stage = Stage()

    }

    /**
     * Root layout, sized to fill the stage in show; it holds tableTop and tableBottom side by side
     * in one row.
     */
    private val rootTable = Table()
    private val formTable = Table()
    private val likeTable = Table()
    private val pairTable = Table()
    private val skillTable = Table()

    /**
     * The four build*Tab methods append to this table in turn. It has three columns: a control
     * check box, the control widgets and a value label, with headings spanning all three.
     */
    private val actionTable = Table()//flat nested

    /**
     * Column of the four help buttons.
     */
    private val hitTable = Table()
    /**
     * Holds the RESET and MENU buttons.
     */
    private val bottomTable = Table()

    /**
     * Each group keeps a single check box chosen, so the form, like and pair pickers are
     * one-of-many selections.
     */
    private val formGroup = ButtonGroup<CheckBox>()
    private val likeGroup = ButtonGroup<CheckBox>()
    private val pairGroup = ButtonGroup<CheckBox>()
    /**
     * The order matches the stats indices used by refreshSkillBars and the skills table. Index 0
     * is the dope bar, and indices 1 to 4 get left/right buttons. adjustSkill also receives these
     * names.
     */
    private val skillNames = Array<String>().apply {
        add("dope")
        add("armor")
        add("energy")
        add("arms")
        add("legs")
    }
    /**
     * One bar per skill name, styled by that name, e.g. pm-pbar-armor. The upper bound is maxDope,
     * read once here, so a later change to it does not resize the bars.
     */
    private val skillBars = Array<ProgressBar>().apply {
        skillNames.forEach {
            add(
                ProgressBar(
                    0.0f,
                    playerTwo.playerCharacter.skillManager.maxDope,
                    1.0f,
                    false,
                    game.resources,
                    "pm-pbar-$it",
                )
            )
        }
    }

    /**
     * Must stay after skillBars. If it were moved above, refreshSkillBars would run while the
     * array is still uninitialized.
     */
    init {
        refreshSkillBars()
    }


    private val serveTypeGroup = ButtonGroup<CheckBox>()
    private val serveStyleGroup = ButtonGroup<CheckBox>()
    /**
     * servePlaceGroup, serveTargetGroup, atakTargetGroup, blokTargetGroup and priemPlaceGroup each
     * receive five check boxes in the tab builders. readDais stores each group's checkedIndex as
     * the chosen master slot, and showDais checks the button at that index.
     */
    private val servePlaceGroup = ButtonGroup<CheckBox>()
    private val serveTargetGroup = ButtonGroup<CheckBox>()

    private val atakTypeGroup = ButtonGroup<CheckBox>()
    private val atakStyleGroup = ButtonGroup<CheckBox>()
    private val atakTargetGroup = ButtonGroup<CheckBox>()
    private val blokTargetGroup = ButtonGroup<CheckBox>()
    private val priemPlaceGroup = ButtonGroup<CheckBox>()


    /**
     * Per-setting control toggles; readDais stores each one's checked state as the matching
     * Control flag of AiSettings2.
     */
    private val serveTypeBox = CheckBox("", game.resources, "fap")
    private val serveStyleBox = CheckBox("", game.resources, "fap")
    private val serveTargetBox = CheckBox("", game.resources, "fap")
    private val servePlaceBox = CheckBox("", game.resources, "fap")
    private val atakTypeBox = CheckBox("", game.resources, "fap")
    private val atakStyleBox = CheckBox("", game.resources, "fap")
    private val atakTargetBox = CheckBox("", game.resources, "fap")
    private val blokTargetBox = CheckBox("", game.resources, "fap")
    private val priemPlaceBox = CheckBox("", game.resources, "fap")

    /**
     * Single balance sliders from 0 to 100 in steps of 1. Each tab builder wires its slider to
     * keep the matching value label in step.
     */
    private val serveTypeSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val serveStyleSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val servePlaceSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val serveTargetSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val atakTypeSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val atakStyleSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val atakTargetSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val blokTargetSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")
    private val priemPlaceSlider = Slider(0f, 100f, 1f, false, game.resources, "fap")

    //to generate labels with actual slider values
    private val serveTypeValue = Label("0%", game.resources, "fap")
    private val serveStyleValue = Label("0%", game.resources, "fap")
    private val servePlaceValue = Label("0%", game.resources, "fap")
    private val serveTargetValue = Label("0%", game.resources, "fap")
    private val atakTypeValue = Label("0%", game.resources, "fap")
    private val atakStyleValue = Label("0%", game.resources, "fap")
    private val atakTargetValue = Label("0%", game.resources, "fap")
    private val blokTargetValue = Label("0%", game.resources, "fap")
    private val priemPlaceValue = Label("0%", game.resources, "fap")


    /**
     * The tab builders fill each of these with exactly five sliders in on-screen order. readDais
     * copies their values by index and showDais writes them back at indices 0 to 4, so each array
     * must hold five entries before either runs.
     */
    private val serveTargetSliders = Array<Slider>(true, 5)
    private val servePlaceSliders = Array<Slider>(true, 5)
    private val atakTargetSliders = Array<Slider>(true, 5)
    private val blokTargetSliders = Array<Slider>(true, 5)

    /**
     * Label i shows the percent of slider i in the matching slider array; each slider listener
     * looks its label up by that index when it fires.
     */
    private val serveTargetLabels = Array<Label>(true, 5)
    private val servePlaceLabels = Array<Label>(true, 5)
    private val atakTargetLabels = Array<Label>(true, 5)
    private val blokTargetLabels = Array<Label>(true, 5)


    /**
     * Appends the attack section to actionTable: a heading, type and style rows with one slider
     * each, then a target block of five vertical sliders, their labels, an image and five check
     * boxes in atakTargetGroup. It starts with row() because the serve and prime sections are
     * already in the table.
     */
    private fun buildAtakTab() {
        actionTable.row() //manual newRow
        val atakNumberLabel = Label("3 - atak", game.resources, "fap").apply {
            setAlignment(0)
        }
        actionTable.add(atakNumberLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        val atakTypeLabel = Label("atak type", game.resources, "fap")
        actionTable.add(atakTypeLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        // The box's own toggle listener is added in its constructor and runs first, so isChecked
        // already shows the new state. The sound therefore plays only when the box becomes
        // checked.
        atakTypeBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakTypeBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(atakTypeBox)

        // The middle column puts an image above the slider. The value column pads its first row
        // with an empty 160 by 80 cell, so the percent label lines up with the slider row.
        val typeContainer = Table().apply {
            val image = Image(game.resources, "image-atak-type")
            add(image).size(400F, 80F)
            this.row()
            // This also fires when showDais sets the value in code, which is how the label comes
            // to show loaded settings.
            atakTypeSlider.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    atakTypeValue.setText(formatPercent(atakTypeSlider.value))
                }
            })
            add(atakTypeSlider).fillX()
        }
        val valueContainer = Table().apply {
            add().size(160F, 80F)
            this.row()
            add(atakTypeValue).align(-1)
        }
        actionTable.add(typeContainer)
        actionTable.add(valueContainer)
        actionTable.row() //manual newRow

        val atakStyleLabel = Label("atak style", game.resources, "fap")
        actionTable.add(atakStyleLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        atakStyleBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakStyleBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(atakStyleBox)

        val styleContainer = Table().apply {
            val image = Image(game.resources, "image-atak-style")
            add(image).size(400F, 80F)
            this.row()
            atakStyleSlider.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    atakStyleValue.setText(formatPercent(atakStyleSlider.value))
                }
            })
            add(atakStyleSlider).fillX()
        }
        val styleValueContainer = Table().apply {
            add().size(160F, 80F)
            this.row()
            add(atakStyleValue).align(-1)
        }
        actionTable.add(styleContainer)
        actionTable.add(styleValueContainer)
        actionTable.row() //manual newRow

        val atakTargetLabel = Label("atak target", game.resources, "fap")
        actionTable.add(atakTargetLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        atakTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakTargetBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(atakTargetBox)

        val atakTargetBar = Table()

        // The lambda's it is the slider's index, captured so the listener updates the label at the
        // same index. The labels are created in the next loop, before any value change can arrive.
        repeat (5) {
            val bar = Slider(0f, 100f, 1f, true, game.resources, "fap")
            bar.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    atakTargetLabels[it].setText(formatPercent(bar.value))
                }
            })
            atakTargetSliders.add(bar)
            atakTargetBar.add(atakTargetSliders[it]).height(240F).fillY()
        }
        atakTargetBar.row()
        repeat (5) {
            val label = Label("0%", game.resources, "fap").apply {
                setAlignment(0)
            }
            atakTargetLabels.add(label)
            atakTargetBar.add(atakTargetLabels[it]).width(80F).fillX()
        }
        atakTargetBar.row() //manual newRow
        val image = Image(game.resources, "image-atak-target")
        atakTargetBar.add(image).colspan(5)
        atakTargetBar.row() //manual newRow

        // Bottom row: five boxes in atakTargetGroup, whose checked index becomes the attack target
        // master in readDais.
        repeat (5) {
            val cbox = CheckBox("", game.resources, "fap").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        if (isChecked) game.cardDeck.playClick()
                    }
                })
            }
            atakTargetGroup.add(cbox)
            atakTargetBar.add(cbox)
        }
        // The whole target block occupies the middle column of the row that begins with
        // atakTargetBox; that row's third column stays empty.
        actionTable.add(atakTargetBar)
    }


    /**
     * Appends the block section. It has no type or style rows: a heading, the blok target label,
     * its control box, and a block of five sliders, labels, an image and five check boxes in
     * blokTargetGroup, laid out like the attack target block.
     */
    private fun buildBlokTab() {
        actionTable.row() //manual newRow
        val blokNumberLabel = Label("4 - blok", game.resources, "fap").apply {
            setAlignment(0)
        }
        actionTable.add(blokNumberLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        val blokTargetLabel = Label("blok target", game.resources, "fap")
        actionTable.add(blokTargetLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        blokTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (blokTargetBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(blokTargetBox)

        val blokTargetBar = Table()

        repeat (5) {
            val bar = Slider(0f, 100f, 1f, true, game.resources, "fap")
            bar.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    blokTargetLabels[it].setText(formatPercent(bar.value))
                }
            })
            blokTargetSliders.add(bar)
            blokTargetBar.add(blokTargetSliders[it]).height(240F).fillY()
        }
        blokTargetBar.row()
        repeat (5) {
            val label = Label("0%", game.resources, "fap").apply {
                setAlignment(0)
            }
            blokTargetLabels.add(label)
            blokTargetBar.add(blokTargetLabels[it]).width(80F).fillX()
        }
        blokTargetBar.row() //manual newRow
        val image = Image(game.resources, "image-blok-target")
        blokTargetBar.add(image).colspan(5)
        blokTargetBar.row() //manual newRow

        repeat (5) {
            val cbox = CheckBox("", game.resources, "fap").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        if (isChecked) game.cardDeck.playClick()
                    }
                })
            }
            blokTargetGroup.add(cbox)
            blokTargetBar.add(cbox)
        }
        actionTable.add(blokTargetBar)
    }


    /**
     * Snapshots the widget state into a new AiSettings2. The arguments are passed by position, so
     * their order must follow the constructor's parameter order. Each slider array becomes a
     * libGDX Array of five Float values, and each checkedIndex gives the chosen slot of its
     * five-box group.
     */
    private fun readDais() : AiSettings2  = AiSettings2(
        serveTypeBox.isChecked,
        serveTypeSlider.value,
        serveStyleBox.isChecked,
        serveStyleSlider.value,
        serveTargetBox.isChecked,
        serveTargetGroup.checkedIndex,
        Array(serveTargetSliders.map { it.value }.toTypedArray()),
        servePlaceBox.isChecked,
        servePlaceGroup.checkedIndex,
        Array(servePlaceSliders.map { it.value }.toTypedArray()),
        priemPlaceBox.isChecked,
        priemPlaceGroup.checkedIndex,
        atakTypeBox.isChecked,
        atakTypeSlider.value,
        atakStyleBox.isChecked,
        atakStyleSlider.value,
        atakTargetBox.isChecked,
        atakTargetGroup.checkedIndex,
        Array(atakTargetSliders.map { it.value }.toTypedArray()),
        blokTargetBox.isChecked,
        blokTargetGroup.checkedIndex,
        Array(blokTargetSliders.map { it.value }.toTypedArray()),
    )


    /**
     * Appends the prime section: a heading, a label, priemPlaceBox and a bar with an image over
     * five check boxes in priemPlaceGroup. Unlike the other sections it has no sliders, so only
     * the control flag and the master index are read back.
     */
    private fun buildPrimeTab() {
        actionTable.row() //manual newRow
        val primeNumberLabel = Label("2 - prime", game.resources, "fap").apply {
            setAlignment(0)
        }
        actionTable.add(primeNumberLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        val priemPlaceLabel = Label("prime place", game.resources, "fap")
        actionTable.add(priemPlaceLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        priemPlaceBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (priemPlaceBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(priemPlaceBox)

        val priemPlaceBar = Table()
        val image = Image(game.resources, "image-priem-place")
        priemPlaceBar.add(image).colspan(5)
        priemPlaceBar.row() //manual newRow

        repeat (5) {
            val cbox = CheckBox("", game.resources, "fap").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        if (isChecked) game.cardDeck.playClick()
                    }
                })
            }
            priemPlaceGroup.add(cbox)
            priemPlaceBar.add(cbox)
        }
        actionTable.add(priemPlaceBar)
    }

    /**
     * A side counts as matched when the other side's form equals its like, or when one of two
     * form/like flag pairs holds. Because && binds tighter than ||, each expression reads as a ||
     * (b && c) || (d && e). Example: if playerTwo's form is female and playerOne's like is female,
     * eliteCrack is true and playerOne's setAllTrainedSkills receives true.
     */
    private fun  updateCompatibility() {
        val pmf = playerOne.statsHolder.form
        val pff = playerTwo.statsHolder.form
        val pml = playerOne.statsHolder.like
        val pfl = playerTwo.statsHolder.like
        val eliteCrack =
            pff == pml || //basic like
            playerTwo.statsHolder.isDopeForm && playerOne.statsHolder.isDopeLike || playerTwo.statsHolder.isHumanForm && playerOne.statsHolder.isBoth
        val eliteAi =
            pmf == pfl || //basic like
            playerOne.statsHolder.isDopeForm && playerTwo.statsHolder.isDopeLike || playerOne.statsHolder.isHumanForm && playerTwo.statsHolder.isBoth

        // Each result goes to the side whose like was tested: eliteCrack to playerOne, eliteAi to
        // playerTwo.
        playerOne.playerCharacter.skillManager.setAllTrainedSkills(eliteCrack)
        playerTwo.playerCharacter.skillManager.setAllTrainedSkills(eliteAi)
    }

    /**
     * The first section in actionTable, so it starts without a row() call. It adds serve type and
     * serve style rows with one slider each, then the serve target block, then the serve place
     * block. The place block stacks the same parts in reverse: boxes, image, labels, sliders.
     */
    private fun buildServeTab() {
        val serveNumberLabel = Label("1 - serve", game.resources, "fap").apply {
            setAlignment(0)
        }
        actionTable.add(serveNumberLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        val serveTypeLabel = Label("serve type", game.resources, "fap")
        actionTable.add(serveTypeLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        serveTypeBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveTypeBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(serveTypeBox)

        val typeContainer = Table().apply {
            val image = Image(game.resources, "image-serve-type")
            add(image).size(400F, 80F)
            this.row()
            serveTypeSlider.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    serveTypeValue.setText(formatPercent(serveTypeSlider.value))
                }
            })
            add(serveTypeSlider).fillX()
        }
        val valueContainer = Table().apply {
            add().size(160F, 80F)
            this.row()
            add(serveTypeValue).align(-1)
        }
        actionTable.add(typeContainer)
        actionTable.add(valueContainer)
        actionTable.row() //manual newRow

        val serveStyleLabel = Label("serve style", game.resources, "fap")
        actionTable.add(serveStyleLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        serveStyleBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveStyleBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(serveStyleBox)

        val styleContainer = Table().apply {
            val image = Image(game.resources, "image-serve-style")
            add(image).size(400F, 80F)
            this.row()
            serveStyleSlider.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    serveStyleValue.setText(formatPercent(serveStyleSlider.value))
                }
            })
            add(serveStyleSlider).fillX()
        }
        val styleValueContainer = Table().apply {
            add().size(160F, 80F)
            this.row()
            add(serveStyleValue).align(-1)
        }
        actionTable.add(styleContainer)
        actionTable.add(styleValueContainer)
        actionTable.row() //manual newRow

        val serveTargetLabel = Label("serve target", game.resources, "fap")
        actionTable.add(serveTargetLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        serveTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveTargetBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(serveTargetBox)

        val serveTargetBar = Table()

        repeat (5) {
            val bar = Slider(0f, 100f, 1f, true, game.resources, "fap")
            bar.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    serveTargetLabels[it].setText(formatPercent(bar.value))
                }
            })
            serveTargetSliders.add(bar)
            serveTargetBar.add(serveTargetSliders[it]).height(240F).fillY()
        }
        serveTargetBar.row()
        repeat (5) {
            val label = Label("0%", game.resources, "fap").apply {
                setAlignment(0)
            }
            serveTargetLabels.add(label)
            serveTargetBar.add(serveTargetLabels[it]).width(80F).fillX()
        }
        serveTargetBar.row() //manual newRow
        val image = Image(game.resources, "image-serve-target")
        serveTargetBar.add(image).colspan(5)
        serveTargetBar.row() //manual newRow

        repeat (5) {
            val cbox = CheckBox("", game.resources, "fap").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        if (isChecked) game.cardDeck.playClick()
                    }
                })
            }
            serveTargetGroup.add(cbox)
            serveTargetBar.add(cbox)
        }
        // The row is closed here so the serve place heading starts on a new line below the target
        // block.
        actionTable.add(serveTargetBar)
        actionTable.row() //manual newRow

        val servePlaceLabel = Label("serve place", game.resources, "fap")
        actionTable.add(servePlaceLabel).colspan(3).fillX()
        actionTable.row() //manual newRow

        servePlaceBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (servePlaceBox.isChecked) game.cardDeck.playClick()
            }
        })
        actionTable.add(servePlaceBox)

        val servePlaceBar = Table()

        repeat (5) {
            val cbox = CheckBox("", game.resources, "fap").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        if (isChecked) game.cardDeck.playClick()
                    }
                })
            }
            servePlaceGroup.add(cbox)
            servePlaceBar.add(cbox)
        }
        servePlaceBar.row() //manual newRow
        val image2 = Image(game.resources, "image-serve-place")
        servePlaceBar.add(image2).colspan(5)
        servePlaceBar.row() //manual newRow

        // Here the labels are made before their sliders, the reverse of the target blocks. The
        // slider listeners only look labels up when a value changes, so either order works.
        repeat (5) {
            val label = Label("0%", game.resources, "fap").apply {
                setAlignment(0)
            }
            servePlaceLabels.add(label)
            servePlaceBar.add(servePlaceLabels[it]).width(80F).fillX()
        }

        servePlaceBar.row() //manual newRow

        repeat (5) {
            val bar = Slider(0f, 100f, 1f, true, game.resources, "fap")
            bar.addListener(object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    servePlaceLabels[it].setText(formatPercent(bar.value))
                }
            })
            servePlaceSliders.add(bar)
            servePlaceBar.add(servePlaceSliders[it]).height(240F).fillY()
        }
        actionTable.add(servePlaceBar)
    }

    /**
     * Writes every field of an AiSettings2 into the widgets. Checking the button at a master index
     * makes its group uncheck the others, so each master must lie in 0 to 4, and each balance
     * array needs at least five values. Setting slider values fires their change listeners, which
     * refreshes the percent labels.
     */
    private fun showDais(dais: AiSettings2) {
        serveTypeBox.isChecked = dais.serveTypeControl
        serveTypeSlider.value = dais.serveTypeBalance
        serveStyleBox.isChecked = dais.serveStyleControl
        serveStyleSlider.value = dais.serveStyleBalance
        serveTargetBox.isChecked = dais.serveTargetControl
        serveTargetGroup.buttons[dais.serveTargetMaster].isChecked = true
        repeat(5) {
            serveTargetSliders[it].value = dais.serveTargetBalance[it]
        }
        servePlaceBox.isChecked = dais.servePlaceControl
        servePlaceGroup.buttons[dais.servePlaceMaster].isChecked = true
        repeat(5) {
            servePlaceSliders[it].value = dais.servePlaceBalance[it]
        }

        priemPlaceBox.isChecked = dais.priemPlaceControl
        priemPlaceGroup.buttons[dais.priemPlaceMaster].isChecked = true
        atakTypeBox.isChecked = dais.atakTypeControl
        atakTypeSlider.value = dais.atakTypeBalance
        atakStyleBox.isChecked = dais.atakStyleControl
        atakStyleSlider.value = dais.atakStyleBalance
        atakTargetBox.isChecked = dais.atakTargetControl
        atakTargetGroup.buttons[dais.atakTargetMaster].isChecked = true
        repeat(5) {
            atakTargetSliders[it].value = dais.atakTargetBalance[it]
        }

        blokTargetBox.isChecked = dais.blokTargetControl
        blokTargetGroup.buttons[dais.blokTargetMaster].isChecked = true
        repeat(5) {
            blokTargetSliders[it].value = dais.blokTargetBalance[it]
        }
    }

    /**
     * The call order sets the vertical order of the sections in actionTable: serve, prime, atak,
     * blok.
     */
    private fun buildTabs() {
        buildServeTab()
        buildPrimeTab()
        buildAtakTab()
        buildBlokTab()
    }


    /**
     * Copies stats indices 0 to 4 into the bars in skillNames order, so stats must hold at least
     * five values.
     */
    fun refreshSkillBars() {
        val value = playerTwo.playerCharacter.skillManager.stats
        for (i in 0..4) {
            skillBars[i].value = value[i]
        }
    }
    /**
     * A side of "left" moves points from the named skill to dope; any other side moves them from
     * dope to the skill. Passing dope or an unknown name changes nothing, but the bars are still
     * refreshed. Example: adjustSkill("arms", "right") calls transferDopeToArms and then redraws
     * all five bars.
     */
    fun adjustSkill(name:String, side: String) {
        when (name) {
            "armor" -> if (side == "left") playerTwo.playerCharacter.skillManager.transferArmorToDope() else playerTwo.playerCharacter.skillManager.transferDopeToArmor()
            "arms" -> if (side == "left") playerTwo.playerCharacter.skillManager.transferArmsToDope() else playerTwo.playerCharacter.skillManager.transferDopeToArms()
            "legs" -> if (side == "left") playerTwo.playerCharacter.skillManager.transferLegsToDope() else playerTwo.playerCharacter.skillManager.transferDopeToLegs()
            "energy" -> if (side == "left") playerTwo.playerCharacter.skillManager.transferEnergyToDope() else playerTwo.playerCharacter.skillManager.transferDopeToEnergy()
        }
        refreshSkillBars()
    }


    /**
     * Clears to a fixed background color, then advances and draws the stage.
     */
    override fun render(delta: Float) {
        super.render(delta)
        Gdx.gl.glClearColor(0.9f, 0.84f, 0.58f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        stage.act(delta)
        stage.draw()
    }


    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        // Passing true recentres the camera, so the design area stays centred after a window size
        // change.
        stage.viewport.update(width, height, true)
    }

    override fun dispose() {
        super.dispose()
        stage.dispose()
        // The texture is set to null so that a later show loads it again instead of reusing a
        // disposed one.
        backgroundTexture?.dispose()
        backgroundTexture = null
    }

    /**
     * Builds the whole screen in order: background, form, like and pair pickers, skill rows, help
     * and bottom buttons, then the scrolling settings tabs. It finally loads playerTwo.daimSet
     * into the widgets. Input is routed to the stage, and the viewport becomes an ExtendViewport
     * of the game's design size.
     */
    override fun show() {
        super.show()
        Gdx.input.inputProcessor = stage
        stage.viewport = ExtendViewport(game.designWidth, game.designHeight)
        stage.isDebugAll = false

        rootTable.defaults().space(0f)

        // Reuses the texture from an earlier show; otherwise it loads the texture and stores it
        // for dispose.
        val texture = backgroundTexture ?: Texture(Gdx.files.internal("background/menu.png")).also { backgroundTexture = it }
        val viewportFitImage = ViewportFitImage(
            stage.viewport,
            texture,
        )
        // Added before rootTable, so it is drawn behind the tables.
        stage.addActor(viewportFitImage)

        // form switch
        val selectedForm = playerTwo.statsHolder.form
        val formNames = Array<String>().apply {
            add("male")
            add("female")
            add("both")
            add("alien")
            add("predator")
            add("both-dope")
            add("male-dope")
            add("female-dope")
        }
        // Eight boxes in one row, each styled by its name, e.g. pm-cbox-male.
        repeat(8) {
            // form
            val form = formNames[it]
            val cbox = CheckBox("", game.resources, "pm-cbox-$form").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        // The box has already been toggled, so this runs only when it ends up
                        // checked. Clicking the box that is already checked keeps it checked under
                        // the group's one-choice rule, and the same form is applied again.
                        if (isChecked) {
                            game.cardDeck.playClick()
                            playerTwo.statsHolder.setForm(form)
                            updateCompatibility()
                        }
                    }
                })
                //unlocking locked stuff check
                when (form) {
                    "predator" -> {
                        isDisabled = !game.bank.isUnlocked(form)
                    }

                    "alien" -> {
                        isDisabled = !game.bank.isUnlocked(form)
                    }

                    "male-dope", "female-dope", "both-dope" -> {
                        isDisabled = !game.bank.isUnlocked("elvien")
                    }
                }
                // Checked before formGroup.add, so the group adopts it as its one checked box.
                if (form == selectedForm) isChecked = true
            }
            formGroup.add(cbox)
            formTable.add(cbox)
        }

        // partner like switch
        val selectedPartnerLike = playerTwo.statsHolder.like

        val likeNames = Array<String>().apply {
            add("alien")
            add("predator")
            add("male")
            add("female")
            add("dope")
            add("both")
        }
        // Six boxes, with a row break after every second one where (it + 1) % 2 == 0, giving three
        // rows of two.
        repeat(6) {
            val like = likeNames[it]
            val cbox = CheckBox("", game.resources, "pm-cbox-like-$like").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        if (isChecked) {
                            game.cardDeck.playClick()
                            playerTwo.statsHolder.setLike(like)
                            updateCompatibility()
                        }
                    }
                })
                //unlocking locked stuff check
                when (like) {
                    "dope" -> {
                        isDisabled = !game.bank.isUnlocked("elvien")
                    }

                    "alien" -> {
                        isDisabled = !game.bank.isUnlocked(like)
                    }

                    "predator" -> {
                        isDisabled = !game.bank.isUnlocked(like)
                    }
                }
                if (like == selectedPartnerLike) isChecked = true
            }
            likeGroup.add(cbox)
            likeTable.add(cbox)
            if ((it + 1) % 2 == 0) {
                likeTable.row()
            }
        }

        // pair switch
        val selectedPairName = playerTwo.playerCharacter.skillManager.pairName
        val pairNames = Array<String>().apply {
            add("armor-energy")
            add("arms-energy")
            add("armor-arms")
            add("legs-arms")
            add("armor-legs")
            add("energy-legs")
        }
        // Rows break after indices 1 and 3, giving three rows of two. Unlike the form and like
        // boxes, this listener does not test isChecked, so every click, even on the checked box,
        // plays the sound and sets the pair.
        repeat(6) {
            val pairName = pairNames[it]
            val checkbox = CheckBox("", game.resources, "pm-cbox-$pairName").apply {
                isChecked = pairName == selectedPairName
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        game.cardDeck.playClick()
                        playerTwo.playerCharacter.skillManager.setPairName(pairName)
                    }
                })
            }
            pairGroup.add(checkbox)
            pairTable.add(checkbox)
            if (it == 1 || it == 3) {
                pairTable.row()
            }
        }

        // skills table
        val skill = playerTwo.playerCharacter.skillManager.stats
        // Indices 1 to 4 (armor, energy, arms, legs) each get a row of left button, image, right
        // button and a bar spanning two columns, five columns in all. Index 0, dope, gets only a
        // bar across all five columns below them.
        for (index in 1..4) {
            skillBars[index].value = skill[index]
            val leftButton = ImageButton(game.resources, "pm-ibutton-left").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        game.cardDeck.playClick()
                        // index is captured per loop pass, so each button adjusts the skill of its
                        // own row.
                        adjustSkill(skillNames[index], "left")
                    }
                })
            }
            val image = Image(game.resources, "image-${skillNames[index]}")
            val rightButton = ImageButton(game.resources, "pm-ibutton-right").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        game.cardDeck.playClick()
                        adjustSkill(skillNames[index], "right")
                    }
                })
            }
            skillTable.add(leftButton)
            skillTable.add(image)
            skillTable.add(rightButton)
            skillTable.add(skillBars[index]).colspan(2).expand().fill()
            skillTable.row()
        }
        // dope bar in the last row
        skillBars[0].value = skill[0]
        skillTable.add(skillBars[0]).colspan(5).expand().fill()

        // Four help buttons stacked one per row. Each opens HelpScreenAlt with its 1-based number,
        // so the second button passes 2.
        repeat(4) {
            val button = TextButton("? ${it+1}", game.resources, "fap").apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent, x: Float, y: Float) {
                        game.cardDeck.playClick()
                        game.setScreen(HelpScreenAlt(game, it + 1))
                    }
                })
            }
            hitTable.add(button).expand(). fillX()
            if (it < 3) hitTable.row()
        }

        val resetButton = TextButton("RESET", game.resources, "fap").apply {
            addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    // Loads a default AiSettings2 into the widgets, then reads them back so that
                    // playerTwo receives exactly what the screen now shows.
                    showDais(AiSettings2())
                    playerTwo.applyDaim(readDais())
                }
            })
        }
        val menuButton = TextButton("MENU", game.resources, "fap").apply {
            addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    // Saves the widget settings to playerTwo before leaving, because the screen
                    // holds them only in its widgets.
                    playerTwo.applyDaim(readDais())
                    game.fader.refreshPrimary()
                    game.setScreen(MenuScreen(game))
                }
            })
        }
        bottomTable.add(resetButton).expandX().fillX()
        bottomTable.add(menuButton).expandX().fillX()

        val imagePowerSheme = Image(game.resources, "image-power-sheme")
        val tableTop = Table()
        val tableBottom = Table()
        // tableTop and tableBottom go into one row of rootTable, so they sit side by side. Each
        // row of tableTop is 640 wide: form 640, then pair 320 plus image 160 plus like 160, then
        // skills 480 plus help 160.
        rootTable.add(tableTop)
        tableTop.add(formTable).colspan(3).size(640f, 80f)
        tableTop.row()
        tableTop.add(pairTable).size(320f, 240f)
        tableTop.add(imagePowerSheme).size(160f, 240f)
        tableTop.add(likeTable).size(160f,240f)
        tableTop.row()
        tableTop.add(skillTable).size(480f,400f).colspan(2)
        tableTop.add(hitTable).size(160f,400f)
        rootTable.add(tableBottom)


        buildTabs()
        // Scrolls only vertically. Because touch focus is not cancelled, a slider being dragged
        // inside the pane keeps its drag when the pane starts to scroll.
        val scroller = ScrollPane(actionTable, game.resources, "fap").apply {
            setSize(640f, 640f)
            setScrollingDisabled(true, false)
            setCancelTouchFocus(false)
            setScrollbarsOnTop(true)
        }
        tableBottom.add(scroller).size(640f, 640f)
        tableBottom.row() //manual newRow
        tableBottom.add(bottomTable).size(640f, 80f)


        // Must come after buildTabs, which fills the slider arrays and groups that showDais
        // indexes.
        showDais(playerTwo.daimSet)
        stage.addActor(rootTable)
        rootTable.setFillParent(true)
    }
}
