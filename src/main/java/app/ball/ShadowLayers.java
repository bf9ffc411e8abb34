/*
 * Builds a two-layer ball shadow: two AnimatedImage actors, keyed ball-shadow1 and ball-shadow2,
 * stacked in one group inside a table, each with its own tint and frame animation. The constructor
 * sets black and white tints and creates empty animation slots for the names stop, spin and
 * spinFast. loadFrames fills those slots from ShadowAnimations' per-layer frame lists, and
 * playAnimation then gives one named animation to both layers. resetColors replaces the tints with
 * a color set from the game's resources.
 */
package app.ball;

import app.anim.AnimatedImage;
import app.anim.ShadowAnimations;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import app.core.MemoryGameScreen;

public final class ShadowLayers {
    private final ShadowAnimations frameSource;
    /**
     * Index of the color set that resetColors reads; this class never changes it.
     */
    private int skinKey;
    private final ArrayMap<String, Color> circleColors;
    private final MemoryGameScreen game;
    private final float originX;
    private final float originY;
    /**
     * Maps each animation name to a map from layer name to animation; the inner maps start empty
     * and are filled by loadFrames.
     */
    private ArrayMap<String, ArrayMap<String, Animation<Drawable>>> multiLayerAnimation;
    private final ArrayMap<String, AnimatedImage> circleImages;
    private final Group layerGroup;
    private final Array<String> layerKeys;
    private final float shadowX;
    private final Table table;
    private final float shadowY;
    private final ArrayMap<String, Float> durationTable;
    private final Array<String> durationNames;
    private final Array<Float> durationList;


    public ShadowLayers(MemoryGameScreen game) {
        this.game = game;
        // A 24 by 24 area whose center, (12, 12), becomes the group's origin for rotation and
        // scaling.
        originX = 24.0F;
        originY = 24.0F;
        // Offsets that the owning view subtracts from the projected ball position to place the
        // shadow.
        shadowX = 12.0F;
        shadowY = 5.0F;
        table = new Table();
        layerGroup = new Group();
        circleColors = new ArrayMap<>(2);
        layerKeys = new Array<>(new String[]{"ball-shadow1", "ball-shadow2"});
        circleImages = new ArrayMap<>(2);
        Color[] colors = new Color[]{Color.BLACK, Color.WHITE};
        Array colorList = new Array<>(colors);
        int index = 0;
        // Pairs key i with color i, so ball-shadow1 starts black and ball-shadow2 starts white;
        // the bound of 1 matches the two keys.
        while (index <= 1) {
            ((ArrayMap) circleColors).put((Object) layerKeys.get(index), colorList.get(index));
            index++;
        }
        index = 0;
        Array.ArrayIterator<String> keys = layerKeys.iterator();

        while (keys.hasNext()) {
            String layer = keys.next();
            circleImages.put(layer, new AnimatedImage());
        }

        keys = layerKeys.iterator();

        while (keys.hasNext()) {
            String layer = keys.next();
            circleImages.get(layer).setColor(circleColors.get(layer));
        }

        keys = layerKeys.iterator();

        // Actors are added in key order, so ball-shadow2 draws over ball-shadow1.
        while (keys.hasNext()) {
            String layer = keys.next();
            layerGroup.addActor(circleImages.get(layer));
        }

        layerGroup.setOrigin(originX / (float) 2, originY / (float) 2);
        table.add(layerGroup);
        multiLayerAnimation = new ArrayMap<>(3);
        durationNames = new Array<>(new String[]{"stop", "spin", "spinFast"});
        Float[] durations = new Float[]{Float.valueOf(1.0F), Float.valueOf(0.2F), Float.valueOf(0.01F)};
        durationList = new Array<>(durations);
        durationTable = new ArrayMap<>(3);
        frameSource = new ShadowAnimations();
        Array.ArrayIterator<String> names = durationNames.iterator();

        while (names.hasNext()) {
            String aniName = names.next();
            multiLayerAnimation.put(aniName, new ArrayMap(2));
        }

        int count = durationNames.size;

        // index is reused here after being reset to 0. Names and durations are paired by position,
        // so each spin frame lasts 0.2 seconds.
        while (index < count) {
            durationTable.put(durationNames.get(index), durationList.get(index));
            ++index;
        }

    }

    private final Animation<Drawable> createAnimation(float frameDuration, Array<String> files) {
        // setSize comes first so that set can fill each slot by index; file names resolve to
        // drawables through the game's resources in list order.
        Array frames = new Array<>();
        frames.setSize(files.size);
        int frameIndex = 0;

        int count = files.size;
        while (frameIndex < count) {
            String file = files.get(frameIndex);
            frames.set(frameIndex, game.getResources().getDrawable(file));
            ++frameIndex;
        }

        return new Animation<>(frameDuration, frames);
    }

    public final Table getTable() {
        return table;
    }
    public final void updateLayerColors() {
        Array.ArrayIterator<String> keys = layerKeys.iterator();

        while (keys.hasNext()) {
            String layer = keys.next();
            circleImages.get(layer).setColor(circleColors.get(layer));
        }

    }

    public final void resetColors() {
        // Entries 0 and 1 of the chosen set become the tints of ball-shadow1 and ball-shadow2, so
        // the set needs at least two colors.
        Array colors = (Array) game.getResources().getColorSets().get(skinKey);
        int index = 0;

        while (index <= 1) {
            ((ArrayMap) circleColors).put((Object) layerKeys.get(index), colors.get(index));
            ++index;
        }

        this.updateLayerColors();
    }

    public final void setPosition(Float x, Float y) {
        // A null argument leaves that coordinate of the table unchanged.
        if (x != null) {
            table.setX(x.floatValue());
        }
        if (y != null) {
            table.setY(y.floatValue());
        }
    }

    public final void playAnimation(String name) {
        Array.ArrayIterator<String> keys = layerKeys.iterator();

        while (keys.hasNext()) {
            String layerName = keys.next();
            AnimatedImage image = circleImages.get(layerName);
            // The name must be stop, spin or spinFast: for any other name the outer lookup returns
            // null and the chained get throws a NullPointerException. Before loadFrames has run,
            // the inner lookup yields null.
            Animation<Drawable> animation = multiLayerAnimation.get(name).get(layerName);
            image.setAnimation(animation, 0.01F);
        }

    }

    public final float getShadowOffsetX() {
        return shadowX;
    }
    public final float getShadowOffsetY() {
        return shadowY;
    }

    public final void loadFrames() {
        // Reloads the frame lists on every call and rebuilds all six animations, replacing the
        // ones already stored.
        frameSource.loadAnimations();
        ArrayMap<String, Array<String>> framesPerLayer = frameSource.getAnimations();
        Array.ArrayIterator<String> names = durationNames.iterator();

        while (names.hasNext()) {
            String aniName = names.next();
            Array.ArrayIterator<String> keys = layerKeys.iterator();

            while (keys.hasNext()) {
                String layerName = keys.next();
                // Each layer uses the same frames for every name; only the frame duration differs,
                // at 1, 0.2 or 0.01 seconds.
                Array<String> oneLayerFrames = framesPerLayer.get(layerName);
                float duration = ((Number) durationTable.get(aniName)).floatValue();
                Animation<Drawable> animation = createAnimation(duration, oneLayerFrames);
                multiLayerAnimation.get(aniName).put(layerName, animation);
            }
        }

    }
}
