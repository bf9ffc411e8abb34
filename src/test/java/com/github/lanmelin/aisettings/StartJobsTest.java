/*
 * Launches the game fresh and walks the first screens. The mode choice shows two image buttons:
 * image 0 leads to FlagSelectScreen and image 1 to FlagSelectScreenAlt. Tapping a flag image loads
 * the mode's menu and sets the save data's level to the tapped index plus one, so 8 gives 9, 1
 * gives 2 and 15 gives 16. The game object is read from the flag screen's game field, and later
 * waits allow longer for loading than for plain screen changes.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 4: start and choose the mode, pick the language flag and load, change the flag later. */
class StartJobsTest {

    /** Job 1. */
    @Test
    void startsOnTheModeChoice() throws Exception {
        launchFresh();
        waitForScreen(ModeSelectScreen.class, 30);
        assertEquals(2, (int) run(() -> actors(ImageButton.class).size()));
        tapImage(1);
        waitForScreen(FlagSelectScreenAlt.class, 10);
    }

    /** Job 2. */
    @Test
    void picksTheFlagAndLoadsIn2d() throws Exception {
        launchFresh();
        waitForScreen(ModeSelectScreen.class, 30);
        tapImage(0);
        FlagSelectScreen flags = waitForScreen(FlagSelectScreen.class, 10);
        MemoryGameScreen game = field(flags, "game");
        tapImage(8);
        waitForScreen(MenuScreen.class, 120);
        assertEquals(9, game.getSaveData().getLevel());
        // After image 8, the clear-AI text must be this Russian string, so the texts load together
        // with the level.
        assertEquals("очистить собранную информацию, которая имитирует игру пользователя в режиме AI",
                game.getSaveData().getClearPlayerAiText());
    }

    /** Job 3. */
    @Test
    void picksTheFlagAndLoadsIn3d() throws Exception {
        launchFresh();
        waitForScreen(ModeSelectScreen.class, 30);
        tapImage(1);
        FlagSelectScreenAlt flags = waitForScreen(FlagSelectScreenAlt.class, 10);
        MemoryGame3dScreen game = field(flags, "game");
        tapImage(1);
        waitForScreen(MainMenuScreen2.class, 180);
        assertEquals(2, game.getSaveData().getLevel());
    }

    /** Job 4. */
    @Test
    void changesTheFlagLater() throws Exception {
        // The flag is changed from an existing 2D menu, with no fresh launch.
        MemoryGameScreen game = menu2d();
        tap("FLAG");
        waitForScreen(FlagSelectScreen.class, 10);
        tapImage(15);
        waitForScreen(MenuScreen.class, 120);
        assertEquals(16, game.getSaveData().getLevel());
    }
}
