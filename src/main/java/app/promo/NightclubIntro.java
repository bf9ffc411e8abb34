package app.promo;

import app.ai.Flag;

/**
 * The nightclub opponent's intro. Its words are not in the program, so every language gets the
 * empty text, as EmptyTextSetup pairs it with each flag.
 * Built and dropped by ClearDataLabels like the other tables; it keeps no state.
 */
public final class NightclubIntro {

    public NightclubIntro(final Flag flag) {
        new EmptyTextSetup(flag);
    }
}
