// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.shaders;

import com.badlogic.gdx.graphics.g3d.shaders.DepthShader;
import com.badlogic.gdx.graphics.g3d.utils.DepthShaderProvider;

public class PBRDepthShaderProvider extends DepthShaderProvider {
    public PBRDepthShaderProvider(DepthShader.Config config) {
        super(config);
    }
}
