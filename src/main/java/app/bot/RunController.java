/*
 * Moves a PlayerAi each frame through a FishBehavior and a RunActionRouter it builds over the same
 * game and panel. The block, dodge, guard and tick entry points all funnel into updateMove. On a
 * paused panel, updateMove clears the pause, sets the stop move, dispatches the router and aims
 * the hook at the ball target. dash follows the same paused-or-delta pattern with the run move,
 * and uses the cast calls when the panel is not ready.
 */
package app.bot;

import app.core.MemoryGame3dScreen;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class RunController {
    private final MemoryGame3dScreen game;
    private final PlayerAi panel;
    private final RunActionRouter router;
    private final FishBehavior move;

    public RunController(MemoryGame3dScreen game, PlayerAi cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.panel = cp;
        this.move = new FishBehavior(this.game, this.panel);
        this.router = new RunActionRouter(this.game, this.panel);
    }

    public final void block(float delta) {
        this.updateMove(delta);
    }

    /**
     * When ready and paused, the run move is set and the camera centers on the car before the hook
     * aims at the ball target's x and y. When not ready, a paused panel starts the cast from 0
     * after clearing the pause; otherwise the cast receives delta.
     */
    public final void dash(float delta) {
        if (this.panel.isReady()) {
            if (this.panel.isPaused()) {
                this.panel.clearPaused();
                this.panel.setCurrentMove(this.panel.getActionIds().getRunCode());
                this.router.getGuard().centerOnCar();
                FishBehavior behavior = this.move;
                float start = 0.0F;
                float targetX = this.panel.getBallTarget().getX();
                float targetY = this.panel.getBallTarget().getY();
                behavior.moveHook(start, targetX, targetY);
            } else {
                FishBehavior.castHookWithDefaults(this.move, delta, 0.0F, 0.0F, 6, (Object) null);
            }
        } else if (this.panel.isPaused()) {
            this.panel.clearPaused();
            this.move.startCast(0.0F);
        } else {
            this.move.startCast(delta);
        }

    }

    public final void dodge(float delta) {
        this.updateMove(delta);
    }

    public final void guard(float delta) {
        this.updateMove(delta);
    }

    public final void tick(float delta) {
        this.updateMove(delta);
    }

    public final void updateMove(float delta) {
        // when not ready, nothing happens while the current step is one of the listed move codes
        if (!this.panel.isReady()) {
            if (ArraysKt.contains(this.panel.getMoveCodes().getAll(), this.panel.getStepNumber())) {
                return;
            }
        }

        // A not-ready panel still reaches this point when its step matches none of the codes in
        // getAll. In the paused branch, the stop move is set and the router dispatched before the
        // hook starts from 0 toward the ball target.
        if (this.panel.isPaused()) {
            this.panel.clearPaused();
            this.panel.setCurrentMove(this.panel.getActionIds().getStopCode());
            this.router.dispatch();
            FishBehavior behavior = this.move;
            float start = 0.0F;
            float targetX = this.panel.getBallTarget().getX();
            float targetY = this.panel.getBallTarget().getY();
            behavior.moveHook(start, targetX, targetY);
        } else {
            FishBehavior.castHookWithDefaults(this.move, delta, 0.0F, 0.0F, 6, (Object) null);
        }

    }
}
