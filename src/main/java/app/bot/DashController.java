/*
 * Routes movement, release and jump input for a PlayerAi. Movement goes straight to the shared
 * RunController. Release and jump branch on the panel's ready and paused flags and drive a
 * FishBehavior and a RunActionRouter, both built here over the same game and panel.
 */
package app.bot;

import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.Intrinsics;

public final class DashController {
    private final MemoryGame3dScreen game;
    private final PlayerAi panel;
    private final FishBehavior moveAction;
    private final RunActionRouter router;
    private final RunController move;

    public DashController(MemoryGame3dScreen game, PlayerAi cp, RunController move) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        Intrinsics.checkNotNullParameter(move, "move");
        this.game = game;
        this.panel = cp;
        this.move = move;
        this.moveAction = new FishBehavior(this.game, this.panel);
        this.router = new RunActionRouter(this.game, this.panel);
    }

    public final void onMoveInput(float delta) {
        this.move.updateMove(delta);
    }

    /**
     * A paused panel is handled once: the pause is cleared, the trajectory is started, and then
     * the router updates for the current step. An unpaused panel advances the hook by delta on
     * every call.
     */
    public final void onReleaseInput(float delta) {
        if (this.panel.isPaused()) {
            this.panel.clearPaused();
            this.moveAction.startTrajectoryDown();
            this.router.update();
        } else {
            FishBehavior.castHookWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 6, (Object) null);
        }

    }

    /**
     * Nothing happens unless the panel is ready. When it is also paused, the fish hit is resolved
     * before the pause is cleared.
     */
    public final void onJumpInput(float delta) {
        if (this.panel.isReady()) {
            if (this.panel.isPaused()) {
                this.moveAction.resolveFishHit();
                this.panel.clearPaused();
            } else {
                this.moveAction.holdPosition(delta);
            }
        }

    }
}
