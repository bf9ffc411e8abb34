package app.promo;

import app.ai.Flag;
import app.core.ActorDepth;
import app.core.Checks;
import app.core.registry.MapUtils;

/**
 * The class is final and declares no fields, so an instance holds no state after construction.
 * Every effect of building one comes from the constructor's calls on the Flag passed in.
 */
public final class FlagReporter {
    public FlagReporter(Flag entry) {
        // This check must stay before the first part accessor call. If it were dropped or moved
        // lower, a null entry would fail at entry.eleventhPart() with a NullPointerException from
        // the language rather than from Checks under the name "flag". The name passed here is
        // "flag", not the parameter name "entry", so any message built from it refers to "flag".
        // Only the entry itself is checked here; the values returned by the individual part
        // accessors are passed to ActorDepth.pair without any null or range check at this level.
        Checks.checkParameter(entry, "flag");
        // Pairs every part of the flag with the same message; the result is not kept.
        MapUtils.mapOf(
                ActorDepth.pair(entry.eleventhPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.ninthPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortiethPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twelfthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.nineteenthPart()                        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirdPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.seventhPart()                        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fifthPart()        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortySixthPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentyFourthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtyFourthPart()        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fifteenthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentiethPart()              , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentyEighthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortyEighthPart()                  , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentySixthPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fourteenthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortyFirstPart()              , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortyFourthPart()                  , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentyThirdPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortyThirdPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentyFirstPart()                    , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtySixthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.firstPart()            , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtySecondPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentyNinthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortyFifthPart()                        , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtyFifthPart() , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtyThirdPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortySeventhPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirteenthPart()                                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtySeventhPart()            , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fourthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtyFirstPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentySecondPart()                , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtyEighthPart() , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentySeventhPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtiethPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.eighthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.thirtyNinthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.eighteenthPart()      , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.sixteenthPart()          , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortyNinthPart()                   , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.twentyFifthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.secondPart()                    , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.tenthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.seventeenthPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fortySecondPart(), """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.fiftiethPart()                   , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""),
                ActorDepth.pair(entry.sixthPart()                    , """
                                                                            Protein from yellow cans makes me smarter.
                                                                            I'm sure the seller told me.
                                                                            And seller said that you only need
                                                                            to buy protein from him,
                                                                             then he will tell me how to
                                                                            pump more muscles, later.
                                                                            I want beat you, because i don't know why!!!"""));
    }
}
