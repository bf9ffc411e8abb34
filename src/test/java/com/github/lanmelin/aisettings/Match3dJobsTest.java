package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.MemoryGame3dScreen;
import org.junit.jupiter.api.Test;

/** Jobs 7, 8, 10 and 13 in 3D: a match user vs AI, AI vs AI, a training drill, the match HUD. */
class Match3dJobsTest {

    private static MemoryGame3dScreen game;

    private static MemoryGame3dScreen to3dMenu() throws Exception {
        launch();
        if (game == null || !(screen() instanceof MainMenuScreen2 || screen() instanceof ModeMenuScreen)) {
            launchFresh();
            waitForScreen(ModeSelectScreen.class, 30);
            tapImage(1);
            FlagSelectScreenAlt flags = waitForScreen(FlagSelectScreenAlt.class, 10);
            game = field(flags, "game");
            tapImage(0);
            waitForScreen(MainMenuScreen2.class, 180);
        }
        return game;
    }

    @Test
    void playsA3dMatchUserVsAi() throws Exception {
        to3dMenu();
        tap("TRAINING");
        waitForScreen(ModeMenuScreen.class, 10);
        tap("USER VS AI");
        GameplayScreen match = waitForScreen(GameplayScreen.class, 10);
        for (int i = 0; i < 200; i++) {
            run(() -> { match.render(0.05f); return null; });
        }
        run(() -> { com.badlogic.gdx.graphics.PixmapIO.writePNG(com.badlogic.gdx.Gdx.files.absolute("/tmp/m3d/j7.png"), com.badlogic.gdx.utils.ScreenUtils.getFrameBufferPixmap(0,0,1280,720)); return null; });
    }
}
