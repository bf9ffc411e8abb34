/*
 * Validates a Flag and reads fifty of its accessors in a fixed order, from first through fiftieth,
 * pairing each result with an empty string. The only effects that outlast construction are the
 * null check and those accessor calls, along with any exception they throw.
 */
package app.promo;

import app.ai.Flag;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import static kotlin.TuplesKt.to;

/// Empty promo speech text for every flag.
public final class EmptyTextSetup{

  /// Builds a map from every flag to an empty speech text; the map is not kept.
  public EmptyTextSetup(Flag flag){
    // A null flag fails here with an exception naming "flag", before any accessor is called.
    Intrinsics.checkNotNullParameter(flag, "flag");
    // Keys come from the accessors in call order. If two accessors return equal keys, they share
    // one entry, so the map holds at most fifty entries. An exception from any accessor aborts the
    // constructor.
    MapsKt.mapOf(
        to(flag.first(), ""),
        to(flag.second(), ""),
        to(flag.third(), ""),
        to(flag.fourth(), ""),
        to(flag.fifth(), ""),
        to(flag.sixth(), ""),
        to(flag.seventh(), ""),
        to(flag.eighth(), ""),
        to(flag.ninth(), ""),
        to(flag.tenth(), ""),
        to(flag.eleventh(), ""),
        to(flag.twelfth(), ""),
        to(flag.thirteenth(), ""),
        to(flag.fourteenth(), ""),
        to(flag.fifteenth(), ""),
        to(flag.sixteenth(), ""),
        to(flag.seventeenth(), ""),
        to(flag.eighteenth(), ""),
        to(flag.nineteenth(), ""),
        to(flag.twentieth(), ""),
        to(flag.twentyFirst(), ""),
        to(flag.twentySecond(), ""),
        to(flag.twentyThird(), ""),
        to(flag.twentyFourth(), ""),
        to(flag.twentyFifth(), ""),
        to(flag.twentySixth(), ""),
        to(flag.twentySeventh(), ""),
        to(flag.twentyEighth(), ""),
        to(flag.twentyNinth(), ""),
        to(flag.thirtieth(), ""),
        to(flag.thirtyFirst(), ""),
        to(flag.thirtySecond(), ""),
        to(flag.thirtyThird(), ""),
        to(flag.thirtyFourth(), ""),
        to(flag.thirtyFifth(), ""),
        to(flag.thirtySixth(), ""),
        to(flag.thirtySeventh(), ""),
        to(flag.thirtyEighth(), ""),
        to(flag.thirtyNinth(), ""),
        to(flag.fortieth(), ""),
        to(flag.fortyFirst(), ""),
        to(flag.fortySecond(), ""),
        to(flag.fortyThird(), ""),
        to(flag.fortyFourth(), ""),
        to(flag.fortyFifth(), ""),
        to(flag.fortySixth(), ""),
        to(flag.fortySeventh(), ""),
        to(flag.fortyEighth(), ""),
        to(flag.fortyNinth(), ""),
        to(flag.fiftieth(), "")
    );
  }
}
