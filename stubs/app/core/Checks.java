// Stand-in for Kotlin's standard library under the name the code calls: kotlin.jvm.internal.Intrinsics.
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
