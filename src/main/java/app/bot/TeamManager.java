/*
 * Assembles one team slot for the 2D screen with a MatchState character, a HeadBuilder for the
 * head, and a CharacterView whose Table is exposed for layout. The constructor wires the holders
 * into the MatchState, then builds a view and two controllers over that same state. teamMode, set
 * by applyCharacterMap from headForm, lets activate, tickMode, tickBattle and tickReady act only
 * in mode 0. getMapData exports the holders' maps under a role prefix, and refreshUi resets the
 * animator and rebuilds the view.
 */
package app.bot;

import app.match.ScreenLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.core.MemoryGameScreen;
import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TeamManager {

    private final MemoryGameScreen game;
    private final int teamRole;
    private final RoleState teamState = new RoleState();
    private final HeadBuilder statsHolder;
    private final AiSettings daimHolder;
    private final SkillManager nameHolder;
    private final ScreenLayout gameSettings;
    private final MatchState playerCharacter;
    /**
     * Always the same object as playerCharacter; getPlayerCharacter, getPlayer and getState all
     * return it.
     */
    private final MatchState activeCharacter;
    private final CharacterView viewHolder;
    private final ScreenController battleController;
    private final CharacterAnimator uiController;
    /**
     * Set from teamState, which is declared above so it is initialised first; the slot begins in
     * mode 0.
     */
    private int teamMode = teamState.getMode();

    public TeamManager(@NotNull MemoryGameScreen game, int teamRole) {
        this.game = game;
        this.teamRole = teamRole;
        this.statsHolder = new HeadBuilder(this.game);
        this.daimHolder = new AiSettings();
        this.nameHolder = new SkillManager("no name");
        this.gameSettings = this.game.getViewportHelper();
        this.playerCharacter = new MatchState(
                this.teamRole,
                this.daimHolder,
                this.nameHolder,
                this.statsHolder,
                this.gameSettings);
        this.activeCharacter = this.playerCharacter;

        this.viewHolder = new CharacterView(this.game, this.statsHolder, this.activeCharacter);

        this.battleController = new ScreenController(this.game, this.playerCharacter);
        this.uiController = new CharacterAnimator(this.game, this.playerCharacter);

        if (teamRole == activeCharacter.getTeamRoles().getEnemyPartner() ||
                teamRole == activeCharacter.getTeamRoles().getPartner()) {
            // Both partner roles get hair color 37 with the flag false; player roles keep the
            // builder's value.
            statsHolder.setHairColor(37, false);
        }

        // The session object is not kept; its effect comes only from its constructor.
        new GameSession(this.game, this.activeCharacter);
    }

    public void activate() {
        if (teamMode == teamState.getMode()) {
            uiController.updateAction();
        }
    }

    /**
     * In mode 0 the cycle toggles between count and limit. With count 1 and limit 4, cycle 1
     * becomes 4 and 4 becomes 1, and other values stay. Modes A and B do nothing.
     */
    public void tickMode() {
        if (teamMode == teamState.getMode()) {
            // switch the character between the two cycle values
            MatchState.Cycle pl1CounterList;
            int pl1CounterFlag;
            pl1CounterList = playerCharacter.getPeriodIds();
            pl1CounterFlag = playerCharacter.getCycle();
            if (pl1CounterFlag == pl1CounterList.getCount())
                playerCharacter.setCycle(pl1CounterList.getLimit());
            else if (pl1CounterFlag == pl1CounterList.getLimit())
                playerCharacter.setCycle(pl1CounterList.getCount());
        } else if (teamMode == teamState.getModeA()) {
        } else if (teamMode == teamState.getModeB()) {
        }
    }

    /**
     * The screen update runs first, then the view refresh; both are skipped outside mode 0.
     */
    public void tickBattle(float delta) {
        if (teamMode == teamState.getMode()) {
            battleController.update(delta);
            viewHolder.refresh();
        }
    }

    public AiSettings2 getDaimSet() {
        return daimHolder.toConfig();
    }

    public HeadBuilder getStatsHolder() {
        return statsHolder;
    }

    public MatchState getPlayerCharacter() {
        return playerCharacter;
    }

    @NotNull
    public Table getView() {
        return viewHolder.getTable();
    }

    public SkillManager getNameHolder() {
        return nameHolder;
    }

    public @NotNull Map<String, String> getMapData() {
        Map<String, String> daimMap = daimHolder.toMap();
        Map<String, String> nameMap = nameHolder.toMap();
        Map<String, String> statsMap = statsHolder.toMap();
        // Insertion order is AI settings, then name, then head stats; a key present in more than
        // one holder keeps the last value written.
        Map<String, String> result = new LinkedHashMap<>();

        String key;
        // A partner slot writes headForm as partner-headForm; a role matching none of the four
        // gets the errorGetVersusDataTeamRole- prefix.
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

    public Table getViewTable() {
        return getView();
    }

    /**
     * The view is rebuilt before the head layers, and value is passed only to rebuildLayers.
     */
    public void prepare(boolean value) {
        viewHolder.rebuild();
        statsHolder.rebuildLayers(value);
    }

    /**
     * Resets the animator, then empties and rebuilds the view; clear runs before rebuild, and
     * setItem selects the character's info index last, on the rebuilt view.
     */
    public void refreshUi() {
        uiController.reset();

        viewHolder.clear();
        viewHolder.rebuild();
        viewHolder.setItem(playerCharacter.getInfo().getIndex());

    }

    /**
     * Settings are loaded first, so applyToSettings applies the values just received.
     */
    public void applyDaim(@NotNull AiSettings2 daim) {
        daimHolder.loadFrom(daim);
        daimHolder.applyToSettings();
    }


    public void tickReady() {
        if (teamMode == teamState.getMode()) {
            battleController.checkExit();
        }
    }

    public void tickPosition(float x, float y) {
        battleController.setOffset(x, y);
    }


    public void applyCharacterMap(@NotNull Map<String, String> characterMap) {
        daimHolder.loadFromMap(characterMap);
        nameHolder.loadFromMap(characterMap);
        statsHolder.loadFromMap(characterMap);
        // headForm is read without a prefix. "predator" gives mode B (2), "alien" gives mode A
        // (1), and a missing or other value gives mode 0, the only mode where the gated methods
        // run.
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

    public HeadBuilder getCard() {
        return statsHolder;
    }

    public SkillManager getProfile() {
        return nameHolder;
    }

    public MatchState getPlayer() {
        return playerCharacter;
    }

    public MatchState getState() {
        return playerCharacter;
    }

    /** Leaving an editor refreshes the slot's view from the edited holders. */
    public void save() {
        refreshUi();
    }

    /**
     * Fixed mode numbers 0, 1 and 2 that teamMode is compared against.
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
