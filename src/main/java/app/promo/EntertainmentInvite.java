/*
 * Builds a map from the fifty values of a Flag to one fixed three-line invitation text each time
 * the class is constructed, and keeps none of it afterward. The single constructor does all the
 * work in a fixed order. It first checks its argument for null, then calls the accessors from
 * first to fiftieth, then makes one MapsKt.mapOf call over the fifty pairs. The finished instance
 * holds no state. Apart from a thrown exception, what a caller can observe depends on what the
 * Flag accessors themselves do.
 */
package app.promo;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no fields and no members besides its constructor, and is final, so no instance carries
 * data from its Flag once built. MapsKt.mapOf keeps one entry per distinct key, and a later pair
 * replaces an earlier one with an equal key while the key keeps its first insertion position. So
 * if firstFlag and secondFlag return equal values, the map ends with forty-nine entries. Because
 * every value is the same text, such a collision changes the entry count and nothing else.
 */
final public class EntertainmentInvite {

  /**
   * Reads all fifty Flag accessors in order, from firstFlag to fiftiethFlag, and pairs each with
   * the same text. The text holds two "\n" breaks, so it shows as three lines: the section line,
   * the airplanes line and the welcome line. All fifty copies must match exactly, so a wording
   * change has to be repeated in every pair. Arguments are evaluated left to right, so an
   * exception from one accessor skips the rest and MapsKt.mapOf, and the constructor fails.
   */
  public EntertainmentInvite(Flag f) {
    // Rejects a null Flag with a NullPointerException whose message names the parameter "flag"
    // rather than the Java name f. It does this before any accessor is called. Without this line
    // the failure would instead surface at the f.firstFlag() call, as a NullPointerException that
    // does not name the parameter.
    Intrinsics.checkNotNullParameter(f, "flag");
    // Pairs every flag with the same invitation text; the resulting map is not kept.
    MapsKt.mapOf(
      TuplesKt.to(f.firstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.secondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.sixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.seventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.eighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.ninthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.tenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.eleventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twelfthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fourteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fifteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.sixteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.seventeenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.eighteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.nineteenthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentyFirstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentySecondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentyThirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentyFourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentyFifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentySixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentySeventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentyEighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.twentyNinthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtyFirstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtySecondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtyThirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtyFourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtyFifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtySixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtySeventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtyEighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.thirtyNinthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortyFirstFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortySecondFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortyThirdFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortyFourthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortyFifthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortySixthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortySeventhFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortyEighthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fortyNinthFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!"),
      TuplesKt.to(f.fiftiethFlag(), "We are from entertainment section.\nAirplanes is our sky horses.\nAlways welcome to new acquaintances!")
    );
  }
}
