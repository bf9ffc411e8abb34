/*
 * Builds a scrolling settings page whose controls write straight into the game's shared objects.
 * show() sets the background, calls buildSettings to fill settingsTable, wraps that table in a
 * vertically scrolling pane, adds a close button underneath and starts music through the game's
 * card shuffler. The three option toggles flip flags on the score board, while the mode row, the
 * sound box and the chance row write to the card deck. The close button stops the music, saves the
 * effect settings, switches to the main menu and disposes this screen.
 */
package com.github.lanmelin.aisettings;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.core.MemoryGame3dScreen;
import savedata.SettingsStore;
import app.ui.skin.ViewportFitImage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * This screen displays the game settings inside a scroll pane:
 *
 * * build info and a link to the full version;
 * * three option checkboxes;
 * * a row of radio checkboxes to choose the mode;
 * * a sound on/off checkbox;
 * * a row of radio checkboxes to choose the volume level, with its percentage;
 * * links to the home page and the online manual.
 */
public final class SettingsScreen2 extends ScreenAdapter {

    /**
     * Supplies the skin used by every widget, the card deck holding mode, sound flag and play
     * chance, the score board with the three option flags, and the save data with display texts.
     */
    private final MemoryGame3dScreen game;

    private final Stage stage;
    private final Table rootTable;
    private final Table settingsTable;
    private final Table buttonTable;

    /**
     * Kept as a field so the chance-row listeners built later in buildSettings can rewrite the
     * same label that sits under that row.
     */
    private final Label volumeLabel;

    private Texture texture;

    public SettingsScreen2(final MemoryGame3dScreen game) {
        super();
        this.game = game;
        stage = new Stage();
        rootTable = new Table();
        settingsTable = new Table();
        buttonTable = new Table();
        // Shows the stored kick-voice chance as a whole percent, truncated: 0.75 gives "75%". Each pick in
        // the chance row rewrites it.
        volumeLabel = new Label((int) (100 * this.game.getCardDeck().getPlayChance()) + "%", this.game.getResources(), "fap");
    }

    private void buildSettings() {
        // The spacing applies to every cell added to settingsTable after this call.
        settingsTable.defaults().space(20);

        Label label = new Label("\nBEACH VOLLEYBALL COMPETITION" +
                "\n\nDemo build based on\n\nupdate v 1.2.0\n",game.getResources(),"fap");
        label.setAlignment(Align.center);
        // Full-width rows span two columns because the option, home and manual rows below each put
        // a control and its label side by side.
        settingsTable.add(label).fillX().colspan(2);
        settingsTable.row();

        final Actor fullVersionButton = new TextButton("GET FULL\nVERSION",game.getResources(),"fap");
        fullVersionButton.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                Gdx.net.openURI("https://developer.example/bvc/bvc.html");

            }
        });
        settingsTable.add(fullVersionButton).colspan(2).fillX();
        settingsTable.row();

        // Texts and flags are read once, when the page is built, so each toggle starts from the
        // score board's current state.
        String[] list = new String[3];
        list[0] = game.getSaveData().getFirstOptionText();
        list[1] = game.getSaveData().getSecondOptionText();
        list[2] = game.getSaveData().getThirdOptionText();

        Boolean[] b = new Boolean[3];
        b[0] = game.getScoreBoard().isFirstOptionOn();
        b[1] = game.getScoreBoard().isSecondOptionOn();
        b[2] = game.getScoreBoard().isThirdOptionOn();


        for (int index = 0; index <= 2; ++index) {
            Label option = new Label(list[index],game.getResources(),"fap");
            final CheckBox optionToggle = new CheckBox("", game.getResources(), "fap");
            optionToggle.setChecked(b[index]);
            // Copied into a final local so the anonymous listener can capture the loop index.
            final int finalIndex = index;

            optionToggle.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, final float x, final float y) {
                    // The click sound plays only when the box turns on. toggleOption flips the
                    // stored flag rather than copying isChecked, so box and flag stay in step only
                    // because they start out equal.
                    if (optionToggle.isChecked())
                        SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                    toggleOption(finalIndex);
                }
            });

            settingsTable.add(optionToggle).align(Align.left);
            settingsTable.add(option).align(Align.left);
            settingsTable.row();
        }


        // The ButtonGroup makes the five boxes behave as radio buttons: checking one unchecks the
        // one checked before.
        ButtonGroup chosenModeGroupBox = new ButtonGroup();
        Table chosenModeTable = new Table();
        for (int index = 0; index <= 4; ++index) {
            final CheckBox scheckBox = new CheckBox("",game.getResources(),"fap");
            final int chosenMode = index;
            scheckBox.addListener(new ClickListener() {
                @Override
                public void clicked(final InputEvent event, final float x, final float y) {
                    if (scheckBox.isChecked()) {
                        // The box index 0..4 is stored as the mode as it is, followed by a click
                        // and a sample of the newly chosen mode.
                        game.getCardDeck().setMode(chosenMode);
                        SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                        SoundEffects.playModeSample$default(game.getCardDeck(), 0.0f, 1, null);
                    }
                }
            });
            chosenModeGroupBox.add(scheckBox);
            chosenModeTable.add(scheckBox);
            // Only the box whose index equals the stored mode starts checked; a stored mode
            // outside 0..4 leaves the row with none checked.
            if (chosenMode == game.getCardDeck().getMode())
                scheckBox.setChecked(true);

        }//"for" the creation of a horizontal table with radio checkBoxes
        settingsTable.add(chosenModeTable).fillX().colspan(2);//add horizontal table
        settingsTable.row();



        final CheckBox sound = new CheckBox("",game.getResources(),"fap");
        // The box starts from the card deck's sound flag.
        sound.setChecked(game.getCardDeck().isSoundOn());
        sound.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                if (sound.isChecked()) {
                    SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                    // The flag is set before the confirmation sample plays. Turning sound off only
                    // clears the flag, with no click.
                    game.getCardDeck().setSoundOn(true);
                    SoundEffects.playSoundOn$default(game.getCardDeck(), game.getSwatchOne().getSample(), 0.0f, 2, null);
                } else {
                    game.getCardDeck().setSoundOn(false);
                }
            }
        });
        settingsTable.add(sound).colspan(2);
        settingsTable.row();




        // A second radio group of five boxes, this one choosing the play chance that volumeLabel
        // shows.
        ButtonGroup chosenSpeedGroupBox = new ButtonGroup();
        Table chosenSpeedTable = new Table();
        for (int index = 0; index <= 4; ++index) {
            final CheckBox scheckBox = new CheckBox("",game.getResources(),"fap");
            final int chosenSpeed = index;
            scheckBox.addListener(new ClickListener() {
                @Override
                public void clicked(final InputEvent event, final float x, final float y) {
                    if (scheckBox.isChecked()) {
                        // Box index 0..4 maps to chance 0.0..1.0 in steps of 0.25: index 3 gives
                        // 0.75 and "75%".
                        game.getCardDeck().setPlayChance(0.25f * chosenSpeed);
                        // Zero chance plays no sample.
                        if (chosenSpeed > 0) {
                            SoundEffects.playVolumeSample$default(game.getCardDeck(), game.getSwatchOne().getSample(), 0.0f, 2, null);
                        }
                        // Uses the same 0.25-step formula as the stored value, so index 2 writes
                        // "50%".
                        volumeLabel.setText(((int) (100 * 0.25f * chosenSpeed)) + "%");

                    }
                }
            });
            chosenSpeedGroupBox.add(scheckBox);
            chosenSpeedTable.add(scheckBox);
            // Exact float compare. Multiples of 0.25 are exact in float, but a stored chance off
            // that grid, such as 0.3, matches no box while the label still reads "30%".
            if (0.25f * chosenSpeed == game.getCardDeck().getPlayChance())
                scheckBox.setChecked(true);

        }//"for" the creation of a horizontal table with radio checkBoxes
        settingsTable.add(chosenSpeedTable).fillX().colspan(2);//add horizontal table
        settingsTable.row();
        // The percentage label gets its own row under the chance boxes.
        settingsTable.add(volumeLabel).colspan(2);



        settingsTable.row();
        label = new Label("https://developer.example",game.getResources(),"fap");
        settingsTable.add(label).fillX().colspan(2);




        settingsTable.row();

        final Button homeButton = new Button(game.getResources(),"fap");
        homeButton.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                Gdx.net.openURI("https://developer.example/");



            }
        });
        settingsTable.add(homeButton).align(Align.left);
        label = new Label(game.getSaveData().getHomeLinkText(),game.getResources(),"fap");
        settingsTable.add(label).align(Align.left);

        settingsTable.row();

        final Button manualButton = new Button(game.getResources(),"fap");
        manualButton.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                Gdx.net.openURI("https://developer.example/bvc/bvc.html");
            }
        });
        settingsTable.add(manualButton).align(Align.left);
        label = new Label("open online manual [eng]",game.getResources(),"fap");
        settingsTable.add(label).align(Align.left);
    }


    /**
     * Flips the score-board flag picked by index 0, 1 or 2; any other index falls through to
     * default and changes nothing.
     */
    private void toggleOption(final int index) {
        switch (index) {
            case 0:
                game.getScoreBoard().setFirstOptionOn(!game.getScoreBoard().isFirstOptionOn());
                break;
            case 1:
                game.getScoreBoard().setSecondOptionOn(!game.getScoreBoard().isSecondOptionOn());
                break;
            case 2:
                game.getScoreBoard().setThirdOptionOn(!game.getScoreBoard().isThirdOptionOn());
                break;
            default:
        }
    }

    /**
     * Add a button to close the dialog
     */
    public final void addCloseButton() {
        // Called from show() each time it runs, adding one CLOSE button to buttonTable per call.
        final Button button = new TextButton("CLOSE",game.getResources(),"fap");

        button.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x,
                                final float y) {
                SoundEffects.playClick$default(game.getCardDeck(), 0.0f, 1, null);
                // The music started in show() is stopped before leaving, and the effect settings
                // are saved so the choices made on this page are written out. setScreen runs
                // before this screen disposes its own stage and texture.
                game.getCardShuffler().stop();
                SettingsStore.saveEffectsDefaults(game.getMemoryCard(), false, 1, null);
                game.setScreen(new MainMenuScreen2(game));
                SettingsScreen2.this.dispose();
            }
        });

        // Sets 40 units of spacing for cells added to the button row.
        buttonTable.defaults().space(40);
        buttonTable.add(button);
    }

    @Override
    public void render(final float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
        if (texture != null) {
            texture.dispose();
        }
    }

    @Override
    public void resize(final int width, final int height) {
        super.resize(width, height);
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(stage);
        // As on the other menus, the viewport is an ExtendViewport at the design size, and
        // resize() updates it with the camera re-centred.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        final Viewport viewport = stage.getViewport();
        texture = new Texture(Gdx.files.internal("background/CreditsScreen.png"));
        ViewportFitImage viewportFitImage = new ViewportFitImage(viewport, texture);
        stage.addActor(viewportFitImage);


        buildSettings();

        Table rowTable = settingsTable;




        // The pane wraps settingsTable at 1280 by 560 design units, so a page taller than that
        // scrolls.
        ScrollPane scroller = new ScrollPane(rowTable,game.getResources(),"fap");
        scroller.setSize(1280,560);

        // Horizontal scrolling is disabled and vertical scrolling kept.
        scroller.setScrollingDisabled(true,false);
        // With this off, starting a drag in the pane does not cancel touch focus on the checkboxes
        // and buttons inside it, so a press that moves slightly can still count as a click.
        scroller.setCancelTouchFocus(false);

        rootTable.add(scroller).size(1280, 560);
        rootTable.row();
        addCloseButton();
        // The 160-unit button row under the 560-unit pane makes the root table 720 units tall in
        // all.
        rootTable.add(buttonTable).size(1280, 160);

        stage.addActor(rootTable);
        rootTable.setFillParent(true);


        // The shuffler is prepared before play is called on it; the close button later stops it.
        game.getCardShuffler().prepare();
        MusicPlayer.play$default(game.getCardShuffler(), 0.0f, 1, null);
    }//end show

}
