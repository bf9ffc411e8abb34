package app.promo;

import app.ai.Flag;

/**
 * Has no fields, so nothing survives construction. All of its work is done in the constructor,
 * which reads fifty ids from the given Flag and pairs each one with the same beach text.
 */
public final class BeachPromo {
	
	/**
	 * homeFlag must not be null, because firstId() is the first call made on it and would throw
	 * NullPointerException. Java evaluates arguments left to right, so firstId() through
	 * fiftiethId() are each called once, in ordinal order, and each pair is formed by j.c_2.a
	 * before j.d.w.e is invoked. Every entry carries an identical string with two newline
	 * characters, which makes three lines wherever the breaks are kept. Changing the wording
	 * therefore means editing all fifty literals alike.
	 */
	public BeachPromo(final Flag homeFlag) {
		// The map is built but not kept.
		j.d.w.e(
			j.c_2.a(homeFlag.firstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.secondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.sixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.seventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.eighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.ninthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.tenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.eleventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twelfthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fourteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fifteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.sixteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.seventeenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.eighteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.nineteenthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentyFirstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentySecondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentyThirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentyFourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentyFifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentySixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentySeventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentyEighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.twentyNinthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtyFirstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtySecondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtyThirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtyFourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtyFifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtySixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtySeventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtyEighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.thirtyNinthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortyFirstId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortySecondId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortyThirdId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortyFourthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortyFifthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortySixthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortySeventhId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortyEighthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fortyNinthId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!"),
			j.c_2.a(homeFlag.fiftiethId(), "I love active beach vacations, excitement,\nteam games with the ball. I prefer to steer!\nChallenge us!!!")
		);
	}
	
}
