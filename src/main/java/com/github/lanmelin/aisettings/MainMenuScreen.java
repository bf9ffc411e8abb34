/*
 * Shows four mode buttons for MemoryGameScreen: a training drill, a user-versus-AI match, an
 * AI-versus-AI match, and a way back to MenuScreen. show() gives the stage input, loads the
 * background, builds one button per label in a loop and starts the main theme. hide() removes the
 * background and frees its texture, so each show() loads a new one. Each click plays a click sound
 * first. It then sets the play state the mode needs before switching screens.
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
import app.core.MemoryGameScreen;
import com.github.lanmelin.bvc.BattleControllerAlt;

public final class MainMenuScreen extends ScreenAdapter {

    // ---------- UI ----------
    private final Stage stage = new Stage();
    private final Table table = new Table();
    private final MemoryGameScreen game;
    /**
     * Both background fields are null while the screen is hidden and are set again on each show().
     */
    private ViewportFitImage background;
    private Texture backgroundTexture;

   public MainMenuScreen(MemoryGameScreen game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Clear the screen with a clean dark backdrop and update Scene2D stage.
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // true centers the camera, so world (0,0) sits at the bottom-left of the view.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        super.hide();
        // The background is loaded again on the next show().
        if (background != null) {
            // Removing the actor keeps the stage from drawing a texture that is about to be
            // disposed.
            background.remove();
            background = null;
        }
        if (backgroundTexture != null) {
            backgroundTexture.dispose();
            backgroundTexture = null;
        }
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
        // A new texture on every show(), since hide() disposed the previous one.
        backgroundTexture = new Texture(Gdx.files.internal("background/menu.png"));
        ViewportFitImage bg = new ViewportFitImage(vp, backgroundTexture);
        background = bg;
        stage.addActor(bg);

        final String iteratorMainmenuLabels[] = {"TRAINING 1 MOVE", "USER VS AI", "AI VS AI", "MENU"};

        // The Array size drives the loop, so each label becomes one button. A label's index must
        // match a case in the switch below, or that button only plays the click sound.
        Array<String> mainmenuoptions = new Array<String>(iteratorMainmenuLabels);

        for (int buttonIndex = 0; buttonIndex < mainmenuoptions.size; buttonIndex++) {
            TextButton mainMenuButton = new TextButton(mainmenuoptions.get(buttonIndex), game.getResources(), "fap");

            // The anonymous listener can only capture effectively final locals, so the loop index
            // is copied.
            final int finalButtonIndex = buttonIndex;
            mainMenuButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // Plays for every button, before the switch picks the action.
                    SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);

                    switch (finalButtonIndex) {
                        case 0: {
                            // The drills take their steps from the user's touches, so the
                            // character leaves a match's autoplay behind.
                            game.getSwatchOne().getPlayerCharacter().setAutoPlay(false);
                            // Training sets only the training level index. The two match cases use
                            // the match level and also set the match choice index.
                            game.setLevelIndex(game.getLevel().getTrainingLevel());
                            // Each mode starts from controller index 0.
                            game.getController().setIndex(0);
                            game.setScreen(new BattleControllerAlt(game));
                            break;
                        }
                        case 1: {
                            game.getSwatchOne().getPlayerCharacter().setAutoPlay(false);
                            game.setLevelIndex(game.getLevel().getMatchLevel());
                            game.setChoiceIndex(game.getChoiceList().getMatchChoice());

                            game.getController().setIndex(0);
                            game.setScreen(new CourtScreen(game));
                            break;
                        }
                        case 2: {
                            // Only AI VS AI turns autoplay on; apart from that it sets the same
                            // state as USER VS AI and opens the same CourtScreen.
                            game.getSwatchOne().getPlayerCharacter().setAutoPlay(true);
                            game.setLevelIndex(game.getLevel().getMatchLevel());
                            game.setChoiceIndex(game.getChoiceList().getMatchChoice());

                            game.getController().setIndex(0);
                            game.setScreen(new CourtScreen(game));
                            break;
                        }

                        case 3: {
                            // MENU switches screens without changing autoplay, level or controller
                            // state.
                            game.setScreen(new MenuScreen(game));
                            break;
                        }
                    }
                }
            });

            table.add(mainMenuButton);
            // Add rows except after the last item.
            if (buttonIndex < mainmenuoptions.size - 1) {
                // With four labels, rows follow indexes 0, 1 and 2, which gives four rows and no
                // empty trailing row.
                table.row();
            }
        }

        stage.addActor(table);
        // The table takes the stage's full size, so the button column is centered.
        table.setFillParent(true);


        // The main theme starts only after the whole UI is built.
        MusicPlayer.playMainTheme(game.getCardShuffler(), 0.0F, 1, null);
    }
}
