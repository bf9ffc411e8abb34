package app.bot;

import app.ball.BallView2;
import app.core.MemoryGameScreen;
import j.g.a.c_2;

public final class GameSession {
    private final BallView2 board;
    private final MemoryGameScreen game;

    /**
     * Keeps the screen and its getCharacterCatalog2 board. cp goes only to c_2.e and is not
     * stored.
     */
    public GameSession(final MemoryGameScreen game, final MatchState cp) {
        super();
        c_2.e(game, "game");
        c_2.e(cp, "cp");

        this.game = game;
        game.getViewportHelper();
        this.board = game.getCharacterCatalog2();
        board.getBallModel();
    }

}
