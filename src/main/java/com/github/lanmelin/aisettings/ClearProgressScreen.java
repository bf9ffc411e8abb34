/*
 * Shows a three-button menu: two buttons start clearing actions and one returns to MenuScreen.
 * Each clearing action is guarded by a modal confirmation window. show() builds the stage: a
 * fitted background, then the button table, then the two hidden windows, which are added last so
 * they draw over the table. The menu buttons only make a window visible. The button inside that
 * window does the clearing and then hides the window. Both windows take the viewport's world size
 * on every resize(), so they cover the whole visible area.
 */
package com.github.lanmelin.aisettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.audio.SoundEffects;
import app.ui.skin.ViewportFitImage;
import app.bot.AiSettings2;
import app.bot.TeamManager;
import app.core.MemoryGameScreen;
import settings.AltGameSettingsCache;

public final class ClearProgressScreen extends ScreenAdapter {

    // ---------- UI ----------
    private final Stage stage = new Stage();
    /**
     * Holds the three menu buttons; it fills the stage and keeps 40 world units of space around
     * each cell.
     */
    private final Table table = new Table();
    private final MemoryGameScreen game;
    /**
     * Taken once from game.getSwatchOne() at construction. The player AI clear applies new
     * settings only to this manager, but the story clear resets this manager too.
     */
    private final TeamManager playerAiState;
    private final TeamManager storyState;
    /**
     * Built in the constructor rather than in show(), so getPlayerAiWindow() and getStoryWindow()
     * return the same objects before and after the screen is shown.
     */
    private final Window playerAiWindow;
    private final Window storyWindow;
    /**
     * Loaded on the first show() and freed in dispose().
     */
    private Texture bgTexture;

    public ClearProgressScreen(MemoryGameScreen game) {
        this.game = game;
        this.playerAiState = game.getSwatchOne();
        this.storyState = game.getSwatchTwo();
        this.playerAiWindow = new Window("CLEAR PLAYER AI", game.getResources(), "fap");
        this.storyWindow = new Window("CLEAR STORY", game.getResources(), "fap");
    }

    /**
     * Uses the world size from the viewport's last update, so this must run after update() for the
     * windows to match the new screen size.
     */
    private void fitWindowsToViewport() {
        playerAiWindow.setSize(stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());
        storyWindow.setSize(stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());
    }

    public Window getPlayerAiWindow() {
        return playerAiWindow;
    }

    public Window getStoryWindow() {
        return storyWindow;
    }

    @Override
    public void render(float delta) {



        super.render(delta);

        // Clears to a dark blue each frame. act() runs before draw() so the frame shows this
        // frame's actions.
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1f); // MENU scene clear
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // true centers the camera, so world (0,0) sits at the bottom-left of the view. The windows
        // are refitted only after this update, so they use the new world size.
        stage.getViewport().update(width, height, true);
        fitWindowsToViewport();
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
        if (bgTexture != null) {
            bgTexture.dispose();
        }
    }

    @Override
    public void show() {
        super.show();

        // The stage takes touch input, so its buttons and windows respond while this screen is
        // shown.
        Gdx.input.setInputProcessor(stage);
        // --- Viewport and layout ---
        // This viewport keeps the UI the same size on different devices regardless of screen resolution.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        table.defaults().space(40f);
        // --- Background image ---
        Viewport vp = stage.getViewport();
        // A texture is only created when none is held yet, so showing the screen again reuses the
        // loaded one.
        if (bgTexture == null) {
            bgTexture = new Texture(Gdx.files.internal("background/menu.png"));
        }
        // Added before the table and the windows, so it is drawn first and stays behind them.
        ViewportFitImage bg = new ViewportFitImage(vp, bgTexture);
        stage.addActor(bg);

        TextButton clear2dButton = new TextButton("CLEAR PLAYER AI", game.getResources(), "fap");
        clear2dButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only opens the confirmation window; nothing is cleared until the window's own
                // button is pressed.
                playerAiWindow.setVisible(true);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        TextButton clear3dButton = new TextButton("CLEAR STORY", game.getResources(), "fap");
        clear3dButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                storyWindow.setVisible(true);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        TextButton menuButton = new TextButton("MENU", game.getResources(), "fap");
        menuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // setScreen hides this screen and shows MenuScreen. Only after that are this
                // screen's stage and texture freed.
                game.setScreen(new MenuScreen(game));
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                ClearProgressScreen.this.dispose();
            }
        });

        // --- CLEAR PLAYER AI WINDOW ---
        TextButton clear2dReset = new TextButton("CLEAR PLAYER AI", game.getResources(), "fap");
        clear2dReset.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Every constructor parameter takes its default value.
                playerAiState.applyDaim(new AiSettings2(false, 0.0F, false, 0.0F, false, 0, null, false, 0, null,
                        false, 0, false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, 4194303, null));
                AltGameSettingsCache.clearPlayerAi(game.getFader(), false, 1, null);
                // The window hides itself after the settings are applied and the cache call
                // returns, which leaves the three-button table usable again.
                playerAiWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        Label ai2dTotsLabel = new Label(game.getSaveData().getClearPlayerAiText(), game.getResources(), "fap");
        // Wrapping needs a set width to break lines at. The 560-unit cell width given when the
        // label is added to the window supplies it.
        ai2dTotsLabel.setWrap(true);
        ai2dTotsLabel.setAlignment(Align.center);

        TextButton close2dButton = new TextButton("CLOSE", game.getResources(), "fap");
        close2dButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                playerAiWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });
        // A modal window keeps touches from reaching the menu table behind it while it is open.
        playerAiWindow.setModal(true);
        playerAiWindow.setVisible(false);
        // This is the world size at show time. resize() later refits both windows in the same way.
        playerAiWindow.setSize(stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());
        // Every cell expands, so the three rows share the window's height evenly.
        playerAiWindow.add(clear2dReset).expand();
        playerAiWindow.row();
        playerAiWindow.add(ai2dTotsLabel).expand().width(560f);
        playerAiWindow.row();
        playerAiWindow.add(close2dButton).expand();


        // --- CLEAR STORY WINDOW ---
        TextButton clear3dReset = new TextButton("CLEAR STORY", game.getResources(), "fap");
        clear3dReset.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clears stats and story progress on both team managers, not only storyState, and
                // resets the bank before game.getFader().clearStory() runs.
                playerAiState.getStatsHolder().reset();
                storyState.getStatsHolder().reset();
                playerAiState.getPlayerCharacter().getStoryProgress().reset();
                storyState.getPlayerCharacter().getStoryProgress().reset();
                game.getBank().reset();
                game.getFader().clearStory();
                storyWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        Label ai3dTotsLabel = new Label(game.getSaveData().getClearStoryText(), game.getResources(), "fap");
        ai3dTotsLabel.setWrap(true);
        ai3dTotsLabel.setAlignment(Align.center);

        TextButton close3dButton = new TextButton("CLOSE", game.getResources(), "fap");
        close3dButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                storyWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        storyWindow.setModal(true);
        storyWindow.setVisible(false);
        // This size only lasts until resize(), which sets it to the viewport's world size like the
        // other window.
        storyWindow.setSize(game.getViewWidth(), game.getViewHeight());
        storyWindow.add(clear3dReset).expand();
        storyWindow.row();
        storyWindow.add(ai3dTotsLabel).expand().width(560f);
        storyWindow.row();
        storyWindow.add(close3dButton).expand();

        // A single column of three buttons; the expanded cells spread them over the full height.
        table.add(clear2dButton).expand();
        table.row();
        table.add(clear3dButton).expand();
        table.row();
        table.add(menuButton).expand();

        stage.addActor(table);
        table.setFillParent(true);
        // The windows are added after the table, so they draw over it and receive touches first.
        stage.addActor(playerAiWindow);
        stage.addActor(storyWindow);
    }
}
