/*
 * Lets the user set the sound-effect volume and the music volume with two sliders, test them,
 * reset them, and return to the main menu. Each slider shows 0 to 100 on screen, while the stored
 * volume is 0 to 1. The slider's change listener converts the value and writes it to the card deck
 * (effects) or the card shuffler (music), and refreshes the percentage label next to it. Volumes
 * are saved only when MENU is pressed, just before this screen is disposed.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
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
import app.core.MemoryGame3dScreen;
import app.ui.skin.ColorUtilKt;
import app.ui.skin.ViewportFitImage;
import savedata.SettingsStore;

public final class SoundSettingsScreen extends ScreenAdapter {
    private final MemoryGame3dScreen game;

    private final Stage stage;
    private final Table buttonTable;
    /**
     * Null until show() loads it, which is why dispose() checks it before releasing it.
     */
    private Texture backgroundTexture;

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.1F, 0.1F, 0.2F, 1.0F);
        Gdx.gl.glClear(16384);
        this.stage.act(delta);
        this.stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Passing true recentres the camera after the world size changes.
        this.stage.getViewport().update(width, height, true);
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
    public void show() {
        super.show();
        Input input = Gdx.input;
        input.setInputProcessor(this.stage);
        // ExtendViewport keeps at least the design size and extends the world along one axis
        // instead of stretching the layout.
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        this.buttonTable.defaults().space(0.0F);
        Viewport viewport = this.stage.getViewport();
        this.backgroundTexture = new Texture(Gdx.files.internal("background/menu.png"));
        Actor background = new ViewportFitImage(viewport, this.backgroundTexture);
        // The background is added first so that it is drawn behind the control table.
        this.stage.addActor(background);
        Label volumeTitle = new Label("sound", this.game.getResources(), "fap");
        Slider volumeSlider = new Slider(0.0F, 100.0F, 1.0F, false, this.game.getResources(), "fap");
        // The slider is set from the stored 0 to 1 volume before the listener is attached, so this
        // first value is not written back. For example, 0.35 shows as 35.
        volumeSlider.setValue(this.game.getCardDeck().getVolume() * 100);
        Label volumeValue = new Label(ColorUtilKt.formatPercent(volumeSlider.getValue()), this.game.getResources(), "fap");
        volumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Dividing by 100 turns the slider value back into the 0 to 1 stored range: 35
                // becomes 0.35.
                game.getCardDeck().setVolume(volumeSlider.getValue() / 100);
                volumeValue.setText(ColorUtilKt.formatPercent(volumeSlider.getValue()));
            }
        });

        Label musicTitle = new Label("music", this.game.getResources(), "fap");
        Slider musicSlider = new Slider(0.0F, 100.0F, 1.0F, false, this.game.getResources(), "fap");
        musicSlider.setValue(this.game.getCardShuffler().getVolume() * 100);
        Label musicValue = new Label(ColorUtilKt.formatPercent(musicSlider.getValue()), this.game.getResources(), "fap");
        musicSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Music volume goes through setVolume2 on the card shuffler, while effect volume
                // goes through setVolume on the card deck.
                game.getCardShuffler().setVolume2(musicSlider.getValue() / 100);
                musicValue.setText(ColorUtilKt.formatPercent(musicSlider.getValue()));
            }
        });
        Actor menuButton = new TextButton("MENU", this.game.getResources(), "fap");
        menuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                // The screen is switched before the volumes are saved through SettingsStore, and
                // only then is this screen disposed, so the saved values are those last set by the
                // sliders.
                game.setScreen(new MainMenuScreen2(game));
                SettingsStore.saveVolumesDefaults(game.getMemoryCard(), false, 1, null);
                SoundSettingsScreen.this.dispose();
            }
        });
        Actor testButton = new TextButton("TEST", this.game.getResources(), "fap");
        testButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Plays a test effect and test music at the volumes currently set, so the user can
                // hear both sliders at once.
                SoundEffects.playTest(game.getCardDeck(), 0.0F, 1, null);
                MusicPlayer.playTest(game.getCardShuffler(), 0.0F, 1, null);
            }
        });
        Actor resetButton = new TextButton("RESET", this.game.getResources(), "fap");
        resetButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                // Setting a slider value fires its change listener, so these two calls also store
                // 0.5 for both volumes and update both percentage labels.
                musicSlider.setValue(50.0F);
                volumeSlider.setValue(50.0F);
            }
        });
        // Four columns: a right-aligned title, a slider spanning two expanding columns, and a
        // left-aligned value. The last row puts TEST across the middle two columns.
        this.buttonTable.add(volumeTitle).right();
        this.buttonTable.add(volumeSlider).expand().fillX().colspan(2);
        this.buttonTable.add(volumeValue).left();
        this.buttonTable.row();
        this.buttonTable.add(musicTitle).right();
        this.buttonTable.add(musicSlider).expand().fillX().colspan(2);
        this.buttonTable.add(musicValue).left();
        this.buttonTable.row();
        this.buttonTable.add(resetButton);
        this.buttonTable.add(testButton).expand().colspan(2);
        this.buttonTable.add(menuButton);
        this.stage.addActor(this.buttonTable);
        this.buttonTable.setFillParent(true);
    }

    public SoundSettingsScreen(MemoryGame3dScreen game) {
        super();
        this.game = game;
        this.stage = new Stage();
        this.buttonTable = new Table();
    }
}
