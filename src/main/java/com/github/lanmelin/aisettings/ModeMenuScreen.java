/*
 * show() rebuilds the screen's contents each time it is shown. It gives the stage input, sets an
 * ExtendViewport at the game's design size, adds a fitted background and a column of buttons, then
 * starts the main theme. render() clears to a dark blue and runs the stage, and resize() updates
 * the viewport. dispose() frees the stage and the background texture. Each play mode's listener
 * plays a click sound and sets the play state before the next screen is set.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.ui.skin.ViewportFitImage;
import app.core.MemoryGame3dScreen;
import com.github.lanmelin.bvc.BattleController;

/**
 * The same four-entry menu as MainMenuScreen, but driven by MemoryGame3dScreen. TRAINING opens
 * BattleController, and the match entries open GameplayScreen.
 */
public final class ModeMenuScreen extends ScreenAdapter {

    // ---------- UI ----------
    private final Stage stage = new Stage();
    private final Table table = new Table();
    private final MemoryGame3dScreen game;
    /**
     * Loaded on the first show() and kept across later shows; it is freed only in dispose().
     */
    private Texture bgTexture;


    public ModeMenuScreen(MemoryGame3dScreen game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f); // MENU scene clear
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
        // Still null if the screen was never shown, so it is checked before being freed.
        if (bgTexture != null) {
            bgTexture.dispose();
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // true centers the camera, so world (0,0) sits at the bottom-left of the view.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        super.show();

        Gdx.input.setInputProcessor(stage);
        // --- Viewport and layout ---
        // This viewport keeps the UI the same size on different devices regardless of screen resolution.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        table.defaults().space(40f);
        // --- Background image ---
        Viewport vp = stage.getViewport();
        // Reuses the texture from an earlier show() when there is one.
        if (bgTexture == null) {
            bgTexture = new Texture(Gdx.files.internal("background/menu.png"));
        }
        ViewportFitImage bg = new ViewportFitImage(vp, bgTexture);
        // Added before the table, so it is drawn first and stays behind the buttons.
        stage.addActor(bg);

        final String iteratorMove2dLabels[] = {"TRAINING 1 MOVE", "USER VS AI", "AI VS AI", "MENU"};

        // The Array size drives the loop. Each label's index must match a case in the switch, or
        // its button only plays the click sound.
        Array<String> move2dOptions = new Array<String>(iteratorMove2dLabels);

        for (int buttonIndex = 0; buttonIndex < move2dOptions.size; buttonIndex++) {
            TextButton move2dButton = new TextButton(move2dOptions.get(buttonIndex), game.getResources(), "fap");

            // The anonymous listener can only capture effectively final locals, so the loop index
            // is copied.
            final int finalButtonIndex = buttonIndex;
            move2dButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // Plays for every button, before the switch picks the action.
                    SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);

                    switch (finalButtonIndex) {
                        case 0: {
                            // The drills take their steps from the user's touches, so the
                            // character leaves a match's autoplay behind.
                            game.getSwatchOne().getPlayerCharacter().setAutoPlay(false);
                            // Training sets only the training level index. The match cases set the
                            // match level and the match choice index.
                            game.setLevelIndex(game.getLevel().getTrainingLevel());

                            // Every mode starts from controller index 0.
                            game.getController().setIndex(0);

                            game.setScreen(new BattleController(game));
                            break;
                        }
                        case 1: {
                            game.getSwatchOne().getPlayerCharacter().setAutoPlay(false);
                            game.setLevelIndex(game.getLevel().getMatchLevel());
                            game.setChoiceIndex(game.getChoiceList().getMatchChoice());

                            game.getController().setIndex(0);

                            game.setScreen(new GameplayScreen(game));
                            break;
                        }
                        case 2: {
                            // Only AI VS AI turns autoplay on; apart from that it matches USER VS
                            // AI.
                            game.getSwatchOne().getPlayerCharacter().setAutoPlay(true);
                            game.setLevelIndex(game.getLevel().getMatchLevel());
                            game.setChoiceIndex(game.getChoiceList().getMatchChoice());

                            game.getController().setIndex(0);

                            game.setScreen(new GameplayScreen(game));
                            break;
                        }
                        case 3:{
                            // MENU returns to the 3D main menu, MainMenuScreen2.
                            game.setScreen(new MainMenuScreen2(game));
                            break;
                        }

                    }
                }
            });

            table.add(move2dButton);
            // Add rows except after the last item.
            if (buttonIndex < move2dOptions.size - 1) {
                // With four labels, rows follow indexes 0, 1 and 2, so no empty trailing row is
                // added.
                table.row();
            }
        }
        stage.addActor(table);
        // The table fills the stage, so the button column is centered.
        table.setFillParent(true);

        // The main theme starts only after the UI is built.
        MusicPlayer.playMainTheme(game.getCardShuffler(), 0.0F, 1, null);
    }
}
