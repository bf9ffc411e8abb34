// Stand-in for Kotlin's standard library under the name the code calls: kotlin.text.StringsKt.
package j.j;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {
    }

    /** startsWith$default(prefix, ignoreCase) */
    public static boolean e(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** endsWith$default(suffix, ignoreCase) */
    public static boolean b(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** contains$default(other, ignoreCase) */
    public static boolean g(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** substringAfter$default(delimiter, missingDelimiterValue = the text itself) */
    public static String r(String text, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** takeLast(n) */
    public static String s(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
