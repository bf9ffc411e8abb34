// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.loaders.glb;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

import net.mgsx.gltf.loaders.gltf.GLTFAssetLoader;

/** The placeholder .glb files are g3dj JSON too, so this reads them as GLTFAssetLoader does. */
public class GLBAssetLoader extends GLTFAssetLoader {
    public GLBAssetLoader() {
        this(new InternalFileHandleResolver());
    }

    public GLBAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }
}
