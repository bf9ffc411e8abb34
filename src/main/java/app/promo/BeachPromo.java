/*
 * Pairs fifty ids taken from a Flag with a single beach-vacation invitation and collects the pairs
 * into a map with Kotlin's mapOf, all inside the constructor. The class declares no fields and no
 * methods besides that constructor, so building an instance amounts to calling the fifty id
 * methods on the Flag in order and then creating the map. Any exception thrown by one of the id
 * methods, or by mapOf, propagates out of the constructor and no instance is produced.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Declared final, so it cannot be subclassed, and it overrides neither equals nor hashCode, so two
 * instances built from the same Flag compare unequal under Object's identity rules. If two of the
 * id methods return equal values, mapOf keeps one entry for that key with the later pair's text;
 * since every text is the same literal, the surviving text does not change. Example: if firstId()
 * and secondId() both returned 7 and the other forty-eight ids were distinct, the map would have
 * forty-nine entries instead of fifty.
 */
public final class BeachPromo {
	
	/**
	 * homeFlag must not be null, because firstId() is the first call made on it and would throw
	 * NullPointerException. Java evaluates arguments left to right, so firstId() through
	 * fiftiethId() are each called once, in ordinal order, and each pair is formed by TuplesKt.to
	 * before MapsKt.mapOf is invoked. Every entry carries an identical string with two newline
	 * characters, which makes three lines wherever the breaks are kept. Changing the wording
	 * therefore means editing all fifty literals alike.
	 */
	public BeachPromo(final Flag homeFlag) {
		// The map is built but not kept.
		MapsKt.mapOf(
			TuplesKt.to(homeFlag.firstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.secondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.sixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.seventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.eighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.ninthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.tenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.eleventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twelfthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fourteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fifteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.sixteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.seventeenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.eighteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.nineteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentyFirstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentySecondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentyThirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentyFourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentyFifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentySixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentySeventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentyEighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.twentyNinthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtyFirstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtySecondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtyThirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtyFourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtyFifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtySixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtySeventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtyEighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.thirtyNinthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortyFirstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortySecondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortyThirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortyFourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortyFifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortySixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortySeventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortyEighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fortyNinthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			TuplesKt.to(homeFlag.fiftiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!")
		);
	}
	
}
