// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.attributes;

import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;

/** The specular environment is libGDX's EnvironmentMap; the diffuse one gets its own type. */
public class PBRCubemapAttribute extends CubemapAttribute {
    public static final long SpecularEnv = EnvironmentMap;
    public static final long DiffuseEnv = register("DiffuseEnvSampler");

    static {
        Mask |= DiffuseEnv;
    }

    public PBRCubemapAttribute(long type, Cubemap cubemap) {
        super(type, cubemap);
    }

    public static PBRCubemapAttribute createSpecularEnv(Cubemap cubemap) {
        return new PBRCubemapAttribute(SpecularEnv, cubemap);
    }

    public static PBRCubemapAttribute createDiffuseEnv(Cubemap cubemap) {
        return new PBRCubemapAttribute(DiffuseEnv, cubemap);
    }
}
