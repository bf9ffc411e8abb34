/*
 * Builds a map inside the constructor that pairs each of fifty keys read from a Flag with one
 * fixed mountain promo message. The constructor first rejects a null Flag. It then calls the
 * Flag's key methods in the listed order and hands the resulting pairs to Kotlin's mapOf, so the
 * Flag must be able to answer all fifty calls while the object is being built. The class keeps no
 * fields and declares no methods besides the constructor, so the Flag argument is its only link to
 * other code.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The message is one literal split into five lines by four newline characters, with no trailing
 * newline: the first line starts "Fresh air!" and the fifth is "Challenge us!!!". The literal is
 * repeated for every key, so a change of wording means editing all fifty copies the same way.
 * Adding a key means adding a matching flag call together with another copy of the literal.
 */
public final class MountainPromo {
    /**
     * Takes the Flag whose methods supply the keys; nothing here checks what those methods return.
     * Java evaluates arguments left to right, so flagK is called first and flagF last, each
     * exactly once per construction. If a flag method throws, the exception leaves the constructor
     * from that call, before mapOf runs and before any later flag method is reached.
     */
    public MountainPromo(Flag flag) {
        // Runs before any flag method, so a null argument fails here with an exception that names
        // the parameter "flag" rather than failing inside the first flagK call. The pairs then go
        // to mapOf, which keeps the value from the last of any pairs sharing a key. For example,
        // if flagK and flagI returned equal keys, the map would hold forty-nine entries instead of
        // fifty, yet a lookup by either key would still give the same message, because every value
        // is the identical string.
        Intrinsics.checkNotNullParameter(flag, "flag");

        // Every flag gets the same promo text.
        MapsKt.mapOf(
                TuplesKt.to(flag.flagK(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagI(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalN(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagL(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagS(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagC(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagG(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagE(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalT(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagX(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalH(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagO(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagT(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalB(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalV(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagZ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagN(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalO(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalR(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagW(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalQ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagU(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalJ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagA(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalF(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalC(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalS(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalI(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalG(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalU(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagM(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalK(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagD(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalE(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagV(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalL(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalA(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalD(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagH(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalM(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagR(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagP(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalW(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagY(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagB(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagJ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagQ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalP(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagCapitalX(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                TuplesKt.to(flag.flagF(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!")
        );
    }
}
