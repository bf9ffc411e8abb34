/*
 * Plays the story screens of both modes through the UI. storyShown turns the screen into one
 * string: the progress bar's value, the number of images drawn with the skin's cup-3 drawable, and
 * an o or x for each of the first 16 check boxes, where x means disabled. pick taps one level's
 * box and joins every label's text with '|'. The match tests end a match by feeding points
 * straight into the court's points manager, touch the window to return, and then check the story
 * screen and team-cup1 in the card file.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import app.match.GameScreenController;
import app.match.GameScreenController3D;
import app.match.MatchPointsManager;
import app.match.MatchPointsManager3D;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.github.lanmelin.bvc.AttackActions;
import com.github.lanmelin.bvc.AttackActionsB;
import org.junit.jupiter.api.Test;

/** Jobs 11 and 12: open the story and pick a level; win a story match and find the cup saved. */
class StoryJobsTest {

    /** What the story screen shows: bar value, cups rated 3, locked boxes among the 16 levels. */
    private static String storyShown(Skin skin) throws Exception {
        return run(() -> {
            int topCups = 0;
            for (Image image : actors(Image.class)) {
                // The comparison is by identity, so only images holding the very drawable the skin
                // returns for cup-3 are counted.
                if (image.getDrawable() == skin.getDrawable("cup-3")) {
                    topCups++;
                }
            }
            StringBuilder locks = new StringBuilder();
            // Only the first 16 boxes are the levels, and any later boxes are ignored.
            for (CheckBox box : actors(CheckBox.class).subList(0, 16)) {
                locks.append(box.isDisabled() ? 'x' : 'o');
            }
            // The bar value is cut to an int. For example, "3 1 oox..." means the bar shows 3, one
            // cup is rated 3, and levels 1 and 2 are open.
            return (int) actors(ProgressBar.class).get(0).getValue() + " " + topCups + " " + locks;
        });
    }

    /** Taps the story cup of this level (1..16) and returns the enemy labels' texts. */
    private static String pick(int level) throws Exception {
        return run(() -> {
            // Levels count from 1 but the list from 0, so level 1 is box 0.
            tap(actors(CheckBox.class).get(level - 1));
            StringBuilder texts = new StringBuilder();
            for (Label label : actors(Label.class)) {
                texts.append(label.getText()).append('|');
            }
            return texts.toString();
        });
    }

    @Test
    void opensTheStoryAndPicksALevelIn2d() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        tap("STORY");
        waitForScreen(AttackActions.class, 10);
        // A fresh game shows an empty bar, no cups, and only level 1 open.
        assertEquals("0 0 oxxxxxxxxxxxxxxx", storyShown(game.getResources()));
        String stage = run(() -> game.getController().getEntry(1).getFirstSkills().getName());
        // Level 1's label must hold the stage's first-skills name, then a newline and arms-legs.
        assertTrue(pick(1).contains(stage + "\narms-legs|"));
        tap("MENU");
        waitForScreen(MenuScreen.class, 10);
    }

    @Test
    void opensTheStoryAndPicksALevelIn3d() throws Exception {
        launchFresh();
        MemoryGame3dScreen game = menu3d();
        tap("STORY");
        waitForScreen(AttackActionsB.class, 10);
        assertEquals("0 0 oxxxxxxxxxxxxxxx", storyShown(game.getResources()));
        String stage = run(() -> game.getController().getEntry(1).getSecondSkills().getName());
        assertTrue(pick(1).contains(stage + "\narmor-legs|"));
        tap("MENU");
        waitForScreen(MainMenuScreen2.class, 10);
    }

    @Test
    void winsAStoryMatchIn2d() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        tap("STORY");
        waitForScreen(AttackActions.class, 10);
        tap("PLAY");
        CourtScreen court = waitForScreen(CourtScreen.class, 10);
        run(() -> {
            // After one rendered frame, the enemy swatch must hold entry 1's green map under the
            // enemyPlayer- prefix.
            court.render(0.05f);
            return null;
        });
        // the stage's pair plays as the enemy team, with its own skills
        assertEquals(run(() -> game.getController().getEntry(1).getGreen()),
                run(() -> withoutPrefix(game.getSwatchThree().getMapData(), "enemyPlayer-")));
        GameScreenController controller = field(court, "inputHandler");
        MatchPointsManager points = field(controller, "pointsManager");
        run(() -> {
            // Two enemy points on level 1, whose threshold is 0, rate a cup 3 under
            // StoryRulesTest's rule. The loop then adds player points one at a time until the
            // match is finished.
            points.addEnemyPoints(2);
            while (!points.isFinished()) {
                points.addPlayerPoints(1);
            }
            return null;
        });
        touchWindow(640, 400);
        waitForScreen(AttackActions.class, 10);
        // The bar shows 3, one cup-3 image appears, and level 2 is now open. The card saves
        // team-cup1 as 3, and the win count becomes 1.
        assertEquals("3 1 ooxxxxxxxxxxxxxx", storyShown(game.getResources()));
        assertEquals(1, run(() -> game.getBank().getVsWins()));
        assertEquals("3", savedFile("bvcDemoMemoryCard").getProperty("team-cup1"));
    }

    @Test
    void winsAStoryMatchIn3d() throws Exception {
        launchFresh();
        MemoryGame3dScreen game = menu3d();
        tap("STORY");
        waitForScreen(AttackActionsB.class, 10);
        tap("PLAY");
        GameplayScreen court = waitForScreen(GameplayScreen.class, 10);
        run(() -> {
            court.render(0.05f);
            return null;
        });
        // In 3D, the enemy partner swatch must hold entry 1's blue map. Level 1's label shows the
        // second-skills name with armor-legs.
        assertEquals(run(() -> game.getController().getEntry(1).getBlue()),
                run(() -> withoutPrefix(game.getSwatchFour().getCharacterMap(), "enemyPartner-")));
        GameScreenController3D controller = field(court, "inputController");
        MatchPointsManager3D points = field(controller, "pointsManager");
        run(() -> {
            // Five enemy points on level 1 rate a cup 2. So no cup-3 image appears, the bar shows
            // 2 and team-cup1 is saved as 2.
            points.addEnemyPoints(5);
            while (!points.isFinished()) {
                points.addPlayerPoints(1);
            }
            return null;
        });
        touchWindow(640, 400);
        waitForScreen(AttackActionsB.class, 10);
        assertEquals("2 0 ooxxxxxxxxxxxxxx", storyShown(game.getResources()));
        assertEquals("2", savedFile("bvcDemoMemoryCard3d").getProperty("team-cup1"));
    }

    /**
     * Each key loses as many leading characters as the prefix has, with no check that it starts
     * with it. For example, enemyPlayer-name becomes name.
     */
    private static java.util.Map<String, String> withoutPrefix(java.util.Map<String, String> map, String prefix) {
        java.util.Map<String, String> bare = new java.util.LinkedHashMap<>();
        map.forEach((key, value) -> bare.put(key.substring(prefix.length()), value));
        return bare;
    }
}
