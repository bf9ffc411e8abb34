package com.github.lanmelin.aisettings;

import java.util.Objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import app.audio.MusicPlayer;
import app.bot.PartnerTeamManager;
import app.core.MemoryGame3dScreen;
import app.match.GameScreenController3D;
import app.match.ScreenLayout;
import app.scene.AvatarPreview;
import app.ui.skin.TrainingPanelB;

/************************************
 * Role: Draws the live match
 *       gameplay stage and hosts the
 *       3D avatar scene behind it.
 * Main Logic: Builds the UI stage,
 *             adds the HUD table as an
 *             actor, and renders the
 *             avatar scene under it.
 * Start: Each frame the controller
 *        reacts to input, then the
 *        avatar scene and the stage
 *        are drawn.
 * Component list:
 * Stage stage; TrainingPanelB
 * hudBuilder; GameScreenController3D
 * inputController; AvatarPreview sceneBox
 ************************************/
public final class GameplayScreen extends ScreenAdapter {

    private final MemoryGame3dScreen game;
    private final Stage stage;
    private final PartnerTeamManager leftLayer;
    private final PartnerTeamManager rightLayer;
    private final PartnerTeamManager topLayer;
    private final PartnerTeamManager bottomLayer;
    private final int screenId;
    private final TrainingPanelB hudBuilder;
    private final Table hudTable;
    private final GameScreenController3D inputController;
    private final ScreenLayout config;
    private final AvatarPreview sceneBox;
    private final float zoomFactor;
    private final float perspectiveScale;
    private final float viewScale;

    public GameplayScreen(MemoryGame3dScreen gameRef) {
        super();
        this.game = gameRef;
        // Cleared first because render disposes this screen in any frame where isSoundOn is set; a
        // leftover true would end a new screen after its first frame.
        this.game.setSoundOn(false);
        this.stage = new Stage();
        this.leftLayer = this.game.getSwatchOne();
        this.rightLayer = this.game.getSwatchTwo();
        this.topLayer = this.game.getSwatchThree();
        this.bottomLayer = this.game.getSwatchFour();
        this.screenId = this.game.getController().getCurrentId();
        // Either the no-player level or the no-player choice is enough to hide the left team's
        // player character.
        if (this.game.getLevelIndex() == this.game.getLevel().getNoPlayerLevel() || this.game.getChoiceIndex() == this.game.getChoiceList().getNoPlayerChoice()) {
            this.leftLayer.getPlayerCharacter().setShown(false);
        }

        this.hudBuilder = new TrainingPanelB(this.game);
        this.hudTable = this.hudBuilder.getPanel();
        this.inputController = new GameScreenController3D(this.game, this.hudBuilder);
        this.config = this.game.getViewportHelper();
        AvatarPreview renderer = this.game.getAvatarRenderer();
        // Fails here with a NullPointerException rather than on the first resize or frame that
        // uses the scene.
        Objects.requireNonNull(renderer);
        this.sceneBox = renderer;
        // These three values are copied once, so later changes to the layout helper reach only
        // screens built after them.
        this.zoomFactor = this.config.getHalfFactor();
        this.perspectiveScale = this.config.getHexRatio();
        this.viewScale = this.config.getScale();
    }

    /************************************
     * Role: Recompute the avatar scene
     *       viewport from the current
     *       stage viewport, then reframe
     *       the camera.
     * Main Logic: View size = stage world
     *             size / viewScale; update
     *             the scene manager and the
     *             avatar view, then the camera.
     * Start: Called on resize.
     * Component list:
     * sceneBox; stage.viewport (world);
     * viewScale
     ************************************/
    private void applyViewport(final int w, final int h) {
        // Sizes come from the stage world, not from w and h, so the scene follows the
        // ExtendViewport. For example, a 1280 by 720 world with viewScale 2 gives a 640 by 360
        // view.
        float viewX = this.stage.getViewport().getWorldWidth() / this.viewScale;
        float viewY = this.stage.getViewport().getWorldHeight() / this.viewScale;

        // The order is scene manager, then avatar view, then camera. updateCamera reads
        // camera.viewportHeight, so it runs after these two calls.
        this.sceneBox.getSceneManager().updateViewport(viewX, viewY);
        this.sceneBox.resizeView(viewX, viewY);
        this.updateCamera();
    }

    /************************************
     * Role: Frame the scene camera and
     *       the camera rig for the current
     *       stage height.
     * Main Logic: rowHeight = worldHeight
     *             / config.rowHeight;
     *             lookZ = 7 - rowHeight/2;
     *             camZ = 7 + viewH/2 * zoomFactor;
     *             camY = (camZ - lookZ)
     *             * zoomFactor / perspectiveScale;
     *             far clip = (rowHeight
     *             + viewH/2 * zoomFactor)
     *             / perspectiveScale;
     *             up is +y.
     * Start: Called by applyViewport.
     * Component list:
     * sceneBox (camera far + position,
     * camera rig)
     ************************************/
    private void updateCamera() {
        // Example: world height 720 and getRowHeight() 8 give rowHeight 90, so lookZ is 7 - 45 =
        // -38.
        float rowHeight = this.stage.getViewport().getWorldHeight() / this.config.getRowHeight();
        float fullHeight = this.sceneBox.getSceneManager().camera.viewportHeight;
        float lookZ = 7.0F - rowHeight / 2.0F;
        // Example: viewportHeight 10 and zoomFactor 0.5 give camZ 10 / 2 * 0.5 + 7 = 9.5. With
        // perspectiveScale 1, camY is (9.5 + 38) * 0.5 = 23.75.
        float camZ = fullHeight / 2.0F * this.zoomFactor + 7.0F;
        float camY = (camZ - lookZ) * this.zoomFactor / this.perspectiveScale;

        // With the example values the far plane is (90 + 2.5) / 1 = 92.5.
        this.sceneBox.getSceneManager().camera.far = (rowHeight + fullHeight / 2.0F * this.zoomFactor) / this.perspectiveScale;
        this.sceneBox.getSceneManager().camera.position.set(0.0F, camY, camZ);
        // lookAt derives the new orientation from the current up vector, so up is reset to +y
        // first.
        this.sceneBox.getSceneManager().camera.up.set(0.0F, 1.0F, 0.0F);
        this.sceneBox.getSceneManager().camera.lookAt(0.0F, 0.0F, lookZ);
        // update() rebuilds the matrices; until it runs, the new position, far plane and direction
        // do not take effect.
        this.sceneBox.getSceneManager().camera.update();
        // The rig gets the same eye and target as the camera, so both stay in step.
        this.sceneBox.getCameraRig().getEye().setPosition(0.0F, camY, camZ);
        this.sceneBox.getCameraRig().getTarget().setPosition(0.0F, 0.0F, lookZ);
    }

    private void clearLayers(int id) {
        this.config.getGauge().reset();
        this.leftLayer.refreshUi();
        this.rightLayer.refreshUi();
        this.topLayer.refreshUi();
        this.bottomLayer.refreshUi();
    }

    @Override
    public void dispose() {
        super.dispose();
        this.inputController.dispose();
        this.stage.dispose();
    }

    /************************************
     * Role: Render one frame: step the
     *       game model, draw the avatar
     *       scene, then advance and draw
     *       the stage on top.
     * Main Logic: Clear, step the
     *             controller, draw the
     *             avatar scene, then the
     *             stage; dispose when
     *             isSoundOn is set.
     * Start: Runs once per rendered frame.
     * Component list:
     * avatar scene;
     * stage
     ************************************/
    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // 17664 is GL_COLOR_BUFFER_BIT (16384) plus GL_DEPTH_BUFFER_BIT (256). Depth is cleared as
        // well as colour so the 3D scene does not test against the last frame's depth.
        Gdx.gl.glClear(17664);
        // The controller steps before anything is drawn, so this frame shows its input.
        // justTouched is true only in the frame a touch begins.
        this.inputController.update(delta, Gdx.input.justTouched());
        // The scene is drawn before the stage, so the HUD lies on top of it.
        this.renderScene(delta);
        this.stage.act(delta);
        this.stage.draw();
        // Checked after drawing, so the frame that sets the flag is still shown before dispose.
        if (this.game.isSoundOn()) {
            this.dispose();
        }
    }

    private void renderScene(float delta) {
        // The camera framed in updateCamera is applied before the scene updates and renders.
        this.sceneBox.applyCamera(this.sceneBox.getSceneManager().camera);
        this.sceneBox.getSceneManager().update(delta);
        this.sceneBox.getSceneManager().render();
    }

    private void syncStageViewport() {
        this.game.updateViewport(this.stage.getViewport());
        // The HUD spans the whole extended world width, not only the design width.
        this.hudTable.setWidth(this.stage.getViewport().getWorldWidth());
    }

    /************************************
     * Role: Update the stage viewport and
     *       the avatar scene, and keep the
     *       HUD panel spanning the stage
     *       world width.
     * Component list:
     * hudTable (width);
     * stage.viewport.worldWidth
     ************************************/
    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // true centres the camera on the world. This must come before applyViewport, which reads
        // the new world size.
        this.stage.getViewport().update(w, h, true);
        this.applyViewport(w, h);
        this.syncStageViewport();
    }

    /************************************
     * Role: Called once when this screen
     *       becomes active.
     * Main Logic: Sets input, viewport and
     *             size; restarts the music
     *             for the current id;
     *             rebuilds the avatar scene
     *             for the level; adds the
     *             HUD panel and refreshes
     *             the layers.
     * Start: Runs once when this screen appears.
     * Component list:
     * stage (actors);
     * hudTable;
     * cardShuffler
     ************************************/
    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(this.stage);
        // A new ExtendViewport has no screen size yet; the resize call below gives it one and
        // sizes the scene from it.
        this.stage.setViewport(new ExtendViewport(this.game.getDesignWidth(), this.game.getDesignHeight()));
        this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Stopped first, so the track for screenId starts on a silent player.
        this.game.getCardShuffler().stop();
        MusicPlayer.play$default(this.game.getCardShuffler(), this.screenId, false, 0.0F, 6, null);

        // Only the full-team level activates the controller's cpm and uses rebuild; every other
        // level uses rebuildWithBody.
        if (this.game.getLevelIndex() == this.game.getLevel().getFullTeamLevel()) {
            this.inputController.getCpm().activate();
            this.sceneBox.rebuild(this.screenId);
        } else {
            this.sceneBox.rebuildWithBody(this.screenId);
        }

        // Set again here because the table joins the stage only now.
        this.hudTable.setWidth(this.stage.getViewport().getWorldWidth());
        this.stage.addActor(this.hudTable);
        this.clearLayers(this.screenId);
    }
}
