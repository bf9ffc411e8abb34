/*
 * Drives the per-frame work of a match screen: update runs the rally controller or the alternate
 * move controller, whichever matches the current level index, and then always advances the fish AI
 * overlay. All three controllers share the screen and match state given to the constructor.
 */
package app.bot;

import app.match.ScreenLayout;
import app.core.MemoryGameScreen;

public final class ScreenController {
   private final RallyController headScene;
   private final FishAiController overlayView;
   private final AltMoveController alienScene;
   private final ScreenLayout input;
   private final MatchState controlPanel;
   private final MemoryGameScreen game;

   public ScreenController(MemoryGameScreen game, MatchState cp) {
      super();
      this.game = game;
      this.controlPanel = cp;
      this.input = game.getViewportHelper();
      this.headScene = new RallyController(this.game, this.controlPanel);
      this.overlayView = new FishAiController(this.game, this.controlPanel);
      this.alienScene = new AltMoveController(this.game, this.controlPanel);
   }

   /**
    * If the level index matches neither index, no scene controller runs that frame, but the
    * overlay still updates and plays its effect.
    */
   public final void update(float delta) {
      int levelIndex = this.game.getLevelIndex();
      if(levelIndex == this.game.getLevel().getRallyIndex()) {
         this.headScene.update(delta);
      } else if(levelIndex == this.game.getLevel().getAltIndex()) {
         this.alienScene.update(delta);
      }

      FishAiController overlay = this.overlayView;
      overlay.updateAction();
      overlay.playEffect();
   }

   public final void checkExit() {
      if(this.input.isNotAtTop()) {
         this.controlPanel.setExitRequested(true);
      }

   }

   public final void setOffset(float offset, float yOffset) {
      // Mask 4 leaves the third argument at its default, so the 0.0F passed in that position is
      // not used.
      FishAiController.applyOffset$default(this.overlayView, offset, yOffset, 0.0F, 4, null);
   }
}
