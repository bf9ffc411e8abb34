/*
 * Coordinates four AI-driven seat characters, paired as seats one and two and seats three and
 * four, against the ball rules model on every frame. update sets serving flags from the current
 * hit state, copies each seat's partner and opponent state into its target group, then runs
 * checkAutoMove and ticks every seat, dispatching on each character's previous move code. When all
 * seats are in the attack phase during a serve, the turn is advanced or retreated on the points
 * manager and every seat gets a new move code, with a camera orbit while the match is still
 * running. Otherwise, once all seats are staying, they step through opening, middle and end
 * layouts and are then reset. reset, also reached through resume and activate, returns the rules,
 * ball sprite, counters, positions and panel lines to their start state.
 */
package app.match;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.ArrayMap;

import app.ball.BallController2;
import app.ball.BallSprite;
import app.bot.CharacterLoader;
import app.bot.MatchState.RoleRotation;
import app.bot.PlayerAi.MoveCodes;
import app.bot.PlayerAi.PlayerRole;
import app.bot.PartnerTeamManager;
import app.bot.PlayerAi;
import app.scene.AvatarPreview;
import app.scene.CameraOrbit;
import app.ui.skin.TrainingPanelB;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the four seat characters of the match screen.
 *
 * The controller examines ball state and pushes updates into the individual seat controllers (swatches).
 * It also keeps camera/layout adjustments in sync with the match flow.
 */
public final class MatchController {
    /**
     * The constructor reads every collaborator below from the screen once and keeps it in a final
     * field.
     */
    private final MemoryGame3dScreen game;
    private final MatchPointsManager3D playerManager;
    private final ServeRotator matchStateManager;
    private final SideSwitcher simulation;
    private final TrainingPanelB cursorManager;

    private final ScreenLayout worldState;
    private final BallSprite renderer;
    private final BallController2 rules;

    /**
     * Fixed seat managers: syncSeatPairs and the serving-flag setters use them directly, while
     * loops over roles reach the same objects through seatViews.
     */
    private final PartnerTeamManager seatOne;
    private final PartnerTeamManager seatTwo;
    private final PartnerTeamManager seatThree;
    private final PartnerTeamManager seatFour;

    /**
     * Supplies the four role ids used as map keys and the order getAllRoles iterates in; every
     * seat loop goes through it.
     */
    private final PlayerRole seatIndex = new PlayerRole();
    /**
     * Used only by the sprite updates, to test whether the current rotation is the role that
     * nextRole gives for a seat.
     */
    private final RoleRotation directionTable = new RoleRotation();

    /**
     * Ids compared with a character's step number and previous move code in updateSeats, and the
     * move codes the sprite updates assign.
     */
    private final MoveCodes actionCodes = new MoveCodes();

    /**
     * Role id to seat manager, filled once in the constructor; get on an id that was never put
     * returns null, so an unknown role fails with a NullPointerException at the first character
     * access.
     */
    private final ArrayMap<Integer, PartnerTeamManager> seatViews = new ArrayMap<>(4);
    /**
     * Role id to a CharacterLoader built around that seat's character, keyed the same way as
     * seatViews.
     */
    private final ArrayMap<Integer, CharacterLoader> seatModels = new ArrayMap<>(4);

    public MatchController(MemoryGame3dScreen game, MatchPointsManager3D mpm,
                           ServeRotator msm, SideSwitcher sim, TrainingPanelB cpm) {
        // Every argument is checked before any field is set, so a null argument throws before the
        // screen is touched.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(mpm, "mpm");
        Intrinsics.checkNotNullParameter(msm, "msm");
        Intrinsics.checkNotNullParameter(sim, "sim");
        Intrinsics.checkNotNullParameter(cpm, "cpm");
        this.game = game;
        this.playerManager = mpm;
        this.matchStateManager = msm;
        this.simulation = sim;
        this.cursorManager = cpm;

        // The screen must already have built its view helper, HUD, ball model and four swatches,
        // because they are read here and never again.
        worldState = this.game.getViewportHelper();
        renderer = this.game.getHud();
        rules = renderer.getBallModel();
        this.game.getCardDeck();
        seatOne = this.game.getSwatchOne();
        seatTwo = this.game.getSwatchTwo();
        seatThree = this.game.getSwatchThree();
        seatFour = this.game.getSwatchFour();

        // Seats one to four map to roles A to D; every loop over getAllRoles relies on these four
        // keys being present.
        seatViews.put(seatIndex.getRoleA(), seatOne);
        seatViews.put(seatIndex.getRoleB(), seatTwo);
        seatViews.put(seatIndex.getRoleC(), seatThree);
        seatViews.put(seatIndex.getRoleD(), seatFour);

        // Loaders are built after seatViews is filled and wrap the same seats' characters.
        seatModels.put(seatIndex.getRoleA(), new CharacterLoader(this.game, seatOne.getPlayerCharacter()));
        seatModels.put(seatIndex.getRoleB(), new CharacterLoader(this.game, seatTwo.getPlayerCharacter()));
        seatModels.put(seatIndex.getRoleC(), new CharacterLoader(this.game, seatThree.getPlayerCharacter()));
        seatModels.put(seatIndex.getRoleD(), new CharacterLoader(this.game, seatFour.getPlayerCharacter()));
    }

    // Seat helpers
    private boolean isSeatTwoReady() {
        // Reaches seat two through role B in the map; after construction this is the same manager
        // as the seatTwo field.
        return seatViews.get(seatIndex.getRoleB()).getPlayerCharacter().isCounterFinished();
    }

    /**
     * A character that is not ready keeps its move code and pause; updateSeats calls again on a
     * later frame while its previous move code, step number and speed test still match.
     */
    private void shiftSeatUp(int seat) {
        PlayerAi character = seatViews.get(seat).getPlayerCharacter();
        if (character.isReady()) {
            character.setMoveCode(character.getMoveCodes().getUpCode());
            character.resetPaused();
        }
    }

    private void shiftSeatDown(int seat) {
        PlayerAi character = seatViews.get(seat).getPlayerCharacter();
        if (character.isReady()) {
            character.setMoveCode(character.getMoveCodes().getDownCode());
            character.resetPaused();
        }
    }

    private void shiftSeatMid(int seat) {
        PlayerAi character = seatViews.get(seat).getPlayerCharacter();
        if (character.isReady()) {
            character.setMoveCode(character.getMoveCodes().getMidCode());
            character.resetPaused();
        }
    }

    // Layout helpers
    private void applyOpeningLayout() {
        // First step of the layout chain driven by updateSeatsByInput: every seat gets the opening
        // code and its counter is primed with the middle code, with no readiness check, unlike the
        // single-seat shifts.
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            character.setMoveCode(character.getMoveCodes().getOpeningCode());
            character.setCounterValue(character.getMoveCodes().getMiddleCode());
            character.resetPaused();
        }
    }

    /**
     * Second step, chosen once every previous move code equals the opening code; the counter is
     * primed with the end code.
     */
    private void applyMiddleLayout() {
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            character.setMoveCode(character.getMoveCodes().getMiddleCode());
            character.setCounterValue(character.getMoveCodes().getEndCode());
            character.resetPaused();
        }
    }

    /**
     * Last step, chosen once every previous move code equals the middle code; no counter value is
     * set, and a later call that finds neither earlier layout falls through to resetAllSeats.
     */
    private void applyEndLayout() {
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            character.setMoveCode(character.getMoveCodes().getEndCode());
            character.resetPaused();
        }
    }

    /**
     * Used once the match is finished. Seats of the enemy team get the opposite direction, so with
     * forward true a player-team seat gets the forward code and an enemy seat the backward code;
     * every moved seat's counter gets the reset code.
     */
    private void updateLayoutToggle(boolean forward) {
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            // Seats whose step number appears in the step-code array are left alone, keeping their
            // move code, counter and pause.
            if (ArraysKt.contains(character.getMoveCodes().getStepCode(), character.getStepNumber())) {
                continue;
            }

            int index = character.getPlayerIndex();
            boolean toward = forward;
            if (ArraysKt.contains(character.getPlayerRole().getEnemyTeam(), index)) {
                toward = !toward;
            }

            int code = toward ? character.getMoveCodes().getForwardCode() : character.getMoveCodes().getBackwardCode();
            character.setMoveCode(code);
            character.setCounterValue(character.getMoveCodes().getResetCode());
            character.resetPaused();
        }
    }

    /**
     * Used while the match is running. With layoutForward true, player-team seats step left or
     * right and enemy seats turn left or right; false swaps the two. A coin flip per seat picks
     * the side, and the negation on the step lines only swaps which outcome picks left. Every
     * counter is primed with the goal code that allSeatsAtGoal later tests.
     */
    private void updateCameraAndLayout(boolean layoutForward) {
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            int moveCode;
            int index = character.getPlayerIndex();
            if (ArraysKt.contains(character.getPlayerRole().getEnemyTeam(), index)) {
                boolean branch = GeometryKt.randomBoolean();
                if (layoutForward) {
                    moveCode = branch ? character.getMoveCodes().getTurnLeftCode() : character.getMoveCodes().getTurnRightCode();
                } else {
                    moveCode = !branch ? character.getMoveCodes().getStepLeftCode() : character.getMoveCodes().getStepRightCode();
                }
            } else {
                boolean branch = GeometryKt.randomBoolean();
                if (layoutForward) {
                    moveCode = !branch ? character.getMoveCodes().getStepLeftCode() : character.getMoveCodes().getStepRightCode();
                } else {
                    moveCode = branch ? character.getMoveCodes().getTurnLeftCode() : character.getMoveCodes().getTurnRightCode();
                }
            }
            character.setMoveCode(moveCode);
            character.setCounterValue(character.getMoveCodes().getGoalCode());
            character.resetPaused();
        }

        // The renderer is fetched and checked twice; a null renderer throws a NullPointerException
        // here, after all seats were already changed. The orbit then receives whether the cursor
        // lies inside the rules' phase value, followed by true and false.
        AvatarPreview box = this.game.getAvatarRenderer();
        Intrinsics.checkNotNull(box);
        CameraOrbit cameraOrbit = box.getCameraRig();
        AvatarPreview boxAgain = this.game.getAvatarRenderer();
        Intrinsics.checkNotNull(boxAgain);
        Camera camera = boxAgain.getSceneManager().camera;
        Intrinsics.checkNotNullExpressionValue(camera, "game.box!!.matchSceneManager.camera");
        // Static default-argument bridge: mask 8 leaves the last flag at its default
        CameraOrbit.orbit(
            cameraOrbit,
            camera,
            worldState.getInput().isCursorInside(rules.getPhaseValue()),
            true,
            false,
            8,
            null
        );
    }

    // Layout predicates
    private boolean allSeatsAtGoal() {
        // Checks every seat without stopping early; true only when all four previous move codes
        // equal the goal code.
        boolean result = true;
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            if (character.getPrevMoveCode() != character.getMoveCodes().getGoalCode()) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Tests the middle code set by applyMiddleLayout; true selects applyEndLayout.
     */
    private boolean allSeatsAtTop() {
        boolean result = true;
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            if (character.getPrevMoveCode() != character.getMoveCodes().getMiddleCode()) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Tests the opening code set by applyOpeningLayout; true selects applyMiddleLayout.
     */
    private boolean allSeatsAtBottom() {
        boolean result = true;
        for (var seat : seatIndex.getAllRoles()) {
            PlayerAi character = seatViews.get(seat).getPlayerCharacter();
            if (character.getPrevMoveCode() != character.getMoveCodes().getOpeningCode()) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Gate for updateSeatsByInput in checkAutoMove: every character must report isStaying.
     */
    private boolean allSeatsReady() {
        boolean result = true;
        for (var seat : seatIndex.getAllRoles()) {
            if (!seatViews.get(seat).getPlayerCharacter().isStaying()) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Tests isAttackPhase on every character; together with a serving contact it triggers the turn
     * decision in checkAutoMove.
     */
    private boolean allSeatsPaused() {
        boolean result = true;
        for (var seat : seatIndex.getAllRoles()) {
            if (!seatViews.get(seat).getPlayerCharacter().isAttackPhase()) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Both camera tests read the x of the contact's side info; target asks isCursorInside and
     * origin isCursorInZone, and shouldTakeTurn pairs target with seat two ready and origin with
     * seat two running.
     */
    private boolean isCameraAtTarget() {
        return worldState.getInput().isCursorInside(rules.getContactRecord().getSideInfo().getX());
    }

    private boolean isCameraAtOrigin() {
        return worldState.getInput().isCursorInZone(rules.getContactRecord().getSideInfo().getX());
    }

    /**
     * Places the ball sprite from the ball model's x, the view centre x and a value 1000 below the
     * lower-mid limit, for example -800 when the limit is 200, then two zeros and the pause
     * state's model x.
     */
    private void moveRenderer() {
        renderer.applyMotion(
            rules.getBallModel().getModelX(),
            worldState.getCenterX(),
            worldState.getLowerMidLimit() - 1000.0f,
            0.0f,
            0.0f,
            rules.getPauseState().getModelX()
        );
    }

    /**
     * Picks a code from the serve rotation: the mid id when the rotation equals this seat's role,
     * the alt id when it equals nextRole of this seat, else the default id. The pause is always
     * cleared, with no readiness check.
     */
    private void updateSeatSprite(int seat) {
        int rotation = matchStateManager.getCurrentRotation();
        if (rotation == seat) {
            seatViews.get(seat).getPlayerCharacter().setMoveCode(actionCodes.getMidId());
        } else if (rotation == directionTable.nextRole(seat)) {
            seatViews.get(seat).getPlayerCharacter().setMoveCode(actionCodes.getAltId());
        } else {
            seatViews.get(seat).getPlayerCharacter().setMoveCode(actionCodes.getDefaultId());
        }
        seatViews.get(seat).getPlayerCharacter().resetPaused();
    }

    /**
     * Same choice as updateSeatSprite; reached only from the repeat branch of updateSeats while
     * the match is not finished.
     */
    private void updateSeatSpriteAgain(int seat) {
        int rotation = matchStateManager.getCurrentRotation();
        if (rotation == seat) {
            seatViews.get(seat).getPlayerCharacter().setMoveCode(actionCodes.getMidId());
        } else if (rotation == directionTable.nextRole(seat)) {
            seatViews.get(seat).getPlayerCharacter().setMoveCode(actionCodes.getAltId());
        } else {
            seatViews.get(seat).getPlayerCharacter().setMoveCode(actionCodes.getDefaultId());
        }
        seatViews.get(seat).getPlayerCharacter().resetPaused();
    }

    /**
     * Branches are tried in order: a finished match never reaches the layout chain, a pending side
     * switch restarts it at the opening layout before the bottom and top tests run, and anything
     * else resets all seats and the rules. In a finished match where not every seat is at the goal
     * code, nothing happens on this call.
     */
    private void updateSeatsByInput() {
        if (playerManager.isFinished()) {
            if (allSeatsAtGoal()) {
                updateLayoutToggle(shouldTakeTurn());
            }
        } else if (simulation.consumePending()) {
            applyOpeningLayout();
        } else if (allSeatsAtBottom()) {
            applyMiddleLayout();
        } else if (allSeatsAtTop()) {
            applyEndLayout();
        } else {
            resetAllSeats();
        }
    }

    private void handleTurnPhase() {
        // Phases are compared in order and the first match wins. Flags are only set to true here
        // and cleared only by the current-hit table, so seats flagged on earlier frames stay
        // flagged; for a serve hit, seats one, three and four are flagged and seat two keeps its
        // earlier flag.
        int phase = rules.getCurrentHitState();
        if (phase == rules.getHitStates().getIdleHit()) {
            setSeatTwoFlag();
            setSeatThreeFlag();
        } else if (phase == rules.getHitStates().getServeHit()) {
            setSeatOneFlag();
            setSeatThreeFlag();
        } else if (phase == rules.getHitStates().getBlockHit()) {
            setSeatOneFlag();
            setSeatTwoFlag();
        } else if (phase == rules.getHitStates().getSpikeHit()) {
            setSeatOneFlag();
            setSeatTwoFlag();
            setSeatThreeFlag();
            // A spike returns before setSeatFourFlag, so seat four keeps whatever flag it had.
            return;
        } else if (phase == rules.getHitStates().getDigHit()) {
            setSeatOneFlag();
            setSeatTwoFlag();
            setSeatThreeFlag();
        } else if (ArraysKt.contains(rules.getHitStates().getCurrentHit(), phase)) {
            clearSeatFlags();
            return;
        } else {
            // Any other phase leaves every flag as it was.
            return;
        }

        setSeatFourFlag();
    }

    private void updateSeats(float dt) {
        // checkAutoMove runs before any seat ticks, so move codes it sets this frame already shape
        // this frame's per-seat dispatch.
        checkAutoMove();

        for (var seat : seatIndex.getAllRoles()) {
            PartnerTeamManager seatView = seatViews.get(seat);
            // Every seat ticks, paused or not; only the dispatch below is skipped for paused
            // seats.
            seatView.tickBattle(dt);
            if (seatView.getPlayerCharacter().isPaused()) {
                continue;
            }
            // The dispatch runs only when the ball's z speed is strictly above the character's
            // marker probability; equal values skip the seat.
            if (!(seatView.getPlayerCharacter().getBallSpeedZ() > seatView.getPlayerCharacter().getMarkerProbability())) {
                continue;
            }

            // Only characters whose step number is the serve id are dispatched, by previous move
            // code; a code not listed is ignored.
            if (seatView.getPlayerCharacter().getStepNumber() == actionCodes.getServeId()) {
                int moveCode = seatView.getPlayerCharacter().getPrevMoveCode();

                if (moveCode == actionCodes.getSpriteId()) {
                    updateSeatSprite(seat);
                } else if (moveCode == actionCodes.getMidId()) {
                    shiftSeatMid(seat);
                } else if (moveCode == actionCodes.getUpId()) {
                    shiftSeatUp(seat);
                } else if (moveCode == actionCodes.getDownId()) {
                    shiftSeatDown(seat);
                } else if (moveCode == actionCodes.getRepeatId()) {
                    // The repeat code does nothing once the match is finished.
                    if (!playerManager.isFinished()) {
                        updateSeatSpriteAgain(seat);
                    }
                }
            }
        }
    }

    private void syncSeatPairs() {
        // Each seat's opponent targets receive its partner's net availability, current move,
        // previous position, step number, previous move code, player limit and jump limit, then
        // the jump limit, current move and step number of both seats of the other pair, and the
        // rules' target position. Seats are updated one after another, one to four.
        seatOne.getPlayerCharacter().getOpponentTargets().applyGroup(
            seatTwo.getPlayerCharacter().isNetAvailable(),
            seatTwo.getPlayerCharacter().getCurrentMove(),
            seatTwo.getPlayerCharacter().getPreviousPosition(),
            seatTwo.getPlayerCharacter().getStepNumber(),
            seatTwo.getPlayerCharacter().getPrevMoveCode(),
            seatTwo.getPlayerCharacter().getPlayerLimit(),
            seatTwo.getPlayerCharacter().getJumpLimit(), seatThree.getPlayerCharacter().getJumpLimit(), seatThree.getPlayerCharacter().getCurrentMove(), seatThree.getPlayerCharacter().getStepNumber(), seatFour.getPlayerCharacter().getJumpLimit(), seatFour.getPlayerCharacter().getCurrentMove(), seatFour.getPlayerCharacter().getStepNumber(), rules.getTargetPosition()
        );

        seatTwo.getPlayerCharacter().getOpponentTargets().applyGroup(
            seatOne.getPlayerCharacter().isNetAvailable(),
            seatOne.getPlayerCharacter().getCurrentMove(),
            seatOne.getPlayerCharacter().getPreviousPosition(),
            seatOne.getPlayerCharacter().getStepNumber(),
            seatOne.getPlayerCharacter().getPrevMoveCode(),
            seatOne.getPlayerCharacter().getPlayerLimit(),
            seatOne.getPlayerCharacter().getJumpLimit(), seatThree.getPlayerCharacter().getJumpLimit(), seatThree.getPlayerCharacter().getCurrentMove(), seatThree.getPlayerCharacter().getStepNumber(), seatFour.getPlayerCharacter().getJumpLimit(), seatFour.getPlayerCharacter().getCurrentMove(), seatFour.getPlayerCharacter().getStepNumber(), rules.getTargetPosition()
        );

        seatThree.getPlayerCharacter().getOpponentTargets().applyGroup(
            seatFour.getPlayerCharacter().isNetAvailable(),
            seatFour.getPlayerCharacter().getCurrentMove(),
            seatFour.getPlayerCharacter().getPreviousPosition(),
            seatFour.getPlayerCharacter().getStepNumber(),
            seatFour.getPlayerCharacter().getPrevMoveCode(),
            seatFour.getPlayerCharacter().getPlayerLimit(),
            seatFour.getPlayerCharacter().getJumpLimit(), seatOne.getPlayerCharacter().getJumpLimit(), seatOne.getPlayerCharacter().getCurrentMove(), seatOne.getPlayerCharacter().getStepNumber(), seatTwo.getPlayerCharacter().getJumpLimit(), seatTwo.getPlayerCharacter().getCurrentMove(), seatTwo.getPlayerCharacter().getStepNumber(), rules.getTargetPosition()
        );

        seatFour.getPlayerCharacter().getOpponentTargets().applyGroup(
            seatThree.getPlayerCharacter().isNetAvailable(),
            seatThree.getPlayerCharacter().getCurrentMove(),
            seatThree.getPlayerCharacter().getPreviousPosition(),
            seatThree.getPlayerCharacter().getStepNumber(),
            seatThree.getPlayerCharacter().getPrevMoveCode(),
            seatThree.getPlayerCharacter().getPlayerLimit(),
            seatThree.getPlayerCharacter().getJumpLimit(), seatOne.getPlayerCharacter().getJumpLimit(), seatOne.getPlayerCharacter().getCurrentMove(), seatOne.getPlayerCharacter().getStepNumber(), seatTwo.getPlayerCharacter().getJumpLimit(), seatTwo.getPlayerCharacter().getCurrentMove(), seatTwo.getPlayerCharacter().getStepNumber(), rules.getTargetPosition()
        );
    }

    private void checkAutoMove() {
        // Nothing happens while the ball is inactive. isFinished is read after the turn is
        // advanced or retreated, so the turn that ends the match already gets the end-of-match
        // toggle instead of the camera move.
        if (rules.isBallActive()) {
            if (allSeatsPaused() && rules.getContactRecord().isServing()) {
                cursorManager.setLine(3, rules.getContactRecord().getSide());
                if (shouldTakeTurn()) {
                    // Static default-argument form like the orbit call: mask 1 leaves the first
                    // argument at its default, so the 0 passed is not used.
                    MatchPointsManager3D.advanceTurn(playerManager, 0, 1, null);
                    if (playerManager.isFinished()) {
                        updateLayoutToggle(true);
                    } else {
                        updateCameraAndLayout(true);
                    }
                } else {
                    MatchPointsManager3D.retreatTurn(playerManager, 0, 1, null);
                    if (playerManager.isFinished()) {
                        updateLayoutToggle(false);
                    } else {
                        updateCameraAndLayout(false);
                    }
                }
            } else if (allSeatsReady()) {
                updateSeatsByInput();
            }
        }
    }

    private void setSeatThreeFlag() {
        seatThree.getPlayerCharacter().setServing(true);
    }

    private void setSeatFourFlag() {
        seatFour.getPlayerCharacter().setServing(true);
    }

    private void resetAllSeats() {
        rules.reset();
        seatOne.getPlayerCharacter().resetAction();
        seatTwo.getPlayerCharacter().resetAction();
        seatThree.getPlayerCharacter().resetAction();
        seatFour.getPlayerCharacter().resetAction();
        cursorManager.setLine(0, playerManager.describe());
    }

    /**
     * When the ball is dead or the contact is off the court, the decision comes from the touch and
     * hit tables. Otherwise the player's pair wins when the ball landed on the other pair's half:
     * the right half while seat two plays on the left, or the left half while it plays on the right.
     */
    private boolean shouldTakeTurn() {
        // Either condition sends the decision to the touch and hit tables; the half-court test
        // below is reached only for a live ball whose contact side the input reports as on a side.
        if (rules.isBallDead() || !worldState.getInput().isCursorOnSide(rules.getContactRecord().getSideInfo())) {
            return matchesTurnDirection();
        }

        // The two halves are joined with OR, so if seat two is both running and ready, either
        // matching camera test gives true.
        return (isSeatTwoRunning() && isCameraAtOrigin()) || (isSeatTwoReady() && isCameraAtTarget());
    }

    private boolean matchesTurnDirection() {
        // True if the contact's touch id is in the current touch states or its player id is in the
        // last-hit table; either match is enough.
        return ArraysKt.contains(rules.getTouchStates().getCurrent(), rules.getContactRecord().getTouchId()) || ArraysKt.contains(rules.getHitStates().getLastHit(), rules.getContactRecord().getPlayerId());
    }

    private void clearSeatFlags() {
        // Clears the serving flag on every seat; reached only when the phase is in the current-hit
        // table.
        for (var roleAi : seatIndex.getAllRoles()) {
            seatViews.get(roleAi).getPlayerCharacter().setServing(false);
        }
    }

    private void setSeatOneFlag() {
        seatOne.getPlayerCharacter().setServing(true);
    }

    private void setSeatTwoFlag() {
        seatTwo.getPlayerCharacter().setServing(true);
    }

    private boolean isSeatTwoRunning() {
        // Seat two's running state, paired with the origin test in shouldTakeTurn.
        return seatViews.get(seatIndex.getRoleB()).getPlayerCharacter().isRunning();
    }

    // Public orchestration
    public void resume() {
        // Resuming does a full reset, so no seat keeps its counter or position.
        reset();
    }

    /** Starts the match: the same as resume. */
    public void activate() {
        reset();
    }

    public void update(float dt) {
        // Serving flags come first, then the pair state copy, then checkAutoMove and the per-seat
        // ticks, so the copied pair state is taken before this frame's seat moves.
        handleTurnPhase();
        syncSeatPairs();
        updateSeats(dt);
    }

    public void reset() {
        // The rules reset runs before moveRenderer, so the sprite is placed from the reset ball
        // model and pause state.
        rules.reset();
        moveRenderer();

        seatOne.getPlayerCharacter().resetCounter();
        seatTwo.getPlayerCharacter().resetCounter();
        seatThree.getPlayerCharacter().resetCounter();
        seatFour.getPlayerCharacter().resetCounter();

        // All four seats start at the view centre x with 0 as the second value.
        seatOne.tickPosition(worldState.getCenterX(),0);
        seatTwo.tickPosition(worldState.getCenterX(),0);
        seatThree.tickPosition(worldState.getCenterX(),0);
        seatFour.tickPosition(worldState.getCenterX(),0);

        cursorManager.setLine(0, playerManager.describe());
        // Static default-argument form: mask 2 leaves the second argument at its default, so the
        // null passed for it is not used.
        TrainingPanelB.updateLine(cursorManager, 2, null, 2, null);
    }
}
