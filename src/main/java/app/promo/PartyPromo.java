/*
 * Builds, when constructed, a map that assigns one fixed three-line party invitation to each
 * result of fifty no-argument calls on a Flag. The invitation compares heavy bass to a motor's
 * roar and ends with a challenge; its lines are separated by two "\n" characters, so splitting on
 * "\n" yields three lines. The constructor checks the flag for null, calls each flag method once
 * in the written order, pairs each result with the text through TuplesKt.to, and hands all pairs
 * to MapsKt.mapOf in one call. No field stores anything and no other method exists, so the whole
 * effect is confined to construction and repeats on every new instance.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final and without fields, so an instance carries nothing once the constructor finishes. It
 * shares its structure with BeachBuildingPromo and FastFoodPromo in this package: the same fifty
 * flag calls in the same order, differing only in the value text. Work that changes the key list
 * or the way the map is built is normally done in all three classes together so their key sets
 * stay aligned.
 */
public final class PartyPromo {

    /**
     * Requires a non-null Flag. The fifty listed methods each run exactly once, from k() through
     * f(), and Java finishes evaluating every argument before mapOf is entered, so the map is
     * assembled only after the last call, f(), returns. If any call throws, construction ends at
     * that point with no map created and the later calls never run. Creating many instances
     * multiplies these calls, since nothing is cached between constructions.
     */
    public PartyPromo (final Flag flag) {
        // Placed before the first flag call so that a null reference is rejected with a message
        // naming "flag" instead of failing inside flag.k(). The map from mapOf keeps insertion
        // order. A repeated key keeps the position of its first pair and takes the value of its
        // last, which is the same text here, so duplicates only shrink the result: two pairs
        // sharing a key out of fifty leave 49 entries. All values are one interned literal, so a
        // wording change must touch every occurrence to keep all keys mapping to the same text.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Pairs every value of the flag with this promo's text.
        MapsKt.mapOf(TuplesKt.to(flag.k(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.i(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.N(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.l(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.s(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.c(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.g(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.e(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.T(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.x(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.H(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.o(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.t(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.B(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.V(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.z(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.n(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.O(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.R(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.w(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.Q(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.u(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.J(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.a(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.F(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.C(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.S(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.I(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.G(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.U(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.m(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.K(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.d(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.E(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.v(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.L(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.A(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.D(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.h(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.M(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.r(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.p(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.W(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.y(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.b(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.j(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.q(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.P(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.X(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                TuplesKt.to(flag.f(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"));
    }
}
