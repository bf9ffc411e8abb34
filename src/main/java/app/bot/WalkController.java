/*
 * Moves a MatchState's player through a FishAiController, with a WalkActionRouter over the same
 * game and state for dispatch and camera access. The guard, hold, step and tick entry points all
 * delegate to updateMove. On a flagged state, updateMove resets the target, sets the stop move,
 * dispatches the router and sends the hook to the target position; otherwise it advances the hook
 * by delta. MoveController2 also calls updateMove for its advance action.
 */
package app.bot;

import app.core.MemoryGameScreen;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class WalkController {
    private final MemoryGameScreen game;
    private final MatchState panel;
    private final WalkActionRouter router;
    private final FishAiController moveAction;

    public WalkController(MemoryGameScreen game, MatchState cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.panel = cp;
        this.moveAction = new FishAiController(this.game, this.panel);
        this.router = new WalkActionRouter(this.game, this.panel);
    }

    public final void guard(float delta) {
        this.updateMove(delta);
    }

    public final void hold(float delta) {
        this.updateMove(delta);
    }

    public final void step(float delta) {
        this.updateMove(delta);
    }

    public final void tick(float delta) {
        this.updateMove(delta);
    }

    public final void updateMove(float delta) {
        // when not ready, nothing happens while the current card is one of the listed state codes
        if (!this.panel.isReady()) {
            if (ArraysKt.contains(this.panel.getStateMachine().getAll(), this.panel.getCurrentCard())) {
                return;
            }
        }

        // A not-ready state whose card matches none of the codes in getAll still reaches this
        // branch. The router dispatch runs before the hook move, and the hook starts from 0 toward
        // the target's x and y.
        if (this.panel.getFlag()) {
            this.panel.resetTarget();
            this.panel.setCurrentState(this.panel.getCourt().getStopMove());
            this.router.dispatch();
            FishAiController controller = this.moveAction;
            float start = 0.0F;
            float targetX = this.panel.getTargetPos().getX();
            float targetY = this.panel.getTargetPos().getY();
            controller.moveHook(start, targetX, targetY);
        } else {
            FishAiController.moveHookWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 6, (Object) null);
        }

    }

    /**
     * When ready and flagged, the walk move is set and the camera centers on the car before the
     * hook heads to the target. When not ready, onDrag gets 0 on a flagged call after the target
     * reset, and delta otherwise.
     */
    public final void walk(float delta) {
        if (this.panel.isReady()) {
            if (this.panel.getFlag()) {
                this.panel.resetTarget();
                this.panel.setCurrentState(this.panel.getCourt().getWalkMove());
                this.router.getGuard().centerOnCar();
                FishAiController controller = this.moveAction;
                float start = 0.0F;
                float targetX = this.panel.getTargetPos().getX();
                float targetY = this.panel.getTargetPos().getY();
                controller.moveHook(start, targetX, targetY);
            } else {
                FishAiController.moveHookWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 6, (Object) null);
            }
        } else if (this.panel.getFlag()) {
            this.panel.resetTarget();
            this.moveAction.onDrag(0.0F);
        } else {
            this.moveAction.onDrag(delta);
        }

    }
}
