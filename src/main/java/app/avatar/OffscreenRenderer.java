/*
 * Renders sprites and textures into an RGBA framebuffer of a fixed size and hands the result out
 * as a TextureRegion. Calls must run beginFrame, then drawSprite or drawTexture, then endFrame,
 * and only after that getTextureRegion. dispose frees the batch and the buffer, and the returned
 * region's texture belongs to that buffer.
 */
package app.avatar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class OffscreenRenderer {
  private final int width;

  private final int height;

  private final FrameBuffer frameBuffer;

  private final SpriteBatch batch;

  private final OrthographicCamera camera;

  /**
   * Fills in default arguments from mask bits: bit 2 forces white, bit 4 sets x to 0 and bit 8
   * sets y to 0; with mask 12, for example, the texture is drawn at the origin in the given color.
   */
  public static void drawTextureWithDefaults(OffscreenRenderer renderer, Texture texture, Color color,
      float x, float y, int mask, Object defaultMarker) {
    if ((mask & 2) != 0) {
      color = Color.WHITE;
      Intrinsics.checkNotNullExpressionValue(color, "Color.WHITE");
    }
    renderer.drawTexture(texture, color, (mask & 4) != 0 ? 0.0F : x, (mask & 8) != 0 ? 0.0F : y);
  }

  public final void endFrame() {
    this.batch.end();
    this.frameBuffer.end();
    // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which restore normal alpha blending
    // on the batch.
    this.batch.setBlendFunction(770, 771);
  }

  public final void beginFrame() {
    // Centering the camera on the buffer maps world coordinates 0..width and 0..height onto its
    // pixels.
    this.camera.position.set((float) this.frameBuffer.getWidth() / 2.0F,
        (float) this.frameBuffer.getHeight() / 2.0F, 0.0F);
    this.camera.update();
    this.batch.setProjectionMatrix(this.camera.combined);
    this.frameBuffer.begin();
    Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
    // 16384 is GL_COLOR_BUFFER_BIT; clearing to fully transparent black leaves every undrawn pixel
    // see-through.
    Gdx.gl.glClear(16384);
    this.batch.begin();
    this.batch.setBlendFunction(-1, -1);
    this.batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
  }

  public final void drawSprite(Sprite spr, Color color) {
    Intrinsics.checkNotNullParameter(spr, "spr");
    Intrinsics.checkNotNullParameter(color, "color");
    spr.setColor(color);
    spr.draw(this.batch, 1.0F);
  }

  public final void drawTexture(Texture texture, Color color, float x, float y) {
    Intrinsics.checkNotNullParameter(texture, "texture");
    Intrinsics.checkNotNullParameter(color, "color");
    this.batch.setColor(color);
    this.batch.draw(texture, x, y, (float) texture.getWidth(), (float) texture.getHeight(), 0, 0,
        texture.getWidth(), texture.getHeight(), false, true);
  }

  public final TextureRegion getTextureRegion() {
    return new TextureRegion(this.frameBuffer.getColorBufferTexture(), 0, 0, this.width,
        this.height);
  }

  public OffscreenRenderer(int width, int height) {
    this.width = width;
    this.height = height;
    Pixmap.Format format = Pixmap.Format.RGBA8888;
    this.frameBuffer = new FrameBuffer(format, this.width, this.height, false);
    this.batch = new SpriteBatch();
    this.camera = new OrthographicCamera((float) this.frameBuffer.getWidth(),
        (float) this.frameBuffer.getHeight());
  }

  public final void dispose() {
    this.batch.dispose();
    this.frameBuffer.dispose();
  }
}
