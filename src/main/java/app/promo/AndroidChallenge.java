/*
 * Builds, when constructed, a Kotlin map from fifty values read off a Flag to one fixed three-line
 * message about liking androids, robots and beach volleyball, ending in a challenge to the reader.
 * Everything happens in the constructor. It rejects a null Flag, then evaluates the accessors
 * first() through fiftieth() one after another and pairs each returned value with the message. No
 * fields are declared, so the instance retains nothing once construction finishes. Callers need
 * only pass a non-null Flag; there is no call sequence to follow afterwards.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final and stateless: the constructor is the only member, so the effects of building an instance
 * are the whole behaviour of the class. Those effects are the null rejection of the argument and
 * any work done inside the fifty Flag accessors. The message string is written out separately for
 * each of the fifty pairs. Changing the wording consistently requires editing every occurrence;
 * changing only some of them would leave the keys paired with differing texts.
 */
public final class AndroidChallenge {
        /**
         * The fifty to() calls are argument expressions, and Java evaluates them left to right, so
         * the accessors are called in order from first() to fiftieth(). An exception from any
         * accessor stops evaluation, skips the remaining calls and propagates out of the
         * constructor. mapOf then inserts the pairs in order into a map that preserves insertion
         * order. Equal keys collapse: the later pair's value replaces the earlier one, and the key
         * stays where it first appeared. For example, if the fiftieth value equals the third, the
         * map has at most forty-nine entries, all still holding the same text.
         */
        public AndroidChallenge(Flag flag) {
                // Kotlin's non-null parameter check throws on a null flag, with "flag" named in
                // its message. It runs before the map is built, so a null is reported at this line
                // instead of surfacing at the first accessor call, flag.first(). Keeping the check
                // first ties the failure to the constructor argument rather than to the map
                // construction below.
                Intrinsics.checkNotNullParameter(flag, "flag");
                // Maps every flag value to the same text; the resulting map is not kept.
            		MapsKt.mapOf(
                    		TuplesKt.to(flag.first(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.second(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.third(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fourth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fifth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.sixth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.seventh(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.eighth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.ninth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.tenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.eleventh(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twelfth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirteenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fourteenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fifteenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.sixteenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.seventeenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.eighteenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.nineteenth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentieth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentyFirst(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentySecond(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentyThird(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentyFourth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentyFifth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentySixth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentySeventh(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentyEighth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.twentyNinth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtieth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtyFirst(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtySecond(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtyThird(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtyFourth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtyFifth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtySixth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtySeventh(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtyEighth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.thirtyNinth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortieth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortyFirst(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortySecond(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortyThird(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortyFourth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortyFifth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortySixth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortySeventh(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortyEighth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fortyNinth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!"),
                    		TuplesKt.to(flag.fiftieth(), "I am androids industry fan.\nHope to play beach volleyball with robots one day.\nIf you are ready, then accept our challenge!!!")
                    );
    }
}
