// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.attributes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;

/** Base colour and normal textures are libGDX's Diffuse and Normal; the BRDF table gets its own type. */
public class PBRTextureAttribute extends TextureAttribute {
    public static final long BaseColorTexture = Diffuse;
    public static final long NormalTexture = Normal;
    public static final long BRDFLUTTexture = register("brdfLUTSampler");

    static {
        Mask |= BRDFLUTTexture;
    }

    public PBRTextureAttribute(long type, Texture texture) {
        super(type, texture);
    }

    public PBRTextureAttribute(long type, TextureRegion region) {
        super(type, region);
    }

    public static PBRTextureAttribute createBaseColorTexture(Texture texture) {
        return new PBRTextureAttribute(BaseColorTexture, texture);
    }

    public static PBRTextureAttribute createBaseColorTexture(TextureRegion region) {
        return new PBRTextureAttribute(BaseColorTexture, region);
    }

    public static PBRTextureAttribute createNormalTexture(Texture texture) {
        return new PBRTextureAttribute(NormalTexture, texture);
    }

    public static PBRTextureAttribute createNormalTexture(TextureRegion region) {
        return new PBRTextureAttribute(NormalTexture, region);
    }
}
