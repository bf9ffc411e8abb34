/*
 * Owns the asset manager and every model and texture the match scene draws, and works in two
 * phases. loadAssets queues the background models, the sand, playground, ball and human GLB files,
 * and every texture named by AssetPaths. Once the manager has finished loading, fetchAssets pulls
 * each item back by the same path, stores the models, fills the texture lists and sets the loaded
 * flag. Each getter that returns a Scene builds a new instance from the loaded model on every
 * call, so copies can be placed independently. The background's model slots are filled here as
 * well, so the background can build its scenes only after fetchAssets.
 */
package app.scene;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import app.scene.background.MatchBackground;

import net.mgsx.gltf.loaders.glb.GLBAssetLoader;
import net.mgsx.gltf.loaders.gltf.GLTFAssetLoader;
import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

public final class SceneAssets {
    private final AssetManager assetManager;
    private final AssetPaths paths;
    private final MatchBackground background;

    /**
     * Placeholder until fetchAssets replaces it with the manager's loaded model; the Scene getters
     * read whichever asset is held at the time of the call.
     */
    private SceneAsset sandAsset = new SceneAsset();
    private SceneAsset playgroundAsset;
    private SceneAsset ballAsset;
    private SceneAsset humanAsset;

    private Array<Texture> sandTextures;
    private Array<Texture> playgroundTextures;
    private Array<Texture> ballTextures;
    private Array<Texture> maleTextures;
    private Array<Texture> femaleTextures;

    private boolean loaded;

    public SceneAssets() {
        this.assetManager = new AssetManager();
        this.paths = new AssetPaths();
        this.background = new MatchBackground();

        this.playgroundAsset = new SceneAsset();
        this.ballAsset = new SceneAsset();
        this.humanAsset = new SceneAsset();

        new SceneAsset();
        new SceneAsset();

        // Capacity comes from the name lists, but each array stays empty until fetchAssets adds
        // textures in the same order as those lists.
        this.sandTextures = new Array<Texture>(paths.getSandTextures().length);
        this.playgroundTextures = new Array<Texture>(paths.getPlaygroundTextures().length);
        this.ballTextures = new Array<Texture>(paths.getBallTextures().length);
        this.maleTextures = new Array<Texture>(paths.getMaleMaterials().length);
        this.femaleTextures = new Array<Texture>(paths.getFemaleMaterials().length);

        // Routes .gltf and .glb files to the gdx-gltf loaders by extension; the SceneAsset paths
        // queued later depend on these loaders being registered.
        assetManager.setLoader(SceneAsset.class, ".gltf", new GLTFAssetLoader());
        assetManager.setLoader(SceneAsset.class, ".glb", new GLBAssetLoader());
    }

    public final Array<Texture> getBaseTextures() {
        return this.ballTextures;
    }

    /**
     * Each call builds a fresh Scene over the whole ball model, so every caller gets its own
     * transform.
     */
    public final Scene getBaseScene() {
        return new Scene(ballAsset.scene);
    }

    public final MatchBackground getDecorations() {
        return this.background;
    }

    public final Array<Texture> getFemaleTextures() {
        return this.femaleTextures;
    }

    public final Scene getHairScene() {
        // Instances only the border-root subtree of the playground model. The column, net and
        // netup getters pick other roots of the same asset.
        return new Scene(playgroundAsset.scene, "border-root");
    }

    public final Scene getItemScene() {
        return new Scene(playgroundAsset.scene, "column-root");
    }

    public final Scene getTopScene() {
        return new Scene(playgroundAsset.scene, "net-root");
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final Array<Texture> getMaleTextures() {
        return this.maleTextures;
    }

    public final Scene getBottomScene() {
        return new Scene(playgroundAsset.scene, "netup-root");
    }

    public final Array<Texture> getOverlayTextures() {
        return this.sandTextures;
    }

    public final AssetManager getAssetManager() {
        return this.assetManager;
    }

    public final Array<Texture> getCourtTextures() {
        return this.playgroundTextures;
    }

    /**
     * Zero selects the female root and any other value the male root; both also include the
     * metarig node.
     */
    public final Scene createBodyScene(int colorIndex) {
        if(colorIndex != 0) {
            return new Scene(this.humanAsset.scene, "male-root", "metarig");
        }
        return new Scene(this.humanAsset.scene, "female-root", "metarig");
    }

    public final Scene getOverlayScene() {
        return new Scene(this.sandAsset.scene, "sandFlat8x8");
    }

    public final AssetPaths getLayout() {
        return this.paths;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
    
    /**
     * Only queues requests. The manager returned by getAssetManager must be run until loading
     * completes before fetchAssets is called.
     */
    public final void loadAssets() {
        for(String path : background.getModelPaths()) {
            this.assetManager.load(path, SceneAsset.class);
        }
        this.assetManager.load("3d/sand/sand.glb", SceneAsset.class);
        this.assetManager.load("3d/playground/playground16x8.glb", SceneAsset.class);
        this.assetManager.load("3d/ball/ball.glb", SceneAsset.class);
        this.assetManager.load("3d/human/humanBothAniTest.glb", SceneAsset.class);

        int sandPaths = paths.getSandTextures().length;
        for (int i = 0; i < sandPaths; i++) {
            // The folder prefix plus the file name forms the lookup key, and fetchAssets must
            // build the identical string to get the texture back.
            this.assetManager.load("3d/sand/sandGLBTextures/" + paths.getSandTextures()[i], Texture.class);
        }
        int groundPaths = paths.getPlaygroundTextures().length;
        for (int i = 0; i < groundPaths; i++) {
            this.assetManager.load("3d/playground/playgroundGLBTextures/" + paths.getPlaygroundTextures()[i], Texture.class);
        }
        int ballPaths = paths.getBallTextures().length;
        for (int i = 0; i < ballPaths; i++) {
            this.assetManager.load("3d/ball/ballGLBTextures/" + paths.getBallTextures()[i], Texture.class);
        }

        int maleMats = paths.getMaleMaterials().length;
        for (int i = 0; i < maleMats; i++) {
            // Male and female textures share one folder, but their names carry different prefixes,
            // so no path is queued twice.
            this.assetManager.load("3d/human/humanBothGLBTextures/" + paths.getMaleMaterials()[i], Texture.class);
        }
        int femaleMats = paths.getFemaleMaterials().length;
        for (int i = 0; i < femaleMats; i++) {
            this.assetManager.load("3d/human/humanBothGLBTextures/" + paths.getFemaleMaterials()[i], Texture.class);
        }
    }

    /**
     * Needs loading to have finished, since the manager's get fails for any path that is not
     * loaded. Each call appends to the texture arrays instead of replacing them.
     */
    public final void fetchAssets() {
        int bgModels = background.getModelPaths().length;
        for (int i = 0; i < bgModels; i++) {
            // Writes each loaded model into the background's own slot array by index, so slot i
            // matches modelPaths[i] and the background's fixed indices resolve to the right model.
            SceneAsset[] backgroundM1 = background.getAssets();
            SceneAsset asset = this.assetManager.get(background.getModelPaths()[i], SceneAsset.class);
            backgroundM1[i] = asset;
        }
        
        SceneAsset sandGLB = this.assetManager.get("3d/sand/sand.glb", SceneAsset.class);
        this.sandAsset = sandGLB;
        
        SceneAsset groundGLB = this.assetManager.get("3d/playground/playground16x8.glb", SceneAsset.class);
        this.playgroundAsset = groundGLB;
        
        SceneAsset ballGLB = this.assetManager.get("3d/ball/ball.glb", SceneAsset.class);
        this.ballAsset = ballGLB;
        
        SceneAsset humanGLB = this.assetManager.get("3d/human/humanBothAniTest.glb", SceneAsset.class);
        this.humanAsset = humanGLB;

        int sandCount = paths.getSandTextures().length;
        for (int i = 0; i < sandCount; i++) {
            this.sandTextures.add(this.assetManager.get("3d/sand/sandGLBTextures/" + paths.getSandTextures()[i], Texture.class));
        }
        int groundCount = paths.getPlaygroundTextures().length;
        for (int i = 0; i < groundCount; i++) {
            this.playgroundTextures.add(this.assetManager.get("3d/playground/playgroundGLBTextures/" + paths.getPlaygroundTextures()[i], Texture.class));
        }
        int ballCount = paths.getBallTextures().length;
        for (int i = 0; i < ballCount; i++) {
            this.ballTextures.add(this.assetManager.get("3d/ball/ballGLBTextures/" + paths.getBallTextures()[i], Texture.class));
        }

        int maleCount = paths.getMaleMaterials().length;
        for (int i = 0; i < maleCount; i++) {
            this.maleTextures.add(this.assetManager.get("3d/human/humanBothGLBTextures/" + paths.getMaleMaterials()[i], Texture.class));
        }
        int femaleCount = paths.getFemaleMaterials().length;
        for (int i = 0; i < femaleCount; i++) {
            this.femaleTextures.add(this.assetManager.get("3d/human/humanBothGLBTextures/" + paths.getFemaleMaterials()[i], Texture.class));
        }

        // Set only after every get above has returned, so isLoaded stays false if any lookup
        // throws.
        this.loaded = true;
    }

    /* The loading steps under the names the screens call. */

    public final void startLoading() { loadAssets(); }
    public final void applyLoadedAssets() { fetchAssets(); }
    public final boolean isReady() { return isLoaded(); }
    /**
     * setReady lets a caller clear the flag again, which fetchAssets on its own never does.
     */
    public final void setReady(boolean ready) { setLoaded(ready); }
}
