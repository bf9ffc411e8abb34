/*
 * Builds, for one avatar, the image names for every animation frame on each of six drawing layers,
 * and groups them by animation id and then by layer id. setAnimationKey takes a hair-style string,
 * derives "female" or "male" from it, and rebuilds all 28 per-animation maps. Every builder
 * crosses the same six layer parts with a pair of parallel frame arrays, so within one animation
 * every layer has the same number of frames. getAnimationData then puts those maps under the ids
 * from MatchState.AnimationIds. Call setAnimationKey before getAnimationData to get non-empty
 * lists, and fetch getAnimationData again after each later setAnimationKey.
 */
package app.anim;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

import app.bot.MatchState;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two id sources are fixed for the life of an instance. Only the 28 sprite-map fields change,
 * and only setAnimationKey changes them, by assigning whole new maps.
 */
public final class AvatarSprites {
    /**
     * Supplies the outer keys used by getAnimationData. It is queried on every getAnimationData
     * call, so the ids are whatever it returns at that moment.
     */
    private final MatchState.AnimationIds actions;
    /**
     * Supplies the six layer ids. They are read only once, in the constructor, into poseKeys, so
     * later results from this object are never used as keys.
     */
    private final MatchState.LayerIds poses;

    /**
     * Each of the 28 fields below maps a layer id to that layer's ordered frame names for one
     * animation. This class never edits a map after building it; it only swaps in a new map.
     */
    private ArrayMap<Integer, Array<String>> blockAtakSprites;
    private ArrayMap<Integer, Array<String>> atakR4Sprites;
    private ArrayMap<Integer, Array<String>> atakSprites;
    private ArrayMap<Integer, Array<String>> atakR7Sprites;
    private ArrayMap<Integer, Array<String>> atakBlockSprites;
    private ArrayMap<Integer, Array<String>> blockSpritesAll;
    private ArrayMap<Integer, Array<String>> blockSpritesOnly;
    private ArrayMap<Integer, Array<String>> blockSprites;
    private ArrayMap<Integer, Array<String>> blockSpritesSingle;
    private ArrayMap<Integer, Array<String>> blockSpritesPair;
    private ArrayMap<Integer, Array<String>> fishDSprites;
    private ArrayMap<Integer, Array<String>> fishRSprites;
    private ArrayMap<Integer, Array<String>> fishUSprites;
    private ArrayMap<Integer, Array<String>> fishAltDSprites;
    private ArrayMap<Integer, Array<String>> fishAltRSprites;
    private ArrayMap<Integer, Array<String>> fishAltUSprites;
    private ArrayMap<Integer, Array<String>> moveDSprites;
    private ArrayMap<Integer, Array<String>> moveRSprites;
    private ArrayMap<Integer, Array<String>> moveUSprites;
    private ArrayMap<Integer, Array<String>> blockPasSprites;
    private ArrayMap<Integer, Array<String>> priemSprites;
    private ArrayMap<Integer, Array<String>> serveHighSprites;
    private ArrayMap<Integer, Array<String>> serveStaySprites;
    private ArrayMap<Integer, Array<String>> staySprites;
    private ArrayMap<Integer, Array<String>> mixedSprites;
    private ArrayMap<Integer, Array<String>> serveStayMixedSprites;
    private ArrayMap<Integer, Array<String>> serveHighFishSprites;
    private ArrayMap<Integer, Array<String>> serveHighFishMixedSprites;
    /**
     * Index i here picks both the layer key and parts[i] in every builder. The two orders must
     * stay in step, or a layer id would receive another layer's image names.
     */
    private final Array<Integer> poseKeys;

    /**
     * Both arguments are rejected if null, before any field is set. After construction all sprite
     * maps are empty until setAnimationKey runs.
     */
    public AvatarSprites(MatchState.AnimationIds an, MatchState.LayerIds alnl) {
        super();
        Intrinsics.checkNotNullParameter(an, "an");
        Intrinsics.checkNotNullParameter(alnl, "alnl");
        this.actions = an;
        this.poses = alnl;
        // Every sprite map starts empty (not null), so getAnimationData works before setAnimationKey
        // and returns 28 entries with empty inner maps. The capacity of 6 matches the six layer
        // keys.
        this.blockAtakSprites = new ArrayMap(6);
        this.atakR4Sprites = new ArrayMap(6);
        this.atakSprites = new ArrayMap(6);
        this.atakR7Sprites = new ArrayMap(6);
        this.atakBlockSprites = new ArrayMap(6);
        this.blockSpritesAll = new ArrayMap(6);
        this.blockSpritesOnly = new ArrayMap(6);
        this.blockSprites = new ArrayMap(6);
        this.blockSpritesSingle = new ArrayMap(6);
        this.blockSpritesPair = new ArrayMap(6);
        this.fishDSprites = new ArrayMap(6);
        this.fishRSprites = new ArrayMap(6);
        this.fishUSprites = new ArrayMap(6);
        this.fishAltDSprites = new ArrayMap(6);
        this.fishAltRSprites = new ArrayMap(6);
        this.fishAltUSprites = new ArrayMap(6);
        this.moveDSprites = new ArrayMap(6);
        this.moveRSprites = new ArrayMap(6);
        this.moveUSprites = new ArrayMap(6);
        this.blockPasSprites = new ArrayMap(6);
        this.priemSprites = new ArrayMap(6);
        this.serveHighSprites = new ArrayMap(6);
        this.serveStaySprites = new ArrayMap(6);
        this.staySprites = new ArrayMap(6);
        this.mixedSprites = new ArrayMap(6);
        this.serveStayMixedSprites = new ArrayMap(6);
        this.serveHighFishSprites = new ArrayMap(6);
        this.serveHighFishMixedSprites = new ArrayMap(6);
        // Layer keys in the same order as the sprite parts built in each builder below.
        this.poseKeys = new Array(new Integer[]{this.poses.getSkinBack(), this.poses.getSkinFront(), this.poses.getClothesBack(), this.poses.getClothesFront(), this.poses.getHairBack(), this.poses.getHairFront()});
    }

    /**
     * Gives each layer four copies of the same frame, "blok-<part>-R-5". For a style "h-male-1",
     * the skin-back list is "blok-skin-male-back-R-5" four times.
     */
    private final ArrayMap<Integer, Array<String>> buildBlockSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        // The six parts follow poseKeys order. Skin and clothes use only the derived gender, while
        // both hair parts embed the full style string, e.g. "h-female-1-front".
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        // files and ext are read pairwise by frame index. The frame count comes from files.size,
        // so ext must have at least as many entries, or get throws partway through the build.
        Array files = new Array(new String[]{"blok-", "blok-", "blok-", "blok-"});
        Array ext = new Array(new String[]{"-R-5", "-R-5", "-R-5", "-R-5"});
        // Byte counters are enough because the longest frame array in this class has 30 entries; a
        // byte cannot count past 127, so no frame array may reach 128 entries.
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                // Name = prefix + layer part + suffix. With a male style, frame 0 of layer 2 is
                // "blok-" + "clothes-male-back" + "-R-5" = "blok-clothes-male-back-R-5".
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            // A fresh list is created per layer, so no two layers share a list. If two layer ids
            // were equal, the later layer's list would replace the earlier one.
            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * One frame per layer, "blok-<part>-R-4". The result has the same names as
     * buildBlockSpritesOnly, but the two are separate objects.
     */
    private final ArrayMap<Integer, Array<String>> buildBlockSpritesSingle(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-"});
        Array ext = new Array(new String[]{"-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * One frame per layer, "blok-<part>-R-4", the same names that buildBlockSpritesSingle
     * produces.
     */
    private final ArrayMap<Integer, Array<String>> buildBlockSpritesOnly(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-"});
        Array ext = new Array(new String[]{"-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Two frames per layer, suffix R-1 then R-3, skipping R-2. For hair-back with style "h-male-1"
     * this gives "blok-h-male-1-back-R-1", then "blok-h-male-1-back-R-3".
     */
    private final ArrayMap<Integer, Array<String>> buildBlockSpritesPair(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-", "blok-"});
        Array ext = new Array(new String[]{"-R-1", "-R-3"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Four frames per layer, R-1 through R-4, in ascending order with no repeats.
     */
    private final ArrayMap<Integer, Array<String>> buildBlockSpritesAll(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-", "blok-", "blok-", "blok-"});
        Array ext = new Array(new String[]{"-R-1", "-R-2", "-R-3", "-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Thirty frames per layer in three runs: three "serve-high-…-R-2", then twenty-four
     * "fish-…-R-5", then three "serve-high-…-R-2" again. Counts of each prefix and suffix must
     * stay matched index by index.
     */
    private final ArrayMap<Integer, Array<String>> buildServeHighFishSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"serve-high-", "serve-high-", "serve-high-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "serve-high-", "serve-high-", "serve-high-"});
        Array ext = new Array(new String[]{"-R-2", "-R-2", "-R-2", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-5", "-R-2", "-R-2", "-R-2"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * The same thirty prefixes as buildServeHighFishSprites, but the fish run changes suffix in
     * groups of three. The fish suffixes run R-1 ×3, R-2 ×3, R-4 ×9, R-3 ×3, R-4 ×3, R-5 ×3, with
     * serve-high R-2 ×3 at each end.
     */
    private final ArrayMap<Integer, Array<String>> buildServeHighFishMixedSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"serve-high-", "serve-high-", "serve-high-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "serve-high-", "serve-high-", "serve-high-"});
        Array ext = new Array(new String[]{"-R-2", "-R-2", "-R-2", "-R-1", "-R-1", "-R-1", "-R-2", "-R-2", "-R-2", "-R-4", "-R-4", "-R-4", "-R-4", "-R-4", "-R-4", "-R-4", "-R-4", "-R-4", "-R-3", "-R-3", "-R-3", "-R-4", "-R-4", "-R-4", "-R-5", "-R-5", "-R-5", "-R-2", "-R-2", "-R-2"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * s is inserted into every suffix. setAnimationKey passes "D", "R" or "U", so with "D" the
     * first frame is "fish-<part>-D-1".
     */
    private final ArrayMap<Integer, Array<String>> buildFishSprites(String headHairStyle, String s) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-", "fish-"});
        // Ten frames: 1, 2, then 3 repeated five times, then 4, 5, 6. Image 3 therefore fills five
        // of the ten slots.
        Array ext = new Array(new String[]{"-" + s + "-1", "-" + s + "-2", "-" + s + "-3", "-" + s + "-3", "-" + s + "-3", "-" + s + "-3", "-" + s + "-3", "-" + s + "-4", "-" + s + "-5", "-" + s + "-6"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Eight frames that go 0, L1, L2, L1, back to 0, then R1, R2, R1. With s = "R", frame 1 for
     * skin-front is "move-skin-<gender>-front-R-L1".
     */
    private final ArrayMap<Integer, Array<String>> buildMoveSprites(String headHairStyle, String s) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"move-", "move-", "move-", "move-", "move-", "move-", "move-", "move-"});
        // The list ends on R1, one step before frame 0. Played in a loop, the last frame leads
        // back into the first.
        Array ext = new Array(new String[]{"-" + s + "-0", "-" + s + "-L1", "-" + s + "-L2", "-" + s + "-L1", "-" + s + "-0", "-" + s + "-R1", "-" + s + "-R2", "-" + s + "-R1"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Eight frames mixing two prefixes: blok R-3, pas R-5, blok R-4 five times, and pas R-5 again
     * last.
     */
    private final ArrayMap<Integer, Array<String>> buildBlockPasSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-", "pas-", "blok-", "blok-", "blok-", "blok-", "blok-", "pas-"});
        Array ext = new Array(new String[]{"-R-3", "-R-5", "-R-4", "-R-4", "-R-4", "-R-4", "-R-4", "-R-5"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Six frames: priem R-1 once, then R-2 five times.
     */
    private final ArrayMap<Integer, Array<String>> buildPriemSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"priem-", "priem-", "priem-", "priem-", "priem-", "priem-"});
        Array ext = new Array(new String[]{"-R-1", "-R-2", "-R-2", "-R-2", "-R-2", "-R-2"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Eight frames: R-1, R-2, then R-3 six times, so the sequence settles on R-3.
     */
    private final ArrayMap<Integer, Array<String>> buildServeHighSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"serve-high-", "serve-high-", "serve-high-", "serve-high-", "serve-high-", "serve-high-", "serve-high-", "serve-high-"});
        Array ext = new Array(new String[]{"-R-1", "-R-2", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Four frames: atak R-5, then R-6 three times.
     */
    private final ArrayMap<Integer, Array<String>> buildAtakSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"atak-", "atak-", "atak-", "atak-"});
        Array ext = new Array(new String[]{"-R-5", "-R-6", "-R-6", "-R-6"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * A single frame per layer, "atak-<part>-R-7". buildAtakBlockSprites also opens with this
     * frame.
     */
    private final ArrayMap<Integer, Array<String>> buildAtakSpritesR7(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"atak-"});
        Array ext = new Array(new String[]{"-R-7"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * A single frame per layer, "atak-<part>-R-4". buildBlockAtakSprites also ends with this
     * frame.
     */
    private final ArrayMap<Integer, Array<String>> buildAtakSpritesR4(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"atak-"});
        Array ext = new Array(new String[]{"-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Three frames, from attack to block: atak R-7, then blok R-3, then blok R-1, with the block
     * suffixes counting down.
     */
    private final ArrayMap<Integer, Array<String>> buildAtakBlockSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"atak-", "blok-", "blok-"});
        Array ext = new Array(new String[]{"-R-7", "-R-3", "-R-1"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Four frames, from block to attack: blok R-1, R-2, R-3, then atak R-4, each suffix one higher
     * than the last.
     */
    private final ArrayMap<Integer, Array<String>> buildBlockAtakSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-", "blok-", "blok-", "atak-"});
        Array ext = new Array(new String[]{"-R-1", "-R-2", "-R-3", "-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Eight frames: R-1, R-2, R-3 twice, then R-4 four times.
     */
    private final ArrayMap<Integer, Array<String>> buildServeStaySprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-"});
        Array ext = new Array(new String[]{"-R-1", "-R-2", "-R-3", "-R-3", "-R-4", "-R-4", "-R-4", "-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * One frame per layer, "stay-<part>-R-0". This is the only builder here that uses suffix 0
     * with the R letter.
     */
    private final ArrayMap<Integer, Array<String>> buildStaySprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"stay-"});
        Array ext = new Array(new String[]{"-R-0"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Five frames per layer: 1, 2, 4, 5, 6. This matches buildFishSprites without any of the
     * frame-3 entries, so each list is half as long.
     */
    private final ArrayMap<Integer, Array<String>> buildFishSpritesAlt(String headHairStyle, String s) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"fish-", "fish-", "fish-", "fish-", "fish-"});
        Array ext = new Array(new String[]{"-" + s + "-1", "-" + s + "-2", "-" + s + "-4", "-" + s + "-5", "-" + s + "-6"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Thirty frames in ten groups of three that alternate prefixes: blok R-3 / pas R-5 three
     * times, then serve-stay R-3, serve-stay R-4, pas R-5, serve-stay R-4.
     */
    private final ArrayMap<Integer, Array<String>> buildMixedSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"blok-", "blok-", "blok-", "pas-", "pas-", "pas-", "blok-", "blok-", "blok-", "pas-", "pas-", "pas-", "blok-", "blok-", "blok-", "pas-", "pas-", "pas-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-stay-", "pas-", "pas-", "pas-", "serve-stay-", "serve-stay-", "serve-stay-"});
        Array ext = new Array(new String[]{"-R-3", "-R-3", "-R-3", "-R-5", "-R-5", "-R-5", "-R-3", "-R-3", "-R-3", "-R-5", "-R-5", "-R-5", "-R-3", "-R-3", "-R-3", "-R-5", "-R-5", "-R-5", "-R-3", "-R-3", "-R-3", "-R-4", "-R-4", "-R-4", "-R-5", "-R-5", "-R-5", "-R-4", "-R-4", "-R-4"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * Thirty frames in ten groups of three, all with suffix R-3. Only the prefix changes:
     * serve-stay and blok alternate three times, then serve-stay and serve-high alternate twice.
     */
    private final ArrayMap<Integer, Array<String>> buildServeStayMixedSprites(String headHairStyle) {
        String gender = this.genderOf(headHairStyle);
        ArrayMap _out = new ArrayMap();
        Array parts = new Array(new String[]{"skin-" + gender + "-back", "skin-" + gender + "-front", "clothes-" + gender + "-back", "clothes-" + gender + "-front", headHairStyle + "-back", headHairStyle + "-front"});
        Array files = new Array(new String[]{"serve-stay-", "serve-stay-", "serve-stay-", "blok-", "blok-", "blok-", "serve-stay-", "serve-stay-", "serve-stay-", "blok-", "blok-", "blok-", "serve-stay-", "serve-stay-", "serve-stay-", "blok-", "blok-", "blok-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-high-", "serve-high-", "serve-high-", "serve-stay-", "serve-stay-", "serve-stay-", "serve-high-", "serve-high-", "serve-high-"});
        Array ext = new Array(new String[]{"-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3", "-R-3"});
        byte poseIndex = 0;
        int poseCount = this.poseKeys.size;

        while(poseIndex < poseCount) {
            Array _list = new Array();
            byte frameIndex = 0;
            int frameCount = files.size;

            while(frameIndex < frameCount) {
                _list.add((String)files.get(frameIndex) + (String)parts.get(poseIndex) + (String)ext.get(frameIndex));
                ++frameIndex;
            }

            _out.put(this.poseKeys.get(poseIndex), _list);
            ++poseIndex;
        }

        return _out;
    }

    /**
     * The test is case-sensitive and needs hyphens on both sides. "h-female-1" gives "female";
     * "Female-1", "h-Female-1" and an empty string all give "male".
     */
    private final String genderOf(String headHairStyle) {
        return StringsKt.contains(headHairStyle, "-female-", false) ? "female" : "male";
    }

    /**
     * Builds a new outer map on every call, holding references to the inner maps current at that
     * moment. If two action ids are equal, the later put overwrites the earlier one, so only the
     * last sprite set for that id survives. Before any setAnimationKey call, every entry is an empty
     * map.
     */
    public final ArrayMap<Integer, ArrayMap<Integer, Array<String>>> getAnimationData() {
        // The capacity of 28 fits exactly one put per sprite field below, so the map need not grow
        // unless the id count changes.
        ArrayMap _out = new ArrayMap(28);
        // Insertion order is kept. It only matters when two getters return the same id, because
        // then the last put below decides which sprite set remains.
        _out.put(this.actions.getBlockAtak(), this.blockAtakSprites);
        _out.put(this.actions.getAtakR4(), this.atakR4Sprites);
        _out.put(this.actions.getAtak(), this.atakSprites);
        _out.put(this.actions.getAtakR7(), this.atakR7Sprites);
        _out.put(this.actions.getAtakBlock(), this.atakBlockSprites);
        _out.put(this.actions.getBlockAll(), this.blockSpritesAll);
        _out.put(this.actions.getBlockOnly(), this.blockSpritesOnly);
        _out.put(this.actions.getBlock(), this.blockSprites);
        _out.put(this.actions.getBlockSingle(), this.blockSpritesSingle);
        _out.put(this.actions.getBlockPair(), this.blockSpritesPair);
        _out.put(this.actions.getBlockPas(), this.blockPasSprites);
        _out.put(this.actions.getPriem(), this.priemSprites);
        _out.put(this.actions.getStay(), this.staySprites);
        _out.put(this.actions.getServeHigh(), this.serveHighSprites);
        _out.put(this.actions.getServeStay(), this.serveStaySprites);
        _out.put(this.actions.getFishD(), this.fishDSprites);
        _out.put(this.actions.getFishR(), this.fishRSprites);
        _out.put(this.actions.getFishU(), this.fishUSprites);
        _out.put(this.actions.getFishAltD(), this.fishAltDSprites);
        _out.put(this.actions.getFishAltR(), this.fishAltRSprites);
        _out.put(this.actions.getFishAltU(), this.fishAltUSprites);
        _out.put(this.actions.getMoveD(), this.moveDSprites);
        _out.put(this.actions.getMoveR(), this.moveRSprites);
        _out.put(this.actions.getMoveU(), this.moveUSprites);
        _out.put(this.actions.getMixed(), this.mixedSprites);
        _out.put(this.actions.getServeStayMixed(), this.serveStayMixedSprites);
        _out.put(this.actions.getServeHighFish(), this.serveHighFishSprites);
        _out.put(this.actions.getServeHighFishMixed(), this.serveHighFishMixedSprites);
        return _out;
    }

    /**
     * Each call replaces all 28 inner maps with new objects rather than filling the old ones. A
     * map returned earlier by getAnimationData keeps the previous sprite names, so callers must
     * fetch getAnimationData again after changing the hair style.
     */
    public final void setAnimationKey(String headHairStyle) {
        // The null check runs before any field is assigned, so a null argument leaves every
        // previously built map in place.
        Intrinsics.checkNotNullParameter(headHairStyle, "headHairStyle");
        // Fields are replaced one at a time, in this order. If a builder threw, the fields
        // assigned before it would already hold the new style while the rest kept the old one.
        this.blockAtakSprites = this.buildBlockAtakSprites(headHairStyle);
        this.atakR4Sprites = this.buildAtakSpritesR4(headHairStyle);
        this.atakSprites = this.buildAtakSprites(headHairStyle);
        this.atakR7Sprites = this.buildAtakSpritesR7(headHairStyle);
        this.atakBlockSprites = this.buildAtakBlockSprites(headHairStyle);
        this.blockSpritesAll = this.buildBlockSpritesAll(headHairStyle);
        this.blockSpritesOnly = this.buildBlockSpritesOnly(headHairStyle);
        this.blockSprites = this.buildBlockSprites(headHairStyle);
        this.blockSpritesSingle = this.buildBlockSpritesSingle(headHairStyle);
        this.blockSpritesPair = this.buildBlockSpritesPair(headHairStyle);
        this.blockPasSprites = this.buildBlockPasSprites(headHairStyle);
        this.priemSprites = this.buildPriemSprites(headHairStyle);
        this.staySprites = this.buildStaySprites(headHairStyle);
        this.serveHighSprites = this.buildServeHighSprites(headHairStyle);
        this.serveStaySprites = this.buildServeStaySprites(headHairStyle);
        // The same builder runs three times with different direction letters. These give three
        // independent maps whose names differ only in the letter after the layer part.
        this.fishDSprites = this.buildFishSprites(headHairStyle, "D");
        this.fishRSprites = this.buildFishSprites(headHairStyle, "R");
        this.fishUSprites = this.buildFishSprites(headHairStyle, "U");
        // The alt fish maps take the same three letters as the fish maps above, so for one letter
        // both share frame names, apart from the repeated frame 3.
        this.fishAltDSprites = this.buildFishSpritesAlt(headHairStyle, "D");
        this.fishAltRSprites = this.buildFishSpritesAlt(headHairStyle, "R");
        this.fishAltUSprites = this.buildFishSpritesAlt(headHairStyle, "U");
        // The move maps use the same three letters. Each call builds a separate eight-frame cycle
        // per layer.
        this.moveDSprites = this.buildMoveSprites(headHairStyle, "D");
        this.moveRSprites = this.buildMoveSprites(headHairStyle, "R");
        this.moveUSprites = this.buildMoveSprites(headHairStyle, "U");
        // The last four maps are the long thirty-frame sequences. They are built last, but nothing
        // here depends on that order.
        this.mixedSprites = this.buildMixedSprites(headHairStyle);
        this.serveStayMixedSprites = this.buildServeStayMixedSprites(headHairStyle);
        this.serveHighFishSprites = this.buildServeHighFishSprites(headHairStyle);
        this.serveHighFishMixedSprites = this.buildServeHighFishMixedSprites(headHairStyle);
    }
}
