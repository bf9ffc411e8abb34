/*
 * Builds two named lists of shadow frame names. loadAnimations replaces the constructor's empty
 * map with two entries keyed by the shadow names, so getAnimations returns an empty map until
 * loadAnimations has run.
 */
package app.anim;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

public final class ShadowAnimations {
  private final Array<String> shadowNames;

  private final Array<String> frameIndexA;

  private final Array<String> frameIndexB;

  private ArrayMap<String, Array<String>> animations;

  public ShadowAnimations() {
    Array values = new Array(new String[]{"ball-shadow1", "ball-shadow2"});
    this.shadowNames = values;
    values = new Array(new String[]{"0", "1", "2", "0", "2", "1"});
    this.frameIndexA = values;
    values = new Array(new String[]{"1", "2", "0", "2", "1", "0"});
    this.frameIndexB = values;
    this.animations = new ArrayMap(2);
  }

  private final ArrayMap<String, Array<String>> buildAnimations() {
    ArrayMap map = new ArrayMap();
    Array framesA = new Array(6);
    Array framesB = new Array(6);

    // Each index string becomes a frame name, so frameIndexA yields ball-shadow-0, ball-shadow-1,
    // ball-shadow-2, ball-shadow-0, ball-shadow-2, ball-shadow-1, while frameIndexB starts at
    // ball-shadow-1.
    for(int i = 0; i < 6; ++i) {
      framesA.add("ball-shadow-" + (String)this.frameIndexA.get(i));
      framesB.add("ball-shadow-" + (String)this.frameIndexB.get(i));
    }

    map.put(this.shadowNames.get(0), framesA);
    map.put(this.shadowNames.get(1), framesB);
    return map;
  }

  public final ArrayMap<String, Array<String>> getAnimations() {
    return this.animations;
  }

  public final void loadAnimations() {
    this.animations = this.buildAnimations();
  }
}
