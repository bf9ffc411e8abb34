/*
 * Moves a camera once around an ellipse that starts and ends at a stored eye position, while the
 * camera keeps facing a stored target. Calling orbit with start set arms the animation and zeroes
 * its timer. After that, update is called each frame and advances the camera by the frame's delta
 * time until the duration passes, then snaps the camera back to the eye and stops.
 */
package app.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

import geometry.Position3d;

public final class CameraOrbit {
    private final OrthographicCamera primaryCamera;
    private final OrthographicCamera secondaryCamera;

    private float cameraX;
    private float cameraY;
    private final Position3d cameraPosition;
    private final Position3d lookTarget;

    private float elapsed;
    private boolean reverse;
    private boolean finished;

    private final float halfTurn;
    private final float duration;
    private final float radius;
    private final float height;
    private final float speed;

    public CameraOrbit() {
        float zoom = 1f;
        float near = 1f;
        float far = 2 * near;
        cameraPosition = new Position3d(0, 0, 0);
        lookTarget = new Position3d(0, 0, 0);

        primaryCamera = new OrthographicCamera();
        secondaryCamera = new OrthographicCamera();

        secondaryCamera.zoom = zoom;
        secondaryCamera.near = near;
        secondaryCamera.far = far;

        primaryCamera.zoom = zoom;
        primaryCamera.near = near;
        primaryCamera.far = far;

        finished = true;

        halfTurn = (float)Math.PI;
        duration = 4f;
        radius = 1f;
        height = 2f;
        // Degrees per second: 360 over 4 seconds is 90, so one full loop takes exactly the
        // duration.
        speed = 360f / duration;
    }

    private float offsetX(float t) {
        return radius * (float) Math.cos(t);
    }

    private float offsetY(float t) {
        return height * (float) Math.sin(t);
    }

    // Moves the camera along an ellipse in the XY plane that starts at cameraPosition;
    // with resetToStart the camera is placed on cameraPosition itself.
    public void orbit(Camera camera, boolean reverse, boolean start, boolean resetToStart) {
        Position3d lookTarget = this.lookTarget;
        Position3d initialCameraPos = this.cameraPosition;

        if(start) {
            finished = false;
            this.reverse = reverse;
            cameraX = initialCameraPos.getX();
            cameraY = initialCameraPos.getY();
            elapsed = 0f;
        }

        elapsed += Gdx.graphics.getDeltaTime();
        // Turns elapsed seconds into radians: at 1 s, 1 * 90 * π / 180 = π/2. Reverse negates this
        // so the loop runs the other way.
        float t = elapsed * speed * halfTurn / 180.0f * (this.reverse ? -1 : 1);

        // compensate offset to start orbit from initial cameraXY position
        t -= halfTurn / 2;

        // At elapsed 0, t is -π/2, so offsetX = cos(-π/2) = 0 and offsetY = 2·sin(-π/2) = -2,
        // which cancels the added height and puts the first frame on the eye. By 4 s, t reaches
        // 3π/2 and the ellipse is closed.
        cameraX = resetToStart ? initialCameraPos.getX() : initialCameraPos.getX() + offsetX(t);

        cameraY = resetToStart ? initialCameraPos.getY() : initialCameraPos.getY() + height + offsetY(t);

        camera.position.set(cameraX, cameraY, initialCameraPos.getZ());

        // Up is reset before lookAt so each frame's orientation comes from world up, not from the
        // up vector left by the previous frame.
        camera.up.set(0, 1, 0);
        camera.lookAt(lookTarget.getX(), lookTarget.getY(), lookTarget.getZ());
        camera.update();
    }

    public static void orbitWithDefaults(
            CameraOrbit orbit,
            Camera camera,
            boolean reverse,
            boolean start,
            boolean resetToStart,
            int mask,
            Object handler
    ) {
        // Bit 4 of mask forces start off and bit 8 forces resetToStart off; update passes 12,
        // which sets both bits.
        if ((mask & 4) != 0) {
            start = false;
        }
        if ((mask & 8) != 0) {
            resetToStart = false;
        }
        orbit.orbit(camera, reverse, start, resetToStart);
    }

    public void update(Camera camera) {
        // Does nothing until orbit is called with start set, because finished begins true. The
        // closing branch puts the camera back on the eye exactly once.
        if(!finished && elapsed < duration) {
            orbitWithDefaults(this, camera, reverse, false, false, 12, null);
        } else if(!finished) {
            finished = true;
            orbit(camera, reverse, false, true);
        }
    }

    public final OrthographicCamera getSecondaryCamera() {
        return secondaryCamera;
    }

    public final Position3d getTarget() {
        return lookTarget;
    }

    public final OrthographicCamera getPrimaryCamera() {
        return primaryCamera;
    }

    public final Position3d getEye() {
        return cameraPosition;
    }

    public static void orbit(CameraOrbit orbit, Camera camera, boolean reverse, boolean start, boolean resetToStart, int mask, Object handler) {
        orbitWithDefaults(orbit, camera, reverse, start, resetToStart, mask, handler);
    }
}
