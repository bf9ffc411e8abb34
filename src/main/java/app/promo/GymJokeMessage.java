/*
 * Builds a map at construction time from fifty keys read off a Flag to one fixed seven-line text
 * about a gym coach, a volleyball player and beach volley. Control runs in a single pass. The
 * constructor rejects a null Flag, calls the getters from firstKey through fiftiethKey in that
 * order, and pairs each result with the same text through TuplesKt.to. It then hands all fifty
 * pairs to the Kotlin mapOf builder. No fields are declared, so nothing read from the Flag is kept
 * in the instance.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and declares no fields, so a caller gets no state back from constructing it.
 * The work that shows outside the class is the ordered run of getter calls on the Flag. Keys
 * returned by those getters may repeat, and mapOf keeps insertion order and the value from the
 * last pair with a given key. For example, if secondKey returns a key equal to firstKey, the map
 * ends with 49 entries. That key stays first in iteration order, and its value does not change,
 * because every pair carries the same text.
 */
public final class GymJokeMessage {

    /**
     * Java evaluates the fifty TuplesKt.to arguments strictly left to right before mapOf runs. So
     * firstKey is read first and fiftiethKey last. An exception from any getter stops construction
     * before the later getters are called and before any map exists. Each message operand is a
     * constant expression of literals joined by +, so the compiler folds it into one interned
     * String, and all fifty pairs point to that same object. This includes the tenth pair, whose
     * concatenation is wrapped differently but has the same characters. The text has six line
     * breaks and no trailing newline.
     */
    public GymJokeMessage(Flag flag) {
        // The Kotlin runtime check throws when flag is null, and its message names the parameter
        // "flag". It runs before any getter, so a null Flag fails here rather than at the first
        // firstKey() call.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Pairs every flag key with the same message; the resulting map is discarded.
        MapsKt.mapOf(
                TuplesKt.to(flag.firstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.secondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.sixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.seventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.eighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.ninthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.tenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +" and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.eleventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twelfthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fourteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fifteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.sixteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.seventeenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.eighteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.nineteenthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentyFirstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentySecondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentyThirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentyFourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentyFifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentySixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentySeventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentyEighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.twentyNinthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtyFirstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtySecondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtyThirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtyFourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtyFifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtySixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtySeventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtyEighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.thirtyNinthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortyFirstKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortySecondKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortyThirdKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortyFourthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortyFifthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortySixthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortySeventhKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortyEighthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fortyNinthKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!"),
                TuplesKt.to(flag.fiftiethKey(), "Gym's coach said that the seller is not lying,\nbecause they are friends.\n" +
                        "I used to be a volleyball player,\nbut then changed my mind" +
                        " and decided to build muscle,\n" +
                        "but then changed my mind.\n" +
                        "Now I pump up my muscles and play" +
                        " beach volley\nat the same time!!!")

        );
    }
}
