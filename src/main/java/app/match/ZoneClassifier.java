package app.match;

import geometry.Position2d;

/**
 * Translates raw court coordinates into discrete zone codes and reachability hints for the AI layer.
 */
public final class ZoneClassifier {

    /**
     * The codes are distinct. -1 marks a depth outside every band.
     */
    public ZoneClassifier(ScreenLayout layout) {
        viewportHelper = layout;
        courtEmpty = -1;
        courtFar = 4;
        courtFarBalance = 5;
        courtBalance = 6;
        courtAtak = 7;
        courtPriemBounds = 8;
    }

    private final ScreenLayout viewportHelper;

    private final int courtEmpty;

    private final int courtFar;

    private final int courtFarBalance;

    private final int courtBalance;

    private final int courtAtak;

    private final int courtPriemBounds;

    /** Code for the band between zero and the lower mid limit. */
    public int getCourtPriemBounds() {
        return courtPriemBounds;
    }

    /** Code indicating near court zone. */
    public int getCourtAtak() {
        return courtAtak;
    }

    /** Code indicating balanced court center zone. */
    public int getCourtBalance() {
        return courtBalance;
    }

    /** Code indicating balanced court zone on opponent side. */
    public int getCourtFarBalance() {
        return courtFarBalance;
    }

    /** Code indicating far court zone. */
    public int getCourtFar() {
        return courtFar;
    }

    /** Checks that the point lies inside the court on both axes. */
    public boolean clearPath(Position2d p2d) {
        // Exact complement of freeSpacePathBlocked. Inside means X in (left, right] and Y in
        // (lowerMid, upper].
        return !isX(p2d.getX()) && !isY(p2d.getY());
    }

    /** Checks that the Y-coordinate lies inside the playing band. */
    public boolean coordBottom(float y) {
        return !isY(y);
    }

    /** Inverse of isZ. */
    public boolean floor(float z) {
        return !isZ(z);
    }

    /** Checks whether the point lies outside the court on either axis. */
    public boolean freeSpacePathBlocked(Position2d p2d) {
        return this.isX(p2d.getX()) || this.isY(p2d.getY());
    }

    /** Tests whether the X-coordinate lies outside the court walls. */
    public boolean isX(float pekX) {
        // Half-open: a point exactly on the left bound is outside, while one exactly on the right
        // bound is inside.
        return pekX <= viewportHelper.getLeftBound()
                || pekX > viewportHelper.getRightBound();
    }

    /** Tests whether the Y-coordinate violates the playing band. */
    public boolean isY(float pekY) {
        return pekY <= viewportHelper.getLowerMidLimit()
                || pekY > viewportHelper.getUpperLimit();
    }

    /** Checks whether the value is above the centre X threshold. */
    public boolean isZ(float pekZ) {
        // A value exactly at centre X counts as not above.
        return pekZ > viewportHelper.getCenterX();
    }

    /** Determines if two coordinates share the same net side. */
    public boolean onSameSide(float ballY, float y) {
        // True when both values fall on the same side of the far limit. A value equal to the far
        // limit counts as the left side.
        return isRightSide(ballY) && isRightSide(y)
                ||
                !isRightSide(ballY) && !isRightSide(y);
    }

    /** Determines if the position belongs to the right-hand court half. */
    public boolean isRightSide(float poz) {
        return poz > viewportHelper.getFarLimit();
    }

    /** Derives the AI court-band code for the requested depth. */
    public int courtY(float y) {
        // Bands are half-open (low, high] and tested from nearest to farthest. With 0 < lowerMid <
        // bottom < mid < upper < mapHeight they tile (0, mapHeight]. For example, y equal to
        // lowerMid maps to courtPriemBounds, and y at or below 0 maps to courtEmpty.
        return isEdgeRange(y) ? courtPriemBounds :
                isNearRange(y) ? courtAtak
                        :
                        isMidRange(y) ? courtBalance
                                : isMidFarRange(y) ? courtFarBalance
                                : isFarRange(y) ? courtFar : courtEmpty;
    }

    /** Checks for the midfield court band. */
    private boolean isMidRange(float poz) {
        return poz > viewportHelper.getBottomLimit()
                && poz <= viewportHelper.getMidLimit();
    }

    /** Checks whether the position lies within the near-court range. */
    private boolean isNearRange(float poz) {
        return poz > viewportHelper.getLowerMidLimit()
                && poz <= viewportHelper.getBottomLimit();
    }

    /** Checks whether the position is within the close-game bounds. */
    private boolean isEdgeRange(float poz) {
        return poz > 0.0f && poz <= viewportHelper.getLowerMidLimit();
    }

    /** Checks for the high-band midfield zone. */
    private boolean isMidFarRange(float poz) {
        return poz > viewportHelper.getMidLimit()
                && poz <= viewportHelper.getUpperLimit();
    }

    /** Checks if the position is within the far-court range. */
    private boolean isFarRange(float poz) {
        return poz > viewportHelper.getUpperLimit()
                && poz <= viewportHelper.getMapHeight();
    }

    // ---- The same queries under the names the ball model, match controllers and AI use ----

    /** The middle band (bottom, mid] of the court depth. */
    public int centerZone() {
        return courtBalance;
    }

    public int zoneCenter() {
        return courtBalance;
    }

    /** The near in-court band (lowerMid, bottom]. */
    public int innerLeftZone() {
        return courtAtak;
    }

    public int zoneNear() {
        return courtAtak;
    }

    public int getZoneTwo() {
        return courtAtak;
    }

    public int getLowerLeftZone() {
        return courtAtak;
    }

    /** The far in-court band (mid, upper]. */
    public int innerRightZone() {
        return courtFarBalance;
    }

    public int zoneEdge() {
        return courtFarBalance;
    }

    public int getZoneThree() {
        return courtFarBalance;
    }

    public int getUpperLeftZone() {
        return courtFarBalance;
    }

    /** The band short of the court, (0, lowerMid]. */
    public int outerLeftZone() {
        return courtPriemBounds;
    }

    public int zoneOther() {
        return courtPriemBounds;
    }

    public int getZoneOne() {
        return courtPriemBounds;
    }

    public int getLowerRightZone() {
        return courtPriemBounds;
    }

    /** The band past the court, (upper, mapHeight]. */
    public int outerRightZone() {
        return courtFar;
    }

    public int zoneFar() {
        return courtFar;
    }

    public int getZoneFour() {
        return courtFar;
    }

    public int getUpperRightZone() {
        return courtFar;
    }

    public int zoneOf(float y) {
        return courtY(y);
    }

    public int getZone(float y) {
        return courtY(y);
    }

    public int zoneAt(float y) {
        return courtY(y);
    }

    /** The side code of a depth: the far side past the far limit, else the near side. */
    public int sideOf(float y) {
        return isRightSide(y) ? courtFar : courtPriemBounds;
    }

    public int lowerSide() {
        return courtPriemBounds;
    }

    public boolean contains(Position2d p2d) {
        return clearPath(p2d);
    }

    public boolean isPositionOnCourt(Position2d p2d) {
        return clearPath(p2d);
    }

    public boolean isCursorOnSide(Position2d p2d) {
        return clearPath(p2d);
    }

    /** At or left of the centre line (the net). */
    public boolean isLeftSide(float x) {
        return floor(x);
    }

    public boolean isWestZone(float x) {
        return floor(x);
    }

    public boolean isCursorInside(float x) {
        return floor(x);
    }

    /** Right of the centre line (the net). */
    public boolean isEastZone(float x) {
        return isZ(x);
    }

    public boolean isCursorInZone(float x) {
        return isZ(x);
    }

    public boolean isOutsideX(float x) {
        return isX(x);
    }

    public boolean isOutsideWidth(float x) {
        return isX(x);
    }

    public boolean isOutsideY(float y) {
        return isY(y);
    }

    public boolean isOutsideDepth(float y) {
        return isY(y);
    }

    public boolean isOutside(float y) {
        return isY(y);
    }

    public boolean isWithinDepth(float y) {
        return coordBottom(y);
    }

    public boolean isInVerticalRange(float y) {
        return coordBottom(y);
    }

    public boolean isInEdgeZone(float y) {
        return coordBottom(y);
    }

    public boolean isActiveCell(float y) {
        return coordBottom(y);
    }

    public boolean isEdgeBias(float y) {
        return coordBottom(y);
    }

    /** Past the far limit (the far half of the court depth). */
    public boolean isUpperSide(float y) {
        return isRightSide(y);
    }

    public boolean isOnSide(float y) {
        return isRightSide(y);
    }

    public boolean isPastMidline(float y) {
        return isRightSide(y);
    }

    public boolean containsPoint(float y) {
        return isRightSide(y);
    }

    public boolean isSameSide(float a, float b) {
        return onSameSide(a, b);
    }

    public boolean isInside(float a, float b) {
        return onSameSide(a, b);
    }

    public boolean isAbove(float a, float b) {
        return onSameSide(a, b);
    }
}
