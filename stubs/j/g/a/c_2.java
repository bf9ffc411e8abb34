// Stand-in for Kotlin's standard library under the name the code calls: kotlin.jvm.internal.Intrinsics.
package j.g.a;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {
    }

    /** areEqual(Float, float) */
    public static boolean a(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
