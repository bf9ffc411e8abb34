/*
 * Builds a map during construction that ties the value of each of a Flag's fifty accessors,
 * flag01() through flag50(), to one four-line party text. The constructor is the whole class: it
 * checks the Flag for null, reads the accessors in order into Kotlin Pair objects, and passes all
 * fifty pairs to a single MapsKt.mapOf call. There are no fields, so an instance keeps no state
 * and imposes no call order beyond a non-null argument. The same layout appears in
 * DanceLoopMessage and IslandInvitation, each with its own text.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with the constructor as its only member, so instances carry no data and are all alike;
 * every effect of the class happens during construction. No subclass can alter those steps,
 * because the class cannot be extended. Each instance repeats the fifty accessor reads from
 * scratch, since there is no field in which a previous result could be kept. Each construction
 * also allocates fifty Pair objects, the varargs array that carries them, and the resulting map.
 */
public final class PartyInvitation {

	/**
	 * Java evaluates arguments left to right, so flag01() through flag50() are each read exactly
	 * once, in that order. This happens after the call below and before MapsKt.mapOf runs. If any accessor
	 * throws, the later accessors are never read, MapsKt.mapOf is not reached, and the exception leaves the
	 * constructor with no instance made. All fifty entries carry the same four-line text, where
	 * three "\n" separators split it into four lines ending with "High five!!! Burp!". Changing
	 * the wording means editing all fifty literals alike, or the entries will disagree.
	 */
	public PartyInvitation(final Flag f) {
		// Comes before the accessor reads so a null Flag fails at once, with a Kotlin runtime
		// exception whose message uses the name "flag" given here rather than the Java parameter
		// name f. In the mapOf call below, pairs whose keys are equal yield a single entry, the
		// later pair overwriting the earlier. Because every value is the identical literal, only
		// the entry count depends on the keys: one entry when all fifty accessors return equal
		// values, fifty when all differ. Equality is decided by equals and hashCode of whatever
		// the accessors return.
		Intrinsics.checkNotNullParameter(f, "flag");
		// Pairs every flag with the same text; the resulting map is not kept.
		MapsKt.mapOf(
				TuplesKt.to(f.flag01(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag02(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag03(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag04(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag05(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag06(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag07(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag08(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag09(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag10(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag11(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag12(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag13(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag14(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag15(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag16(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag17(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag18(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag19(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag20(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag21(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag22(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag23(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag24(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag25(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag26(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag27(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag28(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag29(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag30(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag31(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag32(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag33(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag34(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag35(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag36(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag37(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag38(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag39(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag40(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag41(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag42(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag43(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag44(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag45(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag46(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag47(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag48(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag49(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!"),
				TuplesKt.to(f.flag50(), "Come to our party.\nBack yard, shop near the beach.\nAll at the highest level!\nHigh five!!! Burp!")
                                );
	}

}
