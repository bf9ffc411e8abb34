/*
 * Places and colours one player's avatar in the 3D scene. render rescales the player's ball
 * position into scene units in a reused Position3d and picks a facing direction from the player's
 * state. It then hands both, as fresh Vector3 objects, to the screen's AvatarPreview with the
 * frame delta. loadColors fetches the skin, clothes and hair colour arrays from the game resources
 * and passes them, with the player and head customizer, to the same preview. Both public methods
 * pass the screen's avatar renderer to requireNonNull, so it must be set first.
 */
package app.bot;

import app.core.MemoryGame3dScreen;
import app.scene.AvatarPreview;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import geometry.Position2d;
import geometry.Position3d;
import java.util.Objects;

public final class CardRenderer {

    private final MemoryGame3dScreen game;
    private final HeadCustomizer characterCard;
    private final PlayerAi cardPlayer;
    /**
     * Scene position reused across frames and overwritten by every updatePosition call; it starts
     * at the origin.
     */
    private final Position3d position;

    public CardRenderer(MemoryGame3dScreen game, HeadCustomizer characterCard, PlayerAi cp) {
        this.game = game;
        this.characterCard = characterCard;
        this.cardPlayer = cp;
        this.position = new Position3d(0f, 0f, 0f);
    }

    /**
     * Scales by 1/1000. The first coordinate is the offset from the viewport centre. The ball's z
     * becomes the second coordinate. Its y, measured from the far limit and negated, becomes the
     * third. Example: x 1640 with centre 640 gives 1000 / 1000 = 1.0.
     */
    private final void updatePosition() {
        Position3d pos = cardPlayer.getBallPosition2();
        float dx = pos.getX() - game.getViewportHelper().getCenterX();
        float scale = 1000;
        float depth = pos.getZ() / scale;
        float height = -(pos.getY() - game.getViewportHelper().getFarLimit()) / scale;
        position.setPosition(dx / scale, depth, height);
    }

    /**
     * Copies the three floats into a new Vector3, so the preview never holds the reused position
     * object.
     */
    private final Vector3 currentPosition() {
        return new Vector3(position.getX(), position.getY(), position.getZ());
    }

    /**
     * At the net the player's target direction is used as is. A standing move defers to
     * computeStandingFacing. Any other move points from the player toward the HUD model position
     * on the flat plane (second component 0), normalised.
     */
    private final Vector3 computeFacing() {
        Vector3 vector;
        if (this.cardPlayer.isAtNet()) {
            vector = cardPlayer.getTargetDirection();
        } else if (cardPlayer.getCurrentMove() == cardPlayer.getActionIds().getStandingMove()) {
            vector = computeStandingFacing();
        } else {
            Position2d target = new Position2d(game.getHud().getModel().getPositionX(), game.getHud().getModel().getPositionY());
            vector = new Vector3(target.getX() - cardPlayer.getPlayerZ(), 0f, -(target.getY() - cardPlayer.getAiOffsetY()))
                    .nor();
        }
        return vector;
    }

    private final Vector3 computeStandingFacing() {
        Vector3 vector;
        // While jumping, the direction to the HUD target is also written back to the player with
        // setMoveVector.
        if (cardPlayer.isJumpFlag()) {
            Position2d target = new Position2d(game.getHud().getModel().getTargetX(), game.getHud().getModel().getTargetY());
            vector = new Vector3(target.getX() - cardPlayer.getPlayerZ(), 0f, -(target.getY() - cardPlayer.getAiOffsetY()));
            vector.nor();
            cardPlayer.setMoveVector(vector);
        } else {
            vector = this.cardPlayer.getMoveDirection();
        }
        return vector;
    }

    public final void loadColors() {
        Array<com.badlogic.gdx.graphics.Color> skinColors = (Array) game.getResources().getBases()
                .get(characterCard.getSkinColor());
        Array<com.badlogic.gdx.graphics.Color> clothesColors = (Array) game.getResources().getClothesColors()
                .get(characterCard.getSkinColor());
        Array<com.badlogic.gdx.graphics.Color> hairColors = (Array) game.getResources().getRamps()
                .get(characterCard.getHairColor());
        AvatarPreview avatar = game.getAvatarRenderer();
        Objects.requireNonNull(avatar);
        PlayerAi player = cardPlayer;
        HeadCustomizer customizer = characterCard;
        avatar.renderCard(player, customizer, skinColors, clothesColors, hairColors);
    }

    public final void render(float delta) {
        // Runs before currentPosition is read below; otherwise the avatar would be placed at the
        // previous frame's position.
        updatePosition();
        AvatarPreview avatar = game.getAvatarRenderer();
        Objects.requireNonNull(avatar);
        avatar.placeBodyPart(cardPlayer.getPlayerIndex(), computeFacing(), currentPosition(), delta);
    }
}
