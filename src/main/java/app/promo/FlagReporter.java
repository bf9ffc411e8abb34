/*
 * Builds a Kotlin map, while a FlagReporter is being constructed, from each part accessor of a
 * Flag to one fixed multi-line message, then drops the map without storing or returning it.
 * Control runs in a single pass. First the argument is checked for null. Then fifty accessor calls
 * are evaluated left to right in the order written, and TuplesKt.to pairs each result with the
 * message. Finally MapsKt.mapOf is called over all the pairs. Instances share nothing, and callers
 * need no call order beyond passing a non-null Flag. What a caller can observe comes from the
 * accessor calls, or from an exception that stops the constructor.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * The class is final and declares no fields, so an instance holds no state after construction.
 * Every effect of building one comes from the constructor's calls on the Flag passed in.
 */
public final class FlagReporter {
    /**
     * Accessors run in the written order, not in numeric order, so the eleventh part is read first
     * and the sixth last. If one throws, the later ones are never called and no instance is
     * returned. The message is a text block whose common indentation is stripped. This leaves one
     * leading space on the "then he will" line, and no trailing newline because the closing quotes
     * follow the last word. mapOf keeps the last value for a repeated key, so parts returning
     * equal values collapse into one entry, and the text stays the same because every value is
     * identical.
     */
    public FlagReporter(Flag entry) {
        // This check must stay before the first part accessor call. If it were dropped or moved
        // lower, a null entry would fail at entry.eleventhPart() with a NullPointerException from
        // the language rather than from Intrinsics under the name "flag". The name passed here is
        // "flag", not the parameter name "entry", so any message built from it refers to "flag".
        // Only the entry itself is checked here; the values returned by the individual part
        // accessors are passed to TuplesKt.to without any null or range check at this level.
        Intrinsics.checkNotNullParameter(entry, "flag");
        // Pairs every part of the flag with the same message; the result is not kept.
        MapsKt.mapOf(
                TuplesKt.to(entry.eleventhPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.ninthPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortiethPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twelfthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.nineteenthPart()                        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirdPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.seventhPart()                        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fifthPart()        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortySixthPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentyFourthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtyFourthPart()        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fifteenthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentiethPart()              , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentyEighthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortyEighthPart()                  , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentySixthPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fourteenthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortyFirstPart()              , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortyFourthPart()                  , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentyThirdPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortyThirdPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentyFirstPart()                    , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtySixthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.firstPart()            , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtySecondPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentyNinthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortyFifthPart()                        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtyFifthPart() , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtyThirdPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortySeventhPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirteenthPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtySeventhPart()            , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fourthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtyFirstPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentySecondPart()                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtyEighthPart() , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentySeventhPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtiethPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.eighthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.thirtyNinthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.eighteenthPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.sixteenthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortyNinthPart()                   , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.twentyFifthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.secondPart()                    , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.tenthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.seventeenthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fortySecondPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.fiftiethPart()                   , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                TuplesKt.to(entry.sixthPart()                    , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""));
    }
}
