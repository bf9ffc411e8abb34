// Stand-in for Kotlin's standard library under the name the code calls: kotlin.collections.MapsKt.
package j.d;

import j.b_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class w {
    private w() {
    }

    /** mapOf(pairs): keeps the order of the pairs */
    @SafeVarargs
    public static <K, V> Map<K, V> e(b_2<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (b_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.c(), pair.d());
        }
        return map;
    }

    /** Map.toList() */
    public static <K, V> List<b_2<K, V>> l(Map<? extends K, ? extends V> map) {
        List<b_2<K, V>> list = new ArrayList<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            list.add(new b_2<>(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** Iterable<Pair>.toMap() */
    public static <K, V> Map<K, V> i(Iterable<? extends b_2<? extends K, ? extends V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (b_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.c(), pair.d());
        }
        return map;
    }
}
