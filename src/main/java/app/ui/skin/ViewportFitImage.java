package app.ui.skin;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;

public final class ViewportFitImage extends Image {
	private final Viewport viewport;

	public ViewportFitImage(Viewport vp, Drawable drawable, Scaling scaling, int align) {
		super(drawable,scaling,align);
		viewport = vp;
	}

	public ViewportFitImage(Viewport vp, TextureRegion tr) {
		this(vp, new TextureRegionDrawable(tr), Scaling.none, 4);
	}

	public ViewportFitImage(Viewport vp, Texture texture) {
		this(vp, new TextureRegion(texture));
	}

    // Scales the image so it covers the whole viewport and centers it horizontally.
    private final void fitToViewport() {
		// The larger ratio ensures the image covers the viewport in both directions, overflowing
		// on the other axis. A 400x400 image on an 800x600 viewport gets scale 2, so it is
		// 800x800.
		float mxScale = Math.max( this.getViewportWidth() / this.getWidth(), this.getViewportHeight() / this.getHeight());
        // The scale is reset only when the required scale changes; the position follows every
        // width change, which can leave the scale as it was.
        if(mxScale != this.getScaleX()) {
			this.setScale(mxScale);
        }
        this.alignToViewportCenter();
    }
    
    private final void alignToViewportCenter() {
        // Only x is set; vertical position is left as is. With the numbers above, x = 400 - 200*2
        // = 0.
        this.setX(this.getViewportHalfWidth() - this.getScaledHalfWidth());
    }

    private final float getScaledHalfWidth() {
        return this.getWidth()/2*this.getScaleX();
    }
    
    private final float getViewportHalfWidth() {
        return viewport.getWorldWidth()/2;
    }

    private final float getViewportWidth() {
        return viewport.getWorldWidth();
    }

    private final float getViewportHeight() {
        return viewport.getWorldHeight();
    }

	@Override
	public void act(float delta) {
		// Refitting on every frame picks up viewport size changes before this frame's actions run.
		fitToViewport();
		super.act(delta);
	}
}
