/*
 * Orders court actors in a scene2d group by a depth key. computeCourtLimit supplies the key for
 * the first actor. reorderActors clears the group and re-adds the actors from largest key to
 * smallest, so larger keys are drawn first and sit behind.
 */
package app.match;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

import app.core.MemoryGameScreen;

import java.util.Comparator;
import java.util.Map;

/**
 * Helpers for ordering the court actors by depth.
 */
public final class CourtHelpersKt {

/**
 * Returns 3001 when the depth limit exceeds the layout boundary, otherwise the default depth.
 */
public static final float computeCourtLimit(MemoryGameScreen screenOpt) {
// If the depth limit exceeds the boundary, the result is 3001, which falls between the 3000 and
// 3002 keys used in reorderActors.
return screenOpt.getCharacterCatalog2().getDepthLimit()
> screenOpt.getViewportHelper().getBoundary()
?
3001.0f
:
screenOpt.getCharacterCatalog2().getDefaultDepth();
}

/**
 * Names of the court sprites.
 */
public static final Array<String> courtSpriteNames() {
// A new Array of fourteen names is built on each call.
return new Array<>(
new String[] {
"court-sand",
"court-left",
"court-right",
"court-up",
"court-down",
"court-column-far-back",
"court-column-far-front",
"court-stick-far-back",
"court-stick-far-front",
"court-net",
"court-column-close-back",
"court-column-close-front",
"court-stick-close-back",
"court-stick-close-front"
});
}

/** Re-adds the court actors to the group sorted by descending depth. */
public static final void reorderActors(MemoryGameScreen game, Group group) {
// Does nothing unless the score board is visible and the level index matches.
if (game.getScoreBoard().isVisible()
        && game.getLevelIndex() == game.getLevel().getIndex()) {

    CourtIdMap ids = game.getScoreKeeper();

    // mapOf and toMap keep insertion order, and sortedWith is stable, so actors with equal keys
    // keep the listed order. Equal actor keys collapse into one entry.
    Map map =
    MapsKt.toMap(
            CollectionsKt.sortedWith(
        MapsKt.toList(
        MapsKt.mapOf(
        TuplesKt.to(group.findActor(ids.getId0()), computeCourtLimit(game)),
        TuplesKt.to(group.findActor(ids.getId1()), game.getSwatchOne().getPlayer().getBallSideY()),
        TuplesKt.to(group.findActor(ids.getId2()), game.getSwatchTwo().getPlayer().getBallSideY()),
        TuplesKt.to(group.findActor(ids.getId3()), game.getSwatchThree().getPlayer().getBallSideY()),
        TuplesKt.to(group.findActor(ids.getId4()), game.getSwatchFour().getPlayer().getBallSideY()),

        TuplesKt.to(group.findActor(ids.getId5()), 11000.0f),
        TuplesKt.to(group.findActor(ids.getId6()), 11000.0f),
        TuplesKt.to(group.findActor(ids.getId7()), 11000.0f),
        TuplesKt.to(group.findActor(ids.getId8()), 11000.0f),

        TuplesKt.to(group.findActor(ids.getId9()), 3002.0f),

        TuplesKt.to(group.findActor(ids.getId10()), 3000.0f),
        TuplesKt.to(group.findActor(ids.getId11()), 3000.0f),
        TuplesKt.to(group.findActor(ids.getId12()), 3000.0f),
        TuplesKt.to(group.findActor(ids.getId13()), 3000.0f)
        )),
         (Comparator<Object>)
         (left, right) -> {
        // right is passed before left, which reverses the order ComparisonsKt.compareValues gives for left-first
        // arguments.
        return ComparisonsKt.compareValues((Float) ((Pair) right).getSecond(), (Float) ((Pair) left).getSecond());
        }));

      // Children missing from the map are dropped. The rest are re-added in sorted order, and
      // scene2d draws earlier children behind later ones.
      group.clearChildren();

      for (Object key : map.keySet()) {
    group.addActor((Actor)key);
      }
    }
}

}
