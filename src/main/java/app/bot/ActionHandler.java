/*
 * Drives one AI player's actions frame by frame. Each animate method starts a move on the frame
 * when the player's pause flag is set, and advances the running move with the frame delta on every
 * other frame. Starting a move clears the flag and stores the new move id first, because later
 * steps read it back from the player. FishBehavior and RunActionRouter are built here over the
 * same game and player, while movement goes straight to the given RunController.
 */
package app.bot;

import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler {
   private final MemoryGame3dScreen game;
   private final PlayerAi player;
   private final RunController move;
   private final FishBehavior animator;
   private final RunActionRouter executor;

   public ActionHandler(MemoryGame3dScreen game, PlayerAi cp, RunController move) {
      Intrinsics.checkNotNullParameter(game, "game");
      Intrinsics.checkNotNullParameter(cp, "cp");
      Intrinsics.checkNotNullParameter(move, "move");
      this.game = game;
      this.player = cp;
      this.move = move;
      this.animator = new FishBehavior(this.game, this.player);
      this.executor = new RunActionRouter(this.game, this.player);
   }

   /**
    * Does nothing until the player is ready. A pending pause becomes the armor move, and in both
    * cases the motion step then runs with delta.
    */
   public final void animateArmor(float delta) {
      if (this.player.isReady()) {
         if (this.player.isPaused()) {
            this.player.clearPaused();
            this.player.setCurrentMove(this.player.getActionIds().armor());
         }

         FishBehavior.applyMotionWithDefaults(this.animator, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object)null);
      }

   }

   public final void animateEnergy(float delta) {
      if (this.player.isReady()) {
         if (this.player.isPaused()) {
            this.player.clearPaused();
            this.player.setCurrentMove(this.player.getActionIds().energy());
         }

         FishBehavior.applyMotionWithDefaults(this.animator, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object)null);
      }

   }

   /**
    * Unlike the armor and energy methods, the start frame does not step by delta. It sets motion
    * from the player's z, AI y offset and jump limit, a fixed 0.5 and the step counter code; only
    * later frames step with delta.
    */
   public final void animateArms(float delta) {
      if (this.player.isReady()) {
         if (this.player.isPaused()) {
            this.player.clearPaused();
            this.player.setCurrentMove(this.player.getActionIds().arms());
            this.animator.applyMotion(0.0F, this.player.getPlayerZ(), this.player.getAiOffsetY(), this.player.getJumpLimitY(), 0.5F, this.player.getStepCounter().code());
         } else {
            FishBehavior.applyMotionWithDefaults(this.animator, delta, 0.0F, 0.0F, 0.0F, 0.0F, 0, 62, (Object)null);
         }
      }

   }

   /**
    * This method runs whether or not the player is ready, unlike the other animate methods.
    */
   public final void animateLegs(float delta) {
      if (this.player.isPaused()) {
         this.player.clearPaused();
         this.player.setCurrentMove(this.player.getActionIds().legs());
         FishBehavior behavior = this.animator;
         // Looks up the pause length for the move just set. A missing entry makes the null check
         // throw, so every move id used here needs one.
         Object delay = this.player.getActionDelayMap().get(this.player.getCurrentMove());
         Intrinsics.checkNotNullExpressionValue(delay, "cp.actionDontMovePeriod[cp.action]");
         behavior.updateTimers(0.0F, ((Number)delay).floatValue());
      } else {
         FishBehavior.updateTimersWithDefaults(this.animator, delta, 0.0F, 2, (Object)null);
      }

   }

   public final void animateSkillUp(float delta) {
      if (this.player.isReady()) {
         if (this.player.isPaused()) {
            this.player.clearPaused();
            // The partner index is copied from the court state on the start frame, before the move
            // id is stored.
            this.player.setPartnerIndex(this.player.getCourtState().partnerIndex());
            this.player.setCurrentMove(this.player.getActionIds().skillUp());
            FishBehavior behavior = this.animator;
            Object delay = this.player.getActionDelayMap().get(this.player.getCurrentMove());
            Intrinsics.checkNotNullExpressionValue(delay, "cp.actionDontMovePeriod[cp.action]");
            behavior.updateTimers(0.0F, ((Number)delay).floatValue());
         } else {
            FishBehavior.updateTimersWithDefaults(this.animator, delta, 0.0F, 2, (Object)null);
         }
      }

   }

   public final void updateMove(float delta) {
      this.move.updateMove(delta);
   }

   /**
    * On the start frame the recoil begins. A ready player then hands control to the router, and an
    * unready one has its speed reset and its counter set to the idle code. Later frames cast the
    * hook with delta only while the player is ready.
    */
   public final void updateStance(float delta) {
      if (this.player.isPaused()) {
         this.player.clearPaused();
         this.animator.startRecoil();
         if (this.player.isReady()) {
            this.executor.update();
         } else {
            this.player.resetPlayerSpeed();
            this.player.setCounterValue(this.player.getMoveCodes().idleCode());
         }
      } else if (this.player.isReady()) {
         FishBehavior.castHookWithDefaults(this.animator, delta, 0.0F, 0.0F, 6, (Object)null);
      }

   }
}
