/*
 * Moves a ball through timed fly, roll and slide paths or places it directly, chains a shot
 * through its phases, and starts a return shot when the ball reaches the field's target window.
 * update(delta) is the per-frame entry. While the path's time is below its duration it steps the
 * current model through moveDefaults and launch with positive power. Once the duration is reached
 * it moves the phase on and calls launch with power 0, which sets up the next path. After each
 * step checkLanding decides, through classifyHit and aimShot, whether to fire a new shot or reset
 * the round. All motion state lives in the shared BallController2 object, and the landed flag
 * stops one arrival from firing twice.
 */
package app.ball;

import app.audio.SoundEffects;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.Position3d;
import kotlin.random.Random;

/**
 * Управляет физикой мяча - полетом, скольжением, ударами.
 * Синхронизирует состояние мяча со звуковыми эффектами.
 */
public final class BallController {

    private final MemoryGameScreen game;
    private final BallController2 ball;
    /**
     * Layout read for the target window's center X and for the upper, lower-mid, top and low
     * limits used by landing checks, hit bands and shot aiming.
     */
    private final ScreenLayout field;
    /**
     * Sound object used to stop ball, kick and win sounds and to play the ground hit when a bounce
     * phase ends.
     */
    private final SoundEffects tweener;

    /**
     * True after a shot or reset has fired for the current arrival. checkLanding sets it back to
     * false only once the ball leaves the reach window or rises above topLimit + groundY.
     */
    private boolean landed;
    /**
     * Together with halfSpeed and bounce, this flag is written by classifyHit and read by aimShot
     * in the same call. Their values matter only between those two calls.
     */
    private boolean reversed;
    private boolean halfSpeed;
    private boolean bounce;

    /**
     * The layout and the sound object are fetched once here from the game screen and kept for the
     * controller's lifetime.
     */
    public BallController(MemoryGameScreen game, BallController2 bp) {
        this.game = game;
        this.ball = bp;
        this.field = game.getViewportHelper();
        this.tweener = game.getCardDeck();
    }

    /**
     * Runs during path setup only when the phase is the shot phase. It sets the apex and the
     * center point that update later uses as the target of the bounce phase. Apex X is targetX
     * plus 100 in the direction of velX (a velX of 0 counts as positive) plus a random share of
     * velX/3. Example: targetX 200, velX 60 and a random value of 0.5 give 200 + 100 + 10 = 310.
     */
    private void setupBallSprite() {
        ball.setApexX(ball.getTargetX() +
                (ball.getVelX() < 0 ? -1 : 1) * 100 +
                Random.Default.nextFloat() * ball.getVelX() / 3);

        ball.setApexZ(ball.getTargetZ() +
                (ball.getVelZ() < 0 ? -1 : 1) * 100 +
                Random.Default.nextFloat() * ball.getVelZ() / 3);

        // Apex height is 12·groundY and the rebound height 6·groundY.
        ball.setApexHeight(ball.getGroundY() * 12);

        // Pushes the center away from the target by half their gap. Example: centerX 100 and
        // targetX 200 give 100 + (−100)/2 = 50.
        ball.setCenterX(ball.getCenterX() +
                (ball.getCenterX() - ball.getTargetX()) / 2);
        ball.setCenterZ(ball.getCenterZ() +
                (ball.getCenterZ() - ball.getTargetZ()) / 2);

        ball.setReboundZ(ball.getGroundY() * 6);
    }

    private void clearHit() {

    }

    // Вызывает launch, подставляя нули (и текущий тип) вместо аргументов, отмеченных битами маски
    public static void moveDefaults(BallController controller, float power, float x, float z,
                                    float alt, float slideK, int type, int mask, Object unused) {
        // Each mask bit replaces one argument: 2 zeroes x, 4 zeroes z, 8 zeroes alt, 0x10 zeroes
        // slideK, and 0x20 keeps the current type. Bit 1 is not read, so power always passes
        // through. update passes 62, which is all five bits, so only delta reaches launch.
        controller.launch(power,
                (mask & 2) != 0 ? 0 : x,
                (mask & 4) != 0 ? 0 : z,
                (mask & 8) != 0 ? 0 : alt,
                (mask & 0x10) != 0 ? 0 : slideK,
                (mask & 0x20) != 0 ? controller.ball.getPauseState().getUnchanged() : type);
    }

    /**
     * A positive power advances the path by that much time. A power of 0 or less sets up a new
     * flight from the current position toward (x, z).
     */
    private void flyBall(float power, float x, float z) {
        if (power > 0) {
            // Time is accumulated before it is used, so the first step already moves the ball by
            // power.
            ball.setTime(ball.getTime() + power);

            // Position is linear in time: at time == duration the ball has moved exactly velX
            // along X and velZ along Y from the start.
            ball.setX(ball.getStartX() +
                    (ball.getVelX() * ball.getTime() / ball.getDuration()));
            ball.setY(ball.getStartY() +
                    (ball.getVelZ() * ball.getTime() / ball.getDuration()));

            // Previous position is kept equal to the current one, so the next setup measures its
            // deltas from here.
            ball.setPrevX(ball.getX());
            ball.setPrevY(ball.getY());

            // Altitude starts at groundY + height and drops by g·t²/2 as time accumulates.
            ball.setAltitude(ball.getGroundY() + ball.getDropHeight() - ball.getGravity() *
                    ball.getTime() * ball.getTime() / 2);
        } else {
            // Resetting time to 0 makes update seed time with delta on the next frame before any
            // movement happens.
            ball.setTime(0);
            ball.setStartX(ball.getX());
            ball.setStartY(ball.getY());

            ball.setTargetX(x);
            ball.setTargetZ(z);

            // The X delta is measured from the previous position and the Z delta from the start Y;
            // both are taken after start was set to the current position.
            ball.setDeltaX(x - ball.getPrevX());
            ball.setVelX(ball.getVelX());
            ball.setDeltaZ(z - ball.getStartY());
            ball.setVelZ(ball.getVelZ());

            ball.setOriginX(ball.getX());
            ball.setOriginY(ball.getY());

            // Height above the ground is taken from the current altitude, and the check below
            // forces it to 0.
            ball.setHeight(ball.getAltitude() - ball.getGroundY());
            if (ball.getDropHeight() < 0) {
                ball.setHeight(0);
            }

            // Free-fall speed for the drop height: sqrt(2·h·g). Example: dropHeight 20 and gravity
            // 10 give sqrt(400) = 20.
            ball.setLaunchSpeed((float) Math.sqrt(2F * ball.getDropHeight() * ball.getGravity()));
            // The fall takes launchSpeed/gravity; the next line clears the rising part of the path.
            // A gravity of 0 yields infinity or NaN here, not an exception.
            ball.setDuration(ball.getHorizontalSpeed() / ball.getGravity());
            ball.setHorizontalSpeed(0);
            ball.setAirTime(ball.getDuration());

            // Only a shot phase places the apex and center and recomputes power; bounce and
            // roll-out setups skip both.
            if (ball.getPhase() == ball.getPhases().getShot()) {
                setupBallSprite();
                updateSpeed();
            }
        }
    }

    /**
     * Same call contract as flyBall: positive power steps, otherwise sets up. The altitude here
     * falls linearly instead of along a parabola.
     */
    private void rollBall(float power, float x, float z) {
        if (power > 0) {
            ball.setTime(ball.getTime() + power);
            ball.setX(ball.getStartX() +
                    (ball.getVelX() * ball.getTime() / ball.getDuration()));
            ball.setY(ball.getStartY() +
                    (ball.getVelZ() * ball.getTime() / ball.getDuration()));
            ball.setPrevX(ball.getX());
            ball.setPrevY(ball.getY());

            // Altitude slides from groundY + dropHeight down to groundY as time reaches duration.
            // Example: dropHeight 30 at half the duration gives groundY + 15.
            ball.setAltitude(ball.getGroundY() + ball.getDropHeight() -
                    ball.getDropHeight() * ball.getTime() / ball.getDuration());
        } else {
            ball.setTime(0);
            ball.setTargetX(x);
            ball.setTargetZ(z);
            ball.setStartX(ball.getX());
            ball.setStartY(ball.getY());

            ball.setDeltaX(x - ball.getPrevX());
            ball.setVelX(ball.getVelX());
            ball.setDeltaZ(z - ball.getStartY());
            ball.setVelZ(ball.getVelZ());

            ball.setHeight(ball.getAltitude() - ball.getGroundY());
            if (ball.getDropHeight() < 0) {
                ball.setHeight(0);
            }

            ball.setOriginX(ball.getX());
            ball.setOriginY(ball.getY());

            float vx = ball.getVelX();
            float vz = ball.getVelZ();
            float h = ball.getDropHeight();
            // Duration is the 3-D length of (velX, velZ, dropHeight) divided by speed. Example: 3,
            // 4, 0 with speed 5 gives 5/5 = 1. A speed of 0 makes it infinite in float.
            float velocity = (float) Math.sqrt(vx * vx + vz * vz + h * h);
            ball.setDuration(velocity / ball.getSpeed());

            ball.setHorizontalSpeed(0);
            ball.setAirTime(ball.getDuration());

            if (ball.getPhase() == ball.getPhases().getShot()) {
                setupBallSprite();
                updateSpeed();
            }
        }
    }

    /**
     * A two-part path: an airborne arc lasting airTime, then a ground slide lasting slideDuration.
     * Positive power steps along it, and otherwise the path is set up toward (x, z) with launch
     * altitude alt and slide factor slideK.
     */
    private void slideBall(float power, float x, float z, float alt, float slideK) {
        if (power > 0) {
            // The test uses the time before this step is added, so the step that crosses airTime
            // is still computed with the air formulas.
            if (ball.getTime() < ball.getAirTime()) {
                ball.setTime(ball.getTime() + power);
                ball.setX(ball.getStartX() +
                        (ball.getAirVelX() * ball.getTime() /
                                ball.getAirTime()));
                ball.setY(ball.getStartY() +
                        (ball.getAirVelZ() * ball.getTime() /
                                ball.getAirTime()));

                ball.setPrevX(ball.getX());
                ball.setPrevY(ball.getY());

                // Airborne altitude: baseHeight plus horizontalSpeed·t minus g·t²/2, with t
                // counted from the start of the path.
                ball.setAltitude(ball.getBaseHeight() + ball.getHorizontalSpeed() * ball.getTime() -
                        ball.getGravity() * ball.getTime() * ball.getTime() / 2);
            } else {
                ball.setTime(ball.getTime() + power);
                // Slide time is counted from the end of the airborne part, so each slide formula
                // starts at zero.
                float timeTemp = ball.getTime() - ball.getAirTime();

                ball.setX(ball.getMidX() +
                        (ball.getSlideVelX() * timeTemp /
                                ball.getSlideDuration()));
                ball.setY(ball.getMidY() +
                        (ball.getSlideVelZ() * timeTemp /
                                ball.getSlideDuration()));

                ball.setPrevX(ball.getX());
                ball.setPrevY(ball.getY());

                // Slide altitude starts at groundY + dropHeight and falls by g·t²/2 of slide time.
                ball.setAltitude(ball.getDropHeight() + ball.getGroundY() -
                        ball.getGravity() * timeTemp * timeTemp / 2);
            }
        } else {
            // Setup: the altitude at this moment is stored before any field is recomputed.
            ball.setStartAltitude(ball.getAltitude());

            // Rise above the base height is clamped below at 0, so a launch altitude under
            // baseHeight gives no upward speed.
            ball.setVertVel(alt - ball.getBaseHeight());
            ball.setHeight(alt - ball.getGroundY());

            if (ball.getVertVel() < 0) {
                ball.setVertVel(0);
            }
            if (ball.getDropHeight() < 0) {
                ball.setHeight(0);
            }

            // Upward speed needed to gain vertVel: sqrt(2·vertVel·g).
            ball.setLaunchSpeed((float) Math.sqrt(2F * ball.getVertVel() * ball.getGravity()));
            // The rising part takes launchSpeed/gravity.
            ball.setHorizontalSpeed(ball.getHorizontalSpeed() / ball.getGravity());
            // Air time is the fall time sqrt(2·h·g)/g. Example: dropHeight 20 and gravity 10 give
            // 20/10 = 2. A gravity of 0 gives NaN or infinity.
            ball.setAirTime(((float) Math.sqrt(2F * ball.getDropHeight() * ball.getGravity())) / ball.getGravity());
            // Total path time covers both parts, and update compares it against time to end the
            // phase.
            ball.setDuration(ball.getAirTime() + ball.getSlideDuration());

            ball.setTime(0);
            ball.setStartX(ball.getX());
            ball.setStartY(ball.getY());

            ball.setTargetX(x);
            ball.setTargetZ(z);

            ball.setDeltaX(x - ball.getPrevX());
            ball.setDeltaZ(z - ball.getStartY());

            // The average X speed over the whole path if only the air part moves. Example: velX
            // 30, airTime 2 and slideDuration 4 give 10. A zero total time gives NaN.
            float avgVelX = ball.getVelX() * ball.getAirTime() / (ball.getAirTime() +
                    ball.getSlideDuration());
            // slideK blends the slide speed. At 0.5 or below it scales the average from 0, and
            // above 0.5 it moves from the average toward velX. Example with an average of 10 and
            // velX 30: slideK 0.25 gives 5, 0.5 gives 10 and 1 gives 30.
            ball.setSlideVelX(slideK > 0.5 ?
                    avgVelX + (slideK - 0.5f) * 2 * (ball.getVelX() - avgVelX) :
                    avgVelX * slideK * 2);

            float avgVelZ = ball.getVelZ() * ball.getAirTime() / (ball.getAirTime() +
                    ball.getSlideDuration());
            ball.setSlideVelZ(slideK > 0.5 ?
                    avgVelZ + (slideK - 0.5f) * 2 * (ball.getVelZ() - avgVelZ) :
                    avgVelZ * slideK * 2);

            // Velocities are reduced by the airborne share after the slide speeds were taken from
            // the full values, so this order must stay.
            ball.setVelX(ball.getVelX() - ball.getAirVelX());
            ball.setVelZ(ball.getVelZ() - ball.getAirVelZ());

            // Origin is set to where the airborne part is expected to end: the previous X and
            // start Y plus the air velocities.
            ball.setOriginX(ball.getPrevX() + ball.getAirVelX());
            ball.setOriginY(ball.getStartY() + ball.getAirVelZ());

            if (ball.getPhase() == ball.getPhases().getShot()) {
                setupBallSprite();
                updateSpeed();
            }
        }
    }

    /**
     * The reach window is half-open: an X of exactly centerX − reach is outside and centerX +
     * reach is inside.
     */
    private boolean isAboveTarget() {
        return ball.getX() > field.getCenterX() - ball.getReach() &&
                ball.getX() <= field.getCenterX() + ball.getReach();
    }

    /**
     * Y must lie in (lowerMidLimit, upperLimit]. An arrival outside this range ends the round
     * instead of returning the ball.
     */
    private boolean isInsideBounds() {
        return ball.getY() <= field.getUpperLimit() &&
                ball.getY() > field.getLowerMidLimit();
    }

    /**
     * Runs after every update step, and only while the ball is in game.
     */
    private void checkLanding() {
        if (ball.isInGame()) {
            // Re-arms detection once the ball leaves the window or rises above topLimit + groundY,
            // so a later arrival can trigger again.
            if (landed &&
                    (!isAboveTarget() ||
                            ball.getAltitude() > field.getTopLimit() +
                                    ball.getGroundY())) {
                landed = false;
            }

            // If classifyHit finds no altitude band it returns without firing, and landed stays
            // false. The same arrival is then tested again on the next frame.
            if (!landed && isAboveTarget()) {
                if (isInsideBounds()) {
                    classifyHit();
                } else {
                    resetRound();
                }
            }
        }
    }

    /**
     * Uses the three flags set by classifyHit to compute a target and start a new shot phase. It
     * sets landed, so the arrival fires only once.
     */
    private void aimShot() {
        // Step factor: 0.5 for half speed, otherwise about 2/3.
        float speedFactor = halfSpeed ? 0.5f : 0.66666666f;
        landed = true;

        // Sounds are stopped and the contact state set to a hit before the new path is set up.
        SoundEffects.stopBallSounds(tweener, 0.0F, 1, null);
        ball.setContactState(ball.getHitStates().getHit());

        float deltaX, deltaZ;
        float targetX, targetZ;
        // The reversed case aims from the ball toward the stored target, using the target's
        // direction.
        if (reversed) {
            deltaX = ball.getTargetX() - ball.getX();
            deltaZ = ball.getTargetZ() - ball.getY();

            // The X step is |f·deltaX| clamped into [6·f·groundY, 9·f·groundY] and signed by
            // deltaX. Example: f 0.5, groundY 10 and deltaX 40 give 20, which is raised to 30. A
            // deltaX of 0 makes abs/delta 0/0, which is NaN.
            targetX = ball.getX() + Math.max(
                    Math.min(Math.abs(speedFactor * deltaX),
                            9 * speedFactor * ball.getGroundY()),
                    6 * speedFactor * ball.getGroundY()
            ) * Math.abs(deltaX) / deltaX;

            // The Z step is f·deltaZ plus a fixed 6·groundY·(1−f) in the direction of deltaZ.
            // Example: f 0.5, groundY 10 and deltaZ 20 give 10 + 30 = 40.
            targetZ = ball.getY() +
                    speedFactor * deltaZ +
                    6 * ball.getGroundY() * (1 - speedFactor) * Math.abs(deltaZ) / deltaZ;
        } else {
            // The non-reversed case continues along X back toward the start and along Z in the
            // direction already travelled.
            deltaX = ball.getStartX() - ball.getX();
            deltaZ = ball.getY() - ball.getStartY();

            // Fixed step of 9·f·groundY in the direction of startX − x. Example: f 2/3, groundY 10
            // gives 60.
            targetX = ball.getX() +
                    speedFactor * 9 * ball.getGroundY() *
                            Math.signum(deltaX);

            // The Z step keeps the sign of deltaZ, and its length is capped at a quarter of
            // upperLimit − lowerMidLimit.
            targetZ = ball.getY() +
                    Math.min(Math.abs(deltaZ), (field.getUpperLimit() -
                            field.getLowerMidLimit()) / 4) * Math.signum(deltaZ);
        }

        // A bounce shot slides with a launch altitude of topLimit + 3·groundY and takes the high
        // speed range. Otherwise the shot flies with height 0 and the medium range.
        if (bounce) {
            startShot(ball.getPhases().getShot(),
                    targetX,
                    targetZ,
                    field.getTopLimit() + 3 * ball.getGroundY(),
                    0.5f,
                    ball.getPauseState().getSlide());
            ball.updateHitAngle(ball.getSpeedRange().getHigh());
        } else {
            startShot(ball.getPhases().getShot(),
                    targetX,
                    targetZ,
                    0,
                    0.5f,
                    ball.getPauseState().getFly());
            ball.updateHitAngle(ball.getSpeedRange().getMedium());
        }
    }

    /**
     * Ends the round when the ball reaches the window outside the Y bounds. Setting landed blocks
     * a repeat until the ball leaves the window.
     */
    private void resetRound() {
        landed = true;
        SoundEffects.stopWinSounds(tweener, 0.0F, 1, null);
        ball.startBall();
    }

    // Выбирает направление, скорость и отскок ответного удара по скорости мяча,
    // его стороне относительно центра и высоте над верхней границей
    private void classifyHit() {
        // The offsets are recorded first, since aimShot starts a new launch, which overwrites the
        // saved position. Altitude is then sorted into four bands around T = topLimit with g =
        // groundY: A (T+g/2, T+g], B (T, T+g/2], C (T−g/2, T] and D (lowLimit−g, T−g/2]. Any
        // altitude outside all of them returns with no shot. Example: T 100, g 10 and lowLimit 50
        // put 107 in A, 103 in B, 97 in C, 90 in D, and 120 in none.
        applyOffset();

        // Positive X hit velocity: on this branch, band C never bounces and all other bands do.
        if (ball.getHitVelX() > 0) {
            if (ball.getHitVelZ() > 0) {
                // When Z velocity is positive, X equal to centerX falls on this side. The
                // negative-Z branch below tests <= and so treats the center the same way.
                if (ball.getX() >= field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = true;
                    } else if (ball.getAltitude() > field.getTopLimit() &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = true;
                        bounce = true;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = true;
                    } else {
                        // Out of every band: no shot, and landed stays false.
                        return;
                    }
                    aimShot();

                } else if (ball.getX() < field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                            ball.getAltitude() > field.getTopLimit() &&
                                    ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = true;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = true;
                    } else {
                        return;
                    }
                    aimShot();
                }
            } else if (ball.getHitVelZ() == 0) {
                if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                        ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                        ball.getAltitude() > field.getTopLimit() &&
                                ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                    reversed = false;
                    halfSpeed = true;
                    bounce = true;
                } else if (ball.getAltitude() <= field.getTopLimit() &&
                        ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                    reversed = false;
                    halfSpeed = true;
                    bounce = false;
                } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                        ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                    reversed = false;
                    halfSpeed = true;
                    bounce = true;
                } else {
                    return;
                }
                aimShot();
            } else if (ball.getHitVelZ() < 0) {
                if (ball.getX() <= field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = true;
                    } else if (ball.getAltitude() > field.getTopLimit() &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = true;
                        bounce = true;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = true;
                    } else {
                        return;
                    }
                    aimShot();

                } else if (ball.getX() > field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                            ball.getAltitude() > field.getTopLimit() &&
                                    ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = true;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = true;
                    } else {
                        return;
                    }
                    aimShot();
                }
            }
        } else if (ball.getHitVelX() < 0) {
            // Bands A and B are reversed here, and no band bounces.
            if (ball.getHitVelZ() > 0) {
                if (ball.getX() >= field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                            ball.getAltitude() > field.getTopLimit() &&
                                    ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else {
                        return;
                    }
                    aimShot();

                } else if (ball.getX() < field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() > field.getTopLimit() &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else {
                        return;
                    }
                    aimShot();
                }
            } else if (ball.getHitVelZ() == 0) {
                if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                        ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                        ball.getAltitude() > field.getTopLimit() &&
                                ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                    reversed = false;
                    halfSpeed = true;
                    bounce = false;
                } else if (ball.getAltitude() <= field.getTopLimit() &&
                        ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2 ||
                        ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                                ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                    reversed = false;
                    halfSpeed = true;
                    bounce = true;
                } else {
                    return;
                }
                aimShot();
            } else if (ball.getHitVelZ() < 0) {
                if (ball.getX() <= field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                            ball.getAltitude() > field.getTopLimit() &&
                                    ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else {
                        return;
                    }
                    aimShot();

                } else if (ball.getX() > field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() > field.getTopLimit() &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else {
                        return;
                    }
                    aimShot();
                }
            }
        } else if (ball.getHitVelX() == 0) {
            if (ball.getHitVelZ() > 0) {
                if (ball.getX() >= field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() > field.getTopLimit() &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else {
                        return;
                    }
                    aimShot();

                } else if (ball.getX() < field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                            ball.getAltitude() > field.getTopLimit() &&
                                    ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = true;
                    } else {
                        return;
                    }
                    aimShot();
                }
            } else if (ball.getHitVelZ() == 0) {
                if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                        ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                    reversed = false;
                    halfSpeed = false;
                    bounce = false;
                } else if (ball.getAltitude() > field.getTopLimit() &&
                        ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2 ||
                        ball.getAltitude() <= field.getTopLimit() &&
                                ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2 ||
                        ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                                ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                    reversed = false;
                    halfSpeed = true;
                    bounce = false;
                } else {
                    return;
                }
                aimShot();
            } else if (ball.getHitVelZ() < 0) {
                if (ball.getX() <= field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY()) {
                        reversed = true;
                        halfSpeed = false;
                        bounce = false;
                    } else if (ball.getAltitude() > field.getTopLimit() &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = false;
                        bounce = false;
                    } else {
                        return;
                    }
                    aimShot();

                } else if (ball.getX() > field.getCenterX()) {
                    if (ball.getAltitude() > field.getTopLimit() + ball.getGroundY() / 2 &&
                            ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() ||
                            ball.getAltitude() > field.getTopLimit() &&
                                    ball.getAltitude() <= field.getTopLimit() + ball.getGroundY() / 2) {
                        reversed = true;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() &&
                            ball.getAltitude() > field.getTopLimit() - ball.getGroundY() / 2) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = false;
                    } else if (ball.getAltitude() <= field.getTopLimit() - ball.getGroundY() / 2 &&
                            ball.getAltitude() > field.getLowLimit() - ball.getGroundY()) {
                        reversed = false;
                        halfSpeed = true;
                        bounce = true;
                    } else {
                        return;
                    }
                    aimShot();
                }
            }
        }
    }

    /**
     * Used when the ball type is place. The ball jumps to (x, z) without a timed path, and time
     * and duration are not touched.
     */
    private void placeBall(float x, float z, float height) {
        // The altitude is raised to groundY at minimum. Example: groundY 10 and height 4 give 10.
        float actualHeight = (height < ball.getGroundY()) ? ball.getGroundY() : height;

        ball.setX(x);
        ball.setY(z);

        // Previous position matches the new one, so the next path setup measures its deltas from
        // the placed point.
        ball.setPrevX(ball.getX());
        ball.setPrevY(ball.getY());

        ball.setAltitude(actualHeight);
    }

    /**
     * Per-frame entry. It steps the current path, moves the phase on when the path ends, then
     * checks for a landing.
     */
    public void update(float delta) {
        // A time of 0 means a path was just set up, and the else branch only seeds time with delta
        // on that frame.
        if (ball.getTime() > 0) {
            if (ball.getTime() < ball.getDuration()) {
                // Mask 62 reduces the call to launch(delta, 0, 0, 0, 0, unchanged type), which
                // steps the current model.
                moveDefaults(this, delta, 0, 0, 0, 0, 0, 62, null);
            } else {
                // The path has ended. Sound handling depends on the phase that is finishing.
                int phase = ball.getPhase();

                if (phase == ball.getPhases().getShot()) {
                    SoundEffects.stopKickSounds(tweener, 0.0F, 1, null);
                    SoundEffects.stopWinSounds(tweener, 0.0F, 1, null);
                } else if (phase == ball.getPhases().getBounce()) {
                    tweener.playBallGround(0.4f);
                }

                // Ground contact is set every frame this branch runs, including every frame after
                // the Done phase.
                ball.setContactState(ball.getHitStates().getGround());

                phase = ball.getPhase();
                // The phase is set before launch so that the bounce setup does not repeat the
                // shot-only apex step.
                if (phase == ball.getPhases().getShot()) {
                    ball.setPhase(ball.getPhases().getBounce());
                    // The bounce slides to the center point chosen by setupBallSprite when the
                    // shot was set up.
                    launch(0, ball.getCenterX(), ball.getCenterZ(),
                            ball.getCenterAltitude(), 0.5f, ball.getPauseState().getSlide());
                    ball.updateHitAngle(ball.getSpeedRange().getHigh());
                } else if (phase == ball.getPhases().getBounce()) {
                    // Roll-out slides to the side point with the medium speed range.
                    ball.setPhase(ball.getPhases().getRollOut());
                    launch(0, ball.getSideX(), ball.getSideZ(),
                            ball.getSideY(), 0.5f, ball.getPauseState().getSlide());
                    ball.updateHitAngle(ball.getSpeedRange().getMedium());
                } else if (phase == ball.getPhases().getRollOut()) {
                    // Done starts no path. In this class time is not changed afterward, so later
                    // frames keep landing in this branch.
                    ball.setPhase(ball.getPhases().getDone());
                    ball.updateHitAngle(ball.getSpeedRange().getLow());
                }
            }
        } else {
            // Seeds time with this frame's delta without moving the ball, so the next frame takes
            // the stepping branch.
            ball.setTime(delta);
        }

        // Landing is tested after motion, so it sees this frame's position.
        checkLanding();
        clearHit();
    }

    /**
     * A positive power steps the current model, and 0 or less sets up a new path toward (x, z)
     * with alt and slideK. The model is chosen by getBallType, while type only updates speedType.
     * Place is handled only in setup.
     */
    public void launch(float power, float x, float z,
                       float alt, float slideK, int type) {
        // The pre-launch position is saved on every call, including step calls. applyOffset
        // therefore measures movement since the most recent launch call.
        ball.setSavedX(ball.getX());
        ball.setSavedY(ball.getY());
        ball.setSavedAltitude(ball.getAltitude());

        // The unchanged value keeps the current speed type, which is how moveDefaults avoids
        // overwriting it.
        if (type != ball.getPauseState().getUnchanged()) {
            ball.setSpeedType(type);
        }

        // Stepping clears the launched flag. A type outside the checked values does nothing.
        if (power > 0) {
            ball.setLaunched(false);
            int ballType = ball.getBallType();
            if (ballType == ball.getPauseState().getRoll()) {
                rollBall(power, 0, 0);
            } else if (ballType == ball.getPauseState().getFly()) {
                flyBall(power, 0, 0);
            } else if (ballType == ball.getPauseState().getSlide()) {
                slideBall(power, 0, 0, 0, 0);
            }
        } else {
            // Setup marks the ball as launched before the chosen model resets its path state.
            ball.setLaunched(true);
            int ballType = ball.getBallType();
            if (ballType == ball.getPauseState().getRoll()) {
                rollBall(0, x, z);

            } else if (ballType == ball.getPauseState().getFly()) {
                flyBall(0, x, z);

            } else if (ballType == ball.getPauseState().getSlide()) {
                slideBall(0, x, z, alt, slideK);

            } else if (ballType == ball.getPauseState().getPlace()) {
                placeBall(x, z, alt);
            }
        }
    }

    /**
     * Returns a new Position3d from posX, posY and the current altitude each time.
     */
    public Position3d snapshot() {
        return new Position3d(
                ball.getPosX(),
                ball.getPosY(),
                ball.getAltitude()
        );
    }

    /**
     * Sets power to the slide length from the mid point to the target divided by slideDuration.
     * Example: mid (0, 0), target (30, 40) and slideDuration 5 give 50/5 = 10.
     */
    public void updateSpeed() {
        // calculate speed
        float slideLength = (float) Math.sqrt((float) Math.pow(ball.getTargetX() -
                ball.getMidX(), 2) + (float) Math.pow(ball.getTargetZ() - ball.getMidY(), 2));

        float slideDuration = ball.getSlideDuration();
        // A slideDuration of 0 or less leaves the stored power unchanged, which avoids dividing by
        // zero.
        if (slideDuration > 0) {
            setPower(slideLength / slideDuration);
        }
    }

    /**
     * The phase must be set before launch, because the setup methods read it to decide whether to
     * run setupBallSprite and updateSpeed.
     */
    public void startShot(int phase, float x, float z, float height,
                          float slideK, int type) {
        ball.setPhase(phase);
        launch(0, x, z, height, slideK, type);
    }

    public void setPower(float power) {
        ball.setPower(power);
    }

    /**
     * classifyHit calls this first, so the offsets describe the arriving path before aimShot
     * launches the next one.
     */
    public void applyOffset() {
        // Each offset is the movement since the position saved by the last launch. Example: saved
        // x 3 with x 10 gives 7.
        ball.setOffsetX(ball.getX() - ball.getSavedX());
        ball.setOffsetY(ball.getY() - ball.getSavedY());
        ball.setOffsetZ(ball.getAltitude() - ball.getSavedAltitude());
    }
}
