/*
 * Builds the single story stage for the 2D game screen: a NormalTextures object under key 1,
 * seeded from the save data's two skill sets. Its heads, skill clicks and AI profiles are then set
 * in place. getStages hands out the live map, so its readers share these objects.
 */
package app.story;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

import app.bot.AiSettings2;
import app.bot.DataSkillClicker;
import app.bot.HeadData;
import app.bot.SkillData;
import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

public final class SecondStoryStages {
   private final MemoryGameScreen game;
   private final NormalTextures stage;
   private final ArrayMap<Integer, NormalTextures> stages;

   public final ArrayMap<Integer, NormalTextures> getStages() {
      return this.stages;
   }

   public SecondStoryStages(MemoryGameScreen game) {
      Intrinsics.checkNotNullParameter(game, "game");
      this.game = game;
      // Sized for the one entry stored below.
      this.stages = new ArrayMap<>(1);
      // Also held in this field; the map entry refers to the same object.
      this.stage = new NormalTextures(this.game, 1, new HeadData(null, null, 0, null, null, 0, null, null, 0.0F, 511, null), new HeadData(null, null, 0, null, null, 0, null, null, 0.0F, 511, null), new SkillData(this.game.getSaveData().getFirstSkillSet(), null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32766, null), new SkillData(this.game.getSaveData().getSecondSkillSet(), null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32766, null), new AiSettings2(false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, false, 0, false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, 4194303, null), new AiSettings2(false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, false, 0, false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, 4194303, null));
      Integer stageKey = 1;
      // Has to come before the get calls below, since they look the stage up by key 1.
      this.stages.put(stageKey, this.stage);
      // The heads, skills and AI for both fighters are set after construction through setAll,
      // applyClicks and loadFrom, not through the constructor's blank arguments.
      this.stages.get(stageKey).getFirstHead().setAll("female", "female", 3, "ear", "nose-asian", 35, "hair-female-1", "brow-asian-female", 0.3F);
      this.stages.get(stageKey).getSecondHead().setAll("female", "female", 8, "ear", "nose-euro", 50, "hair-female-5", "brow-euro-female", 0.0F);
      this.stages.get(stageKey).getFirstSkills().applyClicks(new DataSkillClicker(17, 8, 8, 1, 0, "arms-legs"));
      this.stages.get(stageKey).getSecondSkills().applyClicks(new DataSkillClicker(17, 1, 8, 8, 0, "armor-legs"));
      this.stages.get(stageKey).getFirstAi().loadFrom(new AiSettings2(true, 0.0F, true, 100.0F, true, 1, new Array(new Float[]{50.0F, 80.0F, 50.0F, 50.0F, 50.0F}), true, 1, new Array(new Float[]{50.0F, 80.0F, 50.0F, 50.0F, 50.0F}), false, 0, true, 95.0F, true, 5.0F, true, 0, new Array(new Float[]{5.0F, 50.0F, 5.0F, 10.0F, 50.0F}), true, 0, new Array(new Float[]{5.0F, 5.0F, 10.0F, 20.0F, 50.0F})));
      this.stages.get(stageKey).getSecondAi().loadFrom(new AiSettings2(true, 100.0F, true, 0.0F, true, 2, new Array(new Float[]{50.0F, 50.0F, 80.0F, 50.0F, 50.0F}), true, 2, new Array(new Float[]{50.0F, 50.0F, 80.0F, 50.0F, 50.0F}), false, 0, true, 100.0F, true, 100.0F, true, 0, new Array(new Float[]{50.0F, 50.0F, 0.0F, 0.0F, 50.0F}), true, 0, new Array(new Float[]{5.0F, 5.0F, 10.0F, 20.0F, 50.0F})));
   }
}
