/*
 * Picks where the AI-controlled player should stand and which move code and timing it uses, driven
 * by plans read from the AiSettings taken from the player. moveForStroke maps
 * getPlan(true).getServePlace() to one of five positioning routines; updateAiState maps
 * getServeTarget() of a default plan to five others, then sets the move code from the plan's jump
 * and high flags. planNextShot uses the same two flags to pick one of three timing routines, each
 * of which sets the counter value and the player speed. Every positioning routine writes Y and
 * then X into the shared player.getBallTarget(), so the last writer wins.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;

public final class AiMovementPlanner {
    private final MemoryGame3dScreen game;
    private final PlayerAi player;

    private final ScreenLayout court;
    private final BallSprite ball;
    private final BallController2 animations;

    private final AiSettings strategy;

    public AiMovementPlanner(MemoryGame3dScreen game, PlayerAi player) {
        this.game = game;
        this.player = player;

        // Court, ball sprite and ball model are fetched once here and kept, so later replacements
        // on the game object are not seen by this planner.
        this.court = game.getViewportHelper();
        this.ball = this.game.getHud();
        this.animations = this.ball.getBallModel();

        this.strategy = player.getAiManager();
    }

    private void planDefensiveShot() {
        player.setCounterValue(player.getMoveCodes().getHighMove());

        // Timing = ball Z + fall time − touch delay. Fall time is sqrt(2h/g) with h = peak − touch
        // height; e.g. peak 5, BallZ2 1, gravity 2 gives sqrt(8/2) = 2, so with ball Z 10 and
        // delay 0.5 the speed is 11.5. A touch height above the peak makes the root NaN.
        float baseZ = ball.getBallZ();
        // time for the ball to fall from its peak down to the touch height
        float fall = (float) Math.sqrt(2 * (ball.getPeakHeight() - player.getBallZ2()) / ball.getGravity());
        float touchDelay = player.getAiActionTouchDelay().get(player.getAiExpectedAction());
        player.setPlayerSpeed(baseZ + fall - touchDelay);
    }

    private void planAttackingShot() {
        player.setCounterValue(player.getMoveCodes().getJumpMove());

        float baseZ = ball.getBallZ();
        // Touch height is lifted by getJumpLimitY, so h and the fall time shrink and the stored
        // value is earlier than in the defensive case.
        float fall = (float) Math.sqrt(2 * (ball.getPeakHeight() - (player.getJumpLimitY() + player.getBallZ2())) / ball.getGravity());
        float touchDelay = player.getAiActionTouchDelay().get(player.getAiExpectedAction());
        player.setPlayerSpeed(baseZ + fall - touchDelay);
    }

    private void planServeShot() {
        // Same timing as the defensive shot, only the move code differs.
        player.setCounterValue(player.getMoveCodes().getNormalMove());

        float baseZ = ball.getBallZ();
        float fall = (float) Math.sqrt(2 * (ball.getPeakHeight() - player.getBallZ2()) / ball.getGravity());
        float touchDelay = player.getAiActionTouchDelay().get(player.getAiExpectedAction());
        player.setPlayerSpeed(baseZ + fall - touchDelay);
    }

    private void moveNearBallLeft() {
        // Y comes from the first opponent target. On the upper side it is capped at the upper
        // limit, otherwise moved halfway toward it; elsewhere, at or below the lower-mid limit it
        // becomes limit + 1, otherwise halfway toward it (e.g. limit 1000, Y 3000 → 2000).
        float targetY = player.getOpponentTargets().getFirstPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) {
                targetY = court.getUpperLimit();
            } else {
                targetY = (court.getUpperLimit() + targetY) / 2;
            }
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        } else {
            targetY = (court.getLowerMidLimit() + targetY) / 2;
        }
        player.getBallTarget().setY(targetY);

        // X is the left bound when the counter slot equals the left side value; any other slot
        // gets the right bound.
        float sideX = (player.getCounterSlot() == player.getCounterHolder().getLeftSide())
            ? court.getLeftBound()
            : court.getRightBound();
        player.getBallTarget().setX(sideX);
    }

    private void moveNearBallPoint() {
        float targetY = player.getOpponentTargets().getFirstPlayer().getY();
        // Same clamping as moveNearBallLeft but without the halfway step, so Y inside the allowed
        // band stays as is.
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) targetY = court.getUpperLimit();
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        }
        player.getBallTarget().setY(targetY);

        float sideX = (player.getCounterSlot() == player.getCounterHolder().getLeftSide())
            ? court.getLeftBound()
            : court.getRightBound();
        player.getBallTarget().setX(sideX);
    }

    private void moveNearBallAverage() {
        // Y is the mean of both opponent targets, then clamped like moveNearBallPoint.
        float targetY = (player.getOpponentTargets().getFirstPlayer().getY() + player.getOpponentTargets().getSecondPlayer().getY()) / 2;
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) targetY = court.getUpperLimit();
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        }
        player.getBallTarget().setY(targetY);

        float sideX = (player.getCounterSlot() == player.getCounterHolder().getLeftSide())
            ? court.getLeftBound()
            : court.getRightBound();
        player.getBallTarget().setX(sideX);
    }

    private void moveNearBallSecond() {
        // Second opponent target, clamp only.
        float targetY = player.getOpponentTargets().getSecondPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) targetY = court.getUpperLimit();
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        }
        player.getBallTarget().setY(targetY);

        float sideX = (player.getCounterSlot() == player.getCounterHolder().getLeftSide())
            ? court.getLeftBound()
            : court.getRightBound();
        player.getBallTarget().setX(sideX);
    }

    private void moveNearBallFar() {
        // Second opponent target with the halfway step, as in moveNearBallLeft.
        float targetY = player.getOpponentTargets().getSecondPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) {
                targetY = court.getUpperLimit();
            } else {
                targetY = (court.getUpperLimit() + targetY) / 2;
            }
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        } else {
            targetY = (court.getLowerMidLimit() + targetY) / 2;
        }
        player.getBallTarget().setY(targetY);

        float sideX = (player.getCounterSlot() == player.getCounterHolder().getLeftSide())
            ? court.getLeftBound()
            : court.getRightBound();
        player.getBallTarget().setX(sideX);
    }

    public final void moveForStroke() {
        // Nothing moves until the player reports ready.
        if (!player.isReady()) return;

        var spec = strategy.getPlan(true);
        // A place value outside 0–4 leaves the ball target untouched.
        switch (spec.getServePlace()) {
            case 4: moveNearBallFar(); break;
            case 3: moveNearBallSecond(); break;
            case 2: moveNearBallAverage(); break;
            case 1: moveNearBallPoint(); break;
            case 0: moveNearBallLeft(); break;
        }
    }

    public final void setServeTarget() {
        int side = player.getCounterSlot();
        // The serve spot sits getMaxFloat outside the side's bound and 3000 inside the lower-mid
        // or upper limit. A slot matching neither side keeps the old target, but the
        // serve-position counter value is still set.
        if (side == player.getCounterHolder().getLeftSide()) {
            player.getBallTarget().setPosition(
                court.getLeftBound() - player.getMaxFloat(),
                court.getLowerMidLimit() + 3000.0f
            );
        } else if (side == player.getCounterHolder().getRightSide()) {
            player.getBallTarget().setPosition(
                court.getRightBound() + player.getMaxFloat(),
                court.getUpperLimit() - 3000.0f
            );
        }
        player.setCounterValue(player.getMoveCodes().getServePosition());
    }

    private void moveNearBallAdjusted() {
        // Y as in moveNearBallLeft; X is decided by returnToBaseline from the plan instead of the
        // side alone.
        float targetY = player.getOpponentTargets().getFirstPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) {
                targetY = court.getUpperLimit();
            } else {
                targetY = (court.getUpperLimit() + targetY) / 2;
            }
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        } else {
            targetY = (court.getLowerMidLimit() + targetY) / 2;
        }
        player.getBallTarget().setY(targetY);

        returnToBaseline();
    }

    private void moveNearBallClamped() {
        float targetY = player.getOpponentTargets().getFirstPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) targetY = court.getUpperLimit();
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        }
        player.getBallTarget().setY(targetY);

        returnToBaseline();
    }

    private void moveToPredictedBounce() {
        float avg = (player.getOpponentTargets().getFirstPlayer().getY() + player.getOpponentTargets().getSecondPlayer().getY()) / 2;
        // The mean target is shifted by a random signed amount scaled by the ball model's bounce
        // spread. Out-of-band results are not clamped to the limit but replaced by
        // getMidUpperLimit or getMidLimit2.
        avg += GeometryKt.randomSignedFloat() * animations.getBounceSpread();

        if (avg > court.getUpperLimit()) {
            avg = court.getMidUpperLimit();
        } else if (avg <= court.getLowerMidLimit()) {
            avg = court.getMidLimit2();
        }
        player.getBallTarget().setY(avg);

        returnToBaseline();
    }

    private void moveNearBallSecondClamped() {
        float targetY = player.getOpponentTargets().getSecondPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) targetY = court.getUpperLimit();
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        }
        player.getBallTarget().setY(targetY);

        returnToBaseline();
    }

    private void moveNearBallFarAdjusted() {
        float targetY = player.getOpponentTargets().getSecondPlayer().getY();
        if (court.getInput().isUpperSide(targetY)) {
            if (targetY > court.getUpperLimit()) {
                targetY = court.getUpperLimit();
            } else {
                targetY = (court.getUpperLimit() + targetY) / 2;
            }
        } else if (!(targetY > court.getLowerMidLimit())) {
            targetY = court.getLowerMidLimit() + 1;
        } else {
            targetY = (court.getLowerMidLimit() + targetY) / 2;
        }
        player.getBallTarget().setY(targetY);

        returnToBaseline();
    }

    public final void updateAiState() {
        // returnToBaseline, reached from every branch, requests its own plan with the same
        // arguments instead of receiving this one.
        var plan = AiSettings.getPlanDefault(strategy, false, 1, null);

        switch (plan.getServeTarget()) {
            case 4: moveNearBallFarAdjusted(); break;
            case 3: moveNearBallSecondClamped(); break;
            case 2: moveToPredictedBounce(); break;
            case 1: moveNearBallClamped(); break;
            case 0: moveNearBallAdjusted(); break;
        }

        // Jump wins over high, high over normal.
        player.setMoveCode(
            plan.isServeJump()
                ? player.getMoveCodes().getJumpMove()
                : (plan.isServeHigh()
                    ? player.getMoveCodes().getHighMove()
                    : player.getMoveCodes().getNormalMove())
        );
    }

    private void returnToBaseline() {
        var plan = AiSettings.getPlanDefault(strategy, false, 1, null);
        boolean sideLeft = (player.getCounterSlot() == player.getCounterHolder().getLeftSide());

        // Right bound exactly when sideLeft differs from isServeHigh: left side with a normal plan
        // or right side with a high plan; the other two cases get the left bound.
        float baseX = (sideLeft ? (plan.isServeHigh() ? false : true) : (plan.isServeHigh() ? true : false))
            ? court.getRightBound()
            : court.getLeftBound();

        player.getBallTarget().setX(baseX);
    }

    public final void planNextShot() {
        var plan = AiSettings.getPlanDefault(strategy, false, 1, null);
        // Jump takes priority over high, mirroring the move code choice in updateAiState.
        if (plan.isServeJump()) {
            planAttackingShot();
        } else {
            if (plan.isServeHigh()) planDefensiveShot(); else planServeShot();
        }
    }
}
