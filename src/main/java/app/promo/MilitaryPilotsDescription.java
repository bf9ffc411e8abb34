/*
 * The constructor is the only code: it reads fifty keys from the flag, from firstKey through
 * fiftiethKey, and pairs each key with one fixed five-line text. It then hands the pairs to the
 * Kotlin standard mapOf and drops the result. Nothing is stored or returned, so the only outside
 * effects are whatever those fifty accessor calls do.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a map that gives every flag key the same message text; the map is not kept.
 */
public final class MilitaryPilotsDescription {
    
    /**
     * The flag must not be null. The class has no fields, so an instance carries no state. All the
     * work is in the flag calls made below, and nothing is left behind for later use.
     */
    public MilitaryPilotsDescription(final Flag flag) {
        // Rejects a null flag before any key accessor is called. A null argument therefore fails
        // in the Kotlin runtime's parameter check, which names "flag", instead of at the firstKey
        // call. Keep this check as the first statement so that no accessor runs on a null
        // receiver.
        Intrinsics.checkNotNullParameter(flag, "flag");
        
        // Java evaluates the fifty arguments left to right, so the accessors run strictly in
        // order, firstKey first and fiftiethKey last. If any accessor throws, the later ones never
        // run and mapOf is not reached. mapOf keeps insertion order, and when keys repeat, a later
        // pair replaces an earlier one; for example, if secondKey returns the same key as
        // firstKey, the map holds 49 entries, not 50. Each text is a concatenation of constants,
        // so it is a compile-time constant, and all fifty values are the same interned String of
        // five lines joined by "\n" with no trailing newline.
        MapsKt.mapOf(
            TuplesKt.to(
                flag.firstKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.secondKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirdKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fourthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fifthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.sixthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.seventhKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.eighthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.ninthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.tenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.eleventhKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twelfthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirteenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fourteenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fifteenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.sixteenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.seventeenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.eighteenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.nineteenthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentiethKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentyFirstKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentySecondKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentyThirdKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentyFourthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentyFifthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentySixthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentySeventhKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentyEighthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.twentyNinthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtiethKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtyFirstKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtySecondKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtyThirdKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtyFourthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtyFifthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtySixthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtySeventhKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtyEighthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.thirtyNinthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortiethKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortyFirstKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortySecondKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortyThirdKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortyFourthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortyFifthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortySixthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortySeventhKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortyEighthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fortyNinthKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ),
            TuplesKt.to(
                flag.fiftiethKey(),
                "Military pilots are strong discipline!!!\n" +
                    "Civilians looks like dummy with a\n" +
                    "low level of social responsibility.\n" +
                    "You do not even need orders for action.\n" +
                    "This is a defect!!!"
            ));
    }
}
