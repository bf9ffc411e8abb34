/*
 * Pairs each of fifty Flag language codes with one message inside its constructor and keeps no
 * reference to the map, so an instance holds no state and offers no lookup. Every pair carries the
 * identical English text. That text contains two newline escapes, so wherever it is printed as is
 * it spans three lines. The lasting effects of construction are the null check on the Flag and one
 * call to each of the Flag's language methods, in order from 01 to 50. Any exception those methods
 * throw surfaces from the constructor.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares only a constructor and no fields, so no code can read the messages back from an
 * instance.
 */
public final class TrainingMessages {
    /**
     * Each construction evaluates all fifty Flag calls and fifty identical pairs again, so the
     * work grows with the number of instances created.
     */
    public TrainingMessages(final Flag flag) {
        // A null Flag is rejected here, naming "flag", before any language method runs, so no
        // partial work is done for null input.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // The pairs are evaluated left to right before mapOf runs. Because every value is the same
        // text, the map would answer every code with the same three-line message. Even if some
        // codes coincided, keeping the last pair for a repeated key would not change any value,
        // only reduce the entry count below fifty. For example, if language01() and language02()
        // both returned 1, the map would hold forty-nine entries and code 1 would still map to the
        // same message. The map is unreachable after the constructor returns.
        MapsKt.mapOf(TuplesKt.to(flag.language01(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language02(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language03(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language04(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language05(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language06(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language07(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language08(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language09(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language10(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language11(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language12(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language13(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language14(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language15(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language16(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language17(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language18(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language19(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language20(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language21(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language22(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language23(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language24(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language25(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language26(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language27(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language28(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language29(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language30(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language31(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language32(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language33(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language34(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language35(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language36(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language37(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language38(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language39(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language40(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language41(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language42(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language43(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language44(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language45(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language46(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language47(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language48(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language49(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        , TuplesKt.to(flag.language50(), "Training in comfortable conditions\nand swimming help us to keep fit.\nWeaklings, try to win!!!")
        );
    }
}
