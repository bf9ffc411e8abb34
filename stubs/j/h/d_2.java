// Stand-in for Kotlin's standard library under the name the code calls: kotlin.random.RandomKt.
package j.h;

public final class d_2 {
    private d_2() {
    }

    /** Random.nextInt(range): a value from range.first to range.last */
    public static int d(c_2 random, j.i.c_2 range) {
        if (range.getFirst() > range.getLast()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        return random.nextInt(range.getFirst(), range.getLast() + 1);
    }
}
