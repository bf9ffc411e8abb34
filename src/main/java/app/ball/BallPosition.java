/*
 * Mutable 2D point with value equality and hashing on both coordinates.
 */
package app.ball;

public final class BallPosition {
    private float x;
    private float y;

    public BallPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Changing a position that is stored as a hash key changes its hash, so hash-based lookups
     * then miss it.
     */
    public final void setPosition(float newX, float newY) {
        this.x = newX;
        this.y = newY;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BallPosition) {
                BallPosition otherPosition = (BallPosition)other;
                // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
                // matches the floatToIntBits hash.
                if (Float.compare(this.x, otherPosition.x) == 0 && Float.compare(this.y, otherPosition.y) == 0) {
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
        // Bits of x times 31 plus bits of y; int overflow wraps without error.
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public String toString() {
        return "BallPosition(x=" + this.x + ", y=" + this.y + ")";
    }
}
