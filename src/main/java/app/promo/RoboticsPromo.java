package app.promo;

import app.ai.Flag;

/**
 * Has no fields, so nothing survives construction. The constructor reads fifty ids from the given
 * Flag and pairs each one with the same robotics exhibition text.
 */
public final class RoboticsPromo {
	
	/**
	 * homeFlag must not be null, since firstId() is the first call made on it and would throw
	 * NullPointerException. Arguments are evaluated left to right, so firstId() through
	 * fiftiethId() are each called once in ordinal order, and each pair is formed by j.c_2.a
	 * before j.d.w.e is invoked. The string here has three newline characters, giving four lines
	 * where the breaks are kept, one more than the beach and cafe texts. Anything that lays these
	 * texts out should allow for that extra line. All fifty entries share the same literal, so a
	 * wording change has to be applied to every one of them.
	 */
	public RoboticsPromo(final Flag homeFlag) {
		// The map is built but not kept.
		j.d.w.e(
			j.c_2.a(homeFlag.firstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.secondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.sixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.seventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.eighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.ninthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.tenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.eleventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twelfthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fourteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fifteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.sixteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.seventeenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.eighteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.nineteenthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentyFirstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentySecondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentyThirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentyFourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentyFifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentySixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentySeventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentyEighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.twentyNinthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtyFirstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtySecondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtyThirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtyFourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtyFifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtySixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtySeventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtyEighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.thirtyNinthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortyFirstId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortySecondId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortyThirdId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortyFourthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortyFifthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortySixthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortySeventhId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortyEighthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fortyNinthId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education."),
			j.c_2.a(homeFlag.fiftiethId(), "Exhibition of Robotic Achievements\ninvites you to play a match!!!\nMy hobby is walking robots research\nand physical education.")
		);
	}
	
}
