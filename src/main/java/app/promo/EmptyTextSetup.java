package app.promo;

import app.ai.Flag;
import util.collections.MapUtils;
import util.runtime.internal.Checks;

import static util.Tuples.pair;

/// Empty promo speech text for every flag.
public final class EmptyTextSetup{

  /// Builds a map from every flag to an empty speech text; the map is not kept.
  public EmptyTextSetup(Flag flag){
    // This is the same guard as in the other setups. It must run before the accessors, or a null
    // flag fails at flag.first() with no parameter name.
    Checks.checkNotNull(flag, "flag");
    // Each of the fifty flags maps to the empty string, of length 0, not to null. The pairs keep
    // the same first() to fiftieth() order as the other setups, so the three lists stay aligned
    // entry by entry.
    MapUtils.mapOf(
        pair(flag.first(), ""),
        pair(flag.second(), ""),
        pair(flag.third(), ""),
        pair(flag.fourth(), ""),
        pair(flag.fifth(), ""),
        pair(flag.sixth(), ""),
        pair(flag.seventh(), ""),
        pair(flag.eighth(), ""),
        pair(flag.ninth(), ""),
        pair(flag.tenth(), ""),
        pair(flag.eleventh(), ""),
        pair(flag.twelfth(), ""),
        pair(flag.thirteenth(), ""),
        pair(flag.fourteenth(), ""),
        pair(flag.fifteenth(), ""),
        pair(flag.sixteenth(), ""),
        pair(flag.seventeenth(), ""),
        pair(flag.eighteenth(), ""),
        pair(flag.nineteenth(), ""),
        pair(flag.twentieth(), ""),
        pair(flag.twentyFirst(), ""),
        pair(flag.twentySecond(), ""),
        pair(flag.twentyThird(), ""),
        pair(flag.twentyFourth(), ""),
        pair(flag.twentyFifth(), ""),
        pair(flag.twentySixth(), ""),
        pair(flag.twentySeventh(), ""),
        pair(flag.twentyEighth(), ""),
        pair(flag.twentyNinth(), ""),
        pair(flag.thirtieth(), ""),
        pair(flag.thirtyFirst(), ""),
        pair(flag.thirtySecond(), ""),
        pair(flag.thirtyThird(), ""),
        pair(flag.thirtyFourth(), ""),
        pair(flag.thirtyFifth(), ""),
        pair(flag.thirtySixth(), ""),
        pair(flag.thirtySeventh(), ""),
        pair(flag.thirtyEighth(), ""),
        pair(flag.thirtyNinth(), ""),
        pair(flag.fortieth(), ""),
        pair(flag.fortyFirst(), ""),
        pair(flag.fortySecond(), ""),
        pair(flag.fortyThird(), ""),
        pair(flag.fortyFourth(), ""),
        pair(flag.fortyFifth(), ""),
        pair(flag.fortySixth(), ""),
        pair(flag.fortySeventh(), ""),
        pair(flag.fortyEighth(), ""),
        pair(flag.fortyNinth(), ""),
        pair(flag.fiftieth(), "")
    );
  }
}
