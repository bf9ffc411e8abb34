/*
 * Drives an AI-controlled PlayerAi during an attack. chooseMove takes an AttackData from
 * AiSettings.resolveAttack, uses its target index to set the ball target's Y, and lets
 * updateMoveSpeed set X; it then records the matching move code. update resolves the attack again,
 * sets the player speed and counter through one of three timing helpers, then steps and syncs the
 * ball model. Every method reads the layout and ball sprite that the constructor fetched once from
 * the screen. resolveAttack is called separately in chooseMove, updateMoveSpeed and update, so the
 * three agree only when it returns the same decision for the same settings.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import geometry.Position2d;

public final class ChaseBot {
    private final MemoryGame3dScreen game;
    /**
     * Both references are taken from the screen once in the constructor, so later replacement of
     * the screen's viewport helper or HUD objects is not seen here.
     */
    private final ScreenLayout dim;
    private final BallSprite timing;
    private final PlayerAi player;
    private final AiSettings botState;

    /**
     * botState is read from cp once and passed to every resolveAttack and evaluation call in this
     * class.
     */
    public ChaseBot(MemoryGame3dScreen game, PlayerAi cp) {
        this.game = game;
        this.player = cp;
        this.dim = game.getViewportHelper();
        this.timing = this.game.getHud();
        this.botState = cp.getAiManager();
    }

    // Speed from the ball's fall time sqrt(2 * height / gravity), less the touch delay of the expected action.
    private void applyJumpUp() {
        // The jump code is stored as the counter, while applyJumpBoost and applyFall store the
        // boost and fall codes, so the counter records which branch of update ran last.
        player.setCounterValue(player.getMoveCodes().getJumpCode());
        float float1 = timing.getBallZ();
        // The root holds 2 * (getModelI - getBallZ2) / getModelJ. For example, a difference of 4
        // and a divisor of 8 give sqrt(1) = 1. A negative difference makes Math.sqrt return NaN,
        // and the NaN carries into the speed.
        float float2 = (float) Math.sqrt(2 * ((timing.getModelI() - player.getBallZ2())) / timing.getModelJ());
        // Speed = getBallZ + fall time - fatigue entry for the marker value. For example, 0.5 + 1
        // - 0.3 = 1.2.
        player.setPlayerSpeed(float1 + float2 - player.getFatigueMap().get(player.getMarkerValue()));
    }

    private void applyJumpBoost() {
        player.setCounterValue(player.getMoveCodes().getBoostCode());
        float float1 = timing.getBallZ();
        // Uses the same fall-time form, but both the jump limit and getBallZ2 are subtracted from
        // getModelI.
        float float2 = (float) Math.sqrt(2 * ((timing.getModelI() - (player.getJumpLimitY() + player.getBallZ2()))) / timing.getModelJ());
        player.setPlayerSpeed(float1 + float2 - player.getFatigueMap().get(player.getMarkerValue()) + .4f);
        // The final speed is getBallHeightValue times a gauge-dependent factor: 1.4 + 0.05 *
        // nextUnitFloat when the gauge is enabled, else 0.85 + 0.1 * nextUnitFloat. For example,
        // with the gauge off, a draw of 0.5 and a height value of 10 give 9.
        player.setPlayerSpeed(player.getBallHeightValue() * (dim.getGauge().isEnabled() ? 1.4f + GeometryKt.nextUnitFloat() * 0.05f : 0.85f + GeometryKt.nextUnitFloat() * 0.1f));
    }

    private void applyFall() {
        // The arithmetic matches applyJumpUp; only the stored counter code differs.
        player.setCounterValue(player.getMoveCodes().getFallCode());
        float float1 = timing.getBallZ();
        float float2 = (float) Math.sqrt(2 * ((timing.getModelI() - player.getBallZ2())) / timing.getModelJ());
        player.setPlayerSpeed(float1 + float2 - player.getFatigueMap().get(player.getMarkerValue()));
    }

    /**
     * Sets the target X 4000 units to one side of the centre and picks the
     * target Y from the zone the ball is in and where the AI player stands.
     */
    public void updateTargetX() {
        // When isCounterReady is true the sign is -1, so the target is centre - 4000; otherwise it
        // is centre + 4000. For example, a centre of 5000 gives 1000 or 9000.
        player.getBallTarget().setX(dim.getCenterX() + (player.isCounterReady() ? -1 : 1) * 4000f);
        float currentPos = timing.getModelV();
        float aiPlayerY = player.getAiOffsetY();
        Position2d targetY = player.getBallTarget();
        // The zone is looked up again in each branch. Center and edge zones share one rule: far
        // limit +/- (2000 + 1000 * nextUnitFloat), positive when the player's Y isOnSide. For
        // example, a far limit of 10000, a draw of 0.5 and a player on side give 11500.
        if (((((dim.getInput().getZone(currentPos)) == dim.getInput().zoneCenter()) || ((dim.getInput().getZone(currentPos)) == dim.getInput().zoneEdge())))) {
            targetY.setY(((dim.getFarLimit() + ((2000f + GeometryKt.nextUnitFloat() * 1000f)) * (dim.getInput().isOnSide(aiPlayerY) ? +1 : -1))));
        } else if (((dim.getInput().getZone(currentPos)) == dim.getInput().zoneFar())) {
            // In the far zone, a player inside the ball's span aims above the upper limit by 1000
            // * nextComplementFloat; otherwise the target is below the mid limit by 2000 *
            // nextUnitFloat.
            targetY.setY((dim.getInput().isInside(aiPlayerY, currentPos)) ? dim.getUpperLimit() + (GeometryKt.nextComplementFloat() * 1000f) : dim.getMidLimit() - (GeometryKt.nextUnitFloat() * 2000f));
        } else if (((dim.getInput().getZone(currentPos)) == dim.getInput().zoneNear())) {
            // In the near zone the offset is 1000 + 1000 * nextComplementFloat, with the same sign
            // rule as the center/edge case.
            targetY.setY(((dim.getFarLimit() + ((1000f + GeometryKt.nextComplementFloat() * 1000f)) * (dim.getInput().isOnSide(aiPlayerY) ? +1 : -1))));
        } else if (((dim.getInput().getZone(currentPos)) == dim.getInput().zoneOther())) {
            // Mirrors the far-zone rule, using the lower-mid limit for players inside and the
            // bottom limit for the rest.
            targetY.setY((dim.getInput().isInside(aiPlayerY, currentPos)) ? dim.getLowerMidLimit() - (GeometryKt.nextUnitFloat() * 1000f) : dim.getBottomLimit() + (GeometryKt.nextComplementFloat() * 2000f));
        } else {
            // Any zone value that none of the four checks match falls back to the far limit.
            targetY.setY(dim.getFarLimit());
        }
    }

    private void moveLeft() {
        // When the jump height isOnSide, Y is the upper limit + getModelW; otherwise it is the
        // lower-mid limit - getModelW. moveRight flips both signs.
        player.getBallTarget().setY((dim.getInput().isOnSide(player.getJumpHeight())) ? dim.getUpperLimit() + timing.getModelW() : dim.getLowerMidLimit() - timing.getModelW());
        // X is set after Y from a fresh resolveAttack result; every target helper ends this way.
        updateMoveSpeed();
    }

    private void moveRight() {
        player.getBallTarget().setY((dim.getInput().isOnSide(player.getJumpHeight())) ? dim.getUpperLimit() - timing.getModelW() : dim.getLowerMidLimit() + timing.getModelW());
        updateMoveSpeed();
    }

    private void turnAround() {
        // Roles A and B take the right opponent target, and every other index takes the left one.
        player.getBallTarget().setY(((player.getPlayerIndex() == player.getPlayerRole().getRoleA()) || (player.getPlayerIndex() == player.getPlayerRole().getRoleB()) ? player.getOpponentTargets().getRight() : player.getOpponentTargets().getLeft()).getValue());
        updateMoveSpeed();
    }

    private void moveToEdge() {
        // largerZoneSize is the target turnAround would pick, and smallerZoneSize is the other
        // one.
        float largerZoneSize = ((player.getPlayerIndex() == player.getPlayerRole().getRoleA()) || (player.getPlayerIndex() == player.getPlayerRole().getRoleB()) ? player.getOpponentTargets().getRight() : player.getOpponentTargets().getLeft()).getValue();
        float smallerZoneSize = ((player.getPlayerIndex() == player.getPlayerRole().getRoleA()) || (player.getPlayerIndex() == player.getPlayerRole().getRoleB()) ? player.getOpponentTargets().getLeft() : player.getOpponentTargets().getRight()).getValue();
        // The reference point is the same Y that moveAway would choose.
        float currentPosition = (dim.getInput().isOnSide(player.getJumpHeight())) ? dim.getLowerMidLimit() + timing.getModelW() : dim.getUpperLimit() - timing.getModelW();
        float distanceToSmallerZone = GeometryKt.absoluteDifference(currentPosition, largerZoneSize);
        float distanceFromLargerToSmallerZone = GeometryKt.absoluteDifference(smallerZoneSize, largerZoneSize);
        // If the reference point is farther from the first target than the two targets are from
        // each other, Y is the midpoint of the reference and the first target; otherwise it is the
        // midpoint of the two targets. For example, targets 100 and 300 with reference 600 give
        // 500 > 200, so Y = 350.
        player.getBallTarget().setY(((distanceToSmallerZone > distanceFromLargerToSmallerZone) ? ((currentPosition + largerZoneSize) / 2) : ((smallerZoneSize + largerZoneSize) / 2)));
        updateMoveSpeed();
    }

    private void moveAway() {
        player.getBallTarget().setY((dim.getInput().isOnSide(player.getJumpHeight())) ? dim.getLowerMidLimit() + timing.getModelW() : dim.getUpperLimit() - timing.getModelW());
        updateMoveSpeed();
    }

    public void chooseMove() {
        AttackData attackData = AiSettings.resolveAttack(botState, false, 1, null);
        // A target outside 0-4 matches no case, so the ball target keeps its previous position.
        switch(attackData.getTarget()) {
            case 0 -> moveLeft();
            case 1 -> moveRight();
            case 2 -> turnAround();
            case 3 -> moveToEdge();
            case 4 -> moveAway();
        }
        // Move code and counter get the same code: boost if jump, else the jump code if high, else
        // fall. Jump takes precedence over high.
        player.setMoveCode((attackData.getJump()) ? player.getMoveCodes().getBoostCode() : ((attackData.getHigh()) ? player.getMoveCodes().getJumpCode() : player.getMoveCodes().getFallCode()));
        player.setCounterValue((attackData.getJump()) ? player.getMoveCodes().getBoostCode() : ((attackData.getHigh()) ? player.getMoveCodes().getJumpCode() : player.getMoveCodes().getFallCode()));
    }

    // Target X is the right bound when the slot check and the attack height disagree.
    private void updateMoveSpeed() {
        AttackData attackData = AiSettings.resolveAttack(botState, false, 1, null);
        player.getBallTarget().setX((((player.getCounterSlot() == player.getCounterHolder().getIndex()) != attackData.getHigh())) ? dim.getRightBound() : dim.getLeftBound());
    }

    public void update() {
        AttackData attackData = AiSettings.resolveAttack(botState, false, 1, null);
        // Uses the same precedence as chooseMove to pick the timing helper.
        if (attackData.getJump()) {
            applyJumpBoost();
        } else if (attackData.getHigh()) {
            applyJumpUp();
        } else {
            applyFall();
        }
        BallController2 stateMachine = timing.getBallModel();
        player.getMarkerProbability();
        player.getBallSpeedZ();
        player.getBallHeightValue();
        // The ball is stepped and then synced only after this frame's speed and counter have been
        // set.
        stateMachine.stepBall();
        stateMachine.syncState();
        player.getBallHeightValue();
    }
}
