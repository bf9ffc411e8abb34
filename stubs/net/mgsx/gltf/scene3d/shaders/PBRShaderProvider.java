// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.shaders;

import com.badlogic.gdx.graphics.g3d.shaders.DepthShader;
import com.badlogic.gdx.graphics.g3d.utils.DefaultShaderProvider;

/** Draws with libGDX's DefaultShader; attributes it does not know are ignored. */
public class PBRShaderProvider extends DefaultShaderProvider {
    public PBRShaderProvider(PBRShaderConfig config) {
        super(config);
    }

    public static PBRShaderConfig createDefaultConfig() {
        PBRShaderConfig config = new PBRShaderConfig();
        config.ignoreUnimplemented = true;
        return config;
    }

    public static DepthShader.Config createDefaultDepthConfig() {
        return new DepthShader.Config();
    }
}
