/*
 * Checks how the memory card in the bvcDemoMemoryCard preferences is kept and read back. Loading
 * twice must keep the same ten-digit uniKey. Restoring a card where only some keys were set takes
 * the volumes from the card, while vfx-back and every group the test never wrote come from the
 * game and are written back to the file. Team data saved with savePlayers must return through
 * restore alone, with each swatch's teamMode, in both the 2D and the 3D game.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import app.story.NormalTextures;
import app.story.StartScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import java.util.Map;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** The memory card's rules: the unique key, defaults for missing groups, team slots through the keys. */
class SavedDataRulesTest {

    @Test
    void aMissingOrPartGroupIsWrittenFromTheGameAndAWholeOneIsRead() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        String key = run(() -> {
            // The card starts empty, so the first load has no uniKey to read; the second load must
            // read back the same value rather than make a new one.
            clearPreferences();
            game.getMemoryCard().load();
            String made = Gdx.app.getPreferences("bvcDemoMemoryCard").getString("uniKey");
            game.getMemoryCard().load();
            assertEquals(made, Gdx.app.getPreferences("bvcDemoMemoryCard").getString("uniKey"));
            Preferences card = Gdx.app.getPreferences("bvcDemoMemoryCard");
            // Only three keys are set by hand: the two volumes and vfx-back. The assertions after
            // restore show which of them the game takes.
            card.putString("sfx-volume", "0.3");
            card.putString("tune-volume", "0.6");
            card.putString("vfx-back", "false");
            // The three keys are flushed to storage before restore reads the card.
            card.flush();
            game.getMemoryCard().restore();
            return made;
        });
        // The key must be exactly ten decimal digits.
        assertTrue(key.matches("[0-9]{10}"));
        // The volumes come from the card as 0.3 and 0.6, but the hand-written vfx-back of false is
        // not applied, so the game still reports true.
        assertEquals("0.3 0.6 true", run(() -> game.getCardDeck().getSfxVolume() + " " + game.getCardShuffler().getTuneVolume()
                + " " + game.getScoreBoard().isVfxBack()));
        // savedFile reads the stored card, so this loop checks that restore wrote keys for groups
        // the test never set.
        Properties saved = savedFile("bvcDemoMemoryCard");
        for (String written : new String[]{"player-name", "partner-headForm", "team-cup0", "enemyPlayer-name",
                "enemyPartner-dope", "vfx-sand", "sfx-kickVoice", "usePlayerAI"}) {
            assertNotNull(saved.getProperty(written), written);
        }
        // On disk, vfx-back has been rewritten to true, while sfx-volume keeps the 0.3 written by
        // hand.
        assertEquals("true 0.3", saved.getProperty("vfx-back") + " " + saved.getProperty("sfx-volume"));
    }

    @Test
    void aTeamComesBackFromItsCardKeysWithItsModeIn2d() throws Exception {
        launchFresh();
        MemoryGameScreen game = menu2d();
        String[] shown = run(() -> {
            // Entry 1 supplies the three maps. The green one gets headForm alien, so the saved
            // enemy player differs from the stage's own data.
            NormalTextures stage = game.getController().getEntry(1);
            Map<String, String> alien = stage.getGreen();
            alien.put("headForm", "alien");
            game.getDialogFader().fadeTo(stage.getRed(), alien, stage.getBlue());
            game.getMemoryCard().savePlayers(true, true);
            // This snapshot is taken right after saving. It is the value restore must bring back.
            String before = game.getSwatchThree().getMapData() + " " + game.getSwatchFour().getMapData();
            // Passing the maps in another order changes both swatches. Only the card keys can then
            // restore the snapshot.
            game.getDialogFader().fadeTo(stage.getRed(), stage.getBlue(), stage.getGreen());
            game.getMemoryCard().restore();
            return new String[]{before, game.getSwatchThree().getMapData() + " " + game.getSwatchFour().getMapData()};
        });
        assertEquals(shown[0], shown[1]);
        // In 2D, the restored third swatch has teamMode 1 and the fourth has 0. The 3D test
        // expects 0 and 2.
        assertEquals(1, (int) field(game.getSwatchThree(), "teamMode"));
        assertEquals(0, (int) field(game.getSwatchFour(), "teamMode"));
        // The card stores the stage number under enemyTeam-stage and the edited head form under
        // the enemyPlayer- prefix.
        assertEquals("1 alien", savedFile("bvcDemoMemoryCard").getProperty("enemyTeam-stage") + " "
                + savedFile("bvcDemoMemoryCard").getProperty("enemyPlayer-headForm"));
    }

    @Test
    void aTeamComesBackFromItsCardKeysWithItsModeIn3d() throws Exception {
        launchFresh();
        MemoryGame3dScreen game = menu3d();
        String[] shown = run(() -> {
            // In 3D, the edited map is the blue one, passed third, so it is saved under the
            // enemyPartner- prefix in bvcDemoMemoryCard3d.
            StartScreen stage = game.getController().getEntry(1);
            Map<String, String> predator = stage.getBlue();
            predator.put("headForm", "predator");
            game.getDialogFader().fadeTo(stage.getRed(), stage.getGreen(), predator);
            game.getMemoryCard().savePlayers(true, true);
            String before = game.getSwatchThree().getCharacterMap() + " " + game.getSwatchFour().getCharacterMap();
            game.getDialogFader().fadeTo(stage.getRed(), stage.getBlue(), stage.getGreen());
            game.getMemoryCard().restore();
            return new String[]{before, game.getSwatchThree().getCharacterMap() + " " + game.getSwatchFour().getCharacterMap()};
        });
        assertEquals(shown[0], shown[1]);
        assertEquals(0, (int) field(game.getSwatchThree(), "teamMode"));
        assertEquals(2, (int) field(game.getSwatchFour(), "teamMode"));
        assertEquals("1 predator", savedFile("bvcDemoMemoryCard3d").getProperty("enemyTeam-stage") + " "
                + savedFile("bvcDemoMemoryCard3d").getProperty("enemyPartner-headForm"));
    }
}
