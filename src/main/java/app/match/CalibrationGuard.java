package app.match;

public final class CalibrationGuard {

  /**
   * Nothing from cal is stored; the constructor's only effect is the call below.
   */
  public CalibrationGuard(ZoneClassifier cal) {
    j.g.a.c_2.e(cal, "cal");

  }
}
