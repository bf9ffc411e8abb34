/*
 * Runs one frame of the player character's current action over PlayerAi, FishBehavior and
 * RunActionRouter. Most handlers check isPaused. When it is true, they call clearPaused, start a
 * FishBehavior action and restart its timers at 0, with the duration listed for the current move.
 * Otherwise they advance the timers by delta. updateSkill defers to the RunController instead.
 */
package app.bot;

import app.core.MemoryGame3dScreen;
import org.jetbrains.annotations.NotNull;

public final class PlayerActionController {
    private final MemoryGame3dScreen game;
    private final PlayerAi character;
    private final RunController move;
    private final AiSettings actionTimer;
    private final FishBehavior display;
    private final RunActionRouter moveHelper;


    /**
     * FishBehavior and RunActionRouter are created here over the same game and character;
     * actionTimer is the character's AiSettings, which is read for serve data.
     */
    public PlayerActionController(MemoryGame3dScreen game,
                            @NotNull PlayerAi character,
                            @NotNull RunController move) {
        this.game = game;
        this.character = character;
        this.move = move;
        display = new FishBehavior(this.game, this.character);
        moveHelper = new RunActionRouter(this.game, this.character);
        actionTimer = character.getAiManager();
    }

    public void updateMove(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
            display.startEscape();
            // getActionDelayMap must contain the current move; a missing entry throws
            // NullPointerException when the null is unboxed.
            display.updateTimers(0F,
                    (float) character.getActionDelayMap().get(character.getCurrentMove())
            );
        } else {
            display.updateTimers(delta);
        }
    }

    /**
     * Clears the pause but never starts an action; the motion simply advances by delta, as in
     * updateDodge.
     */
    public void updateBlock(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
        }
        display.applyMotion(delta);
    }

    public void updateDodge(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
        }
        display.applyMotion(delta);
    }

    public void updateHit(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
            // On a fresh hit, motion restarts from zero with the character's z, AI y offset, jump
            // limit and step counter value, plus 0.5.
            display.applyMotion(0, character.getPlayerZ(), character.getAiOffsetY(), character.getJumpLimitY(), .5F, character.getStepCounter().getValue());
        } else {
            display.applyMotion(delta);
        }
    }

    public void updateJump(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
            display.updateTimers(0F,
                    (float) character.getActionDelayMap().get(character.getCurrentMove())
            );
        } else {
            display.updateTimers(delta);
        }
    }

    public void updateAttack(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
            // A high serve starts a right swing and any other starts a left swing; the timer
            // restart that follows applies to either.
            if (actionTimer.getServeData().isServeHigh()) display.startSwingRight();
            else display.startSwingLeft();
            display.updateTimers(0F,
                    (float) character.getActionDelayMap().get(character.getCurrentMove())
            );
        } else {
            display.updateTimers(delta);
        }
    }

    public void updateSkill(float delta) {
        move.updateMove(delta);
    }

    public void updateGuard(float delta) {
        // Nothing happens until the character is ready, so a pending pause survives until then.
        if (character.isReady()) {
            if (character.isPaused()) {
                character.clearPaused();
                display.startSwingDown();
                display.updateTimers(0F,
                        (float) character.getActionDelayMap().get(character.getCurrentMove())
                );
            } else {
                display.updateTimers(delta);
            }
        }
    }

    public void updateRecover(float delta) {
        if (character.isPaused()) {
            character.clearPaused();
            // startFlee runs first. Then a ready character is routed through RunActionRouter, and
            // any other has its speed reset and its counter set to the default move code.
            display.startFlee();
            if (character.isReady()) {
                moveHelper.update();
            } else {
                character.resetPlayerSpeed();
                character.setCounterValue(character.getMoveCodes().getDefault());
            }
        } else {
            display.castHook(delta);
        }
    }
}
