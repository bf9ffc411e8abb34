// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.utils.Disposable;

/** Builds plain one-colour cubemaps: sky colour for the environment, light colour for the lighting maps. */
public class IBLBuilder implements Disposable {
    private final Color skyColor = new Color(0.5f, 0.7f, 1f, 1f);
    private final Color lightColor = new Color();

    public static IBLBuilder createOutdoor(DirectionalLight sun) {
        IBLBuilder builder = new IBLBuilder();
        builder.lightColor.set(sun.color);
        return builder;
    }

    public Cubemap buildEnvMap(int size) {
        return build(size, skyColor);
    }

    public Cubemap buildIrradianceMap(int size) {
        return build(size, lightColor);
    }

    /** mipMapLevels sets the size (2 to the power of levels - 1), as the largest mip level would have. */
    public Cubemap buildRadianceMap(int mipMapLevels) {
        return build(1 << Math.max(0, mipMapLevels - 1), lightColor);
    }

    private static Cubemap build(int size, Color color) {
        Pixmap pixmap = new Pixmap(size, size, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        // The pixmap stays alive: the cubemap is managed and uploads it again after a context loss.
        return new Cubemap(pixmap, pixmap, pixmap, pixmap, pixmap, pixmap);
    }

    @Override
    public void dispose() {
    }
}
