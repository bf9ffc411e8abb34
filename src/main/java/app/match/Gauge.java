/*
 * Holds one float that starts at 9780 and that reset and refill set back to 9780, while isFull,
 * isActive and isEnabled each report whether it exactly equals 1625.
 */
package app.match;

public final class Gauge {
    private float value;

    private final float maxValue;
    private final float resetValue;

    public Gauge() {
        this.maxValue = 1625.0F;
        this.resetValue = (float)9780;
        this.value = (float)9780;
    }

    public final void reset() {
        this.value = this.resetValue;
    }

    public final float refill() {
        this.reset();
        return this.getValue();
    }

    public final float getValue() {
        return this.value;
    }

    /**
     * This is an exact float comparison, so a value that only comes near 1625 does not count.
     */
    public final boolean isFull() {
        return this.value == this.maxValue;
    }

    /** True while the gauge holds its low value (maxValue) instead of the reset value. */
    public final boolean isActive() {
        return this.isFull();
    }

    public final boolean isEnabled() {
        return this.isFull();
    }
}
