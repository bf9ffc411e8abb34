/*
 * Drives a computer player held in MatchState through the attack, advance, defend, idle, run,
 * pause and recover actions, each called with the frame delta. Most actions share one shape: when
 * the state's flag is set, the target is reset, a new current state is taken from the court, and a
 * one-off fall or action period is started on a FishAiController. When the flag is clear, the same
 * controller is advanced by delta. Advance hands off to the WalkController passed in, and defend
 * can hand off to a WalkActionRouter built over the same game and state.
 */
package app.bot;

import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

public final class MoveController2 {
    private final MemoryGameScreen game;
    private final MatchState cp;
    private final FishAiController moveAction;
    private final WalkController move;
    private final WalkActionRouter router;

    public MoveController2(MemoryGameScreen game, MatchState cp, WalkController move) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        Intrinsics.checkNotNullParameter(move, "move");
        this.game = game;
        this.cp = cp;
        this.move = move;
        this.moveAction = new FishAiController(this.game, this.cp);
        this.router = new WalkActionRouter(this.game, this.cp);
    }

    /**
     * On the flagged branch the fall starts from 0 with a fixed 0.5F argument. Depth, animation
     * ids, player X and the motion profile's mode come from the state. The unflagged branch
     * continues the fall with delta instead.
     */
    public final void attack(float delta) {
        if (this.cp.isReady()) {
            if (this.cp.getFlag()) {
                this.cp.resetTarget();
                this.cp.setCurrentState(this.cp.getCourt().getAttackMove());
                this.moveAction.applyFall(0.0F, this.cp.getBallDepthValue(), this.cp.getAnimIds(), this.cp.getPlayerX(), 0.5F, this.cp.getMotionProfile().mode());
            } else {
                FishAiController.applyFallWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object) null);
            }
        }

    }

    public final void advance(float delta) {
        this.move.updateMove(delta);
    }

    /**
     * Unlike the other flagged actions, defend acts on the flag even when the state is not ready.
     * A ready state is routed through the router's update. A not-ready state is reset and its
     * counter set to the state machine's evade code. Without the flag, the hook advances only when
     * the state is ready.
     */
    public final void defend(float delta) {
        if (this.cp.getFlag()) {
            this.cp.resetTarget();
            this.moveAction.moveToSide();
            if (this.cp.isReady()) {
                this.router.update();
            } else {
                this.cp.reset();
                this.cp.setCounter(this.cp.getStateMachine().evadeCode());
            }
        } else if (this.cp.isReady()) {
            FishAiController.moveHookWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 6, (Object) null);
        }

    }

    /**
     * Both branches make the same defaults call, so the flag only decides whether the state first
     * switches to the court's default move.
     */
    public final void idle(float delta) {
        if (this.cp.isReady()) {
            if (this.cp.getFlag()) {
                this.cp.resetTarget();
                this.cp.setCurrentState(this.cp.getCourt().getDefaultMove());
                FishAiController.applyFallWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object) null);
            } else {
                FishAiController.applyFallWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object) null);
            }
        }

    }

    /**
     * The switch to the rest move needs the flag, but the fall advances by delta whenever the
     * state is ready.
     */
    public final void run(float delta) {
        if (this.cp.isReady()) {
            if (this.cp.getFlag()) {
                this.cp.resetTarget();
                this.cp.setCurrentState(this.cp.getCourt().getRestMove());
            }
            FishAiController.applyFallWithDefaults(this.moveAction, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object) null);
        }

    }

    /**
     * Pause does not check readiness. The action period starts at 0 and lasts as long as the delay
     * mapped to the current player state. That lookup must give a non-null Number, or the null
     * check throws before the cast.
     */
    public final void pause(float delta) {
        if (this.cp.getFlag()) {
            this.cp.resetTarget();
            this.cp.setCurrentState(this.cp.getCourt().getPauseMove());
            FishAiController controller = this.moveAction;
            Object period = this.cp.getDelayMap().get(this.cp.getPlayerState());
            Intrinsics.checkNotNullExpressionValue(period, "cp.actionDontMovePeriod[cp.action]");
            Number periodNumber = (Number) period;
            float periodValue = periodNumber.floatValue();
            float start = 0.0F;
            controller.setActionPeriod(start, periodValue);
        } else {
            FishAiController.setActionPeriodWithDefaults(this.moveAction, delta, 0.0F, 2, (Object) null);
        }

    }

    /**
     * Uses the same period setup as pause, but only when the state is ready. The fallback state is
     * set to the recover index before the current state switches to the recover move.
     */
    public final void recover(float delta) {
        if (this.cp.isReady()) {
            if (this.cp.getFlag()) {
                this.cp.resetTarget();
                this.cp.setFallbackState(this.cp.getAnimMap().getRecoverIndex());
                this.cp.setCurrentState(this.cp.getCourt().getRecoverMove());
                FishAiController controller = this.moveAction;
                Object period = this.cp.getDelayMap().get(this.cp.getPlayerState());
                Intrinsics.checkNotNullExpressionValue(period, "cp.actionDontMovePeriod[cp.action]");
                Number periodNumber = (Number) period;
                float periodValue = periodNumber.floatValue();
                float start = 0.0F;
                controller.setActionPeriod(start, periodValue);
            } else {
                FishAiController.setActionPeriodWithDefaults(this.moveAction, delta, 0.0F, 2, (Object) null);
            }
        }

    }
}
