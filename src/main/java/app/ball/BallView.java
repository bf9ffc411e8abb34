/*
 * Builds a scene2d actor tree for the ball from the controller's image ids: a root Table holding
 * one Group that contains a top group and a bottom group of Images. The constructor only creates
 * empty containers, so buildImages must run before updateColors or getRoot yield anything to draw,
 * and running it again adds duplicate images. updateColors recolors every image from the color
 * table row chosen by the controller's color index.
 */
package app.ball;

import app.core.MemoryGameScreen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import kotlin.jvm.internal.Intrinsics;

public final class BallView {
    private final MemoryGameScreen game;
    private final BallController2 bp;
    private final Table root;
    private final Group group;
    private final Group topGroup;
    private final Group bottomGroup;
    private final Array<Image> topImages;
    private final Array<Image> bottomImages;
    private final Array<Image> allImages;

    public BallView(MemoryGameScreen game, BallController2 bp) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(bp, "bp");
        this.game = game;
        this.bp = bp;
        this.root = new Table();
        this.group = new Group();
        this.topGroup = new Group();
        this.bottomGroup = new Group();
        this.topImages = new Array<>(this.bp.getTopImageIds().length);
        this.bottomImages = new Array<>(this.bp.getBottomImageIds().length);
        // These are capacities only; the arrays stay empty until buildImages fills them, top
        // images first and then bottom.
        this.allImages = new Array<>(this.bp.getTopImageIds().length + this.bp.getBottomImageIds().length);
    }

    public final float getPivotX() {
        return this.bp.getOriginX();
    }

    public final float getPivotY() {
        return this.bp.getOriginY();
    }

    public final void buildImages() {
        int topCount = this.bp.getTopImageIds().length;
        for (int i = 0; i < topCount; ++i) {
            // Top images pivot on the controller's origin and take the rotation at the same index,
            // so getTopRotations must be at least as long as the top id array.
            Image ballImage = new Image(this.game.getResources().getDrawable(this.bp.getTopImageIds()[i]));
            // Red stays until updateColors replaces it.
            ballImage.setColor(Color.RED);
            ballImage.setOrigin(this.getPivotX(), this.getPivotY());
            ballImage.rotateBy(this.bp.getTopRotations()[i]);
            this.topImages.add(ballImage);
            this.allImages.add(ballImage);
            this.topGroup.addActor(ballImage);
        }

        int bottomCount = this.bp.getBottomImageIds().length;
        for (int i = 0; i < bottomCount; ++i) {
            // Bottom images keep their default origin and rotation.
            Image ballImage = new Image(this.game.getResources().getDrawable(this.bp.getBottomImageIds()[i]));
            ballImage.setColor(Color.RED);
            this.bottomImages.add(ballImage);
            this.allImages.add(ballImage);
            this.bottomGroup.addActor(ballImage);
        }

        // Giving the top group the same pivot lets one rotation of the group turn all top images
        // around a single point.
        this.topGroup.setOrigin(this.getPivotX(), this.getPivotY());
        this.group.addActor(this.topGroup);
        this.group.addActor(this.bottomGroup);
        this.root.add(this.group);
        // The root's actor name is copied from the score keeper's name.
        this.root.setName(this.game.getScoreKeeper().getName());
    }

    public final void updateColors() {
        // Color i goes to allImages[i]; e.g. 2 top and 1 bottom images use colors 0 and 1 for the
        // top and 2 for the bottom, so the row needs at least as many colors as there are images.
        Array<Color> colors = (Array)this.game.getResources().getColorTable().get(this.bp.getColorIndex());
        int i = 0;

        for (int count = this.allImages.size; i < count; ++i) {
            Image ballImage = this.allImages.get(i);
            Intrinsics.checkNotNullExpressionValue(ballImage, "ballImage[i]");
            ballImage.setColor(colors.get(i));
        }

    }

    /**
     * A null argument leaves that coordinate unchanged, so one axis can move on its own.
     */
    public final void setPosition(Float x, Float y) {
        if (x != null) {
            this.root.setX(x);
        }

        if (y != null) {
            this.root.setY(y);
        }

    }

    public final Group getTopGroup() {
        return this.topGroup;
    }

    public final Table getRoot() {
        return this.root;
    }
}
