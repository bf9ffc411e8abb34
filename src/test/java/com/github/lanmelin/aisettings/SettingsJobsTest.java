/*
 * Drives the volume and options screens of the 2D game and then the 3D game through taps. It
 * checks the values each game holds and those written to each mode's card file. setVolumes and
 * setOptions both end by leaving the screen and waiting for the menu class they are given, so each
 * test step starts from a menu. setOptions also swaps Gdx.net for a proxy that records every link
 * opened, and puts the original back before CLOSE.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.audio.SoundEffects;
import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import app.ui.skin.ViewportFitImage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** Jobs 14 and 15 in both modes: the volumes, and the options with the web links. */
class SettingsJobsTest {

    /** Moves both sliders, tries TEST and RESET, moves them again and leaves by MENU. */
    private static void setVolumes(Class<? extends com.badlogic.gdx.Screen> back) throws Exception {
        tap("VOLUME");
        // The volume screen is kept so it can be resized directly, without going through the
        // window.
        com.badlogic.gdx.Screen volume = screen();
        run(() -> {
            // A window made wider, then taller at the same scale, keeps the background centred.
            ViewportFitImage background = actors(ViewportFitImage.class).get(0);
            // The screen is made wider at 1600 by 720 and then taller at 1280 by 900. The act
            // calls let the stage lay out after each resize.
            volume.resize(1600, 720);
            stage().act(0);
            volume.resize(1280, 900);
            stage().act(0);
            // X plus half the scaled width is the image's centre. After the 1280-wide resize it
            // must be 640, half of 1280.
            assertEquals(640f, background.getX() + background.getWidth() * background.getScaleX() / 2, 0.01f);
            // The screen goes back to the window's own size before the sliders are used.
            volume.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            List<Slider> sliders = actors(Slider.class);
            sliders.get(0).setValue(80);
            sliders.get(1).setValue(20);
            // RESET after TEST must put the first slider back to 50, whatever it held. Only the
            // first slider's reset is checked.
            tap(button("TEST"));
            tap(button("RESET"));
            assertEquals(50f, sliders.get(0).getValue());
            // These are the values that stay. On the 0 to 100 sliders, 30 and 70 become the
            // volumes 0.3 and 0.7 that the test asserts.
            sliders.get(0).setValue(30);
            sliders.get(1).setValue(70);
            return null;
        });
        tap("MENU");
        // By the time the menu is back, the volumes must already be in the card file, because the
        // test reads it next.
        waitForScreen(back, 10);
    }

    @Test
    void changesAndSavesTheVolumes() throws Exception {
        MemoryGameScreen game = menu2d();
        setVolumes(MenuScreen.class);
        // The first slider drives the card deck's volume and the second drives the card
        // shuffler's.
        assertEquals(0.3f, game.getCardDeck().getVolume(), 1e-6);
        assertEquals(0.7f, game.getCardShuffler().getVolume(), 1e-6);
        Properties saved = savedFile("bvcDemoMemoryCard");
        assertEquals(0.3f, Float.parseFloat(saved.getProperty("sfx-volume")), 1e-6);
        assertEquals(0.7f, Float.parseFloat(saved.getProperty("tune-volume")), 1e-6);

        MemoryGame3dScreen game3d = menu3d();
        // The 3D run starts from its own menu without a fresh launch and writes to
        // bvcDemoMemoryCard3d.
        setVolumes(MainMenuScreen2.class);
        assertEquals(0.3f, game3d.getCardDeck().getVolume(), 1e-6);
        saved = savedFile("bvcDemoMemoryCard3d");
        assertEquals(0.3f, Float.parseFloat(saved.getProperty("sfx-volume")), 1e-6);
        assertEquals(0.7f, Float.parseFloat(saved.getProperty("tune-volume")), 1e-6);
    }

    /**
     * Turns the first option off, picks signal 2, turns the win voice off, picks a 75 % kick-voice
     * chance and taps every web link (caught here, so no browser opens), then CLOSE saves.
     */
    private static List<String> setOptions(Class<? extends com.badlogic.gdx.Screen> back) throws Exception {
        tap("?");
        List<String> opened = new ArrayList<>();
        // The original Net is read first so it can be restored after the links are tapped.
        Net net = run(() -> Gdx.net);
        run(() -> {
            // Every call on the proxy records its first argument as a String and answers true, so
            // a tapped link is collected and no browser opens.
            Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class},
                    (proxy, method, args) -> {
                        opened.add((String) args[0]);
                        return true;
                    });
            List<CheckBox> boxes = actors(CheckBox.class);
            // The options screen must show exactly 14 check boxes.
            assertEquals(14, boxes.size());
            for (int i : new int[]{0, 5, 8, 12}) {
                // Tapping these four boxes produces the values that assertOptionsSaved expects.
                tapShown(boxes.get(i));
            }
            for (Button link : actors(Button.class)) {
                // Every button that is neither a check box nor CLOSE is treated as a link. CLOSE
                // is left out so the screen stays open until the end.
                if (!(link instanceof CheckBox) && !(link instanceof TextButton && "CLOSE".equals(((TextButton) link).getText().toString()))) {
                    tapShown(link);
                }
            }
            return null;
        });
        run(() -> {
            // Gdx.net is restored in a separate call after all the taps.
            Gdx.net = net;
            return null;
        });
        tap("CLOSE");
        waitForScreen(back, 10);
        return opened;
    }

    private static void assertOptionsSaved(String card, SoundEffects sfx) throws Exception {
        assertEquals(2, sfx.getSignalIndex());
        assertFalse(sfx.isWinEnabled());
        assertEquals(0.75f, sfx.getPlayChance());
        // The volume stays at 1 because the options screen does not change it.
        assertEquals(1f, sfx.getVolume());
        Properties saved = savedFile(card);
        assertEquals("false", saved.getProperty("vfx-back"));
        assertEquals("2", saved.getProperty("sfx-svNumber"));
        assertEquals("false", saved.getProperty("sfx-winVoice"));
        assertEquals("0.75", saved.getProperty("sfx-kickVoice"));
    }

    @Test
    void setsAndSavesTheOptionsAndOpensTheLinks() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        List<String> opened = setOptions(MenuScreen.class);
        // The 2D screen opens three links in this order, and the first and third are the same
        // address.
        assertEquals(List.of("https://developer.example/bvc/bvc.html", "https://developer.example/", "https://developer.example/bvc/bvc.html"), opened);
        assertOptionsSaved("bvcDemoMemoryCard", game.getCardDeck());

        MemoryGame3dScreen game3d = menu3d();
        opened = setOptions(MainMenuScreen2.class);
        // In 3D, only the number of opened links is checked.
        assertEquals(3, opened.size());
        assertOptionsSaved("bvcDemoMemoryCard3d", game3d.getCardDeck());
    }
}
