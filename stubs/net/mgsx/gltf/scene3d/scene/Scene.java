// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;

/** One drawable instance of a model (all of it, or only the named root nodes) with its animations. */
public class Scene {
    public final ModelInstance modelInstance;
    public final AnimationController animationController;

    public Scene(Model model) {
        this(new ModelInstance(model));
    }

    public Scene(Model model, String... rootNodeIds) {
        this(new ModelInstance(model, rootNodeIds));
    }

    public Scene(ModelInstance modelInstance) {
        this.modelInstance = modelInstance;
        this.animationController = new AnimationController(modelInstance);
    }

    public void update(float delta) {
        animationController.update(delta);
    }
}
