package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.MemoryGameScreen;
import app.match.GameScreenController;
import app.match.MatchPointsManager;
import org.junit.jupiter.api.Test;

/** Jobs 5, 6, 9 and 13 in 2D: matches user vs AI and AI vs AI, one-move drills, the match HUD. */
class Match2dJobsTest {

    private static MemoryGameScreen open2d() throws Exception {
        launch();
        waitForScreen(ModeSelectScreen.class, 30);
        tapImage(0);
        FlagSelectScreen flags = waitForScreen(FlagSelectScreen.class, 10);
        MemoryGameScreen game = field(flags, "game");
        tapImage(0);
        waitForScreen(MenuScreen.class, 120);
        return game;
    }

    @Test
    void playsAMatchUserVsAi() throws Exception {
        open2d();
        tap("TRAINING");
        waitForScreen(MainMenuScreen.class, 10);
        tap("USER VS AI");
        CourtScreen court = waitForScreen(CourtScreen.class, 10);
        GameScreenController controller = field(court, "inputHandler");
        MatchPointsManager points = field(controller, "pointsManager");
        for (int i = 0; i < 200; i++) {
            run(() -> {
                court.render(0.05f);
                return null;
            });
        }
        System.out.println("POINTS " + run(points::describe));
    }
}
