/*
 * Computes camera-style aim points for the player and stores them in the player's target position.
 * The aim points depend on serve side, zone, mirror and flip state, and layout limits. Every
 * method overwrites that one Position2d, so the most recent call decides the target. refresh
 * forwards to updateCamera.
 */
package app.bot;

import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.Position2d;

public final class CameraController {

    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    private final ScreenLayout track;

    public CameraController(MemoryGame3dScreen game, PlayerAi player) {
        this.game = game;
        this.player = player;
        this.track = game.getViewportHelper();
    }

    public final void updateCamera() {
        float x;
        float y;
        Position2d targetPos;
        int serveSide = player.getServeSide();
        // Only the left and right serve sides move the target. Any other side, or a zone outside
        // farthest, far, near and nearest, returns early.
        if (serveSide != player.getServeSides().left()) {
            if (serveSide != player.getServeSides().right()) {
                return;
            }
            int zone = player.getZone();
            if (zone != player.getZones().farthest() && zone != player.getZones().far()) {
                if (zone != player.getZones().near() && zone != player.getZones().nearest()) {
                    return;
                }
                // Despite its name, this local is the centre X. The right side goes 4000 right;
                // near zones get lowerMid + 2000 and far zones upper - 2000.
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
                // The left side is the mirror image: 4000 left of centre, with the near and far Y
                // values exchanged.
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
        // The target X is subtracted here and added back below, so X is centre - 6000 when
        // mirrored and centre + 6000 otherwise; centre 5000 gives -1000 or 11000.
        float x = rightBound - (sign * 6000.0f) - player.getTargetX();
        // Y becomes the far limit + 2000 when flipped and the far limit - 2000 otherwise.
        float y = track.getFarLimit() + ((player.isFlipped() ? 1 : -1) * 2000.0f) - player.getTargetY();
        player.getTargetPos().setPosition(player.getTargetX() + x, player.getTargetY() + y);
    }

    public final void adjustZoom() {
        Position2d target = player.getTargetPos();
        float modelV = player.getLockedX();
        float z;
        int zone = player.getZone();
        // Zone to value: farthest 2500, far 2000, near 1500, anything else 1000. The locked X is
        // kept as the first coordinate.
        if (zone == player.getZones().farthest()) {
            z = 2500.0f;
        } else if (zone == player.getZones().far()) {
            z = 2000.0f;
        } else if (zone == player.getZones().near()) {
            z = 1500.0f;
        } else {
            z = 1000.0f;
        }
        target.setPosition(modelV, z);
    }

    public final void lookAhead() {
        // Looks 2000 off centre, left when mirrored, at the locked Y.
        player.getTargetPos().setPosition(track.getCenterX() + ((player.isMirrored() ? -1 : 1) * 2000.0f), player.getLockedY());
    }

    public final void refresh() {
        updateCamera();
    }
}
