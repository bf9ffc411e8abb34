/*
 * Routes inputs for a PlayerAi on a MemoryGame3dScreen. Move and release forward to
 * RunController.updateMove. Hold acts only when isReady: it starts the swim-off when paused, or
 * idles for the given time otherwise. Tap and jump share one flow. When paused, it clears the
 * paused state, runs moveToTargetDrop, and then either resets the player speed if a matching fish
 * is found or updates the RunActionRouter. When not paused, it casts with defaults.
 */
package app.bot;

import app.core.MemoryGame3dScreen;

public final class WalkMove {
    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    private final RunController move;
    private final FishBehavior runState;
    private final RunActionRouter idleState;

    public WalkMove(MemoryGame3dScreen game, PlayerAi cp, RunController move) {
        this.game = game;
        this.player = cp;
        this.move = move;
        game.getHud().getBallModel();
        this.runState = new FishBehavior(this.game, this.player);
        this.idleState = new RunActionRouter(this.game, this.player);
        this.game.getViewportHelper();
    }

    public void onMoveInput(float ballSideways) {
        move.updateMove(ballSideways);
    }

    public void onTapInput(float time) {
        if (player.isPaused()) {
            // The paused state is cleared first, so a second tap casts instead of repeating the
            // drop.
            player.clearPaused();
            runState.moveToTargetDrop();
            if (runState.hasMatchingFish()) {
                // A matching fish resets the speed and skips the router update for this input.
                player.resetPlayerSpeed();
            } else {
                idleState.update();
            }
        } else {
            // onTapInput passes time here, while onJumpInput passes ballSideways to the same cast
            // helper.
            FishBehavior.castHookWithDefaults(runState, time, 0.0f, 0.0f, 6, null);
        }
    }

    public void onHoldInput(float time) {
        if (player.isReady()) {
            if (player.isPaused()) {
                // The swim-off starts before the paused state is cleared.
                runState.startSwimOff();
                player.clearPaused();
            } else {
                runState.idleWait(time);
            }
        }
    }

    public void onReleaseInput(float ballSideways) {
        // Release input behaves exactly like move input.
        move.updateMove(ballSideways);
    }

    /**
     * Mirrors onTapInput but uses the sideways value for the cast.
     */
    public void onJumpInput(float ballSideways) {
        if (player.isPaused()) {
            player.clearPaused();
            runState.moveToTargetDrop();
            if (runState.hasMatchingFish()) {
                player.resetPlayerSpeed();
            } else {
                idleState.update();
            }
        } else {
            FishBehavior.castHookWithDefaults(runState, ballSideways, 0.0f, 0.0f, 6, null);
        }
    }
}
