/*
 * Builds, during construction, a map from the results of fifty no-argument calls on a Flag to one
 * fixed promotional text about erecting buildings on the beach, split into two lines by a single
 * "\n". The constructor first rejects a null flag. It then calls each flag method once in the
 * written order and pairs each result with the same text through Kotlin's TuplesKt.to. Finally it
 * passes all the pairs to Kotlin's MapsKt.mapOf. The class assigns no field and declares no other
 * member, so all of its work happens while an instance is created, and each new instance builds a
 * fresh map.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final and with no fields, so an instance holds no state once its constructor returns.
 * FastFoodPromo and PartyPromo in the same package have the same structure and differ only in
 * their text. A change to how the keys are gathered, such as adding or removing a flag call,
 * usually has to be repeated in all three classes to keep them in step.
 */
public final class BeachBuildingPromo {

    /**
     * The caller must pass a non-null Flag. Java evaluates arguments left to right, so k() through
     * f() each run exactly once, in the written order, and every call finishes before mapOf
     * receives the pairs. Any cost or side effect of those calls is therefore paid on every
     * instantiation. An exception thrown by any one of them ends construction before a map exists.
     */
    public BeachBuildingPromo (final Flag flag) {
        // Runs before any flag method is reached, so a null argument fails here with a message
        // naming the parameter "flag" rather than later inside flag.k(). mapOf builds an
        // insertion-ordered map. When two calls return equal keys, the later pair overwrites the
        // value but the key keeps its first position. Because all fifty values are the same string
        // literal, which Java interns to one String object, the only visible effect of a duplicate
        // is a smaller map: for example, if k() and f() return equal keys, the result has 49
        // entries instead of 50.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Pairs every value of the flag with this promo's text.
        MapsKt.mapOf(TuplesKt.to(flag.k(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.i(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.N(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.l(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.s(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.c(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.g(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.e(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.T(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.x(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.H(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.o(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.t(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.B(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.V(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.z(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.n(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.O(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.R(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.w(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.Q(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.u(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.J(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.a(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.F(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.C(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.S(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.I(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.G(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.U(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.m(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.K(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.d(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.E(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.v(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.L(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.A(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.D(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.h(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.M(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.r(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.p(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.W(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.y(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.b(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.j(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.q(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.P(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.X(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                TuplesKt.to(flag.f(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."));
    }
}
