// Stand-in for Kotlin's standard library under the name the code calls: kotlin.TuplesKt.
package app.core;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ActorDepth {
    private ActorDepth() {
    }

    /** first to second */
    public static <A, B> Pair<A, B> pair(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
