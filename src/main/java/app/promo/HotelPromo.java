/*
 * Builds a Kotlin map from the fifty keys returned by the accessors of the Flag given to the
 * constructor, and gives every key the same four-line hotel message. Construction is the only
 * entry point. It runs once per new HotelPromo(flag). The fifty accessor calls are evaluated,
 * TuplesKt.to wraps each result with the message in a Pair, and MapsKt.mapOf gathers the pairs. No
 * state outlives construction, so callers have no call order to keep after it returns. SpiritPromo
 * in the same package has the same shape with a different text.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Final and without fields, so an instance holds nothing: no key, message or map can be read back
 * from it. The shared value is a single four-line message split at its three newlines: "Our hotel
 * is damn good!", "A host of amenities including a luxury pool", "and beach volleyball court." and
 * "We challenge you!!!". It has no trailing newline. The space after "amenities" in the first
 * fragment is what separates the words across the + join, so dropping it would fuse them.
 */
public final class HotelPromo {
  /**
   * The flag must not be null, or firstKey() throws NullPointerException before any pair is built.
   * Keys are fetched in textual order, firstKey() through fiftiethKey(), because Java evaluates
   * arguments left to right. If, say, the seventh accessor throws, six calls have run, the other
   * forty-three never do, and no instance results. The message is a concatenation of literals,
   * hence a compile-time constant, so all fifty pairs share one interned String. If accessors
   * return equal keys, mapOf keeps the later pair. That only lowers the entry count below fifty,
   * since every value is identical.
   */
  public HotelPromo(Flag flag) {
    // Pairs every flag entry with the same message; the resulting map is not kept.
    MapsKt.mapOf(

        TuplesKt.to(flag.firstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.secondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.sixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.seventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.eighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.ninthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.tenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.eleventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twelfthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fourteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fifteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.sixteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.seventeenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.eighteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.nineteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentyFirstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentySecondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentyThirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentyFourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentyFifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentySixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentySeventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentyEighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.twentyNinthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtyFirstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtySecondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtyThirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtyFourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtyFifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtySixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtySeventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtyEighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.thirtyNinthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortyFirstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortySecondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortyThirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortyFourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortyFifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortySixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortySeventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortyEighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fortyNinthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        TuplesKt.to(flag.fiftiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"));
  }
}
