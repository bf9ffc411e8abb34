/*
 * Turns pointer input into a clamped cursor in map units and sorts map positions into depth bands
 * and left or right halves. Depth bands use fixed constants on a map 14000 units deep. Width,
 * centre and side bounds come from resize, which must run before cursor updates because setCursorX
 * clamps against mapWidth. Horizontal conversion uses scale and vertical uses half of it, and a
 * second group of getters returns the same fields under other names. saveOrRestoreCursor lets a
 * caller stash the cursor and later put it back.
 */
package app.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.Viewport;

public final class ScreenLayout {
    private final float scale;

    private final Gauge gauge;

    private final float halfFactor;
    private final float hexRatio;
    private final float rowHeight;

    private final float hexWidth;

    private final float topLimit;
    private final float lowLimit;

    private final float mapHeight;
    private final float upperLimit;
    private final float midUpperLimit;
    private final float midLimit;

    private final float lowerMidLimit;
    private final float lowerLimit;
    private final float bottomLimit;
    private final float farLimit;

    private final float hexHeight;

    private final ZoneClassifier input;

    private float screenWidth;
    private float screenHeight;
    private float worldWidth;
    private float worldHeight;
    private float mapWidth;
    private float centerX;
    private float leftBound;
    private float leftEdge;
    private float rightBound;
    private float rightEdge;
    private float cursorX;
    private float cursorY;
    private float scaleX;
    private float scaleY;
    private float savedCursorX;
    private float savedCursorY;
    private float halfHexHeight;

    public ScreenLayout(float scale) {
        this.scale = scale;
        this.gauge = new Gauge();
        this.halfFactor = 0.5F;
        // hexRatio is sqrt(3)/2, about 0.866. So hexWidth is about 0.866 × scale and rowHeight is
        // 0.5 × scale; with scale 50 they are about 43.3 and 25.
        this.hexRatio = (float)Math.sqrt((double)3.0F) / 2.0F;
        this.rowHeight = this.halfFactor * this.scale;
        this.hexWidth = this.scale * this.hexRatio;
        // Depth bands in map units: lower is 0 to 5000 (bottomLimit), mid is 5000 to 9000
        // (midLimit), and upper is 9000 to 14000 (mapHeight). The other limits are 1500, 2500,
        // 3000, 4000, 7000, 10000 and 11000.
        this.topLimit = (float)2500;
        this.lowLimit = (float)1500;
        this.mapHeight = (float)14000;
        this.upperLimit = (float)11000;
        this.midUpperLimit = (float)11000 - (float)1000;
        this.midLimit = (float)11000 - (float)2000;
        this.lowerMidLimit = (float)3000;
        this.lowerLimit = (float)3000 + (float)1000;
        this.bottomLimit = (float)2000 + (float)3000;
        this.farLimit = (float)3000 + (float)4000;
        // These hold only until resize, which sets leftEdge to leftBound + 1000 and rightEdge to
        // rightBound − 1000.
        this.leftEdge = 1000.0F;
        this.rightEdge = -1000.0F;
        this.halfHexHeight = (float)140;
        this.hexHeight = (float)280;
        // The classifier receives a reference to this layout while it is still being constructed.
        this.input = new ZoneClassifier(this);
        new CalibrationGuard(this.input);
        // Scale factors are identity until resize replaces them with world-per-pixel ratios.
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    public final float getHexWidth() {
        return this.hexWidth;
    }

    public final Gauge getGauge() {
        return this.gauge;
    }

    public final float getLowLimit() {
        return this.lowLimit;
    }

    public final float getTopLimit() {
        return this.topLimit;
    }

    public final float getHalfFactor() {
        return this.halfFactor;
    }

    public final boolean isCursorInLeftZone() {
        return this.isLeftSideOnMap() && this.isMidZone();
    }

    public final boolean isCursorInSideZone(float x, float y) {
        return this.isLeftOfCenter(x) && this.isMidPoint(y);
    }

    /**
     * A cursor at exactly centreX counts as left. The right-side test uses a strict >, so each
     * cursor on the map falls on exactly one side.
     */
    public final boolean isLeftSideOnMap() {
        return this.getCursorX() <= this.centerX && this.getCursorY() <= this.mapHeight;
    }

    public final boolean isLeftOfCenter(float x) {
        return x <= this.centerX;
    }

    public final void resize(Viewport vp) {
        this.screenWidth = vp.getScreenWidth();
        this.screenHeight = vp.getScreenHeight();
        this.worldWidth = vp.getWorldWidth();
        this.worldHeight = vp.getWorldHeight();
        // Example: worldWidth 800 and scale 50 give mapWidth 16000, centreX 8000, leftBound 0,
        // leftEdge 1000, rightBound 16000 and rightEdge 15000. The centre and bounds are stored by
        // the assignments inside the call arguments, since setCenterX, setLeftBoundX, setLeftOuter
        // and setRightOuter do nothing.
        this.mapWidth = this.worldWidth / this.scale * (float)1000;
        this.setCenterX(this.centerX = this.mapWidth / (float)2);
        this.setLeftBoundX(this.centerX);
        this.setLeftEdge(this.leftBound = this.centerX - (float)8000);
        this.setLeftOuter(this.leftBound);
        this.setRightEdge(this.rightBound = this.centerX + (float)8000);
        this.setRightOuter(this.rightBound);
        // Ratios of world units to screen pixels, so pointer pixels can be turned into world
        // units.
        this.scaleX = (float)this.worldWidth / (float)this.screenWidth;
        this.scaleY = (float)this.worldHeight / (float)this.screenHeight;
    }

    /**
     * Pixels become world units, then map units. x divides by scale. y is flipped from the
     * top-left pointer origin and divided by rowHeight, so one world unit of height is 2000 map
     * units. Example with scale 50, equal world and screen sizes, and a screen height of 600:
     * pointer (400, 100) gives x 8000 and y 500 / 25 × 1000 = 20000, clamped to 13500.
     */
    public final void updateCursorFromInput() {
        this.setCursorX(this.scaleX * (float)Gdx.input.getX() / (float)this.scale * (float)1000);
        this.setCursorY(this.scaleY * ((float)this.screenHeight - (float)Gdx.input.getY()) / (float)this.rowHeight * (float)1000);
    }

    public final boolean isRightZone() {
        return this.isRightSideOnMap() && this.isMidZone();
    }

    public final boolean isRightSideZone(float x, float y) {
        return this.isRightOfCenter(x) && this.isMidPoint(y);
    }

    public final boolean isRightSideOnMap() {
        return this.getCursorX() > this.centerX && this.getCursorY() <= this.mapHeight;
    }

    public final boolean isRightOfCenter(float x) {
        return x > this.centerX;
    }

    public final void setCenterX(float value) {
    }

    public final void setLeftBoundX(float value) {
    }

    /**
     * The edge sits 1000 units inward from the bound passed in. setRightEdge below moves the other
     * way.
     */
    public final void setLeftEdge(float value) {
        this.leftEdge = value + (float)1000;
    }

    public final void setLeftOuter(float value) {
    }

    public final void setRightEdge(float value) {
        this.rightEdge = value - (float)1000;
    }

    public final void setRightOuter(float value) {
    }

    /**
     * The value 9000 itself belongs to the mid zone, not the upper one.
     */
    public final boolean isUpperZone() {
        return this.getCursorY() > this.midLimit && this.getCursorY() <= this.mapHeight;
    }

    public final boolean isUpperZone(float y) {
        return y > this.midLimit && y <= this.mapHeight;
    }

    /**
     * Restoring goes through the clamping setters, so a point saved before a resize is clamped to
     * the new width.
     */
    public final void saveOrRestoreCursor(boolean save) {
        if (save) {
            this.savedCursorX = this.getCursorX();
            this.savedCursorY = this.getCursorY();
        } else {
            this.setCursorX(this.savedCursorX);
            this.setCursorY(this.savedCursorY);
        }

    }

    // Keeps the cursor at least 500 units inside the map width.
    private void setCursorX(float value) {
        // If resize has not run yet, mapWidth is 0. Values below 500 still become 500, but every
        // other value becomes −500.
        if (value < (float)500) {
            value = (float)500;
        } else if (value > this.mapWidth - (float)500) {
            value = this.mapWidth - (float)500;
        }

        this.cursorX = value;
    }

    // Keeps the cursor at least 500 units inside the map height.
    private void setCursorY(float value) {
        // Example: a raw y of 20000 becomes 13500 and a raw y of 100 becomes 500.
        if (value < (float)500) {
            value = (float)500;
        } else if (value > this.mapHeight - (float)500) {
            value = this.mapHeight - (float)500;
        }

        this.cursorY = value;
    }

    public final boolean isMidZone() {
        return this.getCursorY() > this.bottomLimit && this.getCursorY() <= this.midLimit;
    }

    public final float getCursorX() {
        return this.cursorX;
    }

    public final boolean isMidPoint(float y) {
        return y > this.bottomLimit && y <= this.midLimit;
    }

    public final float getCursorY() {
        return this.cursorY;
    }

    /**
     * The cursor never goes above 13500, so this is false only when the cursor sits on that clamp,
     * meaning the pointer is at or near the top of the screen.
     */
    public final boolean isNotAtTop() {
        return this.getCursorY() < this.mapHeight - 500.0F;
    }

    /**
     * The cursor's y is at least 500, so the > 0 test only matters for the overload that takes a
     * plain y.
     */
    public final boolean isLowerZone() {
        return this.getCursorY() > (float)0 && this.getCursorY() <= this.bottomLimit;
    }

    public final boolean isLowerZone(float y) {
        return y > (float)0 && y <= this.bottomLimit;
    }

    /**
     * Compares absolute horizontal distances from centreX, and equal distances return false.
     */
    public final boolean isFartherFromCenter(float cx, float oldX) {
        return Math.abs(this.centerX - cx) > Math.abs(this.centerX - oldX);
    }

    public final float getHexHeight() {
        return this.hexHeight;
    }

    public final float getHalfHexHeight() {
        return this.halfHexHeight;
    }

    public final ZoneClassifier getInput() {
        return this.input;
    }

    public final float getHexRatio() {
        return this.hexRatio;
    }

    public final float getFarLimit() {
        return this.farLimit;
    }

    public final float getLowerMidLimit() {
        return this.lowerMidLimit;
    }

    public final float getLowerLimit() {
        return this.lowerLimit;
    }

    public final float getBottomLimit() {
        return this.bottomLimit;
    }

    public final float getCenterX() {
        return this.centerX;
    }

    public final float getLeftBound() {
        return this.leftBound;
    }

    public final float getLeftEdge() {
        return this.leftEdge;
    }

    public final float getRightBound() {
        return this.rightBound;
    }

    public final float getRightEdge() {
        return this.rightEdge;
    }

    public final float getUpperLimit() {
        return this.upperLimit;
    }

    public final float getMidUpperLimit() {
        return this.midUpperLimit;
    }

    public final float getMidLimit() {
        return this.midLimit;
    }

    public final float getMapWidth() {
        return this.mapWidth;
    }

    public final float getMapHeight() {
        return this.mapHeight;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getRowHeight() {
        return this.rowHeight;
    }

    // ---- The same values under the names the ball, the AI, the players and the screens use ----

    /** The court (the map) from the left to the right bound and from lowerMid to upper. */
    public final float getMinX() {
        // The X range is the pair of bounds from resize, 8000 map units on either side of the
        // centre.
        return this.leftBound;
    }

    public final float getMaxX() {
        return this.rightBound;
    }

    public final float getMinY() {
        return this.lowerMidLimit;
    }

    public final float getMaxY() {
        return this.upperLimit;
    }

    /** The middle of the court depth, where the sides of the court split. */
    public final float getCenterY() {
        return this.farLimit;
    }

    /**
     * Returns the same farLimit, 7000, that getCenterY and getOriginY return.
     */
    public final float getNetLine() {
        return this.farLimit;
    }

    /** The 3D scene's origin sits at the centre of the court. */
    public final float getOriginX() {
        return this.centerX;
    }

    public final float getOriginY() {
        return this.farLimit;
    }

    /**
     * Returns lowerLimit (4000), not midLimit (9000).
     */
    public final float getMidLimit2() {
        return this.lowerLimit;
    }

    public final float getWidth() {
        return this.mapWidth;
    }

    public final float getLength() {
        return this.mapHeight;
    }

    /** The ground level: heights start one ball radius up. */
    public final float getOffset() {
        // Returns halfHexHeight, a fixed 140 map units.
        return this.halfHexHeight;
    }

    /**
     * Returns the same Gauge instance as getGauge.
     */
    public final Gauge getMetrics() {
        return this.gauge;
    }

    /** The net top, which a hit back has to clear. */
    public final float getTableHeight() {
        // Returns topLimit, 2500, which getBoundary also returns.
        return this.topLimit;
    }

    public final float getBoundary() {
        return this.topLimit;
    }

    /**
     * Returns lowLimit, 1500 map units.
     */
    public final float getMinHitHeight() {
        return this.lowLimit;
    }

    /** The net spans the court depth from lowerMid to upper. */
    public final float getHitZoneStartY() {
        return this.lowerMidLimit;
    }

    public final float getHitZoneEndY() {
        return this.upperLimit;
    }

    public final float getCursorXValue() {
        return this.getCursorX();
    }

    public final float getCursorYValue() {
        return this.getCursorY();
    }

    /**
     * Returns the cursor's right mid-zone test; isUpperLeftPoint below returns the left one.
     */
    public final boolean isUpperRightZone() {
        return this.isRightZone();
    }

    public final boolean isUpperPoint(float y) {
        return this.isUpperZone(y);
    }

    public final boolean isLowerPoint(float y) {
        return this.isLowerZone(y);
    }

    public final boolean isUpperLeftPoint() {
        return this.isCursorInLeftZone();
    }

    /** Depth units on screen per 1000 map units: half the scale, the sine of the 30° view. */
    public final float getYScale() {
        return this.rowHeight;
    }

    /** Height units on screen per 1000 map units: the cosine of the 30° view times the scale. */
    public final float getZScale() {
        return this.hexWidth;
    }

    public final float getCameraXFactor() {
        return this.halfFactor;
    }

    /**
     * getCameraYFactor and getAspectRatio both return sqrt(3)/2.
     */
    public final float getCameraYFactor() {
        return this.hexRatio;
    }

    public final float getAspectRatio() {
        return this.hexRatio;
    }

    public final float getUnitScale() {
        return this.scale;
    }

    /**
     * Returns the same rowHeight as getYScale: half the scale.
     */
    public final float getWorldScale() {
        return this.rowHeight;
    }
}
