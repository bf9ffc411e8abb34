/*
 * Runs the AI player's per-frame actions. Each update method is meant to be called once per frame
 * with the elapsed delta while its action is active. The frame that sees MatchState's paused flag
 * calls clearPaused and runs one-time setup on the FishAiController, and for the serve-related
 * actions also on the WalkActionRouter and the ball controller. Later frames only advance timers
 * or motion through FishAiController's static defaults helpers.
 */
package app.bot;

import app.ball.BallController2;
import app.core.MemoryGameScreen;

public final class AiActionHandler {

    private final MemoryGameScreen game;
    private final MatchState player;
    private final WalkController move;
    private final BallController2 physics;
    private final FishAiController movement;
    private final WalkActionRouter steering;
    private final AiSettings state;

    public AiActionHandler(MemoryGameScreen game, MatchState player, WalkController move) {
        this.game = game;
        this.player = player;
        this.move = move;

        // The ball controller is fetched once here, so updateSpin keeps using this reference for
        // the handler's lifetime.
        physics = game.getCharacterCatalog2().getBallControllerAlt();

        movement = new FishAiController(game, player);
        steering = new WalkActionRouter(game, player);

        // The timer is captured at construction, and updateRecover polls this reference rather
        // than calling getTimer again.
        state = player.getTimer();
    }

   
    public final void updateSpeedHold(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            movement.switchToFlee();
            FishAiController current = movement;
            // The setup period is the map entry for the current action. If the lookup yields null,
            // floatValue throws NullPointerException.
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.setActionPeriod(0.0f, ((Number) period).floatValue());
        } else {
            FishAiController.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    /**
     * Motion is applied on every frame, including the one that clears the paused flag, so braking
     * has no separate setup step.
     */
    public final void updateBrake(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
        }
        FishAiController.applyMotionWithDefaults(movement, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
    }

   
    public final void updateCoast(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
        }
        FishAiController.applyMotionWithDefaults(movement, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
    }

   
    public final void updateDrift(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // On the entry frame, starts a fall toward the current target at the player's depth,
            // using 0.5f and the motion profile's mode. Later frames go through the motion
            // defaults helper.
            movement.applyFall(0.0f, player.getTargetX(), player.getTargetY(), player.getDepthValue(), 0.5f, player.getMotionProfile().mode());
        } else {
            FishAiController.applyMotionWithDefaults(movement, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
        }
    }

    public final void updateReverse(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            FishAiController current = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.setActionPeriod(0.0f, ((Number) period).floatValue());
        } else {
            FishAiController.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void updateRecover(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // An expired poll result selects the wait target; otherwise the next action is set.
            // Both branches then take the period for the current action.
            if (AiSettings.poll(state, false, 1, null).isExpired()) {
                movement.setTargetWait();
            } else {
                movement.setNextAction();
            }
            FishAiController current = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.setActionPeriod(0.0f, ((Number) period).floatValue());
        } else {
            FishAiController.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

   
    public final void updateAccelerate(float delta) {
        // While isReady is false nothing runs and the paused flag is left set, so setup waits for
        // the first ready frame.
        if (player.isReady()) {
            if (player.isPaused()) {
                player.clearPaused();
                movement.holdAndLaunch(0.0f);
                steering.update();
            } else {
                FishAiController.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
            }
        }
    }

    public final void updateSpin(float delta) {
        if (player.isReady()) {
            if (player.isPaused()) {
                player.clearPaused();
                MatchState current = player;
                current.setCurrentMove(current.getActions().attack());
                // The move is set to attack before dispatch. The target position for moveHook is
                // read only after dispatch and the serve-target reset have run.
                steering.dispatch();
                BallController2 ball = physics;
                ball.setServeTarget(ball.getTouchStates().initial());
                movement.moveHook(0.0f, player.getTargetPos().getX(), player.getTargetPos().getY());
            } else {
                // On each later ready frame, the hook is cast and then the pull-back is applied,
                // in that order.
                FishAiController.castHookWithDefaults(movement, delta, 0.0f, 0.0f, 6, null);
                movement.applyPullBack();
            }
        }
    }

    public final void updateIdle(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // Idle uses a fixed period of 1.0f instead of the per-action map, so it needs no map
            // entry.
            movement.setActionPeriod(0.0f, 1.0f);
        } else {
            FishAiController.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }
 
    public final void applyMove(float delta) {
        // Movement is handed entirely to the WalkController given to the constructor.
        move.updateMove(delta);
    }

    public final void updateBoost(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            movement.setTargetFlee();
            FishAiController current = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.setActionPeriod(0.0f, ((Number) period).floatValue());
        } else {
            FishAiController.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }
}
