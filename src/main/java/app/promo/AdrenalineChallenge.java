package app.promo;

import app.ai.Flag;

/**
 * Declares no fields and no methods besides the constructor, so an instance carries no state and
 * does all its work once, while it is being built. Being final, it cannot be subclassed to add
 * behavior later.
 */
public final class AdrenalineChallenge {
        /**
         * Reads fifty values from flag, first through fiftieth, calling each accessor exactly once
         * per construction. Java evaluates call arguments left to right, so the reads run in that
         * declared order, and all fifty finish before the enclosing call receives any of them. If
         * one accessor throws, the accessors after it are never called, the exception leaves the
         * constructor, and no instance is produced. Every value is paired with the same text,
         * which the two "\n" breaks split into three lines. Because identical string literals in
         * Java refer to one shared String instance, all fifty pairs hold the same object, and two
         * accessors that return equal values still get identical text. Rewording the message means
         * editing all fifty copies, or the pairs start to differ.
         */
        public AdrenalineChallenge(Flag flag) {
                // This runs before any accessor on flag is touched, so whatever it does with flag
                // happens ahead of the fifty reads below. Its second argument is the parameter's
                // own name, "flag".
                j.g.a.c_2.e(flag, "flag");
                // Maps every flag value to the same text; the resulting map is not kept.
            		j.d.w.e(
                    		j.c_2.a(flag.first(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.second(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.third(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.sixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.seventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.eighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.ninth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.tenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.eleventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twelfth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fourteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fifteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.sixteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.seventeenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.eighteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.nineteenth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentyFirst(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentySecond(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentyThird(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentyFourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentyFifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentySixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentySeventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentyEighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.twentyNinth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtyFirst(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtySecond(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtyThird(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtyFourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtyFifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtySixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtySeventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtyEighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.thirtyNinth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortyFirst(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortySecond(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortyThird(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortyFourth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortyFifth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortySixth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortySeventh(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortyEighth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fortyNinth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!"),
                    		j.c_2.a(flag.fiftieth(), "Adrenaline is my life!!!\nSpeed, tension, victory, engine roar,\nbeach wind blowing on the body. I love competitions!")
                    );
    }
}
