/*
 * Holds a mutable attack description of two booleans and an int target that setAll overwrites in
 * place, and uses all three values for equality, hashing and text.
 */
package app.bot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttackData {

    private boolean jump;
    private boolean high;

    private int target;

    public final boolean getHigh() {
        return high;
    }

    public final boolean getJump() {
        return jump;
    }

    public final int getTarget() {
        return target;
    }

    public final void setAll(boolean jump, boolean high, int target) {
        this.jump = jump;
        this.high = high;
        this.target = target;
    }

    public AttackData(boolean jump, boolean high, int target) {
        this.jump = jump;
        this.high = high;
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another AttackData with the same three
        // values is equal, and null or any other type gives false.
        if (this != obj) {
            if (obj instanceof AttackData) {
                AttackData other = (AttackData) obj;
                if (this.jump == other.jump && this.high == other.high && this.target == other.target) {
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
        boolean value = this.jump;
        // Folds the booleans as 1 or 0 in base 31: jump=true, high=false, target=5 gives (31 + 0)
        // * 31 + 5 = 966.
        int result = (value ? 1 : 0) * 31;
        value = this.high;
        byte highBit;
        if (!value) {
            highBit = 0;
        } else {
            highBit = 1;
        }

        return (result + highBit) * 31 + this.target;
    }

    @Override
    public String toString() {
        boolean jumpValue = this.jump;
        boolean highValue = this.high;
        return "DataAIatak(atakJump=" + jumpValue + ", atakHigh=" + highValue + ", atakTarget=" + this.target + ")";
    }

    // Default-argument constructor: each bit set in mask replaces the matching argument with its default.
    public AttackData(boolean jump, boolean high, int target, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : jump, (mask & 2) != 0 ? true : high, (mask & 4) != 0 ? 0 : target);
    }

    public AttackData() {
        // Mask 7 sets all three bits, so this constructor yields jump=true, high=true and
        // target=0, not all-false.
        this(false, false, 0, 7, (DefaultConstructorMarker) null);
    }
}
