/*
 * Turns each named action into a player move plus a FishBehavior timer run. On the frame where
 * isPaused is true, a handler calls clearPaused, sets the current move and starts the timers with
 * a period. Every other frame only advances the timers through the defaults helper. coast, brake,
 * boost and idle forward to turnLeft, turnRight, drift and reverse, so coast selects the block
 * move and idle the spike move.
 */
package app.bot;

import app.core.MemoryGame3dScreen;

public final class PlayerActionDelegate {

    private final MemoryGame3dScreen game;
    private final PlayerAi player;

    /**
     * One FishBehavior serves every action of this delegate, so all actions drive the same timers.
     */
    private final FishBehavior movement;

    public PlayerActionDelegate(MemoryGame3dScreen game, PlayerAi player) {
        this.game = game;
        this.player = player;

        movement = new FishBehavior(game, player);
    }

    public final void coast(float delta) {
        // Forwarded unchanged, including the paused-flag handling of the target method.
        turnLeft(delta);
    }

    public final void brake(float delta) {
        turnRight(delta);
    }

    public final void boost(float delta) {
        drift(delta);
    }

    public final void idle(float delta) {
        reverse(delta);
    }

    public final void turnLeft(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().block());
            FishBehavior behavior = movement;
            // The period is looked up after setCurrentMove, keyed on what getAction returns at
            // that point. If the lookup yields null, floatValue throws NullPointerException.
            Object period = player.getActionPeriodMap().get(player.getAction());
            behavior.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            // On frames without the paused flag, the timers are advanced by delta through the
            // defaults helper.
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void turnRight(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().feint());
            FishBehavior behavior = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            behavior.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void nudge(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().dig());
            // Dig starts with a fixed period of 2.0f, so no map entry is needed.
            movement.updateTimers(0.0f, 2.0f);
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void drift(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().set());
            FishBehavior behavior = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            behavior.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void reverse(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().spike());
            FishBehavior behavior = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            // Spike, like block, feint, set and serve, takes its period from the map.
            behavior.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void stop(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().pass());
            // Pass starts its timers with a zero period instead of a map value.
            movement.updateTimers(0.0f, 0.0f);
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }

    public final void handbrake(float delta) {
        if (player.isPaused()) {
            player.clearPaused();
            PlayerAi current = player;
            current.setCurrentMove(current.getActions().serve());
            FishBehavior behavior = movement;
            Object period = player.getActionPeriodMap().get(player.getAction());
            behavior.updateTimers(0.0f, ((Number) period).floatValue());
        } else {
            FishBehavior.updateTimersWithDefaults(movement, delta, 0.0f, 2, null);
        }
    }
}
