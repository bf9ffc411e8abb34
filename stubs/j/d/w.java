// Stand-in for Kotlin's standard library under the name the code calls: kotlin.collections.MapsKt.
package j.d;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class w {
    private w() {
    }

    /** mapOf(pairs): keeps the order of the pairs */
    @SafeVarargs
    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** Map.toList() */
    public static <K, V> List<Pair<K, V>> l(Map<? extends K, ? extends V> map) {
        List<Pair<K, V>> list = new ArrayList<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            list.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** Iterable<Pair>.toMap() */
    public static <K, V> Map<K, V> i(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
