// Stand-in for Kotlin's standard library under the name the code calls: kotlin.TuplesKt.
package j;

public final class c_2 {
    private c_2() {
    }

    /** a to b */
    public static <A, B> b_2<A, B> a(A first, B second) {
        return new b_2<>(first, second);
    }
}
