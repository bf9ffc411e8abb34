/*
 * Hands out fixed string ids "0" to "13", set once in the constructor, to named court parts and
 * actors. Ids 5 to 13 are reached by court-part name through idForCourtName. Ids 0 to 4 are
 * reached only through getters, and several of them return the same field under two names.
 */
package app.match;

import kotlin.jvm.internal.Intrinsics;

public final class CourtIdMap {

  private final String id0;
  private final String id1;
  private final String id2;
  private final String id3;
  private final String id4;
  private final String id5;
  private final String id6;
  private final String id7;
  private final String id8;
  private final String id9;
  private final String id10;
  private final String id11;
  private final String id12;
  private final String id13;

  /**
   * Each field holds its own index as a decimal string, so id7 is "7"; nothing changes these
   * values after construction.
   */
  public CourtIdMap() {
    id0 = "0";
    id1 = "1";
    id2 = "2";
    id3 = "3";
    id4 = "4";
    id5 = "5";
    id6 = "6";
    id7 = "7";
    id8 = "8";
    id9 = "9";
    id10 = "10";
    id11 = "11";
    id12 = "12";
    id13 = "13";
  }

  /**
   * Matches the exact, case-sensitive name with a string switch; for example "court-net" gives "9"
   * and "court-column-far-back" gives "5". Ids 0 to 4 are never returned here.
   */
  public final String idForCourtName(String courtName) {
    Intrinsics.checkNotNullParameter(courtName, "courtName");
    switch (courtName) {
      case "court-column-close-front": return id11;
      case "court-stick-close-back": return id12;
      case "court-stick-far-front": return id8;
      case "court-stick-close-front": return id13;
      case "court-stick-far-back": return id7;
      case "court-column-far-front": return id6;
      case "court-net": return id9;
      case "court-column-close-back": return id10;
      case "court-column-far-back": return id5;
      // Any unknown name returns the literal string "fail" rather than null or an exception, so
      // callers must compare the result against it.
      default: return "fail";
    }
  }

  public final String getId0() {
    return id0;
  }

  public final String getId10() {
    return id10;
  }

  public final String getId11() {
    return id11;
  }

  public final String getId5() {
    return id5;
  }

  public final String getId6() {
    return id6;
  }

  public final String getId4() {
    return id4;
  }

  public final String getId3() {
    return id3;
  }

  public final String getId9() {
    return id9;
  }

  public final String getId2() {
    return id2;
  }

  public final String getId1() {
    return id1;
  }

  public final String getId12() {
    return id12;
  }

  public final String getId13() {
    return id13;
  }

  public final String getId7() {
    return id7;
  }

  public final String getId8() {
    return id8;
  }

  /** The ball's actor name. */
  public final String getName() {
    // Returns id0, the same string as getId0.
    return id0;
  }

  /** The players' actor names by slot. */
  public final String getSlotOneTitle() {
    return id1;
  }

  /**
   * Returns id2, the same string as getId2; getSlotThreeTitle likewise shares id3.
   */
  public final String getSlotTwoTitle() {
    return id2;
  }

  public final String getSlotThreeTitle() {
    return id3;
  }

  /**
   * Returns id4, the same string as getId4; no court name maps to it.
   */
  public final String getDefaultTitle() {
    return id4;
  }
}
