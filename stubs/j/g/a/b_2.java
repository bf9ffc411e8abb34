// Stand-in for Kotlin's standard library under the name the code calls: kotlin.jvm.internal.DefaultConstructorMarker.
package j.g.a;

public final class b_2 {
    private b_2() {
    }
}
