/*
 * Line between two 3D points, with its direction vector from start to end stored at construction.
 */
package geometry;

import java.util.Objects;

public final class Line3d {
    private final Position3d start;
    private final Position3d end;
    private final Vector3d vector;

    public Line3d(Position3d dotStart,Position3d dotEnd) {
        this.start = dotStart;
        this.end = dotEnd;
        // The vector is computed only here. Position3d has setters, so moving start or end
        // afterwards leaves this vector as it was.
        this.vector = GeometryKt.vectorBetween(dotStart,dotEnd);
    }

    public final Position3d getStart() {
        return this.start;
    }

    public final Vector3d getVector() {
        return this.vector;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof Line3d)) return false;
        Line3d line = (Line3d) other;

        // Equality and hashCode use only start and end; the vector is left out because it follows
        // from them.
        if (!Objects.equals(this.start,line.start)) return false;
        if (!Objects.equals(this.end,line.end)) return false;

        return true;
                
    }

    @Override
    public int hashCode() {
        int result = (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() { return "Line3d(dotStart="+this.start+", dotEnd="+this.end+")"; }
}
