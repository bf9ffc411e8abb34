package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.ball.BallController2;
import app.ball.BallView2;
import app.bot.MatchState;
import app.core.MemoryGameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.github.lanmelin.bvc.BattleControllerAlt;
import java.util.function.BiPredicate;
import java.util.function.ToIntFunction;
import org.junit.jupiter.api.Test;

/**
 * Job 9 in 2D, drill by drill: the user opens a one-move drill from the training menu and makes
 * its move by touches, as a user who watches the ball does: a touch on the own side to stand, one
 * beyond the net once the player stands there, for the drill's ball, and one more beyond the net
 * when that ball comes. The move is made when the ball records the user's stroke of that kind
 * after that timed touch. Each try runs frame by frame on the render thread at a frame time of the
 * program.
 */
class Drill2dJobsTest {
    static final float STEP = 0.02f;

    static void makesTheMove(String drill, ToIntFunction<BallController2.TouchState> move,
                             BiPredicate<MatchState, BallView2> comes) throws Exception {
        MemoryGameScreen game = menu2d();
        tap("TRAINING");
        waitForScreen(MainMenuScreen.class, 10);
        tap("TRAINING 1 MOVE");
        waitForScreen(BattleControllerAlt.class, 10);
        tap(drill);
        CourtScreen court = waitForScreen(CourtScreen.class, 10);
        MatchState player = run(() -> game.getSwatchOne().getPlayerCharacter());
        BallView2 view = run(() -> game.getCharacterCatalog2());
        BallController2 ball = view.getBallModel();
        int stroke = move.applyAsInt(ball.getTouchStates());
        BallController2.GamePhase phases = ball.getPhases();
        int own = run(player::getCourtSide) == 0 ? 320 : 960;
        boolean made = false;
        for (int tries = 0; tries < 20 && !made; tries++) {
            made = run(() -> {
                frameTime(STEP);
                touchFrame(court, own, 530, STEP);
                for (int frame = 0; frame < 300 && !(view.getStateValue() == phases.getIncoming()
                        && player.getPlayerState() == player.getActions().getStill()); frame++) {
                    court.render(STEP);
                }
                touchFrame(court, 1280 - own, 530, STEP);
                boolean timed = false;
                for (int frame = 0; frame < 300 && !timed; frame++) {
                    timed = view.getStateValue() == phases.getOutgoing() && comes.test(player, view);
                    if (!timed) {
                        court.render(STEP);
                    }
                }
                touchFrame(court, 1280 - own, 530, STEP);
                for (int frame = 0; frame < 60 && ball.getTouchState() != stroke; frame++) {
                    court.render(STEP);
                }
                // The program's next frame does not count the time this try held its loop.
                ((Lwjgl3Graphics) Gdx.graphics).resetDeltaTime();
                return timed && ball.getTouchState() == stroke;
            });
        }
        assertTrue(made, drill + ": the touches make the move");
    }

    /** The ball falls below the height, near the player, who stands. */
    static BiPredicate<MatchState, BallView2> fallsByTheStandingPlayer(float height, BiPredicate<MatchState, BallView2> near) {
        float[] last = {0};
        return (player, ball) -> {
            boolean falling = ball.getModelLeft() < last[0];
            last[0] = ball.getModelLeft();
            return falling && ball.getModelLeft() < height && player.getPlayerState() == player.getActions().getStill()
                    && near.test(player, ball);
        };
    }

    @Test
    void setsThePass() throws Exception {
        // The player runs under the pass and stands; the touch comes as the pass falls by the
        // player to 3600 above the sand.
        makesTheMove("SET TRAINING", BallController2.TouchState::getQuickStrike, fallsByTheStandingPlayer(3600, (player, ball) ->
                Math.hypot(player.getPosX() - ball.getModelTop(), player.getPosY() - ball.getModelBottom()) < 1500));
    }

    @Test
    void attacksTheSetBall() throws Exception {
        // The player runs under the set ball and stands; the touch comes as the ball falls from its
        // top by the player to 5500 above the sand, half a second before it reaches the hands.
        makesTheMove("ATTACK TRAINING", BallController2.TouchState::getReel, fallsByTheStandingPlayer(5500, (player, ball) ->
                Math.abs(player.getPosX() - ball.getModelTop()) < 1500));
    }

    @Test
    void blocksTheAttackAtTheNet() throws Exception {
        // The player runs to the net in the attack's line; the touch comes as the attack is 0.45 s
        // from the player.
        makesTheMove("BLOCK TRAINING", BallController2.TouchState::getBid, (player, ball) ->
                Math.abs(player.getPosY() - ball.getModelBottom()) < 200
                        && Math.abs(player.getPosX() - ball.getModelTop()) < 0.45f * ball.getModelWidth());
    }
}
