/*
 * Moves a ball along timed 3D paths and decides how it is hit back. Each update does one of three
 * things: it advances the current path by the frame time, seeds the elapsed time of a newly
 * started path, or, once the path's duration has run out, plays landing sounds and steps the stage
 * from first to second, third and finished, starting arcs to the bounce and rebound points that
 * layoutParts computed. A path starts through move with zero elapsed time. That call records a
 * position snapshot, selects the falling, straight, arc or placed path and fills the body fields
 * that later advances read. When a path has just started and the ball is within reach of the
 * centre line, chooseRoute uses the ball's sideways and forward motion and its height band against
 * the table to pick a return shot through hitBack, or halt counts a miss; the engaged flag stops
 * one approach from being handled twice.
 */
package app.ball;

import app.core.MemoryGame3dScreen;
import app.match.ScreenLayout;
import geometry.Position3d;
import app.audio.SoundEffects;
import kotlin.random.Random;

public final class VehicleController {
    /**
     * Read only in the constructor, to obtain the layout and sound objects.
     */
    private final MemoryGame3dScreen game;

    /**
     * Holds all path and position state; every path builder reads and writes it, and the stage and
     * path type stored here steer update and move.
     */
    private final BallController2 body;

    /**
     * Set when the ball is hit or missed and cleared again by updateEngagement, so each approach
     * into reach is handled once.
     */
    private boolean engaged;

    /**
     * Shot flags written by hitBack and read at once by computeTarget: reversed picks the
     * end-point-based target, boosted the smaller shift, airborne the arc instead of the falling
     * path.
     */
    private boolean reversed;

    private boolean boosted;

    private boolean airborne;

    /**
     * Supplies the centre line, the hit zone bounds, the table height and the minimum hit height
     * used by the reach and height checks.
     */
    private final ScreenLayout track;

    private final SoundEffects sound;

    public VehicleController(MemoryGame3dScreen game, BallController2 bp) {
        this.game = game;
        body = bp;
        track = this.game.getViewportHelper();
        sound = this.game.getCardDeck();
    }

    private void layoutParts() {
        // First bounce point: 100 units past the landing point plus a random share of the path.
        float dirX = body.getDeltaX();
        // The sign term pushes the bounce 100 units further along the shot direction, and a zero
        // delta counts as positive. Because nextFloat lies in [0, 1), the random part adds up to a
        // third of the delta. Example: endX 200 and deltaX 90 give a bounceX between 300 and 330.
        body.setBounceX(body.getEndX() + (dirX < 0 ? -1 : 1) * 100 + Random.Default.nextFloat() * body.getDeltaX() / 3);
        body.setBounceY(body.getEndY() + (body.getDeltaY() < 0 ? -1 : 1) * 100 + Random.Default.nextFloat() * body.getDeltaY() / 3);
        // These heights become the targetZ of the arcs that update starts after each landing:
        // twelve radii for the bounce, six for the rebound.
        body.setBounceZ(body.getRadius() * 12);

        // Second bounce point: half as far again beyond the first one.
        body.setReboundX(body.getBounceX() + (body.getBounceX() - body.getEndX()) / 2);
        // Example: endY 200 and bounceY 300 give reboundY 350, the same half step as on x.
        body.setReboundY(body.getBounceY() + (body.getBounceY() - body.getEndY()) / 2);
        body.setReboundZ(body.getRadius() * 6);
    }

    // Hook run after each update; does nothing.
    private void onUpdate() { }

    // Default-argument form of move: mask bits 2 to 16 zero the coordinates and bias, bit 32 keeps the path type.
    public static void moveWithDefaults(VehicleController controller, float elapsed, float targetX, float targetY, float targetZ, float bias, int pathType, int mask, Object unused) {
        float x;
        float y;
        float z;
        float arcBias;
        if ((mask & 2) != 0) {
            x = 0.0f;
        } else {
            x = targetX;
        }
        if ((mask & 4) != 0) {
            y = 0.0f;
        } else {
            y = targetY;
        }
        if ((mask & 8) != 0) {
            z = 0.0f;
        } else {
            z = targetZ;
        }
        if ((mask & 16) != 0) {
            arcBias = 0.0f;
        } else {
            arcBias = bias;
        }
        // update calls this with mask 62, which zeroes every target and keeps the current path
        // type, so only the elapsed time matters when advancing.
        controller.move(elapsed, x, y, z, arcBias, (mask & 32) != 0 ? controller.body.getPathTypes().unchanged() : pathType);
    }

    // Falling path: moves linearly toward the target while dropping from the drop height.
    private void applyThrust(float elapsed, float targetX, float targetY) {
        // A positive elapsed advances the current path; zero or less starts a new one from the
        // current position toward the target.
        boolean drawn = elapsed > 0;
        if (drawn) {
            body.setElapsed(body.getElapsed() + elapsed);
            // Horizontal motion is linear in time and reaches the end point exactly at elapsed =
            // duration.
            body.setX(body.getStartX() + body.getDeltaX() * body.getElapsed() / body.getDuration());
            body.setY(body.getStartY() + body.getDeltaY() * body.getElapsed() / body.getDuration());
            body.setDrawX(body.getX());
            body.setDrawY(body.getY());
            // This reaches one radius at elapsed = duration. Example: dropHeight 20, gravity 10 give
            // duration 2, and z = radius + 20 - 10·4/2 = radius.
            body.setZ(body.getRadius() + body.getDropHeight() - body.getGravity() * body.getElapsed() * body.getElapsed() / 2);
        } else {
            body.setElapsed(0.0f);
            body.setStartX(body.getX());
            body.setStartY(body.getY());
            body.setEndX(targetX);
            body.setEndY(targetY);
            body.setDeltaX(targetX - body.getStartX());
            body.setSecondDeltaX(body.getDeltaX());
            body.setDeltaY(targetY - body.getStartY());
            body.setSecondDeltaY(body.getDeltaY());
            body.setMidX(body.getX());
            body.setMidY(body.getY());
            // Only the height above one radius is dropped, so the fall ends at z = radius; a ball
            // already at or below that height drops nothing.
            body.setDropHeight(body.getZ() - body.getRadius());
            if (body.getDropHeight() < 0) {
                body.setDropHeight(0.0f);
            }
            // riseSpeed becomes the speed reached after falling dropHeight, sqrt(2·g·h), and
            // dividing it by gravity gives the fall time sqrt(2h/g).
            body.setRiseSpeed((float) Math.sqrt(body.getDropHeight() * 2 * body.getGravity()));
            body.setDuration(body.getRiseSpeed() / body.getGravity());
            // With no rise phase, mid equals start and the whole path counts as the second phase,
            // which is the part updateProgress measures.
            body.setFirstDuration(0.0f);
            body.setSecondDuration(body.getDuration());
            // Only a shot that begins the first stage lays out new bounce points and resets the
            // speed; the arcs that update starts for the second and third stages reuse the points
            // already computed.
            if (body.getStage() == body.getStages().first()) {
                layoutParts();
                updateProgress();
            }
        }
    }

    // Default-argument form: mask bits 2 and 4 zero the target coordinates.
    static void applyThrust(VehicleController controller, float elapsed, float targetX, float targetY, int mask, Object unused) {
        float fx = (mask & 2) != 0 ? 0.0f : targetX;
        float fy = (mask & 4) != 0 ? 0.0f : targetY;
        controller.applyThrust(elapsed, fx, fy);
    }

    // Straight path: moves linearly toward the target while the height sinks to the ball radius.
    private void applyBrake(float elapsed, float targetX, float targetY) {
        boolean drawn = elapsed > 0;
        if (drawn) {
            body.setElapsed(body.getElapsed() + elapsed);
            body.setX(body.getStartX() + body.getDeltaX() * body.getElapsed() / body.getDuration());
            body.setY(body.getStartY() + body.getDeltaY() * body.getElapsed() / body.getDuration());
            body.setDrawX(body.getX());
            body.setDrawY(body.getY());
            // Height sinks linearly from radius + dropHeight to radius as elapsed reaches
            // duration.
            body.setZ(body.getRadius() + body.getDropHeight() - body.getDropHeight() * body.getElapsed() / body.getDuration());
        } else {
            body.setElapsed(0.0f);
            body.setEndX(targetX);
            body.setEndY(targetY);
            body.setStartX(body.getX());
            body.setStartY(body.getY());
            body.setDeltaX(targetX - body.getStartX());
            body.setSecondDeltaX(body.getDeltaX());
            body.setDeltaY(targetY - body.getStartY());
            body.setSecondDeltaY(body.getDeltaY());
            body.setDropHeight(body.getZ() - body.getRadius());
            if (body.getDropHeight() < 0) {
                body.setDropHeight(0.0f);
            }
            body.setMidX(body.getX());
            body.setMidY(body.getY());
            // Duration is the 3D path length divided by the current speed, so the speed must
            // already be set by updateProgress or setSpeedScale. Example: delta (30, 40) with
            // dropHeight 0 gives a path 50 units long, and speed 25 gives duration 2.
            float pow = body.getDeltaX() * body.getDeltaX() + body.getDeltaY() * body.getDeltaY() + body.getDropHeight() * body.getDropHeight();
            body.setDuration((float) Math.sqrt(pow) / body.getSpeed());
            body.setFirstDuration(0.0f);
            body.setSecondDuration(body.getDuration());
            // updateProgress runs after the duration is fixed, so the speed it sets applies to
            // later straight paths, not to this one.
            if (body.getStage() == body.getStages().first()) {
                layoutParts();
                updateProgress();
            }
        }
    }

    // Default-argument form: mask bits 2 and 4 zero the target coordinates.
    static void applyBrake(VehicleController controller, float elapsed, float targetX, float targetY, int mask, Object unused) {
        float fx = (mask & 2) != 0 ? 0.0f : targetX;
        float fy = (mask & 4) != 0 ? 0.0f : targetY;
        controller.applyBrake(elapsed, fx, fy);
    }

    // Arc path: rises to the target height over the first phase, then falls over the second.
    private void applySlide(float elapsed, float targetX, float targetY, float targetZ, float bias) {
        boolean drawn = elapsed > 0;
        if (drawn) {
            // The phase is chosen from elapsed before this frame's step is added, so the frame
            // that crosses firstDuration is still placed with the rise formulas.
            if (body.getElapsed() < body.getFirstDuration()) {
                body.setElapsed(body.getElapsed() + elapsed);
                body.setX(body.getStartX() + body.getFirstDeltaX() * body.getElapsed() / body.getFirstDuration());
                body.setY(body.getStartY() + body.getFirstDeltaY() * body.getElapsed() / body.getFirstDuration());
                body.setDrawX(body.getX());
                body.setDrawY(body.getY());
                // With v = sqrt(2·g·riseHeight), this reaches startZ + riseHeight, which is
                // targetZ, at elapsed = firstDuration, the top of the arc.
                body.setZ(body.getStartZ() + body.getRiseSpeed() * body.getElapsed() - body.getGravity() * body.getElapsed() * body.getElapsed() / 2);
            } else {
                body.setElapsed(body.getElapsed() + elapsed);
                // leftover is the time spent in the fall phase, measured from the top of the arc.
                float leftover = body.getElapsed() - body.getFirstDuration();
                body.setX(body.getMidX() + body.getSecondDeltaX() * leftover / body.getSecondDuration());
                body.setY(body.getMidY() + body.getSecondDeltaY() * leftover / body.getSecondDuration());
                body.setDrawX(body.getX());
                body.setDrawY(body.getY());
                // The fall starts at targetZ (dropHeight + radius) and reaches one radius when
                // leftover equals secondDuration.
                body.setZ(body.getDropHeight() + body.getRadius() - body.getGravity() * leftover * leftover / 2);
            }
        } else {
            body.setStartZ(body.getZ());
            // The rise is measured from the current height and the fall from the target down to
            // one radius. Both are clamped at zero, so a target below the start gives
            // firstDuration 0 and only the fall is played.
            body.setRiseHeight(targetZ - body.getStartZ());
            body.setDropHeight(targetZ - body.getRadius());
            if (body.getRiseHeight() < 0) {
                body.setRiseHeight(0.0f);
            }
            if (body.getDropHeight() < 0) {
                body.setDropHeight(0.0f);
            }
            body.setRiseSpeed((float) Math.sqrt(body.getRiseHeight() * 2 * body.getGravity()));
            body.setFirstDuration(body.getRiseSpeed() / body.getGravity());
            // Each phase lasts sqrt(2h/g). Example: gravity 10, riseHeight 5 and dropHeight 45
            // give firstDuration 1 and secondDuration 3.
            body.setSecondDuration((float) Math.sqrt(body.getDropHeight() * 2 * body.getGravity()) / body.getGravity());
            body.setDuration(body.getFirstDuration() + body.getSecondDuration());
            body.setElapsed(0.0f);
            body.setStartX(body.getX());
            body.setStartY(body.getY());
            body.setEndX(targetX);
            body.setEndY(targetY);
            body.setDeltaX(targetX - body.getStartX());
            body.setDeltaY(targetY - body.getStartY());
            // splitX is the share of deltaX covered during the rise at constant horizontal speed.
            // Bias 0.5 keeps it, a larger bias moves it toward the whole deltaX, and a smaller one
            // shrinks it toward zero. Example: durations 1 and 3 with deltaX 80 give splitX 20;
            // bias 0.75 yields 50 and bias 0.25 yields 10.
            float splitX = (body.getFirstDuration() * body.getDeltaX()) / (body.getFirstDuration() + body.getSecondDuration());
            body.setFirstDeltaX(bias > 0.5d ? splitX + (bias - 0.5f) * 2.0f * (body.getDeltaX() - splitX) : splitX * 2.0f * bias);
            float splitY = (body.getFirstDuration() * body.getDeltaY()) / (body.getFirstDuration() + body.getSecondDuration());
            body.setFirstDeltaY(bias > 0.5d ? splitY + (bias - 0.5f) * 2.0f * (body.getDeltaY() - splitY) : splitY * 2.0f * bias);
            // The second phase covers the rest, so mid plus the second deltas always lands exactly
            // on the target.
            body.setSecondDeltaX(body.getDeltaX() - body.getFirstDeltaX());
            body.setSecondDeltaY(body.getDeltaY() - body.getFirstDeltaY());
            body.setMidX(body.getStartX() + body.getFirstDeltaX());
            body.setMidY(body.getStartY() + body.getFirstDeltaY());
            if (body.getStage() == body.getStages().first()) {
                layoutParts();
                updateProgress();
            }
        }
    }

    // Default-argument form: mask bits 2 to 16 zero the coordinates and bias.
    static void applySlide(VehicleController controller, float elapsed, float targetX, float targetY, float targetZ, float bias, int mask, Object unused) {
        float fx = (mask & 2) != 0 ? 0.0f : targetX;
        float fy = (mask & 4) != 0 ? 0.0f : targetY;
        float fz = (mask & 8) != 0 ? 0.0f : targetZ;
        float amp = (mask & 16) != 0 ? 0.0f : bias;
        controller.applySlide(elapsed, fx, fy, fz, amp);
    }

    // True while the ball is within reach of the centre line on x.
    private boolean isWithinBand() {
        // Reach works as a half-width: the band is (centerX − reach, centerX + reach], open on the
        // left end.
        return body.getX() > track.getCenterX() - body.getReach() && body.getX() <= track.getCenterX() + body.getReach();
    }

    // True while the ball's y lies inside the hit zone.
    private boolean isInSegment() {
        // The zone is open at hitZoneStartY and closed at hitZoneEndY.
        return body.getY() <= track.getHitZoneEndY() && body.getY() > track.getHitZoneStartY();
    }

    // At the start of a path: re-arm once the ball is out of reach or too high,
    // then hit it back when it is in reach and inside the hit zone, else count a miss.
    private void updateEngagement() {
        // The check runs only while the at-path-start flag is set. move sets that flag when it
        // begins a path and clears it when it advances one.
        boolean iterating = body.isAtPathStart();
        if (iterating) {
            // The ball must leave the band or rise above tableHeight + radius before it can be
            // handled again, so a ball that was hit or missed is not handled a second time on the
            // next check.
            if (engaged && (!isWithinBand() || body.getZ() > track.getTableHeight() + body.getRadius())) {
                engaged = false;
            }
            if (!engaged && isWithinBand()) {
                // A ball within reach but outside the hit zone counts as a miss.
                if (isInSegment()) {
                    chooseRoute();
                } else {
                    halt();
                }
            }
        }
    }

    // Hit the ball back: pick a return target from the shot flags and start the new path.
    private void computeTarget() {
        // Boosted shots keep half of the measured distance and other shots two thirds; the same
        // factor scales the radius-based offsets below.
        float shift = boosted ? 0.5f : 0.6666667f;
        engaged = true;
        SoundEffects.playHit$default(sound, 0.0f, 1, null);
        body.setAnimation(body.getAnimations().hit());
        float nx;
        float ny;
        if (reversed) {
            float deltaX = body.getEndX() - body.getX();
            float deltaY = body.getEndY() - body.getY();
            // The x step is |shift·deltaX| clamped to [6·shift·r, 9·shift·r], with the sign of
            // deltaX. Example: radius 10, shift 0.5 and deltaX 100 give 50, which is clamped to
            // 45.
            nx = body.getX() + Math.max(Math.min(Math.abs(shift * deltaX), shift * 9.0f * body.getRadius()), shift * 6.0f * body.getRadius()) * Math.abs(deltaX) / deltaX;
            // y moves by shift·deltaY plus a further 6·r·(1 − shift) in the same direction.
            // Example: r 10, shift 0.5 and deltaY 40 give 20 + 30 = 50.
            ny = body.getY() + (shift * deltaY) + (6.0f * body.getRadius() * (1 - shift) * Math.abs(deltaY) / deltaY);
        } else {
            // Here x heads back toward the path start while y keeps its direction of travel away
            // from the start; a zero difference gives no step, through signum.
            float deltaX = body.getStartX() - body.getX();
            float deltaY = body.getY() - body.getStartY();
            nx = body.getX() + (shift * 9.0f * body.getRadius() * Math.signum(deltaX));
            // The y step is capped at a quarter of (hitZoneEndY - hitZoneStartY) and keeps the
            // sign of deltaY.
            ny = body.getY() + (Math.min(Math.abs(deltaY), (track.getHitZoneEndY() - track.getHitZoneStartY()) / 4) * Math.signum(deltaY));
        }
        // moveTo resets the stage to first, so the new path lays out fresh bounce points and sets
        // the speed. Lifted shots arc to three radii above the table; other shots use the falling
        // path, which ignores targetZ.
        if (airborne) {
            moveTo(body.getStages().first(), nx, ny, track.getTableHeight() + (3 * body.getRadius()), 0.5f, body.getPathTypes().arc());
            body.setSpin(body.getSpins().high());
        } else {
            moveTo(body.getStages().first(), nx, ny, 0.0f, 0.5f, body.getPathTypes().falling());
            body.setSpin(body.getSpins().low());
        }
    }

    // Missed: play the miss sound and mark the ball as missed.
    private void halt() {
        // Setting engaged blocks any further hit or miss until updateEngagement re-arms it.
        engaged = true;
        SoundEffects.playMiss$default(sound, 0.0f, 1, null);
        body.markMissed();
    }

    // Sets the shot flags and hits the ball back.
    private void hitBack(boolean reverse, boolean boost, boolean lift) {
        reversed = reverse;
        boosted = boost;
        airborne = lift;
        computeTarget();
    }

    // Height band of the ball: 1 and 2 above the table top, 3 and 4 below it,
    // 5 when too low to reach, 0 when above all bands.
    private int heightBand() {
        // Example: table top 100, radius 10 and minHitHeight 80 give band 1 = (105, 110], band 2 =
        // (100, 105], band 3 = (95, 100], band 4 = (70, 95] and band 5 = 70 or below. Above 110 is
        // band 0, which no route table handles, so nothing is called and engaged stays clear.
        float z = body.getZ();
        float top = track.getTableHeight();
        float radius = body.getRadius();
        if (z > top + radius / 2 && z <= top + radius) {
            return 1;
        }
        if (z > top && z <= top + radius / 2) {
            return 2;
        }
        if (z <= top && z > top - radius / 2) {
            return 3;
        }
        if (z <= top - radius / 2 && z > track.getMinHitHeight() - radius) {
            return 4;
        }
        if (z <= track.getMinHitHeight() - radius) {
            return 5;
        }
        return 0;
    }

    // Sideways motion away from the centre line (on the line counts as away).
    private boolean isMovingOutward() {
        // A zero moveX is neither outward nor inward, so it falls to the third branch of each
        // route table.
        return body.getMoveX() > 0 && body.getX() >= track.getCenterX()
                || body.getMoveX() < 0 && body.getX() <= track.getCenterX();
    }

    // Sideways motion toward the centre line.
    private boolean isMovingInward() {
        return body.getMoveX() > 0 && body.getX() < track.getCenterX()
                || body.getMoveX() < 0 && body.getX() > track.getCenterX();
    }

    // Route table while the ball moves forward on y.
    private void pickForward() {
        // Each case reads as hitBack(reversed, boosted, airborne); band 0 matches no case, and
        // neither does a moveX that fits no branch.
        int band = heightBand();
        if (isMovingOutward()) {
            switch (band) {
                case 1: hitBack(true, false, true); break;
                case 2: hitBack(true, true, true); break;
                case 3: hitBack(false, true, false); break;
                case 4: hitBack(false, false, true); break;
                case 5: halt(); break;
            }
        } else if (isMovingInward()) {
            switch (band) {
                case 1:
                case 2: hitBack(true, false, true); break;
                case 3: hitBack(false, false, false); break;
                case 4: hitBack(false, true, true); break;
                case 5: halt(); break;
            }
        } else if (body.getMoveX() == 0.0f) {
            switch (band) {
                case 1:
                case 2:
                case 4: hitBack(false, true, true); break;
                case 3: hitBack(false, true, false); break;
                case 5: halt(); break;
            }
        }
    }

    // Route table while the ball does not move on y.
    private void pickLevel() {
        // Same layout as pickForward, except that here only the inward case in band 4 lifts the
        // shot.
        int band = heightBand();
        if (isMovingOutward()) {
            switch (band) {
                case 1: hitBack(true, false, false); break;
                case 2: hitBack(true, true, false); break;
                case 3: hitBack(false, true, false); break;
                case 4: hitBack(false, false, false); break;
                case 5: halt(); break;
            }
        } else if (isMovingInward()) {
            switch (band) {
                case 1:
                case 2: hitBack(true, true, false); break;
                case 3: hitBack(false, true, false); break;
                case 4: hitBack(false, true, true); break;
                case 5: halt(); break;
            }
        } else if (body.getMoveX() == 0.0f) {
            switch (band) {
                case 1: hitBack(false, false, false); break;
                case 2:
                case 3:
                case 4: hitBack(false, true, false); break;
                case 5: halt(); break;
            }
        }
    }

    // Route table while the ball moves backward on y.
    private void pickReverse() {
        // In this table only the outward cases in bands 1 and 2 use the reversed target, and only
        // a zero sideways motion in bands 3 and 4 lifts the shot.
        int band = heightBand();
        if (isMovingOutward()) {
            switch (band) {
                case 1:
                case 2: hitBack(true, false, false); break;
                case 3: hitBack(false, false, false); break;
                case 4: hitBack(false, true, false); break;
                case 5: halt(); break;
            }
        } else if (isMovingInward()) {
            switch (band) {
                case 1:
                case 3: hitBack(false, true, false); break;
                case 2:
                case 4: hitBack(false, false, false); break;
                case 5: halt(); break;
            }
        } else if (body.getMoveX() == 0.0f) {
            switch (band) {
                case 1:
                case 2: hitBack(false, true, false); break;
                case 3:
                case 4: hitBack(false, true, true); break;
                case 5: halt(); break;
            }
        }
    }

    // Pick the return shot from the last movement and the ball's height.
    private void chooseRoute() {
        // applyOffsets must run first, because all three tables read moveX and moveY, which are
        // measured from the snapshot that the latest move call took.
        applyOffsets();
        if (body.getMoveY() > 0) {
            pickForward();
        } else if (body.getMoveY() == 0.0f) {
            pickLevel();
        } else if (body.getMoveY() < 0) {
            pickReverse();
        }
    }

    /**
     * One frame of ball motion: advance, land and chain stages, or seed the elapsed time; then
     * test for a hit.
     */
    public void update(float elapsed) {
        // A freshly started path has elapsed 0, so its first update only stores the frame time in
        // the else branch, and the position starts moving from the next update.
        if (body.getElapsed() > 0) {
            if (body.getElapsed() < body.getDuration()) {
                moveWithDefaults(this, elapsed, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            } else {
                // A first-stage landing plays both the bounce and the miss sound, a second-stage
                // landing plays the second bounce at 0.4, and a third-stage landing plays none.
                if (body.getStage() == body.getStages().first()) {
                    SoundEffects.playBounce$default(sound, 0.0f, 1, null);
                    SoundEffects.playMiss$default(sound, 0.0f, 1, null);
                } else if (body.getStage() == body.getStages().second()) {
                    sound.playSecondBounce(0.4f);
                }
                body.setAnimation(body.getAnimations().land());
                // Each landing starts the next arc with zero elapsed, so the at-path-start flag is
                // set and updateEngagement checks it in this same call. Once the stage is
                // finished, every later update comes back here and only resets the landing
                // animation.
                if (body.getStage() == body.getStages().first()) {
                    body.setStage(body.getStages().second());
                    move(0.0f, body.getBounceX(), body.getBounceY(), body.getBounceZ(), 0.5f, body.getPathTypes().arc());
                    body.setSpin(body.getSpins().high());
                } else if (body.getStage() == body.getStages().second()) {
                    body.setStage(body.getStages().third());
                    move(0.0f, body.getReboundX(), body.getReboundY(), body.getReboundZ(), 0.5f, body.getPathTypes().arc());
                    body.setSpin(body.getSpins().low());
                } else if (body.getStage() == body.getStages().third()) {
                    body.setStage(body.getStages().finished());
                    body.setSpin(body.getSpins().none());
                }
            }
        } else {
            body.setElapsed(elapsed);
        }
        updateEngagement();
        onUpdate();
    }

    // Advances the current path by the elapsed time, or starts a new path when nothing elapsed.
    public void move(float elapsed, float targetX, float targetY, float targetZ, float bias, int trackChoice) {
        // The snapshot is taken on every call, so applyOffsets measures only the motion since the
        // latest move.
        body.setLastX(body.getX());
        body.setLastY(body.getY());
        body.setLastZ(body.getZ());
        // The unchanged sentinel keeps the current path type, which lets the advancing call leave
        // it alone.
        if (trackChoice != body.getPathTypes().unchanged()) {
            body.setPathType(trackChoice);
        }
        if (elapsed > 0) {
            body.setAtPathStart(false);
            int op = body.getPathType();
            if (op == body.getPathTypes().straight()) {
                // Advance steps ignore the targets; they were stored in body when the path
                // started.
                applyBrake(elapsed, 0.0f, 0.0f);
            } else if (op == body.getPathTypes().falling()) {
                applyThrust(elapsed, 0.0f, 0.0f);
            } else if (op == body.getPathTypes().arc()) {
                applySlide(elapsed, 0.0f, 0.0f, 0.0f, 0.0f);
            }
        } else {
            // The placed type only relocates the ball; advancing it does nothing, because no
            // advance branch handles it.
            body.setAtPathStart(true);
            int op = body.getPathType();
            if (op == body.getPathTypes().straight()) {
                applyBrake(0.0f, targetX, targetY);
            } else if (op == body.getPathTypes().falling()) {
                applyThrust(0.0f, targetX, targetY);
            } else if (op == body.getPathTypes().arc()) {
                applySlide(0.0f, targetX, targetY, targetZ, bias);
            } else if (op == body.getPathTypes().placed()) {
                placeAt(targetX, targetY, targetZ);
            }
            int op2 = body.getPathType();
            // onLaunch fires only when a falling or arc path starts, not for straight or placed
            // ones.
            if (op2 == body.getPathTypes().falling() || op2 == body.getPathTypes().arc()) {
                body.onLaunch();
            }
        }
    }

    // Snapshot of the current position.
    public Position3d getPosition() {
        // Uses the draw coordinates, which every path step and placeAt keep equal to x and y.
        return new Position3d(body.getDrawX(), body.getDrawY(), body.getZ());
    }

    // Sets the speed from the length and duration of the second phase.
    public void updateProgress() {
        // Speed is the horizontal length of the second phase divided by its duration. Example: end
        // − mid = (30, 40) over secondDuration 2 gives 25. A zero or negative duration leaves the
        // speed unchanged.
        float current = (float) Math.sqrt((float) Math.pow(body.getEndX() - body.getMidX(), 2) + (float) Math.pow(body.getEndY() - body.getMidY(), 2));
        float limit = body.getSecondDuration();
        if (limit > 0) {
            setSpeedScale(current / limit);
        }
    }

    // Direct relocation to an absolute position, at least one radius high.
    private void placeAt(float targetX, float targetY, float targetZ) {
        if (targetZ < body.getRadius()) {
            targetZ = body.getRadius();
        }
        body.setX(targetX);
        body.setY(targetY);
        body.setDrawX(body.getX());
        body.setDrawY(body.getY());
        body.setZ(targetZ);
    }

    // Switches to the given stage and starts a path to the target.
    public void moveTo(int op, float targetX, float targetY, float targetZ, float bias, int trackChoice) {
        // The stage is set before the path starts because the path builders lay out bounce points
        // only when the stage is first.
        body.setStage(op);
        move(0.0f, targetX, targetY, targetZ, bias, trackChoice);
    }

    // Sets the ball's speed.
    public void setSpeedScale(float value) {
        body.setSpeed(value);
    }

    // Records the movement since the last position snapshot.
    public void applyOffsets() {
        // Each delta is taken against the last position that move recorded at the start of its
        // latest call.
        body.setMoveX(body.getX() - body.getLastX());
        body.setMoveY(body.getY() - body.getLastY());
        body.setMoveZ(body.getZ() - body.getLastZ());
    }
}
