/*
 * Scene2d image that steps through a Drawable animation. act advances an elapsed clock, swaps in
 * the key frame for that time and lays the image out again. setAnimation restarts the clock with a
 * new animation, after setting its frame duration and play mode.
 */
package app.anim;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedImage extends Image {
  private float speed;

  private float elapsed;

  private Animation<Drawable> animation;

  public final float getElapsed() {
    return this.elapsed;
  }

  @Override
  public void act(float delta) {
    // The clock is scaled by speed, which the constructor sets to 1 and nothing here changes.
    this.elapsed += this.speed * delta;
    // The constructor's single empty frame has duration 0, so before setAnimation every act takes
    // the else branch and only prints a message.
    if (this.animation.getAnimationDuration() > 0) {
      this.setDrawable(this.animation.getKeyFrame(this.elapsed, false));
      this.pack();
      this.invalidateHierarchy();
      this.invalidate();
    } else {
      String message = "ImageAnimationDrawable.kt act fail statement";
      System.out.println(message);
    }

    super.act(delta);
  }

  public final void setAnimation(Animation<Drawable> animation, float speed) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    this.elapsed = 0.0F;
    animation.setFrameDuration(speed);
    animation.setPlayMode(Animation.PlayMode.NORMAL);
    this.animation = animation;
  }

  public AnimatedImage() {
    this.speed = 1.0F;
    Drawable[] frames = new Drawable[]{new BaseDrawable()};
    this.animation = new Animation(0.0F, frames);
  }
}
