// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.utils.ShaderProvider;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/** Keeps scenes, a camera and an environment, and draws the scenes with libGDX's ModelBatch. */
public class SceneManager implements Disposable {
    public final Environment environment = new Environment();
    public Camera camera;
    private final Array<Scene> scenes = new Array<Scene>();
    private ModelBatch batch;
    private ShaderProvider depthShaderProvider;

    public void setShaderProvider(ShaderProvider shaderProvider) {
        if (batch != null) batch.dispose();
        batch = new ModelBatch(shaderProvider);
    }

    /** Kept only: this stand-in draws no shadow maps. */
    public void setDepthShaderProvider(ShaderProvider depthShaderProvider) {
        this.depthShaderProvider = depthShaderProvider;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setAmbientLight(float lum) {
        environment.set(new ColorAttribute(ColorAttribute.AmbientLight, lum, lum, lum, 1f));
    }

    public void addScene(Scene scene) {
        scenes.add(scene);
    }

    public void removeScene(Scene scene) {
        scenes.removeValue(scene, true);
    }

    public Array<Scene> getScenes() {
        return scenes;
    }

    public void update(float delta) {
        for (Scene scene : scenes) scene.update(delta);
    }

    public void updateViewport(float width, float height) {
        if (camera == null) return;
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.update(true);
    }

    /**
     * Each scene is drawn with a plain ModelBatch and no shadow or depth pass. Unless
     * setShaderProvider was called, it uses libGDX's default shader, unlike gdx-gltf's
     * SceneManager, which renders with its PBR shaders.
     */
    public void render() {
        if (camera == null) return;
        if (batch == null) batch = new ModelBatch();
        batch.begin(camera);
        for (Scene scene : scenes) batch.render(scene.modelInstance, environment);
        batch.end();
    }

    @Override
    public void dispose() {
        if (batch != null) batch.dispose();
    }
}
