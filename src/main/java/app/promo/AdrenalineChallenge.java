/*
 * Builds, at construction, a Kotlin map that pairs fifty values read from a Flag with one fixed
 * three-line message about speed, tension and competitions. The constructor is the only entry
 * point. It first rejects a null argument, then calls each of the fifty accessors once, from
 * first() to fiftieth(), and uses each result as a key. The class declares no fields, so nothing
 * from that work is held by the instance afterwards. The only requirement on callers is a non-null
 * Flag; no call order beyond that exists.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with no fields and no methods besides its constructor, so creating an instance is all
 * this class does. What an outside caller can observe is limited to two things: the argument
 * check, and whatever the fifty Flag accessors themselves do when invoked. All fifty entries
 * repeat the same string literal, so changing the message means editing every copy. If only some
 * copies are edited, different keys end up paired with different texts.
 */
public final class AdrenalineChallenge {
        /**
         * Java evaluates the mapOf arguments left to right, so the accessors run strictly in order
         * from first() to fiftieth(). If any of them throws, the later ones are never called and
         * the exception leaves the constructor. mapOf adds the pairs in that same order to a map
         * that keeps insertion order. When two accessors return equal keys, the later pair
         * overwrites the earlier value, but the key keeps its first position. For example, if
         * second() returns the same value as first(), the map holds at most forty-nine entries.
         * Because every value is identical, a collision changes only the entry count.
         */
        public AdrenalineChallenge(Flag flag) {
                // Kotlin's parameter check throws when flag is null and names the parameter "flag"
                // in its message. Because it runs before any accessor, a null argument fails at
                // this line rather than at the call to flag.first() inside the map construction.
                // This keeps the failure tied to the argument and not to the map-building code.
                Intrinsics.checkNotNullParameter(flag, "flag");
                // Maps every flag value to the same text; the resulting map is not kept.
            		MapsKt.mapOf(
                    		TuplesKt.to(flag.first(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.second(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.third(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.sixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.seventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.eighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.ninth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.tenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.eleventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twelfth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fourteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fifteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.sixteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.seventeenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.eighteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.nineteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentyFirst(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentySecond(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentyThird(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentyFourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentyFifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentySixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentySeventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentyEighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.twentyNinth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtyFirst(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtySecond(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtyThird(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtyFourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtyFifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtySixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtySeventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtyEighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.thirtyNinth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortyFirst(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortySecond(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortyThird(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortyFourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortyFifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortySixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortySeventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortyEighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fortyNinth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		TuplesKt.to(flag.fiftieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!")
                    );
    }
}
