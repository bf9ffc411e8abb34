/*
 * Fixed three-component float vector, compared and hashed by value. GeometryKt uses it as a line
 * direction and a plane normal.
 */
package geometry;

public final class Vector3d {
    private final float x;
    private final float y;
    private final float z;
    
    /**
     * Parameters a, b and c become x, y and z. toString still labels them a, b and c.
     */
    public Vector3d(float a,float b,float c) {
        this.x = a;
        this.y = b;
        this.z = c;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vector3d)) return false;
        Vector3d vec3d = (Vector3d) other;

        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f. Vectors (0, 0, 0) and
        // (-0.0, 0, 0) are therefore unequal.
        if (!(java.lang.Float.compare(this.x,vec3d.x) == 0)) return false;
        if (!(java.lang.Float.compare(this.y,vec3d.y) == 0)) return false;
        if (!(java.lang.Float.compare(this.z,vec3d.z) == 0)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches the Float.compare rule in equals, so equal vectors give equal
        // hashes.
        int result = java.lang.Float.floatToIntBits(this.x);
        result = 31 * result + java.lang.Float.floatToIntBits(this.y);
        result = 31 * result + java.lang.Float.floatToIntBits(this.z);
        return result;
    }

    @Override
    public String toString() {
        return "Vector3d(a="+this.x+", b="+this.y+", c="+this.z+")";
    }
}
