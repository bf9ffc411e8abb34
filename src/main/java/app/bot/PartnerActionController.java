/*
 * Runs one frame of a partner character's current action. Most handlers test the MatchState flag.
 * When it is set, they call clearPaused, start a new FishAiController action and restart its timer
 * at 0, with the duration looked up for the current player state. Otherwise they advance that
 * timer by delta. updateSkill hands the frame to the WalkController, and updateRecover either
 * routes through WalkActionRouter or resets the character.
 */
package app.bot;

import app.core.MemoryGameScreen;
import org.jetbrains.annotations.NotNull;

public final class PartnerActionController {
    private final MemoryGameScreen game;
    private final MatchState character;
    private final WalkController move;
    private final AiSettings actionTimer;
    private final FishAiController display;
    private final WalkActionRouter moveHelper;


    /**
     * Builds its own FishAiController and WalkActionRouter over the same game and character, so
     * they share that character's state; actionTimer is the character's AiSettings.
     */
    public PartnerActionController(MemoryGameScreen game,
                            @NotNull MatchState cp,
                            @NotNull WalkController move) {
        this.game = game;
        this.character = cp;
        this.move = move;
        display = new FishAiController(this.game, this.character);
        moveHelper = new WalkActionRouter(this.game, this.character);
        actionTimer=cp.getAiManager();
    }

    public void updateMove(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
            display.switchToFlee();
            // The delay map must hold an entry for the current player state; a missing one fails
            // with NullPointerException when it is unboxed for the cast.
            display.setActionPeriod(0F,
                    (float) character.getDelayMap().get(character.getPlayerState())
            );
        } else {
            display.setActionPeriod(delta);
        }
    }

    /**
     * Block and dodge start no new action: after clearPaused, they only advance the fall by delta
     * each frame.
     */
    public void updateBlock(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
        }
        display.applyFall(delta);
    }

    public void updateDodge(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
        }
        display.applyFall(delta);
    }

    public void updateHit(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
            // Restarts the fall with zero elapsed time from the character's depth, animation ids,
            // x position and motion mode, with 0.5 as the fifth argument.
            display.applyFall(0, character.getBallDepthValue(), character.getAnimIds(), character.getPlayerX(), .5F, character.getMotionProfile().mode());
        } else {
            display.applyFall(delta);
        }
    }

    public void updateJump(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
            display.setActionPeriod(0F,
                    (float) character.getDelayMap().get(character.getPlayerState())
            );
        } else {
            display.setActionPeriod(delta);
        }
    }

    public void updateAttack(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
            // Serve data decides how the attack opens: a high serve calls setTargetWait and any
            // other calls setNextAction, both before the timer restarts.
            if (actionTimer.getServeData().isServeHigh()) display.setTargetWait();
            else display.setNextAction();
            display.setActionPeriod(0F,
                    (float) character.getDelayMap().get(character.getPlayerState())
            );
        } else {
            display.setActionPeriod(delta);
        }
    }

    public void updateSkill(float delta) {
        move.updateMove(delta);
    }

    public void updateGuard(float delta) {
        // Until isReady is true nothing runs, so the flag stays set and is handled on the first
        // ready frame.
        if (character.isReady()) {
            if (character.getFlag()) {
                character.clearPaused();
                display.setTargetFlee();
                display.setActionPeriod(0F,
                        (float) character.getDelayMap().get(character.getPlayerState())
                );
            } else {
                display.setActionPeriod(delta);
            }
        }
    }

    public void updateRecover(float delta) {
        if (character.getFlag()) {
            character.clearPaused();
            display.launchTowardFish();
            // After launchTowardFish, a ready character goes to WalkActionRouter.update; otherwise
            // it is reset and its counter is set to the state machine's default.
            if (character.isReady()) {
                moveHelper.update();
            } else {
                character.reset();
                character.setCounterValue(character.getStateMachine().getDefault());
            }
        } else {
            display.castHook(delta);
        }
    }
}
