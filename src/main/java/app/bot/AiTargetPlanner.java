/*
 * Computes where a computer-controlled player should aim or move and when it should strike,
 * writing the results into the MatchState passed in: its target position, strike time and touch or
 * move action. The aim methods read court limits from the layout and ball values from the ball
 * view at call time, then write the player's target position. aimByType chooses between inline
 * placement offsets and five private aim helpers, based on shot kind and zone. Several targets
 * draw on GeometryKt's random helpers, so repeated calls can give different results.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallView2;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import geometry.Position2d;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class AiTargetPlanner {
    private final MemoryGameScreen match;
    private final MatchState player;
    private final ScreenLayout court;
    private final BallView2 ball;
    private final AiSettings ai;

    public AiTargetPlanner(final MemoryGameScreen game, final MatchState cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.match = game;
        this.player = cp;
        this.court = game.getViewportHelper();
        this.ball = match.getCharacterCatalog2();
        this.ai = player.getAiManager();
    }

    /**
     * The player's x is kept unless isOutsideWidth reports it off the court. In that case it snaps
     * to the left edge when getBallHeight is true and to the right edge otherwise. The y target is
     * a random value scaled by 2000 plus a side-dependent shift, clamped to a mid limit only when
     * isOutsideDepth rejects it.
     */
    private void aimHigh() {
        final float x1 = player.getPositionState().getPoint().getX();
        float y1 = player.getPositionState().getPoint().getY();
        final Position2d targetPos = player.getTargetPos();
        float x2 = x1;
        if (court.getInput().isOutsideWidth(x1)) {
            if (player.getBallHeight()) {
                x2 = court.getLeftEdge();
            } else {
                x2 = court.getRightEdge();
            }
        }
        targetPos.setX(x2);
        var y = GeometryKt.randomSignedFloat() * 2000;
        // Example for a player not on the upper side: with farLimit 10000, lowerMidLimit 4000 and
        // y1 3000, the shift is 10000 + 3000 - 4000 = 9000. On the upper side the two limits swap
        // roles in the formula.
        var shift = court.getInput().isUpperSide(y1) ? (court.getLowerMidLimit() + y1) - court.getFarLimit() :
                (court.getFarLimit() + y1) - court.getLowerMidLimit();
        y += shift;
        final Position2d targetPos2 = player.getTargetPos();
        float y2 = y;
        if (court.getInput().isOutsideDepth(y)) {
            if (court.getInput().isUpperSide(y)) {
                y2 = court.getMidUpperLimit();
            } else {
                y2 = court.getMidLimit2();
            }
        }
        targetPos2.setY(y2);
    }

    /**
     * An out-of-width x is replaced by a point 7000 from the court center, on the negative side
     * when getBallHeight is true. An in-range x is kept unchanged.
     */
    private void aimLow() {
        final float x1 = player.getPositionState().getPoint().getX();
        final float y1 = player.getPositionState().getPoint().getY();
        final Position2d targetPos = player.getTargetPos();
        float x2 = x1;
        if (court.getInput().isOutsideWidth(x1)) {
            x2 = court.getCenterX() + (player.getBallHeight() ? -1 : 1) * 7000;
        }
        targetPos.setX(x2);
        // Reflects the player's y about the far limit: with farLimit 10000 and y1 7000 the target
        // is 10000 + 3000 = 13000. It is clamped to the mid limit on its own side if
        // isOutsideDepth rejects it.
        var mirroredY = court.getFarLimit() + (court.getFarLimit() - y1);
        final Position2d targetPos2 = player.getTargetPos();
        float y2 = mirroredY;
        if (court.getInput().isOutsideDepth(mirroredY)) {
            if (court.getInput().isUpperSide(mirroredY)) {
                y2 = court.getMidUpperLimit();
            } else {
                y2 = court.getMidLimit2();
            }
        }
        targetPos2.setY(y2);
    }

    /**
     * Targets a point inset 1000 from a side bound and 2000 from a depth limit. The first period
     * measures from the left bound and any other from the right. The isMirrored test is inverted
     * between the two branches, so a mirrored player in the first period gets the lower-mid limit,
     * just as an unmirrored player does in a later period.
     */
    private void aimWide() {
        Position2d targetPos;
        float y;
        if (player.getCycle() == player.getPeriodIds().firstPeriod()) {
            player.getTargetPos().setX(court.getLeftBound() + 1000);
            targetPos = player.getTargetPos();
            if (player.isMirrored()) {
                y = court.getLowerMidLimit() + 1000 * 2;
            }
            else {
                y = court.getUpperLimit() - 1000 * 2;
            }
        }
        else {
            player.getTargetPos().setX(court.getRightBound() - 1000);
            targetPos = player.getTargetPos();
            if (!player.isMirrored()) {
                y = court.getLowerMidLimit() + 1000 * 2;
            }
            else {
                y = court.getUpperLimit() - 1000 * 2;
            }
        }
        targetPos.setY(y);
    }

    /**
     * Same layout as aimWide with the insets swapped: 2000 from the side bound and 1000 from the
     * depth limit.
     */
    private void aimNarrow() {
        Position2d targetPos;
        float y;
        if (player.getCycle() == player.getPeriodIds().firstPeriod()) {
            player.getTargetPos().setX(court.getLeftBound() + 1000 * 2);
            targetPos = player.getTargetPos();
            if (player.isMirrored()) {
                y = court.getLowerMidLimit() + 1000;
            }
            else {
                y = court.getUpperLimit() - 1000;
            }
        }
        else {
            player.getTargetPos().setX(court.getRightBound() - 1000 * 2);
            targetPos = player.getTargetPos();
            if (!player.isMirrored()) {
                y = court.getLowerMidLimit() + 1000;
            }
            else {
                y = court.getUpperLimit() - 1000;
            }
        }
        targetPos.setY(y);
    }

    /**
     * Same layout as aimWide with both insets set to 1000.
     */
    private void aimCenter() {
        Position2d targetPos;
        float y;
        if (player.getCycle() == player.getPeriodIds().firstPeriod()) {
            player.getTargetPos().setX(court.getLeftBound() + 1000);
            targetPos = player.getTargetPos();
            if (player.isMirrored()) {
                y = court.getLowerMidLimit() + 1000;
            }
            else {
                y = court.getUpperLimit() - 1000;
            }
        }
        else {
            player.getTargetPos().setX(court.getRightBound() - 1000);
            targetPos = player.getTargetPos();
            if (!player.isMirrored()) {
                y = court.getLowerMidLimit() + 1000;
            }
            else {
                y = court.getUpperLimit() - 1000;
            }
        }
        targetPos.setY(y);
    }

    /**
     * Strike time is the model depth plus a flight time, minus a per-action touch delay and a
     * fixed 0.15 lead. For a ball in the in-flight pause, flight time scales the drop by
     * modelHeight over verticalSpeed; otherwise it is the free-fall time sqrt(2*drop/mass).
     * Example: drop 800 and mass 100 give sqrt(16) = 4, so with depth 2 and delay 0.5 the strike
     * time is 2 + 4 - 0.5 - 0.15 = 5.35.
     */
    public final void scheduleStrike() {
        final BallController2 model = ball.getBallModel();
        final float depth = ball.getModelDepth();
        final float drop = ball.getModelSpeed() - player.getReachHeight();
        float flightTime = (model.getCurrentPause() == model.getPauseState().inFlightPause()) ?
                (drop / model.getVerticalSpeed() * ball.getModelHeight())
                : ((float)Math.sqrt(2 * drop / ball.getModelMass()));
        // The delay is keyed by the current priem, and Intrinsics throws if the map holds no value
        // for that key. A negative drop makes sqrt return NaN, which carries into the strike time.
        Object delay = player.getOffsetMap().get(Integer.valueOf(player.getStateMachine().getPriem()));
        Intrinsics.checkNotNullExpressionValue(delay, "cp.aiActionTouchDelay[cp.aial.priem]");
        player.setStrikeTime(depth + flightTime - ((Number)delay).floatValue() - 0.15f);
        player.setTouchAction(player.getStateMachine().getPriem());
        // a ball in flight close to the player is struck at once
        if (model.getCurrentPause() == model.getPauseState().inFlightPause() && GeometryKt.distance2d(model.getPosition(), player.getAnimLoops()) <= 4000) {
            player.setStrikeTime(0.001f);
        }
    }

    /**
     * The player is sent sideways from the court center by 3500 when the partner index matches
     * either blocker. The distance is 5000 when the ball's roll is within 2500 of the center, and
     * 6000 otherwise. It is negated when getBallHeight is true, so a roll 3000 from center with no
     * blocker match gives centerX plus or minus 6000.
     */
    public final void aimAtOpenCourt() {
        float distance;
        if (ArraysKt.contains(new Integer[] { player.getStateMachine().getFirstBlocker(), player.getStateMachine().getSecondBlocker() }, Integer.valueOf(player.getPartnerIndex()))) {
            distance = 3500;
        }
        else if (Math.abs(court.getCenterX() - ball.getModelRoll()) < 2500) {
            distance = 5000;
        }
        else {
            distance = 6000;
        }
        player.getTargetPos().setX(court.getCenterX() + distance * (player.getBallHeight() ? -1 : 1));
        // the offset from the far limit is at least 1000 in either direction
        float offset = 1000;
        // The gap between the far limit and the ball's y sets the offset: 400 becomes 1000, 2500
        // stays 2500, -300 becomes -1000 and -1800 stays -1800. A gap of exactly 0 becomes -1000.
        final float gap = court.getFarLimit() - ball.getModelY();
        if (!(gap > 0) || !(gap <= 1000)) {
            if (gap <= 0) {
                offset = -1000;
                if (!(gap > -1000)) {
                    offset = gap;
                }
            }
            else {
                offset = gap;
            }
        }
        // The offset's sign is flipped only when isFartherFromCenter is false for the player and
        // the partner is neither blocker.
        int side = 1;
        if (!court.isFartherFromCenter(player.getServeFlag(), player.getPositionState().getPoint().getX())
            && !ArraysKt.contains(new Integer[] {Integer.valueOf(player.getStateMachine().getFirstBlocker()), Integer.valueOf(player.getStateMachine().getSecondBlocker())}, Integer.valueOf(player.getPartnerIndex()))) {
            side = -1;
        }
        float y = court.getFarLimit() + offset * side;
        Position2d targetPos = player.getTargetPos();
        float clampedY;
        if (y <= court.getBottomLimit()) {
            clampedY = court.getBottomLimit();
        }
        else if (y > court.getMidLimit()) {
            clampedY = court.getMidLimit();
        }
        else {
            clampedY = y;
        }
        targetPos.setY(clampedY);
    }

    /**
     * The zone comes from the priem result index, with 5 replaced by randomIntUpTo(5). Place kinds
     * compute offsets inline: zones 0 and 1 add random amounts scaled by 3000 or 5000 to
     * modelRight, zones 2 and 3 use fixed 1000/3000 pairs, and any other zone uses 2000 for both.
     * Aim kinds send zones 0 to 4 to the helpers. Any other zone under an aim kind, and any other
     * shot kind, leaves the target unchanged.
     */
    public final void aimByType() {
        final int index = ai.getPriemResult().getIndex();
        var zone = index;
        if (zone == 5) {
            zone = GeometryKt.randomIntUpTo(index);
        }

        final int kind = player.getShotKind();
        float acrossOffset;
        float alongOffset;
        if (kind == player.getShotKinds().placeDeep() || kind == player.getShotKinds().placeShort()) {
            if (zone == 0) {
                alongOffset = ball.getModelRight() + 3000 * GeometryKt.nextUnitFloat();
                acrossOffset = ball.getModelRight() + 3000 * GeometryKt.nextUnitFloat();
            } else if (zone == 1) {
                alongOffset = ball.getModelRight() + 5000 * GeometryKt.nextUnitFloat();
                acrossOffset = ball.getModelRight() + 5000 * GeometryKt.nextUnitFloat();
            } else if (zone == 2) {
                alongOffset = 1000;
                acrossOffset = 3000;
            } else if (zone == 3) {
                alongOffset = 3000;
                acrossOffset = 1000;
            } else {
                alongOffset = 2000;
                acrossOffset = 2000;
            }

            if (player.getCycle() == player.getPeriodIds().firstPeriod()) {
                player.getTargetPos().setX(court.getLeftBound() + alongOffset);
                player.getTargetPos().setY(player.isMirrored() ?
                        (court.getLowerMidLimit() + acrossOffset)
                        : (court.getUpperLimit() - acrossOffset));
            }
            else {
                player.getTargetPos().setX(court.getRightBound() - alongOffset);
                player.getTargetPos().setY(!player.isMirrored() ?
                        (court.getLowerMidLimit() + acrossOffset)
                        : (court.getUpperLimit() - acrossOffset));
            }
        }
        else if (kind == player.getShotKinds().aimDeep() ||
                kind == player.getShotKinds().aimShort()) {
            if (zone == 0) {
                aimHigh();
            } else if (zone == 1) {
                aimLow();
            } else if (zone == 2) {
                aimWide();
            } else if (zone == 3) {
                aimNarrow();
            } else if (zone == 4) {
                aimCenter();
            }
        }
    }

    /**
     * The x target is the left bound in the first period and the right bound otherwise. The setter
     * partner aims near its home y with random spread scaled by 2000. Any other player starts from
     * its own y (or the side's mid limit if out of depth) and moves away from home by hexHeight
     * times (1 + nextUnitFloat). Example: clamped y 5000, hexHeight 1000, nextUnitFloat 0.5 and y
     * above homeY give 6500.
     */
    public final void setBallPosition() {
        final float y = player.getPositionState().getPoint().getY();
        final float clampedY = court.getInput().isWithinDepth(y) ? y :
                (court.getInput().sideOf(y) == court.getInput().lowerSide() ?
                        court.getMidLimit2() : court.getMidUpperLimit());
        player.getTargetPos().setX(player.getCycle() == player.getPeriodIds().firstPeriod() ? court.getLeftBound() : court.getRightBound());
        final float targetY = player.getPartnerIndex() == player.getStateMachine().getSetter() ?
                (player.getHomeY() + GeometryKt.randomSignedFloat() * 2000) :
                (clampedY + court.getHexHeight() * (1 + GeometryKt.nextUnitFloat()) * (y > player.getHomeY() ? 1 : -1));
        player.getTargetPos().setY(targetY);
        player.setMoveAction(player.getStateMachine().getPriem());
    }
}
