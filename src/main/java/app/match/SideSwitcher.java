/*
 * Splits the four teams of the 3D game into two sides and signals when the sides change. At
 * construction and on each refresh a coin flip gives teams A and B the cycle's count value and C
 * and D its limit value, or the reverse. An update that finds the points manager's state check
 * true ticks every team's mode and raises a pending flag.
 */
package app.match;

import app.bot.MatchState;
import app.bot.PartnerTeamManager;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import kotlin.jvm.internal.Intrinsics;

public final class SideSwitcher {
  private final MemoryGame3dScreen game;
  private final PartnerTeamManager courtA;
  private final PartnerTeamManager courtB;
  private final PartnerTeamManager courtC;
  private final PartnerTeamManager courtD;
  private final MatchState.Cycle sideState;
  private final MatchPointsManager3D pointsManager;
  /**
   * Raised by update and cleared only by consumePending.
   */
  private boolean pending;

  public SideSwitcher(MemoryGame3dScreen game, MatchPointsManager3D pointsManager) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(pointsManager, "pointsManager");
    this.game = game;
    this.pointsManager = pointsManager;

    sideState = new MatchState.Cycle();
    courtA = this.game.getSwatchOne();
    courtB = this.game.getSwatchTwo();
    courtC = this.game.getSwatchThree();
    courtD = this.game.getSwatchFour();
    applySides();
  }

  private void markPending() {
    pending = true;
  }

  private void applySides() {
    // A and B always share a value, as do C and D; only which pair gets count is random.
    if (GeometryKt.randomBoolean()) {
      courtA.getPlayerCharacter().setCounterCurrent(sideState.getCount());
      courtB.getPlayerCharacter().setCounterCurrent(sideState.getCount());
      courtC.getPlayerCharacter().setCounterCurrent(sideState.getLimit());
      courtD.getPlayerCharacter().setCounterCurrent(sideState.getLimit());
    } else {
      courtA.getPlayerCharacter().setCounterCurrent(sideState.getLimit());
      courtB.getPlayerCharacter().setCounterCurrent(sideState.getLimit());
      courtC.getPlayerCharacter().setCounterCurrent(sideState.getCount());
      courtD.getPlayerCharacter().setCounterCurrent(sideState.getCount());
    }
  }

  public final void update() {
    if (pointsManager.checkState()) {
      courtA.tickMode();
      courtB.tickMode();
      courtC.tickMode();
      courtD.tickMode();
      markPending();
    }
  }

  /**
   * Reading clears the flag, so a second call before the next switch returns false.
   */
  public final boolean consumePending() {
    boolean wasPending = pending;
    pending = false;

    return wasPending;
  }

  public final void refresh() {
    applySides();
  }
}
