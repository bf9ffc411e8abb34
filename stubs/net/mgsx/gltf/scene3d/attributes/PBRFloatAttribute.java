// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.attributes;

import com.badlogic.gdx.graphics.g3d.attributes.FloatAttribute;

public class PBRFloatAttribute extends FloatAttribute {
    public static final long ShadowBias = register("shadowBias");

    public PBRFloatAttribute(long type, float value) {
        super(type, value);
    }
}
