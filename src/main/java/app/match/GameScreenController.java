/*
 * Runs one frame of the flat match screen. update reads the cursor, handles the end of a match and
 * the top-edge panel toggle, then ticks either the training team or the full match, chosen by the
 * level index. One MatchPointsManager is built here and shared by the serve rotator, the side
 * switcher and the match controller, so all of them read the same score. Once that score reaches
 * the finished state, update records a win, saves settings and hands the game to another screen.
 * dispose clears the score and then resets each component built on it.
 */
package app.match;

import app.ball.BallView2;
import app.bot.MatchState;
import app.bot.TeamManager;
import com.github.lanmelin.aisettings.MainMenuScreen;
import com.github.lanmelin.bvc.AttackActions;
import com.github.lanmelin.bvc.BattleControllerAlt;
import app.core.MemoryGameScreen;
import kotlin.collections.ArraysKt;
import settings.AltGameSettingsCache;
import app.story.StoryProgress;
import app.ui.skin.TrainingPanelA;

public final class GameScreenController {
    private final MemoryGameScreen game;
    private final TrainingPanelA cpm;

    private final ScreenLayout stage;
    private final BallView2 renderer;
    private final TeamManager screenStore;
    private final MatchState player;
    private final TeamManager enemies;

    private final MatchPointsManager pointsManager;

    private final SimServeRotator stageUpdater;
    private final SimSideSwitcher hud;
    private final MatchController2 rendererController;
    private final GameAi toastManager;

    public GameScreenController(MemoryGameScreen game, TrainingPanelA cpm) {
        this.game = game;
        this.cpm = cpm;
        this.stage = game.getViewportHelper();
        this.renderer = this.game.getCharacterCatalog2();
        this.screenStore = this.game.getSwatchOne();
        this.player = this.screenStore.getPlayerCharacter();
        this.enemies = this.game.getSwatchTwo();
        this.game.getSwatchThree();
        this.game.getSwatchFour();
        // Mask 6 sets bits 2 and 4, so both start scores take their default of 0 and the two zeros
        // passed here are ignored.
        this.pointsManager = new MatchPointsManager(this.game, 0, 0, 6, null);
        this.stageUpdater = new SimServeRotator(this.game, this.pointsManager);
        this.hud = new SimSideSwitcher(this.game, this.pointsManager);
        // The match controller receives the shared points manager and both helpers built just
        // above, so they must exist before it is constructed.
        this.rendererController = new MatchController2(this.game, this.pointsManager, this.stageUpdater, this.hud, this.cpm);
        this.toastManager = new GameAi(this.game);
    }

    private void updateGameplay(float delta) {
        if (this.pointsManager.isFinished()) {
            if (!this.cpm.isPanelVisible()) {
                this.cpm.togglePanel();
            }

            this.cpm.setLine(0, this.pointsManager.describe());
            this.cpm.setLine(3, "touch screen -> menu");
        }

        // Per-frame order is the score hook, then the side switcher, then the serve rotator, then
        // the match controller with the frame time.
        this.pointsManager.onUpdate();

        this.hud.update();
        this.stageUpdater.tick();
        this.rendererController.update(delta);
    }

    private void handleWinTouch() {
        // Progress is recorded only when a choice is selected and isPlayerWinning holds, which
        // itself requires the finished state. A loss or an unfinished match saves nothing here.
        if (this.game.isChoiceSelected() && this.pointsManager.isPlayerWinning()) {
            StoryProgress.advance$default(this.game.getBank(), 0, 1, null);
            // recordResult gets the current level and both scores. Only when it returns true are
            // the period frames of both teams' player characters reset.
            if (this.game.getBank().recordResult(this.game.getController().getCurrentLevel(), this.pointsManager.getPlayerPoints(), this.pointsManager.getEnemyPoints())) {
                this.screenStore.getPlayerCharacter().getPeriodFrames().reset();
                this.enemies.getPlayerCharacter().getPeriodFrames().reset();
            }

            AltGameSettingsCache.save$default(this.game.getFader(), false, 1, null);
        }

    }

    /**
     * True only when none of three lookups hits. The current card must not be the serve, receive,
     * set or attack code. The partner index must not be the serve, set or attack code. The player
     * index must not be the skill-up code. ArraysKt.contains compares with equals, so the boxed
     * Integers match by value.
     */
    private boolean hasNoCollision() {
        return !ArraysKt.contains(new Integer[]{this.player.getStateMachine().getServeCode(), this.player.getStateMachine().getReceiveCode(), this.player.getStateMachine().getSetCode(), this.player.getStateMachine().getAttackCode()}, this.player.getCurrentCard()) && !ArraysKt.contains(new Integer[]{this.player.getStateMachine().getServeCode(), this.player.getStateMachine().getSetCode(), this.player.getStateMachine().getAttackCode()}, this.player.getPartnerIndex()) && !ArraysKt.contains(new Integer[]{this.player.getStateMachine().getSkillUpCode()}, this.player.getPlayerIndex());
    }

    public final void update(float delta, boolean active) {
        if (active) {
            // The cursor is refreshed from the pointer first, so the top-edge test below sees this
            // frame's position.
            this.stage.updateCursorFromInput();
            // At the end of a match, the AI tracker commits, the win is handled, and the panel
            // layout and card shuffler are stopped before the screen is replaced. Training goes to
            // the battle screen. Match mode turns sound on and opens the rating screen only for
            // the rating choice, and the main menu for any other choice. A level index matching
            // neither mode switches nothing.
            if (this.pointsManager.isFinished()) {
                this.toastManager.commit();
                this.handleWinTouch();
                this.cpm.resetLayout();
                this.game.getCardShuffler().stop();
                int levelIndex = this.game.getLevelIndex();
                if (levelIndex == this.game.getLevel().getTrainingMode()) {
                    this.game.setScreen(new BattleControllerAlt(this.game));
                } else if (levelIndex == this.game.getLevel().getMatchMode()) {
                    this.game.setSoundOn(true);
                    if (this.game.getChoiceIndex() == this.game.getChoiceList().getRatingChoice()) {
                        this.game.setScreen(new AttackActions(this.game));
                    } else if (this.game.getChoiceIndex() == this.game.getChoiceList().getMenuChoice()) {
                        this.game.setScreen(new MainMenuScreen(this.game));
                    } else {
                        this.game.setScreen(new MainMenuScreen(this.game));
                    }
                }
            } else if (!this.game.getViewportHelper().isNotAtTop()) {
                // isNotAtTop is false only when the cursor sits on its ceiling clamp, so holding
                // the pointer at the top edge toggles the panel on each active frame it stays
                // there.
                this.cpm.togglePanel();
            } else if (!this.player.isReady() && !this.cpm.isPanelVisible()) {
                // While the player is not ready and the panel is hidden, training advances the
                // team's ready state. Match mode pauses the player exactly when hasNoCollision
                // holds.
                int levelIndex = this.game.getLevelIndex();
                if (levelIndex == this.game.getLevel().getTrainingMode()) {
                    this.screenStore.tickReady();
                } else if (levelIndex == this.game.getLevel().getMatchMode()) {
                    this.player.setPaused(this.hasNoCollision());
                }
            }
        }

        // This part runs even when active is false, so the match keeps advancing without input. A
        // level index matching neither mode only updates the renderer and the panel.
        int levelIndex = this.game.getLevelIndex();
        if (levelIndex == this.game.getLevel().getTrainingMode()) {
            this.screenStore.tickBattle(delta);
        } else if (levelIndex == this.game.getLevel().getMatchMode()) {
            this.updateGameplay(delta);
            this.toastManager.update();
        }

        this.renderer.update(delta);
        // The panel is told whether either side is within three points of the limit.
        this.cpm.update(this.pointsManager.isNearLimit());
    }


    /**
     * Returns the match controller, not the training panel.
     */
    public final MatchController2 getCpm() {
        return this.rendererController;
    }

    public final void dispose() {
        // The score is cleared first, then the side switcher, the serve rotation and the match
        // controller are reset.
        this.pointsManager.reset();
        this.hud.refresh();
        this.stageUpdater.resetRotation();
        this.rendererController.restart();
    }
}
