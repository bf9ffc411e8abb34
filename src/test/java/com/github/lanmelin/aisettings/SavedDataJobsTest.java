/*
 * Each test starts from fresh data and changes player names and form, a slot's AI, a recorded
 * result, a volume, an effect switch and the input lock on a menu screen. Every change is saved
 * through the fader or the memory card. The screen is then shown as a text snapshot, the menu is
 * opened again, and the new screen must give the same snapshot.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.AiSettings;
import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import org.junit.jupiter.api.Test;

/**
 * Job 23: players, teams, AI, story and settings saved in one launch come back in the next, read
 * from the memory card after the first loading.
 */
class SavedDataJobsTest {

    @Test
    void keepsEverythingAcrossLaunchesIn2d() throws Exception {
        launchFresh();
        MemoryGameScreen first = menu2d();
        // `run` hands back the snapshot built on the game's own thread, so it can be compared with
        // the one taken later.
        String before = run(() -> {
            first.getSwatchOne().getNameHolder().setName("Ann");
            first.getSwatchOne().getStatsHolder().setForm("female", true);
            // The second slot takes the AI config of the second AI of controller entry 1.
            first.getSwatchTwo().applyDaim(first.getController().getEntry(1).getSecondAi().toConfig());
            first.getSwatchTwo().getNameHolder().transferDopeToArms();
            first.getBank().recordResult(1, 11, 5);
            first.getFader().save(true);
            first.getCardDeck().setSfxVolume(0.25f);
            first.getMemoryCard().saveVolumes(true);
            first.getScoreBoard().setVfxSand(false);
            first.getMemoryCard().saveEffects(true);
            first.setInputLocked(true);
            first.getMemoryCard().saveUsePlayerAI(true);
            return shown2d(first);
        });
        // The second menu must be a new screen object, so matching values have to come from saved
        // data rather than from objects still held in memory.
        MemoryGameScreen next = menu2d();
        assertNotSame(first, next);
        assertEquals(before, run(() -> shown2d(next)));
    }

    private static String shown2d(MemoryGameScreen game) {
        // The snapshot joins the `toString` of maps and values with spaces, so the comparison
        // depends on their text form and key order.
        return game.getSwatchOne().getMapData() + " " + game.getSwatchTwo().getMapData() + " "
                + game.getBank().toMap() + " " + game.getCardDeck().getSfxVolume() + " "
                + game.getScoreBoard().isVfxSand() + " " + game.isInputLocked();
    }

    @Test
    void keepsEverythingAcrossLaunchesIn3d() throws Exception {
        launchFresh();
        MemoryGame3dScreen first = menu3d();
        String before = run(() -> {
            first.getSwatchOne().getNameHolder().setName("Ann");
            first.getSwatchOne().getStatsHolder().setForm("female", true);
            first.getSwatchTwo().applyDaim(first.getController().getEntry(1).getSecondAi().toConfig());
            first.getSwatchTwo().getNameHolder().transferDopeToArms();
            first.getBank().recordResult(1, 11, 5);
            first.getFader().save(true);
            first.getCardShuffler().setTuneVolume(0.75f);
            first.getMemoryCard().saveVolumes(true);
            first.getCardDeck().setWinVoice(false);
            first.getMemoryCard().saveEffects(true);
            first.setInputLocked(true);
            first.getMemoryCard().saveUsePlayerAI(true);
            return shown3d(first);
        });
        MemoryGame3dScreen next = menu3d();
        assertNotSame(first, next);
        assertEquals(before, run(() -> shown3d(next)));
        // The second slot's AI must differ from a default `AiSettings`, so the snapshot match
        // cannot come from defaults alone.
        assertNotEquals(new AiSettings().toMap().toString(), run(() -> new AiSettings(next.getSwatchTwo().getDaimSet()).toMap().toString()));
    }

    private static String shown3d(MemoryGame3dScreen game) {
        return game.getSwatchOne().getCharacterMap() + " " + game.getSwatchTwo().getCharacterMap() + " "
                + game.getBank().toMap() + " " + game.getCardShuffler().getTuneVolume() + " "
                + game.getCardDeck().isWinVoice() + " " + game.isInputLocked();
    }
}
