/*
 * Computes an AI player's timing and aim points from the ball model and the screen layout.
 * applyBrakeDelay sets the player's speed from a free-fall time. The two steer methods write into
 * the shared target position, choosing its side and offset from zone tests on the layout's input.
 */
package app.bot;

import app.ball.BallView2;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import geometry.Position2d;

public final class AiBrakingController {

    private final MemoryGameScreen game;
    private final MatchState player;
    private final ScreenLayout track;
    private final BallView2 physics;

    public AiBrakingController(MemoryGameScreen game, MatchState player) {
        this.game = game;
        this.player = player;
        this.track = game.getViewportHelper();
        this.physics = game.getCharacterCatalog2();
    }

    public final void applyBrakeDelay() {
        float depth = physics.getModelDepth();
        float height = physics.getModelSpeed() - player.getHeightLimit();
        // Height 8 and mass 4 give sqrt(16 / 4) = 2. A height below zero gives NaN.
        float fallTime = (float) Math.sqrt(2 * height / physics.getModelMass());
        MatchState current = player;
        Object delay = current.getTouchDelays().get(player.getMarkerValue());
        // Depth 10, fall time 2 and a delay of 1.5 give a speed of 10.5. A missing delay entry
        // throws NullPointerException at floatValue.
        current.setSpeed(depth + fallTime - ((Number) delay).floatValue());
    }

    public final void steerTowardsEdge() {
        float quarter = player.getAiPlan().primary().value();
        player.getTargetPos().setX(track.getCenterX() + ((player.isMirrored() ? -1 : 1) * 3000.0f));
        // Y stays at the far limit unless the primary plan value is in the centre zone. In that
        // case it shifts 2000, negative when isRightSide is true.
        player.getTargetPos().setY(track.getInput().zoneAt(quarter) == track.getInput().centerZone() ? track.getFarLimit() + ((track.getInput().isRightSide(quarter) ? -1 : 1) * 2000.0f) : track.getFarLimit());
    }

    public final void steerTowardsApex() {
        float half = player.getAiPlan().secondary().value();
        // X is one of the two bounds, picked at random. Y then depends on the zone that the ball
        // model's Y falls in.
        player.getTargetPos().setX(GeometryKt.randomBoolean() ? track.getRightBound() : track.getLeftBound());
        float depth = physics.getModelY();
        Position2d targetPos = player.getTargetPos();
        int zoneAt = track.getInput().zoneAt(depth);
        int centerZone = track.getInput().centerZone();
        int sign = 1;
        float targetY;
        if (zoneAt == centerZone) {
            if (track.getInput().isAbove(half, depth)) {
                // With nextUnitFloat at 0.5 and the right side, this gives farLimit + 3000. The
                // inner zones would give farLimit + 2000, and an edge-biased outer zone farLimit +
                // 5250.
                targetY = track.getFarLimit() + ((2000.0f + (GeometryKt.nextUnitFloat() * 2000.0f)) * (track.getInput().isRightSide(half) ? 1 : -1));
            } else {
                targetY = track.getFarLimit() + ((GeometryKt.nextUnitFloat() * 2000.0f) * (track.getInput().isRightSide(half) ? 1 : -1));
            }
        } else if (zoneAt == track.getInput().innerLeftZone() || zoneAt == track.getInput().innerRightZone()) {
            targetY = track.getFarLimit() + ((1000.0f + (GeometryKt.nextUnitFloat() * 2000.0f)) * (!track.getInput().isRightSide(half) ? -1 : sign));
        } else if (zoneAt == track.getInput().outerLeftZone() || zoneAt == track.getInput().outerRightZone()) {
            if (track.getInput().isEdgeBias(half)) {
                targetY = track.getFarLimit() + ((4000.0f + (GeometryKt.nextUnitFloat() * 2500.0f)) * (track.getInput().isRightSide(half) ? 1 : -1));
            } else {
                targetY = track.getFarLimit() + ((GeometryKt.nextUnitFloat() * 2000.0f) * (track.getInput().isRightSide(half) ? 1 : -1));
            }
        } else {
            targetY = track.getFarLimit();
        }
        targetPos.setY(targetY);
        MatchState current = player;
        // The move code is copied from the marker value only after the target has been written.
        current.setMoveCode(current.getMarkerValue());
    }
}
