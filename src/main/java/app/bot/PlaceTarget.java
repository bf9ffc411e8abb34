/*
 * Holds one immutable int receive place, compares and hashes instances by that value alone, and
 * exposes it under four getter names.
 */
package app.bot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceTarget {
    private final int priemPlace;

    public PlaceTarget() {
        // Mask bit 1 set picks the default, so the no-argument form holds 0.
        this(0, 1, (DefaultConstructorMarker)null);
    }

    public PlaceTarget(int priemPlace) {
        this.priemPlace = priemPlace;
    }

    // Default-argument constructor: bit 0 of mask selects the default value.
    public PlaceTarget(int priemPlace, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives 0 regardless of the argument, while mask 0 keeps it.
        this((mask & 1) != 0 ? 0 : priemPlace);
    }

    public final int getPriemPlace() {
        return this.priemPlace;
    }

    // The receive place under the names its callers use; 5 stands for a random place.
    public final int getLevel() { return this.priemPlace; }

    /**
     * Returns the same field as getPriemPlace and getLevel.
     */
    public final int getValue() { return this.priemPlace; }

    public final int getIndex() { return this.priemPlace; }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            equal: {
                if (other instanceof PlaceTarget) {
                    PlaceTarget that = (PlaceTarget)other;
                    if (this.priemPlace == that.priemPlace) {
                        // Leaving the labelled block skips the false result, so equal places
                        // return true.
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // Equal places hash alike, consistent with equals.
        return this.priemPlace;
    }

    @Override
    public String toString() {
        return "DataAIpriem(priemPlace=" + this.priemPlace + ")";
    }
}
