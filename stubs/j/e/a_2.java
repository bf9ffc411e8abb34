// Stand-in for Kotlin's standard library under the name the code calls: kotlin.comparisons.ComparisonsKt.
package j.e;

public final class a_2 {
    private a_2() {
    }

    /** compareValues(a, b): null is less than any value */
    public static <T extends Comparable<?>> int a(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
