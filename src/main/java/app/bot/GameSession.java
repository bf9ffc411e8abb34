package app.bot;

import app.ball.BallView2;
import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

public final class GameSession {
    private final BallView2 board;
    private final MemoryGameScreen game;

    /**
     * Keeps the screen and its getCharacterCatalog2 board. cp goes only to Intrinsics.checkNotNullParameter and is not
     * stored.
     */
    public GameSession(final MemoryGameScreen game, final MatchState cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");

        this.game = game;
        game.getViewportHelper();
        this.board = game.getCharacterCatalog2();
        board.getBallModel();
    }

}
