/*
 * Keeps story-mode progress: a versus win counter, the best point difference per story level in
 * points[1..19], a cup rating per level in cup[1..20], and four unlock flags. recordResult saves
 * improved scores and ratings through setPoints and setCup, which refresh the totals held in slot
 * 0 of each list. getThreshold and getRating turn a level and a score into a rating. toMap and
 * fromMap move all counters to and from a string map.
 */
package app.story;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoryProgress {
   private int vsWins;
   /**
    * Four unlock flags, all set to false by the constructor; nothing in this class sets them to
    * true.
    */
   private final ArrayMap<String, Boolean> unlocks = new ArrayMap<>(4);
   private final String[] unlockNames = new String[]{"elvien", "alien", "predator", "blackhole"};
   /**
    * 20 slots, where index 0 holds the sum of the best scores for levels 1..19.
    */
   private final Array<Integer> points;
   /**
    * 21 slots for the cups of levels 1..20 plus their weighted total at index 0; Array.set needs
    * the slot to exist, which the constructor's sizes provide.
    */
   private final Array<Integer> cup;
   private final Array<Integer> bonuses;

   // Default-argument bridge: bit 1 of mask makes count fall back to 1.
   public static void advance$default(StoryProgress progress, int count, int mask, Object marker) {
      if ((mask & 1) != 0) {
         count = 1;
      }

      progress.addVsWin(count);
   }

   public final void addVsWin(int count) {
      // Adds count as given, so a negative count lowers the total.
      this.vsWins += count;
   }

   private final void updatePointsTotal() {
      int total = 0;

      // Sums levels 1..19 only, leaving out slot 0 itself.
      for(int i = 1; i <= 19; ++i) {
         Object value = this.points.get(i);
         Intrinsics.checkNotNullExpressionValue(value, "points[i]");
         total += ((Number)value).intValue();
      }

      // Stored through setPoints with level 0, which writes the total without recomputing it
      // again.
      this.setPoints(0, total);
   }

   public final int getThreshold(int storyLevel) {
      byte offset;
      switch(storyLevel) {
      case 0:
      case 18:
      case 19:
         offset = 1;
         break;
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      default:
         offset = 0;
         break;
      case 17:
         offset = 3;
      }

      // Computes offset + ceil((level - 2) / 2): level 10 gives 0 + 4 = 4, level 17 gives 3 +
      // ceil(7.5) = 11, level 19 gives 1 + 9 = 10 and level 0 gives 1 + (-1) = 0.
      return (int)(offset + (float)Math.ceil((double)((float)(storyLevel - 2) / 2.0F)));
   }

   // The match's point target for a story level; the match ends above this plus 10.
   public final int getPointTarget(int storyLevel) {
      return getThreshold(storyLevel);
   }

   public final int getRating(int storyLevel, int score) {
      int threshold = this.getThreshold(storyLevel);
      int rating;
      // Lower scores earn higher ratings: at level 10, where the threshold is 4, a score of 5
      // gives 3, 9 gives 2, 12 gives 1 and 15 or more gives 0.
      if (score < threshold + 4) {
         rating = 3;
      } else if (score < threshold + 7) {
         rating = 2;
      } else {
         threshold += 11;
         rating = score < threshold ? 1 : 0;
      }

      return rating;
   }

   private final void updateCupTotal() {
      int total = 0;

      // Slot 20 is left out of the sum; with cups 3 and 2 at levels 1 and 2, cup[20] at 2 and 15
      // total points, the total is 3 + 2 + 15 * 2 = 35.
      for(int i = 1; i <= 19; ++i) {
         Object value = this.cup.get(i);
         Intrinsics.checkNotNullExpressionValue(value, "cup[i]");
         total += ((Number)value).intValue();
      }

      // cup[20] multiplies the total points when it is set
      if (((Number)this.cup.get(20)).intValue() > 0) {
         int totalPoints = this.getTotalPoints();
         Object multiplier = this.cup.get(20);
         Intrinsics.checkNotNullExpressionValue(multiplier, "cup[20]");
         total += totalPoints * ((Number)multiplier).intValue();
      }

      this.cup.set(0, total);
   }

   public final int getVsWins() {
      return this.vsWins;
   }

   public final Integer getTotalPoints() {
      return this.points.get(0);
   }

   public final Integer getPoints(int storyLevel) {
      return this.points.get(storyLevel);
   }

   public final boolean recordResult(int storyLevel, int matchPoints, int comparePoints) {
      // The stored best is the point difference, but the cup rating below is judged on
      // comparePoints alone.
      int score = matchPoints - comparePoints;
      Integer best = this.getPoints(storyLevel);
      Intrinsics.checkNotNullExpressionValue(best, "getPoints(storyLevel)");
      // Only an improvement is stored; since slots start at 0, a score of 0 or less never replaces
      // it.
      if(score > best) {
         this.setPoints(storyLevel, score);
      }

      int rating = this.getRating(storyLevel, comparePoints);
      int oldCup = this.getCup(storyLevel);
      boolean firstCup = false;
      // Returns true only when a level earns its first cup: a rise from 0 to 2 returns true, while
      // a rise from 2 to 3 is stored but returns false.
      if(rating > oldCup) {
         if(oldCup == 0) {
            firstCup = true;
         }

         this.setCup(storyLevel, rating);
      }

      return firstCup;
   }

   public final void setPoints(int storyLevel, int value) {
      // Levels 1..19 update the total, level 0 overwrites the total directly, and any other level
      // is ignored.
      if(1 <= storyLevel ? 19 >= storyLevel : false) {
         this.points.set(storyLevel, value);
         this.updatePointsTotal();
      } else if(storyLevel == 0) {
         this.points.set(storyLevel, value);
      }

   }

   public final int getCup(int level) {
      int result;
      // Returns -1 for a level outside 0..20; level 0 returns the total.
      if (level < 0 || 20 < level) {
         result = -1;
      } else {
         Object value = this.cup.get(level);
         Intrinsics.checkNotNullExpressionValue(value, "cup[level]");
         result = ((Number)value).intValue();
      }

      return result;
   }

   public final Array<Integer> getCupValues() {
      return this.cup;
   }

   public final void setCup(int storyLevel, int value) {
      // Writes only levels 1..20 with values 0..3 and drops anything else without notice.
      boolean levelValid = 1 <= storyLevel ? 20 >= storyLevel : false;
      if(levelValid && 0 <= value ? 3 >= value : false) {
         this.cup.set(storyLevel, value);
         this.updateCupTotal();
      }

   }

   public final Integer getScore() {
      return this.cup.get(0);
   }

   /**
    * Zeroes the win count, all 20 point slots and all 21 cup slots directly, without recomputing
    * totals; unlock flags and bonuses keep their values.
    */
   public final void reset() {
      byte first = 0;
      this.vsWins = 0;
      int i = 0;

      while(true) {
         this.points.set(i, 0);
         if(i == 19) {
            i = first;

            while(true) {
               this.cup.set(i, 0);
               if(i == 20) {
                  break;
               }

               ++i;
            }

            return;
         }

         ++i;
      }
   }

   public final Boolean isUnlocked(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // ArrayMap.get returns null for a name that isn't one of the four unlock names.
      return this.unlocks.get(name);
   }

   public final Boolean f(String name) {
      return isUnlocked(name);
   }

   public final Map<String, String> toMap() {
      // Kept in insertion order: vsWins, then points0..points19, then cup0..cup20, 42 entries in
      // all, as decimal strings.
      Map<String, String> map = new LinkedHashMap<>();
      map.put("vsWins", String.valueOf(this.getVsWins()));

      for(int i = 0; i <= 19; ++i) {
         map.put("points" + i, String.valueOf(((Number)this.points.get(i)).intValue()));
      }

      for(int i = 0; i <= 20; ++i) {
         map.put("cup" + i, String.valueOf(((Number)this.cup.get(i)).intValue()));
      }

      return map;
   }

   public final void fromMap(Map<String, String> map) {
      Intrinsics.checkNotNullParameter(map, "map");
      // Every key written by toMap must be present: a missing one makes checkNotNull throw
      // NullPointerException, and a non-numeric value makes parseInt throw NumberFormatException,
      // possibly after earlier slots were already overwritten.
      Object wins = map.get("vsWins");
      Intrinsics.checkNotNull(wins);
      this.vsWins = Integer.parseInt((String)wins);
      int i = 0;

      while(true) {
         Array<Integer> target = this.points;
         Object entry = map.get("points" + i);
         Intrinsics.checkNotNull(entry);
         // Slots are set directly, so the stored totals points0 and cup0 are taken as saved rather
         // than recomputed.
         target.set(i, Integer.parseInt((String)entry));
         if(i == 19) {
            i = 0;

            while(true) {
               target = this.cup;
               entry = map.get("cup" + i);
               Intrinsics.checkNotNull(entry);
               target.set(i, Integer.parseInt((String)entry));
               if(i == 20) {
                  break;
               }

               ++i;
            }

            return;
         }

         ++i;
      }
   }

   public StoryProgress() {
      String[] names = this.unlockNames;
      int count = names.length;

      int i;
      for(i = 0; i < count; ++i) {
         String name = names[i];
         this.unlocks.put(name, Boolean.valueOf(false));
      }

      this.points = new Array<>();

      for(i = 0; i <= 19; ++i) {
         this.points.add(Integer.valueOf(0));
      }

      this.cup = new Array<>();

      for(i = 0; i <= 20; ++i) {
         this.cup.add(Integer.valueOf(0));
      }

      this.bonuses = new Array<>();
      i = 0;

      // Adds 17 zero entries, for i from 0 through 16.
      while(true) {
         this.bonuses.add(Integer.valueOf(0));
         if(i == 16) {
            return;
         }

         ++i;
      }
   }
}
