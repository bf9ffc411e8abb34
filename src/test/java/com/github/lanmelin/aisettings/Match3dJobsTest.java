package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.PlayerAi;
import app.core.MemoryGame3dScreen;
import app.match.MatchPointsManager3D;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.lanmelin.bvc.BattleController;
import org.junit.jupiter.api.Test;

/**
 * Jobs 7, 8, 10 and 13 in 3D: a match user vs AI, a match AI vs AI, the one-move drills and the
 * match HUD. The match screen is stepped by its own render, with a large step or with the frame
 * times the desktop program gets (a match in real time takes minutes); touches go through the
 * window as a user's do.
 */
class Match3dJobsTest {

    static GameplayScreen openMatch(String mode) throws Exception {
        tap("TRAINING");
        waitForScreen(ModeMenuScreen.class, 10);
        tap(mode);
        return waitForScreen(GameplayScreen.class, 10);
    }

    static MatchPointsManager3D points(GameplayScreen match) throws ReflectiveOperationException {
        return field(field(match, "inputController"), "pointsManager");
    }

    static void playToTheEndAndTouch(GameplayScreen match, boolean ended) throws Exception {
        MatchPointsManager3D points = points(match);
        assertTrue(ended, run(points::describe));
        String result = run(points::describe);
        assertTrue(result.matches("(player|enemy) win (\\d+) vs \\d+"), result);
        assertEquals(Integer.parseInt(result.split(" ")[2]), Math.max(points.getPlayerPoints(), points.getEnemyPoints()));
        // The panel shows the result; a touch then leaves the match for the play-mode menu.
        Label line = field(field(match, "hudBuilder"), "trainingLabel");
        assertTrue(run(() -> line.getText().toString()).startsWith(result));
        touchWindow(700, 450);
        waitForScreen(ModeMenuScreen.class, 10);
    }

    @Test
    void playsAMatchUserVsAiToItsEndAndBackToTheModeMenu() throws Exception {
        MemoryGame3dScreen game = menu3d();
        GameplayScreen match = openMatch("USER VS AI");
        PlayerAi player = run(() -> game.getSwatchOne().getPlayerCharacter());
        assertFalse(run(player::isReady), "the user's character waits for the user");
        // A touch on the court hands the character its next actions.
        touchWindow(700, 450);
        waitFor(player::isReady, 5);
        playToTheEndAndTouch(match, play(match, 0.1f, 4000, points(match)::isFinished));
    }

    /** Serves were returned (a receive, set, attack, block or dive) and both pairs won points. */
    static boolean returnedAndBothScored(java.util.Set<Integer> touches, app.ball.BallController2 ball, MatchPointsManager3D points) {
        touches.add(ball.getTouchState());
        return touches.stream().anyMatch(t -> t > ball.getTouchStates().getServe() && t <= ball.getTouchStates().getFish())
                && points.getPlayerPoints() > 0 && points.getEnemyPoints() > 0;
    }

    @Test
    void watchesAMatchAiVsAi() throws Exception {
        MemoryGame3dScreen game = menu3d();
        tap("TRAINING");
        waitForScreen(ModeMenuScreen.class, 10);
        // The match is stepped as the desktop program steps it here. Its first points are played
        // in one visit to the render thread with the program's random draws seeded, so that they
        // play the same on every run of this test alone: with seed 116 the player's pair leads 2-0
        // when an attacker wins the third point with a timed (power) shot, which would hold the
        // match there if that shot's ball hung in the air.
        app.ball.BallController2 ball = run(() -> game.getHud().getBallModel());
        java.util.Set<Integer> touches = new java.util.TreeSet<>();
        boolean[] seen = new boolean[3];
        GameplayScreen match = run(() -> {
            seedRandom(116);
            tap(button("AI VS AI"));
            GameplayScreen court = (GameplayScreen) ((MainGame) com.badlogic.gdx.Gdx.app.getApplicationListener()).getScreen();
            // The own character plays on autoplay, and the seat the serve rotation names walks in
            // and tosses the ball.
            PlayerAi[] seats = {game.getSwatchOne().getPlayerCharacter(), game.getSwatchTwo().getPlayerCharacter(),
                    game.getSwatchThree().getPlayerCharacter(), game.getSwatchFour().getPlayerCharacter()};
            seen[0] = seats[0].isReady();
            app.match.ServeRotator rotation = field(field(court, "inputController"), "stageUpdater");
            PlayerAi server = seats[rotation.getCurrentRotation()];
            MatchPointsManager3D points = points(court);
            for (int frame = 0; frame < 3000 && !seen[2]; frame++) {
                frameTime(FRAME_TIMES[frame % FRAME_TIMES.length]);
                court.render(FRAME_TIMES[frame % FRAME_TIMES.length]);
                seen[1] |= server.getMoveCode() == server.getMoveCodes().getServePodbros();
                seen[2] = returnedAndBothScored(touches, ball, points);
            }
            return court;
        });
        assertTrue(seen[0], "the own character plays on autoplay");
        assertTrue(seen[1], "the serving seat tosses the ball");
        MatchPointsManager3D points = points(match);
        assertTrue(seen[2] || play(match, FRAME_TIMES, 8000, () -> returnedAndBothScored(touches, ball, points)),
                touches + " " + run(points::describe));
        // The match goes on to its end.
        playToTheEndAndTouch(match, play(match, FRAME_TIMES, 30000, points::isFinished));
    }

    @Test
    void practisesEachMoveAndReturnsToTheTrainingMenu() throws Exception {
        MemoryGame3dScreen game = menu3d();
        // The training menu hands the character back to the user after an AI VS AI match; the
        // user's touches then drive the drills.
        GameplayScreen match = openMatch("AI VS AI");
        Table hud = field(match, "hudTable");
        touchWindow(640, 5);
        waitFor(hud::isVisible, 5);
        tap("exit\ngame");
        waitForScreen(ModeMenuScreen.class, 10);
        tap("TRAINING 1 MOVE");
        waitForScreen(BattleController.class, 10);
        String[] drills = {"SERVE TRAINING", "DEFENSE TRAINING", "SET TRAINING", "ATTACK TRAINING", "BLOCK TRAINING"};
        for (String drill : drills) {
            tap(drill);
            GameplayScreen court = waitForScreen(GameplayScreen.class, 10);
            // The first frame sets the drill up: the start style becomes its running style.
            play(court, 0.05f, 20, () -> true);
            assertTrue(run(game::getSelectedStyle) < 5, drill);
            app.ball.BallSprite ball = run(game::getHud);
            PlayerAi player = run(() -> game.getSwatchOne().getPlayerCharacter());
            java.util.concurrent.Callable<String> state = () -> ball.getBallX() + " " + ball.getBallY() + " " + ball.getModelH()
                    + " " + player.getBallX() + " " + player.getBallY();
            String before = run(state);
            if (drill.startsWith("SERVE")) {
                play(court, 0.05f, 40, () -> false);
                assertEquals(before, run(state), "the serve drill waits for the user's touch");
            }
            // The user's touches drive the drill (the serve drill waits for one to toss the ball).
            for (int touch = 0; touch < 3; touch++) {
                touchWindow(900, 400);
                play(court, 0.05f, 40, () -> false);
            }
            assertNotEquals(before, run(state), drill + " runs");
            Table panel = field(court, "hudTable");
            touchWindow(640, 5);
            waitFor(panel::isVisible, 5);
            tap("exit\ngame");
            waitForScreen(BattleController.class, 10);
        }
        tap("MENU");
        waitForScreen(ModeMenuScreen.class, 10);
    }

    static GameplayScreen openDrill(String drill) throws Exception {
        tap("TRAINING");
        waitForScreen(ModeMenuScreen.class, 10);
        tap("TRAINING 1 MOVE");
        waitForScreen(BattleController.class, 10);
        tap(drill);
        return waitForScreen(GameplayScreen.class, 10);
    }

    /**
     * Renders one frame per visit to the render thread: the program's own frames between the
     * visits then stay short, so a touch comes at the moment the condition held.
     */
    static boolean playClosely(GameplayScreen screen, float step, int frames, java.util.function.BooleanSupplier done)
            throws Exception {
        for (int frame = 0; frame < frames; frame++) {
            if (run(() -> {
                screen.render(step);
                return done.getAsBoolean();
            })) {
                return true;
            }
        }
        return false;
    }

    @Test
    void walksTossesAndStrikesTheServeInTheServeDrill() throws Exception {
        MemoryGame3dScreen game = menu3d();
        GameplayScreen court = openDrill("SERVE TRAINING");
        PlayerAi player = run(() -> game.getSwatchOne().getPlayerCharacter());
        app.ball.BallSprite ball = run(game::getHud);
        app.ball.BallController2 model = ball.getBallModel();
        float centre = run(() -> game.getViewportHelper().getCenterX());
        boolean left = run(() -> player.getBallX() < centre);
        // A touch on the own half walks the server along the baseline with the ball.
        float y = run(player::getBallY);
        touchWindow(left ? 320 : 960, 450);
        assertTrue(play(court, 0.05f, 400, () -> player.getBallY() != y && player.isStaying()), "the server walks");
        // Then a touch on the other half tosses the ball, and one at the top of the toss strikes
        // the serve over the net (a touch much later misses the ball: a few tosses).
        boolean served = false;
        for (int toss = 0; toss < 3 && !served; toss++) {
            touchWindow(left ? 960 : 320, 450);
            assertTrue(playClosely(court, 0.01f, 300, () -> model.getElapsed() > model.getFirstDuration() + 0.05f
                    && ball.getModelLeft() > 1000), "the server tosses the ball");
            touchWindow(left ? 960 : 320, 450);
            served = playClosely(court, 0.01f, 300, () -> model.getTouchState() == model.getTouchStates().getServe()
                    && ball.getBallX() > centre == left);
            play(court, 0.05f, 400, () -> ball.getStateValue() == 0 && player.isStaying());
        }
        assertTrue(served, "the serve flies to the other side");
    }

    @Test
    void blocksTheAttackAtTheNetInTheBlockDrill() throws Exception {
        MemoryGame3dScreen game = menu3d();
        GameplayScreen court = openDrill("BLOCK TRAINING");
        PlayerAi player = run(() -> game.getSwatchOne().getPlayerCharacter());
        app.ball.BallSprite ball = run(game::getHud);
        app.ball.BallController2 model = ball.getBallModel();
        float centre = run(() -> game.getViewportHelper().getCenterX());
        // The other side takes a ball while the player waits at the net; a touch on that half
        // has it attack at the player, who steps onto the ball's line. A second touch there, in
        // the court's middle depth (straight ahead), has the player block the attack.
        boolean blocked = false;
        for (int attack = 0; attack < 3 && !blocked; attack++) {
            assertTrue(playClosely(court, 0.02f, 1000, () -> player.isStaying()
                    && ball.getStateValue() == model.getPhases().firstHit() && model.getAlpha() < model.getDuration() / 2),
                    "the other side takes the ball");
            boolean left = run(() -> player.getBallX() < centre);
            touchWindow(left ? 960 : 320, 520);
            assertTrue(playClosely(court, 0.02f, 100, () -> ball.getStateValue() == model.getPhases().secondHit()
                    && player.isStaying()), "an attack flies at the player");
            touchWindow(left ? 960 : 320, 520);
            blocked = playClosely(court, 0.02f, 100, () -> model.getTouchState() == model.getTouchStates().getBid());
        }
        assertTrue(blocked, "the player blocks the attack");
    }

    @Test
    void strikesTheAttackAtTheSetBallInTheAttackDrill() throws Exception {
        MemoryGame3dScreen game = menu3d();
        GameplayScreen court = openDrill("ATTACK TRAINING");
        PlayerAi player = run(() -> game.getSwatchOne().getPlayerCharacter());
        app.ball.BallSprite ball = run(game::getHud);
        app.ball.BallController2 model = ball.getBallModel();
        app.ball.BallController2.GamePhase phases = model.getPhases();
        float centre = run(() -> game.getViewportHelper().getCenterX());
        // A ball is tossed to the player, who stands; a touch on the other half as it rises sets a
        // ball by the net and the player runs under it. A second touch there as the set ball falls
        // from its top by the standing player, still 5000 above the sand, strikes the attack over
        // the net (a set the player stands under only later goes by).
        boolean attacked = false;
        for (int tries = 0; tries < 10 && !attacked; tries++) {
            playClosely(court, 0.02f, 600, () -> player.isStaying() && ball.getStateValue() == phases.firstHit()
                    && model.getElapsed() < model.getFirstDuration());
            boolean left = run(() -> player.getBallX() < centre);
            touchWindow(left ? 960 : 320, 450);
            if (playClosely(court, 0.02f, 150, () -> ball.getStateValue() == phases.secondHit()
                    && model.getElapsed() > model.getFirstDuration() && ball.getModelLeft() > 5000 && player.isStaying())) {
                touchWindow(left ? 960 : 320, 450);
                attacked = playClosely(court, 0.02f, 150, () -> model.getTouchState() == model.getTouchStates().getReel()
                        && ball.getBallX() < centre != left);
            }
        }
        assertTrue(attacked, "the player strikes the attack over the net");
    }

    @Test
    void usesTheMatchHudWhichPausesTheMatch() throws Exception {
        MemoryGame3dScreen game = menu3d();
        GameplayScreen match = openMatch("AI VS AI");
        Table panel = field(match, "hudTable");
        assertFalse(run(panel::isVisible));
        PlayerAi player = run(() -> game.getSwatchOne().getPlayerCharacter());
        play(match, 0.05f, 20, () -> true);
        // A touch in the top strip shows the panel and holds the match still.
        touchWindow(640, 5);
        waitFor(panel::isVisible, 5);
        float[] still = run(() -> new float[]{player.getBallX(), player.getBallY(), player.getElapsed()});
        play(match, 0.05f, 40, () -> false);
        assertArrayEquals(still, run(() -> new float[]{player.getBallX(), player.getBallY(), player.getElapsed()}));
        Object hud = field(match, "hudBuilder");
        CheckBox effectsMute = field(hud, "checkB");
        float effects = run(() -> game.getCardDeck().getVolume());
        run(() -> {
            tap(effectsMute);
            return null;
        });
        assertEquals(0f, run(() -> game.getCardDeck().getVolume()));
        run(() -> {
            tap((Actor) field(hud, "plusB"));
            return null;
        });
        assertEquals(Math.min(1f, effects + 0.2f), run(() -> game.getCardDeck().getVolume()), 0.001f);
        assertFalse(run(effectsMute::isChecked), "a volume step clears the mute box");
        CheckBox musicMute = field(hud, "checkA");
        float music = run(() -> game.getCardShuffler().getVolume());
        run(() -> {
            tap((Actor) field(hud, "minusA"));
            tap(musicMute);
            return null;
        });
        assertTrue(run(musicMute::isChecked));
        assertTrue(run(() -> game.getCardShuffler().getVolume()) < music);
        Label status = field(hud, "trainingLabel");
        int percent = (int) (100 * run(() -> game.getCardShuffler().getVolume()));
        assertTrue(run(() -> status.getText().toString()).contains("music " + percent + "%"), run(() -> status.getText().toString()));
        // The stat bars show both sides' current stats.
        Float[] stats = run(() -> player.getStateMachine().getState().getValues());
        ProgressBar energy = field(field(hud, "barsPanelA"), "energyBar");
        assertEquals(stats[2], run(energy::getValue), 0.5f);
        // Another touch in the strip hides the panel and the match goes on.
        touchWindow(640, 5);
        waitFor(() -> !panel.isVisible(), 5);
        play(match, 0.05f, 40, () -> false);
        assertNotEquals(still[2], run(player::getElapsed));
        touchWindow(640, 5);
        waitFor(panel::isVisible, 5);
        tap("exit\ngame");
        waitForScreen(ModeMenuScreen.class, 10);
    }
}
