/*
 * Drives a match frame by frame for four players held under roles A to D (north, south, east,
 * west). Each update sets serving flags from the ball's hit state, passes every player data about
 * its partner and the other pair, then ticks each team. That tick first checks for a point: once
 * the ball runs and every player has finished, the contact decides who scores and which states
 * follow; otherwise finished actions step players through fixed state chains. The points manager,
 * serve rotator and side switcher are passed in, so their state outlives this object's calls.
 */
package app.match;

import com.badlogic.gdx.utils.ArrayMap;

import app.ball.BallController2;
import app.ball.BallView2;
import app.bot.GameSession;
import app.bot.MatchState;
import app.bot.TeamManager;
import app.ui.skin.TrainingPanelA;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MatchController2 {
  private final ScreenLayout gameContext;
  private final BallController2 courtSettings;

  private final TeamManager northCourt;
  private final TeamManager southCourt;
  private final TeamManager eastCourt;
  private final TeamManager westCourt;
  /**
   * Role ids A to D; they key both maps and are compared with the serve rotator's current
   * rotation.
   */
  private final MatchState.PlayerRole courtIds;
  /**
   * Only its nextRole is used, to find the role after a given one when choosing a player's next
   * action.
   */
  private final MatchState.RoleRotation serveTracker;
  /**
   * Action ids that players' current cards and partner indexes are compared with, and that
   * updateCourtLeft and updateCourtRight assign.
   */
  private final MatchState.ActionIds playState;
  private final MatchPointsManager matchPointsManager;
  private final SimServeRotator matchStateManager;
  private final SimSideSwitcher simManager;
  private final TrainingPanelA cameraPositionManager;

  /**
   * Role id to team; every role from getAllRoles must be a key here, since ArrayMap.get returns
   * null for a missing key and the loops below would then fail.
   */
  private final ArrayMap<Integer, TeamManager> courtsById;
  /**
   * One GameSession per role, each built in the constructor from that team's player.
   */
  private final ArrayMap<Integer, GameSession> courtScreensById;
  private final MemoryGameScreen game;
  private final BallView2 courtData;


  /**
   * Fixes the four teams to roles A to D and fills both maps, so the role-to-side mapping never
   * changes afterwards.
   */
  public MatchController2(MemoryGameScreen game, MatchPointsManager mpm, SimServeRotator msm, SimSideSwitcher sim, TrainingPanelA cpm) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(mpm, "mpm");
    Intrinsics.checkNotNullParameter(msm, "msm");
    Intrinsics.checkNotNullParameter(sim, "sim");
    Intrinsics.checkNotNullParameter(cpm, "cpm");

    this.game = game;
    matchPointsManager = mpm;
    matchStateManager = msm;
    simManager = sim;
    cameraPositionManager = cpm;

    gameContext = game.getViewportHelper();
    courtData = game.getCharacterCatalog2();
    // The ball model; its running flag, hit state and contact record drive the decisions below.
    courtSettings = courtData.getBallModel();

    game.getCardDeck();
    northCourt = game.getSwatchOne(); // north
    southCourt = game.getSwatchTwo(); // south
    eastCourt = game.getSwatchThree(); // east
    westCourt = game.getSwatchFour(); // west
    courtIds = new MatchState.PlayerRole(); // create court IDs
    serveTracker = new MatchState.RoleRotation();
    playState = new MatchState.ActionIds();

    courtsById = new ArrayMap<>(4);

    courtsById.put(courtIds.getRoleA(), northCourt);
    courtsById.put(courtIds.getRoleB(), southCourt);
    courtsById.put(courtIds.getRoleC(), eastCourt);
    courtsById.put(courtIds.getRoleD(), westCourt);

    courtScreensById = new ArrayMap<>(4);

    courtScreensById.put(courtIds.getRoleA(), new GameSession(game, northCourt.getPlayerCharacter()));
    courtScreensById.put(courtIds.getRoleB(), new GameSession(game, southCourt.getPlayerCharacter()));
    courtScreensById.put(courtIds.getRoleC(), new GameSession(game, eastCourt.getPlayerCharacter()));
    courtScreensById.put(courtIds.getRoleD(), new GameSession(game, westCourt.getPlayerCharacter()));
  }

  /**
   * Changes state only if the player reports ready; otherwise nothing happens this frame.
   */
  private void setUpperStateU(int courtId) {
    MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

    if (matchState.isReady()) {
      matchState.setTargetState(matchState.getStateMachine().getStateU());
      matchState.applyState();
    }
  }

  private void setUpperStateS(int courtId) {
    MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

    if (matchState.isReady()) {
      matchState.setTargetState(matchState.getStateMachine().getStateS());
      matchState.applyState();
    }
  }

  /**
   * updateCourts calls these three as a chain keyed on partner index: the first action leads to T,
   * ActionT to U, ActionU to S.
   */
  private void setUpperStateT(int courtId) {
    MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

    if (matchState.isReady()) {
      matchState.setTargetState(matchState.getStateMachine().getStateT());
      matchState.applyState();
    }
  }

  /**
   * First step after a side switch: Y as target and X as secondary for every player, with no
   * readiness check. Once all report Y, updateFromMatchState moves on to applyLeftStates.
   */
  private void applyRightStates() {
    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      matchState.setTargetState(matchState.getStateMachine().getStateY());
      matchState.setSecondaryState(matchState.getStateMachine().getStateX());
      matchState.applyState();
    }
  }

  /**
   * Second step: X as target and Z as secondary; once all report X, applyCenterStates follows.
   */
  private void applyLeftStates() {
    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      matchState.setTargetState(matchState.getStateMachine().getStateX());
      matchState.setSecondaryState(matchState.getStateMachine().getStateZ());
      matchState.applyState();
    }
  }

  /**
   * Last step of that sequence; sets only a target, no secondary state.
   */
  private void applyCenterStates() {
    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      matchState.setTargetState(matchState.getStateMachine().getStateZ());
      matchState.applyState();
    }
  }

  /**
   * Used once the match is finished, with isEast supplied by the caller.
   */
  private void applyRallyStates(boolean isEast) {
    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      // Players whose current card is in the state A set are skipped. For the rest, isEast is
      // inverted when the player's side is in the opponent's side indexes: with isEast true, a
      // player on such a side gets V and any other gets W; Alt is always the secondary state.
      if (!ArraysKt.contains(matchState.getStateMachine().getStateA(), matchState.getCurrentCard())) {
        int currentSide = matchState.getCurrentSide();
        boolean enemySide = ArraysKt.contains(matchState.getOpponentState().getSideIndex(), currentSide)
            ? !isEast
            : isEast;

        matchState.setTargetState(enemySide ? matchState.getStateMachine().getStateW() : matchState.getStateMachine().getStateV());
        matchState.setSecondaryState(matchState.getStateMachine().getStateAlt());
        matchState.applyState();
      }
    }
  }

  /**
   * Used after a point that does not finish the match. The flag picks which group gets H: when
   * true, players whose side is in the opponent's side indexes get H and the others get E or F at
   * random; when false it is the reverse. Every player gets G as secondary state.
   */
  private void applyServeStates(boolean flag) {
    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();
      int currentSide = matchState.getCurrentSide();

      int stateIndex;

      if (ArraysKt.contains(matchState.getOpponentState().getSideIndex(), currentSide)) {
        if (flag) {
          stateIndex = matchState.getStateMachine().getStateH();
        } else {
          stateIndex = GeometryKt.randomBoolean() ? matchState.getStateMachine().getStateE() : matchState.getStateMachine().getStateF();
        }
      } else {
        if (!flag) {
          stateIndex = matchState.getStateMachine().getStateH();
        } else {
          stateIndex = GeometryKt.randomBoolean() ? matchState.getStateMachine().getStateE() : matchState.getStateMachine().getStateF();
        }
      }

      matchState.setTargetState(stateIndex);
      matchState.setSecondaryState(matchState.getStateMachine().getStateG());
      matchState.applyState();
    }
  }

  /**
   * True only when every role's player reports G through getPartnerIndex; it does not stop early,
   * and an empty role list gives true.
   */
  private boolean allCourtsAtStateG() {
    boolean allMatchState = true;

    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      if (matchState.getPartnerIndex() != matchState.getStateMachine().getStateG()) {
        allMatchState = false;
      }
    }

    return allMatchState;
  }

  /**
   * Same check against X; moves the sequence from the left step to the center step.
   */
  private boolean allCourtsAtStateX() {
    boolean allMatchState = true;

    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      if (matchState.getPartnerIndex() != matchState.getStateMachine().getStateX()) {
        allMatchState = false;
      }
    }

    return allMatchState;
  }

  /**
   * Same check against Y.
   */
  private boolean allCourtsAtStateY() {
    boolean allMatchState = true;

    for (int courtId : courtIds.getAllRoles()) {
      MatchState matchState = courtsById.get(courtId).getPlayerCharacter();

      if (matchState.getPartnerIndex() != matchState.getStateMachine().getStateY()) {
        allMatchState = false;
      }
    }

    return allMatchState;
  }

  /**
   * True when every player's isActionDone is true; gates updateFromMatchState.
   */
  private boolean allCourtsReady() {
    boolean allActionsDone = true;

    for (int courtId : courtIds.getAllRoles()) {
      boolean actionDone = courtsById.get(courtId).getPlayerCharacter().isActionDone();

      if (!actionDone) {
        allActionsDone = false;
      }
    }

    return allActionsDone;
  }

  /**
   * True when every player's isStateDone is true; with a recorded contact this triggers scoring in
   * updateServeCheck.
   */
  private boolean allCourtsFinished() {
    boolean stateDone = true;

    for (int courtId : courtIds.getAllRoles()) {
      if (!courtsById.get(courtId).getPlayerCharacter().isStateDone()) {
        stateDone = false;
      }
    }

    return stateDone;
  }

  /**
   * Tests only the x coordinate of the last contact against the input's west zone; y plays no
   * part. The east check below works the same way.
   */
  private boolean isWestBallOutOfBounds() {
    return gameContext.getInput().isWestZone(courtSettings.getContactRecord().getContactPosition().getX());
  }

  private boolean isEastBallOutOfBounds() {
    return gameContext.getInput().isEastZone(courtSettings.getContactRecord().getContactPosition().getX());
  }

  /**
   * Picks the action from the serve rotation: the first action if the current rotation is this
   * role, the second if it is nextRole of this role, otherwise the third. Example: if the rotation
   * is at C and nextRole(A) returns C, player A gets the second action.
   */
  private void updateCourtLeft(int courtId) {
    if (matchStateManager.getCurrentRotation() == courtId) {
      courtsById.get(courtId).getPlayerCharacter().setTargetState(playState.getFirstAction());
    } else if (matchStateManager.getCurrentRotation() == serveTracker.nextRole(courtId)) {
      courtsById.get(courtId).getPlayerCharacter().setTargetState(playState.getSecondAction());
    } else {
      courtsById.get(courtId).getPlayerCharacter().setTargetState(playState.getThirdAction());
    }

    courtsById.get(courtId).getPlayerCharacter().applyState();
  }

  /**
   * Makes the same choice as updateCourtLeft; updateCourts calls it only while the match is not
   * finished.
   */
  private void updateCourtRight(int courtId) {
    if (matchStateManager.getCurrentRotation() == courtId) {
      courtsById.get(courtId).getPlayerCharacter().setTargetState(playState.getFirstAction());
    } else if (matchStateManager.getCurrentRotation() == serveTracker.nextRole(courtId)) {
      courtsById.get(courtId).getPlayerCharacter().setTargetState(playState.getSecondAction());
    } else {
      courtsById.get(courtId).getPlayerCharacter().setTargetState(playState.getThirdAction());
    }

    courtsById.get(courtId).getPlayerCharacter().applyState();
  }

  /**
   * Runs only when every action is done and the scoring condition in updateServeCheck is false. A
   * finished match waits for all players at G, then sets rally states from isSwapped. Otherwise a
   * pending side switch starts the Y, X, Z sequence; consumePending clears the flag, so it acts
   * once. If the players are neither all at Y nor all at X, the ball and offsets are reset and the
   * score is redrawn.
   */
  private void updateFromMatchState() {
    if (matchPointsManager.isFinished()) {
      if (allCourtsAtStateG()) {
        applyRallyStates(isSwapped());
      }
    } else if (simManager.consumePending()) {
      applyRightStates();
    } else if (allCourtsAtStateY()) {
      applyLeftStates();
    } else if (allCourtsAtStateX()) {
      applyCenterStates();
    } else {
      resetMatch();
    }
  }

  /**
   * Sets serving flags from the hit state and never clears them, except through clearCourtReady.
   * Idle sets south and east; a serve sets north and east; a block north and south; a set north,
   * south and east; each of these then also sets west. A spike sets north, south and east but
   * returns before west. Any other hit in the current-hit set clears every flag; other values
   * change nothing.
   */
  private void updateFromServeState() {
    int hit = courtSettings.getCurrentHitState();

    if (hit != courtSettings.getHitStates().getIdle()) {
      if (hit == courtSettings.getHitStates().getServeHit()) {
        markNorthActive();
        markNorthReady();
      } else if (hit == courtSettings.getHitStates().getBlockHit()) {
        markNorthActive();
        markSouthActive();
      } else if (hit == courtSettings.getHitStates().getSpikeHit()) {
        markNorthActive();
        markSouthActive();
        markNorthReady();
        return;

      } else if (hit == courtSettings.getHitStates().getSetHit()) {
        markNorthActive();
        markSouthActive();
        markNorthReady();
      } else {
        if (ArraysKt.contains(courtSettings.getHitStates().getCurrentHit(), hit)) {
          clearCourtReady();
        }

        return;
      }
    } else {
      markSouthActive();
      markNorthReady();
    }

    markWestReady();
  }

  /**
   * Runs the point check before any team's tickBattle, so states chosen for a point are in place
   * before the teams tick this frame.
   */
  private void updateCourts(float i) {
    updateServeCheck();

    for (int courtId : courtIds.getAllRoles()) {
      TeamManager mgr = courtsById.get(courtId);
      mgr.tickBattle(i);

      MatchState matchState = mgr.getPlayerCharacter();

      // Java's && short-circuits here, so refreshStance() is called only for a player whose flag
      // is false.
      if (!matchState.getFlag()) {
        if (matchState.getBallX() > matchState.refreshStance() && matchState.getCurrentCard() == playState.getServeId()) {
          // A player at the serve id whose ball x passed refreshStance() advances by partner
          // index: ActionK picks the next action from the rotation, the first action and ActionT
          // and ActionU step the T, U, S chain, and ActionG picks again only while the match is
          // not finished. Any other index leaves the player as it is.
          int partnerIndex = matchState.getPartnerIndex();

          if (partnerIndex == playState.getActionK()) {
            updateCourtLeft(courtId);
          } else if (partnerIndex == playState.getFirstAction()) {
            setUpperStateT(courtId);
          } else if (partnerIndex == playState.getActionT()) {
            setUpperStateU(courtId);
          } else if (partnerIndex == playState.getActionU()) {
            setUpperStateS(courtId);
          } else if (partnerIndex == playState.getActionG()) {
            if (!matchPointsManager.isFinished()) {
              updateCourtRight(courtId);
            }
          }
        }
      }
    }
  }

  /**
   * Gives each player's position state seven values from its partner (north with south, east with
   * west), then animation loops, player state and current card from each player of the other pair,
   * and the ball's frame delay. All four calls keep the same fourteen-argument order, so a change
   * to updatePositions means editing every block.
   */
  private void syncCourtScores() {
    // --- North ---
    northCourt.getPlayerCharacter().getPositionState()
        .updatePositions(
            southCourt.getPlayerCharacter().getBallHeightMax(),
            southCourt.getPlayerCharacter().getPlayerState(),
            southCourt.getPlayerCharacter().getBallVelocityZ(),
            southCourt.getPlayerCharacter().getCurrentCard(),
            southCourt.getPlayerCharacter().getPartnerIndex(),
            southCourt.getPlayerCharacter().getDelayIds(),
            southCourt.getPlayerCharacter().getAnimLoops(),
            eastCourt.getPlayerCharacter().getAnimLoops(),
            eastCourt.getPlayerCharacter().getPlayerState(),
            eastCourt.getPlayerCharacter().getCurrentCard(),
            westCourt.getPlayerCharacter().getAnimLoops(),
            westCourt.getPlayerCharacter().getPlayerState(),
            westCourt.getPlayerCharacter().getCurrentCard(),
            courtSettings.getFrameDelay());

    // --- South ---
    southCourt.getPlayerCharacter().getPositionState()
        .updatePositions(
            northCourt.getPlayerCharacter().getBallHeightMax(),
            northCourt.getPlayerCharacter().getPlayerState(),
            northCourt.getPlayerCharacter().getBallVelocityZ(),
            northCourt.getPlayerCharacter().getCurrentCard(),
            northCourt.getPlayerCharacter().getPartnerIndex(),
            northCourt.getPlayerCharacter().getDelayIds(),
            northCourt.getPlayerCharacter().getAnimLoops(),
            eastCourt.getPlayerCharacter().getAnimLoops(),
            eastCourt.getPlayerCharacter().getPlayerState(),
            eastCourt.getPlayerCharacter().getCurrentCard(),
            westCourt.getPlayerCharacter().getAnimLoops(),
            westCourt.getPlayerCharacter().getPlayerState(),
            westCourt.getPlayerCharacter().getCurrentCard(),
            courtSettings.getFrameDelay());

    // --- East ---
    eastCourt.getPlayerCharacter().getPositionState()
        .updatePositions(
            westCourt.getPlayerCharacter().getBallHeightMax(),
            westCourt.getPlayerCharacter().getPlayerState(),
            westCourt.getPlayerCharacter().getBallVelocityZ(),
            westCourt.getPlayerCharacter().getCurrentCard(),
            westCourt.getPlayerCharacter().getPartnerIndex(),
            westCourt.getPlayerCharacter().getDelayIds(),
            westCourt.getPlayerCharacter().getAnimLoops(),
            northCourt.getPlayerCharacter().getAnimLoops(),
            northCourt.getPlayerCharacter().getPlayerState(),
            northCourt.getPlayerCharacter().getCurrentCard(),
            southCourt.getPlayerCharacter().getAnimLoops(),
            southCourt.getPlayerCharacter().getPlayerState(),
            southCourt.getPlayerCharacter().getCurrentCard(),
            courtSettings.getFrameDelay());

    // --- West ---
    westCourt.getPlayerCharacter().getPositionState()
        .updatePositions(
            eastCourt.getPlayerCharacter().getBallHeightMax(),
            eastCourt.getPlayerCharacter().getPlayerState(),
            eastCourt.getPlayerCharacter().getBallVelocityZ(),
            eastCourt.getPlayerCharacter().getCurrentCard(),
            eastCourt.getPlayerCharacter().getPartnerIndex(),
            eastCourt.getPlayerCharacter().getDelayIds(),
            eastCourt.getPlayerCharacter().getAnimLoops(),
            northCourt.getPlayerCharacter().getAnimLoops(),
            northCourt.getPlayerCharacter().getPlayerState(),
            northCourt.getPlayerCharacter().getCurrentCard(),
            southCourt.getPlayerCharacter().getAnimLoops(),
            southCourt.getPlayerCharacter().getPlayerState(),
            southCourt.getPlayerCharacter().getCurrentCard(),
            courtSettings.getFrameDelay());
  }

  private void updateServeCheck() {
    if (courtSettings.isRunning()) {
      if (allCourtsFinished() && courtSettings.getContactRecord().hasContact()) {
        cameraPositionManager.setLine(3, courtSettings.getContactRecord().getContactLabel());

        if (isSwapped()) {
          matchPointsManager.addPlayerPoints();

          if (matchPointsManager.isFinished()) {
            applyRallyStates(true);
          } else {
            applyServeStates(true);
          }
        } else {
          matchPointsManager.addEnemyPoints();

          if (matchPointsManager.isFinished()) {
            applyRallyStates(false);
          } else {
            applyServeStates(false);
          }
        }
      } else if (allCourtsReady()) {
        updateFromMatchState();
      }
    }
  }

  /**
   * Sets the east player's serving flag.
   */
  private void markNorthReady() {
    eastCourt.getPlayerCharacter().setServing(true);
  }

  /**
   * Sets the west player's serving flag.
   */
  private void markWestReady() {
    westCourt.getPlayerCharacter().setServing(true);
  }

  private void resetMatch() {
    courtSettings.reset();
    northCourt.getPlayerCharacter().resetOffsets();
    southCourt.getPlayerCharacter().resetOffsets();
    eastCourt.getPlayerCharacter().resetOffsets();
    westCourt.getPlayerCharacter().resetOffsets();
    cameraPositionManager.setLine(0, matchPointsManager.describe());
  }

  /**
   * When a hit is still pending or the contact lies off court, the answer comes from
   * isServeSideSwapped. Otherwise it is true only if the east trigger holds and the contact x is
   * in the east zone, or the west trigger and the west zone. Example: an on-court contact with no
   * pending hit, east trigger true and x in the east zone gives true.
   */
  private boolean isSwapped() {
    return (courtSettings.isHitPending() || !gameContext.getInput().isPositionOnCourt(courtSettings.getContactRecord().getContactPosition()))
        ? isServeSideSwapped()
        : (isEastTriggered() && isEastBallOutOfBounds() || isWestTriggered() && isWestBallOutOfBounds());
  }

  private boolean isServeSideSwapped() {
    return ArraysKt.contains(courtSettings.getTouchStates().getLastTouch(), courtSettings.getContactRecord().getContactSide()) || ArraysKt.contains(courtSettings.getHitStates().getHitIndex(), courtSettings.getContactRecord().getContactIndex());
  }

  /**
   * Sets every player's serving flag false.
   */
  private void clearCourtReady() {
    for (int courtId : courtIds.getAllRoles()) {
      courtsById.get(courtId).getPlayerCharacter().setServing(false);
    }
  }

  private void markNorthActive() {
    northCourt.getPlayerCharacter().setServing(true);
  }

  private void markSouthActive() {
    southCourt.getPlayerCharacter().setServing(true);
  }

  /**
   * This trigger and the west one both read the player stored under role B, the south team.
   */
  private boolean isEastTriggered() {
    return courtsById.get(courtIds.getRoleB()).getPlayerCharacter().getBallHeight();
  }

  private boolean isWestTriggered() {
    return courtsById.get(courtIds.getRoleB()).getPlayerCharacter().getAiTarget();
  }

  public void restart() {
    reset();
  }

  /** Starts the match: the same as restart. */
  public void start() {
    reset();
  }

  /**
   * Serving flags are set before players are synced and ticked, so the tick in the same call sees
   * this frame's flags.
   */
  public void update(float i) {
    updateFromServeState();
    syncCourtScores();
    updateCourts(i);
  }

  public void reset() {
    courtSettings.reset();
    northCourt.getPlayerCharacter().resetCounter();
    southCourt.getPlayerCharacter().resetCounter();
    eastCourt.getPlayerCharacter().resetCounter();
    westCourt.getPlayerCharacter().resetCounter();

    northCourt.tickPosition(gameContext.getCenterX(), 0);
    southCourt.tickPosition(gameContext.getCenterX(), 0);
    eastCourt.tickPosition(gameContext.getCenterX(), 0);
    westCourt.tickPosition(gameContext.getCenterX(), 0);
    cameraPositionManager.setLine(0, matchPointsManager.describe());
  }
}
