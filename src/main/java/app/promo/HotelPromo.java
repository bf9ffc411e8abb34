package app.promo;

import app.ai.Flag;

/**
 * This class holds no fields and exposes no methods, so constructing it is the only thing it does.
 * Nothing from the constructor's work stays reachable through the instance afterwards. Any caller
 * that needs the paired result has to obtain it some other way. Adding state here would be a
 * change in behaviour rather than a tidy-up.
 */
public final class HotelPromo {
  public HotelPromo(Flag flag) {
    // Pairs every flag entry with the same message; the resulting map is not kept.
    j.d.w.e(

        j.c_2.a(flag.firstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.secondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.sixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.seventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.eighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.ninthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.tenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.eleventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twelfthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fourteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fifteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.sixteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.seventeenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.eighteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.nineteenthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentyFirstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentySecondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentyThirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentyFourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentyFifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentySixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentySeventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentyEighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.twentyNinthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtyFirstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtySecondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtyThirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtyFourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtyFifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtySixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtySeventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtyEighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.thirtyNinthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortyFirstKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortySecondKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortyThirdKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortyFourthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortyFifthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortySixthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortySeventhKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortyEighthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fortyNinthKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"),

        j.c_2.a(flag.fiftiethKey(),
        "Our hotel is damn good!\nA host of amenities " +
            "including a luxury pool\nand beach volleyball court.\n" +
            "We challenge you!!!"));
  }
}
