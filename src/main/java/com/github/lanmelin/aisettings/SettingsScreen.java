/*
 * Lets the user set the sound and music volumes with two sliders that work in percent, test both,
 * reset them to half, and go back to MenuScreen. Each slider starts from the current volume. Its
 * change listener writes the new volume straight back and refreshes the value label beside it. The
 * volumes are saved through SettingsStoreAlt only when MENU is pressed, after which the screen
 * frees its stage and background texture.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.ui.skin.ViewportFitImage;
import app.ui.skin.ColorUtilKt;
import app.core.MemoryGameScreen;
import savedata.SettingsStoreAlt;

public final class SettingsScreen extends ScreenAdapter {

    // ---------- UI ----------
    private final Stage stage = new Stage();
    private final Table table = new Table();
    private final MemoryGameScreen game;
    /**
     * Created on each show() and freed in dispose().
     */
    private Texture background;


    public SettingsScreen(MemoryGameScreen game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f); // SETTINGS scene clear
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
    public void dispose() {
        super.dispose();
        stage.dispose();
        if (background != null) {
            background.dispose();
            background = null;
        }
    }

    @Override
    public void show() {
        super.show();

        Gdx.input.setInputProcessor(stage);
        // --- Viewport and layout ---
        // This viewport keeps the UI the same size on different devices regardless of screen resolution.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));

        // No space between cells, so the table's columns line up the labels, sliders and values
        // side by side.
        table.defaults().space(0f);

        // --- Background image ---
        Viewport vp = stage.getViewport();
        background = new Texture(Gdx.files.internal("background/menu.png"));
        ViewportFitImage bg = new ViewportFitImage(vp, background);
        stage.addActor(bg);

        Label soundLabel = new Label("sound", game.getResources(), "fap");

        // The range runs from 0 to 100 in steps of 1, so the slider works in whole percent.
        Slider soundSlider = new Slider(0f, 100f, 1f, false, game.getResources(), "fap");
        // A volume of 0.5 gives a slider value of 50. The value is set before the listener is
        // added, so this does not write the volume back.
        soundSlider.setValue(game.getCardDeck().getVolume() * 100);

        Label soundValue = new Label(ColorUtilKt.formatPercent(soundSlider.getValue()), game.getResources(), "fap");

        // A slider value of 75 becomes volume 0.75: dividing by 100 returns to the 0 to 1 range
        // read when the slider was filled.
        soundSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Update the sound volume to whatever value is currently set by the slider.
                game.getCardDeck().setVolume(soundSlider.getValue() / 100);

                // The label is refreshed from the same slider value, so the shown percent and the
                // stored volume stay in step.
                soundValue.setText(ColorUtilKt.formatPercent(soundSlider.getValue()));
            }
        });

        Label musicLabel = new Label("music", game.getResources(), "fap");

        Slider musicSlider = new Slider(0f, 100f, 1f, false, game.getResources(), "fap");

        // The music slider is filled the same way, from the music volume times 100.
        musicSlider.setValue(game.getCardShuffler().getVolume() * 100);

        Label musicValue = new Label(ColorUtilKt.formatPercent(musicSlider.getValue()), game.getResources(), "fap");

        // A slider value of 40 becomes music volume 0.4.
        musicSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Update the music volume to whatever value is currently set by the slider.
                game.getCardShuffler().setVolume(musicSlider.getValue() / 100);

                musicValue.setText(ColorUtilKt.formatPercent(musicSlider.getValue()));
            }
        });

        TextButton menuButton = new TextButton("MENU", game.getResources(), "fap");
        menuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                // setScreen hides this screen and shows MenuScreen before the volumes are saved.
                game.setScreen(new MenuScreen(game));
                // Persist the settings when returning to the menu.
                SettingsStoreAlt.saveVolumesDefaults(game.getMemoryCard(), false, 1, null);
                // Runs last, after the screen change and the save, so nothing later in this
                // listener uses the freed stage.
                SettingsScreen.this.dispose();
            }
        });

        // Button to test the sound and the music
        TextButton testSfxButton = new TextButton("TEST", game.getResources(), "fap");
        testSfxButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Plays one test sound and the main theme, so both volumes can be heard.
                SoundEffects.playTest(game.getCardDeck(), 0.0F, 1, null);
                MusicPlayer.playMainTheme(game.getCardShuffler(), 0.0F, 1, null);
            }
        });

        TextButton resetSoundButton = new TextButton("RESET", game.getResources(), "fap");
        resetSoundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                // setValue fires each slider's ChangeListener when the value changes, so the
                // volumes and labels follow. A slider that already reads 50 does not change.
                musicSlider.setValue(50f);
                soundSlider.setValue(50f);
            }
        });

        // Add controls
        table.add(soundLabel).right();
        // colspan 2 makes the slider cover the middle two of four columns. The value label sits in
        // the fourth column.
        table.add(soundSlider).expand().fillX().colspan(2);
        table.add(soundValue).left();
        table.row();
        table.add(musicLabel).right();
        table.add(musicSlider).expand().fillX().colspan(2);
        table.add(musicValue).left();
        table.row();
        table.add(resetSoundButton);
        // TEST spans the same two middle columns, which puts RESET under the name labels and MENU
        // under the values.
        table.add(testSfxButton).expand().colspan(2);
        table.add(menuButton);

        stage.addActor(table);
        // The table fills the stage, so the expanding sliders stretch across its width.
        table.setFillParent(true);
    }
}
