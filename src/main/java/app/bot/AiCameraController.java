/*
 * Writes fixed aim points into the AI player's target position, measured from the layout's centre
 * X and its limits. The points are chosen by serve side, zone, and the mirror and flip flags. Each
 * method overwrites the same Position2d from getTargetPos, so the last call wins. refresh just
 * runs updateCamera again.
 */
package app.bot;

import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.Position2d;

public final class AiCameraController {

    private final MemoryGameScreen game;
    private final MatchState player;
    private final ScreenLayout track;

    public AiCameraController(MemoryGameScreen game, MatchState player) {
        this.game = game;
        this.player = player;
        this.track = game.getViewportHelper();
    }

    public final void updateCamera() {
        float x;
        float y;
        Position2d targetPos;
        int serveSide = player.getServeSide();
        // A serve side other than left or right returns with the target unchanged. So does any
        // zone outside the four tested.
        if (serveSide != player.getServeSides().left()) {
            if (serveSide != player.getServeSides().right()) {
                return;
            }
            int zone = player.getZone();
            if (zone != player.getZones().farthest() && zone != player.getZones().far()) {
                if (zone != player.getZones().near() && zone != player.getZones().nearest()) {
                    return;
                }
                // This local holds the centre X. The right side aims 4000 right of it: near zones
                // at 2000 above the lower-mid limit, far zones at 2000 below the upper limit.
                float rightBound = track.getCenterX();
                Position2d target = player.getTargetPos();
                x = rightBound + 4000.0f;
                y = track.getLowerMidLimit() + 2000.0f;
                targetPos = target;
            } else {
                float rightBound = track.getCenterX();
                Position2d target = player.getTargetPos();
                x = rightBound + 4000.0f;
                y = track.getUpperLimit() - 2000.0f;
                targetPos = target;
            }
        } else {
            int zone = player.getZone();
            if (zone != player.getZones().farthest() && zone != player.getZones().far()) {
                if (zone != player.getZones().near() && zone != player.getZones().nearest()) {
                    return;
                }
                float rightBound = track.getCenterX();
                Position2d target = player.getTargetPos();
                // The left side aims 4000 left of centre, with the near and far Y choices swapped.
                x = rightBound - 4000.0f;
                y = track.getUpperLimit() - 2000.0f;
                targetPos = target;
            } else {
                float rightBound = track.getCenterX();
                Position2d target = player.getTargetPos();
                x = rightBound - 4000.0f;
                y = track.getLowerMidLimit() + 2000.0f;
                targetPos = target;
            }
        }
        targetPos.setPosition(x, y);
    }

    public final void centerOnCar() {
        float rightBound = track.getCenterX();
        int sign = player.isMirrored() ? 1 : -1;
        // Subtracting the target X here and adding it back below cancels out. X nets to centre
        // minus 6000 when mirrored, plus 6000 otherwise; centre 5000, unmirrored, gives 11000.
        float x = rightBound - (sign * 6000.0f) - player.getTargetX();
        // Y nets to the far limit plus 2000 when flipped, minus 2000 otherwise.
        float y = track.getFarLimit() + ((player.isFlipped() ? 1 : -1) * 2000.0f) - player.getTargetY();
        player.getTargetPos().setPosition(player.getTargetX() + x, player.getTargetY() + y);
    }

    public final void adjustZoom() {
        Position2d target = player.getTargetPos();
        float modelV = player.getLockedX();
        float z;
        int zone = player.getZone();
        // The second coordinate drops 500 per zone: 2500 for farthest, 2000 far, 1500 near, and
        // 1000 for nearest or any other zone.
        if (zone == player.getZones().farthest()) {
            z = 2500;
        } else if (zone == player.getZones().far()) {
            z = 2000;
        } else if (zone == player.getZones().near()) {
            z = 1500;
        } else {
            z = 1000;
        }
        target.setPosition(modelV, z);
    }

    public final void lookAhead() {
        // Aims 2000 from centre, to the left when mirrored, at the locked Y.
        player.getTargetPos().setPosition(track.getCenterX() + ((player.isMirrored() ? -1 : 1) * 2000.0f), player.getLockedY());
    }

    public final void refresh() {
        updateCamera();
    }
}
