/*
 * Holds the blocking logic of IdleBot, applied to a MatchState player from a MemoryGameScreen,
 * with ball data from the screen's getCharacterCatalog2 view. chooseAction turns the index from
 * AiSettings.evaluateBlok(true) into one of five target spots and a block-jump or block-idle move
 * code. jumpAim derives the player speed from the ball view's fall time, and centerOnPlatform aims
 * between the two position-state targets. The boolean getBallHeight chooses left or right bounds
 * throughout.
 */
package app.bot;

import app.ball.BallView2;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;

public final class IdleBot2 {
    private final MemoryGameScreen game;
    private final ScreenLayout dim;
    private final BallView2 timing;
    private final MatchState player;
    private final AiSettings botState;

    public IdleBot2(MemoryGameScreen game, MatchState cp) {
        this.game = game;
        this.player = cp;
        this.dim = game.getViewportHelper();
        this.timing = this.game.getCharacterCatalog2();
        this.botState = cp.getAiManager();
    }

    private void steerLeftEdge() {
        // getBallHeight true picks the left bound in both left variants and the right bound in the
        // three right variants.
        player.getTargetPos().setX((player.getBallHeight()) ? dim.getLeftBound() : dim.getRightBound());
        // This variant tests getAnimIds, while the other edge variants test getAnimState.
        player.getTargetPos().setY((dim.getInput().isOnSide(player.getAnimIds())) ? dim.getUpperLimit() : dim.getLowerMidLimit());
    }

    private void steerRightEdge() {
        player.getTargetPos().setX((player.getBallHeight()) ? dim.getRightBound() : dim.getLeftBound());
        // The upper/lower choice is the reverse of steerRightEdgeAlt, which tests the same value.
        player.getTargetPos().setY((dim.getInput().isOnSide(player.getAnimState())) ? dim.getLowerMidLimit() : dim.getUpperLimit());
    }

    private void steerLeftCenter() {
        player.getTargetPos().setX((player.getBallHeight()) ? dim.getLeftBound() : dim.getRightBound());
        // The center variants aim at the far limit whatever the player's position.
        player.getTargetPos().setY(dim.getFarLimit());
    }

    private void steerRightCenter() {
        player.getTargetPos().setX((player.getBallHeight()) ? dim.getRightBound() : dim.getLeftBound());
        player.getTargetPos().setY(dim.getFarLimit());
    }

    private void steerRightEdgeAlt() {
        player.getTargetPos().setX((player.getBallHeight()) ? dim.getRightBound() : dim.getLeftBound());
        player.getTargetPos().setY((dim.getInput().isOnSide(player.getAnimState())) ? dim.getUpperLimit() : dim.getLowerMidLimit());
    }

    public void jumpAim() {
        float float1 = timing.getModelDepth();
        // The root holds 2 * (getModelSpeed - (getPlayerX + getJumpLimit)) / getModelMass.
        float float2 = (float) Math.sqrt(2 * ((timing.getModelSpeed() - (player.getPlayerX() + player.getJumpLimit()))) / timing.getModelMass());
        float right = 1.2f + GeometryKt.nextUnitFloat() * 1.3f;
        // A random factor 1.2 + 1.3 * nextUnitFloat scales depth + fall time - the offset for the
        // block-jump code. For example, 1.5 * 1.3 = 1.95.
        player.setPlayerSpeed(right * (float1 + float2 - player.getOffsetMap().get(player.getStateMachine().getBlokJumpUpCode())));
    }

    public void centerOnPlatform() {
        float rightValue = player.getPositionState().getRight().getValue();
        float leftValue = player.getPositionState().getLeft().getValue();
        // The target is 1000 units either side of centre, with the side chosen by getBallHeight.
        player.getTargetPos().setX(dim.getCenterX() + (player.getBallHeight() ? -1 : 1) * 1000f);
        // For example, position-state targets 200 and 800 give Y = 500.
        player.getTargetPos().setY((rightValue + leftValue) / 2);
    }

    public void chooseAction() {
        BlockTarget blockTarget = botState.evaluateBlok(true);
        switch(blockTarget.getBlockTarget()) {
            case 0 -> steerLeftEdge();
            case 1 -> steerRightEdge();
            case 2 -> steerLeftCenter();
            case 3 -> steerRightCenter();
            case 4 -> steerRightEdgeAlt();
        }
        // Any positive index is a block jump; 0 or below is idle, and only the idle case resets
        // the counter.
        if (blockTarget.getBlockTarget() > 0) {
            player.setMoveCode(player.getStateMachine().getBlokJumpUpCode());
        } else {
            player.setMoveCode(player.getStateMachine().getBlokIdleCode());
            player.setCounterValue(player.getStateMachine().getBlokIdleValue());
        }
    }
}
