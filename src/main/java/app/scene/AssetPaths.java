/*
 * Holds the fixed file names and pixel sizes for the scene's textures, and the two court color
 * palettes, all set once in the constructor. Each getter returns the stored array itself rather
 * than a copy, so a caller that writes into one changes it for every other user. The order of each
 * name list matters: the texture loader walks these arrays by index and builds its texture lists
 * in the same order, so entry i of a texture list matches name i here.
 */
package app.scene;

import com.badlogic.gdx.graphics.Color;

public final class AssetPaths {
    /**
     * Body texture edge length in pixels, reported by getBodyTextureSize.
     */
    private final int textureSize;
    /**
     * Thirteen body layer names. The female list has ten, because it lacks the beard, half hair
     * and extra hair layers, so the two lists line up only at indices 0 and 1.
     */
    private final String[] maleMaterials;
    private final String[] femaleMaterials;
    /**
     * Twenty color variants, sandColor0 to sandColor19, followed by sandNormals at index 20, for
     * 21 entries in all.
     */
    private final String[] sandTextures;
    private final int atlasSize;
    private final String[] playgroundTextures;
    private final String[] ballTextures;

    // Indicator 1 selects the alternate palette, any other value the default one
    public final Color[] getCourtColors(int indicator) {
        return indicator != 1 ? defaultColors : alternateColors;
    }

    /**
     * Both palettes hold six entries indexed the same way, so getCourtColors can switch between them
     * without shifting indices.
     */
    private final Color[] defaultColors;
    /**
     * Same six slots as defaultColors, mixing preset colors with ones built from float components
     * and packed integers.
     */
    private final Color[] alternateColors;

    public AssetPaths() {
        // Equal to the court atlas size set further down, but the two are kept in separate fields
        // with separate getters.
        this.textureSize = 1024;

        maleMaterials = new String[] {
                "male-material-skin.png",
                "male-material-browLine.png",
                "male-material-beard.png",
                "male-material-hairHalf.png",
                "male-material-hairFull.png",
                "male-material-hairExtra.png",
                "male-material-clothesBack.png",
                "male-material-clothesFace.png",
                "male-material-armor.png",
                "male-material-energyBack.png",
                "male-material-energyFace.png",
                "male-material-arms.png",
                "male-material-legs.png",
        };
        femaleMaterials = new String[] {
                "female-material-skin.png",
                "female-material-browLine.png",
                "female-material-hairFull.png",
                "female-material-clothesBack.png",
                "female-material-clothesFace.png",
                "female-material-armor.png",
                "female-material-energyBack.png",
                "female-material-energyFace.png",
                "female-material-arms.png",
                "female-material-legs.png",
        };
        sandTextures = new String[] {
                "sandColor0.png",
                "sandColor1.png",
                "sandColor2.png",
                "sandColor3.png",
                "sandColor4.png",
                "sandColor5.png",
                "sandColor6.png",
                "sandColor7.png",
                "sandColor8.png",
                "sandColor9.png",
                "sandColor10.png",
                "sandColor11.png",
                "sandColor12.png",
                "sandColor13.png",
                "sandColor14.png",
                "sandColor15.png",
                "sandColor16.png",
                "sandColor17.png",
                "sandColor18.png",
                "sandColor19.png",
                "sandNormals.png",
        };
        atlasSize = 1024;
        playgroundTextures = new String[] {
                "netTexturePOT.png",
                "netupTexture.png",
                "borderTexture.png",
                "columnTextureBase.png",
                "columnTextureBack.png",
                "columnTextureFace.png",
        };
        // Slots 0, 1 and 4 are white, 2 and 3 blue, and 5 red.
        this.defaultColors = new Color[] {
                Color.WHITE,
                Color.WHITE,
                Color.BLUE,
                Color.BLUE,
                Color.WHITE,
                Color.RED,
        };
        this.alternateColors = new Color[] {
                Color.WHITE,
                new Color(0.835f, 1f, 0.965f, 1f),
                new Color(0x8066FF),
                new Color(0xAA88FF),
                new Color(0xFFCCFF),
                new Color(0.835f, 1f, 0.965f, 1f),
        };
        // Twenty ball variants, ball0 to ball19, with no extra map after them, unlike the sand
        // list.
        ballTextures = new String[] {
                "ball0.png",
                "ball1.png",
                "ball2.png",
                "ball3.png",
                "ball4.png",
                "ball5.png",
                "ball6.png",
                "ball7.png",
                "ball8.png",
                "ball9.png",
                "ball10.png",
                "ball11.png",
                "ball12.png",
                "ball13.png",
                "ball14.png",
                "ball15.png",
                "ball16.png",
                "ball17.png",
                "ball18.png",
                "ball19.png",
        };
    }

    public final int getBodyTextureSize() {
        return this.textureSize;
    }

    public final String[] getPlaygroundTextures() {
        return this.playgroundTextures;
    }

    public final int getCourtTextureSize() {
        return this.atlasSize;
    }

    public final String[] getFemaleMaterials() {
        return this.femaleMaterials;
    }

    public final String[] getMaleMaterials() {
        return this.maleMaterials;
    }

    public final String[] getBallTextures() {
        return this.ballTextures;
    }

    public final String[] getSandTextures() {
        return this.sandTextures;
    }

    /**
     * Returns the very same array object as getFemaleMaterials, under a second name; getMaleLayers
     * does the same for the male list.
     */
    public final String[] getFemaleLayers() {
        return getFemaleMaterials();
    }

    public final String[] getMaleLayers() {
        return getMaleMaterials();
    }
}
