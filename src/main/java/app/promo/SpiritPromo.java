package app.promo;

import app.ai.Flag;

/**
 * This class holds no fields and exposes no methods, so all of its effect happens during
 * construction. Nothing built there stays reachable through the instance once the constructor
 * returns. It mirrors the sibling promotion class entry for entry and differs only in the message
 * text. A change to the key list in one class normally has to be repeated in the other, or the two
 * will pair different sets of flag entries.
 */
public final class SpiritPromo {
  public SpiritPromo(Flag flag) {
    // Pairs every flag entry with the same message; the resulting map is not kept.
    j.d.w.e(

        j.c_2.a(flag.firstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.secondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.sixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.seventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.eighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.ninthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.tenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.eleventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twelfthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fourteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fifteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.sixteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.seventeenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.eighteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.nineteenthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentyFirstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentySecondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentyThirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentyFourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentyFifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentySixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentySeventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentyEighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.twentyNinthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtyFirstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtySecondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtyThirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtyFourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtyFifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtySixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtySeventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtyEighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.thirtyNinthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortyFirstKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortySecondKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortyThirdKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortyFourthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortyFifthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortySixthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortySeventhKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortyEighthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fortyNinthKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"),

        j.c_2.a(flag.fiftiethKey(),
        "Pure spirit is best fuel for your chakra.\n" +
            "You know what I mean.\nJust a business, nothing more.\n" +
            "Come on!!! Do not brake!!!"));
  }
}
