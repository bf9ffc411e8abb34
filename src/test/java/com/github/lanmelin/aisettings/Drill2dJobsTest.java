package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.ball.BallController2;
import app.bot.MatchState;
import app.core.MemoryGameScreen;
import com.github.lanmelin.bvc.BattleControllerAlt;
import java.util.function.ToIntFunction;
import org.junit.jupiter.api.Test;

/**
 * Job 9 in 2D, drill by drill: the user opens a one-move drill from the training menu and makes
 * its move by touches, as a user tries again and again: a touch on the own side to stand, one
 * beyond the net for the ball, and one more beyond the net, a little later each try. The move is
 * made when the ball records the user's stroke of that kind.
 */
class Drill2dJobsTest {

    static void makesTheMove(String drill, ToIntFunction<BallController2.TouchState> move) throws Exception {
        MemoryGameScreen game = menu2d();
        tap("TRAINING");
        waitForScreen(MainMenuScreen.class, 10);
        tap("TRAINING 1 MOVE");
        waitForScreen(BattleControllerAlt.class, 10);
        tap(drill);
        CourtScreen court = waitForScreen(CourtScreen.class, 10);
        MatchState player = run(() -> game.getSwatchOne().getPlayerCharacter());
        BallController2 ball = run(() -> game.getCharacterCatalog2().getBallModel());
        int stroke = move.applyAsInt(ball.getTouchStates());
        boolean made = false;
        for (int tries = 0; tries < 40 && !made; tries++) {
            int own = run(player::getCourtSide) == 0 ? 320 : 960;
            touchWindow(own, 530);
            play(court, 0.03f, 100, () -> false);
            touchWindow(1280 - own, 530);
            play(court, 0.005f * (1 + tries % 8), 20, () -> false);
            touchWindow(1280 - own, 530);
            made = play(court, 0.03f, 60, () -> ball.getTouchState() == stroke);
        }
        assertTrue(made, drill + ": the touches make the move");
    }

    @Test
    void attacksTheSetBall() throws Exception {
        makesTheMove("ATTACK TRAINING", BallController2.TouchState::getReel);
    }

    @Test
    void blocksTheAttackAtTheNet() throws Exception {
        makesTheMove("BLOCK TRAINING", BallController2.TouchState::getBid);
    }
}
