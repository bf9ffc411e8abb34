// Stand-in for Kotlin's standard library under the name the code calls: kotlin.Pair.
package j;

public final class b_2<A, B> {
    private final A first;
    private final B second;

    public b_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** first */
    public final A c() {
        return this.first;
    }

    /** second */
    public final B d() {
        return this.second;
    }
}
