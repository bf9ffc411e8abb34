/*
 * Maps each of fifty ids from a Flag to the same three-line cafe invitation and returns that text
 * by id. The constructor reads every id once and stores the pairs in the texts map; getText then
 * looks an int up in that map and, through Intrinsics.checkNotNull, turns a missing id into a
 * NullPointerException rather than a null. Because the ids are captured at construction, getText
 * reflects the Flag as it was when the object was built. No method writes texts after the
 * constructor, so calls to getText need no particular order among themselves.
 */
package app.promo;

import app.ai.Flag;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final class whose only state is the texts map. Because the ids are read from homeFlag once,
 * during construction, later changes in what that Flag's id methods return are not seen by
 * getText; a new CafePromo has to be built to pick them up. Equality is Object identity, as
 * neither equals nor hashCode is overridden.
 */
public final class CafePromo {
	
	/**
	 * Written once by the constructor and only read by getText. Its keys are the values of the
	 * fifty Flag id methods, boxed as Integer, and every value is the same cafe string. Repeated
	 * ids collapse into one key under mapOf, with the later pair winning, so the map may hold
	 * fewer than fifty entries; getText answers identically for a repeated id either way.
	 */
	private final Map<Integer, String> texts;
	
	/**
	 * homeFlag must be non-null, since the first argument dereferences it. The fifty id methods
	 * run once each, left to right, before mapOf sees any pair, so an exception from, say, the
	 * tenth call stops construction with the first nine calls already made and texts never
	 * assigned. The constructor is the sole writer of texts, so any CafePromo that finishes
	 * construction has texts set.
	 */
	public CafePromo(final Flag homeFlag) {
		// Whatever MapsKt.mapOf returns must be assignable to Map<Integer, String> for this assignment
		// to compile. Every value is the same literal, so a wording change has to be repeated in
		// all fifty entries.
		this.texts = MapsKt.mapOf(
			TuplesKt.to(homeFlag.firstId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.secondId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirdId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fourthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fifthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.sixthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.seventhId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.eighthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.ninthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.tenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.eleventhId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twelfthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirteenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fourteenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fifteenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.sixteenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.seventeenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.eighteenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.nineteenthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentiethId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentyFirstId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentySecondId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentyThirdId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentyFourthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentyFifthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentySixthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentySeventhId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentyEighthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.twentyNinthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtiethId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtyFirstId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtySecondId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtyThirdId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtyFourthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtyFifthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtySixthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtySeventhId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtyEighthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.thirtyNinthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortiethId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortyFirstId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortySecondId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortyThirdId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortyFourthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortyFifthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortySixthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortySeventhId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortyEighthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fortyNinthId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do."),
			TuplesKt.to(homeFlag.fiftiethId(), "If you are ready, come in the afternoon.\nLet's play before the cafe opens,\nand see what you can do.")
		);
	}
	
	/**
	 * Returns the cafe text for a depth equal to one of the fifty ids and throws
	 * NullPointerException, raised by Intrinsics.checkNotNull, for any other depth; it never
	 * returns null. Example: if the Flag's ids were 1 through 50, getText(3) would return the
	 * three-line invitation, while getText(0) or getText(51) would throw. The class offers no
	 * lookup that tolerates a miss, so a caller passing a depth outside the ids has to catch the
	 * exception or avoid such values.
	 */
	public final String getText(final int depth) {
		// The int is autoboxed to Integer for the lookup. Map.get returns null when depth is not a
		// key. Every value passed to MapsKt.mapOf is a non-null string literal, so a null here means
		// depth matched none of the ids.
		final String result = this.texts.get(depth);
		// result is handed to Intrinsics.checkNotNull before it is returned, and at this point it may still be
		// null when depth was not found. Placing the return above this call would skip it.
		Intrinsics.checkNotNull(result);
		// Every successful call returns the same String object, because identical string literals
		// in one class refer to a single interned instance; comparing two results with == is
		// therefore true whenever both lookups succeed.
		return result;
	}
	
}
