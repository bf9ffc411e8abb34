/*
 * Each update turns the memory card of the screen's second character catalog by the controller's
 * spin multiplied by the frame time, so spin acts as a rate per unit of dt.
 */
package app.ball;

import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowRotator {
    private final MemoryGameScreen game;
    private final BallController2 bp;

    public ArrowRotator(MemoryGameScreen game, BallController2 bp) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(bp, "bp");
        this.game = game;
        this.bp = bp;
    }

    public final void update(float dt) {
        this.game.getCharacterCatalog2().getMemoryCard().rotateBy(this.bp.getSpin() * dt);
    }
}
