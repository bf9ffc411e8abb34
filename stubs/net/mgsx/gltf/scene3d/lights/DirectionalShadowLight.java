// Stand-in for gdx-gltf (net.mgsx.gltf), written for this project: only the members the code calls.
package net.mgsx.gltf.scene3d.lights;

import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.math.collision.BoundingBox;

/** A plain directional light that keeps the box its shadows would cover (no shadow map is drawn). */
public class DirectionalShadowLight extends DirectionalLight {
    public final BoundingBox bounds = new BoundingBox();

    public DirectionalShadowLight setBounds(BoundingBox box) {
        bounds.set(box);
        return this;
    }
}
