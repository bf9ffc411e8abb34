package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.ball.BallController2;
import app.bot.MatchState;
import app.core.MemoryGameScreen;
import app.match.MatchPointsManager;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.lanmelin.bvc.BattleControllerAlt;
import org.junit.jupiter.api.Test;

/**
 * Jobs 5, 6, 9 and 13 in 2D: a match user vs AI, a match AI vs AI, the one-move drills and the
 * match HUD (its "exit game" is taken from a match in job 6 and from the drills in job 9). The
 * match screen is stepped by its own render with a large step, as a long match would take minutes
 * in real time; touches go through the window as a user's do.
 */
class Match2dJobsTest {

    static CourtScreen openMatch(String mode) throws Exception {
        tap("TRAINING");
        waitForScreen(MainMenuScreen.class, 10);
        tap(mode);
        return waitForScreen(CourtScreen.class, 10);
    }

    static MatchPointsManager points(CourtScreen court) throws ReflectiveOperationException {
        return field(field(court, "inputHandler"), "pointsManager");
    }

    /** Leaves the match by the "exit game" of the panel a touch in the top strip shows. */
    static void leave(Table panel) throws Exception {
        touchWindow(640, 5);
        waitFor(panel::isVisible, 5);
        tap("exit\ngame");
    }

    @Test
    void playsAMatchUserVsAiToItsEndAndBackToTheMenu() throws Exception {
        MemoryGameScreen game = menu2d();
        CourtScreen court = openMatch("USER VS AI");
        MatchState player = run(() -> game.getSwatchOne().getPlayerCharacter());
        assertFalse(run(player::isReady), "the user's character waits for the user");
        BallController2 ball = run(() -> game.getCharacterCatalog2().getBallModel());
        // Either side serves first, at random: the user starts the match again until it is theirs.
        for (int i = 0; i < 40 && !(play(court, 0.05f, 600, () -> ball.isInGame()
                || player.getPlayerIndex() == player.getStateMachine().stateT() && player.isActionDone()) && !run(ball::isInGame)); i++) {
            leave(field(court, "cornerTable"));
            waitForScreen(MainMenuScreen.class, 10);
            tap("USER VS AI");
            court = waitForScreen(CourtScreen.class, 10);
        }
        // A touch beyond the net tosses the ball, a second one 1.45 s later strikes the serve.
        CourtScreen match = court;
        int beyond = run(player::getCourtSide) == 0 ? 960 : 320;
        String first = run(() -> {
            touchFrame(match, beyond, 450, 0.05f);
            for (int frame = 0; frame < 28; frame++) {
                match.render(0.05f);
            }
            touchFrame(match, beyond, 450, 0.05f);
            for (int frame = 0; frame < 60 && ball.getTouchState() == ball.getTouchStates().getFresh() && !ball.isPhaseListed(); frame++) {
                match.render(0.05f);
            }
            return ball.getHitStates().describe(ball.getHitState()) + " ! " + ball.getTouchStates().describe(ball.getTouchState());
        });
        assertEquals("p1 ! serve", first, "the rally's first contact is the user's serve");
        MatchPointsManager points = points(court);
        // The user's touches step the character (the serve walk, the toss, the strokes) until
        // the match ends; a touch beyond the net tosses the serve. None is given once it has
        // ended, as a touch then leaves the match.
        for (int i = 0; i < 800 && !run(points::isFinished); i++) {
            run(() -> {
                if (!points.isFinished()) {
                    touchFrame(match, player.getCourtSide() == 0 ? 960 : 320, 450, 0.05f);
                }
                return null;
            });
            play(court, 0.05f, 20, points::isFinished);
        }
        assertTrue(run(points::isFinished), run(points::describe));
        assertFalse(run(player::isReady), "the touches leave the character to the user");
        String result = run(points::describe);
        assertTrue(result.matches("(player|enemy) win (\\d+) vs \\d+"), result);
        assertEquals(Integer.parseInt(result.split(" ")[2]), Math.max(points.getPlayerPoints(), points.getEnemyPoints()));
        // After the end, a touch leaves the match for the play-mode menu.
        touchWindow(700, 450);
        waitForScreen(MainMenuScreen.class, 10);
    }

    @Test
    void watchesAMatchAiVsAiAndLeavesItThroughTheHud() throws Exception {
        MemoryGameScreen game = menu2d();
        CourtScreen court = openMatch("AI VS AI");
        MatchState player = run(() -> game.getSwatchOne().getPlayerCharacter());
        assertTrue(run(player::isReady), "the own character plays on autoplay");
        MatchState partner = run(() -> game.getSwatchTwo().getPlayerCharacter());
        float[] start = run(() -> new float[]{player.getPosX() + player.getPosY(), partner.getPosX() + partner.getPosY()});
        MatchPointsManager points = points(court);
        // A seat may keep its place for many points, so the own pair's walks are watched on every
        // visit: one of the two walks without a touch.
        boolean[] walked = {false};
        assertTrue(play(court, 0.2f, 1500, () -> (walked[0] |= player.getPosX() + player.getPosY() != start[0]
                || partner.getPosX() + partner.getPosY() != start[1]) && points.getPlayerPoints() + points.getEnemyPoints() >= 2),
                run(points::describe));
        assertTrue(walked[0], "the own pair walked without a touch");
        leave(field(court, "cornerTable"));
        waitForScreen(MainMenuScreen.class, 10);
    }

    @Test
    void practisesEachMoveAndReturnsToTheTrainingMenu() throws Exception {
        MemoryGameScreen game = menu2d();
        // The character starts on autoplay; a visit to USER VS AI hands it to the user, whose
        // touches then drive the drills.
        CourtScreen match = openMatch("USER VS AI");
        leave(field(match, "cornerTable"));
        waitForScreen(MainMenuScreen.class, 10);
        tap("TRAINING 1 MOVE");
        waitForScreen(BattleControllerAlt.class, 10);
        String[] drills = {"SERVE TRAINING", "DEFENSE TRAINING", "SET TRAINING", "ATTACK TRAINING", "BLOCK TRAINING"};
        for (String drill : drills) {
            tap(drill);
            CourtScreen court = waitForScreen(CourtScreen.class, 10);
            MatchState player = run(() -> game.getSwatchOne().getPlayerCharacter());
            // The first frames run the drill's setup (its rules: Match2dRulesTest).
            play(court, 0.05f, 20, () -> true);
            float x = run(player::getPosX);
            float y = run(player::getPosY);
            app.ball.BallController2 ball = run(() -> game.getCharacterCatalog2().getBallModel());
            float ballX = run(ball::getX);
            float ballZ = run(ball::getAltitude);
            if (drill.startsWith("SERVE")) {
                // The serve waits for the user: a touch tosses the ball.
                play(court, 0.05f, 20, () -> false);
                assertEquals(ballZ, run(ball::getAltitude), 0.01f);
                touchWindow(900, 400);
            }
            play(court, 0.05f, 60, () -> false);
            boolean moved = run(() -> player.getPosX() != x || player.getPosY() != y
                    || ball.getX() != ballX || ball.getAltitude() != ballZ);
            assertTrue(moved, drill + " runs");
            Table panel = field(court, "cornerTable");
            leave(panel);
            waitForScreen(BattleControllerAlt.class, 10);
        }
        tap("MENU");
        waitForScreen(MainMenuScreen.class, 10);
    }

    @Test
    void usesTheMatchHud() throws Exception {
        MemoryGameScreen game = menu2d();
        CourtScreen court = openMatch("USER VS AI");
        Table panel = field(court, "cornerTable");
        assertFalse(run(panel::isVisible));
        play(court, 0.05f, 20, () -> true);
        // A touch in the top strip shows the panel; another hides it again.
        touchWindow(640, 5);
        waitFor(panel::isVisible, 5);
        Object hud = field(court, "courtHelper");
        CheckBox musicMute = field(hud, "checkA");
        CheckBox effectsMute = field(hud, "checkB");
        float effects = run(() -> game.getCardDeck().getVolume());
        run(() -> {
            tap(effectsMute);
            return null;
        });
        assertEquals(0f, run(() -> game.getCardDeck().getVolume()));
        run(() -> {
            tap((com.badlogic.gdx.scenes.scene2d.Actor) field(hud, "plusB"));
            return null;
        });
        assertEquals(Math.min(1f, effects + 0.2f), run(() -> game.getCardDeck().getVolume()), 0.001f);
        assertFalse(run(effectsMute::isChecked), "a volume step clears the mute box");
        float music = run(() -> game.getCardShuffler().getVolume());
        run(() -> {
            tap((com.badlogic.gdx.scenes.scene2d.Actor) field(hud, "minusA"));
            tap(musicMute);
            return null;
        });
        assertTrue(run(musicMute::isChecked));
        assertEquals(0f, run(() -> game.getCardShuffler().getCurrentMusic().getVolume()), "the track is muted");
        assertTrue(run(() -> game.getCardShuffler().getVolume()) < music);
        com.badlogic.gdx.scenes.scene2d.ui.Label status = field(hud, "trainingLabel");
        int percent = (int) (100 * run(() -> game.getCardShuffler().getVolume()));
        assertTrue(run(() -> status.getText().toString()).contains("music " + percent + "%"), run(() -> status.getText().toString()));
        // The stat bars show the characters' current stats.
        Float[] stats = run(() -> game.getSwatchOne().getPlayerCharacter().getPeriodFrames().getState().getValues());
        ProgressBar dope = field(field(hud, "barsPanelA"), "dopeBar");
        assertEquals(stats[0], run(dope::getValue), 0.5f);
        touchWindow(640, 5);
        waitFor(() -> !panel.isVisible(), 5);
    }
}
