/*
 * Builds four tables: three anchor images from the skin at top-right, top-left and top, and one
 * offscreen-rendered maleSitFatD figure colored with a random set from the avatar model. The
 * figure goes through the same begin, nine-layer draw, end and flip steps as the body poses.
 * getTables returns the tables in that order.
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

public final class HeadTables {
  private final MemoryGameScreen game;

  private Table[] tables;

  public final Table[] getTables() {
    return this.tables;
  }

  public HeadTables(MemoryGameScreen game, AvatarModel bm) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(bm, "bm");
    this.game = game;
    Table[] emptyTables = new Table[0];
    this.tables = emptyTables;
    Table topRightTable = new Table();
    // Align values 18, 10 and 2 are libGDX top-right, top-left and top.
    topRightTable.add(new Image(this.game.getUiskin().getDrawable("topRight1"))).expand().align(18);
    this.tables = ArraysKt.plus(this.tables, topRightTable);
    Table topLeftTable = new Table();
    topLeftTable.add(new Image(this.game.getUiskin().getDrawable("topLeft1"))).expand().align(10);
    this.tables = ArraysKt.plus(this.tables, topLeftTable);
    Table topTable = new Table();
    topTable.add(new Image(this.game.getUiskin().getDrawable("top1"))).expand().align(2);
    this.tables = ArraysKt.plus(this.tables, topTable);
    OffscreenRenderer renderer = new OffscreenRenderer(268, 268);
    renderer.beginFrame();
    Table figureTable = new Table();
    // Every layer uses the same set, drawn over 0..8, so the figure's colors match across its
    // layers.
    int colorSetIndex = GeometryKt.randomIntInRange(new IntRange(0, 8));
    byte lastLayer = 8;

    for(int layer = 0; layer <= lastLayer; ++layer) {
      String spriteName = bm.getLayerPrefixes()[layer] + "maleSitFatD";
      Sprite spr = this.game.getUiskin().getSprite(spriteName);
      Intrinsics.checkNotNullExpressionValue(spr, "spr");
      renderer.drawSprite(spr, bm.getColorSets()[colorSetIndex][layer]);
    }

    renderer.endFrame();
    TextureRegion tr = renderer.getTextureRegion();
    // Only y is flipped, to undo the framebuffer's upside-down image.
    tr.flip(false, true);
    // The figure is top-aligned and pushed 105 down and 200 right within its cell.
    figureTable.add(new Image(tr)).expand().align(2).padTop(105.0F).padLeft(200.0F);
    this.tables = ArraysKt.plus(this.tables, figureTable);
  }
}
