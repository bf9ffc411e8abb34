/*
 * Maps fifty keys read from a Flag to a single fixed three-line punk-culture text, reading them in
 * order from firstKey to fiftiethKey, and does all its work inside the constructor. The
 * constructor first rejects a null Flag. It then evaluates each getter, pairs its result with the
 * text through TuplesKt.to, and passes the fifty pairs to the Kotlin mapOf builder. No fields are
 * declared, so an instance keeps nothing from the Flag or from the map.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, with one constructor and no fields. Its structure and key order match the
 * gym message class in this package, and only the text differs.
 */
public final class PunkJokeMessage {

    /**
     * Arguments are evaluated left to right, so the getters run in numeric order. A throwing
     * getter ends construction before later keys are read or the map is built. The message operand
     * is a compile-time constant: its two literals fold into one interned String of three lines,
     * with two breaks and no trailing newline, and all fifty pairs share it. Equal keys collapse
     * under mapOf, which keeps insertion order and the last value for a key. If all fifty getters
     * returned equal keys, the map would hold a single entry.
     */
    public PunkJokeMessage(Flag flag) {
        // The Kotlin runtime check throws when flag is null and names "flag" in its message. It
        // runs before any getter, so a null Flag is rejected before firstKey() is called.
        Intrinsics.checkNotNullParameter(flag, "flag");

        // Pairs every flag key with the same message; the resulting map is discarded.
        MapsKt.mapOf(
                TuplesKt.to(flag.firstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.secondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.sixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.seventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.eighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.ninthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.tenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.eleventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twelfthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fourteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fifteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.sixteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.seventeenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.eighteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.nineteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentyFirstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentySecondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentyThirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentyFourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentyFifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentySixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentySeventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentyEighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.twentyNinthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtyFirstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtySecondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtyThirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtyFourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtyFifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtySixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtySeventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtyEighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.thirtyNinthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortyFirstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortySecondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortyThirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortyFourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortyFifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortySixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortySeventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortyEighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fortyNinthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                TuplesKt.to(flag.fiftiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!")
        );
    }
}
