/*
 * Routes inputs for a MatchState player. Move and release both forward to
 * WalkController.updateMove. Hold acts only when isReady: it starts reeling if the flag is set, or
 * idles for the given time otherwise. Tap and jump share one flow. With the flag set, it clears
 * the flag, moves the FishAiController to its target, and then either resets the player on a bite
 * alert or updates the WalkActionRouter. Without the flag, it starts a default move with the input
 * value.
 */
package app.bot;

import app.core.MemoryGameScreen;

public final class RunMove {
    private final MemoryGameScreen game;
    private final MatchState player;
    private final WalkController move;
    private final FishAiController runState;
    private final WalkActionRouter idleState;

    public RunMove(MemoryGameScreen game, MatchState cp, WalkController move) {
        this.game = game;
        this.player = cp;
        this.move = move;
        game.getCharacterCatalog2().getBallModel();
        this.runState = new FishAiController(this.game, this.player);
        this.idleState = new WalkActionRouter(this.game, this.player);
        this.game.getViewportHelper();
    }

    public void onMoveInput(float ballSideways) {
        move.updateMove(ballSideways);
    }

    public void onTapInput(float time) {
        // The flag is cleared before moveToTarget, so this input consumes it even if the later
        // steps throw.
        if (player.getFlag()) {
            player.clearFlag();
            runState.moveToTarget();
            if (runState.isBiteAlerted()) {
                // A bite alert resets the player instead of running the router update.
                player.reset();
            } else {
                idleState.update();
            }
        } else {
            FishAiController.initializeMoveWithDefaults(runState, time, 0.0f, 0.0f, 6, null);
        }
    }

    public void onHoldInput(float time) {
        if (player.isReady()) {
            if (player.getFlag()) {
                runState.startReeling();
                // Reeling starts before the flag is cleared, the reverse of the tap flow.
                player.clearFlag();
            } else {
                runState.idleWait(time);
            }
        }
    }

    /**
     * Release input behaves exactly like move input.
     */
    public void onReleaseInput(float ballSideways) {
        move.updateMove(ballSideways);
    }

    public void onJumpInput(float ballSideways) {
        // Mirrors onTapInput but passes ballSideways to the move helper.
        if (player.getFlag()) {
            player.clearFlag();
            runState.moveToTarget();
            if (runState.isBiteAlerted()) {
                player.reset();
            } else {
                idleState.update();
            }
        } else {
            FishAiController.initializeMoveWithDefaults(runState, ballSideways, 0.0f, 0.0f, 6, null);
        }
    }
}
