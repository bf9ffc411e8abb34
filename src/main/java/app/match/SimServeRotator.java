/*
 * Keeps the serving role for the simulated match and the players' readiness in step with it.
 * Rotation begins at A or C at random, and the points manager's current flag is true only when it
 * begins at C. Whenever tick sees the points manager changed, the change flag is cleared and the
 * rotation steps A to C, C to B, B to D, D back to A. A and C leave north and east ready, B and D
 * leave south and west ready. MatchController2 reads the rotation to choose each player's next
 * action.
 */
package app.match;

import app.bot.MatchState;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class SimServeRotator {
  private final MemoryGameScreen game;
  private final MatchState.PlayerRole rotationState;
  private final MatchPointsManager pointsManager;
  private final MatchState northCourt;
  private final MatchState southCourt;
  private final MatchState eastCourt;
  private final MatchState westCourt;
  /**
   * One entry per role; following it four times from any role returns to that role.
   */
  private final Map<Integer, Integer> rotationMap;

  private int currentRotation;

  public SimServeRotator(MemoryGameScreen game, MatchPointsManager pointsManager) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(pointsManager, "pointsManager");

    this.game = game;
    this.pointsManager = pointsManager;
    rotationState = new MatchState.PlayerRole();
    rotationMap = MapsKt.mapOf(
        TuplesKt.to(rotationState.getRoleA(), rotationState.getRoleC()),
        TuplesKt.to(rotationState.getRoleB(), rotationState.getRoleD()),
        TuplesKt.to(rotationState.getRoleC(), rotationState.getRoleB()),
        TuplesKt.to(rotationState.getRoleD(), rotationState.getRoleA())
    );

    // The start is always A or C, and either one marks north and east ready below.
    currentRotation = GeometryKt.randomBoolean() ? rotationState.getRoleA() : rotationState.getRoleC();
    this.pointsManager.setCurrentFlag(currentRotation == rotationState.getRoleC());

    northCourt = this.game.getSwatchOne().getPlayerCharacter();
    southCourt = this.game.getSwatchTwo().getPlayerCharacter();
    eastCourt = this.game.getSwatchThree().getPlayerCharacter();
    westCourt = this.game.getSwatchFour().getPlayerCharacter();

    northCourt.markReady();
    southCourt.markNotReady();
    eastCourt.markReady();
    westCourt.markNotReady();
  }

  /**
   * Clearing the change flag first means one change gives one step, however often tick is called
   * afterwards.
   */
  private void advanceRotation() {
    pointsManager.setChangedFlag(false);

    Object next = rotationMap.get(currentRotation);
    Intrinsics.checkNotNull(next);
    // The unboxed value replaces the rotation; checkNotNull above throws if the current role had
    // no entry.
    currentRotation = (Integer)next;

    if (currentRotation == rotationState.getRoleA() || currentRotation == rotationState.getRoleC()) {
      northCourt.markReady();
      southCourt.markNotReady();
      eastCourt.markReady();
      westCourt.markNotReady();
    } else {
      if (currentRotation == rotationState.getRoleB() || currentRotation == rotationState.getRoleD()) {
        northCourt.markNotReady();
        southCourt.markReady();
        eastCourt.markNotReady();
        westCourt.markReady();
      }
    }
  }

  /**
   * Meant to be called every frame; it advances only on a reported change.
   */
  public final void tick() {
    if (pointsManager.isChanged()) {
      advanceRotation();
    }
  }

  /**
   * Compared with role ids in MatchController2's updateCourtLeft and updateCourtRight.
   */
  public final int getCurrentRotation() {
    return currentRotation;
  }

  /**
   * Same start as construction: a fresh random A or C, the matching current flag, and north and
   * east ready.
   */
  public final void resetRotation() {
    currentRotation = GeometryKt.randomBoolean() ? rotationState.getRoleA() : rotationState.getRoleC();
    pointsManager.setCurrentFlag(currentRotation == rotationState.getRoleC());

    northCourt.markReady();
    southCourt.markNotReady();
    eastCourt.markReady();
    westCourt.markNotReady();
  }
}
