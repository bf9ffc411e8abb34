/*
 * Loads the game's sound effects through a libGDX AssetManager and plays them at a level scaled by
 * a master volume. The expected order is startLoading, then letting the manager finish loading,
 * then applyLoadedAssets; only after that do the play methods find entries in their arrays. Each
 * sound array has a gain array with the same indices, and every play call multiplies master
 * volume, the caller's factor and that gain. Per-player sounds pick an index from a character kind
 * and a player slot, with two overload families for PlayerAi and MatchState. Mute and the volume
 * steps share savedVolume and duckPending, and static bridges map a mask bit to a default factor
 * of 1.
 */
package app.audio;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import app.bot.MatchState;
import app.bot.PlayerAi;

import geometry.GeometryKt;
import kotlin.collections.ArraysKt;

/**
 * Loads and plays the game's sound effects. Every sound is played at the master volume
 * multiplied by the call's own factor and by the gain stored for that sound.
 *
 * <p>Per-character sounds (kick, fish, move, win) use 16 slots: 4 per character kind
 * (human female, human male, alien, predator).
 */
public final class SoundEffects {

    /**
     * Holds every sound queued by startLoading. Its get calls in applyLoadedAssets only succeed once that
     * loading has finished.
     */
    private final AssetManager assets = new AssetManager();

    /**
     * Master level that every play call multiplies in; setVolume keeps it within 0 to 1.
     */
    private float volume = 1.0f;
    /**
     * Each gain array has one entry per sound at the same index, and the play methods read both
     * arrays with the same idx.
     */
    private Float[] signalGains;
    private Float[] ballGains;
    private Float[] kickGains;
    private Float[] fishGains;
    private Float[] moveGains;
    private Float[] winGains;
    /**
     * These start empty and are filled only by applyLoadedAssets, so their indices follow the
     * order of its appends.
     */
    private Sound[] signalSounds;
    private Sound[] ballSounds;
    private Sound[] kickSounds;
    private Sound[] fishSounds;
    private Sound[] moveSounds;
    private Sound[] winSounds;
    /**
     * Reported by isReady; setReady can also overwrite it directly.
     */
    private boolean loaded;
    /**
     * Probability threshold for playKickSometimes. setPlayChance stores any value without
     * clamping.
     */
    private float playChance;
    /**
     * When false, both playWin overloads return without playing anything; the other sounds are not
     * affected.
     */
    private boolean winEnabled;

    /**
     * Selects which of sv0 to sv4 playSignal uses; setSignalIndex keeps it within 0 to 4.
     */
    private int signalIndex;

    /**
     * Level captured by the first mute, which unmute and the volume steps restore.
     */
    private float savedVolume;
    /**
     * True from a mute until the next unmute, lowerVolume or raiseVolume consumes it.
     */
    private boolean duckPending;

    /* === initialization === */

    public SoundEffects() {
        // Empty arrays give ArraysKt.plus a starting point to append to in applyLoadedAssets.
        signalGains = new Float[0];
        ballGains = new Float[0];
        kickGains = new Float[0];
        fishGains = new Float[0];
        moveGains = new Float[0];
        winGains = new Float[0];
        signalSounds = new Sound[0];
        ballSounds = new Sound[0];
        kickSounds = new Sound[0];
        fishSounds = new Sound[0];
        moveSounds = new Sound[0];
        winSounds = new Sound[0];
        playChance = 1.0f;
        winEnabled = true;
        // The default picks sv4, the last of the five selectable signal samples.
        signalIndex = 4;
        volume = 1.0f;
        savedVolume = 1.0f;
    }

    /* === asset loading; load each referenced .ogg file === */

    public void startLoading() {
        // Queues sv0 to sv4. These are only queued here; applyLoadedAssets needs them fully loaded before
        // it can fetch them.
        for (int i = 0; i <= 4; ++i) {
            // With i = 2 this queues sound/sfx/signal/sv2.ogg; the same path string is built again
            // to fetch it in applyLoadedAssets.
            assets.load("sound/sfx/signal/sv" + i + ".ogg", Sound.class);
        }
        // Queued separately because it is not one of the selectable samples; applyLoadedAssets
        // places it at signal index 5.
        assets.load("sound/sfx/signal/bc.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballBlok.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballFish.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballGround.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballKick.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballNet.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballPas.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballPriem.ogg", Sound.class);
        assets.load("sound/sfx/ball/ballPunch.ogg", Sound.class);
        assets.load("sound/sfx/human/kickMale.ogg", Sound.class);
        assets.load("sound/sfx/human/kickFemale.ogg", Sound.class);
        assets.load("sound/sfx/alien/kick.ogg", Sound.class);
        assets.load("sound/sfx/predator/kick.ogg", Sound.class);
        assets.load("sound/sfx/human/move.ogg", Sound.class);
        assets.load("sound/sfx/alien/move.ogg", Sound.class);
        assets.load("sound/sfx/predator/move.ogg", Sound.class);
        assets.load("sound/sfx/human/fishFemale.ogg", Sound.class);
        assets.load("sound/sfx/human/fishMale.ogg", Sound.class);
        assets.load("sound/sfx/alien/fish.ogg", Sound.class);
        assets.load("sound/sfx/predator/fish.ogg", Sound.class);
        assets.load("sound/sfx/human/winFemale.ogg", Sound.class);
        assets.load("sound/sfx/human/winFemale1.ogg", Sound.class);
        assets.load("sound/sfx/human/winFemale2.ogg", Sound.class);
        assets.load("sound/sfx/human/winMale.ogg", Sound.class);
        assets.load("sound/sfx/human/winMale1.ogg", Sound.class);
        assets.load("sound/sfx/human/winMale2.ogg", Sound.class);
        assets.load("sound/sfx/alien/win.ogg", Sound.class);
        assets.load("sound/sfx/predator/win.ogg", Sound.class);
    }

    /* === applyLoadedAssets(): map assets into instance fields === */

    public void applyLoadedAssets() {
        // Stays false until all sixteen per-character slots are filled, so isReady never reports
        // a half-built set.
        loaded = false;
        // signals (6: sv0..sv4 + bc)
        for (int i = 0; i <= 4; ++i) {
            // ArraysKt.plus returns a new array one element longer, so the append order sets the
            // indices: sv0 to sv4 land at 0 to 4, each with gain 0.12. Every call appends to what
            // is already there, so run it only once, because later copies would sit after index 15
            // where the play methods never look.
            signalSounds = ArraysKt.plus(signalSounds, assets.get("sound/sfx/signal/sv" + i + ".ogg", Sound.class));
            signalGains = ArraysKt.plus(signalGains, 0.12f);
        }
        signalSounds = ArraysKt.plus(signalSounds, assets.get("sound/sfx/signal/bc.ogg", Sound.class));
        signalGains = ArraysKt.plus(signalGains, 1.0f);
        // ball sounds (8)
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballBlok.ogg", Sound.class));
        // The append order gives the ball indices that the play methods hard-code: Blok 0, Fish 1,
        // Ground 2, Kick 3, Net 4, Pas 5, Priem 6, Punch 7, each with gain 1.0.
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballFish.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballGround.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballKick.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballNet.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballPas.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballPriem.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        ballSounds = ArraysKt.plus(ballSounds, assets.get("sound/sfx/ball/ballPunch.ogg", Sound.class));
        ballGains = ArraysKt.plus(ballGains, 1.0f);
        // per-character slots: 0-3 human female, 4-7 human male, 8-11 alien, 12-15 predator
        Integer[] humanKickMap = {1, 2, 1, 2}; // win sample variant per human slot
        // Fills slots 0 to 3. All four share one kick, fish and move sample, and only the win
        // sample alternates through humanKickMap.
        for (int i = 0; i <= 3; ++i) {
            kickSounds = ArraysKt.plus(kickSounds, assets.get("sound/sfx/human/kickFemale.ogg", Sound.class));
            fishSounds = ArraysKt.plus(fishSounds, assets.get("sound/sfx/human/fishFemale.ogg", Sound.class));
            moveSounds = ArraysKt.plus(moveSounds, assets.get("sound/sfx/human/move.ogg", Sound.class));
            // For i = 0 the map gives 1, which loads winFemale1.ogg; for i = 1 it gives 2, which
            // loads winFemale2.ogg.
            winSounds = ArraysKt.plus(winSounds, assets.get("sound/sfx/human/winFemale" + humanKickMap[i] + ".ogg", Sound.class));
            kickGains = ArraysKt.plus(kickGains, 0.1f);
            fishGains = ArraysKt.plus(fishGains, 0.2f);
            moveGains = ArraysKt.plus(moveGains, 0.1f);
            winGains = ArraysKt.plus(winGains, 0.07f);
        }
        // i runs from 4 to 7 so that it follows the slot numbers, and humanKickMap[i-4] brings it
        // back into the map's 0 to 3 range.
        for (int i = 4; i <= 7; ++i) {
            kickSounds = ArraysKt.plus(kickSounds, assets.get("sound/sfx/human/kickMale.ogg", Sound.class));
            fishSounds = ArraysKt.plus(fishSounds, assets.get("sound/sfx/human/fishMale.ogg", Sound.class));
            moveSounds = ArraysKt.plus(moveSounds, assets.get("sound/sfx/human/move.ogg", Sound.class));
            winSounds = ArraysKt.plus(winSounds, assets.get("sound/sfx/human/winMale" + humanKickMap[i-4] + ".ogg", Sound.class));
            kickGains = ArraysKt.plus(kickGains, 0.1f);
            fishGains = ArraysKt.plus(fishGains, 0.2f);
            moveGains = ArraysKt.plus(moveGains, 0.1f);
            winGains = ArraysKt.plus(winGains, 0.07f);
        }
        // Alien and predator slots use gain 1.0 against 0.1 for human kicks, so at equal settings
        // an alien kick plays ten times louder than a human one.
        for (int i = 8; i <= 11; ++i) {
            kickSounds = ArraysKt.plus(kickSounds, assets.get("sound/sfx/alien/kick.ogg", Sound.class));
            fishSounds = ArraysKt.plus(fishSounds, assets.get("sound/sfx/alien/fish.ogg", Sound.class));
            moveSounds = ArraysKt.plus(moveSounds, assets.get("sound/sfx/alien/move.ogg", Sound.class));
            winSounds = ArraysKt.plus(winSounds, assets.get("sound/sfx/alien/win.ogg", Sound.class));
            kickGains = ArraysKt.plus(kickGains, 1.0f);
            fishGains = ArraysKt.plus(fishGains, 1.0f);
            moveGains = ArraysKt.plus(moveGains, 1.0f);
            winGains = ArraysKt.plus(winGains, 1.0f);
        }
        for (int i = 12; i <= 15; ++i) {
            kickSounds = ArraysKt.plus(kickSounds, assets.get("sound/sfx/predator/kick.ogg", Sound.class));
            fishSounds = ArraysKt.plus(fishSounds, assets.get("sound/sfx/predator/fish.ogg", Sound.class));
            moveSounds = ArraysKt.plus(moveSounds, assets.get("sound/sfx/predator/move.ogg", Sound.class));
            winSounds = ArraysKt.plus(winSounds, assets.get("sound/sfx/predator/win.ogg", Sound.class));
            kickGains = ArraysKt.plus(kickGains, 1.0f);
            fishGains = ArraysKt.plus(fishGains, 1.0f);
            moveGains = ArraysKt.plus(moveGains, 1.0f);
            winGains = ArraysKt.plus(winGains, 1.0f);
        }
        // Set only after all four groups are appended, so a failing get leaves isReady false.
        loaded = true;
    }

    /* === get/set accessors === */

    public int getSignalIndex() { return signalIndex; }
    /**
     * Out-of-range input falls back to 0 rather than clamping, so 5 gives 0, not 4, and -1 also
     * gives 0.
     */
    public void setSignalIndex(int v) { signalIndex = (v < 0 || v > 4) ? 0 : v; }
    public float getVolume() { return volume; }
    /**
     * Clamps to 0 to 1, so 1.3 stores 1 and -0.2 stores 0. It does not touch duckPending.
     */
    public void setVolume(float v) {
        if (v < 0f) volume = 0f;
        else if (v > 1f) volume = 1f;
        else volume = v;
    }
    /**
     * The same flag is also exposed through isWinVoice and isSoundOn.
     */
    public boolean isWinEnabled() { return winEnabled; }
    public void setWinEnabled(boolean v) { winEnabled = v; }

    /* === play() methods === */

    public void playSignal(float settings) {
        // Final level is master volume times the call factor times the stored gain. For example,
        // 0.5 * 1.0 * 0.12 gives 0.06. Calling this before applyLoadedAssets fails with an index error
        // because the arrays start empty.
        signalSounds[signalIndex].play(volume * settings * signalGains[signalIndex]);
    }

    /**
     * Factor 1 leaves volume times the stored gain.
     */
    public void playSignal() { playSignal(1.0f); }

    public void playBcSignal(float settings) {
        // Always plays index 5, the bc sample, whatever signalIndex holds; its gain is 1.0
        // compared with 0.12 for the sv samples.
        signalSounds[5].play(volume * settings * signalGains[5]);
    }

    public void playBcSignal() { playBcSignal(1.0f); }

    public void playBallBlok(float settings) {
        // Ball gains are all 1.0, so the level is simply volume times settings, for example 0.8 *
        // 0.5 = 0.4.
        ballSounds[0].play(volume * settings * ballGains[0]);
    }

    public void playBallBlok() { playBallBlok(1.0f); }

    public void playBallFish(float settings) {
        ballSounds[1].play(volume * settings * ballGains[1]);
    }

    public void playBallFish() { playBallFish(1.0f); }

    public void playBallGround(float settings) {
        ballSounds[2].play(volume * settings * ballGains[2]);
    }

    public void playBallGround() { playBallGround(1.0f); }

    public void playBallKick(float settings) {
        ballSounds[3].play(volume * settings * ballGains[3]);
    }

    public void playBallKick() { playBallKick(1.0f); }

    public void playBallNet(float settings) {
        ballSounds[4].play(volume * settings * ballGains[4]);
    }

    public void playBallNet() { playBallNet(1.0f); }

    public void playBallPas(float settings) {
        ballSounds[5].play(volume * settings * ballGains[5]);
    }

    public void playBallPas() { playBallPas(1.0f); }

    public void playBallPriem(float settings) {
        ballSounds[6].play(volume * settings * ballGains[6]);
    }

    public void playBallPriem() { playBallPriem(1.0f); }

    public void playBallPunch(float settings) {
        ballSounds[7].play(volume * settings * ballGains[7]);
    }

    public void playBallPunch() { playBallPunch(1.0f); }

    public void playFish(PlayerAi cp, float settings) {
        // Each kind owns four consecutive slots. Type index 2 with player index 1 gives 4 * 2 + 1
        // = 9, an alien slot. Both indices must stay within 0 to 3, or idx falls outside the
        // sixteen entries.
        int idx = 4 * cp.getCardHolder().getTypeIndex() + cp.getPlayerIndex();
        fishSounds[idx].play(volume * settings * fishGains[idx]);
    }

    public void playFish(PlayerAi cp) { playFish(cp, 1.0f); }

    public void playFish(MatchState cp, float settings) {
        // This uses the same slot layout as the PlayerAi overload, but takes the kind from the
        // profile and the slot from the player.
        int idx = 4 * cp.getProfile().getKindIndex() + cp.getSlotIndex();
        fishSounds[idx].play(volume * settings * fishGains[idx]);
    }

    public void playFish(MatchState cp) { playFish(cp, 1.0f); }

    public void playKick(PlayerAi cp, float settings) {
        // Uses the same slot formula as playFish. A human kick at settings 1 and volume 1 plays at
        // 0.1 because of its stored gain.
        int idx = 4 * cp.getCardHolder().getTypeIndex() + cp.getPlayerIndex();
        kickSounds[idx].play(volume * settings * kickGains[idx]);
    }

    public void playKick(PlayerAi cp) { playKick(cp, 1.0f); }

    public void playKick(MatchState cp, float settings) {
        // Uses the same kind and slot layout as the PlayerAi kick, read from the profile and the
        // player.
        int idx = 4 * cp.getProfile().getKindIndex() + cp.getSlotIndex();
        kickSounds[idx].play(volume * settings * kickGains[idx]);
    }

    public void playKick(MatchState cp) { playKick(cp, 1.0f); }

    // plays only with probability playChance
    public void playKickSometimes(PlayerAi cp, float settings) {
        // A draw from GeometryKt.nextUnitFloat is compared with playChance, and the kick plays
        // only when the draw is strictly smaller. If nothing plays, nothing else changes.
        if (GeometryKt.nextUnitFloat() < playChance) {
            int idx = 4 * cp.getCardHolder().getTypeIndex() + cp.getPlayerIndex();
            kickSounds[idx].play(volume * settings * kickGains[idx]);
        }
    }

    public void playKickSometimes(PlayerAi cp) { playKickSometimes(cp, 1.0f); }

    public void playKickSometimes(MatchState cp, float settings) {
        // Makes the same probability check as the PlayerAi overload; only the source of the slot
        // index differs.
        if (GeometryKt.nextUnitFloat() < playChance) {
            int idx = 4 * cp.getProfile().getKindIndex() + cp.getSlotIndex();
            kickSounds[idx].play(volume * settings * kickGains[idx]);
        }
    }

    public void playKickSometimes(MatchState cp) { playKickSometimes(cp, 1.0f); }

    public void playMove(PlayerAi cp, float settings) {
        // Human slots all share move.ogg at gain 0.1; alien and predator use their own sample at
        // 1.0.
        int idx = 4 * cp.getCardHolder().getTypeIndex() + cp.getPlayerIndex();
        moveSounds[idx].play(volume * settings * moveGains[idx]);
    }

    public void playMove(PlayerAi cp) { playMove(cp, 1.0f); }

    public void playMove(MatchState cp, float settings) {
        int idx = 4 * cp.getProfile().getKindIndex() + cp.getSlotIndex();
        moveSounds[idx].play(volume * settings * moveGains[idx]);
    }

    public void playMove(MatchState cp) { playMove(cp, 1.0f); }

    public void playWin(PlayerAi cp, float settings) {
        // The index is computed only when win voices are enabled. Human win gain is 0.07, so at
        // volume 1 a human win plays at 0.07.
        if (winEnabled) {
            int idx = 4 * cp.getCardHolder().getTypeIndex() + cp.getPlayerIndex();
            winSounds[idx].play(volume * settings * winGains[idx]);
        }
    }

    public void playWin(PlayerAi cp) { playWin(cp, 1.0f); }

    public void playWin(MatchState cp, float settings) {
        if (winEnabled) {
            int idx = 4 * cp.getProfile().getKindIndex() + cp.getSlotIndex();
            winSounds[idx].play(volume * settings * winGains[idx]);
        }
    }

    public void playWin(MatchState cp) { playWin(cp, 1.0f); }

    /* === ducking === */

    /** Clears a pending duck and reports whether one was pending. */
    private boolean takeDuckPending() {
        // Reads the flag and clears it in one step, so only the first caller after a mute gets
        // true.
        boolean pending = duckPending;
        if (pending) {
            duckPending = false;
        }
        return pending;
    }

    /**
     * Saves the current level before muting so unmute or a volume step can bring it
     * back.
     */
    public void mute() { if (!duckPending) { savedVolume = volume; } setVolume(0f); duckPending = true; }
    /**
     * Restores savedVolume only when a mute is pending; otherwise the current volume stays. A
     * setVolume made while muted is replaced here by savedVolume.
     */
    public void unmute() { if (takeDuckPending()) { setVolume(savedVolume); } }

    /* === volume steps === */

    public void lowerVolume() { if (takeDuckPending()) { setVolume(savedVolume); } volume -= 0.2f; setVolume(volume); }
    /**
     * A pending mute is undone first, so the step starts from the saved level: saved 0.6, muted,
     * then lowerVolume gives 0.4. Results are clamped, so 0.9 raised gives 1 and 0.1 lowered gives
     * 0.
     */
    public void raiseVolume()  { if (takeDuckPending()) { setVolume(savedVolume); } volume += 0.2f; setVolume(volume); }

    /* === accessors === */

    public AssetManager getAssetManager() { return assets; }
    /**
     * Reflects the loaded flag set by applyLoadedAssets or by setReady.
     */
    public boolean isReady() { return loaded; }
    /**
     * Overwrites the flag without loading anything, so true here does not guarantee the arrays are
     * filled.
     */
    public void setReady(boolean v) { loaded = v; }
    /**
     * Stored unclamped; each playKickSometimes call compares its random draw with this value.
     */
    public void setPlayChance(float v) { playChance = v; }
    public float getPlayChance() { return playChance; }

    /* === members under the names the screens and controllers call === */

    public int getSvNumber() { return getSignalIndex(); }
    /**
     * Goes through setSignalIndex, so out-of-range values become 0 here as well.
     */
    public void setSvNumber(int v) { setSignalIndex(v); }
    /**
     * Mode and svNumber read the same field, so changing one changes the other.
     */
    public int getMode() { return getSignalIndex(); }
    public void setMode(int v) { setSignalIndex(v); }
    public boolean isWinVoice() { return isWinEnabled(); }
    public void setWinVoice(boolean v) { setWinEnabled(v); }
    /**
     * Reads only winEnabled, so switching it off silences win voices while the other effects still
     * play.
     */
    public boolean isSoundOn() { return isWinEnabled(); }
    public void setSoundOn(boolean v) { setWinEnabled(v); }
    /**
     * Returns the kick probability, playChance.
     */
    public float getKickVoice() { return getPlayChance(); }
    public void setKickVoice(float v) { setPlayChance(v); }
    public float getSfxVolume() { return getVolume(); }
    public void setSfxVolume(float v) { setVolume(v); }

    /** The button click: the bc signal (slot 5). */
    public void playClick(float settings) { playBcSignal(settings); }
    /**
     * Uses the bc signal at factor 1.
     */
    public void playClick() { playClick(1.0f); }
    /**
     * Static form for callers that hold the instance as an argument.
     */
    public static void playClick(SoundEffects sfx) { sfx.playClick(); }

    /** The second landing of the ball, the same ground sound as the first. */
    public void playSecondBounce(float settings) { playBallGround(settings); }

    /*
     * Default-argument bridges: bit 0 of mask set (bit 1 for the player overloads) means the
     * settings factor takes its default of 1.
     */
    private static float settingsOrDefault(float settings, int mask, int bit) {
        // With mask 1 and bit 1 the result is 1.0 whatever settings holds; with mask 0 the passed
        // settings is used.
        return (mask & bit) != 0 ? 1.0f : settings;
    }

    /**
     * Bit 1 marks the factor as defaulted, so playClick(sfx, 0.3f, 1, null) plays the bc signal at
     * factor 1.
     */
    public static void playClick(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playClick(settingsOrDefault(settings, mask, 1)); }
    public static void playClick$default(SoundEffects sfx, float settings, int mask, Object marker) { playClick(sfx, settings, mask, marker); }
    public static void playSignal(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playSignal(settingsOrDefault(settings, mask, 1)); }
    public static void playModeSample$default(SoundEffects sfx, float settings, int mask, Object marker) { playSignal(sfx, settings, mask, marker); }
    public static void playTest(SoundEffects sfx, float settings, int mask, Object marker) { playSignal(sfx, settings, mask, marker); }
    public static void playMiss$default(SoundEffects sfx, float settings, int mask, Object marker) { playSignal(sfx, settings, mask, marker); }
    /**
     * Despite the name, this plays the currently selected signal through playSignal and stops
     * nothing.
     */
    public static void stopWinSounds(SoundEffects sfx, float settings, int mask, Object marker) { playSignal(sfx, settings, mask, marker); }
    /**
     * Plays the ball kick sound at index 3.
     */
    public static void playHit$default(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallKick(settingsOrDefault(settings, mask, 1)); }
    /**
     * Forwards to playHit$default, so it plays the ball kick sound rather than stopping anything.
     */
    public static void stopBallSounds(SoundEffects sfx, float settings, int mask, Object marker) { playHit$default(sfx, settings, mask, marker); }
    public static void playBounce$default(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallGround(settingsOrDefault(settings, mask, 1)); }
    /**
     * Forwards to playBounce$default, so it plays the ground bounce sound.
     */
    public static void stopKickSounds(SoundEffects sfx, float settings, int mask, Object marker) { playBounce$default(sfx, settings, mask, marker); }
    /**
     * The following bridges each play one fixed ball sound: light is kick, heavy is punch, quick
     * is blok, hook is priem, bid is fish and bait is pas.
     */
    public static void playLightDefault(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallKick(settingsOrDefault(settings, mask, 1)); }
    public static void playHeavyDefault(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallPunch(settingsOrDefault(settings, mask, 1)); }
    public static void playQuickDefault(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallBlok(settingsOrDefault(settings, mask, 1)); }
    public static void playHookDefault(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallPriem(settingsOrDefault(settings, mask, 1)); }
    public static void playBidDefault(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallFish(settingsOrDefault(settings, mask, 1)); }
    public static void playBaitDefault(SoundEffects sfx, float settings, int mask, Object marker) { sfx.playBallPas(settingsOrDefault(settings, mask, 1)); }

    /**
     * The player is the first argument after the instance, so bit 2 marks the factor as defaulted;
     * mask 3 also defaults it because bit 2 is set.
     */
    public static void playWin(SoundEffects sfx, MatchState cp, float settings, int mask, Object marker) { sfx.playWin(cp, settingsOrDefault(settings, mask, 2)); }
    /**
     * Passes the call through the playChance check in playKickSometimes, so it may not play.
     */
    public static void playChance(SoundEffects sfx, MatchState cp, float settings, int mask, Object marker) { sfx.playKickSometimes(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playServeSound(SoundEffects sfx, MatchState cp, float settings, int mask, Object marker) { sfx.playKick(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playDigSound(SoundEffects sfx, MatchState cp, float settings, int mask, Object marker) { sfx.playMove(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playSaveHighSound(SoundEffects sfx, MatchState cp, float settings, int mask, Object marker) { sfx.playFish(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playRecoverSound(SoundEffects sfx, MatchState cp, float settings, int mask, Object marker) { sfx.playKickSometimes(cp, settingsOrDefault(settings, mask, 2)); }
    /**
     * The PlayerAi bridges follow the same bit 2 rule; this one plays the win sound and is subject
     * to winEnabled.
     */
    public static void playSoundOn$default(SoundEffects sfx, PlayerAi cp, float settings, int mask, Object marker) { sfx.playWin(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playVolumeSample$default(SoundEffects sfx, PlayerAi cp, float settings, int mask, Object marker) { sfx.playKickSometimes(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playBlokSound(SoundEffects sfx, PlayerAi cp, float settings, int mask, Object marker) { sfx.playKick(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playSpikeSound(SoundEffects sfx, PlayerAi cp, float settings, int mask, Object marker) { sfx.playMove(cp, settingsOrDefault(settings, mask, 2)); }
    public static void playFishSound(SoundEffects sfx, PlayerAi cp, float settings, int mask, Object marker) { sfx.playFish(cp, settingsOrDefault(settings, mask, 2)); }
    /**
     * Plays the kick only when the playChance draw succeeds.
     */
    public static void playBlokListSound(SoundEffects sfx, PlayerAi cp, float settings, int mask, Object marker) { sfx.playKickSometimes(cp, settingsOrDefault(settings, mask, 2)); }
}
