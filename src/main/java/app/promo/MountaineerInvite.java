package app.promo;

import app.ai.Flag;
import j.c_2;
import j.d.w;

/**
 * MountaineerInvite declares no fields and no other methods, so an instance holds no state. All of
 * its work happens in the constructor, and creating an instance is the only way to run that work.
 * The class is final, so no subclass can add to or change that.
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
   * called and w.e is never reached, and the constructor fails with that exception.
   */
  public MountaineerInvite(Flag f) {
    // This call receives the Flag together with the label "flag" and runs before any accessor is
    // read. Whatever it does with f therefore happens ahead of all fifty reads. It must stay the
    // first statement so that it keeps that position.
    j.g.a.c_2.e(f, "flag");
    // Pairs every flag with the same invitation text; the resulting map is not kept.
    w.e(
      c_2.a(f.firstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.secondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.sixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.seventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.eighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.ninthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.tenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.eleventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twelfthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fourteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fifteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.sixteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.seventeenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.eighteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.nineteenthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentyFirstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentySecondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentyThirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentyFourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentyFifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentySixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentySeventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentyEighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.twentyNinthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtyFirstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtySecondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtyThirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtyFourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtyFifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtySixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtySeventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtyEighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.thirtyNinthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortyFirstFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortySecondFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortyThirdFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortyFourthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortyFifthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortySixthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortySeventhFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortyEighthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fortyNinthFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!"),
      c_2.a(f.fiftiethFlag(), "Nothing extra. Only mountains,\nfreedom and beach volley!!!\nMountaineering Society invites you to a match\non the edge of a mountain plateau.\nLet's rock!!!")
    );
  }
}
