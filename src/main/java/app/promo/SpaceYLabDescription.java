/*
 * Builds, during construction, a map that pairs each of fifty key accessors of a Flag with one
 * shared six-line message, then drops it, because the result of the mapOf call is never stored or
 * returned. The flag is null-checked first and then read only inside that one expression. No state
 * outlives the constructor. The only lasting effects are the accessors' own effects, along with
 * any exception one of them throws, which ends the construction.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a map that gives every flag key the same message text; the map is not kept.
 */
public final class SpaceYLabDescription {

    /**
     * The flag must not be null. The class declares no fields, so nothing from the flag or the
     * built map survives construction. Creating an instance amounts to calling the fifty flag
     * accessors once each.
     */
    public SpaceYLabDescription(final Flag flag) {
        // Rejects a null flag before any key accessor runs. A null argument then fails with the
        // Kotlin runtime's message naming the parameter "flag", not at the firstKey call. It must
        // stay ahead of the mapOf call, since every argument there dereferences flag.
        Intrinsics.checkNotNullParameter(flag, "flag");
        
        // Java evaluates the arguments left to right, so the accessors run from firstKey through
        // fiftiethKey, and each to call wraps one key and the text in a Pair before mapOf sees any
        // of them. If an accessor throws, the later accessors are never called and no map is
        // built. The map holds at most fifty entries. When two accessors return equal keys, the
        // later pair replaces the earlier one, so the count drops but every value is still the
        // same text. That text splits on its five newlines into six lines.
        MapsKt.mapOf(
            TuplesKt.to(
                flag.firstKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.secondKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirdKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fourthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fifthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.sixthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.seventhKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.eighthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.ninthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.tenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.eleventhKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twelfthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirteenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fourteenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fifteenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.sixteenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.seventeenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.eighteenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.nineteenthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentiethKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentyFirstKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentySecondKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentyThirdKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentyFourthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentyFifthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentySixthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentySeventhKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentyEighthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.twentyNinthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtiethKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtyFirstKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtySecondKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtyThirdKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtyFourthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtyFifthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtySixthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtySeventhKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtyEighthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.thirtyNinthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortiethKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortyFirstKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortySecondKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortyThirdKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortyFourthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortyFifthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortySixthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortySeventhKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortyEighthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fortyNinthKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            ),
            TuplesKt.to(
                flag.fiftiethKey(), 
                "The SpaceY laboratory is researching\n" + 
                    "the possibility of visiting other planets.\n" + 
                    "Employees relax on weekends\n" +
                    "playing beach volley,\n swimming in the pool,\n" +
                    "or visiting the gym."
            )
        );
    }
}
