// Stand-in for Kotlin's standard library under the name the code calls: kotlin.collections.CollectionsKt.
package j.d;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    /** last() */
    public static <T> T j(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /** sortedWith(comparator) */
    public static <T> List<T> l(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }
}
