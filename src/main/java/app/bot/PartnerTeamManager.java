/*
 * Assembles one team slot for the 3D screen. The constructor builds the head customizer, AI
 * settings and name holder, then a PlayerAi from them and the screen's viewport helper, then a
 * card renderer and two controllers that share that PlayerAi. teamMode, set by applyCharacterMap
 * from headForm, lets activate and all tick methods except tickPosition act only in mode 0.
 * getCharacterMap exports the three holders' maps under a role prefix, and applyCharacterMap reads
 * settings back into them.
 */
package app.bot;

import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PartnerTeamManager {

    private final MemoryGame3dScreen game;
    private final int teamRole;
    private final RoleState teamState = new RoleState();
    private final HeadCustomizer statsHolder;
    private final AiSettings daimHolder;
    private final SkillManager nameHolder;
    private final ScreenLayout gameSettings;
    private final PlayerAi playerCharacter;
    /**
     * Always the same object as playerCharacter, so getters returning either one give the same
     * instance.
     */
    private final PlayerAi activeCharacter;
    private final CardRenderer viewHolder;
    private final CharacterController battleController;
    private final AiPlayerController uiController;
    /**
     * Initialised from teamState, which must therefore be declared above it; the slot starts in
     * mode 0, where ticks run.
     */
    private int teamMode = teamState.getMode();

    public PartnerTeamManager(@NotNull MemoryGame3dScreen game, int teamRole) {
        this.game = game;
        this.teamRole = teamRole;
        this.statsHolder = new HeadCustomizer(this.game);
        this.daimHolder = new AiSettings();
        this.nameHolder = new SkillManager("no name");
        this.gameSettings = this.game.getViewportHelper();
        this.playerCharacter = new PlayerAi(
                this.teamRole,
                this.daimHolder,
                this.nameHolder,
                this.statsHolder,
                this.gameSettings);
        this.activeCharacter = this.playerCharacter;

        this.viewHolder = new CardRenderer(this.game, this.statsHolder, this.activeCharacter);

        this.battleController = new CharacterController(this.game, this.playerCharacter);
        this.uiController = new AiPlayerController(this.game, this.playerCharacter);

        // Both partner roles, own side and enemy, get hair color 37 with the flag false; player
        // roles keep the customizer's value.
        if (teamRole == activeCharacter.getTeamRoles().getEnemyPartner() ||
                teamRole == activeCharacter.getTeamRoles().getPartner()) {
            statsHolder.setHairColor(37, false);
        }

        // The loader is not kept; only what its constructor does with the game and character has
        // any effect.
        new CharacterLoader(this.game, this.activeCharacter);
    }

    public void activate() {
        if (teamMode == teamState.getMode()) {
            uiController.updateState();
        }
    }

    /**
     * In mode 0 the counter slot flips between the holder's count and limit values. With count 1
     * and limit 4, slot 1 becomes 4 and slot 4 becomes 1, and any other slot value is left alone.
     * Modes A and B do nothing.
     */
    public void tickMode() {
        if (teamMode == teamState.getMode()) {
            // switch the character between the two counter values
            PlayerAi.Modes pl1CounterList;
            int pl1CounterFlag;
            pl1CounterList = playerCharacter.getCounterHolder();
            pl1CounterFlag = playerCharacter.getCounterSlot();
            if (pl1CounterFlag == pl1CounterList.getCount())
                playerCharacter.setCounterCurrent(pl1CounterList.getLimit());
            else if (pl1CounterFlag == pl1CounterList.getLimit())
                playerCharacter.setCounterCurrent(pl1CounterList.getCount());
        } else if (teamMode == teamState.getModeA()) {
        } else if (teamMode == teamState.getModeB()) {
        }
    }

    /**
     * Runs only in mode 0; the battle update runs before rendering within the same tick.
     */
    public void tickBattle(float delta) {
        if (teamMode == teamState.getMode()) {
            battleController.update(delta);
            viewHolder.render(delta);
        }
    }

    public AiSettings2 getDaimSet() {
        return daimHolder.toConfig();
    }

    public HeadCustomizer getStatsHolder() {
        return statsHolder;
    }

    public PlayerAi getPlayerCharacter() {
        return activeCharacter;
    }


    public SkillManager getNameHolder() {
        return nameHolder;
    }

    public HeadCustomizer getCard() {
        return statsHolder;
    }

    public PlayerAi getPlayer() {
        return playerCharacter;
    }

    // The character whose voice plays the volume samples.
    public PlayerAi getSample() {
        return playerCharacter;
    }

    public @NotNull Map<String, String> getCharacterMap() {
        Map<String, String> daimMap = daimHolder.toMap();
        Map<String, String> nameMap = nameHolder.toMap();
        Map<String, String> statsMap = statsHolder.toMap();
        // LinkedHashMap keeps entries in insertion order: AI settings, then name, then head stats.
        // If two holders share a key, the later one's value replaces the earlier.
        Map<String, String> result = new LinkedHashMap<>();

        String key;
        // The prefix names the slot's role: key headForm from a partner slot becomes
        // partner-headForm, and an unmatched role gets the errorGetVersusDataTeamRole- prefix.
        if (teamRole == playerCharacter.getTeamRoles().getPlayer()) {
            key = "player-";
        } else if (teamRole == playerCharacter.getTeamRoles().getPartner()) {
            key = "partner-";
        } else if (teamRole == playerCharacter.getTeamRoles().getEnemyPlayer()) {
            key = "enemyPlayer-";
        } else if (teamRole == playerCharacter.getTeamRoles().getEnemyPartner()) {
            key = "enemyPartner-";
        } else {
            key = "errorGetVersusDataTeamRole-";
        }
        for (Map.Entry<String, String> entry : daimMap.entrySet()) {
            result.put(key + entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : nameMap.entrySet()) {
            result.put(key + entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : statsMap.entrySet()) {
            result.put(key + entry.getKey(), entry.getValue());
        }
        return result;
    }

    public void setup(boolean value) {
        statsHolder.rebuildLayers(value);
    }

    public void refreshUi() {
        uiController.isReady();
        viewHolder.loadColors();
    }

    /**
     * Loads the new settings before applying them, so applyToSettings works on the values just
     * received.
     */
    public void applyDaim(@NotNull AiSettings2 daim) {
        daimHolder.loadFrom(daim);
        daimHolder.applyToSettings();
    }


    public void tickReady() {
        if (teamMode == teamState.getMode()) {
            battleController.enableAutoPlay();
        }
    }

    public void tickPosition(float x, float y) {
        battleController.applyOffset(x, y);
    }


    public void applyCharacterMap(@NotNull Map<String, String> characterMap) {
        daimHolder.loadFromMap(characterMap);
        nameHolder.loadFromMap(characterMap);
        statsHolder.applyMap(characterMap);
        // headForm is read without a role prefix. "predator" selects mode B (2), "alien" selects
        // mode A (1), and a missing or other value selects mode 0, the only mode in which
        // activate, tickMode's toggle, tickBattle and tickReady act.
        String headForm = characterMap.get("headForm");
        if (headForm == null) {
            teamMode = teamState.getMode();
        } else {
            switch (headForm) {
                case "predator":
                    teamMode = teamState.getModeB();
                    break;
                case "alien":
                    teamMode = teamState.getModeA();
                    break;
                default:
                    teamMode = teamState.getMode();
                    break;
            }
        }
    }

    /**
     * Fixed mode numbers compared against teamMode: mode 0, modeA 1, modeB 2.
     */
    public static final class RoleState {
        private final int modeA = 1;
        private final int mode = 0;
        private final int modeB = 2;

        public final int getModeA() {
            return modeA;
        }

        public final int getMode() {
            return mode;
        }

        public final int getModeB() {
            return modeB;
        }
    }

}
