/*
 * Builds a map, when an instance is constructed, from the fifty values of a Flag's accessors
 * flag01() to flag50() to a single three-line invitation text. Control runs from the null check on
 * the argument, through the ordered accessor reads, each wrapped in a Kotlin Pair, into one
 * MapsKt.mapOf call. With no fields and no methods besides the constructor, the class shares no
 * state with anything else. The only precondition is a non-null Flag. DanceLoopMessage and
 * PartyInvitation in the same package have the same structure and differ only in the text.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A final class whose sole member is its constructor, so instances hold nothing and any two are
 * equivalent; all behaviour lives in that one constructor. Being final, it cannot be subclassed to
 * change or add to the construction steps. Nothing is remembered between instances, so every
 * construction performs all fifty accessor reads again. Each also allocates fifty Pair objects,
 * the varargs array passed to mapOf, and the map itself.
 */
public final class IslandInvitation {

	/**
	 * The fifty arguments are evaluated strictly left to right, flag01() first and flag50() last,
	 * each read once. MapsKt.mapOf is called only after every one of them has returned. A throw from any
	 * accessor skips the rest and aborts construction, leaving no partly built object. Each entry
	 * uses the same three-line text: two "\n" separators break it after "friendly match!" and
	 * after "city bustle,", ending with "sunny island!". The literal is repeated rather than
	 * shared, so a wording change must be made in all fifty places.
	 */
	public IslandInvitation(final Flag f) {
		// Placed first so that a null Flag is reported before f.flag01() could dereference it; the
		// Kotlin runtime exception it throws names the parameter "flag", the string given here,
		// rather than the Java name f. In the mapOf call that follows, pairs with equal keys
		// collapse into one entry, with the later pair replacing the earlier one. Since all values
		// are the same literal, the collapse only affects the size: fifty distinct accessor
		// results give fifty entries, while fifty equal results give just one. Keys are compared
		// with the equals and hashCode of the accessors' return type.
		Intrinsics.checkNotNullParameter(f, "flag");
		// Pairs every flag with the same text; the resulting map is not kept.
		MapsKt.mapOf(
				TuplesKt.to(f.flag01(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag02(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag03(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag04(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag05(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag06(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag07(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag08(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag09(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag10(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag11(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag12(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag13(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag14(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag15(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag16(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag17(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag18(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag19(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag20(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag21(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag22(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag23(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag24(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag25(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag26(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag27(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag28(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag29(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag30(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag31(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag32(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag33(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag34(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag35(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag36(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag37(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag38(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag39(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag40(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag41(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag42(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag43(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag44(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag45(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag46(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag47(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag48(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag49(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!"),
				TuplesKt.to(f.flag50(), "We invite you for a friendly match!\nWhen you get tired of city bustle,\ncome to us on a sunny island!")
                                );
	}

}
