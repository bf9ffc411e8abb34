// Stand-in for Kotlin's standard library under the name the code calls: kotlin.ranges.IntRange.
package j.i;

public final class c_2 {
    private final int first;
    private final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return this.first;
    }

    public int getLast() {
        return this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
