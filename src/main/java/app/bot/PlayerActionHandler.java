/*
 * Steps the player's actions frame by frame. Each update method tests the player's paused flag: on
 * that frame it calls clearPaused and sets up a FishBehavior phase, and in some cases also the
 * RunActionRouter and the HUD's ball controller. On other frames it advances timers or motion
 * through FishBehavior's static defaults helpers. The helpers are created or fetched in the
 * constructor, and all of them share one PlayerAi.
 */
package app.bot;

import app.ball.BallController2;
import app.core.MemoryGame3dScreen;

public final class PlayerActionHandler {

    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    private final RunController move;
    private final BallController2 physics;

    private final FishBehavior movement;
    private final RunActionRouter steering;

    private final AiSettings state;

    public PlayerActionHandler(MemoryGame3dScreen game, PlayerAi player, RunController move) {
        this.game = game;
        this.player = player;
        this.move = move;

        // The ball controller reference is taken from the HUD once and reused by updateSpin.
        physics = game.getHud().getBallController();

        movement = new FishBehavior(game, player);
        steering = new RunActionRouter(game, player);

        // Timer captured at construction; updateRecover polls this reference on each entry frame.
        state = player.getTimer();
    }

    public final void updateSpeedHold(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            movement.startEscape();
            FishBehavior current = movement;
            // The period is the map value for the current action. A null lookup makes floatValue
            // throw NullPointerException.
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void updateBrake(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
        }
        // No setup step: motion is applied on every frame, including the one that clears the flag.
        FishBehavior.applyMotionWithDefaults(movement, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
    }

   
    public final void updateCoast(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
        }
        FishBehavior.applyMotionWithDefaults(movement, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
    }

   
    public final void updateDrift(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // The entry frame starts motion toward the target X and Y at the player's depth, with
            // 0.5f and the motion profile's mode. Later frames use the motion defaults helper.
            movement.applyMotion(0.0f, player.getTargetX(), player.getTargetY(), player.getDepthValue(), 0.5f, player.getMotionProfile().mode());
        } else {
            FishBehavior.applyMotionWithDefaults(movement, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
        }
    }

    public final void updateReverse(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            FishBehavior current = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void updateRecover(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // Expired poll: swing right. Otherwise swing left. Both then start the current
            // action's timer period.
            if (AiSettings.poll(state, false, 1, null).isExpired()) {
                movement.startSwingRight();
            } else {
                movement.startSwingLeft();
            }
            FishBehavior current = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void updateAccelerate(float delta) {
        // When not ready, the paused flag is left untouched, so setup runs on the first frame that
        // is both ready and paused.
        if (player.isReady()) {
            if (player.isPaused()) {
                player.clearPaused();
                movement.startReelBack(0.0f);
                steering.update();
            } else {
                FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
            }
        }
    }

    public final void updateSpin(float delta) {
        if (player.isReady()) {
            if (player.isPaused()) {
                player.clearPaused();
                PlayerAi current = player;
                current.setCurrentMove(current.getActions().attack());
                // Move is set to attack before dispatch. The target position passed to moveHook is
                // read only after dispatch and the serve-target reset.
                steering.dispatch();
                BallController2 ball = physics;
                ball.setServeTarget(ball.getTouchStates().initial());
                movement.moveHook(0.0f, player.getTargetPos().getX(), player.getTargetPos().getY());
            } else {
                // After setup, each ready frame casts the hook and then starts the hook pull.
                FishBehavior.castHookWithDefaults(movement, delta, 0.0f, 0.0f, 6, null);
                movement.startHookPull();
            }
        }
    }

    public final void updateIdle(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // Idle uses a fixed period of 1.0f, so it does not depend on the action period map.
            movement.updateTimers(0.0f, 1.0f);
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void applyMove(float delta) {
        // Movement is delegated to the RunController passed in.
        move.updateMove(delta);
    }

    public final void updateBoost(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            // Starts the downward swing, then times it with the current action's period.
            movement.startSwingDown();
            FishBehavior current = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            current.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }
}
