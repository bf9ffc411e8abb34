/*
 * Drives the 2D and 3D games from a fresh launch until the player's AI or the story differs from a
 * first launch, and saves that to the mode's memory card. It then opens the clear screen through
 * CLEAR and confirms one clear job in its window. Each test checks the saved preferences file
 * before and after, plus the state the game holds in memory, so a clear that resets only one of
 * the two fails.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.AiSettings;
import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import java.util.Map;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** Jobs 16 and 17: clear the user's player AI data and the story progress, confirmed in a window. */
class ClearJobsTest {

    /** Opens the window of this CLEAR button and presses its confirm button. */
    private static void confirm(String text) throws Exception {
        // The first tap opens the confirm window, whose button carries the same text, so below it
        // is told apart by isDescendantOf rather than by text.
        tap(text);
        run(() -> {
            // Runs on the render thread after the opening tap is handled; the visibility assertion
            // proves that confirming closed the window.
            for (Window window : actors(Window.class)) {
                if (window.isVisible()) {
                    for (TextButton button : actors(TextButton.class)) {
                        if (button.isDescendantOf(window) && button.getText().toString().equals(text)) {
                            tap(button);
                            assertFalse(window.isVisible());
                            return null;
                        }
                    }
                }
            }
            // Reached when no visible window holds a button of that text, so a CLEAR button that
            // acted at once, without a window, fails here.
            throw new AssertionError("no open window for " + text);
        });
    }

    /** Whether every AI key of the player, as saved on the memory card, holds its default. */
    private static boolean savedAiIsDefault(String card) throws Exception {
        // A key missing from the file reads as null and fails the match, so a card never flushed
        // counts as not default.
        Properties saved = savedFile(card);
        for (Map.Entry<String, String> entry : new AiSettings().toMap().entrySet()) {
            if (!entry.getValue().equals(saved.getProperty("player-" + entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Test
    void clearsThePlayerAiIn2d() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        run(() -> {
            // Puts the first AI of controller entry 1 into the player's swatch, then applies it so
            // the card differs from the defaults.
            game.getSwatchOne().applyDaim(game.getController().getEntry(1).getFirstAi().toConfig());
            settings.AltGameSettingsCache.applyPlayerSettings(game.getFader());
            return null;
        });
        assertFalse(savedAiIsDefault("bvcDemoMemoryCard"));
        tap("CLEAR");
        waitForScreen(ClearProgressScreen.class, 10);
        confirm("CLEAR PLAYER AI");
        assertTrue(savedAiIsDefault("bvcDemoMemoryCard"));
        // Also compares the live swatch with the defaults, so clearing only the file does not
        // pass.
        assertEquals(new AiSettings().toMap(), run(() -> new AiSettings(game.getSwatchOne().getDaimSet()).toMap()));
    }

    @Test
    void clearsThePlayerAiIn3d() throws Exception {
        launchFresh();
        MemoryGame3dScreen game = menu3d();
        run(() -> {
            game.getSwatchOne().applyDaim(game.getController().getEntry(1).getFirstAi().toConfig());
            game.getFader().refreshPlayerSettings();
            return null;
        });
        assertFalse(savedAiIsDefault("bvcDemoMemoryCard3d"));
        tap("CLEAR");
        waitForScreen(ClearMenuScreen.class, 10);
        confirm("CLEAR PLAYER AI");
        assertTrue(savedAiIsDefault("bvcDemoMemoryCard3d"));
        assertEquals(new AiSettings().toMap(), run(() -> new AiSettings(game.getSwatchOne().getDaimSet()).toMap()));
    }

    @Test
    void clearsTheStoryIn2d() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        run(() -> {
            // The win and result leave team-cup1 at 3 on the card, the female form makes its reset
            // to male visible, and save(true) writes all of it.
            game.getBank().addVsWin(1);
            game.getBank().recordResult(1, 11, 2);
            game.getSwatchOne().getStatsHolder().setForm("female", true);
            game.getFader().save(true);
            return null;
        });
        assertEquals("3", savedFile("bvcDemoMemoryCard").getProperty("team-cup1"));
        tap("CLEAR");
        waitForScreen(ClearProgressScreen.class, 10);
        confirm("CLEAR STORY");
        Properties saved = savedFile("bvcDemoMemoryCard");
        // Joining four keys into one string shows all of them on a failure: both cups and vsWins
        // back to 0, the head form back to male.
        assertEquals("0 0 0 male", saved.getProperty("team-cup1") + " " + saved.getProperty("team-cup0") + " "
                + saved.getProperty("team-vsWins") + " " + saved.getProperty("player-headForm"));
        assertEquals(0, (int) run(() -> game.getBank().getScore()));
    }

    @Test
    void clearsTheStoryIn3d() throws Exception {
        launchFresh();
        MemoryGame3dScreen game = menu3d();
        run(() -> {
            game.getBank().addVsWin(1);
            game.getBank().recordResult(1, 11, 5);
            game.getSwatchOne().getStatsHolder().setForm("female", true);
            game.getFader().save(true);
            return null;
        });
        assertEquals("2", savedFile("bvcDemoMemoryCard3d").getProperty("team-cup1"));
        tap("CLEAR");
        waitForScreen(ClearMenuScreen.class, 10);
        confirm("CLEAR STORY");
        Properties saved = savedFile("bvcDemoMemoryCard3d");
        assertEquals("0 0 0 male", saved.getProperty("team-cup1") + " " + saved.getProperty("team-cup0") + " "
                + saved.getProperty("team-vsWins") + " " + saved.getProperty("player-headForm"));
        assertEquals(0, (int) run(() -> game.getBank().getScore()));
    }
}
