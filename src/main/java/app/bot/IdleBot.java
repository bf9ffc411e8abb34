/*
 * Positions an AI-controlled PlayerAi for blocking. chooseAction takes a BlockTarget from
 * AiSettings.evaluateBlok(true), steers the ball target to one of five spots by its index, and
 * sets the move code; a target of 0 or below also resets the counter to the idle value. jumpAim
 * sets the player speed for a block jump with a random multiplier. centerOnPlatform places the
 * target midway between the two opponent targets. The layout and ball sprite come from the screen
 * once, at construction.
 */
package app.bot;

import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;

public final class IdleBot {
    private final MemoryGame3dScreen game;
    private final ScreenLayout dim;
    private final BallSprite timing;
    private final PlayerAi player;
    private final AiSettings botState;

    public IdleBot(MemoryGame3dScreen game, PlayerAi cp) {
        this.game = game;
        this.player = cp;
        this.dim = game.getViewportHelper();
        this.timing = this.game.getHud();
        this.botState = cp.getAiManager();
    }

    private void steerLeftEdge() {
        // isCounterReady picks the left bound in both left variants and the right bound in the
        // three right variants; a false value swaps them.
        player.getBallTarget().setX((player.isCounterReady()) ? dim.getLeftBound() : dim.getRightBound());
        // This variant tests getAiOffsetY, while the other edge variants test getJumpHeight.
        player.getBallTarget().setY((dim.getInput().isOnSide(player.getAiOffsetY())) ? dim.getUpperLimit() : dim.getLowerMidLimit());
    }

    private void steerRightEdge() {
        player.getBallTarget().setX((player.isCounterReady()) ? dim.getRightBound() : dim.getLeftBound());
        // The upper/lower choice is the reverse of steerRightEdgeAlt, which tests the same value.
        player.getBallTarget().setY((dim.getInput().isOnSide(player.getJumpHeight())) ? dim.getLowerMidLimit() : dim.getUpperLimit());
    }

    private void steerLeftCenter() {
        player.getBallTarget().setX((player.isCounterReady()) ? dim.getLeftBound() : dim.getRightBound());
        // The center variants ignore the player's position and aim at the far limit.
        player.getBallTarget().setY(dim.getFarLimit());
    }

    private void steerRightCenter() {
        player.getBallTarget().setX((player.isCounterReady()) ? dim.getRightBound() : dim.getLeftBound());
        player.getBallTarget().setY(dim.getFarLimit());
    }

    private void steerRightEdgeAlt() {
        player.getBallTarget().setX((player.isCounterReady()) ? dim.getRightBound() : dim.getLeftBound());
        player.getBallTarget().setY((dim.getInput().isOnSide(player.getJumpHeight())) ? dim.getUpperLimit() : dim.getLowerMidLimit());
    }

    public void jumpAim() {
        float float1 = timing.getBallZ();
        // The height under the root subtracts both the jump limit and the player height from
        // getModelI.
        float float2 = (float) Math.sqrt(2 * ((timing.getModelI() - (player.getJumpLimitY() + player.getPlayerHeight()))) / timing.getModelJ());
        float right = 1.2f + GeometryKt.nextUnitFloat() * 1.3f;
        // Speed = (1.2 + 1.3 * nextUnitFloat) * (getBallZ + fall time - fatigue for the block-jump
        // code). For example, a multiplier of 1.5 and 0.5 + 1 - 0.2 give 1.95.
        player.setPlayerSpeed(right * (float1 + float2 - player.getFatigueMap().get(player.getMoveCodes().getBlokJumpUpCode())));
    }

    public void centerOnPlatform() {
        float rightValue = player.getOpponentTargets().getRight().getValue();
        float leftValue = player.getOpponentTargets().getLeft().getValue();
        // The target is 1000 units to either side of centre, on the side chosen by isCounterReady.
        player.getBallTarget().setX(dim.getCenterX() + (player.isCounterReady() ? -1 : 1) * 1000f);
        // Y is the midpoint of the two opponent targets; for example, 200 and 800 give 500.
        player.getBallTarget().setY((rightValue + leftValue) / 2);
    }

    public void chooseAction() {
        BlockTarget blockTarget = botState.evaluateBlok(true);
        // An index outside 0-4 steers nowhere, but a move code is still set below.
        switch(blockTarget.getBlockTarget()) {
            case 0 -> steerLeftEdge();
            case 1 -> steerRightEdge();
            case 2 -> steerLeftCenter();
            case 3 -> steerRightCenter();
            case 4 -> steerRightEdgeAlt();
        }
        // Any positive index is a block jump; 0 or below is idle, and only the idle case touches
        // the counter.
        if (blockTarget.getBlockTarget() > 0) {
            player.setMoveCode(player.getMoveCodes().getBlokJumpUpCode());
        } else {
            player.setMoveCode(player.getMoveCodes().getBlokIdleCode());
            player.setCounterValue(player.getMoveCodes().getBlokIdleValue());
        }
    }
}
