/*
 * Mutable 3D point of floats with copy helpers and value-based equality. GeometryKt reads it in
 * its distance and projection methods, and projectDotOntoPlane builds its result through the
 * setters.
 */
package geometry;

public final class Position3d {
    private float x;
    private float y;
    private float z;
    
    public Position3d(float x,float y,float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Position3d(Position3d p3d) {
        // Copies the three values, so the new point and p3d can change independently.
        this( p3d.x, p3d.y, p3d.z);
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getZ() {
        return this.z;
    }

    public final void setPosition(float newX,float newY,float newZ) {
        this.x = newX;
        this.y = newY;
        this.z = newZ;
    }

    /**
     * Overwrites all three coordinates in place. The object keeps its identity, so other holders
     * of this reference see the new values.
     */
    public final void copyFrom(Position3d p3d) {
        this.x = p3d.x;
        this.y = p3d.y;
        this.z = p3d.z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Position3d)) return false;
        Position3d p3d = (Position3d) other;

        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f.
        if (!(java.lang.Float.compare(this.x,p3d.x) == 0)) return false;
        if (!(java.lang.Float.compare(this.y,p3d.y) == 0)) return false;
        if (!(java.lang.Float.compare(this.z,p3d.z) == 0)) return false;

        return true;
    }

    public final void setX(float newX) {
        this.x = newX;
    }

    public final void setY(float newY) {
        this.y = newY;
    }

    public final void setZ(float newZ) {
        this.z = newZ;
    }

    @Override
    public int hashCode() {
        // The hash depends on the current x, y and z. A point stored in a hash-based collection
        // must not be moved by setX, setY, setZ, setPosition or copyFrom, or it can no longer be
        // found.
        int result = java.lang.Float.floatToIntBits(this.x);
        result = 31 * result + java.lang.Float.floatToIntBits(this.y);
        result = 31 * result + java.lang.Float.floatToIntBits(this.z);
        return result;
    }

    @Override
    public String toString() {
        return "Position3d(x="+this.x+", y="+this.y+", z="+this.z+")";
    }
}
