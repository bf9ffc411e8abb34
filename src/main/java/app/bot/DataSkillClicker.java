/*
 * Holds one skill build as plain values: a dope pool size, a click count for each of armor,
 * energy, arms and legs, and a pair name. SkillManager.applyClicks replays it. Equality and
 * hashing cover all six fields, so two builds with the same values act as the same map key.
 */
package app.bot;

import kotlin.jvm.internal.Intrinsics;

public final class DataSkillClicker {
   private final int dopeSkill;
   /**
    * Click counts of zero or below make applyClicks skip that skill.
    */
   private final int armorSkillUpClicks;
   private final int energySkillUpClicks;
   private final int armsSkillUpClicks;
   private final int legsSkillUpClicks;
   private final String pairName;

   public DataSkillClicker(int dopeSkill, int armorSkillUpClicks, int energySkillUpClicks, int armsSkillUpClicks, int legsSkillUpClicks, String pairName) {
      // A null pair name is rejected here with an exception.
      Intrinsics.checkNotNullParameter(pairName, "pairName");
      this.dopeSkill = dopeSkill;
      this.armorSkillUpClicks = armorSkillUpClicks;
      this.energySkillUpClicks = energySkillUpClicks;
      this.armsSkillUpClicks = armsSkillUpClicks;
      this.legsSkillUpClicks = legsSkillUpClicks;
      this.pairName = pairName;
   }

   public final int getArmorSkillUpClicks() {
      return this.armorSkillUpClicks;
   }

   public final int getArmsSkillUpClicks() {
      return this.armsSkillUpClicks;
   }

   public final int getDopeSkill() {
      return this.dopeSkill;
   }

   public final int getEnergySkillUpClicks() {
      return this.energySkillUpClicks;
   }

   public final int getLegsSkillUpClicks() {
      return this.legsSkillUpClicks;
   }

   public final String getPairName() {
      return this.pairName;
   }

   public boolean equals(Object other) {
      // The same reference returns true at once, and other types return false before any field is
      // read.
      if (this != other) {
         if (!(other instanceof DataSkillClicker)) {
            return false;
         }

         DataSkillClicker that = (DataSkillClicker)other;
         if (this.dopeSkill != that.dopeSkill || this.armorSkillUpClicks != that.armorSkillUpClicks || this.energySkillUpClicks != that.energySkillUpClicks || this.armsSkillUpClicks != that.armsSkillUpClicks || this.legsSkillUpClicks != that.legsSkillUpClicks || !Intrinsics.areEqual(this.pairName, that.pairName)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Folds the fields with multiplier 31 in declaration order. For example, dope 16 with all
      // clicks 0 gives 16·31⁴ = 14776336 before the final step adds the name's hash.
      int result = this.dopeSkill;
      result = result * 31 + this.armorSkillUpClicks;
      result = result * 31 + this.energySkillUpClicks;
      result = result * 31 + this.armsSkillUpClicks;
      result = result * 31 + this.legsSkillUpClicks;
      String name = this.pairName;
      return result * 31 + (name != null ? name.hashCode() : 0);
   }

   public String toString() {
      return "DataSkillClicker(dopeSkill=" + this.dopeSkill + ", armorSkillUpClicks=" + this.armorSkillUpClicks + ", energySkillUpClicks=" + this.energySkillUpClicks + ", armsSkillUpClicks=" + this.armsSkillUpClicks + ", legsSkillUpClicks=" + this.legsSkillUpClicks + ", pairName=" + this.pairName + ")";
   }
}
