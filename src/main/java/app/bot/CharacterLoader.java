/*
 * Keeps the game screen and its HUD ball sprite, read from the screen once at construction.
 */
package app.bot;

import app.ball.BallSprite;
import app.core.MemoryGame3dScreen;

public final class CharacterLoader {

    private final MemoryGame3dScreen game;
    private final BallSprite memoryCard;

    public CharacterLoader(MemoryGame3dScreen game, PlayerAi cp) {
        this.game = game;
        this.game.getViewportHelper();
        this.memoryCard = this.game.getHud();
        this.memoryCard.getBallModel();
    }
}
