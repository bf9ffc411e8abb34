// Stand-in for Kotlin's standard library under the name the code calls: kotlin.jvm.internal.Intrinsics.
package util.runtime.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
