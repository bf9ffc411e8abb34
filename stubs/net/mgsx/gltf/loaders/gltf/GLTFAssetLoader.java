// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.loaders.gltf;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;

import net.mgsx.gltf.scene3d.scene.SceneAsset;

/** Reads a model file written in libGDX's g3dj JSON format (whatever its extension) through G3dModelLoader. */
public class GLTFAssetLoader extends AsynchronousAssetLoader<SceneAsset, GLTFAssetLoader.SceneAssetParameters> {
    public static class SceneAssetParameters extends AssetLoaderParameters<SceneAsset> {
    }

    public GLTFAssetLoader() {
        this(new InternalFileHandleResolver());
    }

    public GLTFAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, SceneAssetParameters parameter) {
    }

    @Override
    public SceneAsset loadSync(AssetManager manager, String fileName, FileHandle file, SceneAssetParameters parameter) {
        SceneAsset asset = new SceneAsset();
        // The file is parsed as libGDX g3dj JSON through G3dModelLoader, unlike gdx-gltf, which
        // parses glTF, so scene here is a plain Model.
        asset.scene = new G3dModelLoader(new JsonReader()).loadModel(file);
        return asset;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SceneAssetParameters parameter) {
        return null;
    }
}
