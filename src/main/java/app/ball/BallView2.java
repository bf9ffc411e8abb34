/*
 * Ties one shared BallController2 to a BallController for motion, an ArrowRotator, a BallView
 * overlay and a ShadowLayers shadow, and projects the motion's 3D snapshot onto two 2D screen
 * positions. Each update advances the motion and runs the rotator. It then computes the ball
 * position from x, y and height and the shadow position from x and y alone, and moves the overlay
 * and shadow there. Shadow frames must be loaded, through refresh(true) or setState, before the
 * shadow plays an animation. setState loads them itself and then replays the "spin" animation.
 * Many getters are aliases for the same model value.
 */
package app.ball;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.core.MemoryGameScreen;
import geometry.Position3d;

/**
 * Ties one BallController2 to its motion, renderer, overlay and shadow. Positions come from model
 * units divided by 1000.
 */
public final class BallView2 {
    /**
     * Set once from state in the constructor and compared with it in updateState.
     */
    private int currentState;
    private final BallController ballMotion;
    private final BallController2 model;
    private final BallController2 ballModel;
    private final ShadowLayers shadowLayers;
    private final BallView overlay;
    private final State state;
    private final ArrowRotator ballRenderer;
    /**
     * The animation setState replays on the shadow; it must be one of the names ShadowLayers
     * builds frames for.
     */
    private String animationName;
    /**
     * Reused 2D buffers: updateBallPosition and updateShadowPosition overwrite them each frame
     * before update pushes them to the overlay and shadow.
     */
    private final BallPosition shadowPos;
    private final BallPosition ballPos;
    private final MemoryGameScreen game;

    public BallView2(MemoryGameScreen game) {
        this.game = game;
        this.state = new State();
        this.currentState = this.state.getValue();
        this.animationName = "spin";
        this.ballPos = new BallPosition(0.0F, 0.0F);
        this.shadowPos = new BallPosition(0.0F, 0.0F);
        // The model is created before the motion, rotator and overlay because each of them is
        // constructed around it; ShadowLayers needs only the game.
        BallController2 ball = new BallController2(this.game.getViewportHelper());
        this.ballModel = ball;
        this.model = this.ballModel;
        this.ballMotion = new BallController(this.game, this.model);
        this.ballRenderer = new ArrowRotator(this.game, this.ballModel);
        this.overlay = new BallView(this.game, this.ballModel);
        this.shadowLayers = new ShadowLayers(this.game);
    }

    // Each set bit in mask replaces the matching float argument with 0.
    public static void applyMotion$default(BallView2 view, int gravity, float lateral, float vertical, float frontBack, float speed, int spin, int mask, Object marker) {
        // Bit 1 is not tested, so gravity and spin always pass through. For example, mask 24
        // zeroes frontBack and speed.
        if ((mask & 2) != 0) {
            lateral = 0.0F;
        }

        if ((mask & 4) != 0) {
            vertical = 0.0F;
        }

        if ((mask & 8) != 0) {
            frontBack = 0.0F;
        }

        if ((mask & 16) != 0) {
            speed = 0.0F;
        }

        view.applyMotion(gravity, lateral, vertical, frontBack, speed, spin);
    }

    public final float getModelAlpha() {
        return this.ballModel.getAlpha();
    }

    public final float getModelCurvature() {
        return this.ballModel.getCurvature();
    }

    public final float getModelDepthVelocity() {
        return this.ballModel.getDepthVelocity();
    }

    public final float getModelDrag() {
        return this.ballModel.getDrag();
    }

    public final float getModelGravity() {
        return this.ballModel.getGravity();
    }

    public final float getModelHeight() {
        return this.ballModel.getDuration();
    }

    public final float getModelHeightOffset() {
        return this.ballModel.getHeightOffset();
    }

    public final float getModelJump() {
        return this.ballModel.getJump();
    }

    public final float getModelYaw() {
        return this.ballModel.getYaw();
    }

    public final float getModelSpin() {
        return this.ballModel.getSpin();
    }

    public final BallController2 getBallModel() {
        return this.ballModel;
    }

    public final BallController2 getModel() {
        return this.model;
    }

    public final float getModelPitch() {
        return this.ballModel.getPitch();
    }

    public final float getModelRoll() {
        return this.ballModel.getRoll();
    }

    public final float getModelRotationY() {
        return this.ballModel.getRotationY();
    }

    public final float getModelScaleY() {
        return this.ballModel.getScaleY();
    }

    public final float getModelScaleYValue() {
        return this.ballModel.getScaleYValue();
    }

    public final int getStateValue() {
        return this.ballModel.getState();
    }

    public final float getModelTilt() {
        return this.ballModel.getTilt();
    }

    public final float getModelTiltY() {
        return this.ballModel.getTiltY();
    }

    /** The path's apex y (getModelPitch is its x); getModelY is its end y (getModelRoll its x). */
    public final float getModelX() {
        // Returns the same value as getModelTiltY.
        return this.ballModel.getTiltY();
    }

    public final float getModelY() {
        return this.ballModel.getTargetY();
    }

    public final float getModelYPosition() {
        return this.ballModel.getY();
    }

    public final float getModelZ() {
        return this.ballModel.getZ();
    }


    public final Group getOverlayGroup() {
        // Colors are refreshed on every call, so callers always receive the group with the
        // overlay's current colors.
        this.overlay.updateColors();
        return this.overlay.getTopGroup();
    }

    public final Table getOverlayTable() {
        this.overlay.updateColors();
        return this.overlay.getRoot();
    }

    public final Table getShadowTable() {
        // Reapplies the shadow tints from the resources' color set before handing out the table.
        this.shadowLayers.resetColors();
        return this.shadowLayers.getTable();
    }

    public final void refresh(boolean init) {
        // With init false nothing happens. With true, the overlay images are built and every
        // shadow animation is rebuilt from freshly loaded frames.
        if (init) {
            this.overlay.buildImages();
            this.shadowLayers.loadFrames();
        }

    }

    public final void setMotionTime(float seconds) {
        this.ballMotion.setPower(seconds);
    }

    public final void setState(int stateValue) {
        // Loads shadow frames before playing, because playAnimation looks up the animations that
        // loadFrames builds. The overlay and shadow colors are refreshed for the new state first.
        this.model.setState(stateValue);
        this.overlay.updateColors();
        this.shadowLayers.resetColors();
        this.shadowLayers.loadFrames();
        this.shadowLayers.playAnimation(this.animationName);
    }

    public final void update(float dt) {
        // The rotator runs after the motion step, and both positions come from snapshots taken
        // after it, so the overlay and shadow show this frame's place.
        this.ballMotion.update(dt);
        this.updateState(dt);
        this.updateBallPosition();
        this.updateShadowPosition();
        this.overlay.setPosition(this.ballPos.getX(), this.ballPos.getY());
        this.shadowLayers.setPosition(this.shadowPos.getX(), this.shadowPos.getY());

    }

    public final void updateBallPosition() {
        Position3d snapshot = this.ballMotion.snapshot();
        // Uses the viewport X scale, as the shadow does. For example, x 2000 with scale 32 gives 64
        // before the pivot is subtracted.
        float x = snapshot.getX() * this.game.getViewportHelper().getScale() / (float) 1000 - this.overlay.getPivotX();
        // Height adds to screen y through the Z scale, so a raised ball sits apart from its
        // shadow. For example, y 1000 with Y scale 20 and z 500 with Z scale 40 gives (20000 +
        // 20000) / 1000 = 40 before the pivot is subtracted.
        float y = (snapshot.getY() * this.game.getViewportHelper().getYScale() + snapshot.getZ() * this.game.getViewportHelper().getZScale()) / (float) 1000 - this.overlay.getPivotY();
        this.ballPos.setPosition(x, y);
    }

    public final void updateShadowPosition() {
        // The shadow drops z, so it stays at the ball's ground point. With y 1000 and Y scale 20
        // it lands at 20 - 5 = 15, using ShadowLayers' fixed Y offset of 5.
        Position3d snapshot = this.ballMotion.snapshot();
        float scale = (float) 1000;
        float x = snapshot.getX() * this.game.getViewportHelper().getScale() / scale - this.shadowLayers.getShadowOffsetX();
        float y = snapshot.getY() * this.game.getViewportHelper().getYScale() / scale;
        this.shadowPos.setPosition(x, y - this.shadowLayers.getShadowOffsetY());
    }

    public final void updateState(float dt) {
        // Both sides come from the same State, whose value is never set, so the rotator runs every
        // frame.
        if (this.currentState == this.state.getValue()) {
            this.ballRenderer.update(dt);
        }

    }

    public final void applyMotion(int gravity, float lateral, float vertical, float frontBack, float speed, int spin) {
        // Delegates to BallController.startShot with the arguments unchanged.
        this.ballMotion.startShot(gravity, lateral, vertical, frontBack, speed, spin);
    }

    // ---- The model under the names the players and the AI read it by ----------------------

    /** Time from the start of the path to its highest point. */
    public final float getModelDepth() {
        return this.getModelJump();
    }

    public final float getModelMass() {
        return this.getModelGravity();
    }

    /** The highest point of the path (the drop height above the ground). */
    public final float getModelSpeed() {
        return this.getModelCurvature();
    }

    public final float getModelLeft() {
        return this.getModelZ();
    }

    /** The ball's radius. */
    public final float getModelRight() {
        return this.ballModel.getRadius();
    }

    /** The horizontal speed. */
    public final float getModelWidth() {
        return this.getModelDepthVelocity();
    }

    /** The ball's current x and y (getModelLeft is its height). */
    public final float getModelTop() {
        return this.getModelTilt();
    }

    public final float getModelBottom() {
        return this.getModelHeightOffset();
    }

    /** The path as start plus a share of (deltaX, deltaY). */
    public final float getModelRotation() {
        return this.getModelScaleY();
    }

    public final float getModelScale() {
        return this.getModelScaleYValue();
    }

    public final float getModelDepthOffset() {
        return this.ballModel.getStartY();
    }

    public final BallController2 getBallController() {
        // This getter and the next two, like getBallModel and getModel, return the single shared
        // model.
        return this.ballModel;
    }

    public final BallController2 getActiveBallController() {
        return this.ballModel;
    }

    public final BallController2 getBallControllerAlt() {
        return this.ballModel;
    }

    /** The rotating top group of the ball. */
    public final Group getMemoryCard() {
        // Unlike getOverlayGroup, returns the top group without refreshing its colors.
        return this.overlay.getTopGroup();
    }

    public final void prepare(boolean init) {
        // Behaves exactly as refresh.
        this.refresh(init);
    }

    /** The ball's place in the court's depth order: its depth, or in front of the net when high. */
    public final float getDefaultDepth() {
        return this.getModelHeightOffset();
    }

    public final float getDepthLimit() {
        return this.getModelDrag();
    }

    public final void applyMotion2(int gravity, float lateral, float vertical, float frontBack, float speed, int spin) {
        // Forwards to applyMotion; applyMotion2Default forwards to applyMotion$default with the
        // same mask rules.
        this.applyMotion(gravity, lateral, vertical, frontBack, speed, spin);
    }

    public static void applyMotion2Default(BallView2 view, int gravity, float lateral, float vertical, float frontBack, float speed, int spin, int mask, Object marker) {
        applyMotion$default(view, gravity, lateral, vertical, frontBack, speed, spin, mask, marker);
    }

    public static final class State {
        /**
         * Never assigned in this class, so it keeps the int default 0.
         */
        private int value;

        public final int getValue() {
            return this.value;
        }

    }
}
