/*
 * Holds one AI player's serve choices: two flags (jump, high) and two integers (target, place),
 * defaulting to true, true, 0, 0. Fields change only through setAll, so one instance can be
 * refilled and reused, while equals, hashCode and toString treat it as a value over all four
 * fields.
 */
package app.bot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiServeData {
    private boolean serveJump;
    private boolean serveHigh;
    private int serveTarget;
    private int servePlace;


    /**
     * Delegates to the full constructor, so these defaults must stay in step with the ones the
     * mask constructor substitutes.
     */
    public AiServeData() {
        this(true, true, 0, 0);
    }

    public AiServeData(boolean serveJump, boolean serveHigh, int serveTarget, int servePlace) {
        this.serveJump = serveJump;
        this.serveHigh = serveHigh;
        this.serveTarget = serveTarget;
        this.servePlace = servePlace;
    }

    // Default-argument constructor: bits 1 and 2 of mask default jump and high to true, bits 4 and
    // 8 default target and place to 0, as in the no-argument constructor.
    public AiServeData(boolean serveJump, boolean serveHigh, int serveTarget, int servePlace, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : serveJump, (mask & 2) != 0 ? true : serveHigh, (mask & 4) != 0 ? 0 : serveTarget, (mask & 8) != 0 ? 0 : servePlace);
    }


    public boolean isServeHigh() {
        return this.serveHigh;
    }

    public boolean isExpired() { return this.serveHigh; }

    public boolean isServeJump() {
        return this.serveJump;
    }

    public int getServePlace() {
        return this.servePlace;
    }

    public int getServeTarget() {
        return this.serveTarget;
    }

    /**
     * Overwrites all four fields in one call; because equals and hashCode read them, an instance
     * changed while it is a key in a hash-based collection no longer finds its entry.
     */
    public void setAll(boolean serveJump, boolean serveHigh, int serveTarget, int servePlace) {
        this.serveJump = serveJump;
        this.serveHigh = serveHigh;
        this.serveTarget = serveTarget;
        this.servePlace = servePlace;
    }


    /**
     * The same reference returns true at once; otherwise it is equal only to another AiServeData
     * with matching flags, target and place.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AiServeData) {
                AiServeData data = (AiServeData) other;
                if (this.serveJump == data.serveJump &&
                        this.serveHigh == data.serveHigh &&
                        this.serveTarget == data.serveTarget &&
                        this.servePlace == data.servePlace) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Flags count as 1 or 0; with the defaults (true, true, 0, 0) the result is
        // 31*(31*(31*1+1)+0)+0 = 30752.
        int flag = this.serveJump ? 1 : 0;
        int result = 31 * flag;
        flag = this.serveHigh ? 1 : 0;
        return 31 * (31 * (result + flag) + this.serveTarget) + this.servePlace;
    }


    @Override
    public String toString() {
        return "DataAIserve(serveJump=" + this.serveJump +
                ", serveHigh=" + this.serveHigh +
                ", serveTarget=" + this.serveTarget +
                ", servePlace=" + this.servePlace + ")";
    }
}
