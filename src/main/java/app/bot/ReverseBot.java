/*
 * Holds ChaseBot's attack logic for a MatchState player on a MemoryGameScreen, with ball data from
 * the getCharacterCatalog2 view. chooseMove places the target Y by the AttackData target index,
 * then updateMoveSpeed sets X, and the matching move code is recorded. update resolves the attack
 * again, sets speed and counter through one of three timing helpers, refreshes the stance, and
 * steps then syncs the ball model. Offsets are keyed by getPlayerIndex, and the role checks use
 * getRoleIndex.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallView2;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import geometry.Position2d;

public final class ReverseBot {
    private final MemoryGameScreen game;
    private final ScreenLayout dim;
    private final BallView2 timing;
    private final MatchState player;
    private final AiSettings botState;

    public ReverseBot(MemoryGameScreen game, MatchState cp) {
        this.game = game;
        this.player = cp;
        this.dim = game.getViewportHelper();
        this.timing = this.game.getCharacterCatalog2();
        this.botState = cp.getAiManager();
    }

    // Speed from the ball's fall time sqrt(2 * height / gravity), less the touch delay of the expected action.
    private void applyJumpUp() {
        // The side-move code marks the high branch; applyJumpBoost and applyFall store the attack
        // and fall codes instead.
        player.setCounterValue(player.getStateMachine().getSideMoveCode());
        float float1 = timing.getModelDepth();
        // The root holds 2 * (getModelSpeed - getBallZ2) / getModelMass. For example, 4 / 8 * 2
        // gives sqrt(1) = 1. A negative difference makes Math.sqrt return NaN.
        float float2 = (float) Math.sqrt(2 * ((timing.getModelSpeed() - player.getBallZ2())) / timing.getModelMass());
        // Speed = depth + fall time - offset for the player index. For example, 0.5 + 1 - 0.3 =
        // 1.2.
        player.setPlayerSpeed(float1 + float2 - player.getOffsetMap().get(player.getPlayerIndex()));
    }

    private void applyJumpBoost() {
        player.setCounterValue(player.getStateMachine().getAttackCode());
        float float1 = timing.getModelDepth();
        // getPlayerX is subtracted along with getBallZ2 before the root, and 0.4 is added to the
        // result.
        float float2 = (float) Math.sqrt(2 * ((timing.getModelSpeed() - (player.getPlayerX() + player.getBallZ2()))) / timing.getModelMass());
        player.setPlayerSpeed(float1 + float2 - player.getOffsetMap().get(player.getPlayerIndex()) + .4f);
        // The final speed is getHeight times 1.4 + 0.05 * nextUnitFloat when the gauge is enabled,
        // else 0.85 + 0.1 * nextUnitFloat. For example, with the gauge off, a draw of 0.5 and a
        // height of 10 give 9.
        player.setPlayerSpeed(player.getHeight() * (dim.getGauge().isEnabled() ? 1.4f + GeometryKt.nextUnitFloat() * 0.05f : 0.85f + GeometryKt.nextUnitFloat() * 0.1f));
    }

    private void applyFall() {
        // The arithmetic matches applyJumpUp; only the counter code differs.
        player.setCounterValue(player.getStateMachine().getFallCode());
        float float1 = timing.getModelDepth();
        float float2 = (float) Math.sqrt(2 * ((timing.getModelSpeed() - player.getBallZ2())) / timing.getModelMass());
        player.setPlayerSpeed(float1 + float2 - player.getOffsetMap().get(player.getPlayerIndex()));
    }

    /**
     * Sets the target X 4000 units to one side of the centre and picks the
     * target Y from the zone the ball is in and where the AI player stands.
     */
    public void updateTargetX() {
        // getBallHeight true gives centre - 4000, false gives centre + 4000.
        player.getTargetPos().setX(dim.getCenterX() + (player.getBallHeight() ? -1 : 1) * 4000f);
        float currentPos = timing.getModelY();
        float aiPlayerY = player.getAnimIds();
        Position2d targetY = player.getTargetPos();
        // Center and edge zones share one rule: far limit +/- (2000 + 1000 * nextUnitFloat),
        // positive when getAnimIds isOnSide. For example, 10000 with a draw of 0.5 on side gives
        // 11500.
        if (((((dim.getInput().getZone(currentPos)) == dim.getInput().zoneCenter()) || ((dim.getInput().getZone(currentPos)) == dim.getInput().zoneEdge())))) {
            targetY.setY(((dim.getFarLimit() + ((2000f + GeometryKt.nextUnitFloat() * 1000f)) * (dim.getInput().isOnSide(aiPlayerY) ? +1 : -1))));
        } else if (((dim.getInput().getZone(currentPos)) == dim.getInput().zoneFar())) {
            // A player inside the ball's span aims above the upper limit; otherwise the target is
            // up to 2000 * nextUnitFloat below the mid limit.
            targetY.setY((dim.getInput().isInside(aiPlayerY, currentPos)) ? dim.getUpperLimit() + (GeometryKt.nextComplementFloat() * 1000f) : dim.getMidLimit() - (GeometryKt.nextUnitFloat() * 2000f));
        } else if (((dim.getInput().getZone(currentPos)) == dim.getInput().zoneNear())) {
            // Uses the near-zone offset 1000 + 1000 * nextComplementFloat, with the same sign
            // rule.
            targetY.setY(((dim.getFarLimit() + ((1000f + GeometryKt.nextComplementFloat() * 1000f)) * (dim.getInput().isOnSide(aiPlayerY) ? +1 : -1))));
        } else if (((dim.getInput().getZone(currentPos)) == dim.getInput().zoneOther())) {
            targetY.setY((dim.getInput().isInside(aiPlayerY, currentPos)) ? dim.getLowerMidLimit() - (GeometryKt.nextUnitFloat() * 1000f) : dim.getBottomLimit() + (GeometryKt.nextComplementFloat() * 2000f));
        } else {
            // An unmatched zone falls back to the far limit.
            targetY.setY(dim.getFarLimit());
        }
    }

    private void moveLeft() {
        // When getAnimState isOnSide, Y is the upper limit + getModelRight; otherwise it is the
        // lower-mid limit - getModelRight. moveRight flips the signs.
        player.getTargetPos().setY((dim.getInput().isOnSide(player.getAnimState())) ? dim.getUpperLimit() + timing.getModelRight() : dim.getLowerMidLimit() - timing.getModelRight());
        updateMoveSpeed();
    }

    private void moveRight() {
        player.getTargetPos().setY((dim.getInput().isOnSide(player.getAnimState())) ? dim.getUpperLimit() - timing.getModelRight() : dim.getLowerMidLimit() + timing.getModelRight());
        updateMoveSpeed();
    }

    private void turnAround() {
        // Roles A and B take the right position-state target; every other role index takes the
        // left one.
        player.getTargetPos().setY(((player.getRoleIndex() == player.getPlayerRole().getRoleA()) || (player.getRoleIndex() == player.getPlayerRole().getRoleB()) ? player.getPositionState().getRight() : player.getPositionState().getLeft()).getValue());
        updateMoveSpeed();
    }

    private void moveToEdge() {
        float largerZoneSize = ((player.getRoleIndex() == player.getPlayerRole().getRoleA()) || (player.getRoleIndex() == player.getPlayerRole().getRoleB()) ? player.getPositionState().getRight() : player.getPositionState().getLeft()).getValue();
        float smallerZoneSize = ((player.getRoleIndex() == player.getPlayerRole().getRoleA()) || (player.getRoleIndex() == player.getPlayerRole().getRoleB()) ? player.getPositionState().getLeft() : player.getPositionState().getRight()).getValue();
        // The reference point equals the Y that moveAway would set.
        float currentPosition = (dim.getInput().isOnSide(player.getAnimState())) ? dim.getLowerMidLimit() + timing.getModelRight() : dim.getUpperLimit() - timing.getModelRight();
        float distanceToSmallerZone = GeometryKt.absoluteDifference(currentPosition, largerZoneSize);
        float distanceFromLargerToSmallerZone = GeometryKt.absoluteDifference(smallerZoneSize, largerZoneSize);
        // For example, targets 100 and 300 with reference 600 give 500 > 200, so Y = (600 + 100) /
        // 2 = 350.
        player.getTargetPos().setY(((distanceToSmallerZone > distanceFromLargerToSmallerZone) ? ((currentPosition + largerZoneSize) / 2) : ((smallerZoneSize + largerZoneSize) / 2)));
        updateMoveSpeed();
    }

    private void moveAway() {
        player.getTargetPos().setY((dim.getInput().isOnSide(player.getAnimState())) ? dim.getLowerMidLimit() + timing.getModelRight() : dim.getUpperLimit() - timing.getModelRight());
        updateMoveSpeed();
    }

    public void chooseMove() {
        AttackData attackData = AiSettings.resolveAttack(botState, false, 1, null);
        // A target outside 0-4 leaves the Y position unchanged and skips updateMoveSpeed.
        switch(attackData.getTarget()) {
            case 0 -> moveLeft();
            case 1 -> moveRight();
            case 2 -> turnAround();
            case 3 -> moveToEdge();
            case 4 -> moveAway();
        }
        // Move code and counter get the same code: attack if jump, else side move if high, else
        // fall.
        player.setMoveCode((attackData.getJump()) ? player.getStateMachine().getAttackCode() : ((attackData.getHigh()) ? player.getStateMachine().getSideMoveCode() : player.getStateMachine().getFallCode()));
        player.setCounterValue((attackData.getJump()) ? player.getStateMachine().getAttackCode() : ((attackData.getHigh()) ? player.getStateMachine().getSideMoveCode() : player.getStateMachine().getFallCode()));
    }

    // Target X is the right bound when the cycle check and the attack height disagree.
    private void updateMoveSpeed() {
        AttackData attackData = AiSettings.resolveAttack(botState, false, 1, null);
        player.getTargetPos().setX((((player.getCycle() == player.getPeriodIds().getIndex()) != attackData.getHigh())) ? dim.getRightBound() : dim.getLeftBound());
    }

    public void update() {
        AttackData attackData = AiSettings.resolveAttack(botState, false, 1, null);
        if (attackData.getJump()) {
            applyJumpBoost();
        } else if (attackData.getHigh()) {
            applyJumpUp();
        } else {
            applyFall();
        }
        BallController2 stateMachine = timing.getBallModel();
        // refreshStance runs after the speed is set and before the ball is stepped and synced.
        player.refreshStance();
        player.getBallX();
        player.getHeight();
        stateMachine.stepBall();
        stateMachine.syncState();
        player.getHeight();
    }
}
