/*
 * Runs one frame of a computer player. The game's level index picks the movement driver,
 * ShotStateMachine for level B and MoveController for level A, and FishBehavior then updates and
 * sounds the current action. The class also sets the player's flag when the layout reports
 * not-at-top, and it forwards hook offsets to FishBehavior.
 */
package app.bot;

import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;

/**
 * Movement and action orchestration for the AI-controlled player.
 */
public final class CharacterController {
    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    private final ScreenLayout rules;
    private final ShotStateMachine movement;
    private final FishBehavior actionHelper;
    private final MoveController jumpHelper;

    public CharacterController(MemoryGame3dScreen game, PlayerAi cp) {
        this.game = game;
        this.player = cp;
        this.rules = this.game.getViewportHelper();
        this.movement = new ShotStateMachine(this.game, this.player);
        this.actionHelper = new FishBehavior(this.game, this.player);
        this.jumpHelper = new MoveController(this.game, this.player);
    }

    public final void update(float deltaTime) {
        int mode3D = this.game.getLevelIndex();
        if (mode3D == this.game.getLevel().getLevelB()) {
            this.movement.update(deltaTime);
        } else if (mode3D == this.game.getLevel().getLevelA()) {
            this.jumpHelper.update(deltaTime);
        }
        // Any other level index skips movement, but the action update and its sound still run
        // every frame, in this order.
        FishBehavior helper = this.actionHelper;
        helper.updateAction();
        helper.playActionSound();
    }

    public final void enableAutoPlay() {
        if (this.rules.isNotAtTop()) {
            this.player.setFlag(true);
        }
    }

    public final void applyOffset(float difficultyScale, float localStuff) {
        // Both values are forwarded unchanged, with 0 as the third position argument.
        FishBehavior.setHookPositionWithDefaults(this.actionHelper, difficultyScale, localStuff, 0.0f, 4, null);
    }
}
