/*
 * Holds the selected story arena index and its location name for the 2D game screen, and serves
 * stages built by SecondStoryStages. A call to prepare(true) adopts that setup's map and rebuilds
 * both fighters of stage 1, layers first and then head models; until then getEntry finds nothing.
 */
package app.story;

import com.badlogic.gdx.utils.ArrayMap;

import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ArenaSelectorAlt {
   private final String[] names;
   private final MemoryGameScreen game;
   private final SecondStoryStages setup;
   private ArrayMap<Integer, NormalTextures> stages;
   private int selected;

   public final NormalTextures getEntry(int index) {
      // After prepare(true), key 1 is the only key present.
      return this.stages.get(index);
   }

   public final String getLocationName() {
      // The name list has 18 entries while setIndex accepts up to 19, so selections 18 and 19
      // yield "".
      return this.selected < this.names.length ? this.names[this.selected] : "";
   }

   public final int getCurrentId() {
      return this.selected;
   }

   // The selected arena is also the story level of the match and, in 3D, the overlay texture.
   public final int getCurrentLevel() {
      return getCurrentId();
   }

   public final void prepare(boolean mountReset) {
      if (mountReset) {
         // The same map object the setup holds, so its stages are shared rather than duplicated.
         this.stages = this.setup.getStages();
         int stageKey = 1;

         // The loop opens and closes on key 1, running its body exactly once.
         while(true) {
            this.stages.get(stageKey).getFirstFighter().rebuildLayers(true);
            this.stages.get(stageKey).getSecondFighter().rebuildLayers(true);
            this.stages.get(stageKey).getFirstFighter().applyHeadModel(this.stages.get(stageKey).getFirstHead());
            this.stages.get(stageKey).getSecondFighter().applyHeadModel(this.stages.get(stageKey).getSecondHead());
            if (stageKey == 1) {
               break;
            }

            ++stageKey;
         }
      }

   }

   public final void setIndex(int index) {
      // Keeps 1..19 as given; anything else, 0 included, falls back to 0.
      this.selected = (1 <= index ? 19 >= index : false) ? index : 0;
   }

   public final void selectTeam(int index) {
      setIndex(index);
   }

   public ArenaSelectorAlt(MemoryGameScreen game) {
      Intrinsics.checkNotNullParameter(game, "game");
      this.game = game;
      this.names = new String[]{"training beach", "cafe Evening Breeze", "Fast-Food", "construction area", "airfield", "punk party", "sunny island", "nightclub", "buggy band", "TECH EXHIBITION", "hotel pool", "SPIRIT HEAVEN ST.", "military airfield", "SpaceY laboratory", "mechanics", "climbers", "beach gym", "black hole"};
      this.setup = new SecondStoryStages(this.game);
      // stages starts empty, so getEntry returns null until prepare(true) runs.
      this.stages = new ArrayMap<>();
   }
}
