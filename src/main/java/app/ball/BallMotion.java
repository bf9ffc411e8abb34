/*
 * Computes the ball's screen position and height for the controller's current motion phase, then
 * snaps the ball onto the swept segment nearest a given 3D point. update picks one of three
 * formulas by comparing the motion phase with the pause-state codes; each formula writes screenX
 * and screenY, a copy of them in lastX and lastY, and height. computeBounce calls update first, so
 * the controller's stored ball position still holds the previous point when it is read. It then
 * writes the snapped point back into the controller and fills one reused Velocity object.
 */
package app.ball;

import app.match.ScreenLayout;
import geometry.GeometryKt;
import geometry.Line3d;
import geometry.Position3d;
import kotlin.jvm.internal.Intrinsics;

public final class BallMotion {
    private float screenX;
    private float screenY;
    private float lastX;
    private float lastY;
    /**
     * Height used as the z coordinate of lastPosition in computeBounce.
     */
    private float height;
    /**
     * Set to baseTime plus dt on every call, not accumulated, so motion only progresses as the
     * controller's base time advances.
     */
    private float elapsed;
    private final BallController2 params;
    /**
     * One instance that every computeBounce call reuses and returns, so a caller that keeps it
     * sees later values.
     */
    private final BallMotion.Velocity velocity;

    public BallMotion(BallController2 bp, ScreenLayout cs) {
        Intrinsics.checkNotNullParameter(bp, "bp");
        Intrinsics.checkNotNullParameter(cs, "cs");
        this.params = bp;
        this.velocity = new BallMotion.Velocity();
    }

    /**
     * Linear ground track over duration plus a free-fall height; e.g. startX 0, rangeX 100,
     * duration 2 and elapsed 0.5 give screenX 25.
     */
    private final void updateStraight(float dt) {
        this.elapsed = this.params.getBaseTime() + dt;
        this.screenX = this.params.getStartX() + this.params.getRangeX() * this.elapsed / this.params.getDuration();
        this.screenY = this.params.getStartY() + this.params.getRangeY() * this.elapsed / this.params.getDuration();
        this.lastX = this.screenX;
        this.lastY = this.screenY;
        // With groundY 1, startHeight 5, gravity 10 and elapsed 0.5, height = 1 + 5 - 1.25 = 4.75.
        this.height = this.params.getGroundY() + this.params.getStartHeight() - this.params.getGravity() * this.elapsed * this.elapsed / 2;
    }

    /**
     * Same ground track, but height drops linearly from groundY+startHeight to groundY at elapsed
     * == duration; e.g. startHeight 4, duration 2, elapsed 1 give groundY+2. A duration of zero
     * yields infinite or NaN values.
     */
    private final void updateDescent(float dt) {
        this.elapsed = this.params.getBaseTime() + dt;
        this.screenX = this.params.getStartX() + this.params.getRangeX() * this.elapsed / this.params.getDuration();
        this.screenY = this.params.getStartY() + this.params.getRangeY() * this.elapsed / this.params.getDuration();
        this.lastX = this.screenX;
        this.lastY = this.screenY;
        this.height = this.params.getGroundY() + this.params.getStartHeight() - this.params.getStartHeight() * this.elapsed / this.params.getDuration();
    }

    private final void updateBounced(float dt) {
        this.elapsed = this.params.getBaseTime() + dt;
        // The branch is chosen by baseTime, not elapsed, so a frame whose dt crosses bounceTime
        // still uses the first-leg formulas.
        if (this.params.getBaseTime() < this.params.getBounceTime()) {
            // First leg reaches start plus bounceRange at bounceTime, with height following a
            // projectile from bounceStartHeight at upward speed bounceVerticalSpeed.
            this.screenX = this.params.getStartX() + this.params.getBounceRangeX() * this.elapsed / this.params.getBounceTime();
            this.screenY = this.params.getStartY() + this.params.getBounceRangeY() * this.elapsed / this.params.getBounceTime();
            this.lastX = this.screenX;
            this.lastY = this.screenY;
            this.height = this.params.getBounceStartHeight() + this.params.getBounceVerticalSpeed() * this.elapsed
                    - this.params.getGravity() * this.elapsed * this.elapsed / 2;
        } else {
            // Second-leg time restarts at zero at bounceTime; e.g. elapsed 1.5 with bounceTime 1
            // gives t 0.5.
            float t = this.elapsed - this.params.getBounceTime();
            this.screenX = this.params.getSecondStartX() + this.params.getSecondRangeX() * t / this.params.getSecondDuration();
            this.screenY = this.params.getSecondStartY() + this.params.getSecondRangeY() * t / this.params.getSecondDuration();
            this.lastX = this.screenX;
            this.lastY = this.screenY;
            // Height falls from startHeight+groundY under gravity with no initial vertical speed.
            this.height = this.params.getStartHeight() + this.params.getGroundY() - this.params.getGravity() * t * t / 2;
        }
    }

    public final BallMotion.Velocity computeBounce(float dt, Position3d p3d) {
        Intrinsics.checkNotNullParameter(p3d, "p3d");
        this.update(dt);
        float baxix = this.params.getBallX();
        float baxiy = this.params.getBallY();
        float baxiz = this.params.getBallZ();
        Position3d ballPosition = new Position3d(baxix, baxiy, baxiz);
        float elapsedLastX = this.lastX;
        float elapsedLastY = this.lastY;
        float elapsedLastHeight = this.height;
        Position3d lastPosition = new Position3d(elapsedLastX, elapsedLastY, elapsedLastHeight);
        // Segment length; the projection is kept only when both of its end distances are shorter.
        // E.g. length 10 with distances 3 and 7 keeps it, while 12 and 2 pick ballPosition, the
        // end at distance 2.
        float baryx1 = GeometryKt.distance3d(lastPosition, ballPosition);
        Position3d msp = GeometryKt.projectDotOntoLine(p3d, new Line3d(lastPosition, ballPosition));
        float mdig = GeometryKt.distance3d(msp, lastPosition);
        float mdisp = GeometryKt.distance3d(msp, ballPosition);
        // Closest point to p3d on the segment between the last and the current ball position
        Position3d mp = Math.max(mdig, mdisp) < baryx1 ? msp : (mdig < mdisp ? lastPosition : ballPosition);
        Position3d _p3d = new Position3d(mp);

        // The stored ball height never goes below the ground
        float clampedZ = _p3d.getZ() < this.params.getGroundY() ? this.params.getGroundY() : _p3d.getZ();

        // The snapped point becomes the stored ball position, which the next call reads as one end
        // of its segment.
        this.params.setBallX(_p3d.getX());
        this.params.setBallY(_p3d.getY());
        this.params.setVelocityX(this.params.getVelocityX());
        this.params.setVelocityZ(this.params.getVelocityZ());
        this.params.setBallZ(clampedZ);
        // Its sign only chooses the above/below flags; the magnitude is kept below as an absolute
        // value.
        float speedZ = _p3d.getZ() - p3d.getZ();
        if (speedZ > 0) {
            this.velocity.setAbove(true);
            this.velocity.setBelow(false);
        } else {
            this.velocity.setAbove(false);
            this.velocity.setBelow(true);
        }

        // vz holds the y gap, the second ground coordinate; all three parts are absolute
        // distances, not divided by dt.
        this.velocity.setVx(Math.abs(_p3d.getX() - p3d.getX()));
        this.velocity.setVz(Math.abs(_p3d.getY() - p3d.getY()));
        this.velocity.setSpeed(Math.abs(speedZ));
        // horizontalSpeed is the full 3D gap; e.g. gaps 3, 4 and 12 give 13, and verticalSpeed
        // below, the x/y gap alone, gives 5.
        this.velocity.setHorizontalSpeed((float)Math.sqrt(this.velocity.getVx() * this.velocity.getVx()
                + this.velocity.getVz() * this.velocity.getVz() + this.velocity.getSpeed() * this.velocity.getSpeed()));
        this.velocity.setVerticalSpeed((float)Math.sqrt(this.velocity.getVx() * this.velocity.getVx() + this.velocity.getVz() * this.velocity.getVz()));
        return this.velocity;
    }

    /**
     * Descent is tested first; a phase matching none of the three codes leaves every position
     * field unchanged.
     */
    public final void update(float dt) {
        int motionPhase = this.params.getMotionPhase();
        if (motionPhase == this.params.getPauseState().getDescent()) {
            this.updateDescent(dt);
        } else if (motionPhase == this.params.getPauseState().getFly()) {
            this.updateStraight(dt);
        } else if (motionPhase == this.params.getPauseState().getBounced()) {
            this.updateBounced(dt);
        }
    }

    /**
     * Mutable result of computeBounce; the above/below setters keep no state, so only the five
     * floats can be read back.
     */
    public static final class Velocity {
        private float vx;
        private float vz;
        private float speed;
        private float horizontalSpeed;
        private float verticalSpeed;

        public final float getVx() {
            return this.vx;
        }

        public final float getVerticalSpeed() {
            return this.verticalSpeed;
        }

        public final float getHorizontalSpeed() {
            return this.horizontalSpeed;
        }

        public final float getVz() {
            return this.vz;
        }

        public final float getSpeed() {
            return this.speed;
        }

        public final void setVx(float value) {
            this.vx = value;
        }

        public final void setVerticalSpeed(float value) {
            this.verticalSpeed = value;
        }

        public final void setHorizontalSpeed(float value) {
            this.horizontalSpeed = value;
        }

        public final void setVz(float value) {
            this.vz = value;
        }

        public final void setSpeed(float value) {
            this.speed = value;
        }

        public final void setAbove(boolean above) {
        }

        public final void setBelow(boolean below) {
        }
    }
}
