/*
 * Keeps a player's skill points and derives from them five match stats, which a nested store then
 * spends during play. Points move one at a time between the dope pool and the armor, energy, arms
 * and legs skills, or are set directly. Each change that asks for it runs recalculate, which
 * rebuilds the stats and pushes them into MatchSkillStorage, resetting that store's maxima. The
 * manager and the store share the same economy and trained factor arrays, so toggling a factor
 * changes the next cost at once. applyClicks rebuilds a whole build from a DataSkillClicker, and
 * toMap and loadFromMap convert to and from string maps.
 */
package app.bot;

import com.badlogic.gdx.utils.Array;
import geometry.GeometryKt;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SkillManager {
   private String name;
   /**
    * This value is written into an economy or trained slot when that slot is switched on; a slot
    * that is off holds 1.0.
    */
   private final float skillMultiplier;
   /**
    * Holds four factors indexed armor 0, energy 1, arms 2 and legs 3. The same Array object is
    * handed to the storage, so writes here reach its cost calculations.
    */
   private final Array<Float> trainedSkills;
   private String pairName;
   /**
    * Same layout and sharing as trainedSkills. setPairName switches these slots.
    */
   private final Array<Float> economySkills;
   /**
    * Upper bound for dopeSkill, and the clamp ceiling for the armor, arms and legs stats.
    */
   private final int maxDope;
   private int dopeSkill;
   /**
    * Upper bound for each of the four skills; the dope pool is bounded separately by maxDope.
    */
   private final int maxSkill;
   private int armorSkill;
   private int energySkill;
   private int armsSkill;
   private int legsSkill;
   /**
    * Derived stats, written by recalculate or loadFrom. The storage starts from them.
    */
   private float dopeStat;
   private float armorStat;
   private float energyStat;
   private float armsStat;
   private float legsStat;
   private final MatchSkillStorage storage;

   public SkillManager(SkillData dsm) {
      Intrinsics.checkNotNullParameter(dsm, "dsm");
      this.name = dsm.getName();
      this.skillMultiplier = dsm.getDiagonal();
      this.trainedSkills = dsm.getTrainedSkill();
      this.pairName = dsm.getPairName();
      this.economySkills = dsm.getEconomySkill();
      this.maxDope = dsm.getSizeLimit();
      this.dopeSkill = dsm.getDopeSkill();
      this.maxSkill = dsm.getMaxSkill();
      this.armorSkill = dsm.getArmorSkill();
      this.energySkill = dsm.getEnergySkill();
      this.armsSkill = dsm.getArmsSkill();
      this.legsSkill = dsm.getLegsSkill();
      this.dopeStat = dsm.getDope();
      this.armorStat = dsm.getArmor();
      this.energyStat = dsm.getEnergy();
      this.armsStat = dsm.getArms();
      this.legsStat = dsm.getLegs();
      // The storage is built last so it starts from the stats copied above. It receives the two
      // factor arrays by reference.
      this.storage = new MatchSkillStorage(this.name, this.dopeStat, this.armorStat, this.energyStat, this.armsStat, this.legsStat, this.economySkills, this.trainedSkills);
   }

   public SkillManager(String name) {
      // Delegates with a SkillData that carries only the name. The null check on name runs after
      // the delegated constructor, because Java requires this(...) to come first.
      this(new SkillData(name, (Array)null, (String)null, (Array)null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32766, null));
      Intrinsics.checkNotNullParameter(name, "name");
   }

   // Bit 2 of mask selects the default, which recalculates the stats.
   public static void setDopeSkillWithDefaults(SkillManager manager, int value, boolean force, int mask, Object marker) {
      if ((mask & 2) != 0) {
         force = true;
      }

      manager.setDopeSkill(value, force);
   }

   /**
    * Uses the same mask rule as setDopeSkillWithDefaults; marker is not read.
    */
   public static void setLegsSkillWithDefaults(SkillManager manager, int value, boolean force, int mask, Object marker) {
      if ((mask & 2) != 0) {
         force = true;
      }

      manager.setLegsSkill(value, force);
   }

   // Derives the stats from the skill points, each clamped to [0, maxDope], and pushes them to the storage.
   private final void recalculate() {
      // Each limb stat is four times its own skill plus twice energy, minus the other two limb
      // skills. For example, armor 3, energy 2, arms 1 and legs 0 give armor 12+4-1-0 = 15, arms
      // 4+4-3-0 = 5 and legs 0+4-3-1 = 0.
      this.armorStat = (float)this.armorSkill * 4.0F + (float)this.energySkill * 2.0F - (float)this.armsSkill - (float)this.legsSkill;
      if (this.armorStat < (float)0) {
         this.armorStat = 0.0F;
      } else if (this.armorStat > (float)this.maxDope) {
         this.armorStat = (float)this.maxDope;
      }

      this.armsStat = (float)this.armsSkill * 4.0F + (float)this.energySkill * 2.0F - (float)this.armorSkill - (float)this.legsSkill;
      if (this.armsStat < (float)0) {
         this.armsStat = 0.0F;
      } else if (this.armsStat > (float)this.maxDope) {
         this.armsStat = (float)this.maxDope;
      }

      this.legsStat = (float)this.legsSkill * 4.0F + (float)this.energySkill * 2.0F - (float)this.armorSkill - (float)this.armsSkill;
      if (this.legsStat < (float)0) {
         this.legsStat = 0.0F;
      } else if (this.legsStat > (float)this.maxDope) {
         this.legsStat = (float)this.maxDope;
      }

      // The energy and dope stats are not clamped: energy is four per point, and dope copies the
      // pool.
      this.energyStat = (float)this.energySkill * 4.0F;
      this.dopeStat = (float)this.dopeSkill;
      // setAll also resets the storage's maximum energy, arms and legs to these values, so each
      // recalculation refills the match condition.
      this.storage.setAll(this.name, this.dopeStat, this.armorStat, this.energyStat, this.armsStat, this.legsStat);
   }

   public final void setArmsSkill(int dat, boolean force) {
      // A value below 0 or above maxSkill is ignored silently. With force false the stats keep
      // their old values until a later recalculate.
      if (dat >= 0 && this.maxSkill >= dat) {
         this.armsSkill = dat;
         if (force) {
            this.recalculate();
         }
      }

   }

   public final void setDopeSkill(int dat, boolean force) {
      // The dope pool is bounded by maxDope, not maxSkill.
      if (dat >= 0 && this.maxDope >= dat) {
         this.dopeSkill = dat;
         if (force) {
            this.recalculate();
         }
      }

   }

   public final void setArmorEconomy(boolean economy) {
      // The storage reads slot 0 in reduceArmor, so the change applies from the next armor cost
      // onward.
      this.economySkills.set(0, economy ? this.skillMultiplier : 1.0F);
   }

   public final void setArmsEconomy(boolean economy) {
      this.economySkills.set(2, economy ? this.skillMultiplier : 1.0F);
   }

   public final void setEnergyEconomy(boolean economy) {
      this.economySkills.set(1, economy ? this.skillMultiplier : 1.0F);
   }

   public final void setLegsEconomy(boolean economy) {
      this.economySkills.set(3, economy ? this.skillMultiplier : 1.0F);
   }

   public final void setEnergySkill(int dat, boolean force) {
      if (dat >= 0 && this.maxSkill >= dat) {
         this.energySkill = dat;
         if (force) {
            this.recalculate();
         }
      }

   }

   /**
    * Fills an empty SkillData from the map and then copies every field in. The stats are copied as
    * loaded, not recomputed, and the storage keeps its old values until refresh or a
    * recalculation.
    */
   public final void loadFromMap(Map<String, String> map) {
      Intrinsics.checkNotNullParameter(map, "map");
      SkillData sr = new SkillData((String)null, (Array)null, (String)null, (Array)null, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32767, null);
      sr.load(map);
      this.loadFrom(sr);
   }

   public final void setLegsSkill(int dat, boolean force) {
      if (dat >= 0 && this.maxSkill >= dat) {
         this.legsSkill = dat;
         if (force) {
            this.recalculate();
         }
      }

   }

   public final void setName(String newname) {
      Intrinsics.checkNotNullParameter(newname, "newname");
      this.name = newname;
   }

   /**
    * Each economy slot is switched on when the name contains its keyword, matched
    * case-sensitively. For example, "armor-legs" sets slots 0 and 3 to skillMultiplier and slots 1
    * and 2 to 1.0, and a name with no keyword turns all four off.
    */
   public final void setPairName(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.pairName = name;
      if (StringsKt.contains(name, "armor", false)) {
         this.setArmorEconomy(true);
      } else {
         this.setArmorEconomy(false);
      }

      if (StringsKt.contains(name, "energy", false)) {
         this.setEnergyEconomy(true);
      } else {
         this.setEnergyEconomy(false);
      }

      if (StringsKt.contains(name, "arms", false)) {
         this.setArmsEconomy(true);
      } else {
         this.setArmsEconomy(false);
      }

      if (StringsKt.contains(name, "legs", false)) {
         this.setLegsEconomy(true);
      } else {
         this.setLegsEconomy(false);
      }

   }

   /**
    * Sets all four trained slots to skillMultiplier when boost is true, else to 1.0. The storage
    * sees the change on its next cost.
    */
   public final void setAllTrainedSkills(boolean boost) {
      int index = 0;

      for(int last = 3; index <= last; ++index) {
         this.trainedSkills.set(index, boost ? this.skillMultiplier : 1.0F);
      }

   }

   /**
    * The order matters. reset gives a pool of 16 with zero skills, then the given dope value
    * replaces the pool and recalculates, and the clicks spend the pool on energy, armor, arms and
    * legs in turn. A dope value outside 0..maxDope is ignored and leaves the pool from reset.
    */
   public final void applyClicks(DataSkillClicker dsc) {
      Intrinsics.checkNotNullParameter(dsc, "dsc");
      this.reset();
      setDopeSkillWithDefaults(this, dsc.getDopeSkill(), false, 2, (Object)null);
      int clicks = dsc.getEnergySkillUpClicks();
      int click = 1;
      // A transfer does nothing when the pool is empty or the skill is at maxSkill, so later
      // groups can get fewer points than asked. For example, dope 5 with 3 energy and 4 armor
      // clicks ends with energy 3, armor 2 and dope 0.
      if (1 <= clicks) {
         while(true) {
            this.transferDopeToEnergy();
            if (click == clicks) {
               break;
            }

            ++click;
         }
      }

      clicks = dsc.getArmorSkillUpClicks();
      click = 1;
      if (1 <= clicks) {
         while(true) {
            this.transferDopeToArmor();
            if (click == clicks) {
               break;
            }

            ++click;
         }
      }

      clicks = dsc.getArmsSkillUpClicks();
      click = 1;
      if (1 <= clicks) {
         while(true) {
            this.transferDopeToArms();
            if (click == clicks) {
               break;
            }

            ++click;
         }
      }

      clicks = dsc.getLegsSkillUpClicks();
      click = 1;
      if (1 <= clicks) {
         while(true) {
            this.transferDopeToLegs();
            if (click == clicks) {
               break;
            }

            ++click;
         }
      }

      // The pair name is set last. It only switches economy slots and does not recalculate the
      // stats.
      this.setPairName(dsc.getPairName());
   }

   public final void transferArmorToDope() {
      if (this.dopeSkill < this.maxDope && this.armorSkill > 0) {
         ++this.dopeSkill;
         --this.armorSkill;
         this.recalculate();
      }

   }

   /**
    * Needs a point in the pool and armor below maxSkill; when either check fails, nothing changes
    * and nothing is recalculated.
    */
   public final void transferDopeToArmor() {
      if (this.dopeSkill > 0 && this.armorSkill < this.maxSkill) {
         --this.dopeSkill;
         ++this.armorSkill;
         this.recalculate();
      }

   }

   public final void transferArmsToDope() {
      if (this.dopeSkill < this.maxDope && this.armsSkill > 0) {
         ++this.dopeSkill;
         --this.armsSkill;
         this.recalculate();
      }

   }

   public final void transferDopeToArms() {
      if (this.dopeSkill > 0 && this.armsSkill < this.maxSkill) {
         --this.dopeSkill;
         ++this.armsSkill;
         this.recalculate();
      }

   }

   /**
    * Adds a point to the pool without taking it from any skill, up to maxDope.
    */
   public final void increaseDope() {
      if (this.dopeSkill < this.maxDope) {
         ++this.dopeSkill;
         this.recalculate();
      }

   }

   public final void transferEnergyToDope() {
      if (this.dopeSkill < this.maxDope && this.energySkill > 0) {
         ++this.dopeSkill;
         --this.energySkill;
         this.recalculate();
      }

   }

   public final void transferDopeToEnergy() {
      if (this.dopeSkill > 0 && this.energySkill < this.maxSkill) {
         --this.dopeSkill;
         ++this.energySkill;
         this.recalculate();
      }

   }

   /**
    * Returns a new Array each call, ordered dope, armor, energy, arms, legs. These are the
    * manager's derived stats, not the storage's remaining values.
    */
   public final Array<Float> getStats() {
      return new Array<>(new Float[]{this.dopeStat, this.armorStat, this.energyStat, this.armsStat, this.legsStat});
   }

   public final MatchSkillStorage getStorage() {
      return this.storage;
   }

   /**
    * Returns the same storage object as getStorage and getCondition.
    */
   public final MatchSkillStorage getState() { return this.storage; }

   // The match condition the fish AI asks before and charges after each move or shot.
   public final MatchSkillStorage getCondition() { return this.storage; }

   public final float getMaxValue() { return getMaxDope(); }

   public final String getDescription() { return this.pairName; }

   // The outfit layers the avatar shows: one per economy factor set through the pair name.
   public final boolean showsTopLayer() { return isArmorEconomic(); }

   public final boolean showsBottomLayers() { return isLegsEconomic(); }

   public final boolean showsShoeLayer() { return isEnergyEconomic(); }

   public final boolean showsExtraLayer() { return isArmsEconomic(); }

   public final float getMaxDope() {
      return (float)this.maxDope;
   }

   /**
    * The LinkedHashMap keeps keys in insertion order. The stats are cut to int by the cast, so
    * 15.7 would be written as "15"; the skill values are written as they are.
    */
   public final Map<String, String> toMap() {
      Map<String, String> map = new LinkedHashMap<>();
      map.put("name", this.name);
      int index = 0;

      for(int last = 3; index <= last; ++index) {
         map.put("trainedSkill_" + index, String.valueOf(this.trainedSkills.get(index).floatValue()));
      }

      map.put("pairName", this.pairName);
      index = 0;

      for(int last = 3; index <= last; ++index) {
         map.put("economySkill_" + index, String.valueOf(this.economySkills.get(index).floatValue()));
      }

      map.put("dopeSkill", String.valueOf(this.dopeSkill));
      map.put("maxSkill", String.valueOf(this.maxSkill));
      map.put("armorSkill", String.valueOf(this.armorSkill));
      map.put("energySkill", String.valueOf(this.energySkill));
      map.put("armsSkill", String.valueOf(this.armsSkill));
      map.put("legsSkill", String.valueOf(this.legsSkill));
      map.put("dope", String.valueOf((int)this.dopeStat));
      map.put("armor", String.valueOf((int)this.armorStat));
      map.put("energy", String.valueOf((int)this.energyStat));
      map.put("arms", String.valueOf((int)this.armsStat));
      map.put("legs", String.valueOf((int)this.legsStat));
      return map;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPairName() {
      return this.pairName;
   }

   /**
    * True only when slot 0 holds a factor below 1.0. If skillMultiplier is 1.0 or more, no slot
    * counts as economic even when it is switched on.
    */
   public final boolean isArmorEconomic() {
      return this.economySkills.get(0) < 1.0F;
   }

   public final boolean isArmsEconomic() {
      return this.economySkills.get(2) < 1.0F;
   }

   public final boolean isEnergyEconomic() {
      return this.economySkills.get(1) < 1.0F;
   }

   public final boolean isLegsEconomic() {
      return this.economySkills.get(3) < 1.0F;
   }

   public final void transferLegsToDope() {
      if (this.dopeSkill < this.maxDope && this.legsSkill > 0) {
         ++this.dopeSkill;
         --this.legsSkill;
         this.recalculate();
      }

   }

   public final void transferDopeToLegs() {
      if (this.dopeSkill > 0 && this.legsSkill < this.maxSkill) {
         --this.dopeSkill;
         ++this.legsSkill;
         this.recalculate();
      }

   }

   /**
    * Prints the manager's line, then the storage prints its current values.
    */
   public final void announceRefresh() {
      String message = this.name + " CORE REFRESHED";
      System.out.println(message);
      this.storage.show();
   }

   /**
    * Pushes the current stats into the storage without recomputing them, which also resets its
    * maxima. This syncs the storage after loadFrom.
    */
   public final void refresh() {
      this.storage.setAll(this.name, this.dopeStat, this.armorStat, this.energyStat, this.armsStat, this.legsStat);
      this.announceRefresh();
   }

   /**
    * reset asks for 16 pool points and zero skills; the 16 is ignored if it exceeds maxDope.
    * recalculate runs here explicitly, so the stats are rebuilt even if the legs value is
    * rejected.
    */
   public final void reset() {
      this.setAllSkills(16, 0, 0, 0, 0);
      this.recalculate();
   }

   /**
    * Copies values into the existing factor arrays element by element, so the storage keeps
    * sharing them. maxSkill and maxDope keep their values from construction, and the stats are not
    * recalculated or pushed to the storage.
    */
   public final void loadFrom(SkillData dsm) {
      Intrinsics.checkNotNullParameter(dsm, "dsm");
      this.name = dsm.getName();
      int index = 0;

      for(int last = 3; index <= last; ++index) {
         this.trainedSkills.set(index, dsm.getTrainedSkill().get(index));
      }

      this.pairName = dsm.getPairName();
      index = 0;

      for(int last = 3; index <= last; ++index) {
         this.economySkills.set(index, dsm.getEconomySkill().get(index));
      }

      this.dopeSkill = dsm.getDopeSkill();
      this.armorSkill = dsm.getArmorSkill();
      this.energySkill = dsm.getEnergySkill();
      this.armsSkill = dsm.getArmsSkill();
      this.legsSkill = dsm.getLegsSkill();
      this.dopeStat = dsm.getDope();
      this.armorStat = dsm.getArmor();
      this.energyStat = dsm.getEnergy();
      this.armsStat = dsm.getArms();
      this.legsStat = dsm.getLegs();
   }

   /**
    * Each setter skips a value outside its range. The first four pass force false. The legs call
    * passes mask 2, which forces one recalculation after all five values are in, provided leg is
    * in range.
    */
   public final void setAllSkills(int dope, int armor, int energy, int arm, int leg) {
      this.setDopeSkill(dope, false);
      this.setArmorSkill(armor, false);
      this.setEnergySkill(energy, false);
      this.setArmsSkill(arm, false);
      setLegsSkillWithDefaults(this, leg, false, 2, (Object)null);
   }

   public final void setArmorSkill(int dat, boolean force) {
      if (dat >= 0 && this.maxSkill >= dat) {
         this.armorSkill = dat;
         if (force) {
            this.recalculate();
         }
      }

   }

   /**
    * Holds the stats a player has left during a match, next to maximums taken from construction or
    * the last setAll. Costs lower the stats but never below zero, and the factor and check methods
    * compare what remains against the maximums. Any action id other than 0 costs nothing, gets
    * factor 1.0 and passes every check.
    */
   public static final class MatchSkillStorage {
      private String name;
      private final Array<Float> economySkills;
      private final Array<Float> trainedSkills;
      private float dope;
      private float armor;
      private float energy;
      private float arms;
      private float legs;
      /**
       * Always 2. This is the unit cost before economy, trained and action scaling.
       */
      private final int baseMultiplier;
      /**
       * Reference values for the ratios in getEfficiency, getEnergyBonus and getArmsDiscount. No
       * maximum is kept for armor or dope.
       */
      private float maxEnergy;
      private float maxArms;
      private float maxLegs;

      public MatchSkillStorage(String name, float dope, float armor, float energy, float arms, float legs, Array<Float> economySkill, Array<Float> trainedSkill) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(economySkill, "economySkill");
         Intrinsics.checkNotNullParameter(trainedSkill, "trainedSkill");
         this.name = name;
         this.dope = dope;
         this.armor = armor;
         this.energy = energy;
         this.arms = arms;
         this.legs = legs;
         this.economySkills = economySkill;
         this.trainedSkills = trainedSkill;
         this.baseMultiplier = 2;
         this.maxEnergy = energy;
         this.maxArms = arms;
         this.maxLegs = legs;
      }

      /**
       * Strictly positive, so a stat at exactly 0 counts as empty.
       */
      private final boolean hasArmor() {
         return this.armor > (float)0;
      }

      private final boolean hasArms() {
         return this.arms > (float)0;
      }

      private final boolean hasEnergy() {
         return this.energy > (float)0;
      }

      private final boolean hasLegs() {
         return this.legs > (float)0;
      }

      /**
       * Clamps at zero only; there is no upper bound.
       */
      private final void setArmor(float val) {
         this.armor = val < (float)0 ? 0.0F : val;
      }

      private final void setArms(float val) {
         this.arms = val < (float)0 ? 0.0F : val;
      }

      private final void setDope(float val) {
         this.dope = val < (float)0 ? 0.0F : val;
      }

      private final void setEnergy(float val) {
         this.energy = val < (float)0 ? 0.0F : val;
      }

      private final void setLegs(float val) {
         this.legs = val < (float)0 ? 0.0F : val;
      }

      // Cost is baseMultiplier * economy * trained, scaled by 4, 2 or 1.
      private final void reduceArmor(boolean thrown, boolean scored) {
         // With both factors at 1.0, a plain use costs 2 points, a thrown one 4, and a thrown and
         // scored one 8; scored without thrown still scales by 1. A factor of 0.5 halves each
         // cost.
         float current = this.armor;
         float cost = (float)this.baseMultiplier;
         Object factor = this.economySkills.get(0);
         // Throws if the slot holds null.
         Intrinsics.checkNotNullExpressionValue(factor, "economy[0]");
         cost *= ((Number)factor).floatValue();
         factor = this.trainedSkills.get(0);
         Intrinsics.checkNotNullExpressionValue(factor, "trained[0]");
         this.setArmor(current - cost * ((Number)factor).floatValue() * (float)(thrown && scored ? 4 : (thrown ? 2 : 1)));
      }

      private final void reduceArms(boolean thrown, boolean scored) {
         float current = this.arms;
         float cost = (float)this.baseMultiplier;
         Object factor = this.economySkills.get(2);
         Intrinsics.checkNotNullExpressionValue(factor, "economy[2]");
         cost *= ((Number)factor).floatValue();
         factor = this.trainedSkills.get(2);
         Intrinsics.checkNotNullExpressionValue(factor, "trained[2]");
         this.setArms(current - cost * ((Number)factor).floatValue() * (float)(thrown && scored ? 4 : (thrown ? 2 : 1)));
      }

      /**
       * deny takes precedence over thrown and scored and scales the cost by 0.1. With both factors
       * at 1.0 that is 0.2 points instead of 2.
       */
      private final void reduceEnergy(boolean thrown, boolean scored, boolean deny) {
         float current = this.energy;
         float cost = (float)this.baseMultiplier;
         Object factor = this.economySkills.get(1);
         Intrinsics.checkNotNullExpressionValue(factor, "economy[1]");
         cost *= ((Number)factor).floatValue();
         factor = this.trainedSkills.get(1);
         Intrinsics.checkNotNullExpressionValue(factor, "trained[1]");
         this.setEnergy(current - cost * ((Number)factor).floatValue() * (deny ? 0.1F : (thrown && scored ? 4.0F : (thrown ? 2.0F : 1.0F))));
      }

      private final void reduceLegs(boolean thrown, boolean scored) {
         float current = this.legs;
         float cost = (float)this.baseMultiplier;
         Object factor = this.economySkills.get(3);
         Intrinsics.checkNotNullExpressionValue(factor, "economy[3]");
         cost *= ((Number)factor).floatValue();
         factor = this.trainedSkills.get(3);
         Intrinsics.checkNotNullExpressionValue(factor, "trained[3]");
         this.setLegs(current - cost * ((Number)factor).floatValue() * (float)(thrown && scored ? 4 : (thrown ? 2 : 1)));
      }

      public final void applyArmorCost(int action) {
         if (action == 0) {
            this.reduceArmor(false, false);
         }

      }

      /**
       * Passes thrown, so this costs twice as much as applyArmsDrain: 4 points against 2 with
       * factors of 1.0.
       */
      public final void applyArmsCost(int action) {
         if (action == 0) {
            this.reduceArms(true, false);
         }

      }

      public final void applyArmsDrain(int action) {
         if (action == 0) {
            this.reduceArms(false, false);
         }

      }

      public final void applyEnergyCost(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, false);
         }

      }

      /**
       * Passes deny, so this costs a tenth of the plain energy cost. The trivial, faint and soft
       * variants charge the same amount.
       */
      public final void applyMinorEnergyCost(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, true);
         }

      }

      public final void applyEnergyDrain(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, false);
         }

      }

      public final void applyTrivialEnergyCost(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, true);
         }

      }

      public final void applyFaintEnergyCost(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, true);
         }

      }

      /**
       * Energy and legs each pay the plain cost, and applyEnergyLegsPenalty charges exactly the
       * same.
       */
      public final void applyEnergyLegsCost(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, false);
            this.reduceLegs(false, false);
         }

      }

      public final void applyEnergyLegsPenalty(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, false);
            this.reduceLegs(false, false);
         }

      }

      public final void applySoftEnergyCost(int action) {
         if (action == 0) {
            this.reduceEnergy(false, false, true);
         }

      }

      public final float getEfficiency(int action) {
         if (action == 0) {
            // Averages the remaining arms and legs fractions. For example, arms 6 of 8 and legs 4
            // of 8 give (0.75 + 0.5) × 0.5 = 0.625, and either stat at 0 gives 0.
            return this.hasArms() && this.hasLegs() ? (this.arms / this.maxArms + this.legs / this.maxLegs) * 0.5F : 0.0F;
         } else {
            return 1.0F;
         }
      }

      public final boolean canStrike(int action) {
         // For player 0 with armor or arms empty, the result comes from
         // GeometryKt.randomBoolean(), so repeated calls can differ.
         return action != 0 || this.hasArmor() && this.hasArms() || GeometryKt.randomBoolean();
      }

      public final boolean canBlock(int action) {
         return action != 0 || this.hasArmor() && this.hasEnergy() || GeometryKt.randomBoolean();
      }

      public final boolean canKick(int action) {
         // There is no random fallback: player 0 with arms or legs at 0 always fails.
         return action != 0 || this.hasArms() && this.hasLegs();
      }

      public final float getArmor() {
         return this.armor;
      }

      public final float getArms() {
         return this.arms;
      }

      public final float getDope() {
         return this.dope;
      }

      public final float getEnergy() {
         return this.energy;
      }

      public final float getLegs() {
         return this.legs;
      }

      public final Float[] getStats() {
         // Returns a new array each call, holding the current remaining values in the order dope,
         // armor, energy, arms, legs.
         return new Float[]{this.getDope(), this.getArmor(), this.getEnergy(), this.getArms(), this.getLegs()};
      }

      public final Float[] getValues() { return getStats(); }

      public final float getEnergyBonus(int action) {
         // Grows from 1.0 at full energy and legs as both drain. For example, energy 6 of 8 and
         // legs 4 of 8 give 1 + (0.25 + 0.5) × 0.5 = 1.375, and either stat at 0 gives 2.0.
         return action == 0 ? (this.hasEnergy() && this.hasLegs() ? 1.0F + ((this.maxEnergy - this.energy) / this.maxEnergy + (this.maxLegs - this.legs) / this.maxLegs) * 0.5F : 2.0F) : 1.0F;
      }

      public final float getArmsDiscount(int action) {
         // Falls from 1.0 as arms and legs drain. For example, arms 6 of 8 and legs 4 of 8 give 1
         // − (0.25 + 0.5) × 0.25 = 0.8125, and either stat at 0 gives 0.5.
         return action == 0 ? (this.hasArms() && this.hasLegs() ? 1.0F - ((this.maxArms - this.arms) / this.maxArms + (this.maxLegs - this.legs) / this.maxLegs) * 0.25F : 0.5F) : 1.0F;
      }

      /**
       * Negative inputs are clamped to 0, but the maximums take the raw arguments, so the ratios
       * start at 1.0 for non-negative input.
       */
      public final void setAll(String name, float dat, float armor, float energy, float arms, float legs) {
         Intrinsics.checkNotNullParameter(name, "name");
         this.name = name;
         this.setDope(dat);
         this.setArmor(armor);
         this.setEnergy(energy);
         this.setArms(arms);
         this.setLegs(legs);
         this.maxEnergy = energy;
         this.maxArms = arms;
         this.maxLegs = legs;
      }

      /**
       * Writes one line to standard output.
       */
      public final void show() {
         String message = "SkillManager.MatchSkillStorage.show(" + this.name + ") dope " + this.dope + " armor " + this.armor + " energy " + this.energy + " arms " + this.arms + " legs " + this.legs;
         System.out.println(message);
      }

      // The fish AI's names for the checks, factors and costs above; like them, each acts only for
      // the user's player (0). Aiming needs armor and energy, strength armor and arms, tonus arms
      // and legs. Power follows the arms discount, reach the efficiency and move time the energy
      // bonus. Moves and jumps cost energy and legs, standing and high hits energy, drives arms
      // twice and strikes arms once, catches armor, and rests and the three touches a tenth of
      // the energy cost.
      public final boolean canAim(int id) { return canBlock(id); }
      public final boolean isStrong(int id) { return canStrike(id); }
      public final boolean hasGoodTonus(int id) { return canKick(id); }
      public final float getPowerFactor(int id) { return getArmsDiscount(id); }
      public final float getReachFactor(int id) { return getEfficiency(id); }
      public final float getSpeedFactor(int id) { return getEnergyBonus(id); }
      public final void useMove(int id) { applyEnergyLegsCost(id); }
      public final void usePower(int id) { applyEnergyLegsPenalty(id); }
      public final void useFlat(int id) { applyEnergyCost(id); }
      public final void useLob(int id) { applyEnergyDrain(id); }
      public final void useDrive(int id) { applyArmsCost(id); }
      public final void useStrike(int id) { applyArmsDrain(id); }
      public final void useCatch(int id) { applyArmorCost(id); }
      public final void useRest(int id) { applyMinorEnergyCost(id); }
      public final void useQuickStrike(int id) { applyTrivialEnergyCost(id); }
      public final void useHookStrike(int id) { applyFaintEnergyCost(id); }
      public final void useBaitStrike(int id) { applySoftEnergyCost(id); }
   }
}
