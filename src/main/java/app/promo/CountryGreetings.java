/*
 * Builds, once per instance, a lookup table from fifty integer keys to one shared three-line
 * greeting, then answers lookups from it. The constructor calls flag.id1() through flag.id50() in
 * that order and pairs each result with the greeting text. It hands the pairs to Kotlin's mapOf,
 * and the resulting map is the class's only state; nothing here changes it after construction.
 * getMessage is the only read path: it looks up the int it is given and returns the stored text,
 * throwing rather than returning null when the key is absent.
 */
package app.promo;

import app.ai.Flag;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import static kotlin.TuplesKt.to;

/**
 * Which ints getMessage accepts depends entirely on what the Flag passed to the constructor
 * returned. Two instances built from Flag objects that return different numbers can therefore
 * accept different index sets, while the text they return is the same.
 */
public final class CountryGreetings {

    /**
     * Keyed by the values returned from the Flag id methods, with the greeting text as the value.
     * Kotlin's mapOf keeps the value from the last pair when keys repeat, so if two id methods
     * return the same number the map holds fewer than fifty entries. Lookups for that number still
     * succeed and give the same text, because every value here is identical.
     */
    private final Map<Integer, String> messages;

    /**
     * Requires a non-null flag, since flag.id1() is evaluated first and would otherwise throw
     * before the field is set. Each id method is called once, here, and its result is stored, so
     * whatever the flag returns later does not change this instance's keys.
     */
    public CountryGreetings(Flag flag) {
        // Each value joins three literals with two newline characters and no trailing newline, so
        // a caller printing it gets exactly three lines. The concatenations are compile-time
        // constants, so all fifty values are the same interned String. To change the text for one
        // key, edit only that to(...) pair; to change it for every key, all fifty copies must be
        // edited, because nothing shares the literal. mapOf keeps pair order for iteration, but
        // order has no effect on lookups.
        this.messages = MapsKt.mapOf(
            to(flag.id1(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id2(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id3(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id4(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id5(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id6(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id7(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id8(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id9(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id10(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id11(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id12(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id13(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id14(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id15(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id16(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id17(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id18(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id19(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id20(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id21(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id22(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id23(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id24(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id25(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id26(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id27(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id28(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id29(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id30(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id31(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id32(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id33(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id34(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id35(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id36(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id37(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id38(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id39(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id40(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id41(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id42(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id43(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id44(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id45(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id46(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id47(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id48(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id49(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."),
            to(flag.id50(),
                "Hello! We are from the cafe \"Evening Breeze\".\n" +
                "Sometimes, while the cafe is not open,\n" +
                "we play beach volleyball."));
    }

    /**
     * Returns the greeting stored under index. For example, if flag.id2() returned 12 at
     * construction, getMessage(12) gives the three-line greeting. An int that none of id1 through
     * id50 returned finds nothing, and the call then throws a NullPointerException instead of
     * handing back null.
     */
    public final String getMessage(int index) {
        // The int is boxed to an Integer, and Map.get matches keys with equals, so a stored key
        // with the same value matches no matter which Integer object holds it. The result is kept
        // as Object because the check below takes an Object.
        Object message = messages.get(index);
        // Fails when no message is registered for the index.
        Intrinsics.checkNotNull(message);
        // The cast holds for any key that is present, because every value put into the map is a
        // String literal. The null check above ensures only a non-null result reaches this line.
        return (String) message;
    }
}
