/*
 * Steers one AI-driven player each frame on the 3D screen. Every changing value lives in the
 * shared PlayerAi and in the hook's ball objects; this class holds only references and two bounds
 * fixed at construction. Most public steps share one convention: dt > 0 advances the current
 * ground move, jump or wait, and dt <= 0 starts it by storing a start point, target, elapsed 0 and
 * a period. updateAction compares elapsed with the action's length, calls handleTouchAction on
 * each tick once the action's delay has passed, then picks the next action code through the action
 * code map and syncAction. The strike methods measure a signed 3D distance from the hook model to
 * a contact point; within a limit they record touch and hit states, play a sound and launch the
 * hook with applyMotion toward an X measured from the layout's centre.
 */
package app.bot;

import com.badlogic.gdx.Gdx;
import app.ball.BallController2;
import app.ball.BallMotion;
import app.ball.BallSprite;
import app.audio.SoundEffects;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import geometry.Position2d;
import geometry.Position3d;
import java.util.Objects;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Per-tick AI for a fish opponent on the 3D screen, twin of FishAiController: steps the timers of
 * one PlayerAi, moves it and launches the hook (the ball of the game's BallSprite).
 */
public final class FishBehavior {

    /**
     * Screen that supplies the layout, the hook sprite, the sound target and the four swatches
     * used by playActionSound.
     */
    private final MemoryGame3dScreen game;
    private final PlayerAi state;

    /**
     * Layout queried for every limit, centre and zone test; world.getInput() supplies the side and
     * zone helpers.
     */
    private final ScreenLayout world;
    /**
     * Sprite whose applyMotion and applySpeed calls launch the hook, and whose model getters give
     * the positions used for distances and landing predictions.
     */
    private final BallSprite hook;
    /**
     * Ball model of the hook. It is read for radius, height, motion kind and the tables of touch,
     * hit and angle values, and written by setActionState and updateHitAngle.
     */
    private final BallController2 tracker;
    /**
     * Passed as the target of each SoundEffects play call made by the strikes.
     */
    private final SoundEffects vibrator;
    /**
     * Built from tracker and world; processBid asks it for the bid velocity toward the aim point.
     */
    private final BallMotion bidder;

    /** Upper bound used by {@link #clampToShore}. */
    private final float topBound;

    /** Lower bound used by {@link #clampToShore}. */
    private final float bottomBound;

    /**
     * Upper input zones. isHeadingToward accepts an upward target when the hook's zone is one of
     * these, and a downward one when the zone is in negativeDirections.
     */
    private final Integer[] positiveDirections;
    private final Integer[] negativeDirections;

    /**
     * Field order matters here: tracker comes from hook, bidder needs tracker and world, and both
     * bounds are insets of world limits by the tracker radius.
     */
    public FishBehavior(MemoryGame3dScreen game, PlayerAi player) {
        this.game = game;
        state = player;
        world = game.getViewportHelper();
        hook = this.game.getHud();
        tracker = hook.getBallModel();
        vibrator = this.game.getCardDeck();
        bidder = new BallMotion(tracker, world);
        // A CharacterLoader is built for this screen and player; no reference to it is kept.
        new CharacterLoader(this.game, state);
        // Both bounds lie one hook radius inside the upper and lower-mid limits; an upper limit of
        // 9000 with radius 300 gives 8700.
        topBound = world.getUpperLimit() - tracker.getRadius();
        bottomBound = world.getLowerMidLimit() + tracker.getRadius();
        positiveDirections = new Integer[]{world.getInput().getUpperLeftZone(),
                world.getInput().getUpperRightZone()};
        negativeDirections = new Integer[]{world.getInput().getLowerLeftZone(),
                world.getInput().getLowerRightZone()};
    }

    /**
     * Integrates the fish's jump. {@code dt > 0} advances the flight; otherwise the rise and fall
     * parameters are set up for a jump to the given target.
     */
    private void updateFlight(float dt, float targetX, float targetY, float targetZ, float apexShare) {
        // A start computes a rise to targetZ and a fall to height 0, with getCourtMetric acting as
        // gravity g. Each tick then follows that parabola in height while X and Y move linearly
        // within each phase.
        float zero = 0;
        if (dt > zero) {
            // Rise phase: with t = elapsed, height = startZ + v·t − g·t²/2. Because v =
            // sqrt(2g·riseHeight), this reaches targetZ at t = riseTime. The step has no end test
            // of its own; elapsed keeps growing and updateAction compares it with the length.
            if (state.getElapsed() < state.getRiseTime()) {
                state.setElapsed(state.getElapsed() + dt);
                state.setBallX(state.getStartX() + state.getRiseDeltaX() * state.getElapsed() / state.getRiseTime());
                state.setBallY(state.getStartY() + state.getRiseDeltaY() * state.getElapsed() / state.getRiseTime());
                state.setDestinationX(state.getBallX());
                state.setDestinationY(state.getBallY());
                state.setJumpX(state.getStartZ() + state.getLaunchSpeed() * state.getElapsed()
                        - state.getCourtMetric() * state.getElapsed() * state.getElapsed() / 2);
            } else {
                // Fall phase, measured from the apex: height = fallHeight − g·over²/2 reaches 0
                // when over = fallTime, and X and Y cover the remaining fall deltas in that time.
                state.setElapsed(state.getElapsed() + dt);
                float over = state.getElapsed() - state.getRiseTime();
                state.setBallX(state.getApexX() + state.getFallDeltaX() * over / state.getFallTime());
                state.setBallY(state.getApexY() + state.getFallDeltaY() * over / state.getFallTime());
                state.setDestinationX(state.getBallX());
                state.setDestinationY(state.getBallY());
                state.setJumpX(state.getFallHeight() - state.getCourtMetric() * over * over / 2);
            }
        } else {
            // The jump starts from the current height. A target below it gives a negative rise,
            // which is clamped to 0; launch speed and rise time are then 0, so the first tick goes
            // straight to the fall branch.
            state.setStartZ(state.getJumpX());
            state.setRiseHeight(targetZ - state.getStartZ());
            state.setFallHeight(targetZ);
            if (state.getRiseHeight() < zero) {
                state.setRiseHeight(0.0F);
            }
            if (state.getFallHeight() < zero) {
                state.setFallHeight(0.0F);
            }
            // Times come from free fall: v = sqrt(2gh) and t = v/g. With g 10000, riseHeight 800
            // gives v 4000 and riseTime 0.4; fallHeight 1800 gives fallTime 0.6, so the period is
            // 1.0.
            state.setLaunchSpeed((float) Math.sqrt(state.getRiseHeight() * 2 * state.getCourtMetric()));
            state.setRiseTime(state.getLaunchSpeed() / state.getCourtMetric());
            float fallSpeed = (float) Math.sqrt(state.getFallHeight() * 2 * state.getCourtMetric());
            state.setFallTime(fallSpeed / state.getCourtMetric());
            state.setPeriod(state.getRiseTime() + state.getFallTime());
            state.setElapsed(0.0F);
            state.setStartX(state.getBallX());
            state.setStartY(state.getBallY());
            state.setTargetX(targetX);
            state.setTargetY(targetY);
            state.setSpeedX(state.getTargetX() - state.getStartX());
            state.setSpeedY(state.getTargetY() - state.getStartY());
            // xc is the part of the move covered during the rise at constant horizontal speed.
            // apexShare 0.5 keeps it; above 0.5 the apex moves toward the target, below it toward
            // the start. With speedX 1000, riseTime 0.4 and fallTime 0.6, xc is 400; apexShare
            // 0.75 gives 400 + 0.5·600 = 700, 0 gives 0 and 1 gives 1000.
            float xc = state.getSpeedX() * state.getRiseTime() / (state.getRiseTime() + state.getFallTime());
            state.setRiseDeltaX(apexShare > 0.5 ? xc + (apexShare - 0.5F) * 2 * (state.getSpeedX() - xc)
                    : xc * apexShare * 2);
            float yc = state.getSpeedY() * state.getRiseTime() / (state.getRiseTime() + state.getFallTime());
            state.setRiseDeltaY(apexShare > 0.5 ? yc + (apexShare - 0.5F) * 2 * (state.getSpeedY() - yc)
                    : yc * apexShare * 2);
            // The rise and fall deltas sum to the full move, so the landing point equals the
            // target whatever apexShare is.
            state.setFallDeltaX(state.getSpeedX() - state.getRiseDeltaX());
            state.setFallDeltaY(state.getSpeedY() - state.getRiseDeltaY());
            state.setApexX(state.getStartX() + state.getRiseDeltaX());
            state.setApexY(state.getStartY() + state.getRiseDeltaY());
        }
    }

    /** Default-argument form of {@link #updateFlight}. */
    private static void updateFlightDefault(FishBehavior behavior, float dt, float targetX, float targetY,
                                            float targetZ, float apexShare, int mask, Object unused) {
        // Mask bits 2, 4, 8 and 0x10 replace targetX, targetY, targetZ and apexShare with 0.
        // applyMotion passes 30, which sets all four, on ticks, where the targets are not read.
        behavior.updateFlight(dt, (mask & 2) != 0 ? 0.0F : targetX, (mask & 4) != 0 ? 0.0F : targetY,
                (mask & 8) != 0 ? 0.0F : targetZ, (mask & 0x10) != 0 ? 0.0F : apexShare);
    }

    /** Picks the hook motion kind for an aimed bid. */
    private int chooseReelKind(boolean heading, BallMotion.Velocity bid) {
        int reelKind;
        // Without aim the bid is straight. With aim, any other kind steps to lob, and lob steps to
        // timed at half the motion time. A timed hook stays timed at the power-scaled time, unless
        // the player is not heading toward the target and the bid's vertical speed exceeds one
        // radius; then it drops to straight.
        if (state.getStateMachine().getCondition().canAim(state.getPlayerIndex())) {
            int current = tracker.getMotionKind();
            float motionTime;
            if (current == tracker.getMotionKinds().getTimed()) {
                if (!heading && bid.getVerticalSpeed() > tracker.getRadius()) {
                    return tracker.getMotionKinds().getStraight();
                }
                motionTime = state.getMotionTime()
                        * state.getStateMachine().getCondition().getPowerFactor(state.getPlayerIndex());
            } else {
                if (current != tracker.getMotionKinds().getLob()) {
                    return tracker.getMotionKinds().getLob();
                }
                motionTime = state.getMotionTime() / 2;
            }
            // applySpeed is called only on the paths that return timed; the early straight and lob
            // returns leave the speed as it was.
            hook.applySpeed(motionTime);
            reelKind = tracker.getMotionKinds().getTimed();
        } else {
            reelKind = defaultReelKind();
        }
        return reelKind;
    }

    /** Reel-kind pick when aiming is not possible. */
    private int defaultReelKind() {
        return tracker.getMotionKinds().getStraight();
    }

    /** Picks the hook motion kind for a bid without looking at its velocity. */
    private int chooseReelKindNoBid(boolean heading) {
        // Same ladder as chooseReelKind, except that any non-heading bid on a timed hook becomes
        // straight, with no velocity test.
        int reelKind;
        if (state.getStateMachine().getCondition().canAim(state.getPlayerIndex())) {
            int current = tracker.getMotionKind();
            float motionTime;
            if (current == tracker.getMotionKinds().getTimed()) {
                if (!heading) {
                    return tracker.getMotionKinds().getStraight();
                }
                motionTime = state.getMotionTime()
                        * state.getStateMachine().getCondition().getPowerFactor(state.getPlayerIndex());
            } else {
                if (current != tracker.getMotionKinds().getLob()) {
                    return tracker.getMotionKinds().getLob();
                }
                motionTime = state.getMotionTime() / 2;
            }
            hook.applySpeed(motionTime);
            reelKind = tracker.getMotionKinds().getTimed();
        } else {
            reelKind = defaultReelKind();
        }
        return reelKind;
    }

    /** Whether the hook is within the fish's reach on the side it faces. */
    private boolean isInCatchRange() {
        // && binds before ||. In normal mode the hook X must lie in (ballX − radius, ballX +
        // reach]; in alternate mode in (ballX − reach, ballX + radius]. With ballX 1000, radius
        // 100 and reach 800, normal mode needs (900, 1800].
        return state.isNormalMode() && tracker.getCurrentX() > state.getBallX() - tracker.getRadius()
                && tracker.getCurrentX() <= state.getBallX() + state.getReach()
                || state.isAlternateMode() && tracker.getCurrentX() <= state.getBallX() + tracker.getRadius()
                && tracker.getCurrentX() > state.getBallX() - state.getReach();
    }

    /** Arc height for a launch, never below the hook's current height window. */
    private float computeCatchLimit() {
        // base sits six hex heights above the top limit. reachFactor 0 keeps base and 1 reaches
        // maxHeight, and the result is never below the hook's height plus its margin. With top
        // 1000, hex 500, maxHeight 8000 and factor 0.5 the result is 6000; a hook at 6500 with
        // margin 300 raises it to 6800.
        float base = world.getTopLimit() + world.getHexHeight() * 6;
        return Math.max(base + (state.getMaxHeight() - base)
                        * state.getStateMachine().getCondition().getReachFactor(state.getPlayerIndex()),
                tracker.getHeight() + tracker.getHeightMargin());
    }

    /** 1 when the touch (or cursor) is in the upper zone, -1 in the lower zone, otherwise 0. */
    private int getTouchState() {
        // An auto-controlled player is judged by its target position's Y; otherwise the layout's
        // own zone checks are used. The upper zone is tested first, so it wins if both match.
        boolean touching = state.isAutoControlled();
        int minusOne = -1;
        return touching
                ? (world.isUpperZone(state.getTargetPosition().getY()) ? 1
                : (world.isLowerZone(state.getTargetPosition().getY()) ? minusOne : 0))
                : (world.isUpperZone() ? 1 : (world.isLowerZone() ? minusOne : 0));
    }

    /** Clamps a projected (x, y) to the screen bounds plus a guard margin. */
    private Position2d clampToBounds(float px, float py) {
        // The margins allow targets up to 2000 beyond either side bound and 1500 beyond the
        // vertical limits. With a left bound of 0, px −3500 gives x −2000.
        float minX = world.getLeftBound() - 2000.0F;
        float maxX = world.getRightBound() + 2000.0F;
        float x = (px <= minX) ? minX : (px > maxX ? maxX : px);
        float maxY = world.getUpperLimit() + 1500.0F;
        float minY = world.getLowerMidLimit() - 1500.0F;
        float y = (py > maxY) ? maxY : (py <= minY ? minY : py);
        return new Position2d(x, y);
    }

    /** Default-argument form of {@link #castHook}. */
    public static void castHookWithDefaults(FishBehavior behavior, float dt, float targetX, float targetY,
                                            int mask, Object unused) {
        // Mask 6 zeroes both targets; castHook ignores them on a tick.
        behavior.castHook(dt, (mask & 2) != 0 ? 0.0F : targetX, (mask & 4) != 0 ? 0.0F : targetY);
    }

    /** Moves the AI action on to the one paired with the current action or AI action. */
    private void syncAction() {
        // Nothing changes while the move code is none. Nothing changes either when a player that
        // is not auto-controlled holds a code from the ignored list.
        if (state.getMoveCode() != state.getMoveCodes().getNone()
                && (state.isAutoControlled() || !ArraysKt.contains(state.getMoveCodes().getIgnored(), state.getMoveCode()))) {
            Object next;
            // An action listed in getAllActions takes its next move code from getActionMoveCodes;
            // any other action maps the current move code through getNextMoveCodes. The key looked
            // up must be present, since a null entry fails at intValue.
            if (CollectionsKt.contains(state.getAllActions(), state.getCurrentActionCode())) {
                next = state.getActionMoveCodes().get(Integer.valueOf(state.getCurrentActionCode()));
            } else {
                next = state.getNextMoveCodes().get(Integer.valueOf(state.getMoveCode()));
            }
            state.setMoveCode(((Number) next).intValue());
        }
    }

    /** Launches the hook for the heavy reel shot. */
    private void scheduleSwim(float elapsed, float period, boolean close, float targetY) {
        // elapsed and period carry the strike's miss and limit, so elapsedMs lies between −1000
        // and 1000 for a miss within the limit. A miss of 150 against a limit of 600 gives 250.
        SoundEffects.playLightDefault(vibrator, 0.0F, 1, null);
        float elapsedMs = elapsed / period * 1000;
        if (close) {
            // When close, 500 is added to the subtracted amount if the tracker's target Y and the
            // player's Y are on different sides. The lob then lands at centre ± (2000 − adjusted),
            // positive in normal mode; 250 on the same side gives centre + 1750.
            float adjusted = elapsedMs + (!world.getInput().isSameSide(tracker.getTargetY(), state.getBallY()) ? 500 : 0);
            float x = world.getCenterX() + (2000 - adjusted) * (!state.isNormalMode() ? -1 : 1);
            hook.applyMotion(tracker.getOrigins().getHit(), x, targetY, 0.0F, 0.0F,
                    tracker.getMotionKinds().getLob());
            tracker.updateHitAngle(tracker.getHitAngles().getNarrow());
        } else {
            // Away from the centre, the heavy shot lands at centre ± (2000 − elapsedMs), with a
            // high arc from computeCatchLimit and the heavy spin.
            float x = world.getCenterX() + (2000 - elapsedMs) * (!state.isNormalMode() ? -1 : 1);
            float y = clampY(targetY);
            hook.applyMotion(tracker.getOrigins().getHit(), x, y, computeCatchLimit(), state.getHeavySpin(),
                    tracker.getMotionKinds().getStraight());
            tracker.updateHitAngle(tracker.getHitAngles().getWide());
        }
    }

    /** Pulls a vertical coordinate back inside the vertical range. */
    private float clampY(float y) {
        // Only values beyond the limits move, and they land one radius inside; an in-range Y close
        // to a limit is kept. With upper 9000 and radius 300, y 9200 gives 8700 while 8900 stays
        // 8900.
        return (y > world.getUpperLimit()) ? world.getUpperLimit() - tracker.getRadius()
                : (y <= world.getLowerMidLimit() ? world.getLowerMidLimit() + tracker.getRadius() : y);
    }

    /** Default-argument form of {@link #distanceTo}. */
    private static float distanceToDefault(FishBehavior behavior, float targetX, float targetY, float targetZ,
                                           boolean lenient, int mask, Object unused) {
        // Bit 8 forces lenient to true, and each call shown here passes 8. Strike distances
        // therefore use the model's top, bottom and left values. startSwimOff and resolveFishHit
        // call distanceTo directly and use the roll, Y and drag values instead.
        return behavior.distanceTo(targetX, targetY, targetZ, (mask & 8) != 0 ? true : lenient);
    }

    /** Returns an X beyond the far limit, moved back when it is not on the fish's side. */
    private float computeSafeX() {
        // The result is compared with the player's Y by isSameSide and used as a Y by
        // adjustForSurface.
        boolean left = GeometryKt.randomBoolean();
        float jitter = tracker.getRadius() * GeometryKt.nextUnitFloat();
        float span = tracker.getRadius() + 4000.0F;
        // x lies radius + 4000 + jitter beyond the far limit on a random side. If that is not on
        // the player's side, it is pulled back by the jitter. With far limit 10000, radius 300 and
        // jitter 150 on the positive side, x is 14450, or 14300 when pulled back.
        float x = world.getFarLimit() + (span + jitter) * (left ? 1 : -1);
        return !world.getInput().isSameSide(x, state.getBallY()) ? x - jitter * (!left ? -1 : 1) : x;
    }

    /** True when the hook's zone agrees with the direction from the fish to the target. */
    private boolean isHeadingToward(Position3d target) {
        int zone = world.getInput().getZone(tracker.getCurrentY());
        // The cast to int truncates, so a target less than one unit away in Y counts as level and
        // the method returns true.
        int diff = (int) (target.getY() - state.getBallY());
        return ArraysKt.contains(positiveDirections, zone) && diff > 0
                || ArraysKt.contains(negativeDirections, zone) && diff < 0 || diff == 0;
    }

    /** Target X for an aimed bid. */
    private float computeTargetX(float hookX, float spread, float offset) {
        // With aim, a timed hook mirrors its X across the centre, scaled by 0.5 plus half a
        // nextUnitFloat draw. A lob goes spread plus up to 1500 past the centre on the facing
        // side. Other kinds mirror half the hook's offset: centre 10000 and hookX 8000 give 11000.
        float x;
        if (state.getStateMachine().getCondition().canAim(state.getPlayerIndex())) {
            int kind = tracker.getMotionKind();
            if (kind == tracker.getMotionKinds().getTimed()) {
                x = world.getCenterX()
                        + (world.getCenterX() - hookX) * (GeometryKt.nextUnitFloat() * 0.5F + 0.5F);
            } else {
                if (kind == tracker.getMotionKinds().getLob()) {
                    float centerX = world.getCenterX();
                    return (spread + GeometryKt.nextUnitFloat() * 1500.0F) * (state.isNormalMode() ? 1 : -1)
                            + centerX;
                }
                x = world.getCenterX() + (world.getCenterX() - hookX) / 2;
            }
        } else {
            // Without aim the X comes from computeDefaultX, which ignores the hook's position.
            x = computeDefaultX(offset);
        }
        return x;
    }

    /** Target X when the bid is not aimed. */
    private float computeDefaultX(float offset) {
        // Timed hooks go 6000 + offset from the centre, other kinds 1500 + offset. The positive
        // side is used in alternate mode and the negative side otherwise; offset 500 on a timed
        // hook outside alternate mode gives centre − 6500.
        return (tracker.getMotionKind() == tracker.getMotionKinds().getTimed())
                ? world.getCenterX() + (6000 + offset) * (state.isAlternateMode() ? 1 : -1)
                : world.getCenterX() + (1500 + offset) * (state.isAlternateMode() ? 1 : -1);
    }

    /** Target X for the remaining bid actions. */
    private float computeEdgeX(float hookX, float spread, float offset) {
        // Same computation as computeTargetX; processBid uses it for bid actions other than the
        // straight and aimed ones.
        float x;
        if (state.getStateMachine().getCondition().canAim(state.getPlayerIndex())) {
            int kind = tracker.getMotionKind();
            if (kind == tracker.getMotionKinds().getTimed()) {
                x = world.getCenterX()
                        + (world.getCenterX() - hookX) * (GeometryKt.nextUnitFloat() * 0.5F + 0.5F);
            } else {
                if (kind == tracker.getMotionKinds().getLob()) {
                    float centerX = world.getCenterX();
                    return (spread + GeometryKt.nextUnitFloat() * 1500.0F) * (state.isNormalMode() ? 1 : -1)
                            + centerX;
                }
                x = world.getCenterX() + (world.getCenterX() - hookX) / 2;
            }
        } else {
            x = computeDefaultX(offset);
        }
        return x;
    }

    /** Replaces a touched coordinate that lies outside the play area. */
    private float adjustForSurface(float y) {
        // Only an auto-controlled target outside the play area is replaced; a cursor Y passes
        // through unchanged.
        if (world.getInput().isOutside(y) && state.isAutoControlled()) {
            if (state.getOpponentTargets().isEnemyBlocking()) {
                y = computeSafeX();
            } else {
                // Without a blocking rival, the Y is drawn from one radius below the lower-mid
                // limit across a span of 2·radius + 8000. With lower-mid 1000 and radius 300, the
                // range starts at 700 and spans 8600.
                y = world.getLowerMidLimit() - tracker.getRadius()
                        + (tracker.getRadius() * 2 + 8000.0F) * GeometryKt.nextUnitFloat();
            }
        }
        return y;
    }

    /** Chooses a target Y away from the rival's front and back members. */
    private float resolveEdgeTarget(float y) {
        // The requested Y comes back only when the rival's two members are on different sides and
        // neither X is within 3000 of the centre. Every other case gives getMidUpperLimit or
        // getMidLimit2.
        float frontY = state.getOpponentTargets().getEnemyPlayerPosition().getY();
        float frontX = state.getOpponentTargets().getEnemyPlayerPosition().getX();
        float backY = state.getOpponentTargets().getEnemyPartnerPosition().getY();
        float backX = state.getOpponentTargets().getEnemyPartnerPosition().getX();
        // Both members on one side: the mid-upper line when that side is not the upper one,
        // otherwise the mid line.
        if (world.getInput().isSameSide(frontY, backY)) {
            if (!world.getInput().isUpperSide(frontY)) {
                return world.getMidUpperLimit();
            }
        } else if (isNearWater(frontX)) {
            if (world.getInput().isUpperSide(frontY)) {
                return world.getMidUpperLimit();
            }
        } else {
            // Sides differ and the front member is far from the centre. The back member's side
            // decides when the back member is near the centre; otherwise the Y is left as
            // requested.
            if (!isNearWater(backX)) {
                return y;
            }
            if (world.getInput().isUpperSide(backY)) {
                return world.getMidUpperLimit();
            }
        }
        return world.getMidLimit2();
    }

    /** True if an X lies within 3000 of the center. */
    private boolean isNearWater(float x) {
        // The band is (centre − 3000, centre + 3000], open at the low end.
        return x > world.getCenterX() - 3000.0F && x <= world.getCenterX() + 3000.0F;
    }

    /** Default-argument form of {@link #updateTimers}. */
    public static void updateTimersWithDefaults(FishBehavior behavior, float dt, float period, int mask,
                                                Object unused) {
        // Bit 2 substitutes a period of 3.0. On a tick updateTimers does not read the period, but
        // updateTimers(float) passes 2 with any dt, so a start through it waits 3.0.
        behavior.updateTimers(dt, (mask & 2) != 0 ? 3.0F : period);
    }

    /** Default-argument form of {@link #setHookPosition}. */
    public static void setHookPositionWithDefaults(FishBehavior behavior, float x, float y, float z, int mask,
                                                   Object unused) {
        // Bit 4 replaces z with 0; castHook and updateTimers pass 4 to put the player on the
        // ground at its current X and Y.
        behavior.setHookPosition(x, y, (mask & 4) != 0 ? 0.0F : z);
    }

    /** Default-argument form of {@link #applyMotion}. */
    public static void applyMotionWithDefaults(FishBehavior behavior, float dt, float targetX, float targetY,
                                               float targetZ, float apexShare, int moveState, int mask, Object unused) {
        // Bit 0x20 keeps the current move state. Callers pass 62, which sets bits 2 through 0x20,
        // so every target is zeroed and the state is left as it is for a plain tick.
        behavior.applyMotion(dt, (mask & 2) != 0 ? 0.0F : targetX, (mask & 4) != 0 ? 0.0F : targetY,
                (mask & 8) != 0 ? 0.0F : targetZ, (mask & 0x10) == 0 ? apexShare : 0.0F,
                (mask & 0x20) != 0 ? behavior.state.getMoveStates().getUnchanged() : moveState);
    }

    /** Clamps a Y in the edge zone into the range between the bounds. */
    private float clampToShore(float y) {
        // Only an edge-zone Y that lies past a bound is moved, and it goes to that bound; other
        // values pass. With topBound 8700, an edge-zone Y of 9000 gives 8700.
        return (world.getInput().isInEdgeZone(y) && (y > topBound || y < bottomBound))
                ? ((y > topBound) ? topBound : bottomBound) : y;
    }

    /** Runs the strike that belongs to the current action. */
    private void handleTouchAction() {
        // Strikes run only while the serving flag is set and the tracker is not frozen.
        // updateAction calls this on each tick after the action's delay. Each strike clears the
        // flag when it connects, so an action launches the hook once until updateHookState sets
        // the flag again.
        if (state.isServing() && !tracker.isFrozen()) {
            int action = state.getCurrentActionCode();
            if (action == state.getActionIds().getServeJump() || action == state.getActionIds().getServeStay()
                    || action == state.getActionIds().getServeHigh()) {
                resolveReel();
            } else if (action == state.getActionIds().getAtakJump() || action == state.getActionIds().getAtakStay()
                    || action == state.getActionIds().getAtakHigh()) {
                reelFish();
            } else if (action == state.getActionIds().getPriem()) {
                tryHookStrike();
            } else if (action == state.getActionIds().getPas()) {
                tryStrikeBait();
            } else if (action == state.getActionIds().getFish()) {
                strikeBait();
            } else if (ArraysKt.contains(state.getActionIds().getBlokInAir(), action)) {
                processBid();
            }
        }
    }

    /** Advances the drag move or, when {@code dt <= 0}, starts it toward the cursor. */
    public final void startCast(float dt) {
        // A tick passes mask 6, so the stored target is used. A start first sets the free-move
        // action, so castHook's ticks advance both X and Y.
        if (dt > 0) {
            castHookWithDefaults(this, dt, 0.0F, 0.0F, 6, null);
        } else {
            state.setCurrentActionCode(state.getActionIds().getFreeMove());
            castHook(0.0F, world.getCursorXValue(), world.getCursorYValue());
        }
    }

    /**
     * True when the rival is at least as close to the hook as this player is.
     */
    public final boolean isSkipped() {
        return !isReelingIn();
    }

    public final boolean isSecondaryMode() {
        return !isNearSurface();
    }

    /** True when the rival is farther from the hook than the anchor is. */
    private boolean isReelingIn() {
        // Both distances are 2D: from the rival's position and from the player's position to the
        // tracker.
        return GeometryKt.distance2d(state.getOpponentTargets().getOpponentPosition(), tracker.getPosition())
                > GeometryKt.distance2d(state.getBallPosition(), tracker.getPosition());
    }

    private boolean isCatchable() {
        return world.getInput().isActiveCell(tracker.getCell());
    }

    /** True when the hook is landing on the fish's own half. */
    private boolean isNearSurface() {
        // The landing X must be on the player's half: right of the centre in alternate mode, at or
        // left of it in normal mode.
        return state.isAlternateMode() && tracker.getLandingX() > world.getCenterX()
                || state.isNormalMode() && tracker.getLandingX() <= world.getCenterX();
    }

    private boolean isTargetInRange() {
        // Auto-controlled players are judged by the target position's X; others by the layout's
        // map-side checks.
        return state.isAutoControlled()
                ? state.isNormalMode() && world.isLeftOfCenter(state.getTargetPosition().getX())
                || state.isAlternateMode() && world.isRightOfCenter(state.getTargetPosition().getX())
                : state.isNormalMode() && world.isLeftSideOnMap() || state.isAlternateMode() && world.isRightSideOnMap();
    }

    public final boolean isAlternate() {
        // Compares distances from the centre in X only; equal distances give false.
        return GeometryKt.absoluteDifference(state.getOpponentTargets().getOpponentPosition().getX(), world.getCenterX())
                > GeometryKt.absoluteDifference(state.getBallPosition().getX(), world.getCenterX());
    }

    public final boolean hasMatchingFish() {
        // Needs an active cell. Then either an own-team slot must have a left hit or touch state,
        // or an enemy-team slot a right one.
        return isCatchable()
                && (ArraysKt.contains(state.getRole().getOwnTeam(), state.getPlayerIndex())
                && (ArraysKt.contains(tracker.getHitStates().getLeftHits(), tracker.getHitState())
                || ArraysKt.contains(tracker.getTouchStates().getLeftTouches(), tracker.getTouchState()))
                || ArraysKt.contains(state.getRole().getEnemyTeam(), state.getPlayerIndex())
                && (ArraysKt.contains(tracker.getHitStates().getRightHits(), tracker.getHitState())
                || ArraysKt.contains(tracker.getTouchStates().getRightTouches(), tracker.getTouchState())));
    }

    public final int getPrimaryStage() {
        // A negative pending hit is always returned. Otherwise it is returned only when the slot's
        // side matches the hit or touch side, and 0 is returned when it does not. getSecondaryStage
        // checks the opposite sides.
        return tracker.getPendingHit() < 0
                || ArraysKt.contains(state.getRole().getOwnTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getHitStates().getLeftHits(), Integer.valueOf(tracker.getHitState()))
                || ArraysKt.contains(state.getRole().getOwnTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getTouchStates().getLeftTouches(), Integer.valueOf(tracker.getTouchState()))
                || ArraysKt.contains(state.getRole().getEnemyTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getHitStates().getRightHits(), Integer.valueOf(tracker.getHitState()))
                || ArraysKt.contains(state.getRole().getEnemyTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getTouchStates().getRightTouches(), Integer.valueOf(tracker.getTouchState()))
                ? tracker.getPendingHit() : 0;
    }

    private boolean isWithinStrikeRange() {
        // Inclusive: a distance equal to the bait reach counts as in range.
        return GeometryKt.distance2d(state.getBallPosition(), tracker.getPosition()) <= state.getBaitReach();
    }

    public final boolean canRepeat() {
        // Mirror of hasMatchingFish's sides, using touch states only and no cell test.
        return ArraysKt.contains(tracker.getTouchStates().getRightTouches(), tracker.getTouchState())
                && ArraysKt.contains(state.getRole().getOwnTeam(), state.getPlayerIndex())
                || ArraysKt.contains(tracker.getTouchStates().getLeftTouches(), tracker.getTouchState())
                && ArraysKt.contains(state.getRole().getEnemyTeam(), state.getPlayerIndex());
    }

    public final boolean isLocked() {
        // Strict: a target exactly at bait reach is not locked.
        return GeometryKt.distance2d(state.getTargetPosition(), tracker.getPosition()) > state.getBaitReach();
    }

    public final int getSecondaryStage() {
        return tracker.getPendingHit() < 0
                || ArraysKt.contains(state.getRole().getOwnTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getHitStates().getRightHits(), Integer.valueOf(tracker.getHitState()))
                || ArraysKt.contains(state.getRole().getOwnTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getTouchStates().getRightTouches(), Integer.valueOf(tracker.getTouchState()))
                || ArraysKt.contains(state.getRole().getEnemyTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getHitStates().getLeftHits(), Integer.valueOf(tracker.getHitState()))
                || ArraysKt.contains(state.getRole().getEnemyTeam(), Integer.valueOf(state.getPlayerIndex()))
                && ArraysKt.contains(tracker.getTouchStates().getLeftTouches(), Integer.valueOf(tracker.getTouchState()))
                ? tracker.getPendingHit() : 0;
    }

    /** Pulls the hook back to the fish. */
    public final void startHookPull() {
        // The pull target is pullOffset ahead of the player on its facing side, at the player's Y.
        // pullSpeed goes in the argument that the strikes use for arc height.
        float targetX = state.getBallX() + state.getPullOffset() * (state.isNormalMode() ? 1 : -1);
        float targetY = state.getBallY();
        float speed = state.getPullSpeed();
        hook.applyMotion(tracker.getOrigins().getPullBack(), targetX, targetY, speed, 0.0F,
                tracker.getMotionKinds().getPull());
    }

    /** Advances a ground move or, when {@code dt <= 0}, starts one toward the target. */
    public final void castHook(float dt, float targetX, float targetY) {
        // A tick adds dt to elapsed. The stay action holds still; the free move, action B and the
        // target moves advance both axes; podbrosMove advances only Y; any other action leaves the
        // position alone.
        if (dt > 0) {
            state.setElapsed(state.getElapsed() + dt);
            int action = state.getCurrentActionCode();
            if (action != state.getActionIds().getStay()) {
                if (action == state.getActionIds().getFreeMove() || action == state.getActionIds().getActionCodeB()
                        || action == state.getActionIds().getTargetMovePriem()
                        || action == state.getActionIds().getTargetMoveBlok()
                        || action == state.getActionIds().getTargetMovePas()
                        || action == state.getActionIds().getTargetMoveAtak()) {
                    advanceX();
                } else if (action != state.getActionIds().getPodbrosMove()) {
                    return;
                }
                advanceY();
            }
        } else {
            // A start records a move on the condition, resets elapsed and sets the height to 0 at
            // the current spot. Only then are start, target and delta stored.
            state.getStateMachine().getCondition().useMove(state.getPlayerIndex());
            state.setElapsed(0.0F);
            setHookPositionWithDefaults(this, state.getBallX(), state.getBallY(), 0.0F, 4, null);
            state.setStartX(state.getBallX());
            state.setStartY(state.getBallY());
            state.setTargetX(targetX);
            state.setTargetY(targetY);
            state.setSpeedX(state.getTargetX() - state.getStartX());
            state.setSpeedY(state.getTargetY() - state.getStartY());
            // period = straight-line distance / moveSpeed · speedFactor, so a larger factor slows
            // the move. A delta of (3000, 4000) with moveSpeed 2500 and factor 1 gives 5000 / 2500
            // = 2.
            state.setPeriod((float) Math.sqrt(state.getSpeedX() * state.getSpeedX() + state.getSpeedY() * state.getSpeedY())
                    / state.getMoveSpeed() * state.getStateMachine().getCondition().getSpeedFactor(state.getPlayerIndex()));
        }
    }

    /** Main action-timer step. */
    public final void updateAction() {
        // Air actions take their length from getActionProbabilities, keyed by the action code.
        // Other actions use the period stored by the last start.
        boolean periodManaged = CollectionsKt.contains(state.getAirActions(), state.getCurrentActionCode());
        boolean done = true;
        if (periodManaged) {
            float timer = state.getElapsed();
            Object period = state.getActionProbabilities().get(Integer.valueOf(state.getCurrentActionCode()));
            // Until elapsed passes the length, a timed action whose delay has passed fires
            // handleTouchAction on each tick. Nothing else happens and the action code stays.
            if (!(timer > ((Number) period).floatValue())) {
                if (CollectionsKt.contains(state.getTimedActions(), state.getCurrentActionCode())) {
                    float elapsed = state.getElapsed();
                    Object delay = state.getActionDelays().get(Integer.valueOf(state.getCurrentActionCode()));
                    if (elapsed > ((Number) delay).floatValue()) {
                        handleTouchAction();
                        return;
                    }
                }
                return;
            }
            // An air action that runs out always marks the action done.
            state.setActionDone(done);
        } else {
            if (!(state.getElapsed() > state.getPeriod())) {
                if (CollectionsKt.contains(state.getTimedActions(), state.getCurrentActionCode())) {
                    float elapsed = state.getElapsed();
                    Object delay = state.getActionDelays().get(Integer.valueOf(state.getCurrentActionCode()));
                    if (elapsed > ((Number) delay).floatValue()) {
                        handleTouchAction();
                        return;
                    }
                }
                return;
            }
            // A ground action other than pointPause is done unless the map sends it to itself or
            // to pointPause. A→B gives done, while A→A and A→pointPause do not. pointPause itself
            // leaves the done flag untouched.
            if (state.getCurrentActionCode() != state.getActionIds().getPointPause()) {
                int action = state.getCurrentActionCode();
                Integer next = (Integer) state.getActionCodeMap().get(Integer.valueOf(state.getCurrentActionCode()));
                if (next == null || action != next.intValue()) {
                    Integer following = (Integer) state.getActionCodeMap()
                            .get(Integer.valueOf(state.getCurrentActionCode()));
                    int end = state.getActionIds().getPointPause();
                    if (following != null && following.intValue() == end) {
                        done = false;
                    }
                } else {
                    done = false;
                }
                state.setActionDone(done);
            }
        }
        // Every action that reaches its end needs a map entry; a missing one fails when it is
        // unboxed.
        Object next = state.getActionCodeMap().get(Integer.valueOf(state.getCurrentActionCode()));
        state.setCurrentActionCode(((Number) next).intValue());
        // The move code follows the new action code, so syncAction must run after the action code
        // is set.
        syncAction();
    }

    /** Advances X along the current move. */
    private void advanceX() {
        // X is linear in elapsed/period and reaches the target when elapsed equals the period.
        // Start 0, delta 3000, period 2 and elapsed 0.5 give 750.
        state.setBallX(state.getStartX() + state.getSpeedX() * state.getElapsed() / state.getPeriod());
        state.setDestinationX(state.getBallX());
    }

    /** Advances Y along the current move. */
    private void advanceY() {
        state.setBallY(state.getStartY() + state.getSpeedY() * state.getElapsed() / state.getPeriod());
        state.setDestinationY(state.getBallY());
    }

    /** Activates the swatch that belongs to the fish's slot. */
    public final void playActionSound() {
        // Roles are tested in the order player, partner, enemy player, enemy partner; a slot that
        // matches none activates nothing.
        int slot = state.getPlayerIndex();
        PartnerTeamManager swatch;
        if (slot == state.getRole().getPlayer()) {
            swatch = game.getSwatchOne();
        } else if (slot == state.getRole().getPartner()) {
            swatch = game.getSwatchTwo();
        } else if (slot == state.getRole().getEnemyPlayer()) {
            swatch = game.getSwatchThree();
        } else {
            if (slot != state.getRole().getEnemyPartner()) {
                return;
            }
            swatch = game.getSwatchFour();
        }
        swatch.activate();
    }

    /**
     * A start reads the length of the current action from getActionDurations, so the action code
     * must be set first, as resolveFishHit does.
     */
    public final void holdPosition(float dt) {
        if (dt > 0) {
            updateTimersWithDefaults(this, dt, 0.0F, 2, null);
        } else {
            Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
            updateTimers(0.0F, ((Number) period).floatValue());
        }
    }

    /** Jumps toward where the hook will be at quick-strike height. */
    public final void startTrajectoryDown() {
        // This is the free-fall time from the model's current height down to quick-strike height,
        // t = sqrt(2h/g); a model already below that height gives 0, the jump going to the ball.
        float time = (float) Math.sqrt(Math.max(0.0F, 2 * (hook.getModelSpeed() - state.getQuickHeight()) / state.getCourtMetric()));
        // The predicted point lies width·time along the unit vector from (pitch, X) to (roll, Y),
        // counted from (pitch, X), because roll − steepX reduces to pitch + ux·width·time. With
        // that vector at (300, 400), width 1000 and time 0.5, the offset is (300, 400).
        float x = hook.getModelRoll() - hook.getModelPitch();
        float y = hook.getModelY() - hook.getModelX();
        double power = 2;
        float hyp = (float) Math.sqrt((float) Math.pow(x, power) + (float) Math.pow(y, power));
        float width = hook.getModelWidth();
        // A zero-length vector gives a zero unit vector, so the prediction is (pitch, X) itself.
        float steepX = x - (hyp == 0.0F ? 0.0F : x / hyp) * width * time;
        float steepY = y - time * (width * (hyp == 0.0F ? 0.0F : y / hyp));
        // quickReach is added on the facing side, positive in normal mode.
        float xs = hook.getModelRoll() - steepX + state.getQuickReach() * (state.isNormalMode() ? 1 : -1);
        float ys = hook.getModelY() - steepY;
        // Action B is set before the start so that castHook's ticks move both axes.
        state.setCurrentActionCode(state.getActionIds().getActionCodeB());
        castHook(0.0F, xs, ys);
    }

    /** Jumps toward where the hook will be at reel height. */
    public final void startFlee() {
        // Same prediction as startTrajectoryDown, except that the strike height is reelHeight
        // measured above standHeight.
        float time = (float) Math.sqrt(Math.max(0.0F, 2 * (hook.getModelSpeed() - (state.getReelHeight() - state.getJumpLimitY()))
                / state.getCourtMetric()));
        float x = hook.getModelRoll() - hook.getModelPitch();
        float y = hook.getModelY() - hook.getModelX();
        double power = 2;
        float hyp = (float) Math.sqrt((float) Math.pow(x, power) + (float) Math.pow(y, power));
        float width = hook.getModelWidth();
        float steepX = x - (hyp == 0.0F ? 0.0F : x / hyp) * width * time;
        float steepY = y - time * (width * (hyp == 0.0F ? 0.0F : y / hyp));
        // reelOffset is applied against the facing side, unlike quickReach in startTrajectoryDown.
        float xs = hook.getModelRoll() - steepX + state.getReelOffset() * (state.isNormalMode() ? -1 : 1);
        float ys = hook.getModelY() - steepY;
        state.setCurrentActionCode(state.getActionIds().getActionCodeB());
        castHook(0.0F, xs, ys);
    }

    /** Quick strike when the hook is close enough. */
    private void strikeBait() {
        // limit = quickReach + 3·drag, and the contact height sits limit/2 below jumpX +
        // quickHeight. quickReach 300 and drag 100 give a limit of 600 and put the contact point
        // 300 lower.
        float posX = state.getBallX();
        float posY = state.getBallY();
        float limit = state.getQuickReach() + hook.getModelDrag() * 3;
        float miss = distanceToDefault(this, posX, posY,
                state.getJumpX() + state.getQuickHeight() - limit / 2, false, 8, null);
        // Outside the limit nothing changes and the serving flag stays set, so the next tick tries
        // again.
        if (Math.abs(miss) <= limit) {
            SoundEffects.playQuickDefault(vibrator, 0.0F, 1, null);
            setActionState(tracker.getTouchStates().getQuickStrike());
            state.setServing(false);
            state.setShot(state.getShots().getNone());
            state.getStateMachine().getCondition().useStrike(state.getPlayerIndex());
            // offset = |miss|/limit·1000, negative when the target or map side is left of the
            // centre. A miss of 150 against a limit of 600 gives ±250.
            float offset = Math.abs(miss) / limit * 1000
                    * ((state.isAutoControlled() ? world.isLeftOfCenter(state.getTargetPosition().getX()) : world.isLeftSideOnMap())
                    ? -1 : 1);
            // The hook starts 2000 from the centre, on the negative side in normal mode, shifted
            // by the offset; Y is the target's or the cursor's.
            float startX = world.getCenterX() + (state.isNormalMode() ? -1 : 1) * 2000 + offset;
            float startY = state.isAutoControlled() ? state.getTargetPosition().getY() : world.getCursorYValue();
            hook.applyMotion(tracker.getOrigins().getHit(), startX, startY, state.getQuickArc(), state.getQuickSpin(),
                    tracker.getMotionKinds().getStraight());
            tracker.updateHitAngle(tracker.getHitAngles().getWide());
        }
    }

    /** Reel strike for the power, flat and lob actions. */
    private void reelFish() {
        // The contact point is reelOffset ahead of the player on its facing side, reelHeight above
        // its current height, with a limit of 8 drag.
        float posX = state.getBallX();
        float offset = state.getReelOffset();
        boolean facingRight = state.isNormalMode();
        int dir = -1;
        float reachX = offset * (facingRight ? 1 : -1) + posX;
        float posY = state.getBallY();
        float posZ = state.getJumpX();
        float miss = distanceToDefault(this, reachX, posY, state.getReelHeight() + posZ, false, 8, null);
        float limit = hook.getModelDrag() * 8;
        if (Math.abs(miss) <= limit) {
            setActionState(tracker.getTouchStates().getReel());
            boolean close = false;
            state.setServing(false);
            // An auto-controlled target is first moved inside by adjustForSurface.
            float targetY = adjustForSurface(state.isAutoControlled() ? state.getTargetPosition().getY() : world.getCursorYValue());
            float hookY = hook.getModelHeightOffset();
            // Applies when the hook's model height offset is outside the play area. A target
            // outside on the same side is replaced by a point radius + 4000 past the far limit, on
            // the negative side when the hook is on the upper side; on the other side it is kept.
            // A target inside becomes the mid-upper line from the lower-left zone, otherwise the
            // mid line.
            if (state.isAutoControlled() && world.getInput().isOutside(hookY)) {
                if (world.getInput().isOutside(targetY)) {
                    if (world.getInput().isSameSide(hookY, targetY)) {
                        targetY = world.getFarLimit()
                                + (tracker.getRadius() + 4000.0F) * (world.getInput().isUpperSide(hookY) ? -1 : 1);
                    }
                } else if (world.getInput().getZone(hookY) == world.getInput().getLowerLeftZone()) {
                    targetY = world.getMidUpperLimit();
                } else {
                    targetY = world.getMidLimit2();
                }
            }
            // A strike counts as close when the hook's roll value is within 2500 of the centre.
            float shoreY = clampToShore(targetY);
            if (GeometryKt.absoluteDifference(hook.getModelRoll(), world.getCenterX()) < 2500.0F) {
                close = true;
            }
            int shot = state.getShot();
            // dir starts at −1, and each branch lands on the facing side, positive in normal mode.
            // Below, s stands for miss/limit, which lies between −1 and 1.
            if (shot == state.getShots().getStraight()) {
                SoundEffects.playLightDefault(vibrator, 0.0F, 1, null);
                // Straight shot: push = s·1000 − modelRight. A close strike lands 6000 − push from
                // the centre, otherwise 7000 − push/2, as a lob with no arc. s 0.5 with right 100
                // gives push 400 and 5600 when close.
                float push = miss / limit * 1000 - hook.getModelRight();
                float centerX = world.getCenterX();
                float distance;
                if (close) {
                    distance = 6000 - push;
                    if (state.isNormalMode()) {
                        dir = 1;
                    }
                } else {
                    distance = 7000 - push / 2;
                    if (state.isNormalMode()) {
                        dir = 1;
                    }
                }
                float x = centerX + distance * dir;
                hook.applyMotion(tracker.getOrigins().getHit(), x, shoreY, 0.0F, 0.0F,
                        tracker.getMotionKinds().getLob());
                tracker.updateHitAngle(tracker.getHitAngles().getNarrow());
            } else if (shot == state.getShots().getTimed()) {
                SoundEffects.playHeavyDefault(vibrator, 0.0F, 1, null);
                // Timed shot: push = s·((2000 when close, else 500) − modelRight), added to 6000
                // or 7500. The speed is set from the power-scaled motion time before the timed
                // launch.
                float push = miss / limit * ((close ? 2000 : 500) - hook.getModelRight());
                float centerX = world.getCenterX();
                float distance;
                if (close) {
                    distance = 6000 + push;
                    if (state.isNormalMode()) {
                        dir = 1;
                    }
                } else {
                    distance = 7500 + push;
                    if (state.isNormalMode()) {
                        dir = 1;
                    }
                }
                float x = centerX + distance * dir;
                hook.applySpeed(state.getMotionTime()
                        * state.getStateMachine().getCondition().getPowerFactor(state.getPlayerIndex()));
                hook.applyMotion(tracker.getOrigins().getHit(), x, shoreY, 0.0F, 0.0F,
                        tracker.getMotionKinds().getTimed());
                tracker.updateHitAngle(tracker.getHitAngles().getSteep());
            } else if (shot == state.getShots().getHeavy()) {
                // Heavy shot: the miss and limit are handed to scheduleSwim.
                scheduleSwim(miss, limit, close, shoreY);
            } else if (shot != state.getShots().getFlat()) {
                if (shot == state.getShots().getLob()) {
                    SoundEffects.playHeavyDefault(vibrator, 0.0F, 1, null);
                    float base = 5000;
                    // Lob shot: lands 5000 + s·5000 from the centre, e.g. 7500 for s 0.5.
                    float x = world.getCenterX() + (base + miss / limit * base) * (state.isNormalMode() ? 1 : dir);
                    float y = clampY(shoreY);
                    float arc;
                    float factor;
                    // A strong player lofts it to lobArc times the power factor; otherwise it goes
                    // to heavyArc doubled.
                    if (state.getStateMachine().getCondition().isStrong(state.getPlayerIndex())) {
                        arc = state.getLobArc();
                        factor = state.getStateMachine().getCondition().getPowerFactor(state.getPlayerIndex());
                    } else {
                        arc = state.getHeavyArc();
                        factor = 2;
                    }
                    float height = arc * factor;
                    hook.applyMotion(tracker.getOrigins().getHit(), x, y, height, state.getLobSpin(),
                            tracker.getMotionKinds().getStraight());
                    tracker.updateHitAngle(tracker.getHitAngles().getWide());
                }
            } else {
                SoundEffects.playLightDefault(vibrator, 0.0F, 1, null);
                // Flat shot: lands 7500 + s·1000 out, with the flat arc and spin.
                float x = world.getCenterX() + (7500 + miss / limit * 1000) * (state.isNormalMode() ? 1 : dir);
                float y = clampY(shoreY);
                hook.applyMotion(tracker.getOrigins().getHit(), x, y, state.getFlatArc(), state.getFlatSpin(),
                        tracker.getMotionKinds().getStraight());
                tracker.updateHitAngle(tracker.getHitAngles().getNarrow());
            }
            // These run after any connect. That includes a shot value matching none of the
            // branches, where nothing is launched but the touch and hit states are already set.
            state.setEventFlag(true);
            state.setShot(state.getShots().getNone());
        }
    }

    /** Holds the fish, then drops the hook from the model's current position. */
    public final void startReelBack(float dt) {
        // A start switches to the podbros action and starts its wait, which also puts the player
        // on the ground, before the toss.
        if (dt > 0) {
            updateTimersWithDefaults(this, dt, 0.0F, 2, null);
        } else {
            state.setCurrentActionCode(state.getActionIds().getPodbros());
            Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
            updateTimers(dt, ((Number) period).floatValue());
            // The drop point is read from the model before tracker.reset runs.
            float x = hook.getModelTilt();
            float y = hook.getModelHeightOffset();
            float arc = state.getQuickArc();
            tracker.reset();
            // The tossed ball is the server's until the serve: a toss that drops is the server's.
            setActionState(tracker.getTouchStates().initial());
            // The toss uses the drop origin, the quick arc and spin 0.5 with a straight motion.
            hook.applyMotion(tracker.getDropOrigin(), x, y, arc, 0.5F, tracker.getMotionKinds().getStraight());
        }
    }

    /** Picks the next shot from the hook's height and the target side. */
    public final void handleIdleTimer() {
        // The hook counts as high when modelLeft is above quickArc − modelRight. Own-half target:
        // high gives the heavy swing, low the lob escape. Other half: high gives the timed or
        // straight swing, low the flat swing. quickArc 3000 with right 200 sets the line at 2800.
        float limit = state.getQuickArc() - hook.getModelRight();
        float height = hook.getModelLeft();
        if (isTargetInRange()) {
            if (height > limit) {
                startSwingRight();
            } else {
                startEscape();
            }
        } else if (height > limit) {
            startSwingLeft();
        } else {
            startSwingDown();
        }
        // The wait length is read after the swing has set the new action code.
        Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
        updateTimers(0.0F, ((Number) period).floatValue());
    }

    /** Moves toward the cursor line and pulls the hook back while moving. */
    public final void startPullUp(float dt) {
        // The move target keeps the player's X, so only Y changes; on ticks the hook is also
        // pulled back every frame.
        castHook(dt, state.getBallX(), world.getCursorYValue());
        if (dt > 0) {
            startHookPull();
        } else {
            // podbrosMove is set after the start, which does not read the action; on ticks
            // castHook advances only Y for it.
            state.setCurrentActionCode(state.getActionIds().getPodbrosMove());
        }
    }

    /** Signed 3D distance from the hook to a point; the sign follows the Z difference. */
    private float distanceTo(float targetX, float targetY, float targetZ, boolean lenient) {
        // lenient selects the model's top, bottom and left values; otherwise roll, Y and drag are
        // used.
        float dx = (lenient ? hook.getModelTop() : hook.getModelRoll()) - targetX;
        float dy = (lenient ? hook.getModelBottom() : hook.getModelY()) - targetY;
        float dz = (lenient ? hook.getModelLeft() : hook.getModelDrag()) - targetZ;
        // The sign is that of dz: positive when the hook is above the target and also when level.
        // dx 0, dy 30, dz −40 give −50.
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz) * (dz == 0.0F ? 1.0F : Math.abs(dz) / dz);
    }

    public final void waitIdle(float dt) {
        // Same as holdPosition: the wait length comes from the current action's duration.
        if (dt > 0) {
            updateTimersWithDefaults(this, dt, 0.0F, 2, null);
        } else {
            Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
            updateTimers(0.0F, ((Number) period).floatValue());
        }
    }

    /** Records the touch state and the hit state of the fish's slot. */
    private void setActionState(int touchState) {
        // The touch state is written before the slot check, so a slot matching no role still gets
        // it but keeps its old hit state.
        tracker.setTouchState(touchState);
        int slot = state.getPlayerIndex();
        int hitState;
        if (slot == state.getRole().getPlayer()) {
            hitState = tracker.getHitStates().getFrontLeftHit();
        } else if (slot == state.getRole().getPartner()) {
            hitState = tracker.getHitStates().getBackLeftHit();
        } else if (slot == state.getRole().getEnemyPlayer()) {
            hitState = tracker.getHitStates().getFrontRightHit();
        } else {
            if (slot != state.getRole().getEnemyPartner()) {
                return;
            }
            hitState = tracker.getHitStates().getBackRightHit();
        }
        tracker.setHitState(hitState);
    }

    public final void moveToTargetDrop() {
        // Action B is set so that castHook's ticks move both axes toward the predicted point.
        Position2d xy = computeTargetPoint();
        state.setCurrentActionCode(state.getActionIds().getActionCodeB());
        castHook(0.0F, xy.getX(), xy.getY());
    }

    /** Decides the next AI action or move. */
    public final void updateHookState() {
        int dir = 1;
        // Setting the serving flag here lets handleTouchAction fire again for the next action.
        state.setServing(true);
        // The advance branch needs three things: the target on the player's half, a touch in the
        // upper or lower zone, and the prepare counter left by startRecoil.
        if (isTargetInRange() && getTouchState() != 0 && state.getCounterMoveCode() == state.getMoveCodes().getPrepare()) {
            state.setMoveCode(state.getMoveCodes().getAdvance());
            state.setCounterValue(state.getMoveCodes().getHold());
            // Landing on the player's half gives attack when within bait reach of the hook.
            // Otherwise, when the rival is farther from the hook, it gives hold with an attack
            // counter, which sends the next decision to startSwimOff.
            if (isNearSurface()) {
                if (isWithinStrikeRange()) {
                    state.setMoveCode(state.getMoveCodes().getAttack());
                } else if (isReelingIn()) {
                    state.setMoveCode(state.getMoveCodes().getHold());
                    state.setCounterValue(state.getMoveCodes().getAttack());
                }
            } else {
                // Landing on the other half, the stored aim is cleared to (−1, −1, −1). The player
                // runs to 5000 from the centre, negative when the mode equals
                // getModes().getNormal(), at the mid line for an upper touch or the bottom line
                // for a lower one.
                state.setCurrentActionCode(state.getActionIds().getActionCodeB());
                state.getOpponentPositionHolder().copyFrom(new Position3d(-1.0F, -1.0F, -1.0F));
                state.setEventFlag(true);
                castHook(0.0F,
                        world.getCenterX() + (state.getMode() == state.getModes().getNormal() ? -1 : dir) * 5000,
                        getTouchState() > 0 ? world.getMidLimit() : world.getBottomLimit());
            }
        } else if (state.getCounterMoveCode() == state.getMoveCodes().getAttack()) {
            startSwimOff();
        } else {
            // The fallback blocks: the block's take-off, for its entry in the action duration map.
            state.setShot(state.getShots().getRest());
            state.setCurrentActionCode(state.getActionIds().getBlokJumpUp());
            state.getStateMachine().getCondition().useRest(state.getPlayerIndex());
            Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
            updateTimers(0.0F, ((Number) period).floatValue());
        }
    }

    /** Where to jump to meet the hook at hook height, clamped to the screen. */
    private Position2d computeTargetPoint() {
        // modelSpeed serves as the current height here, and drop is its excess over hook height.
        float height = hook.getModelSpeed();
        float drop = height - state.getHookHeight();
        float time;
        // A timed hook's time is speed·height/drop. Other kinds use the free-fall time, which is 0
        // once the hook is below hook height; drop 1250 with g 10000 gives 0.5.
        if (tracker.getMotionKind() == tracker.getMotionKinds().getTimed()) {
            time = tracker.getSpeed() * height / drop;
        } else {
            time = (float) Math.sqrt(Math.max(0.0F, 2 * drop / state.getCourtMetric()));
        }
        float x = hook.getModelRoll() - hook.getModelPitch();
        float y = hook.getModelY() - hook.getModelX();
        double power = 2;
        float hyp = (float) Math.sqrt((float) Math.pow(x, power) + (float) Math.pow(y, power));
        float width = hook.getModelWidth();
        float steepX = x - (hyp == 0.0F ? 0.0F : x / hyp) * width * time;
        float steepY = y - time * (width * (hyp != 0.0F ? y / hyp : 0.0F));
        // hookReach is applied against the facing side, and the point is clamped by clampToBounds.
        return clampToBounds(hook.getModelRoll() - steepX + state.getHookReach() * (state.isNormalMode() ? -1 : 1),
                hook.getModelY() - steepY);
    }

    public final void tryCatchFish(float dt) {
        // Ticks step an ongoing jump. Any non-flying state starts a hop in place up to stand
        // height with the apex centred. A wait started through updateTimers sets idle, so the
        // next call starts another hop.
        if (dt > 0 && state.getMoveState() == state.getMoveStates().getFlying()) {
            applyMotionWithDefaults(this, dt, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, null);
        } else if (state.getMoveState() != state.getMoveStates().getFlying()) {
            applyMotion(0.0F, state.getBallX(), state.getBallY(), state.getJumpLimitY(), 0.5F,
                    state.getMoveStates().getFlying());
        } else if (state.getCurrentActionCode() == state.getActionIds().getWait()
                && state.getMoveState() == state.getMoveStates().getFlying()) {
            // This branch is reached only with dt <= 0 while flying in the wait action; the new
            // wait sets the move state to idle.
            Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
            updateTimers(0.0F, ((Number) period).floatValue());
        } else if (state.getMoveState() == state.getMoveStates().getIdle()) {
            updateTimersWithDefaults(this, dt, 0.0F, 2, null);
        }
    }

    /** Hook strike when the hook is close enough and at hook height. */
    private void tryHookStrike() {
        float posX = state.getBallX();
        float posY = state.getBallY();
        // The contact height is hookHeight above the player's current height; limit = hookReach +
        // 3 drag.
        float strikeZ = state.getJumpX() + state.getHookHeight();
        float miss = distanceToDefault(this, posX, posY, strikeZ, false, 8, null);
        float reach = state.getHookReach();
        float drag = hook.getModelDrag();
        float factor = 3;
        float limit = reach + drag * factor;
        // The hook must also be above strikeZ by no more than three height margins. strikeZ 2000
        // with margin 100 gives (2000, 2300].
        boolean inHeightWindow = tracker.getHeight() > strikeZ
                && tracker.getHeight() <= strikeZ + tracker.getHeightMargin() * factor;
        if (Math.abs(miss) <= limit && inHeightWindow && tracker.isReachable()) {
            SoundEffects.playHookDefault(vibrator, 0.0F, 1, null);
            setActionState(tracker.getTouchStates().getHookStrike());
            state.setServing(false);
            float targetY = state.isAutoControlled() ? state.getTargetPosition().getY() : world.getCursorYValue();
            state.getStateMachine().getCondition().useCatch(state.getPlayerIndex());
            boolean inRange = isTargetInRange();
            int minusOne = -1;
            // share = miss/limit, between −1 and 1 once the limit test has passed.
            float share = miss / limit;
            float startX;
            // A target on the player's half sends the hook 1000 + |2000·share| from the centre,
            // negative in normal mode. Otherwise it goes 5000 + 2000·share, negative in alternate
            // mode. share −0.5 gives 2000 and 4000.
            if (inRange) {
                float abs = Math.abs(share * 2000);
                startX = world.getCenterX() + (1000 + abs) * (!state.isNormalMode() ? 1 : minusOne);
            } else {
                startX = world.getCenterX() + (5000 + share * 2000) * (!state.isAlternateMode() ? 1 : minusOne);
            }
            hook.applyMotion(tracker.getOrigins().getHit(), startX, targetY, state.getHookArc(), state.getHookSpin(),
                    tracker.getMotionKinds().getStraight());
            tracker.updateHitAngle(tracker.getHitAngles().getNarrow());
            state.setEventFlag(true);
            state.setShot(state.getShots().getNone());
        }
    }

    /** Point the fish aims at when it bids for the hook. */
    private Position3d computeSwimVector() {
        float drag = hook.getModelDrag();
        // step = 6 drag sets how far the aim Y moves off the player's line.
        float step = 6 * drag;
        float posX = state.getBallX();
        float reach = state.getReach();
        boolean facingRight = state.isNormalMode();
        int dir = 1;
        // Aim X is reach ahead on the facing side. Aim Z is catchHeight above jumpLimitY, lowered
        // by drag at the end.
        float aimX = posX + reach * (facingRight ? 1 : -1);
        float aimZ = state.getJumpLimitY() + state.getCatchHeight();
        float hookY = hook.getModelHeightOffset();
        float aimY;
        // An upper zone aims step above and a lower zone step below. The side zone keeps the
        // player's Y and zeroes drag, so Z is not lowered. The rest aim step toward the hook's
        // side and double drag: drag 50, player Y 4000 and a higher hook give aim Y 4300 with Z
        // lowered by 100.
        if (state.isAutoControlled()) {
            if (!world.isUpperZone(state.getTargetPosition().getY())) {
                if (world.isLowerZone(state.getTargetPosition().getY())) {
                    aimY = state.getBallY() - step;
                } else if (state.isNormalMode()
                        && world.isRightSideZone(state.getTargetPosition().getX(), state.getTargetPosition().getY())
                        || state.isAlternateMode()
                        && world.isCursorInSideZone(state.getTargetPosition().getX(), state.getTargetPosition().getY())) {
                    aimY = state.getBallY();
                    drag = 0;
                } else {
                    float baseY = state.getBallY();
                    if (!(hookY > state.getBallY())) {
                        dir = -1;
                    }
                    aimY = baseY + step * dir;
                    drag *= (float) 2;
                }
            } else {
                aimY = state.getBallY() + step;
            }
        } else if (!world.isUpperZone()) {
            if (world.isLowerZone()) {
                aimY = state.getBallY() - step;
            } else if (state.isNormalMode() && world.isUpperRightZone()
                    || state.isAlternateMode() && world.isUpperLeftPoint()) {
                aimY = state.getBallY();
                drag = 0;
            } else {
                float baseY = state.getBallY();
                if (!(hookY > state.getBallY())) {
                    dir = -1;
                }
                aimY = baseY + step * dir;
                drag *= (float) 2;
            }
        } else {
            aimY = state.getBallY() + step;
        }
        return new Position3d(aimX, aimY, aimZ - drag);
    }

    /** Sidesteps toward the hook's line, kept inside the vertical range. */
    public final void startRecoil() {
        // Free-fall time from modelSpeed down to catchHeight − jumpLimitY, as in
        // startTrajectoryDown, but only the Y projection is used.
        float drop = hook.getModelSpeed() - (state.getCatchHeight() - state.getJumpLimitY());
        float two = 2;
        float time = (float) Math.sqrt(Math.max(0.0F, drop * two / state.getCourtMetric()));
        float x = hook.getModelRoll() - hook.getModelPitch();
        float y = hook.getModelY() - hook.getModelX();
        double power = 2;
        float hyp = (float) Math.sqrt((float) Math.pow(x, power) + (float) Math.pow(y, power));
        float steepY = y - time * (hook.getModelWidth() * (hyp == 0.0F ? 0.0F : y / hyp));
        // X goes to reach from the centre, on the negative side in normal mode.
        float newX = world.getCenterX() + state.getReach() * (state.isNormalMode() ? -1 : 1);
        // Y is shifted two radii away from the tracker's side, toward lower Y when the tracker is
        // on the upper side.
        float newY = hook.getModelY() - steepY
                + tracker.getRadius() * two * (!world.getInput().isUpperSide(tracker.getCurrentY()) ? 1 : -1);
        // A Y beyond a limit is pulled inside it by modelRight.
        if (newY > world.getUpperLimit()) {
            newY = world.getUpperLimit() - hook.getModelRight();
        } else if (newY <= world.getLowerMidLimit()) {
            newY = world.getLowerMidLimit() + hook.getModelRight();
        }
        state.setCurrentActionCode(state.getActionIds().getTargetMoveBlok());
        // Only the prepare value lets updateHookState's advance branch run on the next decision.
        state.setCounterValue(state.getMoveCodes().getPrepare());
        castHook(0.0F, newX, newY);
    }

    /** Bid strike when the hook is in catch range. */
    private void processBid() {
        // Outside catch range nothing is stored or launched, and the serving flag stays set for
        // later ticks.
        if (isInCatchRange()) {
            Position3d target = computeSwimVector();
            // The aim point is stored in the opponent position holder even when the bid is then
            // rejected.
            state.getOpponentPositionHolder().copyFrom(target);
            boolean heading = isHeadingToward(target);
            // Gdx.graphics.getDeltaTime gives the last frame's duration, which is passed to
            // computeBounce with the aim point.
            BallMotion.Velocity bid = bidder.computeBounce(Gdx.graphics.getDeltaTime(), target);
            // heightRange is the aim height above the layout offset; it divides the bid speed
            // below.
            float heightRange = target.getZ() - world.getOffset();
            world.getCenterX();
            if (ArraysKt.contains(state.getActionIds().getBlokInAir(), state.getCurrentActionCode()) && isBidValid(bid)) {
                SoundEffects.playBidDefault(vibrator, 0.0F, 1, null);
                setActionState(tracker.getTouchStates().getBid());
                state.setServing(false);
                state.getStateMachine().getCondition().useCatch(state.getPlayerIndex());
                float x = hook.getModelRoll();
                float y = hook.getModelY();
                // offset = bid speed / heightRange · 3700 lowers the arc from 8000. Under 4300 the
                // height becomes the larger of 4300 and the hook height plus two hex heights.
                // Offset 3000 gives 5000; offset 4000 gives 4000, which is raised to at least
                // 4300.
                float offset = bid.getSpeed() / heightRange * 3700.0F;
                float arc = 8000.0F - offset;
                float height = arc < 4300 ? Math.max(4300.0F, tracker.getHeight() + world.getHexHeight() * 2) : arc;
                int action = state.getCurrentActionCode();
                float targetX;
                int reelKind;
                // The straight bid ignores aiming. The aimed bid may change speed through
                // chooseReelKind. Other bid actions use the edge rules.
                if (action == state.getActionIds().getBidStraight()) {
                    targetX = computeDefaultX(offset);
                    reelKind = defaultReelKind();
                } else if (action == state.getActionIds().getBidAimed()) {
                    targetX = computeTargetX(x, 500.0F, offset);
                    reelKind = chooseReelKind(heading, bid);
                } else {
                    targetX = computeEdgeX(x, 500.0F, offset);
                    reelKind = chooseReelKindNoBid(heading);
                }
                // Y stays at the hook's model Y, and the spin is 0.5.
                hook.applyMotion(tracker.getOrigins().getHit(), targetX, y, height, 0.5F, reelKind);
                float angle;
                // The angle follows the chosen kind: narrow for straight, wide for lob, steep
                // otherwise.
                if (reelKind == tracker.getMotionKinds().getStraight()) {
                    angle = tracker.getHitAngles().getNarrow();
                } else if (reelKind == tracker.getMotionKinds().getLob()) {
                    angle = tracker.getHitAngles().getWide();
                } else {
                    angle = tracker.getHitAngles().getSteep();
                }
                tracker.updateHitAngle(angle);
                state.setEventFlag(true);
                state.setShot(state.getShots().getNone());
            }
        }
    }

    /** Starts a hook or bait strike depending on the distance to the hook. */
    public final void startSwimOff() {
        // The distance uses the roll, Y and drag values against the player's position and height.
        float distance = Math.abs(distanceTo(state.getBallX(), state.getBallY(), state.getJumpX(), false));
        float margin = world.getHexHeight();
        // Within hookReach plus one hex height the choice is a hook strike; anything farther
        // becomes a bait strike, with no upper limit.
        if (distance < state.getHookReach() + margin) {
            state.setCurrentActionCode(state.getActionIds().getPriem());
            state.setShot(state.getShots().getHook());
        } else {
            float reach = state.getBaitReach();
            int compared = distance < reach ? -1 : distance == reach ? 0 : 1;
            state.setCurrentActionCode(state.getActionIds().getPas());
            state.setShot(state.getShots().getBait());
        }
        // The action is marked done and the chosen strike's counter recorded before waitIdle
        // starts the wait from the new action's duration.
        state.setActionDone(true);
        int action = state.getCurrentActionCode();
        if (action == state.getActionIds().getPriem()) {
            state.getStateMachine().getCondition().useHookStrike(state.getPlayerIndex());
        } else {
            if (action != state.getActionIds().getPas()) {
                return;
            }
            state.getStateMachine().getCondition().useBaitStrike(state.getPlayerIndex());
        }
        waitIdle(0.0F);
    }

    /** Close-range response: picks a quick, hook or bait strike by distance. */
    public final void resolveFishHit() {
        // Thresholds are checked from the nearest: quickReach + hex, then hookReach, then
        // baitReach. With 300, 100, 800 and 1500, a distance of 350 gives a quick strike, 900 a
        // bait strike, and 2000 no change.
        float distance = Math.abs(distanceTo(state.getBallX(), state.getBallY(), state.getJumpX(), false));
        float margin = world.getHexHeight();
        if (distance < state.getQuickReach() + margin) {
            state.setCurrentActionCode(state.getActionIds().getFish());
            state.setShot(state.getShots().getQuick());
        } else if (distance < state.getHookReach()) {
            state.setCurrentActionCode(state.getActionIds().getPriem());
            state.setShot(state.getShots().getHook());
        } else if (distance < state.getBaitReach()) {
            state.setCurrentActionCode(state.getActionIds().getPas());
            state.setShot(state.getShots().getBait());
        }
        // Beyond bait reach the action is unchanged; the counters and the wait run only if it
        // already is one of the three strikes.
        int action = state.getCurrentActionCode();
        if (action == state.getActionIds().getFish()) {
            state.getStateMachine().getCondition().useQuickStrike(state.getPlayerIndex());
        } else if (action == state.getActionIds().getPriem()) {
            state.getStateMachine().getCondition().useHookStrike(state.getPlayerIndex());
        } else {
            if (action != state.getActionIds().getPas()) {
                return;
            }
            state.getStateMachine().getCondition().useBaitStrike(state.getPlayerIndex());
        }
        // holdPosition reads the new action's duration.
        holdPosition(0.0F);
    }

    public final void startEscape() {
        // A tossed serve (podbros) becomes the high serve; any other action becomes the high
        // attack.
        state.setShot(state.getShots().getLob());
        state.setCurrentActionCode(state.getCurrentActionCode() == state.getActionIds().getPodbros()
                ? state.getActionIds().getServeHigh() : state.getActionIds().getAtakHigh());
        state.getStateMachine().getCondition().useLob(state.getPlayerIndex());
    }

    public final void tryFastCatch(float dt) {
        // Same flow as tryCatchFish, but the guard and block actions restart the wait.
        if (dt > 0 && state.getMoveState() == state.getMoveStates().getFlying()) {
            applyMotionWithDefaults(this, dt, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, null);
        } else if (state.getMoveState() != state.getMoveStates().getFlying()) {
            applyMotion(0.0F, state.getBallX(), state.getBallY(), state.getJumpLimitY(), 0.5F,
                    state.getMoveStates().getFlying());
        } else if (state.getCurrentActionCode() == state.getActionIds().getGuard()
                && state.getMoveState() == state.getMoveStates().getFlying()
                || state.getCurrentActionCode() == state.getActionIds().getBlock()
                && state.getMoveState() == state.getMoveStates().getFlying()) {
            Object period = state.getActionDurations().get(Integer.valueOf(state.getCurrentActionCode()));
            updateTimers(0.0F, ((Number) period).floatValue());
        } else if (state.getMoveState() == state.getMoveStates().getIdle()) {
            updateTimersWithDefaults(this, dt, 0.0F, 2, null);
        }
    }

    public final void startSwingLeft() {
        // The shot is chosen before the action code changes, because it reads whether the current
        // action is podbros. Strong players get the timed shot except on a serve; others get the
        // straight one.
        state.setShot(state.getStateMachine().getCondition().isStrong(state.getPlayerIndex())
                && state.getCurrentActionCode() != state.getActionIds().getPodbros()
                ? state.getShots().getTimed() : state.getShots().getStraight());
        state.setCurrentActionCode(state.getCurrentActionCode() == state.getActionIds().getPodbros()
                ? state.getActionIds().getServeJumpJumpUp() : state.getActionIds().getAtakJumpJumpUp());
        state.getStateMachine().getCondition().usePower(state.getPlayerIndex());
    }

    /** Advances the wait timer or, when {@code dt <= 0}, starts a wait of the given period. */
    public final void updateTimers(float dt, float period) {
        // A tick only adds dt; the period is stored only on a start.
        if (dt > 0) {
            state.setElapsed(state.getElapsed() + dt);
        } else {
            // A start sets idle, resets elapsed, stores the period and puts the player on the
            // ground at its current X and Y.
            state.setMoveState(state.getMoveStates().getIdle());
            state.setElapsed(0.0F);
            state.setPeriod(period);
            setHookPositionWithDefaults(this, state.getBallX(), state.getBallY(), 0.0F, 4, null);
        }
    }

    public final void startSwingRight() {
        // Heavy shot with the same serve-or-attack jump action as startSwingLeft.
        state.setShot(state.getShots().getHeavy());
        state.setCurrentActionCode(state.getCurrentActionCode() == state.getActionIds().getPodbros()
                ? state.getActionIds().getServeJumpJumpUp() : state.getActionIds().getAtakJumpJumpUp());
        state.getStateMachine().getCondition().usePower(state.getPlayerIndex());
    }

    public final void startSwingDown() {
        // Flat shot from a standing action: serveStay after a toss, atakStay otherwise.
        state.setShot(state.getShots().getFlat());
        state.setCurrentActionCode(state.getCurrentActionCode() == state.getActionIds().getPodbros()
                ? state.getActionIds().getServeStay() : state.getActionIds().getAtakStay());
        state.getStateMachine().getCondition().useFlat(state.getPlayerIndex());
    }

    /** Checks that the bid is close enough to be taken. */
    private boolean isBidValid(BallMotion.Velocity bid) {
        boolean touching = state.isAutoControlled();
        int near = 3;
        // The bid's Vz is the compared value. The allowance is 3 radii at the mid point or mid
        // zone and 4 elsewhere; radius 200 gives 600 or 800.
        float distance = bid.getVz();
        return touching
                ? distance <= tracker.getRadius() * (!world.isMidPoint(state.getTargetPosition().getY()) ? 4 : near)
                : distance <= tracker.getRadius() * (!world.isMidZone() ? 4 : near);
    }

    /** Reel strike for the held power, flat and lob actions. */
    private void resolveReel() {
        float posX = state.getBallX();
        float offset = state.getReelOffset();
        boolean facingRight = state.isNormalMode();
        int dir = -1;
        // Same contact test as reelFish: reelOffset on the facing side and a limit of 8 drag.
        float miss = distanceToDefault(this, posX + offset * (facingRight ? 1 : -1), state.getBallY(),
                state.getJumpX() + state.getReelHeight(), false, 8, null);
        float limit = hook.getModelDrag() * 8;
        if (Math.abs(miss) <= limit) {
            setActionState(tracker.getTouchStates().getResolve());
            state.setServing(false);
            float touchY;
            if (state.isAutoControlled()) {
                touchY = state.getTargetPosition().getY();
            } else {
                touchY = world.getCursorYValue();
            }
            // Auto-controlled targets go through resolveEdgeTarget before clampToShore; cursor
            // targets go only through clampToShore.
            float shoreY = clampToShore(state.isAutoControlled() ? resolveEdgeTarget(touchY) : touchY);
            int shot = state.getShot();
            if (shot != state.getShots().getStraight()) {
                // Here s = miss/limit; each shot lands at a base plus s times a spread from the
                // centre, on the facing side.
                if (shot == state.getShots().getTimed()) {
                    SoundEffects.playHeavyDefault(vibrator, 0.0F, 1, null);
                    state.getStateMachine().getCondition().useDrive(state.getPlayerIndex());
                    float x = world.getCenterX() + (7500 + miss / limit * 1000) * (state.isNormalMode() ? 1 : dir);
                    float y = clampY(shoreY);
                    // The timed serve uses the plain motion time, without reelFish's power factor.
                    hook.applySpeed(state.getMotionTime());
                    hook.applyMotion(tracker.getOrigins().getHit(), x, y, 0.0F, 0.0F,
                            tracker.getMotionKinds().getTimed());
                    tracker.updateHitAngle(tracker.getHitAngles().getSteep());
                } else if (shot == state.getShots().getHeavy()) {
                    SoundEffects.playLightDefault(vibrator, 0.0F, 1, null);
                    state.getStateMachine().getCondition().useStrike(state.getPlayerIndex());
                    // Heavy shot: 4500 + s·4000 with the heavy arc and spin; s 0.25 gives 5500.
                    float x = world.getCenterX() + (4500 + miss / limit * 4000) * (state.isNormalMode() ? 1 : dir);
                    float y = clampY(shoreY);
                    hook.applyMotion(tracker.getOrigins().getHit(), x, y, state.getHeavyArc(), state.getHeavySpin(),
                            tracker.getMotionKinds().getStraight());
                    tracker.updateHitAngle(tracker.getHitAngles().getWide());
                } else if (shot == state.getShots().getFlat()) {
                    SoundEffects.playLightDefault(vibrator, 0.0F, 1, null);
                    state.getStateMachine().getCondition().useStrike(state.getPlayerIndex());
                    // Flat shot: 5000 + s·3500 with the high flat arc.
                    float x = world.getCenterX() + (5000 + miss / limit * 3500) * (state.isNormalMode() ? 1 : dir);
                    float y = clampY(shoreY);
                    hook.applyMotion(tracker.getOrigins().getHit(), x, y, state.getFlatHighArc(), state.getFlatSpin(),
                            tracker.getMotionKinds().getStraight());
                    tracker.updateHitAngle(tracker.getHitAngles().getNarrow());
                } else if (shot == state.getShots().getLob()) {
                    SoundEffects.playHeavyDefault(vibrator, 0.0F, 1, null);
                    state.getStateMachine().getCondition().useDrive(state.getPlayerIndex());
                    // Lob: 5000 + s·8000, the widest spread of these shots.
                    float x = world.getCenterX() + (5000 + miss / limit * 8000) * (state.isNormalMode() ? 1 : dir);
                    float y = clampY(shoreY);
                    float arc;
                    float factor;
                    if (state.getStateMachine().getCondition().isStrong(state.getPlayerIndex())) {
                        arc = state.getLobArc();
                        factor = state.getStateMachine().getCondition().getPowerFactor(state.getPlayerIndex());
                    } else {
                        arc = state.getHeavyArc();
                        factor = 2;
                    }
                    float height = arc * factor;
                    hook.applyMotion(tracker.getOrigins().getHit(), x, y, height, state.getLobSpin(),
                            tracker.getMotionKinds().getStraight());
                    tracker.updateHitAngle(tracker.getHitAngles().getWide());
                }
            } else {
                SoundEffects.playLightDefault(vibrator, 0.0F, 1, null);
                state.getStateMachine().getCondition().useStrike(state.getPlayerIndex());
                // Straight serve: 7500 + s·1000, as a lob-kind motion with no arc.
                float x = world.getCenterX() + (7500 + miss / limit * 1000) * (state.isNormalMode() ? 1 : dir);
                float y = clampY(shoreY);
                hook.applyMotion(tracker.getOrigins().getHit(), x, y, 0.0F, 0.0F,
                        tracker.getMotionKinds().getLob());
                tracker.updateHitAngle(tracker.getHitAngles().getNarrow());
            }
            // Also set for a shot that matches no branch, where nothing is launched.
            state.setEventFlag(true);
            state.setShot(state.getShots().getNone());
        }
    }

    /** Bait strike when the hook is close enough and at bait height. */
    private void tryStrikeBait() {
        float posX = state.getBallX();
        float posY = state.getBallY();
        // The contact height is baitHeight above the player; the window and limit follow
        // tryHookStrike, with baitReach.
        float strikeZ = state.getJumpX() + state.getBaitHeight();
        float miss = distanceToDefault(this, posX, posY, strikeZ, false, 8, null);
        float reach = state.getBaitReach();
        float drag = hook.getModelDrag();
        float factor = 3;
        float limit = reach + drag * factor;
        boolean inHeightWindow = tracker.getHeight() > strikeZ
                && tracker.getHeight() <= strikeZ + tracker.getHeightMargin() * factor;
        if (Math.abs(miss) <= limit && inHeightWindow && tracker.isReachable()) {
            SoundEffects.playBaitDefault(vibrator, 0.0F, 1, null);
            setActionState(tracker.getTouchStates().getBaitStrike());
            state.setServing(false);
            state.setShot(state.getShots().getNone());
            float touchY = state.isAutoControlled() ? state.getTargetPosition().getY() : world.getCursorYValue();
            float hookY = hook.getModelHeightOffset();
            // A hook whose height offset is outside the play area overrides the touch Y: the
            // mid-upper line from the lower-left zone, the mid line otherwise.
            float targetY = world.getInput().isOutside(hookY)
                    ? world.getInput().getZone(hookY) == world.getInput().getLowerLeftZone()
                    ? world.getMidUpperLimit() : world.getMidLimit2()
                    : touchY;
            state.getStateMachine().getCondition().useCatch(state.getPlayerIndex());
            // FishData computes the target X and arc once, from the miss, the limit, the tonus and
            // whether the target is on the player's half.
            FishData data = new FishData(miss, limit,
                    state.getStateMachine().getCondition().hasGoodTonus(state.getPlayerIndex()), world,
                    isTargetInRange(), state);
            float startX = data.getTargetX();
            hook.applyMotion(tracker.getOrigins().getHit(), startX, targetY, data.getArc(), state.getHookSpin(),
                    tracker.getMotionKinds().getStraight());
            tracker.updateHitAngle(tracker.getHitAngles().getWide());
        }
    }

    /** Places the fish at the given position. */
    public final void setHookPosition(float x, float y, float z) {
        // castHook and updateTimers call this with z 0 to put the player on the ground at its
        // current spot.
        state.setBallX(x);
        state.setBallY(y);
        // The destination copies the logical position on every set, clamped 500 inside the court.
        state.setDestinationX(state.getBallX());
        state.setDestinationY(state.getBallY());
        state.setJumpX(z);
    }

    /** Sets the move state when one is given and steps or starts the jump while flying. */
    public final void applyMotion(float dt, float targetX, float targetY, float targetZ, float apexShare, int moveState) {
        // The move state is replaced before the flight check. Passing flying therefore starts a
        // jump, and passing unchanged steps only when the player is already flying.
        if (moveState != state.getMoveStates().getUnchanged()) {
            state.setMoveState(moveState);
        }
        if (state.getMoveState() == state.getMoveStates().getFlying()) {
            if (dt > 0) {
                // The tick path passes mask 30, zeroing every target, since a tick reads only the
                // stored flight values.
                updateFlightDefault(this, dt, 0.0F, 0.0F, 0.0F, 0.0F, 30, null);
            } else {
                updateFlight(0.0F, targetX, targetY, targetZ, apexShare);
            }
        }
    }

    /** Wait-timer step with the default period; see {@link #updateTimersWithDefaults}. */
    public final void updateTimers(float dt) {
        updateTimersWithDefaults(this, dt, 0.0F, 2, null);
    }

    /**
     * Jump step with the default targets and the move state unchanged; see
     * {@link #applyMotionWithDefaults}.
     */
    public final void applyMotion(float dt) {
        applyMotionWithDefaults(this, dt, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, null);
    }

    /** Ground-move step with the default targets; see {@link #castHookWithDefaults}. */
    public final void castHook(float dt) {
        castHookWithDefaults(this, dt, 0.0F, 0.0F, 6, null);
    }

    /** Ground move toward a point; see {@link #castHook(float, float, float)}. */
    public final void moveHook(float dt, float targetX, float targetY) {
        castHook(dt, targetX, targetY);
    }

    /**
     * Same ground move as moveHook.
     */
    public final void moveTo(float dt, float targetX, float targetY) {
        castHook(dt, targetX, targetY);
    }

    /**
     * Same wait as waitIdle.
     */
    public final void idleWait(float dt) {
        waitIdle(dt);
    }

    /** Drag move toward the cursor; see {@link #startCast}. */
    public final void updateMove(float dt) {
        startCast(dt);
    }

    /** True when the touch or cursor is on the fish's own half; see {@link #isTargetInRange}. */
    public final boolean isFishInCatchLane() {
        return isTargetInRange();
    }

    /**
     * Same test as isFishInCatchLane.
     */
    public final boolean isMoving() {
        return isTargetInRange();
    }

    /**
     * Hop-in-place step; see tryCatchFish.
     */
    public final void updateSwing(float dt) {
        tryCatchFish(dt);
    }

    /**
     * Hop-in-place step that restarts on guard or block; see tryFastCatch.
     */
    public final void updateNetSwing(float dt) {
        tryFastCatch(dt);
    }

    /** Steps the jump started by a run toward the hook. */
    public final void updateJump(float dt) {
        castHook(dt);
    }

    /**
     * Ground-move tick with the stored targets, the same as updateJump.
     */
    public final void updateAttack(float dt) {
        castHook(dt);
    }

    /** Serve walk along the cursor line with the hook pulled back; see {@link #startPullUp}. */
    public final void updateDeepReturn(float dt) {
        startPullUp(dt);
    }

    /** Serve toss; see {@link #startReelBack}. */
    public final void updateDeepWait(float dt) {
        startReelBack(dt);
    }

    /** Picks the reel shot for the hook's height and starts its period. */
    public final void startReceive() {
        handleIdleTimer();
    }

    /**
     * Runs updateHookState's decision.
     */
    public final void startNetReceive() {
        updateHookState();
    }

    /** Quick, hook or bait strike after a run toward bait height. */
    public final void startAttackReceive() {
        resolveFishHit();
    }

    /** Hook or bait strike after a run toward hook height. */
    public final void startForehandReceive() {
        startSwimOff();
    }

    /** The hook lands on the fish's own half. */
    public final boolean isPrimaryMode() {
        return isNearSurface();
    }

    /** The fish is nearer the hook than its rival. */
    public final boolean isHighChoice() {
        return isReelingIn();
    }

    /**
     * True when the tracker's cell is active.
     */
    public final boolean shouldConfirm() {
        return isCatchable();
    }

    /**
     * True within bait reach of the hook, inclusive.
     */
    public final boolean canFinish() {
        return isWithinStrikeRange();
    }

    /** Launch parameters of a bait strike. */
    private static final class FishData {
        /**
         * Signed miss from tryStrikeBait; divided by neat, it gives a share between −1 and 1 once
         * the limit test has passed.
         */
        private final float d;
        /**
         * The limit that the miss was tested against.
         */
        private final float neat;
        private final boolean goodTonus;
        /**
         * Read only for its centre X.
         */
        private final ScreenLayout cs;
        private final boolean closeTouch;
        /**
         * Read for the facing mode, the move code and the quick arc.
         */
        private final PlayerAi cp;
        /**
         * targetX and arc are computed once by the constructor and not reassigned.
         */
        private float targetX;
        private float arc;

        public FishData(float d, float neat, boolean goodTonus, ScreenLayout cs, boolean closeTouch, PlayerAi cp) {
            this.d = d;
            this.neat = neat;
            this.goodTonus = goodTonus;
            this.cs = cs;
            this.closeTouch = closeTouch;
            this.cp = cp;
            targetX = computeX();
            arc = computeArc();
        }

        private float computeArc() {
            // Good tonus or the power move code gives the quick arc; otherwise the arc is 8000
            // plus up to 4000 times a nextUnitFloat draw.
            return goodTonus || cp.getMoveCode() == cp.getMoveCodes().getPower()
                    ? cp.getQuickArc() : 8000 + 4000 * GeometryKt.nextUnitFloat();
        }

        /**
         * Tonus picks the base: 1000 or 5000, against 3000 or 4000 without it. With s = d/neat,
         * close touches add |2000 s| and go negative in normal mode; far ones add 2000 s and go
         * negative in alternate mode. No tonus, far, s −0.5, outside alternate mode gives centre +
         * 3000.
         */
        private float computeX() {
            boolean tonus = goodTonus;
            int dir = -1;
            float centerX;
            float distance;
            if (tonus) {
                if (closeTouch) {
                    centerX = cs.getCenterX();
                    distance = 1000 + Math.abs(d / neat * 2000);
                    if (!cp.isNormalMode()) {
                        dir = 1;
                    }
                } else {
                    centerX = cs.getCenterX();
                    distance = 5000 + d / neat * 2000;
                    if (!cp.isAlternateMode()) {
                        dir = 1;
                    }
                }
            } else if (closeTouch) {
                centerX = cs.getCenterX();
                distance = 3000 + Math.abs(d / neat * 2000);
                if (!cp.isNormalMode()) {
                    dir = 1;
                }
            } else {
                centerX = cs.getCenterX();
                distance = 4000 + d / neat * 2000;
                if (!cp.isAlternateMode()) {
                    dir = 1;
                }
            }
            return centerX + distance * dir;
        }

        public final float getArc() {
            return arc;
        }

        public final float getTargetX() {
            return targetX;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FishData) {
                    FishData other = (FishData) o;
                    // Equality and hashCode cover the six constructor inputs but not targetX or
                    // arc, so equal instances can hold different random arcs.
                    if (Float.compare(d, other.d) == 0 && Float.compare(neat, other.neat) == 0
                            && goodTonus == other.goodTonus && Objects.equals(cs, other.cs)
                            && closeTouch == other.closeTouch && Objects.equals(cp, other.cp)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash: floats by bit pattern, booleans as 0 or 1, null
            // references as 0.
            int result = (Float.floatToIntBits(d) * 31 + Float.floatToIntBits(neat)) * 31;
            int tonus = goodTonus ? 1 : 0;
            result = (result + (tonus != 0 ? 1 : tonus)) * 31;
            ScreenLayout layout = cs;
            result = (result + (layout != null ? layout.hashCode() : 0)) * 31;
            int close = closeTouch ? 1 : 0;
            result = (result + (close == 0 ? close : 1)) * 31;
            PlayerAi player = cp;
            return result + (player != null ? player.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "FishData(d=" + d + ", neat=" + neat + ", goodTonus=" + goodTonus + ", cs=" + cs + ", closeTouch="
                    + closeTouch + ", cp=" + cp + ")";
        }
    }
}
