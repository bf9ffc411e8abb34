// Stand-in for Kotlin's standard library under the name the code calls: kotlin.ranges.RangesKt.
package j.i;

public final class d_2 {
    private d_2() {
    }

    /** from until to: to excluded */
    public static c_2 d(int from, int to) {
        return new c_2(from, to - 1);
    }
}
