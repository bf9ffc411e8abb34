// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.utils.Disposable;

/** A loaded model file; scene is the whole model, shared by every Scene built from it. */
public class SceneAsset implements Disposable {
    public Model scene;

    @Override
    public void dispose() {
        if (scene != null) scene.dispose();
    }
}
