// Stand-in for Kotlin's standard library under the name the code calls: kotlin.random.Random and its Default.
package j.h;

public final class c_2 {
    /** Random.Default */
    public static final c_2 b = new c_2();

    private c_2() {
    }

    /** nextBoolean() */
    public boolean c() {
        return kotlin.random.Random.Default.nextBoolean();
    }

    /** nextFloat(): 0 <= value < 1 */
    public float d() {
        return kotlin.random.Random.Default.nextFloat();
    }

    /** nextInt(until): 0 <= value < until */
    public int f(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }

    /** nextInt(from, until) */
    int nextInt(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }
}
