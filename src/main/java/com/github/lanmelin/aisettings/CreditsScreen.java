/*
 * Builds a scrolling information and options screen. It combines title text, buttons that open web
 * pages in the browser, three option checkboxes, a five-way choice of signal sound, a toggle for
 * the win sound, and a five-way play-chance selector with a percentage label. show() sets the
 * viewport and the background, calls buildContent() to fill contentTable, wraps that table in a
 * vertical ScrollPane and then adds the close row from buildButtons(). Every checkbox is set from
 * the current value in the game's card deck or score board, and its listener writes changes
 * straight back there. Closing the screen stops the main theme, saves the effect settings, returns
 * to MenuScreen and disposes this screen.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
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
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.core.MemoryGameScreen;
import app.ui.skin.ViewportFitImage;
import savedata.SettingsStoreAlt;

public final class CreditsScreen extends ScreenAdapter {
    private final MemoryGameScreen game;

    private final Stage stage;
    /**
     * Root table filling the stage: the scroll pane in one row and the close button row below it.
     */
    private final Table mainTable;
    /**
     * Two columns. A checkbox or button sits left-aligned in the first column and its label in the
     * second; full-width rows span both columns.
     */
    private final Table contentTable;
    private final Table buttonTable;
    /**
     * Despite its name, this label shows the current play chance as a percentage, set in the
     * constructor and changed by the chance checkboxes.
     */
    private final Label versionLabel;
    private Texture backgroundTexture;

    /**
     * Adds rows to contentTable from top to bottom. Each listener captures its own loop index
     * through a final local, so the setting it writes matches its position.
     */
    private final void buildContent() {
        this.contentTable.defaults().space(20.0F);

        Label gameTitle = new Label("\nBEACH VOLLEYBALL COMPETITION\n\nDemo build based on\n\nupdate v 1.1.13\n", this.game.getResources(), "fap");
        gameTitle.setAlignment(1);
        this.contentTable.add(gameTitle).fillX().colspan(2);
        this.contentTable.row();

        Button versionButton = new TextButton("GET FULL\nVERSION", this.game.getResources(), "fap");
        versionButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                Gdx.net.openURI("https://developer.example/bvc/bvc.html");
            }
        });
        this.contentTable.add(versionButton).colspan(2).fillX();
        this.contentTable.row();

        String[] optionNamesArray = {this.game.getSaveData().getFirstOptionText(), this.game.getSaveData().getSecondOptionText(), this.game.getSaveData().getThirdOptionText()};
        // The checkboxes start from these stored values, and each click flips the stored value
        // through toggleOption(). The box and the stored flag therefore stay in step only because
        // they start equal.
        Boolean[] optionsEnabledArray = {this.game.getScoreBoard().getFirstOption(), this.game.getScoreBoard().getSecondOption(), this.game.getScoreBoard().getThirdOption()};

        for (int i = 0; i <= 2; ++i) {
            Label optionLabel = new Label(optionNamesArray[i], this.game.getResources(), "fap");
            CheckBox optionCheckBox = new CheckBox("", this.game.getResources(), "fap");
            optionCheckBox.setChecked(optionsEnabledArray[i]);
            final int optionIndex = i;
            optionCheckBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The click sound plays only when an option is turned on; turning it off is
                    // silent.
                    if (optionCheckBox.isChecked()) {
                        SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                    }

                    CreditsScreen.this.toggleOption(optionIndex);
                }
            });
            this.contentTable.add(optionCheckBox).align(8);
            this.contentTable.add(optionLabel).align(8);
            this.contentTable.row();
        }

        // The ButtonGroup makes the five signal checkboxes act as radio buttons, so only one of
        // them can be checked.
        ButtonGroup characterSelectGroup = new ButtonGroup();
        Table characterSelectTable = new Table();

        for (int i1 = 0; i1 <= 4; ++i1) {
            CheckBox checkBox = new CheckBox("", this.game.getResources(), "fap");
            final int signalIndex = i1;
            checkBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (checkBox.isChecked()) {
                        // Stores the chosen index 0 to 4 and then plays the signal, so the user
                        // hears the sound that was just selected.
                        game.getCardDeck().setSignalIndex(signalIndex);
                        SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                        SoundEffects.playSignal(game.getCardDeck(), 0.0F, 1, null);
                    }

                }
            });
            characterSelectGroup.add(checkBox);
            characterSelectTable.add(checkBox);
            // The checkbox that matches the stored signal index starts checked. With an index
            // outside 0 to 4, none of them does.
            if (i1 == this.game.getCardDeck().getSignalIndex()) {
                checkBox.setChecked(true);
            }
        }
        this.contentTable.add(characterSelectTable).fillX().colspan(2);
        this.contentTable.row();

        Button characterSelectFixButton = new CheckBox("", this.game.getResources(), "fap");
        characterSelectFixButton.setChecked(this.game.getCardDeck().isWinEnabled());
        characterSelectFixButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Turning it on saves the flag and plays the win sound with the first team's
                // player character as a preview; turning it off only clears the flag.
                if (characterSelectFixButton.isChecked()) {
                    SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                    game.getCardDeck().setWinEnabled(true);
                    SoundEffects.playWin(game.getCardDeck(), game.getSwatchOne().getPlayerCharacter(), 0.0F, 2, null);
                } else {
                    game.getCardDeck().setWinEnabled(false);
                }

            }
        });
        this.contentTable.add(characterSelectFixButton).colspan(2);
        this.contentTable.row();
        ButtonGroup chanceGroup = new ButtonGroup();
        // A new table for the chance row; the old reference has already been added to
        // contentTable, so reusing the variable leaves that row as it is.
        characterSelectTable = new Table();

        for (int i1 = 0; i1 <= 4; ++i1) {
            final CheckBox chanceCheckBox = new CheckBox("", this.game.getResources(), "fap");
            final int chanceIndex = i1;
            chanceCheckBox.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (chanceCheckBox.isChecked()) {
                        // Index 0 to 4 maps to a chance of 0, 0.25, 0.5, 0.75 or 1; for example,
                        // index 3 gives 0.75.
                        game.getCardDeck().setPlayChance(chanceIndex * 0.25F);
                        // No preview sound is played for a chance of 0.
                        if (chanceIndex > 0) {
                            SoundEffects.playChance(game.getCardDeck(), game.getSwatchOne().getPlayerCharacter(), 0.0F, 2, null);
                        }

                        // The label shows the chance as a whole percentage: index 3 gives
                        // (int)(0.75 × 100) = 75, shown as "75%".
                        versionLabel.setText((int) ((chanceIndex * 0.25F) * 100) + "%");
                    }

                }
            });
            chanceGroup.add(chanceCheckBox);
            characterSelectTable.add(chanceCheckBox);
            // Multiples of 0.25 are exact in float, so a box starts checked only when the stored
            // chance is exactly one of the five steps; any other value leaves none checked.
            if (i1 * 0.25F == this.game.getCardDeck().getPlayChance()) {
               chanceCheckBox.setChecked(true);
            }
        }

        this.contentTable.add(characterSelectTable).fillX().colspan(2);
        this.contentTable.row();

        this.contentTable.add(this.versionLabel).colspan(2);
        this.contentTable.row();
        this.contentTable.add(new Label("https://developer.example", this.game.getResources(), "fap")).fillX().colspan(2);
        this.contentTable.row();

        Button websiteButton = new Button(this.game.getResources(), "fap");
        websiteButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                Gdx.net.openURI("https://developer.example/");
            }
        });
        this.contentTable.add(websiteButton).align(8);
        this.contentTable.add(new Label(this.game.getSaveData().getWebsiteText(), this.game.getResources(), "fap")).align(8);
        this.contentTable.row();

        Button manualButton = new Button(this.game.getResources(), "fap");
        manualButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                Gdx.net.openURI("https://developer.example/bvc/bvc.html");
            }
        });
        this.contentTable.add(manualButton).align(8);
        this.contentTable.add(new Label("open online manual [eng]", this.game.getResources(), "fap")).align(8);
    }

    /**
     * Flips the score-board flag that matches the checkbox index; an index other than 0, 1 or 2
     * changes nothing.
     */
    private final void toggleOption(int index) {
        switch (index) {
            case 0:
                this.game.getScoreBoard().setFirstOption(!this.game.getScoreBoard().getFirstOption());
                break;
            case 1:
                this.game.getScoreBoard().setSecondOption(!this.game.getScoreBoard().getSecondOption());
                break;
            case 2:
                this.game.getScoreBoard().setThirdOption(!this.game.getScoreBoard().getThirdOption());
        }

    }

    /**
     * Public, but called from show() after the scroll pane row, so the close button ends up in the
     * bottom row of mainTable.
     */
    public final void buildButtons() {
        Button closeButton = new TextButton("CLOSE", this.game.getResources(), "fap");
        closeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                // Stops the main theme that show() started, then saves the effect settings before
                // switching to MenuScreen and disposing this screen.
                game.getCardShuffler().stopMainTheme();
                SettingsStoreAlt.saveEffectsDefaults(game.getMemoryCard(), false, 1, null);
                game.setScreen(new MenuScreen(game));
                CreditsScreen.this.dispose();
            }
        });
        this.buttonTable.defaults().space(40.0F);
        this.buttonTable.add(closeButton);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.1F, 0.1F, 0.2F, 1.0F);
        Gdx.gl.glClear(16384);
        this.stage.act(delta);
        this.stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        this.stage.dispose();
        if (this.backgroundTexture != null) {
            this.backgroundTexture.dispose();
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Passing true recentres the camera on the resized world.
        this.stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        super.show();
        Input input = Gdx.input;
        input.setInputProcessor(this.stage);
        // ExtendViewport keeps at least the design size and extends the world along one axis, so
        // the fixed 1280-wide layout is never cropped.
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        Viewport viewport = this.stage.getViewport();
        this.backgroundTexture = new Texture(Gdx.files.internal("background/CreditsScreen.png"));
        Actor background = new ViewportFitImage(viewport, this.backgroundTexture);
        this.stage.addActor(background);
        // The background is added before the tables, so it is drawn behind them.
        this.buildContent();

        ScrollPane scrollPane = new ScrollPane(this.contentTable, this.game.getResources(), "fap");
        scrollPane.setSize(1280.0F, 560.0F);
        // Horizontal scrolling is turned off and vertical scrolling stays on, so the tall
        // contentTable scrolls only up and down.
        scrollPane.setScrollingDisabled(true, false);
        // Starting a scroll gesture does not cancel touch focus on the checkboxes and buttons
        // inside the pane.
        scrollPane.setCancelTouchFocus(false);
        this.mainTable.add(scrollPane).size(1280.0F, 560.0F);
        this.mainTable.row();
        this.buildButtons();
        this.mainTable.add(this.buttonTable).size(1280.0F, 160.0F);
        this.stage.addActor(this.mainTable);
        this.mainTable.setFillParent(true);
        // Any character theme is stopped before the main theme starts, so the two never play
        // together.
        this.game.getCardShuffler().stopCharacterTheme();
        MusicPlayer.playMainTheme(this.game.getCardShuffler(), 0.0F, 1, null);
    }

    public CreditsScreen(MemoryGameScreen game) {
        super();
        this.game = game;
        this.stage = new Stage();
        this.mainTable = new Table();
        this.contentTable = new Table();
        this.buttonTable = new Table();
        // Created here rather than in buildContent() because the chance listeners update this same
        // label. The cast truncates, so a chance of 0.5 shows "50%".
        this.versionLabel = new Label((int)(this.game.getCardDeck().getPlayChance() * 100)+"%", this.game.getResources(), "fap");
    }
}
