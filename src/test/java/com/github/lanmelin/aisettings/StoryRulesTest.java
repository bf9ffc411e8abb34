/*
 * Checks StoryProgress on its own, then through the 2D story screen. The rules tested are the
 * per-level thresholds, a cup rating based on enemy points above a level's threshold, results that
 * keep the best points and only ever raise a cup, and a 42-entry map that loads back equal and
 * needs every key. On screen, a level opens only when the level before it has a cup, and a lost
 * match leaves the story exactly as a new StoryProgress.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.MemoryGameScreen;
import app.match.GameScreenController;
import app.match.MatchPointsManager;
import app.story.StoryProgress;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.github.lanmelin.bvc.AttackActions;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The story's rules: cup ratings, recorded results, totals, clearing, the saved map, level locks. */
class StoryRulesTest {

    @Test
    void theCupRatesTheEnemyPointsAgainstTheLevelsThreshold() {
        StoryProgress story = new StoryProgress();
        int[] thresholds = new int[20];
        for (int level = 0; level < 20; level++) {
            thresholds[level] = story.getThreshold(level);
        }
        assertArrayEquals(new int[]{0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 11, 9, 10}, thresholds);
        // The ratings fit enemy points minus the threshold: up to 3 gives 3, up to 6 gives 2, up
        // to 10 gives 1, and 11 gives 0. On level 10, with threshold 4, the points 7, 10, 14 and
        // 15 are 3, 6, 10 and 11 above it, which gives 3, 2, 1 and 0.
        assertEquals("3 3 2 2 1 1 0", story.getRating(1, 0) + " " + story.getRating(1, 3) + " " + story.getRating(1, 4) + " "
                + story.getRating(1, 6) + " " + story.getRating(1, 7) + " " + story.getRating(1, 10) + " " + story.getRating(1, 11));
        assertEquals("3 2 1 0", story.getRating(10, 7) + " " + story.getRating(10, 10) + " " + story.getRating(10, 14) + " "
                + story.getRating(10, 15));
    }

    @Test
    void aResultKeepsTheBestScoreRaisesTheCupOnlyAndReportsTheFirstCup() {
        StoryProgress story = new StoryProgress();
        // Only the first cup on a level returns true. With the third argument as enemy points, 8,
        // 2 and 9 rate cups 1, 3 and 1, so the cup rises to 3 but later calls return false.
        assertTrue(story.recordResult(1, 11, 8));
        assertFalse(story.recordResult(1, 11, 2));
        assertFalse(story.recordResult(1, 11, 9));
        assertTrue(story.recordResult(2, 11, 5));
        // The expected points fit 11 minus the enemy points, with the best kept. On level 1, 8, 2
        // and 9 give 3, 9 and 2, so 9 is kept; on level 2, 5 gives 6. The total is 9 + 6 = 15.
        assertEquals("9 3 6 2", story.getPoints(1) + " " + story.getCup(1) + " " + story.getPoints(2) + " " + story.getCup(2));
        assertEquals(15, (int) story.getTotalPoints());
        assertEquals(5, (int) story.getScore());
        // cup 20 is a multiplier of the total points; other levels and ratings are ignored
        story.setCup(20, 2);
        story.setCup(3, 4);
        story.setCup(21, 1);
        story.setPoints(20, 7);
        assertEquals(35, (int) story.getScore());
        // Level 21 reads -1 and level 3 keeps 0 after a rating of 4. The total stays 15, so points
        // set on level 20 are not counted in it.
        assertEquals("-1 0 15", story.getCup(21) + " " + story.getCup(3) + " " + story.getTotalPoints());
    }

    @Test
    void clearingKeepsTheUnlocksAndTheSavedMapNeedsEveryEntry() {
        StoryProgress story = new StoryProgress();
        story.addVsWin(2);
        story.recordResult(4, 11, 3);
        Map<String, String> saved = story.toMap();
        assertEquals(42, saved.size());
        StoryProgress loaded = new StoryProgress();
        loaded.fromMap(saved);
        // Loading the saved map into a new object must give back an equal map.
        assertEquals(saved, loaded.toMap());
        loaded.reset();
        // reset must give the same map as a fresh StoryProgress.
        assertEquals(new StoryProgress().toMap(), loaded.toMap());
        assertFalse(loaded.isUnlocked("elvien"));
        saved.remove("cup20");
        // Once one key is gone, fromMap fails with a NullPointerException instead of falling back
        // to a default.
        assertThrows(NullPointerException.class, () -> new StoryProgress().fromMap(saved));
    }

    @Test
    void aLevelOpensOnlyAfterThePreviousLevelHasACup() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        run(() -> {
            // Cups on levels 1 and 3 open levels 2 and 4. Level 3 stays locked despite its own
            // cup, because level 2 has none, which gives ooxo. The bar shows 3, which is 2 + 1.
            game.getBank().setCup(1, 2);
            game.getBank().setCup(3, 1);
            return null;
        });
        tap("STORY");
        waitForScreen(AttackActions.class, 10);
        assertEquals("3 ooxoxxxxxxxxxxxx", run(() -> {
            StringBuilder shown = new StringBuilder((int) actors(ProgressBar.class).get(0).getValue() + " ");
            for (CheckBox box : actors(CheckBox.class).subList(0, 16)) {
                shown.append(box.isDisabled() ? 'x' : 'o');
            }
            return shown.toString();
        }));
    }

    @Test
    void aLostStoryMatchRecordsNothing() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        tap("STORY");
        waitForScreen(AttackActions.class, 10);
        tap("PLAY");
        CourtScreen court = waitForScreen(CourtScreen.class, 10);
        GameScreenController controller = field(court, "inputHandler");
        MatchPointsManager points = field(controller, "pointsManager");
        run(() -> {
            // Ten player points come first, then enemy points are added one at a time until the
            // match ends, so the player loses.
            points.addPlayerPoints(10);
            while (!points.isFinished()) {
                points.addEnemyPoints(1);
            }
            return null;
        });
        touchWindow(640, 400);
        waitForScreen(AttackActions.class, 10);
        // After the loss, the bank's map equals a new StoryProgress's map, and the card still
        // holds a win count of 0.
        assertEquals(new StoryProgress().toMap(), run(() -> game.getBank().toMap()));
        assertEquals("0", savedFile("bvcDemoMemoryCard").getProperty("team-vsWins"));
    }
}
