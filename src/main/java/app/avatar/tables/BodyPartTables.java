/*
 * Renders fourteen sitting or lying avatar poses into images and wraps each image in a Table
 * placed for its pose. The constructor fills five parallel arrays indexed by pose. For each pose
 * it then draws the nine layers with one random color set into an offscreen buffer and lays out
 * the image with the padding helpers. getTables returns the finished tables in pose order.
 */
package app.avatar.tables;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.avatar.AvatarModel;
import app.avatar.OffscreenRenderer;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public final class BodyPartTables {
  private final MemoryGameScreen game;

  private final AvatarModel avatarModel;

  private Table[] tables;

  private final String[] partNames;

  /**
   * flips, alignments, offsets and topPaddings must each hold one entry per partNames entry, since
   * all of them are read with the same index.
   */
  private final Boolean[] flips;

  private final Integer[] alignments;

  private final Integer[] offsets;

  private final Integer[] topPaddings;

  public final Table[] getTables() {
    return this.tables;
  }

  public BodyPartTables(MemoryGameScreen game, AvatarModel bm) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(bm, "bm");
    this.game = game;
    this.avatarModel = bm;
    Table[] emptyTables = new Table[0];
    this.tables = emptyTables;
    String[] names = new String[]{"femaleLieBackSHipsR", "maleLieBackSRD", "femaleLieBackOLegsD", "femaleLieFaceU", "maleSitLotosR", "femaleSitLotosR", "maleSitLotosD", "femaleSitLotosD", "maleSitFatD", "maleSitCrossShinD", "femaleSitGroundD", "maleSitGroundD", "femaleSitCrossD", "femaleSitGroundKneeD"};
    this.partNames = names;
    Boolean[] flipValues = new Boolean[]{false, false, false, false, true, false, false, false, false, false, false, false, false, false};
    this.flips = flipValues;
    // The alignment values are libGDX Align bit sets: 2 is top, 10 is top-left and 18 is
    // top-right.
    Integer[] alignmentValues = new Integer[]{10, 10, 2, 2, 18, 18, 18, 10, 10, 10, 18, 18, 18, 18};
    this.alignments = alignmentValues;
    Integer[] offsetValues = new Integer[]{154, 90, -119, 40, 299, 273, 3, -56, 107, 304, 282, 206, 93, -92};
    this.offsets = offsetValues;
    Integer[] topPaddingValues = new Integer[]{10, 26, 38, 38, 18, 18, 69, 80, 115, 95, 126, 136, 108, 103};
    this.topPaddings = topPaddingValues;

    for(int i = 0; i < this.partNames.length; ++i) {
      // Each pose gets its own 268 by 268 renderer, because its image keeps showing that buffer's
      // texture.
      OffscreenRenderer renderer = new OffscreenRenderer(268, 268);
      renderer.beginFrame();
      String pn = this.partNames[i];
      // One color set, drawn over 0..8, tints all nine layers, so the pose is colored
      // consistently.
      int colorSetIndex = GeometryKt.randomIntInRange(new IntRange(0, 8));
      int layer = 0;

      for(int lastLayer = 8; layer <= lastLayer; ++layer) {
        String spriteName = this.avatarModel.getLayerPrefixes()[layer] + pn;
        Sprite spr = this.game.getUiskin().getSprite(spriteName);
        Intrinsics.checkNotNullExpressionValue(spr, "spr");
        renderer.drawSprite(spr, this.avatarModel.getColorSets()[colorSetIndex][layer]);
      }

      renderer.endFrame();
      TextureRegion tr = renderer.getTextureRegion();
      // Flipping y undoes the framebuffer's upside-down image; x is mirrored only for poses
      // flagged true, which here is maleSitLotosR.
      tr.flip(this.flips[i], true);
      Image image = new Image(tr);
      Table table = new Table();
      table.add(image).expand().align(this.alignments[i]).padTop(this.topPadding(i)).padLeft(this.leftPadding(i)).padRight(this.rightPadding(i));
      this.tables = ArraysKt.plus(this.tables, table);
    }

  }

  // Top-aligned parts shift right by twice a positive offset; top-left parts by the offset itself.
  public final float leftPadding(int which) {
    // Index 2, top-aligned with offset -119, gets left padding 0 and right padding 238; index 0,
    // top-left with offset 154, gets left padding 154 and right padding 0.
    int alignment = this.alignments[which];
    int padding = 0;
    if (alignment != 2) {
      if (alignment == 10) {
        padding = this.offsets[which];
      }
    } else if (this.offsets[which] > 0) {
      padding = this.offsets[which] * 2;
    }
    return (float)padding;
  }

  // Top-aligned parts shift left by twice a negative offset; top-right parts by the offset itself.
  public final float rightPadding(int which) {
    // Index 4, top-right with offset 299, gets right padding 299 and left padding 0.
    int alignment = this.alignments[which];
    int padding = 0;
    if (alignment != 2) {
      if (alignment == 18) {
        padding = this.offsets[which];
      }
    } else if (this.offsets[which] < 0) {
      padding = this.offsets[which] * -2;
    }
    return (float)padding;
  }

  public final float topPadding(int which) {
    return (float)this.topPaddings[which];
  }
}
