/*
 * Shows one character as a scene2d Table that wraps a Group holding one animated image per layer,
 * with all per-layer state read from the shared MatchState. rebuild turns frame-name lists into
 * Animations for each animation and layer and stores them in the MatchState. setItem then gives
 * each layer image its animation, so rebuild must run first. clear picks six layer colors from the
 * skin, face and hair palettes and applies them. refresh moves the table to a point derived from
 * the match state and sets its facing.
 */
package app.bot;

import app.anim.AnimatedImage;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import app.core.MemoryGameScreen;
import geometry.Position2d;
import geometry.Position3d;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CharacterView {
    private final Table root;
    private final MatchState cp;
    private final Position2d position;
    private final HeadBuilder characterCard;
    private final MemoryGameScreen game;
    private final Group layers;

    public CharacterView(final MemoryGameScreen game, final HeadBuilder characterCard, final MatchState cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(characterCard, "characterCard");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.characterCard = characterCard;
        this.cp = cp;

        this.root = new Table();
        this.layers = new Group();
        // Layers are added in getLayerIds order, so later ids draw on top of earlier ones.
        final Iterator<Integer> iterator = cp.getLayerIds().iterator();
        while (iterator.hasNext()) {
            final int next = iterator.next();
            layers.addActor(cp.getAnimatedLayers().get(next));
        }
        // Setting the origin makes the -1 horizontal scale in setFacing mirror the layers around
        // this point instead of around the corner.
        layers.setOrigin(getOriginX(), getOriginY());
        root.add(layers);
        // The table name is the score keeper's title for the player's slot. Any slot other than
        // the three constants gets the default title.
        final int slot = cp.getPlayerSlot();
        String name;
        if (slot == cp.getSlotConstants().getSlotOne()) {
            name = game.getScoreKeeper().getSlotOneTitle();
        } else if (slot == cp.getSlotConstants().getSlotTwo()) {
            name = game.getScoreKeeper().getSlotTwoTitle();
        } else if (slot == cp.getSlotConstants().getSlotThree()) {
            name = game.getScoreKeeper().getSlotThreeTitle();
        } else {
            name = game.getScoreKeeper().getDefaultTitle();
        }
        root.setName(name);
        position = new Position2d(0.0f, 0.0f, 3, null);
    }

    public final Table getTable() {
        return this.root;
    }

    private final void updatePosition() {
        final Position3d point = this.cp.getBallTargetY();
        // The point's x is scaled by cell size and divided by 1000, so an x of 5000 with a cell
        // size of 40 gives 200 minus the origin x. For y, the y and z values are weighted by the
        // viewport scales and then divided the same way.
        final float x = point.getX() * game.getCellSize() / 1000 - getOriginX();
        final float y = (point.getY() * game.getViewportHelper().getYScale() + point.getZ() * game.getViewportHelper().getZScale()) / 1000 - cp.getHalfWidth();
        this.position.setPosition(x, y);
    }

    /**
     * Looks up each frame name as a drawable and keeps the frames in the same order. Every frame
     * lasts animationTime.
     */
    private final Animation<Drawable> createAnimation(final float animationTime, final Array<String> frames) {
        final Array<Drawable> drawableFrames = new Array<Drawable>();
        drawableFrames.setSize(frames.size);
        for (int length = frames.size, i = 0; i < length; ++i) {
            final String key = frames.get(i);
            final Drawable value = game.getResources().getDrawable(key);
            drawableFrames.set(i, value);
        }
        return new Animation<Drawable>(animationTime, drawableFrames);
    }

    /**
     * Only the left and right action codes have an effect. Any other value returns without
     * changing the scale or the stored facing.
     */
    public final void setFacing(final int facing) {
        if (facing == this.cp.getActions().getLeft()) {
            this.layers.setScale(-1f, 1f);
            this.cp.setFacingCode(this.cp.getActions().getLeft());
        } else {
            if (facing != this.cp.getActions().getRight()) {
                return;
            }
            this.layers.setScale(1f, 1f);
            this.cp.setFacingCode(this.cp.getActions().getRight());
        }
    }

    public final void setItem(int aniType) {
        cp.setAnimationIndex(aniType);
        final Iterator<Integer> iterator = cp.getLayerIds().iterator();
        while (iterator.hasNext()) {
            final int next = iterator.next();
            final AnimatedImage image = this.cp.getAnimatedLayers().get(next);
            
            // rebuild must already have filled getLayers for aniType and every layer id.
            final Animation<Drawable> animation = (Animation<Drawable>)this.cp.getLayers().get(aniType).get(next);
            Intrinsics.checkNotNullExpressionValue(animation, "cp.multiLayerAnimation[name][layerName]");
            // The period is looked up for cp.getAniType() after setAnimationIndex has run.
            final Float time = this.cp.getAnimationPeriod().get(this.cp.getAniType());
            Intrinsics.checkNotNullExpressionValue(time, "cp.animationPeriod[cp.aniType]");
            image.setAnimation(animation, time);
        }
    }

    /**
     * Pushes each layer's stored color from getPlayerY onto its image. clear fills those colors
     * first.
     */
    public final void applyLayerColors() {
        final Iterator<Integer> iterator = cp.getLayerIds().iterator();
        while (iterator.hasNext()) {
            final int next = iterator.next();
            final AnimatedImage aniLayer = this.cp.getAnimatedLayers().get(next);
            Intrinsics.checkNotNullExpressionValue(aniLayer, "cp.animatedLayers[layer]");
            final Color color = cp.getPlayerY().get(next);
            aniLayer.setColor(color);
        }
    }

    public final float getOriginX() {
        return cp.getBallY();
    }

    public final float getOriginY() {
        return cp.getHalfWidth();
    }

    public final void clear() {
        // The face palette is looked up by skin color, like the skin palette.
        final Array<Color> ar0 = game.getResources().getSkinPalette().get(characterCard.getSkinColor());
        final Array<Color> ar1 = game.getResources().getFacePalette().get(characterCard.getSkinColor());
        final Array<Color> ar2 = game.getResources().getHairPalette().get(characterCard.getHairColor());
        // Six colors in a fixed order: skin 0 and 1, face 0 and 1, then hair 2 and 3. These
        // palette arrays need at least that many entries.
        final Array<Color> layerColorData = new Array<Color>(new Color[]{ar0.get(0), ar0.get(1), ar1.get(0), ar1.get(1), ar2.get(2), ar2.get(3)});
        int layerName = 0;
        final Array<Integer> layerIds = cp.getLayerIds();
        if (layerName <= 5) {
            while (true) {
                // The colors are assigned to the first six layer ids in order, so getLayerIds
                // needs at least six entries.
                cp.getPlayerY().put(layerIds.get(layerName), layerColorData.get(layerName));
                if (layerName == 5) break;
                ++layerName;
            }
        }
        applyLayerColors();
    }

    public final void refresh() {
        this.updatePosition();
        root.setX(position.getX());
        root.setY(position.getY());
        // Faces left when getAiBias is true and right otherwise.
        setFacing(cp.getAiBias() ? cp.getActions().getLeft() : cp.getActions().getRight());
    }

    public final void rebuild() {
        // The animation key is set from the hair style before the data is read, so the frame names
        // returned below depend on it.
        cp.getNetState().setAnimationKey(characterCard.getHairStyle());
        final  ArrayMap<Integer, ArrayMap<Integer, Array<String>>> data = cp.getNetState().getAnimationData();
        final Iterator<Integer> aniNames = cp.getAniNames().iterator();
        while (aniNames.hasNext()) {
            final int aniName = aniNames.next();
            final Object obj = data.get(aniName);
            Intrinsics.checkNotNullExpressionValue(obj, "data[aniName]");
            final ArrayMap<Integer, Array<String>> dd = (ArrayMap) obj;
            int layerName = 0;
            final Iterator<Integer> i = cp.getLayerIds().iterator();
            while (i.hasNext()) {
                layerName = i.next();
                final Array<String> frames = dd.get(layerName);
                final Float time = cp.getAnimationPeriod().get(aniName);
                Intrinsics.checkNotNullExpressionValue(time, "cp.animationPeriod[aniName]");
                final float animationTime = time;
                Intrinsics.checkNotNullExpressionValue(frames, "oneLayerFrames");
                final Animation<Drawable> animation = createAnimation(animationTime, frames);
                
                // The inner map for aniName must already exist in getLayers, because this puts
                // into it and does not create it.
                final ArrayMap<Integer, Animation<Drawable>> oneAniData = cp.getLayers().get(aniName);
                oneAniData.put(layerName, animation);
            }
        }
    }

}
