/*
 * Plane a*x + b*y + c*z + d = 0 with fixed coefficients and a normal vector (a, b, c) built from
 * them once. Values are compared field by field, so planes that are multiples of each other are
 * not equal.
 */
package geometry;

/**
 * General (normal) plane equation
 */
public final class Plane3dNormalForm {
    private final float coefficientA;
    private final float coefficientB;
    private final float coefficientC;
    /**
     * The constant term d. For a plane through point p with normal n it is -(n·p).
     */
    private final float offset;
    private final Vector3d normal;

    public Plane3dNormalForm(float coefficientA,float coefficientB,float coefficientC,float offset) {
        this.coefficientA = coefficientA;
        this.coefficientB = coefficientB;
        this.coefficientC = coefficientC;
        this.offset = offset;

        // The normal carries the same values as a, b and c. A zero-length normal therefore also
        // means k is 0 in projectDotOntoPlane.
        this.normal = new Vector3d(coefficientA,coefficientB,coefficientC);

    }

    public final float getCoefficientA() {
        return this.coefficientA;
    }

    public final float getCoefficientB() {
        return this.coefficientB;
    }

    public final float getCoefficientC() {
        return this.coefficientC;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final Vector3d getNormal() {
        return this.normal;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Plane3dNormalForm)) return false;
        Plane3dNormalForm plane = (Plane3dNormalForm) other;

        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f. (1, 0, 0, -1) and (2,
        // 0, 0, -2) describe the same plane but are unequal.
        if (!(Float.compare(this.coefficientA,plane.coefficientA) == 0)) return false;
        if (!(Float.compare(this.coefficientB,plane.coefficientB) == 0)) return false;
        if (!(Float.compare(this.coefficientC,plane.coefficientC) == 0)) return false;
        if (!(Float.compare(this.offset,plane.offset) == 0)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches the Float.compare rule in equals, so equal planes hash alike.
        int result = Float.floatToIntBits(this.coefficientA);
        result = 31 * result + Float.floatToIntBits(this.coefficientB);
        result = 31 * result + Float.floatToIntBits(this.coefficientC);
        result = 31 * result + Float.floatToIntBits(this.offset);
        return result;
    }

    @Override
    public String toString() {
        return "Plane3dNormalForm(a="+this.coefficientA+", b="+this.coefficientB+", c="+this.coefficientC+", d="+this.offset+")";
    }
}
