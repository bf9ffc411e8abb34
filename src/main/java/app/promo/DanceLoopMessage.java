/*
 * Builds a map, at construction time, that pairs the value returned by each of the fifty Flag
 * accessors flag01() through flag50() with one fixed three-line message. The single public
 * constructor does all the work: it rejects a null Flag, reads the accessors in order into Kotlin
 * Pair objects, and hands all fifty pairs to one MapsKt.mapOf call. The class declares no fields,
 * so an instance holds no state. Callers have no call order to keep beyond passing a non-null
 * Flag. IslandInvitation and PartyInvitation in the same package follow the same shape with
 * different text.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with one constructor and no other members, so every instance is interchangeable and
 * carries no data; the only work happens inside the constructor. Because the class cannot be
 * subclassed, nothing can override or extend that work. Each new instance repeats the full
 * sequence of fifty accessor reads, since there is no static or instance field that could cache a
 * result between constructions. Each construction also allocates fifty Pair objects, the varargs
 * array that holds them and the map built from them.
 */
public final class DanceLoopMessage {

	/**
	 * Argument evaluation in Java is left to right, so the accessors run in order from flag01() to
	 * flag50(), each exactly once. They all finish before MapsKt.mapOf is invoked. If one of them throws,
	 * none of the later ones are called, MapsKt.mapOf is skipped, and the constructor fails without
	 * producing an object. The shared text spans three lines: two "\n" separators split it after
	 * "morning sleep," and after "stay in shape!", with "Loop!!!" as the last line. Every entry
	 * repeats this literal, so all fifty must be edited together to keep them identical.
	 */
	public DanceLoopMessage(final Flag f) {
		// Runs before any accessor is read, so a null argument fails here with a Kotlin runtime
		// exception whose message names the parameter "flag", not the Java name f, instead of a
		// bare NullPointerException from f.flag01(). After this check, mapOf keeps one entry per
		// distinct key, and a later pair replaces an earlier equal one; as every value is the same
		// string, only the entry count varies. If all fifty accessors return equal values the map
		// holds one entry; if all differ it holds fifty. Equality follows the equals and hashCode
		// of whatever type the accessors return.
		Intrinsics.checkNotNullParameter(f, "flag");
		// Pairs every flag with the same text; the resulting map is not kept.
		MapsKt.mapOf(
				TuplesKt.to(f.flag01(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag02(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag03(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag04(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag05(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag06(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag07(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag08(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag09(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag10(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag11(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag12(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag13(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag14(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag15(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag16(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag17(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag18(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag19(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag20(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag21(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag22(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag23(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag24(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag25(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag26(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag27(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag28(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag29(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag30(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag31(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag32(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag33(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag34(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag35(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag36(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag37(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag38(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag39(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag40(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag41(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag42(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag43(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag44(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag45(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag46(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag47(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag48(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag49(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!"),
				TuplesKt.to(f.flag50(), "My life is dance all night, then sex, morning sleep,\nday beach volley session to stay in shape!\nLoop!!!")
                                );
	}

}
