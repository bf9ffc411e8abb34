/*
 * Mutable 2D point of floats, compared and hashed by value.
 */
package geometry;

public final class Position2d {
    private float x;
    private float y;

    public Position2d(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Position2d() {
        this(0f, 0f);
    }

    // Default-argument constructor: bit 0 of mask gives x = 0, bit 1 gives y = 0.
    public Position2d(float x, float y, int mask, Object marker) {
        // The marker is ignored. Example: x 5, y 7 and mask 1 give (0, 7), and mask 3 gives (0,
        // 0).
        this((mask & 1) != 0 ? 0f : x, (mask & 2) != 0 ? 0f : y);
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final void setPosition(float newX,float newY) {
        this.x = newX;
        this.y = newY;
    }

    /**
     * Copies the two values, not the reference, so later changes to p2d do not reach this point.
     */
    public final void set(Position2d p2d) {
        this.x = p2d.x;
        this.y = p2d.y;
    }

    public final void setX(float newX) {
        this.x = newX;
    }

    public final void setY(float newY) {
        this.y = newY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Position2d)) return false;
        Position2d p2d = (Position2d) other;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (!(java.lang.Float.compare(this.x,p2d.x) == 0)) return false;
        if (!(java.lang.Float.compare(this.y,p2d.y) == 0)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the current coordinates. A point moved by a setter while it is a key in
        // a hash-based collection is no longer found there.
        int result = java.lang.Float.floatToIntBits(this.x);
        result = 31 * result + java.lang.Float.floatToIntBits(this.y);
        return result;
    }

    @Override
    public String toString() {
        return "Position2d(x="+this.x+", y="+this.y+")";
    }
}
