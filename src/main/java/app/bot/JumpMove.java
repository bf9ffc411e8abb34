/*
 * Routes three kinds of input for a MatchState player. Move input goes straight to the
 * WalkController. Jump input acts only when isReady: with the player flag set it calls handleNear,
 * otherwise it waits for a pull over the given time. Release input either launches toward the bait
 * and updates the WalkActionRouter, or starts a default move. Each branch that finds the flag set
 * clears it.
 */
package app.bot;

import app.core.MemoryGameScreen;

public final class JumpMove {
    private final MemoryGameScreen game;
    private final MatchState player;
    private final WalkController move;
    private final FishAiController jumpState;
    private final WalkActionRouter landState;

    public JumpMove(MemoryGameScreen game, MatchState cp, WalkController move) {
        this.game = game;
        this.player = cp;
        this.move = move;
        this.jumpState = new FishAiController(game, cp);
        this.landState = new WalkActionRouter(this.game, this.player);
    }

    public void onJumpInput(float time) {
        if (player.isReady()) {
            if (player.getFlag()) {
                jumpState.handleNear();
                // Here the flag is cleared after handleNear, while onReleaseInput clears it before
                // acting.
                player.clearFlag();
            } else {
                jumpState.waitForPull(time);
            }
        }
    }

    public void onMoveInput(float ballSideways) {
        move.updateMove(ballSideways);
    }

    public void onReleaseInput(float ballSideways) {
        if (player.getFlag()) {
            player.clearFlag();
            jumpState.launchTowardBait();
            // The router update runs only after the launch toward the bait.
            landState.update();
        } else {
            FishAiController.initializeMoveWithDefaults(jumpState, ballSideways, 0.0f, 0.0f, 6, null);
        }
    }
}
