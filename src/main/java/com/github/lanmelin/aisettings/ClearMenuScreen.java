/*
 * Shows a menu with two reset actions, clearing the player AI or clearing story progress, plus a
 * button back to the main menu. Each reset asks first: the outer button only reveals a hidden
 * modal window, and the real clearing happens when the matching button inside that window is
 * pressed. The constructor creates the stage, the tables and both windows. show() must run before
 * anything is drawn, because it sets the viewport, loads the background texture and fills every
 * table and window. resize() keeps both windows the size of the visible world, and dispose()
 * releases the stage and the texture.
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
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.audio.SoundEffects;
import app.bot.AiSettings2;
import app.bot.PartnerTeamManager;
import app.core.MemoryGame3dScreen;
import app.ui.skin.ViewportFitImage;
import settings.GameSettingsCache;

public final class ClearMenuScreen extends ScreenAdapter {
    /**
     * Shared game object that supplies the skin, the sound and save helpers, the two team managers
     * and screen switching.
     */
    private final MemoryGame3dScreen game;

    private final Stage stage;
    private final Table buttonTable;
    /**
     * Taken from the game's first swatch in the constructor; only the player AI reset changes its
     * AI settings.
     */
    private final PartnerTeamManager playerData;
    /**
     * Taken from the game's second swatch; only the story reset touches it, together with
     * playerData.
     */
    private final PartnerTeamManager storyData;
    /**
     * Both windows are created empty in the constructor, and show() fills them with their buttons
     * and text.
     */
    private final Window playerAiWindow;
    private final Window storyWindow;
    /**
     * Stays null until show() loads it, which is why dispose() checks it before releasing it.
     */
    private Texture backgroundTexture;

    /**
     * Stretches both confirmation windows over the whole world area so that, being modal, they
     * cover the menu completely.
     */
    private final void updateWindowSizes() {
        this.playerAiWindow.setSize(this.stage.getViewport().getWorldWidth(), this.stage.getViewport().getWorldHeight());
        this.storyWindow.setSize(this.stage.getViewport().getWorldWidth(), this.stage.getViewport().getWorldHeight());
    }

    public final Window getPlayerAiWindow() {
        return this.playerAiWindow;
    }

    public final Window getStoryWindow() {
        return this.storyWindow;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (this.backgroundTexture != null) {
            this.backgroundTexture.dispose();
        }
        this.stage.dispose();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.1F, 0.1F, 0.2F, 1.0F);
        // Each frame starts from the dark blue-grey set just above, then the stage updates and
        // draws its actors.
        Gdx.gl.glClear(16384);
        this.stage.act(delta);
        this.stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Passing true recentres the camera. The world size is updated first so that
        // updateWindowSizes reads the new dimensions.
        this.stage.getViewport().update(width, height, true);
        this.updateWindowSizes();
    }

    @Override
    public void show() {
        super.show();
        Input input = Gdx.input;
        input.setInputProcessor(this.stage);
        // Replaces the stage's default viewport. ExtendViewport keeps at least the design size and
        // extends the world along one axis, so the window sizes come from the world size rather
        // than from fixed numbers.
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        this.buttonTable.defaults().space(40.0F);
        Viewport viewport = this.stage.getViewport();
        this.backgroundTexture = new Texture(Gdx.files.internal("background/menu.png"));
        Actor background = new ViewportFitImage(viewport, this.backgroundTexture);
        // The background is added first so that it is drawn behind every other actor.
        this.stage.addActor(background);

        Actor clearPlayerAiButton = new TextButton("CLEAR PLAYER AI", this.game.getResources(), "fap");
        // This click only reveals the confirmation window; no data changes until the button inside
        // that window is pressed.
        clearPlayerAiButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                playerAiWindow.setVisible(true);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        Actor clearStoryButton = new TextButton("CLEAR STORY", this.game.getResources(), "fap");
        clearStoryButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                storyWindow.setVisible(true);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });


        Actor menuButton = new TextButton("MENU", this.game.getResources(), "fap");
        menuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Switches to the main menu first and only then disposes this screen's stage and
                // texture, so nothing on this screen may be used after this listener returns.
                game.setScreen(new MainMenuScreen2(game));
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
                ClearMenuScreen.this.dispose();
            }
        });

        Actor clearPlayerAiButton2 = new TextButton("CLEAR PLAYER AI", this.game.getResources(), "fap");
        clearPlayerAiButton2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // every constructor argument is left at its default value
                playerData.applyDaim(new AiSettings2(false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, false, 0, false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, 4194303, null));
                // After the player team gets a fresh AiSettings2, GameSettingsCache.save writes it
                // through the game's fader before the window closes.
                GameSettingsCache.save(game.getFader(), false, 1, null);
                playerAiWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });
        Label playerAiInfo = new Label(this.game.getSaveData().getClearPlayerAiText(), this.game.getResources(), "fap");
        playerAiInfo.setWrap(true);
        playerAiInfo.setAlignment(1);
        Actor closePlayerAiButton = new TextButton("CLOSE", this.game.getResources(), "fap");
        closePlayerAiButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                playerAiWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });
        // While the window is modal and visible, actors behind it get no input, so only its own
        // buttons respond.
        this.playerAiWindow.setModal(true);
        this.playerAiWindow.setVisible(false);
        this.playerAiWindow.setSize(this.stage.getViewport().getWorldWidth(), this.stage.getViewport().getWorldHeight());

        this.playerAiWindow.add(clearPlayerAiButton2).expand();
        this.playerAiWindow.row();
        // A wrapping label needs a fixed width, here 560, to work out its line breaks and height.
        this.playerAiWindow.add(playerAiInfo).expand().width(560.0F);
        this.playerAiWindow.row();
        this.playerAiWindow.add(closePlayerAiButton).expand();

        Actor clearStoryButton2 = new TextButton("CLEAR STORY", this.game.getResources(), "fap");
        clearStoryButton2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Resets the stats and character progress of both teams and the bank, then saves
                // everything with one saveAll call; the AI settings are left as they are.
                playerData.getStatsHolder().reset();
                storyData.getStatsHolder().reset();
                playerData.getPlayerCharacter().getProgress().reset();
                storyData.getPlayerCharacter().getProgress().reset();
                game.getBank().reset();
                game.getFader().saveAll();
                storyWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });

        Label storyInfo = new Label(this.game.getSaveData().getClearStoryText(), this.game.getResources(), "fap");
        storyInfo.setWrap(true);
        storyInfo.setAlignment(1);
        Actor closeStoryButton = new TextButton("CLOSE", this.game.getResources(), "fap");
        closeStoryButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                storyWindow.setVisible(false);
                SoundEffects.playClick(game.getCardDeck(), 0.0F, 1, null);
            }
        });
        this.storyWindow.setModal(true);
        this.storyWindow.setVisible(false);
        // The first size comes from the game's view size, and updateWindowSizes replaces it with
        // the world size on every resize.
        this.storyWindow.setSize(this.game.getViewWidth(), this.game.getViewHeight());

        this.storyWindow.add(clearStoryButton2).expand();
        this.storyWindow.row();
        this.storyWindow.add(storyInfo).expand().width(560.0F);
        this.storyWindow.row();
        this.storyWindow.add(closeStoryButton).expand();

        // Three rows, one button each, spaced 40 units apart by the defaults set earlier in
        // show().
        this.buttonTable.add(clearPlayerAiButton).expand();
        this.buttonTable.row();
        this.buttonTable.add(clearStoryButton).expand();
        this.buttonTable.row();
        this.buttonTable.add(menuButton).expand();
        this.stage.addActor(this.buttonTable);
        this.buttonTable.setFillParent(true);
        // The windows are added after the button table, so when visible they are drawn over it and
        // receive input before it.
        this.stage.addActor(this.playerAiWindow);
        this.stage.addActor(this.storyWindow);
    }

    /**
     * Only builds objects here; the layout is added in show(), which the game calls when this
     * screen becomes current.
     */
    public ClearMenuScreen(MemoryGame3dScreen game) {
        super();
        this.game = game;
        this.stage = new Stage();
        this.buttonTable = new Table();
        this.playerData = this.game.getSwatchOne();
        this.storyData = this.game.getSwatchTwo();
        playerAiWindow = new Window("CLEAR PLAYER AI", this.game.getResources(), "fap");
        storyWindow = new Window("CLEAR STORY", this.game.getResources(), "fap");
    }
}
