/*
 * Runs one frame of the 3D match screen with the same flow as the flat controller, plus two
 * differences. First, the cursor is saved on each frame the panel is hidden and restored when the
 * panel is closed from the top edge. Second, all match ticking, rendering and panel updates run
 * only while the panel is hidden, so opening it freezes the match. The MatchPointsManager3D built
 * here is shared by the serve rotator, the side switcher and the match controller. When that score
 * finishes, the controller records a win, saves settings and replaces the screen.
 */
package app.match;

import app.ball.BallSprite;
import app.bot.PartnerTeamManager;
import app.bot.PlayerAi;
import com.github.lanmelin.aisettings.ModeMenuScreen;
import com.github.lanmelin.bvc.AttackActionsB;
import com.github.lanmelin.bvc.BattleController;
import app.core.MemoryGame3dScreen;
import kotlin.collections.ArraysKt;
import settings.GameSettingsCache;
import app.story.StoryProgress;
import app.ui.skin.TrainingPanelB;

public final class GameScreenController3D {
    private final MemoryGame3dScreen game;
    private final TrainingPanelB cpm;

    private final ScreenLayout stage;
    private final BallSprite renderer;
    private final PartnerTeamManager screenStore;
    private final PlayerAi player;
    private final PartnerTeamManager enemies;

    private final MatchPointsManager3D pointsManager;

    private final ServeRotator stageUpdater;
    private final SideSwitcher hud;
    private final MatchController rendererController;
    private final AiStatsTracker toastManager;

    public GameScreenController3D(MemoryGame3dScreen game,
                                  TrainingPanelB cpm) {
        this.game = game;
        this.cpm = cpm;
        this.stage = game.getViewportHelper();
        this.renderer = this.game.getHud();
        this.screenStore = this.game.getSwatchOne();
        this.player = this.screenStore.getPlayerCharacter();
        this.enemies = this.game.getSwatchTwo();
        this.game.getCardDeck();
        this.game.getSwatchFour();
        // Mask 6 selects the default of 0 for both start scores, so the zeros passed here do not
        // matter.
        this.pointsManager = new MatchPointsManager3D(this.game, 0, 0, 6, null);
        this.stageUpdater = new ServeRotator(this.game, this.pointsManager);
        this.hud = new SideSwitcher(this.game, this.pointsManager);
        // The match controller is wired to the shared points manager and both helpers, so they are
        // created before it.
        this.rendererController = new MatchController(this.game, this.pointsManager, this.stageUpdater, this.hud, this.cpm);
        this.toastManager = new AiStatsTracker(this.game);
    }

    private void updateGameplay(float delta) {
        // After this opens the panel at the finish, update stops calling this method, because its
        // tick block runs only while the panel is hidden.
        if (this.pointsManager.isFinished()) {
            if (!this.cpm.isPanelVisible()) {
                this.cpm.togglePanel();
            }

            this.cpm.setLine(0, this.pointsManager.describe());
            this.cpm.setLine(3, "touch screen -> menu");
        }

        // Per-frame order is the score hook, then the side switcher, then the serve rotator, then
        // the match controller.
        this.pointsManager.onUpdate();

        this.hud.update();
        this.stageUpdater.tick();
        this.rendererController.update(delta);
    }

    private void handleWinTouch() {
        // Nothing is recorded unless a choice is selected and the player has won a finished match.
        if (this.game.isChoiceSelected() && this.pointsManager.isPlayerWinning()) {
            StoryProgress.advance$default(this.game.getBank(), 0, 1, null);
            // When recordResult returns true, both teams' player characters have their state
            // machines reset.
            if (this.game.getBank().recordResult(this.game.getController().getCurrentLevel(), this.pointsManager.getPlayerPoints(), this.pointsManager.getEnemyPoints())) {
                this.screenStore.getPlayerCharacter().getStateMachine().reset();
                this.enemies.getPlayerCharacter().getStateMachine().reset();
            }

            GameSettingsCache.save$default(this.game.getFader(), false, 1, null);
        }

    }

    /**
     * True only when the step number, the current action and the marker value each avoid their
     * listed move codes. contains uses equals, so the boxed codes compare by value.
     */
    private boolean hasNoCollision() {
        return !ArraysKt.contains(new Integer[]{this.player.getMoveCodes().getServeCode(), this.player.getMoveCodes().getReceiveCode(), this.player.getMoveCodes().getSetCode(), this.player.getMoveCodes().getAttackCode()}, this.player.getStepNumber()) && !ArraysKt.contains(new Integer[]{this.player.getMoveCodes().getServeCode(), this.player.getMoveCodes().getSetCode(), this.player.getMoveCodes().getAttackCode()}, this.player.getCurrentAction()) && !ArraysKt.contains(new Integer[]{this.player.getMoveCodes().getBlockCode()}, this.player.getMarkerValue());
    }

    public final void update(float delta, boolean active) {
        if (active) {
            // Saving happens before updateCursorFromInput, so the stored point is the cursor from
            // the previous frame. While the panel is visible nothing is saved, and the last
            // hidden-panel position is kept.
            if (!this.cpm.isPanelVisible()) {
                this.stage.saveOrRestoreCursor(true);
            }

            this.stage.updateCursorFromInput();
            // At the finish, the stats are published, the win is handled, and the panel layout and
            // shuffler are stopped. Training goes to the battle screen. Match mode turns sound on,
            // opens the rating screen for the rating choice, and otherwise opens the mode menu.
            if (this.pointsManager.isFinished()) {
                this.toastManager.publish();
                this.handleWinTouch();
                this.cpm.resetLayout();
                this.game.getCardShuffler().stop();
                int levelIndex = this.game.getLevelIndex();
                if (levelIndex == this.game.getLevel().getTrainingMode()) {
                    this.game.setScreen(new BattleController(this.game));
                } else if (levelIndex == this.game.getLevel().getMatchMode()) {
                    this.game.setSoundOn(true);
                    if (this.game.getChoiceIndex() == this.game.getChoiceList().getRatingChoice()) {
                        this.game.setScreen(new AttackActionsB(this.game));
                    } else if (this.game.getChoiceIndex() == this.game.getChoiceList().getMenuChoice()) {
                        this.game.setScreen(new ModeMenuScreen(this.game));
                    } else {
                        this.game.setScreen(new ModeMenuScreen(this.game));
                    }
                }
            } else if (!this.game.getViewportHelper().isNotAtTop()) {
                // At the top edge with the panel open, the saved cursor is put back before the
                // panel closes. Play then resumes from the position held before the pointer
                // reached the top, not from the top clamp.
                if (this.cpm.isPanelVisible()) {
                    this.stage.saveOrRestoreCursor(false);
                }

                this.cpm.togglePanel();
            } else if (!this.player.isReady() && !this.cpm.isPanelVisible()) {
                // With the player not ready and the panel hidden, training ticks the ready state
                // and match mode pauses the player whenever hasNoCollision holds.
                int levelIndex = this.game.getLevelIndex();
                if (levelIndex == this.game.getLevel().getTrainingMode()) {
                    this.screenStore.tickReady();
                } else if (levelIndex == this.game.getLevel().getMatchMode()) {
                    this.player.setPaused(this.hasNoCollision());
                }
            }
        }

        // Everything in this block, including the renderer and the panel update, is skipped while
        // the panel is visible, even when active is false.
        if (!this.cpm.isPanelVisible()) {
            int levelIndex = this.game.getLevelIndex();
            if (levelIndex == this.game.getLevel().getTrainingMode()) {
                this.screenStore.tickBattle(delta);
            } else if (levelIndex == this.game.getLevel().getMatchMode()) {
                this.updateGameplay(delta);
                this.toastManager.update();
            }

            this.renderer.update(delta);
            this.cpm.update(this.pointsManager.isNearLimit());
        }

    }

    /**
     * Returns the match controller, not the panel.
     */
    public final MatchController getCpm() {
        return this.rendererController;
    }

    public final void dispose() {
        // Clears the score before resetting the switcher and the rotation, then resumes the match
        // controller.
        this.pointsManager.reset();
        this.hud.refresh();
        this.stageUpdater.resetRotation();
        this.rendererController.resume();
    }
}
