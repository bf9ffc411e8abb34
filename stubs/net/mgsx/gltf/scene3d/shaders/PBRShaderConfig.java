// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.shaders;

import com.badlogic.gdx.graphics.g3d.shaders.DefaultShader;

/** libGDX's DefaultShader configuration (numBones, light counts). */
public class PBRShaderConfig extends DefaultShader.Config {
}
