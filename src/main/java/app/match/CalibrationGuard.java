/*
 * Holds no state; its constructor only rejects a null classifier argument.
 */
package app.match;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationGuard {

  public CalibrationGuard(ZoneClassifier cal) {
    Intrinsics.checkNotNullParameter(cal, "cal");

  }
}
