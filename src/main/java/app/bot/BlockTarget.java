/*
 * Holds one mutable int block target and compares and hashes instances by that value alone.
 */
package app.bot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlockTarget {
    private int blockTarget;

    public BlockTarget() {
        // Mask 1 selects the default, so a no-argument instance starts at 0.
        this(0, 1, (DefaultConstructorMarker)null);
    }

    public BlockTarget(int blockTarget) {
        this.blockTarget = blockTarget;
    }

    // Default-argument constructor: bit 0 of mask selects the default value.
    public BlockTarget(int blockTarget, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 yields 0 whatever value is passed, while mask 0 keeps the passed value.
        this((mask & 1) != 0 ? 0 : blockTarget);
    }

    public final int getBlockTarget() {
        return this.blockTarget;
    }

    public final void setBlockTarget(int blockTarget) {
        this.blockTarget = blockTarget;
    }

    /**
     * Same effect as setBlockTarget under a shorter name.
     */
    public final void setTarget(int blockTarget) { setBlockTarget(blockTarget); }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            equal: {
                if (other instanceof BlockTarget) {
                    BlockTarget that = (BlockTarget)other;
                    if (this.blockTarget == that.blockTarget) {
                        // Breaking out of the labelled block skips the false result, so equal
                        // targets return true.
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
        // Equal values give equal hashes, matching equals.
        return this.blockTarget;
    }

    @Override
    public String toString() {
        return "DataAIblok(blokTarget=" + this.blockTarget + ")";
    }
}
