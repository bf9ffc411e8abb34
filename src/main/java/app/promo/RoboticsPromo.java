/*
 * Pairs fifty ids taken from a Flag with one four-line robotics exhibition invitation and gathers
 * the pairs into a map with Kotlin's mapOf, all within the constructor. The class declares no
 * fields or methods beyond that constructor, so creating an instance comes down to calling the
 * fifty id methods on the Flag in ordinal order and then building the map. An exception from any
 * id method or from mapOf leaves the constructor and no instance is produced. Its layout matches
 * BeachPromo, differing only in the literal.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Final, so it cannot be extended, and it keeps Object's equals and hashCode, so instances are
 * equal only to themselves. When two id methods return equal values, mapOf keeps a single entry
 * for that key, taking the later pair's text, which is the same literal here. Example: with
 * firstId() and secondId() both returning 7 and the other forty-eight ids distinct, the map would
 * hold forty-nine entries instead of fifty.
 */
public final class RoboticsPromo {
	
	/**
	 * homeFlag must not be null, since firstId() is the first call made on it and would throw
	 * NullPointerException. Arguments are evaluated left to right, so firstId() through
	 * fiftiethId() are each called once in ordinal order, and each pair is formed by TuplesKt.to
	 * before MapsKt.mapOf is invoked. The string here has three newline characters, giving four lines
	 * where the breaks are kept, one more than the beach and cafe texts. Anything that lays these
	 * texts out should allow for that extra line. All fifty entries share the same literal, so a
	 * wording change has to be applied to every one of them.
	 */
	public RoboticsPromo(final Flag homeFlag) {
		// The map is built but not kept.
		MapsKt.mapOf(
			TuplesKt.to(homeFlag.firstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.secondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.sixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.seventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.eighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.ninthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.tenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.eleventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twelfthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fourteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fifteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.sixteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.seventeenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.eighteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.nineteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentyFirstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentySecondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentyThirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentyFourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentyFifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentySixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentySeventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentyEighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.twentyNinthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtyFirstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtySecondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtyThirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtyFourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtyFifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtySixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtySeventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtyEighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.thirtyNinthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortyFirstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortySecondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortyThirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortyFourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortyFifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortySixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortySeventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortyEighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fortyNinthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			TuplesKt.to(homeFlag.fiftiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education.")
		);
	}
	
}
