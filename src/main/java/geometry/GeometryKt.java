/*
 * Float geometry helpers for distances, planes and projections, plus pseudo-random helpers on
 * Kotlin's Random.Default. projectDotOntoLine builds a plane through the point with the line's
 * direction as its normal, then projects the line's start onto that plane. The result is the point
 * on the line nearest the given point. randomSignedFloat builds on randomFoldedUnit, which picks
 * between nextUnitFloat and nextComplementFloat, and randomIntUpTo delegates to randomIntInRange.
 */
package geometry;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GeometryKt {
	public static final float absoluteDifference(float a, float b) {
        return Math.abs(b - a);
    }

    public static final float distance2d(Position2d p2d1,Position2d p2d2) {
        // Example: (0, 0) and (3, 4) give sqrt(9 + 16) = 5.
        return (float)Math.sqrt(
            (float)Math.pow((double)(p2d1.getX()-p2d2.getX()),(double)2) +
            (float)Math.pow((double)(p2d1.getY()-p2d2.getY()),(double)2)
        );
    }

    public static final float distance3d(Position3d p3d1, Position3d p3d2) {
        return (float)Math.sqrt(
            (float)Math.pow((double)(p3d1.getX()-p3d2.getX()),(double)2) +
            (float)Math.pow((double)(p3d1.getY()-p3d2.getY()),(double)2) +
            (float)Math.pow((double)(p3d1.getZ()-p3d2.getZ()),(double)2)
        );
    }

    /**
     * Plane through dot3d with vec3d as its normal, in the form a*x + b*y + c*z + d = 0.
     */
    public static final Plane3dNormalForm planeFromPointAndNormal(Position3d dot3d, Vector3d vec3d) {
        // Example: point (1, 2, 3) with normal (0, 0, 1) gives 0x + 0y + 1z - 3 = 0.
        return new Plane3dNormalForm(
            vec3d.getX(),
            vec3d.getY(),
            vec3d.getZ(),
            -(dot3d.getX()*vec3d.getX() + dot3d.getY()*vec3d.getY() + dot3d.getZ()*vec3d.getZ()
        ));
    }

    public static final Position3d projectDotOntoLine(Position3d dot3d, Line3d line3d) {
        // Example: a line from (0, 0, 0) to (1, 0, 0) and the point (5, 3, 0) give the plane x - 5
        // = 0. Projecting the start onto it yields (5, 0, 0). A zero-length line gives a zero
        // normal, so the start comes back unchanged.
        Plane3dNormalForm plane = planeFromPointAndNormal(dot3d,line3d.getVector());

        return projectDotOntoPlane(line3d.getStart(),plane);
    }

    /**
     * Function returns projection of dot3d onto plane3d.
     */
    public static final Position3d projectDotOntoPlane(Position3d dot3d, Plane3dNormalForm plane3d) {
        float distance;
        float k;
        float x;
        float y;
        float z;

        // The result is a new copy, so dot3d is never modified. Both early returns hand back this
        // unmoved copy.
        Position3d p3d = new Position3d(dot3d.getX(),dot3d.getY(),dot3d.getZ());

        if (vectorLength(plane3d.getNormal()) == 0f) {
            System.out.println("projection3dDotOnPlane ERROR. Bad Plane3d normal vector. dot3d will be returned.");
            return p3d;
        }

        // This is the plane equation at the point, negated. Dividing it by k = |n|² and
        // multiplying by the normal gives the step onto the plane. Example: plane z - 3 = 0 and
        // point (1, 1, 5) give distance -2 and k 1, so z = 5 - 2 = 3.
        distance = -(plane3d.getCoefficientA()*dot3d.getX() + plane3d.getCoefficientB()*dot3d.getY() + plane3d.getCoefficientC()*dot3d.getZ() + plane3d.getOffset());

        k = (float)Math.pow((double)(plane3d.getCoefficientA()),(double)2) + (float)Math.pow((double)(plane3d.getCoefficientB()),(double)2) + (float)Math.pow((double)(plane3d.getCoefficientC()),(double)2);
        // A point already on the plane has distance 0 and also lands here. It prints the message
        // and returns the copy, which is its own projection.
        if (!(k > 0) || distance == 0f) {
            System.out.println("projection3dDotOnPlane ERROR. Bad data of calculation. dot3d will be returned.");
            return p3d;
        }

        x = dot3d.getX() + plane3d.getCoefficientA()*distance/k; 
        y = dot3d.getY() + plane3d.getCoefficientB()*distance/k;
        z = dot3d.getZ() + plane3d.getCoefficientC()*distance/k;

        p3d.setX(x);
        p3d.setY(y);
        p3d.setZ(z);

        return p3d;

    }

    /**
    * Returns a pseudo-random float between 0 and 1.
    */
    public static final float randomFoldedUnit() {
        float rez;
        float limit = 0.5f;
        // One half of the draws comes from [0, 1) and the other from (0, 1], so together both 0
        // and 1 can occur.
        if (Random.Default.nextFloat() < limit) {
            rez  = nextUnitFloat();
        } else {
            rez = nextComplementFloat();
        }
        return rez; 
    }

    /**
     * 0f <= float < 1f
     */
    public static final float nextUnitFloat() {
    	return Random.Default.nextFloat();
	}

    /**
     * -1f <= float <= 1f
     */
    public static final float randomSignedFloat() {
        float rez = 0;
        // Maps [0, 1] linearly onto [-1, 1]: 0 gives -1, 0.5 gives 0 and 1 gives 1.
        rez = 2*randomFoldedUnit() - 1;
        return rez;
    }

    /**
     * 0f < float <= 1f
     */
    public static final float nextComplementFloat() {
        return 1 - Random.Default.nextFloat();
    }

    /**
     * @return false or true
     */
    public static final boolean randomBoolean() {
        return Random.Default.nextBoolean();
    }

    /**
     * @param maxInt exclusive upper bound
     * @return int 0 <= int < maxInt
     */
    public static final int randomIntUpTo(final int maxInt) {
        int rez;
        // until excludes maxInt. For maxInt 0 or below the range is empty, and Kotlin's
        // nextInt(range) then throws IllegalArgumentException.
        IntRange range = RangesKt.until(0,maxInt);
        rez = randomIntInRange(range);
        return rez;
    }

    /**
     * @param maxInt number of digits
     * @return string of maxInt pseudo-random decimal digits
     */
    public static final String randomDigits(final int maxInt) {
        String rez = "";
        String digits = "0123456789";
        int index;
        int count;
        // A count of 0 or less returns an empty string. Each character is drawn uniformly from the
        // ten digits.
        if (maxInt > 0) {
            for (int i=0; i < maxInt; i++) {
                count = 10; //number of distinct digits
                index = Random.Default.nextInt(count);
                rez += digits.charAt(index);
            }
        }
        return rez;
    }

    
    /**
     * @return int in range of range set at function call
     */
    public static final int randomIntInRange(final IntRange range) {
        int rez;
        // IntRange is closed, so both of its ends can be returned.
        rez = RandomKt.nextInt(Random.Default,range);
        return rez;
    }

    public static final Vector3d vectorBetween(Position3d p3dStart, Position3d p3dEnd) {
        return new Vector3d(
            p3dEnd.getX() - p3dStart.getX(),
            p3dEnd.getY() - p3dStart.getY(),
            p3dEnd.getZ() - p3dStart.getZ() 
        );
    }

    public static final float vectorLength(Vector3d vec3d){
        // Example: (2, 3, 6) gives sqrt(4 + 9 + 36) = 7.
        return (float)Math.sqrt(
            (float)Math.pow((double)(vec3d.getX()),(double)2) + 
            (float)Math.pow((double)(vec3d.getY()),(double)2) +
            (float)Math.pow((double)(vec3d.getZ()),(double)2)
        );
    }
}
