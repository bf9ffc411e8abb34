package app.promo;

import app.ai.Flag;
import j.c_2;
import j.d.w;

/**
 * EntertainmentInvite declares no fields and no other methods, so an instance holds no state.
 * Creating an instance is the only way to run its constructor's work. The class is final, so that
 * behaviour cannot be extended.
 */
final public class EntertainmentInvite {

  /**
   * Reads all fifty Flag accessors in order, from firstFlag to fiftiethFlag, and pairs each with
   * the same text. The text holds two "\n" breaks, so it shows as three lines: the section line,
   * the airplanes line and the welcome line. All fifty copies must match exactly, so a wording
   * change has to be repeated in every pair. Arguments are evaluated left to right, so an
   * exception from one accessor skips the rest and w.e, and the constructor fails.
   */
  public EntertainmentInvite(Flag f) {
    // This call receives f with the label "flag" before any accessor is read. It has to stay first
    // so that it keeps running ahead of all fifty reads.
    j.g.a.c_2.e(f, "flag");
    // Pairs every flag with the same invitation text; the resulting map is not kept.
    w.e(
      c_2.a(f.firstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.secondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.sixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.seventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.eighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.ninthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.tenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.eleventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twelfthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fourteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fifteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.sixteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.seventeenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.eighteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.nineteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentyFirstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentySecondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentyThirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentyFourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentyFifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentySixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentySeventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentyEighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.twentyNinthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtyFirstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtySecondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtyThirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtyFourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtyFifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtySixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtySeventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtyEighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.thirtyNinthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortyFirstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortySecondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortyThirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortyFourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortyFifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortySixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortySeventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortyEighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fortyNinthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      c_2.a(f.fiftiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!")
    );
  }
}
