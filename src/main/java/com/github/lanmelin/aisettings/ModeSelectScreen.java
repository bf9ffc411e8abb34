/*
 * Shows a full-viewport background with two image buttons whose pictures come from a texture
 * atlas, and clicking one replaces the game's current screen with a flag-select screen for the 2d
 * or the 3d game. The constructor loads the atlas synchronously through the game's asset manager,
 * so the skin already holds the regions named "d2" and "d3" when show() looks them up. Clicks are
 * ignored unless the save data's state reads 0. The stage and skin live for the whole screen and
 * are released in dispose, along with the background texture if show() loaded one.
 */
package com.github.lanmelin.aisettings;

import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import app.ui.skin.ViewportFitImage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Lets the player choose between the 2d and the 3d game.
 */
public final class ModeSelectScreen extends ScreenAdapter {

    private final MemoryGameScreen game;
    private final MemoryGame3dScreen game3d;

    private final Stage stage;
    private final Skin skin;
    private Texture texture;

    private final Table rootTable;
    private final Table buttonTable;

    public ModeSelectScreen(final MemoryGameScreen game, final MemoryGame3dScreen game3d) {
        super();
        this.game = game;
        this.game3d = game3d;
        stage = new Stage();
        skin = new Skin();
        rootTable = new Table();
        buttonTable = new Table();
        /*games assets reused in this skin. */
        this.game.getAssets().load("d2d3/d2d3.atlas", TextureAtlas.class);
        // load() only queues the atlas; finishLoading blocks until it is in memory, otherwise the
        // get() on the next line would fail.
        this.game.getAssets().finishLoading();
        skin.addRegions(this.game.getAssets().get("d2d3/d2d3.atlas", TextureAtlas.class));
    }

    private void switchScreen(final boolean switch3d) {
        // True builds the 3d flag screen around game3d and false the 2d one around game, but both
        // are handed to setScreen on game.
        if (switch3d) game.setScreen(/*true to 3d*/new FlagSelectScreenAlt(game3d));
        else game.setScreen(/*and the false for 2d*/new FlagSelectScreen(game));
    }

    @Override
    public void render(final float delta) {
        super.render(delta);
        // clear screen
        Gdx.gl.glClearColor(0.0f, 0.5f, 0.5f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(final int width, final int height) {
        super.resize(width, height);
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
        skin.dispose();
        if (texture != null) texture.dispose();
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(stage);
        // The viewport is replaced on every show with an ExtendViewport at the game's design size,
        // which is the one resize() then updates; passing true there re-centres the camera.
        stage.setViewport(new ExtendViewport(game.getDesignWidth(), game.getDesignHeight()));
        final Viewport viewport = stage.getViewport();
        // The texture is created only on the first show and kept across later calls so dispose can
        // release it.
        if (texture == null) texture = new Texture(Gdx.files.internal("background/menu.png"));
        ViewportFitImage viewportFitImage = new ViewportFitImage(viewport, texture);
        stage.addActor(viewportFitImage);

//actors start
        stage.addActor(rootTable);
        // Filling the parent makes the root table follow the stage size, which keeps the button
        // row centred.
        rootTable.setFillParent(true);

//center part

        final Drawable drawable2d = skin.getDrawable("d2");
        final Drawable drawable3d = skin.getDrawable("d3");

        final Actor button2d = new ImageButton(drawable2d);
        final Actor button3d = new ImageButton(drawable3d);
        button2d.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                // A click does nothing unless the save-data state is 0, so neither button leaves
                // this screen in any other state.
                if (game.getSaveData().getState() == 0) {
                    System.out.println("2d pressed");
                    switchScreen(false);//false for 2d game mode
                }
            }
        });
        button3d.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                if (game.getSaveData().getState() == 0) {
                    System.out.println("3d pressed");
                    switchScreen(true/*true for 3d game mode*/);
                }
            }
        });
        buttonTable.add(button2d);
        buttonTable.add(button3d);
        rootTable.add(buttonTable);
//end of center part
    }
}
