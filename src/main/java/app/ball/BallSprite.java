/*
 * Wraps one shared BallController2 with a motion controller (VehicleController), a SpinUpdater and
 * a BallAimer, and exposes the model's values through many getters, several of which are aliases
 * for the same model value. Each update advances the motion and runs the spinner. It then converts
 * the motion position from model units into a scaled 3D position and hands that position to the
 * aimer as its target. applyMotion and its mask-based default variants start a move on the motion
 * controller.
 */
package app.ball;

import app.core.MemoryGame3dScreen;
import geometry.Position3d;

public final class BallSprite {
    /**
     * model and ballModel hold the same BallController2 instance, created in the constructor, so
     * every getter and helper object reads and writes that one model.
     */
    private final BallController2 model;
    private final MemoryGame3dScreen game;
    private final BallAimer ballSound;
    private final VehicleController ballMotion;
    private final SpinUpdater ballRenderer;
    private final State state;
    private final BallController2 ballModel;
    /**
     * Set once from state in the constructor and compared with it in updateState.
     */
    private int currentState;
    /**
     * Reused output buffer: updatePosition overwrites it each frame, and update passes its
     * coordinates to the aimer.
     */
    private final Position3d position;


    /**
     * Builds the model from the game's viewport helper first, because the motion, spin and aim
     * objects all take that model in their constructors.
     */
    public BallSprite(MemoryGame3dScreen game) {
        this.game = game;
        this.state = new State();
        this.currentState = this.state.getValue();
        BallController2 ball = new BallController2(this.game.getViewportHelper());
        this.ballModel = ball;
        this.model = this.ballModel;
        this.ballMotion = new VehicleController(game, this.model);
        this.ballRenderer = new SpinUpdater(game, this.ballModel);
        this.ballSound = new BallAimer(this.game, this.ballModel);
        this.position = new Position3d(0.0F, 0.0F, 0.0F);
    }

    // Each set bit in mask replaces the matching float argument with 0.
    public static void applyMotion$default(BallSprite sprite, int gravity, float lateral, float vertical, float frontBack, float speed, int spin, int mask, Object marker) {
        // Bit 1 is not tested, so gravity and spin always pass through unchanged. For example,
        // mask 6 zeroes lateral and vertical and keeps frontBack and speed.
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

        sprite.applyMotion(gravity, lateral, vertical, frontBack, speed, spin);
    }

    public final float getBallX() {
        return this.ballModel.getX();
    }

    public final float getBallY() {
        return this.ballModel.getY();
    }

    public final float getBallZ() {
        return this.ballModel.getFirstDuration();
    }

    public final void applySpeed(float axis) {
        this.ballMotion.setSpeedScale(axis);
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

    public final float getModelPitch() {
        return this.ballModel.getPitch();
    }

    public final float getModelRoll() {
        return this.ballModel.getRoll();
    }

    public final float getModelTiltY() {
        return this.ballModel.getTiltY();
    }

    public final float getModelRotationY() {
        return this.ballModel.getRotationY();
    }

    public final BallController2 getBallModel() {
        return this.ballModel;
    }

    public final BallController2 getModel() {
        return this.model;
    }

    public final float getModelScaleYValue() {
        return this.ballModel.getScaleYValue();
    }

    public final float getModelScaleY() {
        return this.ballModel.getScaleY();
    }

    public final float getModelTilt() {
        return this.ballModel.getTilt();
    }

    public final float getModelX() {
        // Returns the same tiltY value as getModelTiltY.
        return this.ballModel.getTiltY();
    }

    public final int getStateValue() {
        return this.ballModel.getState();
    }

    public final void update(float dt) {
        // Order matters: motion advances first so that updatePosition reads this frame's position,
        // and the aimer's target is set only after the position buffer has been rewritten.
        this.ballMotion.update(dt);
        this.updateState(dt);
        this.updatePosition();
        this.ballSound.setTarget(this.position.getX(), this.position.getY(), this.position.getZ());
    }

    public final void updatePosition() {
        // Maps model coordinates to a 3D position in thousandths: x relative to the viewport
        // origin, model z as height, and model y relative to the origin Y, negated, as depth. For
        // example, position (2500, 1500, 300) with origin (500, 1000) gives (2.0, 0.3, -0.5).
        Position3d current = this.ballMotion.getPosition();
        float x = current.getX() - this.game.getViewportHelper().getOriginX();
        float scale = (float) 1000;
        float height = current.getZ() / scale;
        float depth = -(current.getY() - this.game.getViewportHelper().getOriginY()) / scale;
        this.position.setPosition(x / scale, height, depth);
    }

    public final void updateState(float dt) {
        // Both sides come from the same State, whose value is never assigned, so the comparison
        // holds and the spin updater runs on every call.
        if (this.currentState == this.state.getValue()) {
            this.ballRenderer.update(dt);
        }

    }

    public final void applyMotion(int gravity, float lateral, float vertical, float frontBack, float speed, int spin) {
        // Delegates to VehicleController.moveTo with the arguments unchanged; the mask-based
        // variants zero selected floats before reaching here.
        this.ballMotion.moveTo(gravity, lateral, vertical, frontBack, speed, spin);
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
        return this.ballModel.getZ();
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
        // getBallController, getTuning, getBallModel and getModel all return the same shared
        // model, so changes made through one are seen through all.
        return this.ballModel;
    }

    public final BallController2 getTuning() {
        return this.ballModel;
    }

    /** The end of the path (getModelRoll is its x); getModelPitch and getModelX are its apex. */
    public final float getModelY() {
        return this.ballModel.getTargetY();
    }

    public final float getModelI() {
        // getModelI, getPeakHeight, getDropHeight and getLaunchSpeed all return the model's
        // curvature, the same value as getModelSpeed.
        return this.getModelCurvature();
    }

    public final float getPeakHeight() {
        return this.getModelCurvature();
    }

    public final float getDropHeight() {
        return this.getModelCurvature();
    }

    public final float getLaunchSpeed() {
        return this.getModelCurvature();
    }

    public final float getModelJ() {
        // getModelJ and getGravity, like getModelMass, return the model's gravity.
        return this.getModelGravity();
    }

    public final float getGravity() {
        return this.getModelGravity();
    }

    public final float getModelV() {
        // getModelV and getNetY, like getModelBottom, return the model's height offset.
        return this.getModelHeightOffset();
    }

    public final float getNetY() {
        return this.getModelHeightOffset();
    }

    public final float getModelW() {
        return this.getModelRight();
    }

    public final float getModelR() {
        return this.getModelRoll();
    }

    public final float getModelH() {
        return this.getModelAlpha();
    }

    public final float getShotRange() {
        return this.getModelDrag();
    }

    public final float getPathStartX() {
        return this.getModelYaw();
    }

    public final float getPathWidth() {
        return this.getModelScaleY();
    }

    public final float getPathStartY() {
        return this.getModelDepthOffset();
    }

    public final float getPathHeight() {
        return this.getModelScaleYValue();
    }

    public static void applyMotionWithDefaults(BallSprite sprite, int gravity, float lateral, float vertical, float frontBack, float speed, int spin, int mask, Object marker) {
        // Forwards to applyMotion$default with the same mask rules.
        applyMotion$default(sprite, gravity, lateral, vertical, frontBack, speed, spin, mask, marker);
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
