package app.promo;

import app.ai.Flag;

/**
 * An empty text for every language, as EmptyTextSetup pairs it with each flag.
 * Built and dropped by ClearDataLabels like the other tables; it keeps no state.
 */
public final class BlankFormB {

    public BlankFormB(final Flag flag) {
        new EmptyTextSetup(flag);
    }
}
