/*
 * Builds the story stage table for the 3D game screen: one StartScreen under key 1, created with
 * blank head data, skill data seeded from the save data's two skill sets and blank AI settings,
 * and then filled in place. getStages returns the map itself, so the caller that prepares the
 * stages works on these same objects.
 */
package app.story;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

import app.bot.AiSettings2;
import app.bot.DataSkillClicker;
import app.bot.HeadData;
import app.bot.SkillData;
import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.Intrinsics;

public final class FirstStoryStages {
   private final MemoryGame3dScreen game;
   private final StartScreen stage;
   private final ArrayMap<Integer, StartScreen> stages;

   public final ArrayMap<Integer, StartScreen> getStages() {
      return this.stages;
   }

   public FirstStoryStages(MemoryGame3dScreen game) {
      Intrinsics.checkNotNullParameter(game, "game");
      this.game = game;
      // The capacity is only a starting size; a single entry is stored.
      this.stages = new ArrayMap<>(20);
      // The stage is kept in this field and put into the map as the same object, so changes made
      // through either reach both.
      this.stage = new StartScreen(this.game, 1, new HeadData(null, null, 0, null, null, 0, null, null, 0.0F, 511, null), new HeadData(null, null, 0, null, null, 0, null, null, 0.0F, 511, null), new SkillData(this.game.getSaveData().getFirstSkillSet(), null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32766, null), new SkillData(this.game.getSaveData().getSecondSkillSet(), null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32766, null), new AiSettings2(false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, false, 0, false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, 4194303, null), new AiSettings2(false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, false, 0, false, 0.0F, false, 0.0F, false, 0, null, false, 0, null, 4194303, null));
      Integer stageKey = 1;
      // The entry must be put before the lookups below, which would otherwise get null from the
      // map.
      this.stages.put(stageKey, this.stage);
      // Both heads, both skill sets and both AI profiles are filled after construction through
      // setAll, applyClicks and loadFrom rather than through the constructor arguments.
      this.stages.get(stageKey).getFirstHead().setAll("female", "female", 3, "ear", "nose-asian", 35, "hair-female-1", "brow-asian-female", 0.3F);
      this.stages.get(stageKey).getSecondHead().setAll("female", "female", 8, "ear", "nose-euro", 50, "hair-female-5", "brow-euro-female", 0.0F);
      this.stages.get(stageKey).getFirstSkills().applyClicks(new DataSkillClicker(17, 8, 8, 1, 0, "arms-legs"));
      this.stages.get(stageKey).getSecondSkills().applyClicks(new DataSkillClicker(17, 1, 8, 8, 0, "armor-legs"));
      this.stages.get(stageKey).getFirstAi().loadFrom(new AiSettings2(true, 0.0F, true, 100.0F, true, 1, new Array(new Float[]{50.0F, 80.0F, 50.0F, 50.0F, 50.0F}), true, 1, new Array(new Float[]{50.0F, 80.0F, 50.0F, 50.0F, 50.0F}), false, 0, true, 95.0F, true, 5.0F, true, 0, new Array(new Float[]{5.0F, 50.0F, 5.0F, 10.0F, 50.0F}), true, 0, new Array(new Float[]{5.0F, 5.0F, 10.0F, 20.0F, 50.0F})));
      this.stages.get(stageKey).getSecondAi().loadFrom(new AiSettings2(true, 100.0F, true, 0.0F, true, 2, new Array(new Float[]{50.0F, 50.0F, 80.0F, 50.0F, 50.0F}), true, 2, new Array(new Float[]{50.0F, 50.0F, 80.0F, 50.0F, 50.0F}), false, 0, true, 100.0F, true, 100.0F, true, 0, new Array(new Float[]{50.0F, 50.0F, 0.0F, 0.0F, 50.0F}), true, 0, new Array(new Float[]{5.0F, 5.0F, 10.0F, 20.0F, 50.0F})));
   }
}
