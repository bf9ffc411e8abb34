/*
 * Shows a training menu over a menu background. Five buttons set a training level and a style from
 * the game's palette, then open the court screen. The sixth button goes to the main menu. The
 * background texture is tied to visibility: it is created in show() and released in hide().
 * dispose(), which each button handler calls after switching screens, frees only the stage.
 */
package com.github.lanmelin.bvc;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.ui.skin.ViewportFitImage;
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
import com.github.lanmelin.aisettings.CourtScreen;
import com.github.lanmelin.aisettings.MainMenuScreen;

public final class BattleControllerAlt extends ScreenAdapter {

    private final app.core.MemoryGameScreen game;
    private final Stage stage;
    private final Table table;
    /**
     * Set anew on every show() and disposed and nulled in hide(), so each showing gets its own
     * texture.
     */
    private Texture texture;
    {
        stage = new Stage();
        table = new Table();
    }

    public BattleControllerAlt(app.core.MemoryGameScreen game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(.1f, .1f, .2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        super.hide();
        // The null check and reset let hide() run before show() or more than once without
        // disposing a texture twice.
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(stage);
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        table.defaults().space(40);

        final Viewport viewport = stage.getViewport();
        // A fresh texture on every show(); the previous one was already freed by hide().
        texture = new Texture(Gdx.files.internal("background/menu.png"));
        final ViewportFitImage backgroundImage = new ViewportFitImage(viewport, texture);
        stage.addActor(backgroundImage);

        final String[] trainingLabels = new String[]{
                "SERVE TRAINING",
                "DEFENSE TRAINING",
                "SET TRAINING",
                "ATTACK TRAINING",
                "BLOCK TRAINING",
                "MENU"
        };
        final Array<String> trainingText = new Array<>(trainingLabels);
        final app.core.MemoryGameScreen.Palette palette = game.getCharacterCatalog();
        // These entries pair with the first five labels by index: ATTACK TRAINING maps to the
        // ninth palette value and BLOCK TRAINING to the eighth.
        final Array<Integer> trainingMode = new Array<>(new Integer[] {
                palette.getFifth(),
                palette.getSixth(),
                palette.getSeventh(),
                palette.getNinth(),
                palette.getEighth()
        });
        for (int i = 0, length = trainingText.size; i < length; i++) {
            final TextButton trainingButton = new TextButton(trainingText.get(i), game.getResources(), "fap");
            final int index = i;
            trainingButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundEffects.playClick(game.getCardDeck(), 0, 1, null);
                    // Only MENU, at index 5, equals the style count of five and takes the else
                    // branch. Index 0 (SERVE TRAINING), for example, stores palette.getFifth().
                    if(index != trainingMode.size) {
                        game.setLevelIndex(game.getLevel().getTrainingIndex());
                        game.setSelectedStyle(trainingMode.get(index));
                        game.setScreen(new CourtScreen(game));
                    } else {
                        game.setScreen(new MainMenuScreen(game));
                    }
                    // Frees only the stage; the background texture is released in hide().
                    BattleControllerAlt.this.dispose();
                }
            });
            table.add(trainingButton);
            // Breaks rows between buttons only, so the six buttons stack in one column with no
            // trailing empty row.
            if(i < trainingText.size - 1) {
                table.row();
            }
        }

        stage.addActor(table);
        table.setFillParent(true);

        MusicPlayer.playTrainingTheme(game.getCardShuffler(), 0, 1, null);
    }
}
