package settings;

import app.bot.TeamManager;
import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One team's player, partner and team maps for MemoryGameScreen, kept in step with the team's two
 * slots and saved through the memory card. The player and partner maps carry the card's key
 * prefixes ("player-", "enemyPartner-", ...); the team map does not. The own team's map is the
 * story bank; the enemy team's map is kept as it was last given.
 */
public final class AltGameSettingsCache {
    private final MemoryGameScreen game;
    private final boolean enemy;
    private Map<String, String> playerMap;
    private Map<String, String> partnerMap;
    private Map<String, String> ratingMap;

    /**
     * The game builds this after the team's two slots, so the maps start from them.
     */
    public AltGameSettingsCache(MemoryGameScreen game, boolean enemy) {
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.enemy = enemy;
        this.playerMap = getPlayerSlot().getMapData();
        this.partnerMap = getPartnerSlot().getMapData();
        this.ratingMap = enemy ? new LinkedHashMap<>() : game.getBank().toMap();
    }

    // Default-argument constructor: bit 1 of mask makes enemy true.
    public AltGameSettingsCache(MemoryGameScreen game, boolean enemy, int mask, Object marker) {
        this(game, (mask & 2) != 0 ? true : enemy);
    }

    // Default-argument bridges: a set bit 0 in mask makes flush true.
    public static void save$default(AltGameSettingsCache cache, boolean flush, int mask, Object marker) {
        cache.save((mask & 1) != 0 ? true : flush);
    }

    public static void clearPlayerAi(AltGameSettingsCache cache, boolean flush, int mask, Object marker) {
        save$default(cache, flush, mask, marker);
    }

    public static void fadeOut(AltGameSettingsCache cache, boolean flush, int mask, Object marker) {
        cache.fadeOut((mask & 1) != 0 ? true : flush);
    }

    public static void applyPlayerSettings(AltGameSettingsCache cache) {
        cache.fadeOut(true);
    }

    public static void applyPartnerSettings(AltGameSettingsCache cache) {
        cache.refreshPrimary();
    }

    private TeamManager getPlayerSlot() {
        return enemy ? game.getSwatchThree() : game.getSwatchOne();
    }

    private TeamManager getPartnerSlot() {
        return enemy ? game.getSwatchFour() : game.getSwatchTwo();
    }

    private int getPlayerRole() {
        return enemy ? game.getAvatarOptions().getRoleC() : game.getAvatarOptions().getRoleA();
    }

    private int getPartnerRole() {
        return enemy ? game.getAvatarOptions().getRoleD() : game.getAvatarOptions().getRoleB();
    }

    public final Map<String, String> getPlayerMap() {
        return playerMap;
    }

    public final Map<String, String> getPartnerMap() {
        return partnerMap;
    }

    public final Map<String, String> getRatingMap() {
        return ratingMap;
    }

    /**
     * Loads maps without key prefixes into the team's slots (and the own team's map into the
     * story bank), then reads the slots back.
     */
    public final void replaceMaps(Map<String, String> team, Map<String, String> player, Map<String, String> partner) {
        getPlayerSlot().applyCharacterMap(player);
        getPartnerSlot().applyCharacterMap(partner);
        if (enemy) {
            ratingMap = new LinkedHashMap<>(team);
        } else {
            game.getBank().fromMap(team);
        }
        reset();
    }

    /**
     * Loads a story stage's pair: team, player and partner maps, as replaceMaps.
     */
    public final void fadeTo(Map<String, String> team, Map<String, String> player, Map<String, String> partner) {
        replaceMaps(team, player, partner);
    }

    /**
     * Reads the maps again from the slots and, for the own team, the story bank.
     */
    public final void reset() {
        playerMap = getPlayerSlot().getMapData();
        partnerMap = getPartnerSlot().getMapData();
        if (!enemy) {
            ratingMap = game.getBank().toMap();
        }
    }

    /**
     * Reads everything again and writes the team, player and partner to the memory card.
     */
    public final void save(boolean flush) {
        reset();
        game.getMemoryCard().savePlayers(enemy, flush);
    }

    public final void clearStory() {
        save(true);
    }

    /**
     * Reads the player's slot again and writes it to the memory card.
     */
    public final void fadeOut(boolean flush) {
        playerMap = getPlayerSlot().getMapData();
        game.getMemoryCard().saveTeam(getPlayerRole(), flush);
    }

    public final void fadeOut() {
        fadeOut(true);
    }

    /**
     * Reads the partner's slot again and writes it to the memory card.
     */
    public final void refreshPrimary() {
        partnerMap = getPartnerSlot().getMapData();
        game.getMemoryCard().saveTeam(getPartnerRole(), true);
    }
}
