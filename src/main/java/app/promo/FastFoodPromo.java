/*
 * Builds, while an instance is being created, a map that gives one fixed three-line fast-food
 * advertisement to each result of fifty no-argument calls on a Flag. The lines are separated by
 * two "\n" characters. Construction runs in three steps: a null check on the flag, one call per
 * flag method in the written order with each result wrapped in a Kotlin Pair alongside the text,
 * and a single MapsKt.mapOf call over all the pairs. No field is assigned and the class has no
 * other member, so the map exists only during construction and is rebuilt for each new instance.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final and field-free, mirroring BeachBuildingPromo and PartyPromo in this package, which gather
 * their keys through the same list of flag methods in the same order. Keeping that list identical
 * across the three classes means every promo covers the same set of keys. Editing the list here
 * alone would let this text cover a different set of keys than the other two.
 */
public final class FastFoodPromo {

    /**
     * The flag must be non-null, and each of its fifty listed methods is invoked exactly once per
     * construction, from k() first to f() last. Every TuplesKt.to call completes before mapOf
     * starts, because Java evaluates all arguments before the call. An exception from any flag
     * method therefore stops construction with no map built. Repeated instantiation repeats all
     * fifty calls.
     */
    public FastFoodPromo (final Flag flag) {
        // Checked first so that a null argument is reported against the parameter name "flag"
        // before any method is called on it. In the map that mapOf then builds, equal keys
        // collapse to one entry that keeps its first position and takes the last value. Since all
        // fifty values are the same interned literal, collapsing changes only the size: three
        // calls returning one shared key leave 48 entries. Rewording the advertisement means
        // editing every one of the fifty literals; changing only some would give different keys
        // different texts.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Pairs every value of the flag with this promo's text.
        MapsKt.mapOf(TuplesKt.to(flag.k(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.i(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.N(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.l(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.s(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.c(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.g(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.e(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.T(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.x(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.H(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.o(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.t(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.B(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.V(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.z(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.n(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.O(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.R(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.w(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.Q(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.u(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.J(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.a(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.F(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.C(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.S(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.I(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.G(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.U(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.m(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.K(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.d(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.E(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.v(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.L(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.A(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.D(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.h(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.M(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.r(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.p(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.W(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.y(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.b(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.j(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.q(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.P(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.X(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                TuplesKt.to(flag.f(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."));
    }
}
