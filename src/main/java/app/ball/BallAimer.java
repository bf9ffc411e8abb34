/*
 * Moves the screen's avatar preview by setting its base translation to a given 3D point.
 */
package app.ball;

import app.scene.AvatarPreview;
import app.core.MemoryGame3dScreen;
import com.badlogic.gdx.math.Vector3;
import kotlin.jvm.internal.Intrinsics;

public final class BallAimer {
    private final MemoryGame3dScreen game;

    public BallAimer(MemoryGame3dScreen game, BallController2 bp) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(bp, "bp");
        this.game = game;
    }

    /**
     * Builds a new vector on each call and fails through checkNotNull if the screen has no avatar
     * renderer yet, so call it only once that renderer exists.
     */
    public final void setTarget(float x, float y, float z) {
        AvatarPreview avatar = this.game.getAvatarRenderer();
        Intrinsics.checkNotNull(avatar);
        avatar.setBaseTranslation(new Vector3(x, y, z));
    }
}
