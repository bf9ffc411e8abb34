package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.SkillManager;
import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

/**
 * The rules the editors rest on, on every editor of both modes: locked choices cannot be picked,
 * a member's trained skills follow whether the other member's form suits its like, and the
 * player's AI edits are dropped unless "use these settings" is on.
 */
class EditorRulesTest {

    /** One team member as the editors see it: its look, its skills and all it saves. */
    private static final class Member {
        final Object look;
        final SkillManager skills;
        final Supplier<Map<String, String>> saved;

        Member(Object look, SkillManager skills, Supplier<Map<String, String>> saved) {
            this.look = look;
            this.skills = skills;
            this.saved = saved;
        }

        void set(String setter, String value) throws ReflectiveOperationException {
            look.getClass().getMethod(setter, String.class, boolean.class).invoke(look, value, false);
        }

        boolean trained() {
            return Float.parseFloat(skills.toMap().get("trainedSkill_0")) < 1f;
        }
    }

    private static final String[] LOCKED = {"pm-cbox-alien", "pm-cbox-predator", "pm-cbox-both-dope", "pm-cbox-male-dope",
            "pm-cbox-female-dope", "pm-cbox-like-alien", "pm-cbox-like-predator", "pm-cbox-like-dope", "pm-cbox-skin10",
            "pm-cbox-skin11", "pm-cbox-skin12"};

    /** Other's form, edited member's like, other's like; then whether the edited and the other member are trained. */
    private static final String[][] SUITS = {
            {"female", "female", "male", "true", "true"},
            {"male-dope", "dope", "dope", "true", "false"},
            {"male-dope", "both", "both", "false", "true"},
            {"alien", "female", "female", "false", "false"}};

    private static void assertLocked(List<Button> locked, Member... team) {
        String before = team[0].saved.get() + " " + team[1].saved.get();
        for (Button box : locked) {
            assertTrue(box.isDisabled());
            tapShown(box);
        }
        assertEquals(before, team[0].saved.get() + " " + team[1].saved.get());
    }

    /** On PLAYER or PARTNER: the locked boxes, then each pairing, applied by tapping the edited member's male form. */
    private static void checkEditor(Skin skin, String opener, Class<? extends Screen> editor, Member edited, Member other) throws Exception {
        tap(opener);
        waitForScreen(editor, 10);
        run(() -> {
            for (String style : LOCKED) {
                assertLocked(styled(skin, style), edited, other);
            }
            for (String[] pairing : SUITS) {
                other.set("setForm", pairing[0]);
                edited.set("setLike", pairing[1]);
                other.set("setLike", pairing[2]);
                tapShown(styled(skin, "pm-cbox-male").get(0));
                assertEquals(Boolean.parseBoolean(pairing[3]), edited.trained(), String.join(" ", pairing));
                assertEquals(Boolean.parseBoolean(pairing[4]), other.trained(), String.join(" ", pairing));
            }
            return null;
        });
    }

    /** The head editor of the player: the elvien ear, both elvien brows, male hair 4 and female hair 6 stay locked. */
    private static void checkHeadEditor(Skin skin, Class<? extends Screen> headEditor, Member player, Member partner) throws Exception {
        run(() -> {
            tapShown(styled(skin, "pm-ibutton-empty-160x160").get(0));
            return null;
        });
        waitForScreen(headEditor, 10);
        run(() -> {
            List<Button> boxes = styled(skin, "pm-cbox-glass160lock");
            assertLocked(List.of(boxes.get(1), boxes.get(8), boxes.get(12), boxes.get(17), boxes.get(23)), player, partner);
            return null;
        });
        tap("MENU");
    }

    private static void checkAll(Skin skin, Member player, Member partner, Class<? extends Screen> setup, Class<? extends Screen> headEditor,
                                 Class<? extends Screen> partnerEditor, Class<? extends Screen> menu) throws Exception {
        checkEditor(skin, "PLAYER", setup, player, partner);
        checkHeadEditor(skin, headEditor, player, partner);
        waitForScreen(setup, 10);
        tap("MENU");
        waitForScreen(menu, 10);
        checkEditor(skin, "PARTNER", partnerEditor, partner, player);
        tap("MENU");
        waitForScreen(menu, 10);
    }

    @Test
    void lockedChoicesStayLockedAndTrainingFollowsTheLikes() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        Member player = new Member(game.getSwatchOne().getStatsHolder(), game.getSwatchOne().getPlayerCharacter().getSkills(), game.getSwatchOne()::getMapData);
        Member partner = new Member(game.getSwatchTwo().getStatsHolder(), game.getSwatchTwo().getPlayerCharacter().getSkills(), game.getSwatchTwo()::getMapData);
        checkAll(game.getResources(), player, partner, PlayerSetupScreen.class, AvatarScreen.class, PlayerModelScreen.class, MenuScreen.class);

        MemoryGame3dScreen game3d = menu3d();
        player = new Member(game3d.getSwatchOne().getStatsHolder(), game3d.getSwatchOne().getPlayerCharacter().getSkillManager(), game3d.getSwatchOne()::getCharacterMap);
        partner = new Member(game3d.getSwatchTwo().getStatsHolder(), game3d.getSwatchTwo().getPlayerCharacter().getSkillManager(), game3d.getSwatchTwo()::getCharacterMap);
        checkAll(game3d.getResources(), player, partner, CharacterCreatorScreen.class, com.github.lanmelin.bvc.CustomizeScreen.class,
                SettingsScreen3.class, MainMenuScreen2.class);
    }

    /** With "use these settings" off, MENU keeps the player's AI as it was and saves that the behaviour reader is used. */
    private static void dropPlayerAiEdits(Class<? extends Screen> setup, Class<? extends Screen> editor, Supplier<Map<String, String>> player, String card) throws Exception {
        tap("PLAYER");
        waitForScreen(setup, 10);
        tap("AI");
        waitForScreen(editor, 10);
        String before = run(() -> player.get().toString());
        run(() -> {
            actors(Slider.class).get(0).setValue(70);
            return null;
        });
        tap("MENU");
        waitForScreen(setup, 10);
        assertEquals(before, run(() -> player.get().toString()));
        assertEquals("false", savedFile(card).getProperty("usePlayerAI"));
    }

    @Test
    void playerAiEditsNeedUseTheseSettings() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        dropPlayerAiEdits(PlayerSetupScreen.class, SettingsScreen4.class, game.getSwatchOne()::getMapData, "bvcDemoMemoryCard");
        MemoryGame3dScreen game3d = menu3d();
        dropPlayerAiEdits(CharacterCreatorScreen.class, SettingsScreen5.class, game3d.getSwatchOne()::getCharacterMap, "bvcDemoMemoryCard3d");
    }
}
