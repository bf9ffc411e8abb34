/*
 * Holds nine layer prefixes for avatar sprite names and nine randomly tinted color sets, one color
 * per layer, which the table builders read when they render figures. buildTables picks which
 * builder runs.
 */
package app.avatar;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.avatar.tables.BodyPartTables;
import app.avatar.tables.HeadTables;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public final class AvatarModel {
  private final MemoryGameScreen game;

  private final String[] layerPrefixes;

  private Color[][] colorSets;

  /**
   * Copies the color so the shared skin color keeps its own alpha; only the copy gets alpha 0.22.
   */
  private final Color dimmed(Color color) {
    Color dimmedColor = new Color(color);
    dimmedColor.a = 0.22F;
    return dimmedColor;
  }

  /**
   * Any value other than 1 yields the body pose tables.
   */
  public final Table[] buildTables(int which) {
    return which != 1 ? (new BodyPartTables(this.game, this)).getTables() : (new HeadTables(this.game, this)).getTables();
  }

  public final Color[][] getColorSets() {
    return this.colorSets;
  }

  public final String[] getLayerPrefixes() {
    return this.layerPrefixes;
  }

  public AvatarModel(MemoryGameScreen game) {
    Intrinsics.checkNotNullParameter(game, "game");
    this.game = game;
    String[] prefixes = new String[]{"staticBack-", "skinBack-", "skinFace-", "shadows-", "clothesBack-", "hairsBack-", "hairsFace-", "clothesFace-", "staticFace-"};
    this.layerPrefixes = prefixes;
    Color[][] emptySets = new Color[0][];
    this.colorSets = emptySets;
    int i = 0;

    short last;
    // Runs for i from 0 through 8 and appends one nine-color set per pass; plus returns a new
    // array each time, so colorSets grows from 0 to 9 sets.
    for(last = 8; i <= last; ++i) {
      int swatchIndex = GeometryKt.randomIntInRange(new IntRange(0, 52));
      // Entry k colors layer k of layerPrefixes: white for both static layers, skin shades from
      // set i for the skin and shadow layers, clothes from choice set i, and hair from a swatch
      // index drawn over 0..52.
      Color[] colors = new Color[]{
          Color.WHITE,
          (Color)((Array)this.game.getUiskin().getHead_skin_colors().get(i)).get(1),
          this.dimmed((Color)((Array)this.game.getUiskin().getHead_skin_colors().get(i)).get(2)),
          (Color)((Array)this.game.getUiskin().getHead_skin_colors().get(i)).get(0),
          (Color)((Array)this.game.getUiskin().getChoiceIndex().get(i)).get(0),
          (Color)((Array)this.game.getUiskin().getSwatchTwo().get(swatchIndex)).get(2),
          (Color)((Array)this.game.getUiskin().getSwatchTwo().get(swatchIndex)).get(3),
          (Color)((Array)this.game.getUiskin().getChoiceIndex().get(i)).get(1),
          Color.WHITE};
      this.colorSets = ArraysKt.<Color[]>plus(this.colorSets, colors);
    }

  }
}
