/*
 * Builds a map for each new instance that sends each of the fifty values read from a Flag to one
 * five-line invitation text, then discards it. The constructor is the only member and runs three
 * stages in order. It rejects a null argument, calls firstFlag through fiftiethFlag to build fifty
 * pairs, and passes those pairs to MapsKt.mapOf in one varargs call. No field is written, so
 * nothing from the Flag stays in the object. Apart from a thrown exception, the visible effects
 * depend on what the accessors do. The entertainment invitation class has the same shape but pairs
 * the accessors with a three-line text.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with no fields and no members other than its constructor, so building an instance is the
 * only thing this class does. The map it makes is neither returned nor stored, so a caller cannot
 * read the invitation text through this class. The line breaks inside the text are bare "\n"
 * characters with no "\r". Splitting the text on "\n" therefore yields exactly five lines: the two
 * opening lines, the society line, the plateau line and the closing line.
 */
final public class MountaineerInvite {

  /**
   * Calls all fifty accessors of the given Flag, from firstFlag through fiftiethFlag, in that
   * order. It pairs each result with the same invitation text. The text holds four "\n" breaks, so
   * it splits into five lines: two opening lines, the society line, the plateau line and the
   * closing line. All fifty copies of the literal must stay identical character for character.
   * Editing only one copy would give that flag a different text from the other forty-nine, so any
   * wording change has to be made fifty times. Java evaluates arguments left to right, so the
   * pairs are built in accessor order. If any accessor throws, the later accessors are never
   * called and MapsKt.mapOf is never reached, and the constructor fails with that exception.
   */
  public MountaineerInvite(Flag f) {
    // Throws a NullPointerException naming the parameter "flag" when f is null, before any
    // accessor runs. Dropping this check would move the failure to the f.firstFlag() call. Once
    // the check passes, MapsKt.mapOf keeps one entry per distinct key and lets a later pair
    // overwrite an earlier one with an equal key. Fifty pairs can therefore give anywhere from one
    // to fifty entries. If all fifty accessors return equal values, the map holds a single entry.
    // Because every value is the same text, the surviving entries look the same whichever pair
    // won.
    Intrinsics.checkNotNullParameter(f, "flag");
    // Pairs every flag with the same invitation text; the resulting map is not kept.
    MapsKt.mapOf(
      TuplesKt.to(f.firstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.secondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.sixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.seventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.eighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.ninthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.tenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.eleventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twelfthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fourteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fifteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.sixteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.seventeenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.eighteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.nineteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentyFirstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentySecondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentyThirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentyFourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentyFifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentySixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentySeventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentyEighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.twentyNinthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtyFirstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtySecondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtyThirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtyFourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtyFifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtySixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtySeventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtyEighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.thirtyNinthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortyFirstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortySecondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortyThirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortyFourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortyFifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortySixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortySeventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortyEighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fortyNinthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      TuplesKt.to(f.fiftiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!")
    );
  }
}
