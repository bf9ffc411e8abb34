/*
 * Advances the controller's stored angle by spin times dt and sets the avatar model's transform to
 * a pure rotation by that angle about the spin axis.
 */
package app.ball;

import app.scene.AvatarPreview;
import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.Intrinsics;

public final class SpinUpdater {
    private final MemoryGame3dScreen game;
    private final BallController2 bp;

    public SpinUpdater(MemoryGame3dScreen game, BallController2 bp) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(bp, "bp");
        this.game = game;
        this.bp = bp;
    }

    public final void update(float dt) {
        // Zero spin skips the whole update and leaves the transform untouched.
        if (this.bp.getSpin() != 0.0F) {
            BallController2 params = this.bp;
            params.setAngle(params.getAngle() + this.bp.getSpin() * dt);
            AvatarPreview avatar = this.game.getAvatarRenderer();
            Intrinsics.checkNotNull(avatar);
            // setToRotation replaces the entire matrix, so any earlier translation or scale in it
            // is lost; the angle is taken in degrees.
            avatar.getBaseScene().modelInstance.transform.setToRotation(this.bp.getSpinAxis(), this.bp.getAngle());
        }

    }
}
