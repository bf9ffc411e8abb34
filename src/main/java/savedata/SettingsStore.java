/*
 * Stores game settings and team data as string entries in a libGDX Preferences file opened under
 * the given card name, and copies stored values back into the screen's components. load is meant
 * to run first so that a "uniKey" entry exists. restore then reads every entry once, sorting
 * prefixed keys into maps for the two faders and parsing the volume, effect and input-lock values.
 * When restore finds a group of keys missing, it calls the matching save method with flushing
 * forced on, so the current in-memory values become the stored ones. The save methods write
 * through putValue without flushing and flush once at the end only when asked.
 */
package savedata;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.core.MemoryGame3dScreen;

import kotlin.text.StringsKt;

import app.bot.MatchState.PlayerRole;

import geometry.GeometryKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsStore {
    private final MemoryGame3dScreen game;
    private final String memoryCardName;
    /**
     * Every value goes in through putString, so restore gets text back and parses it itself.
     */
    private final Preferences preferences;

    /**
     * The preferences are fetched through Gdx.app, so the libGDX application must exist before
     * this constructor runs.
     */
    public SettingsStore(MemoryGame3dScreen game, String memoryCardName) {
        this.game = game;
        this.memoryCardName = memoryCardName;
        this.preferences = Gdx.app.getPreferences(memoryCardName);
    }

    private void flushPreferences() {
        preferences.flush();
    }

    // Default-argument bridges: a set bit in mask replaces the matching argument with true.
    public static void saveEffectsDefaults(SettingsStore store, boolean flush, int mask, Object unused) {
        store.saveEffects((mask & 1) != 0 ? true : flush);
    }

    public static void saveTeamDefaults(SettingsStore store, int role, boolean flush, int mask, Object unused) {
        store.saveTeam(role, (mask & 2) != 0 ? true : flush);
    }

    public static void saveUsePlayerAIDefaults(SettingsStore store, boolean flush, int mask, Object unused) {
        store.saveUsePlayerAI((mask & 1) != 0 ? true : flush);
    }

    public static void saveTeamRosterDefaults(SettingsStore store, boolean enemy, boolean flush, int mask, Object unused) {
        // With mask 3 both bits are set and the call becomes saveTeamRoster(true, true): bit 1
        // forces the enemy side and bit 2 forces the flush.
        store.saveTeamRoster((mask & 1) != 0 ? true : enemy, (mask & 2) != 0 ? true : flush);
    }

    public static void putValueDefaults(SettingsStore store, String key, String value, boolean flush, int mask, Object unused) {
        // Only bit 4 has an effect here; load passes mask 4, so its write is flushed at once.
        store.putValue(key, value, (mask & 4) != 0 ? true : flush);
    }

    public static void savePlayersDefaults(SettingsStore store, boolean enemy, boolean flush, int mask, Object unused) {
        // restore uses mask 2, giving savePlayers(false, true), and mask 3, giving
        // savePlayers(true, true).
        store.savePlayers((mask & 1) != 0 ? true : enemy, (mask & 2) != 0 ? true : flush);
    }

    public static void saveVolumesDefaults(SettingsStore store, boolean flush, int mask, Object unused) {
        store.saveVolumes((mask & 1) != 0 ? true : flush);
    }

    public final void load() {
        // A write happens only when uniKey is absent, so the ten-digit value is created once and
        // then kept. Mask 4 already makes putValue flush, so the following call flushes the same
        // data a second time.
        if (!preferences.contains("uniKey")) {
            putValueDefaults(this, "uniKey", GeometryKt.randomDigits(10), false, 4, null);
            flushPreferences();
        }
    }

    public final Map<String, ?> getAllValues() {
        // The map from Preferences.get is returned through an unchecked raw type; its values can
        // be of any stored type, which is why restore passes each one through String.valueOf.
        Map values = preferences.get();
        return values;
    }

    public final void restore() {
        Map<String, ?> values = getAllValues();
        // Both name keys must exist for the own side to be restored; if either is missing, the
        // stored entries are rewritten from the fader's current maps instead.
        if (values.containsKey("player-name") && values.containsKey("partner-name")) {
            Map<String, String> playerStats = new LinkedHashMap<>();
            Map<String, String> partnerStats = new LinkedHashMap<>();
            Map<String, String> teamStats = new LinkedHashMap<>();
            for (String key : values.keySet()) {
                // Each key lands in at most one map, with its prefix stripped: "player-name"
                // becomes "name" in playerStats. The match is anchored at the start, so
                // "enemyPlayer-name" falls into none of these three maps.
                if (StringsKt.startsWith(key, "player-", false)) {
                    playerStats.put(StringsKt.substringAfter(key, "player-", key), String.valueOf(values.get(key)));
                } else if (StringsKt.startsWith(key, "partner-", false)) {
                    partnerStats.put(StringsKt.substringAfter(key, "partner-", key), String.valueOf(values.get(key)));
                } else if (StringsKt.startsWith(key, "team-", false)) {
                    teamStats.put(StringsKt.substringAfter(key, "team-", key), String.valueOf(values.get(key)));
                }
            }
            // The maps are passed as team, player, partner, which is not the order in which they
            // were built.
            game.getFader().replaceMaps(teamStats, playerStats, partnerStats);
        } else {
            savePlayersDefaults(this, false, false, 2, null);
        }
        if (values.containsKey("enemyPlayer-name") && values.containsKey("enemyPartner-name")) {
            Map<String, String> playerStats = new LinkedHashMap<>();
            Map<String, String> partnerStats = new LinkedHashMap<>();
            Map<String, String> teamStats = new LinkedHashMap<>();
            for (String key : values.keySet()) {
                if (StringsKt.startsWith(key, "enemyPlayer-", false)) {
                    playerStats.put(StringsKt.substringAfter(key, "enemyPlayer-", key), String.valueOf(values.get(key)));
                } else if (StringsKt.startsWith(key, "enemyPartner-", false)) {
                    partnerStats.put(StringsKt.substringAfter(key, "enemyPartner-", key), String.valueOf(values.get(key)));
                } else if (StringsKt.startsWith(key, "enemyTeam-", false)) {
                    teamStats.put(StringsKt.substringAfter(key, "enemyTeam-", key), String.valueOf(values.get(key)));
                }
            }
            // The enemy maps go to the dialog fader, while the own side went to the fader.
            game.getDialogFader().replaceMaps(teamStats, playerStats, partnerStats);
        } else {
            // Bits 1 and 2 are both set, so the dialog fader's maps are written and flushed.
            savePlayersDefaults(this, false, false, 3, null);
        }
        if (values.containsKey("sfx-volume") && values.containsKey("tune-volume")) {
            // Float.parseFloat throws NumberFormatException on text that is not a number, and that
            // stops restore before the later groups are applied.
            game.getCardDeck().setSfxVolume(Float.parseFloat(String.valueOf(values.get("sfx-volume"))));
            game.getCardShuffler().setTuneVolume(Float.parseFloat(String.valueOf(values.get("tune-volume"))));
        } else {
            saveVolumesDefaults(this, false, 1, null);
        }
        // All six effect keys must be present; with a partial set, none are read and all six are
        // saved again from the current score board and card deck. Boolean.parseBoolean returns
        // false for any text other than "true" in any letter case, while the integer and float
        // parses throw on bad text.
        if (values.containsKey("vfx-back") && values.containsKey("vfx-sand") && values.containsKey("vfx-sort") && values.containsKey("sfx-svNumber") && values.containsKey("sfx-winVoice") && values.containsKey("sfx-kickVoice")) {
            game.getScoreBoard().setVfxBack(Boolean.parseBoolean(String.valueOf(values.get("vfx-back"))));
            game.getScoreBoard().setVfxSand(Boolean.parseBoolean(String.valueOf(values.get("vfx-sand"))));
            game.getScoreBoard().setVfxSort(Boolean.parseBoolean(String.valueOf(values.get("vfx-sort"))));
            game.getCardDeck().setSvNumber(Integer.parseInt(String.valueOf(values.get("sfx-svNumber"))));
            game.getCardDeck().setWinVoice(Boolean.parseBoolean(String.valueOf(values.get("sfx-winVoice"))));
            game.getCardDeck().setKickVoice(Float.parseFloat(String.valueOf(values.get("sfx-kickVoice"))));
        } else {
            saveEffectsDefaults(this, false, 1, null);
        }
        if (values.containsKey("usePlayerAI")) {
            // The stored usePlayerAI text decides the screen's input lock.
            game.setInputLocked(Boolean.parseBoolean(String.valueOf(values.get("usePlayerAI"))));
        } else {
            // Mask 1 forces the flush, so the current lock state is stored at once.
            saveUsePlayerAIDefaults(this, false, 1, null);
        }
    }

    public final void saveEffects(boolean flush) {
        // These are the same six keys that restore requires together; if one were not written,
        // restore would discard the whole group on the next run.
        putValue("vfx-back", String.valueOf(game.getScoreBoard().isVfxBack()), false);
        putValue("vfx-sand", String.valueOf(game.getScoreBoard().isVfxSand()), false);
        putValue("vfx-sort", String.valueOf(game.getScoreBoard().isVfxSort()), false);
        putValue("sfx-svNumber", String.valueOf(game.getCardDeck().getSvNumber()), false);
        putValue("sfx-winVoice", String.valueOf(game.getCardDeck().isWinVoice()), false);
        putValue("sfx-kickVoice", String.valueOf(game.getCardDeck().getKickVoice()), false);
        if (flush) {
            flushPreferences();
        }
    }

    public final void saveTeam(int role, boolean flush) {
        Map<String, String> map;
        Map<String, String> map2;
        // Roles are tested in the order A, B, C, D. A selects the fader's player map and B its
        // partner map; C and D select the dialog fader's player and partner maps. Any other value
        // falls back to the fader's player map. If two role getters return the same number, the
        // earlier test wins.
        if (role != game.getAvatarOptions().getRoleA()) {
            if (role == game.getAvatarOptions().getRoleB()) {
                map = game.getFader().getPartnerMap();
            } else {
                if (role == game.getAvatarOptions().getRoleC()) {
                    map2 = game.getDialogFader().getPlayerMap();
                } else if (role != game.getAvatarOptions().getRoleD()) {
                    map2 = game.getFader().getPlayerMap();
                } else {
                    map2 = game.getDialogFader().getPartnerMap();
                }
                map = map2;
            }
        } else {
            map2 = game.getFader().getPlayerMap();
            map = map2;
        }
        for (String key : map.keySet()) {
            // Keys are stored exactly as the map holds them, with no prefix added, unlike in
            // saveTeamRoster.
            putValue(key, String.valueOf(map.get(key)), false);
        }
        if (flush) {
            flushPreferences();
        }
    }

    public final void saveUsePlayerAI(boolean flush) {
        putValue("usePlayerAI", String.valueOf(game.isInputLocked()), false);
        if (flush) {
            flushPreferences();
        }
    }

    public final void saveTeamRoster(boolean enemy, boolean flush) {
        // Example: a rating key "score" is stored as "team-score", or as "enemyTeam-score" when
        // enemy is true; these are the prefixes that restore strips.
        String prefix = enemy ? "enemyTeam-" : "team-";
        Map<String, String> roster = (enemy ? game.getDialogFader() : game.getFader()).getRatingMap();
        for (String key : roster.keySet()) {
            putValue(prefix + key, String.valueOf(roster.get(key)), false);
        }
        if (flush) {
            flushPreferences();
        }
    }

    public final void putValue(String key, String value, boolean flush) {
        // Callers inside this class pass flush false and flush once after a batch of writes, so a
        // whole group costs a single flush.
        preferences.putString(key, value);
        if (flush) {
            flushPreferences();
        }
    }

    public final void savePlayers(boolean enemy, boolean flush) {
        int role;
        // The roster is written first, then the maps of the two roles: C and D for the enemy, A
        // and B for the own side. saveTeam maps those roles to the matching fader, and only the
        // final step flushes.
        saveTeamRoster(enemy, false);
        PlayerRole playerRole = game.getAvatarOptions();
        if (enemy) {
            role = playerRole.getRoleC();
        } else {
            role = playerRole.getRoleA();
        }
        saveTeam(role, false);
        saveTeam(enemy ? game.getAvatarOptions().getRoleD() : game.getAvatarOptions().getRoleB(), false);
        if (flush) {
            flushPreferences();
        }
    }

    public final void saveVolumes(boolean flush) {
        // Both volumes are stored as the decimal text of their float values, which is the form
        // Float.parseFloat reads back in restore.
        putValue("sfx-volume", String.valueOf(game.getCardDeck().getSfxVolume()), false);
        putValue("tune-volume", String.valueOf(game.getCardShuffler().getTuneVolume()), false);
        if (flush) {
            flushPreferences();
        }
    }
}
