/*
 * Builds a map inside the constructor that pairs each of fifty keys read from a Flag with one
 * fixed repair promo message. A null Flag is rejected first. The constructor then calls the Flag's
 * key methods in the order listed and passes the pairs to Kotlin's mapOf, so every one of those
 * methods must be callable during construction. The class keeps no fields and declares no other
 * methods, and the Flag is the only input.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The message is a single literal of five lines separated by four newline characters: it opens
 * with "Working with metal monsters" and closes with "Challenge us!!!", with nothing after it. All
 * fifty pairs repeat that exact literal, so edits to the wording have to be made to every copy
 * alike. A new key needs its own flag call and its own copy of the text.
 */
public final class RepairPromo {
    /**
     * The Flag provides only keys; their values and types are whatever its methods return,
     * unchecked here. Argument evaluation runs left to right, so flagK is invoked first and flagF
     * last, once each per construction. If one of those calls throws, construction stops there and
     * mapOf is never reached.
     */
    public RepairPromo(Flag flag) {
        // The null check comes before any flag call, so a missing Flag is reported with the
        // parameter name "flag" instead of failing on flagK. mapOf then keeps the last value for a
        // repeated key. For example, if flagQ and flagCapitalQ returned equal keys, the map would
        // have forty-nine entries, and a lookup by either key would still give the repair message,
        // since all fifty values are the same string.
        Intrinsics.checkNotNullParameter(flag, "flag");

        // Every flag gets the same promo text.
        MapsKt.mapOf(
                TuplesKt.to(flag.flagK(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagI(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalN(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagL(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagS(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagC(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagG(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagE(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalT(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagX(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalH(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagO(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagT(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalB(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalV(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagZ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagN(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalO(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalR(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagW(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalQ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagU(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalJ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagA(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalF(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalC(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalS(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalI(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalG(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalU(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagM(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalK(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagD(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalE(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagV(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalL(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalA(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalD(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagH(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalM(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagR(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagP(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalW(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagY(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagB(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagJ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagQ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalP(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalX(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                TuplesKt.to(flag.flagF(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!")
        );
    }
}
