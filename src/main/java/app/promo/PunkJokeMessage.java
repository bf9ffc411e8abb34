package app.promo;

import app.ai.Flag;
import j.c_2;
import j.d.w;

/**
 * Final class whose only member is the constructor below. No field is ever assigned, so an
 * instance keeps nothing from the Flag it was built with.
 */
public final class PunkJokeMessage {

    /**
     * Calls all fifty Flag key accessors on every construction, firstKey through fiftiethKey, in
     * left-to-right argument order. If any accessor throws, construction fails.
     */
    public PunkJokeMessage(Flag flag) {
        // This check on the flag and the literal "flag" runs before any key accessor is called.
        j.g.a.c_2.e(flag, "flag");

        // Pairs every flag key with the same message; the resulting map is discarded.
        w.e(
                c_2.a(flag.firstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.secondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.sixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.seventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.eighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.ninthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.tenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.eleventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twelfthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fourteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fifteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.sixteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.seventeenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.eighteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.nineteenthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentyFirstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentySecondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentyThirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentyFourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentyFifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentySixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentySeventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentyEighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.twentyNinthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtyFirstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtySecondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtyThirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtyFourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtyFifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtySixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtySeventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtyEighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.thirtyNinthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortyFirstKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortySecondKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortyThirdKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortyFourthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortyFifthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortySixthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortySeventhKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortyEighthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fortyNinthKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!"),
                c_2.a(flag.fiftiethKey(), "Burp! Punk culture love us!!!\nWe love punk culture!!! " +
                        "Harmony!!!\nChallenge us! I already like you!")
        );
    }
}
