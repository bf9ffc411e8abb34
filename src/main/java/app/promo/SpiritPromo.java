/*
 * Builds a Kotlin map from the fifty keys returned by the Flag handed to the constructor, and
 * pairs each key with one fixed four-line spirit message. As in HotelPromo, everything happens
 * inside the constructor. The accessor results are wrapped into Pairs by TuplesKt.to and passed as
 * varargs to MapsKt.mapOf. The class keeps no fields, so once construction returns there is
 * nothing left to query and no required order of later calls.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SpiritPromo {
  /**
   * A null flag fails with NullPointerException at the first accessor call, before mapOf is
   * reached. The accessors run strictly from firstKey() to fiftiethKey() under Java's
   * left-to-right argument evaluation. An exception from one of them therefore leaves every
   * earlier call done, every later call skipped and the object unconstructed. All fifty values
   * point to one interned String, because concatenated literals form a compile-time constant.
   * Equal keys collapse under mapOf, with the later pair kept. With identical values this changes
   * only the size, for example forty-nine entries if two accessors return equal keys.
   */
  public SpiritPromo(Flag flag) {
    // Pairs every flag entry with the same message; the resulting map is not kept.
    MapsKt.mapOf(

        TuplesKt.to(flag.firstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.secondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.sixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.seventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.eighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.ninthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.tenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.eleventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twelfthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fourteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fifteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.sixteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.seventeenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.eighteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.nineteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentyFirstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentySecondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentyThirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentyFourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentyFifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentySixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentySeventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentyEighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.twentyNinthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtyFirstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtySecondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtyThirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtyFourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtyFifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtySixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtySeventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtyEighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.thirtyNinthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortyFirstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortySecondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortyThirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortyFourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortyFifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortySixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortySeventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortyEighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fortyNinthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        TuplesKt.to(flag.fiftiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"));
  }
}
