/*
 * Lets the player tune the AI-controlled team member held in game.swatchTwo: its form, liked form,
 * armor pair, skill point split and a scrollable set of serve, prime, atak and blok behaviour
 * controls. show builds every widget onto one Stage, then applySettings copies the partner's
 * stored AiSettings2 into the checkboxes, radio groups and sliders. From then on the widgets hold
 * the working state until collectSettings reads them back into a new AiSettings2, which RESET and
 * MENU pass to applyDaim. Form and like clicks write straight to the partner's stats and rerun
 * updateAvailability, and skill arrows move points through the skill manager and then redraw the
 * bars. The panel builders append to shared slider, label and group fields, so they must run
 * before applySettings or collectSettings index into them.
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
import app.bot.AiPresets
import app.bot.AiSettings2
import app.bot.PartnerTeamManager
import app.ui.skin.ViewportFitImage
import app.ui.skin.formatPercent
import app.core.MemoryGame3dScreen

/**
 * A libGDX screen that owns its own Stage. Each control edits either the partner's stats directly
 * or a widget that collectSettings later turns into behaviour settings; nothing but the skill bars
 * made in init is built before show runs.
 */
class SettingsScreen3(private val game: MemoryGame3dScreen) : ScreenAdapter() {
    /**
     * The first team member; only updateAvailability reads it, to set its trained skills from the
     * partner's form and its own like.
     */
    private val playerOne: PartnerTeamManager = game.swatchOne
    /**
     * The AI partner this screen edits: form, like, armor pair, skill points, and the behaviour
     * settings read from daimSet and written through applyDaim.
     */
    private val opponent: PartnerTeamManager = game.swatchTwo
    private val stage = Stage()
    /**
     * Loaded lazily by show and kept across shows; dispose frees it and sets it back to null so a
     * later show loads the file again.
     */
    private var menuTexture: Texture? = null
    private val rootTable = Table()
    private val modelTable = Table()
    private val likeTable = Table()
    private val armorTable = Table()
    private val skillTable = Table()
    private val settingsTable = Table()
    private val targetButtonsTable = Table()
    private val bottomTable = Table()
    /**
     * Each ButtonGroup keeps at most one box checked and, with libGDX's default minimum of one,
     * checks the first box added when none is checked yet.
     */
    private val modelGroup = ButtonGroup<CheckBox>()
    private val likeGroup = ButtonGroup<CheckBox>()
    private val armorGroup = ButtonGroup<CheckBox>()
    /**
     * The order is also the index into the skill manager's stats list: index 0 is dope and 1 to 4
     * are the skills that get arrow buttons. The names also build skin style and image names, such
     * as pm-pbar-armor and image-armor.
     */
    private val skillNames = Array<String>(arrayOf("dope", "armor", "energy", "arms", "legs"))
    /**
     * Filled in init with one bar per name in the same order, so skillBars[i] shows stats[i].
     */
    private val skillBars = Array<ProgressBar>(5)

    /**
     * Kotlin runs this block in declaration order, so it may only touch fields declared above it;
     * refreshSkillBars uses only skillBars and the partner, which already exist here.
     */
    init {
        for (s in skillNames) {
            // Every bar has the range zero to maxDope with step one, so a skill holding all the
            // points fills its bar.
            val bar = ProgressBar(0.0f, opponent.playerCharacter.skillManager.maxDope, 1.0f, false, game.resources, "pm-pbar-" + s)
            skillBars.add(bar)
        }
        refreshSkillBars()
    }

    /**
     * These five radio groups record which of five boxes is the master choice; checkedIndex yields
     * 0 to 4, and applySettings checks a box by that same index.
     */
    private val servePlaceGroup = ButtonGroup<CheckBox>()
    private val serveTargetGroup = ButtonGroup<CheckBox>()
    private val atakTargetGroup = ButtonGroup<CheckBox>()
    private val blokTargetGroup = ButtonGroup<CheckBox>()
    private val priemPlaceGroup = ButtonGroup<CheckBox>()
    /**
     * The on/off box beside each setting; collectSettings reads each one as that setting's control
     * flag.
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
     * Horizontal sliders from 0 to 100 in steps of one; each has a label that shows its value
     * through formatPercent.
     */
    private val serveTypeSlider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap")
    private val serveStyleSlider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap")
    private val atakTypeSlider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap")
    private val atakStyleSlider = Slider(0.0f, 100.0f, 1.0f, false, game.resources, "fap")
    private val serveTypeLabel = Label("0%", game.resources, "fap")
    private val serveStyleLabel = Label("0%", game.resources, "fap")
    private val atakTypeLabel = Label("0%", game.resources, "fap")
    private val atakStyleLabel = Label("0%", game.resources, "fap")
    /**
     * Ordered arrays with room for five; each panel builder adds exactly five sliders or labels,
     * and applySettings and collectSettings use indices 0 to 4.
     */
    private val serveTargetSliders = Array<Slider>(true, 5)
    private val servePlaceSliders = Array<Slider>(true, 5)
    private val atakTargetSliders = Array<Slider>(true, 5)
    private val blokTargetSliders = Array<Slider>(true, 5)
    private val serveTargetLabels = Array<Label>(true, 5)
    private val servePlaceLabels = Array<Label>(true, 5)
    private val atakTargetLabels = Array<Label>(true, 5)
    private val blokTargetLabels = Array<Label>(true, 5)

    /**
     * Appends the atak section to settingsTable, whose rows use three columns: the control box, a
     * widget table and a label table. Header rows span all three columns so the rows below stay
     * aligned.
     */
    private fun buildAtakPanel() {
        settingsTable.row()
        val atakText = Label("3 - atak", game.resources, "fap")
        atakText.setAlignment(0)
        settingsTable.add(atakText).colspan(3).fillX()

        settingsTable.row()
        val tekst2 = Label("atak type", game.resources, "fap")
        settingsTable.add(tekst2).colspan(3).fillX()

        settingsTable.row()
        // Plays the click sound only when the box becomes checked, so unchecking is silent; the
        // checked state itself is read later by collectSettings.
        atakTypeBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakTypeBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(atakTypeBox)
        val atakTypeTable = Table()
        val atakTypeImage = Image(game.resources, "image-atak-type")
        atakTypeTable.add(atakTypeImage).size(400f, 80f)
        atakTypeTable.row()
        // Keeps the label in step with the slider; libGDX also fires ChangeEvent on a programmatic
        // value change, so applySettings refreshes these labels too.
        atakTypeSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                atakTypeLabel.setText(formatPercent(atakTypeSlider.value))
            }
        })
        atakTypeTable.add(atakTypeSlider).fillX()
        val atakTypeTable2 = Table()
        // An empty 160 by 80 cell sits above the label so it lines up with the slider under the
        // 80-high image.
        atakTypeTable2.add().size(160f,80f)
        atakTypeTable2.row()
        atakTypeTable2.add(atakTypeLabel).align(-1)
        settingsTable.add(atakTypeTable)
        settingsTable.add(atakTypeTable2)

        settingsTable.row()
        val tekst5 = Label("atak style", game.resources, "fap")
        settingsTable.add(tekst5).colspan(3).fillX()

        settingsTable.row()
        atakStyleBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakStyleBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(atakStyleBox)
        val atakStyleTable = Table()
        val atakStyleImage = Image(game.resources, "image-atak-style")
        atakStyleTable.add(atakStyleImage).size(400f, 80f)
        atakStyleTable.row()
        atakStyleSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                atakStyleLabel.setText(formatPercent(atakStyleSlider.value))
            }
        })
        atakStyleTable.add(atakStyleSlider).fillX()
        val atakStyleTable2 = Table()
        atakStyleTable2.add().size(160f,80f)
        atakStyleTable2.row()
        atakStyleTable2.add(atakStyleLabel).align(-1)
        settingsTable.add(atakStyleTable)
        settingsTable.add(atakStyleTable2)

        settingsTable.row()
        val tekst8 = Label("atak target", game.resources, "fap")
        settingsTable.add(tekst8).colspan(3).fillX()

        settingsTable.row()
        atakTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (atakTargetBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(atakTargetBox)
        val atakTargetTable = Table()
        for (i in 0..4) {
            // A fresh val per pass, so each listener keeps its own index.
            val j = i
            atakTargetSliders.add(Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap"))
            atakTargetSliders.get(i).addListener(object : ChangeListener() {
                override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                    // The label is looked up only when the event fires; labels are added by the
                    // next loop, so no slider here may change value before that loop has run.
                    atakTargetLabels.get(j).setText(formatPercent(atakTargetSliders.get(j).value))
                }
            })
            // Five vertical sliders, each 240 high, side by side; the labels, image and boxes in
            // the rows below share these five columns.
            atakTargetTable.add(atakTargetSliders.get(i)).height(240f).fillY()
        }
        atakTargetTable.row()
        for (i in 0..4) {
            atakTargetLabels.add(Label("0%", game.resources, "fap"))
            atakTargetLabels.get(i).setAlignment(0)
            atakTargetTable.add(atakTargetLabels.get(i)).width(80f).fillX()
        }
        atakTargetTable.row()
        val atakTargetImage = Image(game.resources, "image-atak-target")
        atakTargetTable.add(atakTargetImage).colspan(5)
        atakTargetTable.row()
        // Only the count matters here: each box's group index comes from the order it is added, 0
        // to 4.
        for (i in 1..5) {
            val box = CheckBox("", game.resources, "fap")
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (box.isChecked) {
                        game.cardDeck.playClick()
                    }
                }
            })
            atakTargetGroup.add(box)
            atakTargetTable.add(box)
        }
        settingsTable.add(atakTargetTable)
    }

    /**
     * Appends the blok section, laid out like atak target: five vertical sliders, their labels, an
     * image and five master boxes in one radio group.
     */
    private fun buildBlokPanel() {
        settingsTable.row()
        val blokText = Label("4 - blok", game.resources, "fap")
        blokText.setAlignment(0)
        settingsTable.add(blokText).colspan(3).fillX()

        settingsTable.row()
        val tekst10 = Label("blok target", game.resources, "fap")
        settingsTable.add(tekst10).colspan(3).fillX()

        settingsTable.row()
        blokTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (blokTargetBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(blokTargetBox)
        val blokTargetTable = Table()
        for (i in 0..4) {
            val j = i
            blokTargetSliders.add(Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap"))
            blokTargetSliders.get(i).addListener(object : ChangeListener() {
                override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                    // The same deferred lookup as in the atak panel: blokTargetLabels must be
                    // filled before any slider here changes.
                    blokTargetLabels.get(j).setText(formatPercent(blokTargetSliders.get(j).value))
                }
            })
            blokTargetTable.add(blokTargetSliders.get(i)).height(240f).fillY()
        }
        blokTargetTable.row()
        for (i in 0..4) {
            blokTargetLabels.add(Label("0%", game.resources, "fap"))
            blokTargetLabels.get(i).setAlignment(0)
            blokTargetTable.add(blokTargetLabels.get(i)).width(80f).fillX()
        }
        blokTargetTable.row()
        val blokTargetImage = Image(game.resources, "image-blok-target")
        blokTargetTable.add(blokTargetImage).colspan(5)
        blokTargetTable.row()
        for (i in 1..5) {
            val box = CheckBox("", game.resources, "fap")
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (box.isChecked) {
                        game.cardDeck.playClick()
                    }
                }
            })
            blokTargetGroup.add(box)
            blokTargetTable.add(box)
        }
        settingsTable.add(blokTargetTable)
    }

    /**
     * Builds an AiSettings2 from the widgets by position, so the argument order must match its
     * constructor exactly; swapping two Booleans or two Floats would still compile. Each balance
     * list copies the five slider values into a new Array of Floats, and each master is its
     * group's checked index, or -1 if none is checked. The prime section has no sliders, so it
     * supplies only its flag and master.
     */
    private fun collectSettings() = AiSettings2(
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
        priemPlaceBox.isChecked,
        priemPlaceGroup.checkedIndex,
        atakTypeBox.isChecked,
        atakTypeSlider.value,
        atakStyleBox.isChecked,
        atakStyleSlider.value,
        atakTargetBox.isChecked,
        atakTargetGroup.checkedIndex,
        Array(atakTargetSliders.map{it.value}.toTypedArray()),
        blokTargetBox.isChecked,
        blokTargetGroup.checkedIndex,
        Array(blokTargetSliders.map{it.value}.toTypedArray()),
    )

    /**
     * Adds the intro text and three preset buttons. A preset click only loads an AiPresets value
     * into the widgets; the partner keeps its old settings until RESET or MENU calls applyDaim.
     */
    private fun buildStylePresets() {
        val settings = Label("0 - settings\n\nControl behavior of your partner, AI controlled.\nThis is second member of team,placed bottom in \"PLAYER\" menu.\nThese settings also used for\"CREATE NETWORK ORDER\" and \"AI VS AI\"\nfunctionality, where you can observe your team game, without any actions.", game.resources, "fap")
        settings.setAlignment(0)
        settingsTable.add(settings).colspan(3).fillX()
        settingsTable.row()
        val safe = TextButton("SAFE  STYLE", game.resources, "fap")
        safe.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                game.cardDeck.playClick()
                applySettings(AiPresets.getDefaultPreset())
            }
        })

        settingsTable.row()
        settingsTable.add(safe).colspan(3).fillX()
        val power = TextButton("POWER  STYLE", game.resources, "fap")
        power.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                game.cardDeck.playClick()
                applySettings(AiPresets.getTopPreset())
            }
        })

        settingsTable.row()
        settingsTable.add(power).colspan(3).fillX()
        val risky = TextButton("RISKY  STYLE", game.resources, "fap")
        risky.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                game.cardDeck.playClick()
                applySettings(AiPresets.getLowPreset())
            }
        })

        settingsTable.row()
        settingsTable.add(risky).colspan(3).fillX()
    }

    /**
     * Appends the prime section: one image above a row of five master boxes, with no sliders.
     */
    private fun buildPrimePanel() {
        settingsTable.row()
        val primText = Label("2 - prime", game.resources, "fap")
        primText.setAlignment(0)
        settingsTable.add(primText).colspan(3).fillX()

        settingsTable.row()
        val tekst7 = Label("prime place", game.resources, "fap")
        settingsTable.add(tekst7).colspan(3).fillX()

        settingsTable.row()
        priemPlaceBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (priemPlaceBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(priemPlaceBox)
        val priemPlaceTable = Table()
        val priemPlaceImage = Image(game.resources, "image-priem-place")
        priemPlaceTable.add(priemPlaceImage).colspan(5)
        priemPlaceTable.row()
        for (i in 0..4) {
            val box = CheckBox("", game.resources, "fap")
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (box.isChecked) {
                        game.cardDeck.playClick()
                    }
                }
            })
            priemPlaceGroup.add(box)
            priemPlaceTable.add(box)
        }
        settingsTable.add(priemPlaceTable)
    }

    /**
     * Decides for each team member whether all trained skills are on. s1, for playerOne, holds
     * when the partner's form equals playerOne's like, or the partner has a dope form and
     * playerOne likes dope, or the partner has the base form and playerOne likes both; s2 is the
     * mirror case for the partner. For example, partner form female with playerOne liking female
     * gives s1 true whatever else holds.
     */
    private fun updateAvailability() {
        val k = playerOne.statsHolder.form
        val k2 = opponent.statsHolder.form
        val x = playerOne.statsHolder.like
        val x2 = opponent.statsHolder.like
        val s1 = k2 == x || (opponent.statsHolder.isDopeForm && playerOne.statsHolder.isLikeDope) || (opponent.statsHolder.isBaseForm && playerOne.statsHolder.isLikeBoth)
        val s2 = k == x2 || (playerOne.statsHolder.isDopeForm && opponent.statsHolder.isLikeDope) || (playerOne.statsHolder.isBaseForm && opponent.statsHolder.isLikeBoth)
        playerOne.playerCharacter.skillManager.setAllTrainedSkills(s1)
        opponent.playerCharacter.skillManager.setAllTrainedSkills(s2)
    }

    /**
     * Appends the serve section: type and style each as one slider, then target and place as
     * groups of five sliders with a master box row.
     */
    private fun buildServePanel() {
        settingsTable.row()
        val serveText = Label("1 - serve", game.resources, "fap")
        serveText.setAlignment(0)
        settingsTable.add(serveText).colspan(3).fillX()

        settingsTable.row()
        val tekst1 = Label("serve type", game.resources, "fap")
        settingsTable.add(tekst1).colspan(3).fillX()

        settingsTable.row()
        serveTypeBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveTypeBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(serveTypeBox)
        val serveTypeTable = Table()
        val serveTypeImage = Image(game.resources, "image-serve-type")
        serveTypeTable.add(serveTypeImage).size(400f, 80f)
        serveTypeTable.row()
        serveTypeSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                serveTypeLabel.setText(formatPercent(serveTypeSlider.value))
            }
        })
        serveTypeTable.add(serveTypeSlider).fillX()
        val serveTypeTable2 = Table()
        serveTypeTable2.add().size(160f,80f)
        serveTypeTable2.row()
        serveTypeTable2.add(serveTypeLabel).align(-1)
        settingsTable.add(serveTypeTable)
        settingsTable.add(serveTypeTable2)

        settingsTable.row()
        val tekst4 = Label("serve style", game.resources, "fap")
        settingsTable.add(tekst4).colspan(3).fillX()

        settingsTable.row()
        serveStyleBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveStyleBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(serveStyleBox)
        val serveStyleTable = Table()
        val serveStyleImage = Image(game.resources, "image-serve-style")
        serveStyleTable.add(serveStyleImage).size(400f, 80f)
        serveStyleTable.row()
        serveStyleSlider.addListener(object : ChangeListener() {
            override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                serveStyleLabel.setText(formatPercent(serveStyleSlider.value))
            }
        })
        serveStyleTable.add(serveStyleSlider).fillX()
        val serveStyleTable2 = Table()
        serveStyleTable2.add().size(160f,80f)
        serveStyleTable2.row()
        serveStyleTable2.add(serveStyleLabel).align(-1)
        settingsTable.add(serveStyleTable)
        settingsTable.add(serveStyleTable2)

        settingsTable.row()
        val tekst6 = Label("serve target", game.resources, "fap")
        settingsTable.add(tekst6).colspan(3).fillX()

        settingsTable.row()
        serveTargetBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (serveTargetBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(serveTargetBox)
        val serveTargetTable = Table()
        for (i in 0..4) {
            val j = i
            serveTargetSliders.add(Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap"))
            serveTargetSliders.get(i).addListener(object : ChangeListener() {
                override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                    serveTargetLabels.get(j).setText(formatPercent(serveTargetSliders.get(j).value))
                }
            })
            serveTargetTable.add(serveTargetSliders.get(i)).height(240f).fillY()
        }
        serveTargetTable.row()
        for (i in 0..4) {
            serveTargetLabels.add(Label("0%", game.resources, "fap"))
            serveTargetLabels.get(i).setAlignment(0)
            serveTargetTable.add(serveTargetLabels.get(i)).width(80f).fillX()
        }
        serveTargetTable.row()
        val serveTargetImage = Image(game.resources, "image-serve-target")
        serveTargetTable.add(serveTargetImage).colspan(5)
        serveTargetTable.row()
        for (i in 0..4) {
            val box = CheckBox("", game.resources, "fap")
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (box.isChecked) {
                        game.cardDeck.playClick()
                    }
                }
            })
            serveTargetGroup.add(box)
            serveTargetTable.add(box)
        }
        settingsTable.add(serveTargetTable)

        settingsTable.row()
        val tekst3 = Label("serve place", game.resources, "fap")
        settingsTable.add(tekst3).colspan(3).fillX()

        settingsTable.row()
        servePlaceBox.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                if (servePlaceBox.isChecked) {
                    game.cardDeck.playClick()
                }
            }
        })
        settingsTable.add(servePlaceBox)
        val servePlaceTable = Table()
        // Serve place stacks the boxes first, then the image, labels and sliders, the reverse of
        // serve target; labels are added before the sliders here, so each listener's lookup always
        // finds its label.
        for (i in 0..4) {
            val box = CheckBox("", game.resources, "fap")
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if (box.isChecked) {
                        game.cardDeck.playClick()
                    }
                }
            })
            servePlaceGroup.add(box)
            servePlaceTable.add(box)
        }
        servePlaceTable.row()
        val servePlaceImage = Image(game.resources, "image-serve-place")
        servePlaceTable.add(servePlaceImage).colspan(5)
        servePlaceTable.row()
        for (i in 0..4) {
            servePlaceLabels.add(Label("0%", game.resources, "fap"))
            servePlaceLabels.get(i).setAlignment(0)
            servePlaceTable.add(servePlaceLabels.get(i)).width(80f).fillX()
        }
        servePlaceTable.row()
        for (i in 0..4) {
            val j = i
            servePlaceSliders.add(Slider(0.0f, 100.0f, 1.0f, true, game.resources, "fap"))
            servePlaceSliders.get(i).addListener(object : ChangeListener() {
                override fun changed(event: ChangeListener.ChangeEvent, actor: Actor) {
                    servePlaceLabels.get(j).setText(formatPercent(servePlaceSliders.get(j).value))
                }
            })
            servePlaceTable.add(servePlaceSliders.get(i)).height(240f).fillY()
        }
        settingsTable.add(servePlaceTable)
    }

    /**
     * Copies an AiSettings2 into the widgets without touching the partner. Each master must be 0
     * to 4, since libGDX's Array.get throws on any other index, including -1, and each balance
     * array needs at least five entries. Checking a group's box unchecks that group's previous
     * choice, and each slider write fires a ChangeEvent that updates its label.
     */
    private fun applySettings(dais: AiSettings2) {
        serveTypeBox.isChecked = dais.serveTypeControl
        serveTypeSlider.value =dais.serveTypeBalance
        serveStyleBox.isChecked = dais.serveStyleControl
        serveStyleSlider.value =dais.serveStyleBalance
        serveTargetBox.isChecked = dais.serveTargetControl
        serveTargetGroup.buttons.get(dais.serveTargetMaster).isChecked = true
        for (i in 0..4) {
            serveTargetSliders.get(i).value = dais.serveTargetBalance[i]
        }
        servePlaceBox.isChecked = dais.servePlaceControl
        servePlaceGroup.buttons.get(dais.servePlaceMaster).isChecked = true
        for (i in 0..4) {
            servePlaceSliders.get(i).value = dais.servePlaceBalance[i]
        }
        priemPlaceBox.isChecked = dais.priemPlaceControl
        priemPlaceGroup.buttons.get(dais.priemPlaceMaster).isChecked = true
        atakTypeBox.isChecked = dais.atakTypeControl
        atakTypeSlider.value = dais.atakTypeBalance
        atakStyleBox.isChecked = dais.atakStyleControl
        atakStyleSlider.value = dais.atakStyleBalance
        atakTargetBox.isChecked = dais.atakTargetControl
        atakTargetGroup.buttons.get(dais.atakTargetMaster).isChecked = true
        for (i in 0..4) {
            atakTargetSliders.get(i).value = dais.atakTargetBalance[i]
        }
        blokTargetBox.isChecked = dais.blokTargetControl
        blokTargetGroup.buttons.get(dais.blokTargetMaster).isChecked = true
        for (i in 0..4) {
            blokTargetSliders.get(i).value = dais.blokTargetBalance[i]
        }
    }

    /**
     * The call order is the top-to-bottom order inside the scroll pane. Each builder appends to
     * the slider, label and group fields, so a second run on the same instance would grow those
     * arrays past five.
     */
    private fun buildAllPanels() {
        buildStylePresets()

        buildServePanel()

        buildPrimePanel()

        buildAtakPanel()

        buildBlokPanel()
    }

    /**
     * Copies stats[0] to stats[4] into the bars; stats must hold at least five values in
     * skillNames order.
     */
    fun refreshSkillBars() {
        val list = opponent.playerCharacter.skillManager.stats
        for (i in 0..4) {
            skillBars.get(i).value = list.get(i)
        }
    }

    /**
     * left moves points from the named skill into dope, and any other side moves dope into that
     * skill. A name outside the four cases, such as dope, changes nothing, but the bars are still
     * redrawn from the stats.
     */
    fun adjustSkill(name: String, side: String) {
        when (name) {
            "armor" -> if (side == "left") {
                opponent.playerCharacter.skillManager.transferArmorToDope()
            } else {
                opponent.playerCharacter.skillManager.transferDopeToArmor()
            }
            "arms" -> if (side == "left") {
                opponent.playerCharacter.skillManager.transferArmsToDope()
            } else {
                opponent.playerCharacter.skillManager.transferDopeToArms()
            }
            "legs" -> if (side == "left") {
                opponent.playerCharacter.skillManager.transferLegsToDope()
            } else {
                opponent.playerCharacter.skillManager.transferDopeToLegs()
            }
            "energy" -> if (side == "left") {
                opponent.playerCharacter.skillManager.transferEnergyToDope()
            } else {
                opponent.playerCharacter.skillManager.transferDopeToEnergy()
            }
        }
        refreshSkillBars()
    }

    override fun render(delta: Float) {
        super.render(delta)
        // Clears the frame to a fixed colour before the stage, background image included, is
        // advanced and drawn.
        Gdx.gl.glClearColor(0.90f, 0.84f, 0.58f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        stage.act(delta)
        stage.draw()
    }

    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        stage.viewport.update(width, height, true) // true => center camera
    }

    /**
     * Frees the stage and the cached background texture; nulling the field lets a later show
     * reload the file.
     */
    override fun dispose() {
        super.dispose()
        stage.dispose()
        menuTexture?.dispose()
        menuTexture = null
    }

    override fun show() {
        super.show()

        // Routes input to this stage; this screen does not clear it again, so the next screen must
        // set its own.
        Gdx.input.inputProcessor = stage

        var ww = game.designWidth
        var wh = game.designHeight


        // ExtendViewport keeps the whole design size visible and extends the world along one axis
        // on other aspect ratios instead of adding bars.
        stage.viewport = ExtendViewport(ww, wh)

        stage.isDebugAll = false
        rootTable.defaults().space(0f)

        val viewport = stage.viewport
        // BACKGROUND IMAGE
        val backgroundTexture = menuTexture ?: Texture(Gdx.files.internal("background/menu.png")).also { menuTexture = it }
        val backgroundImage: Actor = ViewportFitImage(viewport, backgroundTexture)
        stage.addActor(backgroundImage)

        // System to change model
        val currentForm = opponent.statsHolder.form
        // Eight forms; each name also builds its checkbox style, and modelGroup keeps one of them
        // selected.
        val values = arrayOf("male", "female", "both", "alien", "predator","both-dope","male-dope","female-dope")
        val models = Array(values)
        repeat(8) {
            val form = models[it]
            val box = CheckBox("", game.resources, "pm-cbox-" + form)
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if(box.isChecked){
                        game.cardDeck.playClick()
                        // Only a click that leaves the box checked writes the form, then
                        // updateAvailability recomputes both members' trained skills for the new
                        // pairing.
                        opponent.statsHolder.setForm(form)
                        updateAvailability()
                    }
                }
            })
            // alien and predator each need their own unlock, while all three dope forms depend on
            // the elvien unlock; a disabled box still shows but cannot be clicked.
            when(form) {
                "alien" -> {
                    box.isDisabled = !game.bank.isUnlocked(form)
                }
                "predator" -> {
                    box.isDisabled = !game.bank.isUnlocked(form)
                }
                "both-dope" -> {
                    box.isDisabled = !game.bank.isUnlocked("elvien")
                }
                "male-dope" -> {
                    box.isDisabled = !game.bank.isUnlocked("elvien")
                }
                "female-dope" -> {
                    box.isDisabled = !game.bank.isUnlocked("elvien")
                }
            }
            // Checked before being added so the group keeps it. If no name matches, the group
            // checks the first box, male, in the UI only, since the partner's form is written only
            // on click.
            if (form == currentForm) box.isChecked = true
            modelGroup.add(box)
            modelTable.add(box)
        }

        // System to change like
        val currentLike = opponent.statsHolder.like
        // Six likes, two per row: a row break follows each odd index, giving three rows.
        val values2 = arrayOf("alien", "predator", "male", "female", "dope", "both")
        val likes = Array(values2)
        repeat(6) {
            val like = likes[it]
            val box = CheckBox("", game.resources, "pm-cbox-like-" + like)
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    if(box.isChecked){
                        game.cardDeck.playClick()
                        // Writes the like and reruns updateAvailability right away, because the
                        // like feeds the other member's trained-skill check.
                        opponent.statsHolder.setLike(like)
                        updateAvailability()
                    }
                }
            })
            when(like) {
                "alien" -> {
                    box.isDisabled = !game.bank.isUnlocked(like)
                }
                "predator" -> {
                    box.isDisabled = !game.bank.isUnlocked(like)
                }
                "dope" -> {
                    box.isDisabled = !game.bank.isUnlocked("elvien")
                }
            }
            if (like == currentLike) box.isChecked = true
            likeGroup.add(box)
            likeTable.add(box)
            if (it % 2 == 1) likeTable.row()
        }

        // System to change armor pair
        val currentPair = opponent.playerCharacter.skillManager.pairName
        val values3 = arrayOf("armor-energy", "arms-energy", "armor-arms", "legs-arms", "armor-legs", "energy-legs")
        val pairs = Array(values3)
        repeat(6) {
            val pair = pairs[it]
            val box = CheckBox("", game.resources, "pm-cbox-" + pair)
            // Set before the group add so the current pair stays checked; unlike forms and likes,
            // the click writes pairName even when the box was already checked.
            box.isChecked = pair == currentPair
            box.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    opponent.playerCharacter.skillManager.pairName = pair
                }
            })
            armorGroup.add(box)
            armorTable.add(box)

            // Breaks after indices 1 and 3, giving three rows of two.
            if (it == 1 || it == 3) armorTable.row()
        }

        // skill bars with buttons to shift skill points, dope bar last
        val skill = opponent.playerCharacter.skillManager.stats
        // Rows 1 to 4 get arrow buttons; dope, index 0, has none and sits alone below them. Each
        // row has five columns: left, image, right and a bar spanning two.
        for (i in 1..4) {
            skillBars.get(i).value = skill.get(i)
            val left = ImageButton(game.resources, "pm-ibutton-left")
            left.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    // i is a fresh val on each pass of the for loop, so each button acts on its
                    // own skill name.
                    adjustSkill(skillNames.get(i), "left")
                }
            })
            val skillImage = Image(game.resources, "image-" + skillNames.get(i))
            val right = ImageButton(game.resources, "pm-ibutton-right")
            right.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    adjustSkill(skillNames.get(i), "right")
                }
            })
            skillTable.add(left)
            skillTable.add(skillImage)
            skillTable.add(right)
            skillTable.add(skillBars.get(i)).colspan(2).expand().fill()
            skillTable.row()
        }
        // The dope bar spans all five columns and changes only as a side effect of the other
        // arrows.
        skillBars.get(0).value = skill.get(0)
        skillTable.add(skillBars.get(0)).colspan(5).expand().fill()

        // ? help buttons
        for (i in 0..3) {
            // Four help buttons numbered 1 to 4, one per row; j goes to HelpScreen as its number.
            val j = i + 1 // get current number
            val toHelpScreen = TextButton("? " + j, game.resources, "fap")
            toHelpScreen.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    game.cardDeck.playClick()
                    game.changeScreen(HelpScreen(game, j))
                }
            })
            targetButtonsTable.add(toHelpScreen).expand().fillX()
            if (i < 3) targetButtonsTable.row() // one row, one button, another row
        }

        // reset to all default values
        val reset = TextButton("RESET", game.resources, "fap")
        // Loads a default AiSettings2 into the widgets and commits it at once, so RESET takes
        // effect without leaving through MENU. Form, like, pair and skill points are not reset.
        reset.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                game.cardDeck.playClick()
                applySettings(AiSettings2())
                opponent.applyDaim(collectSettings())
            }
        })

        // back to menu
        val back = TextButton("MENU", game.resources, "fap")
        back.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                game.cardDeck.playClick()
                // Commits the widgets to the partner before the screen changes; the help buttons
                // change screen without this call.
                opponent.applyDaim(collectSettings())
                game.fader.refreshPrimary()
                game.changeScreen(MainMenuScreen2(game))
            }
        })

        bottomTable.add(reset).expandX().fillX()
        bottomTable.add(back).expandX().fillX()

        val skelet = Image(game.resources, "image-power-sheme")

        val col0 = Table() // left: form, pair, like and skill tables
        val col1 = Table() // right: scrollable AI settings and bottom buttons
        rootTable.add(col0)
        // Every row of col0 adds up to 640 wide: the form row, then 320 plus 160 plus 160, then a
        // 480 skill table spanning two columns plus 160.
        col0.add(modelTable).colspan(3).size(640f, 80f)
        col0.row()
        col0.add(armorTable).size(320f, 240f)
        col0.add(skelet).size(160f,240f)
        col0.add(likeTable).size(160f, 240f)
        col0.row()
        col0.add(skillTable).size(480f, 400f).colspan(2)
        col0.add(targetButtonsTable).size(160f, 400f)
        rootTable.add(col1)

        // Must run before applySettings below, which indexes the slider arrays and group buttons
        // these builders fill.
        buildAllPanels()

        val pane = ScrollPane(settingsTable, game.resources, "fap")
        pane.setSize(640f,640f)
        // Scrolls vertically only; with touch focus not cancelled, a drag that starts on a slider
        // keeps moving the slider instead of being taken over by the pane.
        pane.setScrollingDisabled(true, false)
        pane.setCancelTouchFocus(false)
        pane.setScrollbarsOnTop(true)
        col1.add(pane).size(640f, 640f)
        col1.row()
        col1.add(bottomTable).size(640f, 80f)

        // Fills every widget from the partner's stored settings, so the panel opens on its current
        // values.
        applySettings(opponent.daimSet)

        stage.addActor(rootTable)


        // Sizes the root table to the stage so both columns are laid out within the viewport.
        rootTable.setFillParent(true)

    }
}
