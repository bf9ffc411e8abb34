// Stand-in for Kotlin's standard library under the name the code calls: kotlin.collections.ArraysKt.
package j.d;

import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    /** array + element */
    public static <T> T[] b(T[] array, T element) {
        T[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }

    /** element in array */
    public static <T> boolean d(T[] array, T element) {
        return Arrays.asList(array).contains(element);
    }
}
