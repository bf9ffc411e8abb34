/*
 * Runs the game end to end through GameDriver's static helpers, once with the 2D screens and once
 * with the 3D ones. The helpers tap buttons by their text, wait for the expected screen class,
 * read and set actors' values through run, and read the saved memory-card properties. Each
 * scenario is a helper that takes the screen classes, skin, preset and card name that differ
 * between modes, so both runs share one script. The first two tests start from launchFresh;
 * readsTheHelpPages does not.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.AiPresets;
import app.bot.AiSettings2;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import java.util.Properties;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

/** Jobs 20, 21 and 22 in both modes: the player's AI, the partner and its AI, the help pages. */
class AiJobsTest {

    private static float serveType() throws Exception {
        // Slider 0 on the AI editor is taken as the serve type slider throughout, so a change in
        // actor order would aim every check at another slider.
        return run(() -> actors(Slider.class).get(0).getValue());
    }

    private static void tapShown(int checkBox) throws Exception {
        run(() -> {
            // The tapShown(int) declared here hides the statically imported tapShown, so this call
            // must be qualified.
            GameDriver.tapShown(actors(CheckBox.class).get(checkBox));
            return null;
        });
    }

    private static void setServeType(float value) throws Exception {
        run(() -> {
            actors(Slider.class).get(0).setValue(value);
            return null;
        });
    }

    /**
     * On PLAYER's AI: "use these settings" on, serve type 30 (or a preset), MENU saves; back in,
     * COPY PARTNER shows the partner's settings and RESET gives the player the defaults. A name typed
     * before AI is kept.
     */
    private static void editPlayerAi(Class<? extends Screen> setup, Class<? extends Screen> editor, String preset,
                                     Supplier<AiSettings2> player, Supplier<AiSettings2> partner, String card) throws Exception {
        tap("PLAYER");
        waitForScreen(setup, 10);
        run(() -> {
            // The name is typed before AI to check that going to the editor and back keeps the
            // text.
            actors(TextField.class).get(0).setText("Ann");
            return null;
        });
        tap("AI");
        waitForScreen(editor, 10);
        tapShown(0);
        // The 3D run taps a preset instead of moving the slider, so the expected serve type below
        // comes from AiPresets.getTopPreset.
        if (preset != null) {
            tap(preset);
        } else {
            setServeType(30);
        }
        tap("MENU");
        waitForScreen(setup, 10);
        float serveType = preset != null ? AiPresets.getTopPreset().getServeTypeBalance() : 30f;
        assertEquals(serveType, run(() -> player.get().getServeTypeBalance()));
        assertEquals("true", savedFile(card).getProperty("usePlayerAI"));
        assertEquals("Ann", savedFile(card).getProperty("player-name"));
        assertEquals("Ann", run(() -> actors(TextField.class).get(0).getText()));
        // The card stores balances as whole numbers, so the expected float is cut to an int; 30f
        // is expected as "30".
        assertEquals(String.valueOf((int) serveType), savedFile(card).getProperty("player-serveTypeBalance"));

        tap("AI");
        waitForScreen(editor, 10);
        assertTrue(run(() -> actors(CheckBox.class).get(0).isChecked()));
        tap("COPY PARTNER");
        assertEquals(run(() -> partner.get().getServeTypeBalance()), serveType());
        // RESET restores AiSettings2's default serve type, which the card then holds as "50".
        tap("RESET");
        assertEquals(new AiSettings2().getServeTypeBalance(), run(() -> player.get().getServeTypeBalance()));
        tap("MENU");
        waitForScreen(setup, 10);
        assertEquals("50", savedFile(card).getProperty("player-serveTypeBalance"));
    }

    @Test
    void editsThePlayersOwnAi() throws Exception {
        launchFresh();
        app.core.MemoryGameScreen game = menu2d();
        editPlayerAi(PlayerSetupScreen.class, SettingsScreen4.class, null,
                () -> game.getSwatchOne().getDaimSet(), () -> game.getSwatchTwo().getDaimSet(), "bvcDemoMemoryCard");

        app.core.MemoryGame3dScreen game3d = menu3d();
        editPlayerAi(CharacterCreatorScreen.class, SettingsScreen5.class, "POWER  STYLE",
                () -> game3d.getSwatchOne().getDaimSet(), () -> game3d.getSwatchTwo().getDaimSet(), "bvcDemoMemoryCard3d");
    }

    /**
     * On PARTNER: female form, likes male, the legs-arms pair, two points dope to legs, a preset
     * (3D) and serve type 80; MENU saves the partner.
     */
    private static Properties editPartner(Skin skin, String preset, Class<? extends Screen> editor, Class<? extends Screen> back, String card) throws Exception {
        tap("PARTNER");
        waitForScreen(editor, 10);
        run(() -> {
            // Actors are found by skin style name, and the first actor of each style is tapped.
            for (String style : new String[]{"pm-cbox-female", "pm-cbox-like-male", "pm-cbox-legs-arms"}) {
                GameDriver.tapShown(styled(skin, style).get(0));
            }
            // The fourth right arrow is tapped twice, which moves two points from dope to legs, so
            // the card must show legsSkill 2.
            GameDriver.tapShown(styled(skin, "pm-ibutton-right").get(3));
            GameDriver.tapShown(styled(skin, "pm-ibutton-right").get(3));
            return null;
        });
        if (preset != null) {
            tap(preset);
        }
        // The slider is set after the preset, so 80 overrides the preset's serve type while the
        // preset's attack type stays, as the 3D run checks.
        setServeType(80);
        tap("MENU");
        waitForScreen(back, 10);
        Properties saved = savedFile(card);
        assertEquals("female", saved.getProperty("partner-headForm"));
        assertEquals("male", saved.getProperty("partner-headLike"));
        assertEquals("legs-arms", saved.getProperty("partner-pairName"));
        assertEquals("2", saved.getProperty("partner-legsSkill"));
        assertEquals("80", saved.getProperty("partner-serveTypeBalance"));
        // The player keeps the male form, which the partner now likes.
        assertTrue(Float.parseFloat(saved.getProperty("partner-trainedSkill_0")) < 1f);
        return saved;
    }

    @Test
    void editsThePartnerAndItsAi() throws Exception {
        launchFresh();
        app.core.MemoryGameScreen game = menu2d();
        editPartner(game.getResources(), null, PlayerModelScreen.class, MenuScreen.class, "bvcDemoMemoryCard");

        app.core.MemoryGame3dScreen game3d = menu3d();
        Properties saved = editPartner(game3d.getResources(), "RISKY  STYLE", SettingsScreen3.class, MainMenuScreen2.class, "bvcDemoMemoryCard3d");
        assertEquals(String.valueOf((int) AiPresets.getLowPreset().getAtakTypeBalance()), saved.getProperty("partner-atakTypeBalance"));
    }

    /** PARTNER's "? 1" to "? 4" each open their help page; a touch anywhere in the window returns. */
    private static void readHelp(Class<? extends Screen> editor, Class<? extends Screen> help) throws Exception {
        tap("PARTNER");
        waitForScreen(editor, 10);
        for (int page = 1; page <= 4; page++) {
            tap("? " + page);
            Screen shown = waitForScreen(help, 10);
            // helpPage is read from the help screen's field, so each "? n" button must open page
            // n.
            assertEquals(page, (int) field(shown, "helpPage"));
            // Waits until at least two images are present before touching, so the touch reaches a
            // drawn help page.
            waitFor(() -> actors(Image.class).size() >= 2, 5);
            // 640, 360 is the middle of a 1280 by 720 window.
            touchWindow(640, 360);
            waitForScreen(editor, 10);
        }
    }

    @Test
    void readsTheHelpPages() throws Exception {
        menu2d();
        readHelp(PlayerModelScreen.class, HelpScreenAlt.class);
        menu3d();
        readHelp(SettingsScreen3.class, HelpScreen.class);
    }
}
