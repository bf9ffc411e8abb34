package app.promo;

import app.ai.Flag;
import j.c_2;
import j.d.w;

/**
 * Final class whose only member is the constructor below. No field is ever assigned, so an
 * instance keeps nothing from the Flag it was built with.
 */
public final class GymJokeMessage {

    /**
     * Calls all fifty Flag key accessors on every construction, firstKey through fiftiethKey, in
     * that order, because Java evaluates arguments left to right. If any accessor throws, the
     * constructor fails and no instance is produced.
     */
    public GymJokeMessage(Flag flag) {
        // This check on the flag and the literal "flag" runs before any key accessor, so nothing
        // it does can be affected by those calls.
        j.g.a.c_2.e(flag, "flag");
        // Pairs every flag key with the same message; the resulting map is discarded.
        w.e(
                c_2.a(flag.firstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.secondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.sixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.seventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.eighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.ninthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.tenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +" and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.eleventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twelfthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fourteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fifteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.sixteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.seventeenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.eighteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.nineteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentyFirstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentySecondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentyThirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentyFourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentyFifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentySixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentySeventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentyEighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.twentyNinthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtyFirstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtySecondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtyThirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtyFourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtyFifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtySixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtySeventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtyEighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.thirtyNinthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortyFirstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortySecondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortyThirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortyFourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortyFifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortySixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortySeventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortyEighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fortyNinthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                c_2.a(flag.fiftiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!")

        );
    }
}
