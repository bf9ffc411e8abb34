package app.story;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.bot.AiSettings;
import app.bot.AiSettings2;
import app.bot.HeadBuilder;
import app.bot.HeadData;
import app.bot.SkillData;
import app.bot.SkillManager;
import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One story stage for MemoryGameScreen: the opposing pair's heads, skills and AI settings, the
 * two heads built for display, and the maps that load the pair into the enemy team slots.
 */
public final class NormalTextures {
   private final MemoryGameScreen game;
   private final int id;
   private final HeadData firstHead;
   private final HeadData secondHead;
   private final SkillManager firstSkills;
   private final SkillManager secondSkills;
   private final AiSettings firstAi;
   private final AiSettings secondAi;
   private final HeadBuilder firstFighter;
   private final HeadBuilder secondFighter;
   // The heads' display groups, shown beside the rating labels of the story screen.
   private final Container<Group> playerCup;
   private final Container<Group> partnerCup;
   // Built on first use, since a Label needs the loaded skin.
   private Label playerRating;
   private Label partnerRating;

   public NormalTextures(MemoryGameScreen game, int id, HeadData firstHead, HeadData secondHead, SkillData firstSkillData, SkillData secondSkillData, AiSettings2 firstAiData, AiSettings2 secondAiData) {
      Intrinsics.checkNotNullParameter(game, "game");
      this.game = game;
      this.id = id;
      this.firstHead = firstHead;
      this.secondHead = secondHead;
      this.firstSkills = new SkillManager(firstSkillData);
      this.secondSkills = new SkillManager(secondSkillData);
      this.firstAi = new AiSettings(firstAiData);
      this.secondAi = new AiSettings(secondAiData);
      this.firstFighter = new HeadBuilder(this.game);
      this.secondFighter = new HeadBuilder(this.game);
      this.playerCup = new Container<>(this.firstFighter.getRootGroup());
      this.partnerCup = new Container<>(this.secondFighter.getRootGroup());
   }

   public final int getId() {
      return this.id;
   }

   public final HeadData getFirstHead() {
      return this.firstHead;
   }

   public final HeadData getSecondHead() {
      return this.secondHead;
   }

   public final SkillManager getFirstSkills() {
      return this.firstSkills;
   }

   public final SkillManager getSecondSkills() {
      return this.secondSkills;
   }

   public final AiSettings getFirstAi() {
      return this.firstAi;
   }

   public final AiSettings getSecondAi() {
      return this.secondAi;
   }

   public final HeadBuilder getFirstFighter() {
      return this.firstFighter;
   }

   public final HeadBuilder getSecondFighter() {
      return this.secondFighter;
   }

   // A screen moves the group out of its container, so each call puts it back first.
   public final Container<Group> getPlayerCup() {
      this.playerCup.setActor(this.firstFighter.getRootGroup());
      return this.playerCup;
   }

   public final Container<Group> getPartnerCup() {
      this.partnerCup.setActor(this.secondFighter.getRootGroup());
      return this.partnerCup;
   }

   public final Label getPlayerRating() {
      if (this.playerRating == null) {
         this.playerRating = new Label("", this.game.getResources(), "fap");
      }
      this.playerRating.setText(describe(this.firstSkills));
      return this.playerRating;
   }

   public final Label getPartnerRating() {
      if (this.partnerRating == null) {
         this.partnerRating = new Label("", this.game.getResources(), "fap");
      }
      this.partnerRating.setText(describe(this.secondSkills));
      return this.partnerRating;
   }

   // The team map of the pair: the stage it comes from.
   public final Map<String, String> getRed() {
      Map<String, String> map = new LinkedHashMap<>();
      map.put("stage", String.valueOf(this.id));
      return map;
   }

   // The first head's character map, keyed as the team slots read it.
   public final Map<String, String> getGreen() {
      return characterMap(this.firstAi, this.firstSkills, this.firstFighter);
   }

   // The second head's character map.
   public final Map<String, String> getBlue() {
      return characterMap(this.secondAi, this.secondSkills, this.secondFighter);
   }

   private static String describe(SkillManager skills) {
      return skills.getName() + "\n" + skills.getPairName();
   }

   // AI settings, then skills, then the head, in the order the team slots write them.
   private static Map<String, String> characterMap(AiSettings ai, SkillManager skills, HeadBuilder head) {
      Map<String, String> map = new LinkedHashMap<>();
      map.putAll(ai.toMap());
      map.putAll(skills.toMap());
      map.putAll(head.toMap());
      return map;
   }
}
