/*
 * Builds a map from fifty Flag language codes to one string each inside the constructor, without
 * storing or returning it, so an instance carries no state. Creating one still rejects a null Flag
 * and calls each languageNN() method of the Flag once, from 01 to 50.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no fields or methods, so the constructor's checks and calls are the only behaviour it
 * has.
 */
public final class BlankLabels {
    /**
     * Any exception thrown by a Flag language method comes out of this constructor.
     */
    public BlankLabels(final Flag flag) {
        // A null Flag throws here, naming "flag", before any language method runs.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // All fifty pairs are evaluated left to right before mapOf builds the map. A repeated code
        // would keep only its last pair. The finished map becomes unreachable once the constructor
        // returns.
        MapsKt.mapOf(TuplesKt.to(flag.language01(), "")
        , TuplesKt.to(flag.language02(), "")
        , TuplesKt.to(flag.language03(), "")
        , TuplesKt.to(flag.language04(), "")
        , TuplesKt.to(flag.language05(), "")
        , TuplesKt.to(flag.language06(), "")
        , TuplesKt.to(flag.language07(), "")
        , TuplesKt.to(flag.language08(), "")
        , TuplesKt.to(flag.language09(), "")
        , TuplesKt.to(flag.language10(), "")
        , TuplesKt.to(flag.language11(), "")
        , TuplesKt.to(flag.language12(), "")
        , TuplesKt.to(flag.language13(), "")
        , TuplesKt.to(flag.language14(), "")
        , TuplesKt.to(flag.language15(), "")
        , TuplesKt.to(flag.language16(), "")
        , TuplesKt.to(flag.language17(), "")
        , TuplesKt.to(flag.language18(), "")
        , TuplesKt.to(flag.language19(), "")
        , TuplesKt.to(flag.language20(), "")
        , TuplesKt.to(flag.language21(), "")
        , TuplesKt.to(flag.language22(), "")
        , TuplesKt.to(flag.language23(), "")
        , TuplesKt.to(flag.language24(), "")
        , TuplesKt.to(flag.language25(), "")
        , TuplesKt.to(flag.language26(), "")
        , TuplesKt.to(flag.language27(), "")
        , TuplesKt.to(flag.language28(), "")
        , TuplesKt.to(flag.language29(), "")
        , TuplesKt.to(flag.language30(), "")
        , TuplesKt.to(flag.language31(), "")
        , TuplesKt.to(flag.language32(), "")
        , TuplesKt.to(flag.language33(), "")
        , TuplesKt.to(flag.language34(), "")
        , TuplesKt.to(flag.language35(), "")
        , TuplesKt.to(flag.language36(), "")
        , TuplesKt.to(flag.language37(), "")
        , TuplesKt.to(flag.language38(), "")
        , TuplesKt.to(flag.language39(), "")
        , TuplesKt.to(flag.language40(), "")
        , TuplesKt.to(flag.language41(), "")
        , TuplesKt.to(flag.language42(), "")
        , TuplesKt.to(flag.language43(), "")
        , TuplesKt.to(flag.language44(), "")
        , TuplesKt.to(flag.language45(), "")
        , TuplesKt.to(flag.language46(), "")
        , TuplesKt.to(flag.language47(), "")
        , TuplesKt.to(flag.language48(), "")
        , TuplesKt.to(flag.language49(), "")
        , TuplesKt.to(flag.language50(), "")
        );
    }
}
