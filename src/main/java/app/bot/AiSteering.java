/*
 * Derives the player's speed timing and aim points from the HUD's ball sprite and the screen
 * layout. applyBrakeDelay turns a drop height into a speed value. The steer methods pick target X
 * and Y from random bounds and zone tests, then record the AI action code as the move code.
 */
package app.bot;

import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import geometry.Position2d;

public final class AiSteering {

    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    private final ScreenLayout track;
    private final BallSprite physics;

    public AiSteering(MemoryGame3dScreen game, PlayerAi player) {
        this.game = game;
        this.player = player;
        this.track = game.getViewportHelper();
        this.physics = game.getHud();
    }

    public final void applyBrakeDelay() {
        float ballZ = physics.getBallZ();
        // When the drop height is below the limit, height is negative and the square root below
        // yields NaN.
        float height = physics.getDropHeight() - player.getHeightLimit();
        // free-fall time: sqrt(2 * height / gravity)
        float fallTime = (float) Math.sqrt(2 * height / physics.getGravity());
        PlayerAi current = player;
        Object delay = current.getTouchDelays().get(player.getAiAction().getCode());
        // The touch delay is keyed by the AI action code. Ball Z 10, fall time 2 and a delay of
        // 1.5 give 10.5; a null entry throws NullPointerException.
        current.setSpeed(ballZ + fallTime - ((Number) delay).floatValue());
    }

   
    public final void steerTowardsEdge() {
        float quarter = player.getAiPlan().primary().value();
        player.getTargetPos().setX(track.getCenterX() + ((player.isMirrored() ? -1 : 1) * 3000.0f));
        // Y only leaves the far limit in the centre zone, moving 2000 toward the side opposite to
        // isRightSide.
        player.getTargetPos().setY(track.getInput().zoneAt(quarter) == track.getInput().centerZone() ? track.getFarLimit() + ((track.getInput().isRightSide(quarter) ? -1 : 1) * 2000.0f) : track.getFarLimit());
    }

    
    
    public final void steerTowardsApex() {
        float half = player.getAiPlan().secondary().value();
        // The random bound picks X. The ball's Y then selects the zone branch that sets target Y.
        player.getTargetPos().setX(GeometryKt.randomBoolean() ? track.getRightBound() : track.getLeftBound());
        float depth = physics.getBallY();
        Position2d targetPos = player.getTargetPos();
        int zoneAt = track.getInput().zoneAt(depth);
        int centerZone = track.getInput().centerZone();
        int sign = 1;
        float targetY;
        if (zoneAt == centerZone) {
            if (track.getInput().isAbove(half, depth)) {
                // If nextUnitFloat returns 0.5 on the right side, an above-centre ball gives
                // farLimit + 3000, an inner zone farLimit + 2000, and an edge-biased outer zone
                // farLimit + 5250.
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
        PlayerAi current = player;
        // The AI action code is recorded as the move code after the target is set.
        current.setMoveCode(current.getAiAction().getCode());
    }
}
