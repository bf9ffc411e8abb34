/*
 * Builds and maintains a 3D preview made of two scene managers. The main manager holds a base,
 * clothing and item parts, an optional tiled overlay, four body models and decoration scenes; the
 * back manager shows two of the bodies through another camera. The constructor loads scenes from
 * the game's asset catalog, creates the offscreen targets, and gives both managers the same light,
 * image-based lighting maps and BRDF texture. Rebuild methods clear the main manager, re-add
 * scenes, then bake tinted layer stacks through the offscreen targets into each scene's first
 * material. The bodyScene and rightBodyScene fields feed both managers, so replacing them in one
 * path changes what the other path adds or removes.
 */
package app.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.shaders.DepthShader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.Array;

import app.avatar.OffscreenRenderer;
import app.bot.HeadCustomizer;
import app.bot.PlayerAi;
import app.core.MemoryGame3dScreen;
import kotlin.collections.CollectionsKt;

import net.mgsx.gltf.scene3d.attributes.PBRCubemapAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRFloatAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRTextureAttribute;
import net.mgsx.gltf.scene3d.lights.DirectionalShadowLight;
import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneManager;
import net.mgsx.gltf.scene3d.shaders.PBRDepthShaderProvider;
import net.mgsx.gltf.scene3d.shaders.PBRShaderConfig;
import net.mgsx.gltf.scene3d.shaders.PBRShaderProvider;
import net.mgsx.gltf.scene3d.utils.IBLBuilder;

public final class AvatarPreview {

	private final MemoryGame3dScreen game;

	/**
	 * Main manager: parts, base, overlay, four bodies and decorations, drawn with the rig's
	 * secondary camera.
	 */
	private final SceneManager sceneManager;

	/**
	 * Second manager that only ever receives bodyScene and rightBodyScene, drawn with the rig's
	 * primary camera.
	 */
	private final SceneManager backSceneManager;

	private final CameraOrbit cameraRig;

	private final Scene baseScene;

	private Scene overlayScene;

	private Scene topScene;

	private Scene bottomScene;

	private Scene hairScene;

	private Scene leftItemScene;

	private Scene rightItemScene;

	/**
	 * Holds the four slot numbers that getBodyScene and getTargetForSlot compare a player index
	 * against.
	 */
	private final PlayerAi.PlayerRole slotIndex;

	/**
	 * The four cards are read once here; their hair gender index chooses which body model each
	 * rebuild creates.
	 */
	private final HeadCustomizer bodyCardSource;

	private final HeadCustomizer bodyCardSourceTwo;

	private final HeadCustomizer bodyCardSourceThree;

	private final HeadCustomizer bodyCardSourceFour;

	private Scene bodyScene;

	private Scene rightBodyScene;

	private Scene leftBodyScene;

	private Scene backBodyScene;

	/**
	 * The first four targets use the court texture size and bake textures for item and clothing
	 * scenes; the last four use the body texture size and bake one body each.
	 */
	private OffscreenRenderer topTarget;

	private OffscreenRenderer bottomTarget;

	private OffscreenRenderer hairTarget;

	private OffscreenRenderer shoeTarget;

	private OffscreenRenderer skinTarget;

	private OffscreenRenderer rightSkinTarget;

	private OffscreenRenderer leftSkinTarget;

	private OffscreenRenderer faceTarget;

	/**
	 * Holds the decorations' own array by reference after addExtraScenes, not a copy.
	 */
	private Array<Scene> extraScenes;

	/**
	 * Current overlay tiling factor; 1 means the overlay textures are used untiled.
	 */
	private int detailScale;

	/**
	 * Divisor that turns view size into overlay repeats in resizeView.
	 */
	private final float scaleBase;

	private final Vector3 upVector;

	private final Vector3 axisVector;

	/**
	 * Scratch quaternion reused by computeRotationStep so per-frame turning allocates nothing.
	 */
	private final Quaternion tempQuaternion;

	/**
	 * Degrees per second, since computeRotationStep multiplies it by the frame's delta time.
	 */
	private final float rotationSpeed;

	public AvatarPreview(MemoryGame3dScreen game) {
		this.game = game;
		sceneManager = new SceneManager();
		backSceneManager = new SceneManager();
		cameraRig = new CameraOrbit();
		baseScene = this.game.getAssetCatalog().getBaseScene();
		overlayScene = this.game.getAssetCatalog().getOverlayScene();
		topScene = this.game.getAssetCatalog().getTopScene();
		bottomScene = this.game.getAssetCatalog().getBottomScene();
		hairScene = this.game.getAssetCatalog().getHairScene();
		leftItemScene = this.game.getAssetCatalog().getItemScene();
		rightItemScene = this.game.getAssetCatalog().getItemScene();
		slotIndex = new PlayerAi.PlayerRole();
		bodyCardSource = this.game.getSwatchOne().getCard();
		bodyCardSourceTwo = this.game.getSwatchTwo().getCard();
		bodyCardSourceThree = this.game.getSwatchThree().getCard();
		bodyCardSourceFour = this.game.getSwatchFour().getCard();
		bodyScene = this.game.getAssetCatalog().createBodyScene(bodyCardSource.getHairGenderIndex());
		rightBodyScene = this.game.getAssetCatalog().createBodyScene(bodyCardSourceTwo.getHairGenderIndex());
		leftBodyScene = this.game.getAssetCatalog().createBodyScene(bodyCardSourceThree.getHairGenderIndex());
		backBodyScene = this.game.getAssetCatalog().createBodyScene(bodyCardSourceFour.getHairGenderIndex());
		topTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getCourtTextureSize(), this.game.getAssetCatalog().getLayout().getCourtTextureSize());
		bottomTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getCourtTextureSize(), this.game.getAssetCatalog().getLayout().getCourtTextureSize());
		hairTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getCourtTextureSize(), this.game.getAssetCatalog().getLayout().getCourtTextureSize());
		shoeTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getCourtTextureSize(), this.game.getAssetCatalog().getLayout().getCourtTextureSize());
		skinTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getBodyTextureSize(), this.game.getAssetCatalog().getLayout().getBodyTextureSize());
		rightSkinTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getBodyTextureSize(), this.game.getAssetCatalog().getLayout().getBodyTextureSize());
		leftSkinTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getBodyTextureSize(), this.game.getAssetCatalog().getLayout().getBodyTextureSize());
		faceTarget = new OffscreenRenderer(this.game.getAssetCatalog().getLayout().getBodyTextureSize(), this.game.getAssetCatalog().getLayout().getBodyTextureSize());
		extraScenes = new Array();
		PBRShaderConfig shaderConfig = PBRShaderProvider.createDefaultConfig();
		// Sixty bones per skinned mesh; the depth config below gets the same count so the shadow
		// pass can skin the same bodies.
		shaderConfig.numBones = 60;
		shaderConfig.numDirectionalLights = 1;
		shaderConfig.numPointLights = 0;
		DepthShader.Config dc = PBRShaderProvider.createDefaultDepthConfig();
		dc.numBones = 60;
		AnimationController animationController1 = bodyScene.animationController;
		// Loop count 0 plays the clip once.
		animationController1.animate("stay", 0, null, 500);
		AnimationController animationController2 = rightBodyScene.animationController;
		animationController2.animate("stay", 0, null, 500);
		AnimationController animationController3 = leftBodyScene.animationController;
		animationController3.animate("stay", 0, null, 500);
		AnimationController animationController4 = backBodyScene.animationController;
		animationController4.animate("stay", 0, null, 500);
		DirectionalShadowLight light = new DirectionalShadowLight();
		// Normalized to a direction pointing almost straight down, tilted slightly on x and z.
		light.direction.set(0.1F, -3, 0.1F).nor();
		light.color.set(Color.WHITE);
		// Shadows are cast only inside this box, 22 units wide, 30 high and 36 deep.
		light.setBounds(new BoundingBox(new Vector3(-11, 0, -29), new Vector3(11, 30, 7)));
		IBLBuilder builder = IBLBuilder.createOutdoor(light);
		// The full environment map is only needed while building; only the irradiance and radiance
		// maps are kept.
		builder.buildEnvMap(1024).dispose();
		Cubemap diffuseCubemap = builder.buildIrradianceMap(256);
		Cubemap specularCubemap = builder.buildRadianceMap(10);
		builder.dispose();
		Texture brdfLUT = new Texture(Gdx.files.classpath("net/mgsx/gltf/shaders/brdfLUT.png"));
		sceneManager.setShaderProvider(new PBRShaderProvider(shaderConfig));
		sceneManager.setDepthShaderProvider(new PBRDepthShaderProvider(dc));
		sceneManager.setCamera(cameraRig.getSecondaryCamera());
		// Both managers receive the same light, cubemaps and BRDF texture objects, so disposing
		// them through one manager affects the other. Shadow bias is set only on the main manager.
		sceneManager.environment.add(light);
		sceneManager.setAmbientLight(1);
		sceneManager.environment.set(new PBRTextureAttribute(PBRTextureAttribute.BRDFLUTTexture, brdfLUT));
		sceneManager.environment.set(PBRCubemapAttribute.createSpecularEnv(specularCubemap));
		sceneManager.environment.set(PBRCubemapAttribute.createDiffuseEnv(diffuseCubemap));
		sceneManager.environment.set(new PBRFloatAttribute(PBRFloatAttribute.ShadowBias, 1 / 256F));
		backSceneManager.setShaderProvider(new PBRShaderProvider(shaderConfig));
		backSceneManager.setDepthShaderProvider(new PBRDepthShaderProvider(dc));
		backSceneManager.setCamera(cameraRig.getPrimaryCamera());
		backSceneManager.environment.add(light);
		backSceneManager.setAmbientLight(1);
		backSceneManager.environment.set(new PBRTextureAttribute(PBRTextureAttribute.BRDFLUTTexture, brdfLUT));
		backSceneManager.environment.set(PBRCubemapAttribute.createSpecularEnv(specularCubemap));
		backSceneManager.environment.set(PBRCubemapAttribute.createDiffuseEnv(diffuseCubemap));
		detailScale = 1;
		scaleBase = 8;
		upVector = new Vector3(0, 0, 1);
		axisVector = new Vector3(0, 1, 0);
		tempQuaternion = new Quaternion();
		// Both vectors are already unit length; normalizing keeps them valid if their values
		// change.
		axisVector.nor();
		upVector.nor();
		tempQuaternion.idt();
		rotationSpeed = 900;
	}

	private final void reloadBody() {
		// Old bodies are removed before the field is replaced; otherwise they would stay in the
		// manager with no reference left to remove them.
		removeMainBodies();
		bodyScene = game.getAssetCatalog().createBodyScene(bodyCardSource.getHairGenderIndex());
		sceneManager.addScene(bodyScene);
	}

	private final void refreshAccessories(int index) {
		// Previous decorations always go first, so turning decorations off on the score board
		// leaves none behind.
		removeExtraScenes();
		if (game.getScoreBoard().showsDecorations()) {
			game.getAssetCatalog().getDecorations().refresh();
			addExtraScenes(game.getAssetCatalog().getDecorations().getScenes());
		}
	}

	private final void removeExtraScenes() {
		Array.ArrayIterator<Scene> iterator = extraScenes.iterator();
		while (iterator.hasNext()) {
			Scene accessory = iterator.next();
			sceneManager.removeScene(accessory);
		}
		// A fresh array is assigned instead of clearing, because extraScenes may be the
		// decorations' own array, which clear would empty.
		extraScenes = new Array();
	}

	private final void removeBase() {
		// Resetting to identity also drops any offset set through setBaseTranslation.
		baseScene.modelInstance.transform.idt();
		sceneManager.removeScene(baseScene);
	}

	private final void removeBackBodies() {
		// These two transforms are reset before removal so the next add starts from the origin and
		// unrotated.
		bodyScene.modelInstance.transform.idt();
		rightBodyScene.modelInstance.transform.idt();
		backSceneManager.removeScene(bodyScene);
		backSceneManager.removeScene(rightBodyScene);
	}

	private final void removeMainBodies() {
		sceneManager.removeScene(bodyScene);
		sceneManager.removeScene(rightBodyScene);
		sceneManager.removeScene(leftBodyScene);
		sceneManager.removeScene(backBodyScene);
	}

	private final void removeAllParts() {
		// Hair is raised with a relative translate in addAllParts, so without this reset its 0.06
		// offset would grow on every rebuild.
		hairScene.modelInstance.transform.idt();
		sceneManager.removeScene(hairScene);
		sceneManager.removeScene(topScene);
		sceneManager.removeScene(bottomScene);
		rightItemScene.modelInstance.transform.idt();
		sceneManager.removeScene(rightItemScene);
		leftItemScene.modelInstance.transform.idt();
		sceneManager.removeScene(leftItemScene);
		overlayScene.modelInstance.transform.idt();
		sceneManager.removeScene(overlayScene);
	}

	private final void removeOverlay() {
		sceneManager.removeScene(overlayScene);
	}

	// Scales the overlay and repeats its textures so they keep their size on screen.
	private final void updateOverlayTiling() {
		// The transform is rebuilt from identity so repeated calls replace the scale instead of
		// multiplying it.
		overlayScene.modelInstance.transform.idt();
		Matrix4 transform = overlayScene.modelInstance.transform;
		int scale = detailScale;
		// Only x and z scale; for example detailScale 5 makes the plane five times wider while
		// keeping its height.
		transform.scale(scale, 1.0F, scale);
		Texture texLayer = (Texture) game.getAssetCatalog().getOverlayTextures().get(game.getController().getOverlayIndex());
		texLayer.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
		TextureRegion regionLayer = new TextureRegion(texLayer);
		// With Repeat wrap, a region detailScale times the texture size repeats it that many
		// times, so the texel density matches the enlarged plane.
		regionLayer.setRegion(0, 0, texLayer.getWidth() * detailScale, texLayer.getHeight() * detailScale);
		overlayScene.modelInstance.materials.get(0).set(PBRTextureAttribute.createBaseColorTexture(regionLayer));
		// The last overlay texture always serves as the normal map; the normal region spans the
		// same repeats as the base color.
		Texture normalLayer = CollectionsKt.last(game.getAssetCatalog().getOverlayTextures());
		normalLayer.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
		TextureRegion normalRegionLayer = new TextureRegion(normalLayer);
		normalRegionLayer.setRegion(0, 0, texLayer.getWidth() * detailScale, texLayer.getHeight() * detailScale);
		PBRTextureAttribute norm0LayerAttr = PBRTextureAttribute.createNormalTexture(normalRegionLayer);
		overlayScene.modelInstance.materials.get(0).set(norm0LayerAttr);
		// The translate follows the scale, so it acts in scaled local space; y has scale 1, so the
		// 0.05 lift stays the same at any tiling.
		translateOverlay(new Vector3(0.0F, 0.05F, 0.0F));
	}

	private final void translateOverlay(Vector3 translation) {
		overlayScene.modelInstance.transform.translate(translation);
	}

	private final void addExtraScenes(Array<Scene> scenes) {
		// The incoming array is stored as is, which is why removeExtraScenes replaces it instead
		// of clearing it.
		extraScenes = scenes;
		Array.ArrayIterator<Scene> iterator = scenes.iterator();
		while (iterator.hasNext()) {
			Scene accessory = iterator.next();
			sceneManager.addScene(accessory);
		}
	}

	private final void addBase() {
		sceneManager.addScene(baseScene);
	}

	private final void addBackBodies() {
		backSceneManager.addScene(bodyScene);
		backSceneManager.addScene(rightBodyScene);
	}

	private final void addMainBodies() {
		sceneManager.addScene(bodyScene);
		sceneManager.addScene(rightBodyScene);
		sceneManager.addScene(leftBodyScene);
		sceneManager.addScene(backBodyScene);
	}

	private final void addAllParts() {
		sceneManager.addScene(hairScene);
		// The translate is relative, so it depends on removeAllParts having reset this transform.
		hairScene.modelInstance.transform.translate(new Vector3(0.0F, 0.06F, 0.0F));
		sceneManager.addScene(topScene);
		sceneManager.addScene(bottomScene);
		sceneManager.addScene(rightItemScene);
		sceneManager.addScene(leftItemScene);
		// Both items are placed with absolute translations, 4 units to each side along z.
		placeLeftItem(new Vector3(0, 0, -4));
		placeRightItem(new Vector3(0, 0, 4));
		sceneManager.addScene(overlayScene);
	}

	private final void addOverlay() {
		sceneManager.addScene(overlayScene);
	}

	private final void placeLeftItem(Vector3 translation) {
		rightItemScene.modelInstance.transform.setTranslation(translation);
	}

	private final void placeRightItem(Vector3 translation) {
		leftItemScene.modelInstance.transform.setTranslation(translation);
	}

	// Turns the scene toward the target direction by at most rotationSpeed * deltaTime degrees,
	// going the shorter way round; returns the resulting angle around the vertical axis.
	private final float computeRotationStep(int slot, Scene scene, Vector3 targetDirection, float deltaTime) {
		tempQuaternion.idt();
		// getAngleAround returns degrees in 0 to 360, so delta below ranges over -360 to 360.
		float currentAngle = scene.modelInstance.transform.getRotation(tempQuaternion, true).getAngleAround(axisVector);
		float desiredAngle;
		float newAngle;
		// A from-to rotation has no single axis when the two vectors point opposite ways, so 180
		// degrees is taken directly. The other branch overwrites the scene transform to read the
		// angle, which the caller then rebuilds.
		if (targetDirection.isCollinearOpposite(upVector)) {
			desiredAngle = 180;
		} else {
			scene.modelInstance.transform.idt().rotate(upVector, targetDirection);
			tempQuaternion.idt();
			scene.modelInstance.transform.getRotation(tempQuaternion, true);
			desiredAngle = tempQuaternion.getAngleAround(axisVector);
		}

		// Example with rotationSpeed 900 and deltaTime 0.05, so at most 45 degrees per call:
		// current 0 and desired 90 give delta 90 and a result of 45. Current 10 and desired 350
		// give delta 340, so the turn goes back by min(20, 45) and returns -10.
		float delta = desiredAngle - currentAngle;
		if (delta > 0) {
			if (delta < 180 || delta <= 180) {
				newAngle = Math.min(delta, rotationSpeed * deltaTime);
			} else {
				return currentAngle - Math.min(360 - delta, rotationSpeed * deltaTime);
			}

			currentAngle += newAngle;
		} else if (delta < 0) {
			if (delta > -180 || delta >= -180) {
				newAngle = Math.max(delta, -rotationSpeed * deltaTime);
			} else {
				// Example: current 350 and desired 10 give delta -340; min(20, 45) is 20, so the
				// result is 370. The caller only feeds it to rotate, where that equals 10.
				newAngle = Math.min(delta + 360, rotationSpeed * deltaTime) % 360;
			}

			currentAngle += newAngle;
		}

		return currentAngle;
	}

	public final void refreshBackBodies() {
		// Only the two bodies shown by the back manager are rebuilt; their transforms are reset
		// before removal.
		removeBackBodies();
		bodyScene = game.getAssetCatalog().createBodyScene(bodyCardSource.getHairGenderIndex());
		rightBodyScene = game.getAssetCatalog().createBodyScene(bodyCardSourceTwo.getHairGenderIndex());
		addBackBodies();
	}

	/**
	 * clearAll runs first so no scene is added twice. detailScale goes back to 1 to match the
	 * untiled overlay textures that applyOverlayTexture sets, so the next different value from
	 * resizeView retiles the overlay. Accessories come last and go on top of the rebuilt
	 * set.
	 */
	public final void rebuild(int index) {
		// Parts are re-added before the bake passes below, which then write into the same scene
		// materials.
		clearAll();
		detailScale = 1;
		addAllParts();
		addBase();
		resetBodies();
		renderTextures(index);
		applyBaseTexture(index);
		applyOptionalLayer(index);
		refreshAccessories(index);
	}

	public final void applyOptionalLayer(int index) {
		// Removing first means a score board that hides the overlay leaves it out of the manager.
		removeOverlay();
		if (game.getScoreBoard().showsOverlay()) {
			applyOverlayTexture(index);
			addOverlay();
		}
	}

	public final void showBackBodies() {
		// The bodies are recreated rather than reused, and their clip is then looped without end,
		// since loop count -1 repeats continuously.
		hideBackBodies();
		bodyScene = game.getAssetCatalog().createBodyScene(bodyCardSource.getHairGenderIndex());
		rightBodyScene = game.getAssetCatalog().createBodyScene(bodyCardSourceTwo.getHairGenderIndex());
		backSceneManager.addScene(bodyScene);
		backSceneManager.addScene(rightBodyScene);
		AnimationController animationController1 = bodyScene.animationController;
		animationController1.animate("stay", -1, null, 24);
		AnimationController animationController2 = rightBodyScene.animationController;
		animationController2.animate("stay", -1, null, 24);
	}

	public final void rebuildWithBody(int index) {
		// Unlike rebuild, only the first body returns to the main manager; the other three stay
		// out after clearAll.
		clearAll();
		detailScale = 1;
		addAllParts();
		addBase();
		reloadBody();
		renderTextures(index);
		applyBaseTexture(index);
		applyOptionalLayer(index);
		refreshAccessories(index);
	}

	public final void clearAll() {
		// The overlay is removed again after removeAllParts, so clearAll leaves it out whether or
		// not applyOptionalLayer added it.
		removeAllParts();
		removeMainBodies();
		removeBase();
		removeExtraScenes();
		removeOverlay();
	}

	public final void hideBackBodies() {
		removeBackBodies();
	}

	// Picks the overlay tiling from the visible area's diagonal.
	public final void resizeView(float sizeX, float sizeY) {
		// Example: size 16 by 12 with aspect ratio 1.5 gives nX = 2 and nY = 1; the diagonal,
		// about 2.236, doubled is 4.47, which rounds up to 5 repeats.
		float nX = sizeX / scaleBase;
		float nY = sizeY / game.getViewportHelper().getAspectRatio() / scaleBase;
		int newScale = (int)Math.ceil((float)Math.pow(nX * nX + nY * nY, 0.5F) * 2);
		// The textures are retiled only when the rounded scale changes, not on every resize.
		if (detailScale != newScale) {
			detailScale = newScale;
			updateOverlayTiling();
		}

	}

	public final void applyOverlayTexture(int index) {
		// The full textures replace any tiled regions, so the overlay shows untiled until
		// resizeView picks a different scale.
		overlayScene.modelInstance.materials.get(0).set(PBRTextureAttribute.createBaseColorTexture((Texture) game.getAssetCatalog().getOverlayTextures().get(index)));
		overlayScene.modelInstance.materials.get(0).set(PBRTextureAttribute.createNormalTexture(CollectionsKt.last(game.getAssetCatalog().getOverlayTextures())));
	}

	public final void applyCamera(Camera camera) {
		cameraRig.update(camera);
	}

	public final void setBaseTranslation(Vector3 translation) {
		baseScene.modelInstance.transform.setTranslation(translation);
	}

	public final void applyBaseTexture(int index) {
		baseScene.modelInstance.materials.get(0).set(PBRTextureAttribute.createBaseColorTexture((Texture) game.getAssetCatalog().getBaseTextures().get(index)));
	}

	public final Scene getBodyScene(int index) {
		// Slots are checked in order, and an index matching none of them falls back to the first
		// body.
		if (index != slotIndex.getFirstSlot()) {
			if (index == slotIndex.getSecondSlot()) {
				return rightBodyScene;
			}

			if (index == slotIndex.getThirdSlot()) {
				return leftBodyScene;
			}

			if (index == slotIndex.getFourthSlot()) {
				return backBodyScene;
			}
		}

		return bodyScene;
	}

	public final OffscreenRenderer getTargetForSlot(int index) {
		// Same slot order as getBodyScene, so a player's baked texture and body scene always pair
		// up; unknown indices use skinTarget.
		if (index != slotIndex.getFirstSlot()) {
			if (index == slotIndex.getSecondSlot()) {
				return rightSkinTarget;
			}

			if (index == slotIndex.getThirdSlot()) {
				return leftSkinTarget;
			}

			if (index == slotIndex.getFourthSlot()) {
				return faceTarget;
			}
		}

		return skinTarget;
	}

	public final void placeBodyPart(int index, Vector3 vRot, Vector3 vMove, float deltaTime) {
		// The step is computed before the transform is reset, because computeRotationStep reads
		// the current rotation.
		Scene bodyScene = getBodyScene(index);
		float rotationStep = computeRotationStep(index, bodyScene, vRot, deltaTime);
		// The transform is rebuilt from identity, so vMove is an absolute position and the turn is
		// around the body's own vertical axis.
		bodyScene.modelInstance.transform.idt();
		bodyScene.modelInstance.transform.translate(vMove).rotate(axisVector, rotationStep);
	}

	public final void renderTextures(int index) {
		OffscreenRenderer[] targets = new OffscreenRenderer[] {bottomTarget, topTarget, hairTarget, shoeTarget};
		// Each row lists court texture indices to stack into the target at the same position, and
		// cTex gives the matching color indices. Both arrays and the colors array must reach index
		// 5.
		Integer[][] xTex = new Integer[][] {{1}, {2}, {3, 4, 5}, {3, 4, 5}};
		Integer[][] cTex = new Integer[][] {{1}, {2}, {3, 4, 5}, {3, 4, 5}};
		Color[] colors = game.getAssetCatalog().getLayout().getCourtColors(index);
		// The baked result of target i becomes the base color of scene i. For example, i = 2
		// stacks court textures 3, 4 and 5, tinted with colors 3, 4 and 5, into hairTarget and
		// puts it on leftItemScene.
		Scene[] scenes = new Scene[] {bottomScene, hairScene, leftItemScene, rightItemScene};
		int i = 0;

		for(int j = targets.length; i < j; ++i) {
			int texColor = 0;
			OffscreenRenderer renderer = targets[i];
			renderer.beginFrame();

			for(int c = xTex[i].length; texColor < c; ++texColor) {
				Texture tex = (Texture) game.getAssetCatalog().getCourtTextures().get(xTex[i][texColor]);
				renderer.drawTexture(tex, colors[cTex[i][texColor]], 0.0F, 0.0F);
			}

			renderer.endFrame();
			scenes[i].modelInstance.materials.get(0).set(PBRTextureAttribute.createBaseColorTexture(renderer.getTextureRegion().getTexture()));
		}

	}

	public final void renderFemaleLayers(PlayerAi cp, HeadCustomizer card, Color[] fc) {
		// Ten tints, one per layer: 0 skin, 1 and 2 hair, 3 to 9 the two clothing colors. The
		// layer count from the layout must not exceed 10.
		Color[] colors = new Color[] {fc[0], fc[1], fc[1], fc[2], fc[3], fc[2], fc[2], fc[3], fc[2], fc[2]};
		OffscreenRenderer target = getTargetForSlot(cp.getPlayerIndex());
		target.beginFrame();
		int i = 0;

		for(int j = game.getAssetCatalog().getLayout().getFemaleLayers().length; i < j; ++i) {
			// Layers 0 to 4 are always drawn; 5 to 9 depend on the player's state machine. Both
			// break and continue move on to the next layer, since nothing follows the switch.
			switch (i) {
				case 5:
					if (cp.getStateMachine().showsTopLayer()) {
						target.drawTexture((Texture)game.getAssetCatalog().getFemaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 6:
				case 7:
					if (cp.getStateMachine().showsBottomLayers()) {
						target.drawTexture((Texture)game.getAssetCatalog().getFemaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 8:
					if (cp.getStateMachine().showsShoeLayer()) {
						target.drawTexture((Texture)game.getAssetCatalog().getFemaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 9:
					if (cp.getStateMachine().showsExtraLayer()) {
						target.drawTexture((Texture)game.getAssetCatalog().getFemaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				default:
					target.drawTexture((Texture)game.getAssetCatalog().getFemaleTextures().get(i), colors[i], 0.0F, 0.0F);
			}
		}

		target.endFrame();
		// The baked stack becomes the base color of the body scene for the same slot that supplied
		// the target.
		getBodyScene(cp.getPlayerIndex()).modelInstance.materials.get(0).set(PBRTextureAttribute.createBaseColorTexture(target.getTextureRegion().getTexture()));
	}

	public final Scene getBaseScene() {
		return baseScene;
	}

	public final CameraOrbit getCameraRig() {
		return cameraRig;
	}

	public final SceneManager getSceneManager() {
		return sceneManager;
	}

	public final SceneManager getBackSceneManager() {
		return backSceneManager;
	}

	public final Scene getRightBodyScene() {
		return rightBodyScene;
	}

	public final Scene getLeftBodyScene() {
		return bodyScene;
	}

	public final void renderCard(PlayerAi cp, HeadCustomizer card, Array<Color> skinColors, Array<Color> clothesColors, Array<Color> hairColors) {
		// Picks the skin color, the hair color at index 2 and the first two clothing colors; each
		// array must hold enough entries or get throws.
		Color[] fc = new Color[] {skinColors.get(0), hairColors.get(2), clothesColors.get(0), clothesColors.get(1)};
		int gender = card.getHairGenderIndex();
		// Gender 0 bakes female layers and 1 bakes male layers; any other value bakes nothing and
		// leaves the previous texture.
		if (gender != 0) {
			if (gender == 1) {
				renderMaleLayers(cp, card, fc);
			}
		} else {
			renderFemaleLayers(cp, card, fc);
		}

	}

	public final void renderMaleLayers(PlayerAi cp, HeadCustomizer card, Color[] fc) {
		// Thirteen tints: 0 skin, 1 to 5 hair, 6 to 12 the two clothing colors, indexed like the
		// male layers.
		Color[] colors = new Color[] {fc[0], fc[1], fc[1], fc[1], fc[1], fc[1], fc[2], fc[3], fc[2], fc[2], fc[3], fc[2], fc[2]};
		OffscreenRenderer target = getTargetForSlot(cp.getPlayerIndex());
		target.beginFrame();
		int i = 0;

		for(int j = game.getAssetCatalog().getLayout().getMaleLayers().length; i < j; ++i) {
			// Layers 2 to 5 depend on the card's hair checks and 8 to 12 on the player's state
			// machine; the rest are always drawn.
			switch (i) {
				case 2:
				case 3:
					if (card.hasHairSet12()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 4:
					if (card.isHair13()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 5:
					if (card.isHair4()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 8:
					if (cp.getStateMachine().showsTopLayer()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 9:
				case 10:
					if (cp.getStateMachine().showsBottomLayers()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 11:
					if (cp.getStateMachine().showsShoeLayer()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				case 12:
					if (cp.getStateMachine().showsExtraLayer()) {
						target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
						continue;
					}
					break;
				default:
					target.drawTexture((Texture)game.getAssetCatalog().getMaleTextures().get(i), colors[i], 0.0F, 0.0F);
			}
		}

		target.endFrame();
		getBodyScene(cp.getPlayerIndex()).modelInstance.materials.get(0).set(PBRTextureAttribute.createBaseColorTexture(target.getTextureRegion().getTexture()));
	}

	public final void resetBodies() {
		// All four bodies are recreated from their cards' current hair gender index, so a changed
		// card gets its matching model.
		removeMainBodies();
		bodyScene = game.getAssetCatalog().createBodyScene(bodyCardSource.getHairGenderIndex());
		rightBodyScene = game.getAssetCatalog().createBodyScene(bodyCardSourceTwo.getHairGenderIndex());
		leftBodyScene = game.getAssetCatalog().createBodyScene(bodyCardSourceThree.getHairGenderIndex());
		backBodyScene = game.getAssetCatalog().createBodyScene(bodyCardSourceFour.getHairGenderIndex());
		addMainBodies();
	}

	public final Scene getPlayerModel(int index) {
		return getBodyScene(index);
	}

	/** Takes every scene out of the main manager when the match is left. */
	public final void reset() {
		clearAll();
	}
}
