/*
 * Works the editors of both modes as a user would: it sets up the player on PLAYER or edits one
 * member's head, leaves by MENU, then reads the mode's preferences file to check each choice under
 * its player- or partner- key. Each helper takes the skin, the editor screen and the screen MENU
 * returns to, so the 2D and 3D runs share one script. The 3D run follows the 2D one in the same
 * test, and menu3d restarts the program through launch without clearing saved data.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.SkillManager;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** Jobs 18 and 19 in both modes: set up the player, customise a head. */
class EditorJobsTest {

    /**
     * On PLAYER: female form, likes male, the arms-energy pair, three points dope to armor and one
     * back, skin 4 for the player and 6 for the partner, both names; MENU saves.
     */
    private static void setUpPlayer(Skin skin, Class<? extends Screen> editor, Class<? extends Screen> back) throws Exception {
        tap("PLAYER");
        waitForScreen(editor, 10);
        run(() -> {
            // The first box of each style is the player's; the partner's skin box is the second of
            // its style, tapped next.
            for (String style : new String[]{"pm-cbox-female", "pm-cbox-like-male", "pm-cbox-arms-energy", "pm-cbox-skin4"}) {
                tapShown(styled(skin, style).get(0));
            }
            tapShown(styled(skin, "pm-cbox-skin6").get(1));
            // Three taps right and one left move a net two points, so armor is expected at 2 and
            // dope at its start minus 2: a dope of 10 is saved as 8.
            for (int i = 0; i < 3; i++) {
                tapShown(styled(skin, "pm-ibutton-right").get(0));
            }
            tapShown(styled(skin, "pm-ibutton-left").get(0));
            // The first text field takes the player's name and the second the partner's, as the
            // saved keys show.
            List<TextField> names = actors(TextField.class);
            names.get(0).setText("Ann");
            names.get(1).setText("Bob");
            return null;
        });
        tap("MENU");
        waitForScreen(back, 10);
    }

    private static void assertPlayerSaved(Properties saved, int dope, float trained) {
        assertEquals("Ann", saved.getProperty("player-name"));
        assertEquals("Bob", saved.getProperty("partner-name"));
        assertEquals("female", saved.getProperty("player-headForm"));
        assertEquals("male", saved.getProperty("player-headLike"));
        assertEquals("arms-energy", saved.getProperty("player-pairName"));
        assertEquals("2", saved.getProperty("player-armorSkill"));
        assertEquals(String.valueOf(dope - 2), saved.getProperty("player-dopeSkill"));
        // Saved skin colours are one below the style number: pm-cbox-skin4 is saved as 3,
        // pm-cbox-skin6 as 5.
        assertEquals("3", saved.getProperty("player-headSkinColor"));
        assertEquals("5", saved.getProperty("partner-headSkinColor"));
        // The partner (male, likes female) and the player (female, likes male) suit each other.
        assertEquals(trained, Float.parseFloat(saved.getProperty("player-trainedSkill_0")));
        assertEquals(trained, Float.parseFloat(saved.getProperty("partner-trainedSkill_3")));
    }

    @Test
    void setsUpThePlayer() throws Exception {
        launchFresh();
        app.core.MemoryGameScreen game = menu2d();
        SkillManager skills = game.getSwatchOne().getPlayerCharacter().getSkills();
        // Read on the render thread before the edit, since the expected saved dope is derived from
        // it.
        int dope = Integer.parseInt(run(() -> skills.toMap().get("dopeSkill")));
        setUpPlayer(game.getResources(), PlayerSetupScreen.class, MenuScreen.class);
        // The expected trained value is the manager's private skillMultiplier, read by reflection
        // after saving.
        assertPlayerSaved(savedFile("bvcDemoMemoryCard"), dope, field(skills, "skillMultiplier"));

        app.core.MemoryGame3dScreen game3d = menu3d();
        SkillManager skills3d = game3d.getSwatchOne().getPlayerCharacter().getSkillManager();
        dope = Integer.parseInt(run(() -> skills3d.toMap().get("dopeSkill")));
        setUpPlayer(game3d.getResources(), CharacterCreatorScreen.class, MainMenuScreen2.class);
        assertPlayerSaved(savedFile("bvcDemoMemoryCard3d"), dope, field(skills3d, "skillMultiplier"));
    }

    /**
     * From PLAYER opens the head editor of one member through its portrait, taps RANDOM twenty
     * times (never a locked look), then picks nose churka, the female euro brow, eye colour 0.5,
     * female hair 2 and hair colour 3, tries the locked elvien ear, and saves by MENU twice.
     */
    private static void customiseHead(Skin skin, int member, java.util.function.Supplier<Object> card,
                                      Class<? extends Screen> setup, Class<? extends Screen> editor, Class<? extends Screen> back) throws Exception {
        tap("PLAYER");
        waitForScreen(setup, 10);
        run(() -> {
            // Opens the head editor through the portrait button at this index: 1 in 2D, 0 in 3D.
            tapShown(styled(skin, "pm-ibutton-empty-160x160").get(member));
            return null;
        });
        waitForScreen(editor, 10);
        for (int i = 0; i < 20; i++) {
            tap("RANDOM");
            // startsWith("ear ") holds only when the ear style is exactly ear, since the brow
            // style follows a space; the supplier is read anew on each pass.
            String look = run(() -> field(card.get(), "earStyle") + " " + field(card.get(), "browStyle") + " " + field(card.get(), "hairStyle"));
            assertTrue(look.startsWith("ear ") && !look.matches(".*(elvien|hair-male-4|female-6).*"), look);
        }
        run(() -> {
            List<Button> boxes = styled(skin, "pm-cbox-glass160lock");
            // Glass boxes by index in drawing order; one is the locked elvien ear, which the saved
            // plain ear shows had no effect.
            for (int i : new int[]{1, 4, 10, 19, 27}) {
                tapShown(boxes.get(i));
            }
            // A slider value of 0.5 is saved as head eye colour 50.
            actors(com.badlogic.gdx.scenes.scene2d.ui.Slider.class).get(0).setValue(0.5f);
            return null;
        });
        // The first MENU returns to the setup screen and the second leaves it; the card is checked
        // only after both.
        tap("MENU");
        waitForScreen(setup, 10);
        tap("MENU");
        waitForScreen(back, 10);
    }

    private static void assertHeadSaved(Properties saved, String member) {
        assertEquals("ear", saved.getProperty(member + "headEarStyle"));
        assertEquals("nose-churka", saved.getProperty(member + "headNoseStyle"));
        assertEquals("brow-euro-female", saved.getProperty(member + "headBrowStyle"));
        assertEquals("50", saved.getProperty(member + "headEyeColor"));
        assertEquals("hair-female-2", saved.getProperty(member + "headHairStyle"));
        assertEquals("3", saved.getProperty(member + "headHairColor"));
    }

    @Test
    void customisesAHead() throws Exception {
        launchFresh();
        app.core.MemoryGameScreen game = menu2d();
        // In 2D the partner's head is edited through swatch two's card, so its keys carry the
        // partner- prefix.
        customiseHead(game.getResources(), 1, () -> game.getSwatchTwo().getCard(), PlayerSetupScreen.class, AvatarScreen.class, MenuScreen.class);
        assertHeadSaved(savedFile("bvcDemoMemoryCard"), "partner-");

        app.core.MemoryGame3dScreen game3d = menu3d();
        // In 3D the player's own head is edited through portrait 0 and saved under player-.
        customiseHead(game3d.getResources(), 0, () -> game3d.getSwatchOne().getStatsHolder(), CharacterCreatorScreen.class,
                com.github.lanmelin.bvc.CustomizeScreen.class, MainMenuScreen2.class);
        assertHeadSaved(savedFile("bvcDemoMemoryCard3d"), "player-");
    }
}
