/*
 * Each action method either applies the action now or hands the caller's delay to the AI
 * controller, depending on the panel flag. When the flag is set, the method resets the idle timer
 * and writes one of the court's action codes onto the panel. It then gives the AI controller a
 * period that starts at 0, usually sized from the delay map entry for the current player state.
 * Several public methods only forward to another one: boost and drift go to moveUp, idle and
 * reverse to moveDown, coast to turnLeft, and brake to turnRight.
 */
package app.bot;

import app.core.MemoryGameScreen;
import org.jetbrains.annotations.NotNull;

/**
 * Эмулятор основных действий игрока.
 * Если игрок может действовать, действие задаётся ему сразу, а AI-контроллер получает
 * период, в течение которого игрок не двигается. Иначе AI-контроллер получает задержку действия.
 */
public final class ActionController {
    private final MemoryGameScreen game;
    private final FishAiController animator;
    private final MatchState panel;

    public ActionController(@NotNull MemoryGameScreen game, @NotNull MatchState panel) {
        this.game = game;
        this.panel = panel;
        // The AI controller is built here from the same game and panel, so the action methods
        // drive this instance and share the panel's state with it.
        this.animator = new FishAiController(game, panel);
    }

    public final void boost(float delay){
        moveUp(delay);
    }

    public final void idle(float delay){
        moveDown(delay);
    }

    public final void coast(float delay){
        turnLeft(delay);
    }

    public final void brake(float delay){
        turnRight(delay);

    }

    public final void moveUp(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getUpCode());
            // The period starts at 0 and its length is the delay map entry for the current player
            // state; a missing entry makes floatValue throw a NullPointerException.
            animator.setActionPeriod(0.0F, ((Number)panel.getDelayMap().get(panel.getPlayerState())).floatValue());
        }
        else {
            // With the flag off, no action code is written and the idle timer is not reset; only
            // the caller's delay reaches the AI controller.
            animator.setActionPeriod(delay);
        }
    }

    public final void moveDown(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getDownCode());
            animator.setActionPeriod(0.0F, ((Number)panel.getDelayMap().get(panel.getPlayerState())).floatValue());
        }
        else {
            animator.setActionPeriod(delay);
        }
    }

    public final void nudge(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getIdleCode());
            // Unlike the other actions, the period length here is fixed at 2.0 and does not come
            // from the delay map.
            animator.setActionPeriod(0.0F, 2.0F);
        }
        else {
            animator.setActionPeriod(delay);
        }
    }

    public final void  turnLeft(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getTurnLeftCode());
            animator.setActionPeriod(0.0F, ((Number)panel.getDelayMap().get(panel.getPlayerState())).floatValue());
        }
        else {
            animator.setActionPeriod(delay);
        }
    }

    public final void turnRight(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getTurnRightCode());
            animator.setActionPeriod(0.0F, ((Number)panel.getDelayMap().get(panel.getPlayerState())).floatValue());
        }
        else {
            animator.setActionPeriod(delay);
        }
    }

    public final void stop(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getHoldCode());
            // The hold code gets a zero-length period, so no waiting time follows it.
            animator.setActionPeriod(0.0F, 0.0F);
        }
        else {
            animator.setActionPeriod(delay);
        }
    }

    public final void handbrake(float delay) {
        if(panel.getFlag()) {
            panel.resetIdleTimer();
            panel.setActionState(panel.getCourt().getFlipCode());
            animator.setActionPeriod(0.0F, ((Number)panel.getDelayMap().get(panel.getPlayerState())).floatValue());
        }
        else {
            animator.setActionPeriod(delay);
        }
    }

    /** Drift issues the up action, with the same delay handling. */
    public final void drift(float delay) {
        moveUp(delay);
    }

    /** Reverse issues the down action, with the same delay handling. */
    public final void reverse(float delay) {
        moveDown(delay);
    }
}
