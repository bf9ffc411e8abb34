// Stand-in for Kotlin's standard library under the name the code calls: kotlin.collections.MapsKt.
package app.core.registry;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
