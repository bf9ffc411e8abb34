/*
 * Runs a computer-controlled player through repeating rallies in one of five modes, picked by the
 * game's selected style. The ball is launched through the HUD's BallSprite and the player is moved
 * through a FishBehavior. update handles each frame: a start style switches the game to its
 * running style, sets up an opening play and runs that mode's handler at once, while a running
 * style goes straight to its handler. Each handler replays its opening play when the current or
 * queued action is restart or the ball phase reaches finished. It uses a pending-hit flag to
 * choose a return shot or receive step, and otherwise advances movement or timers by delta. Shot
 * targets are randomized around the court center and limits, mirrored by isOnLeftSide.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShotStateMachine {
    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    private final ScreenLayout court;
    private final BallSprite shots;
    private final BallController2 strategy;
    private final FishBehavior motion;

    /**
     * All phase and pause constants used below come from the model held by the HUD sprite, read
     * once here. Every motion call in this class goes to the FishBehavior built here.
     */
    public ShotStateMachine(final MemoryGame3dScreen game, final PlayerAi cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.player = cp;
        this.court = game.getViewportHelper();
        this.shots = game.getHud();
        this.strategy = shots.getBallModel();
        this.motion = new FishBehavior(game, cp);
        new CharacterLoader(game, cp);
    }

    /**
     * Each opening play (playServeOne, playChipShot, playServeThree, playSideDrive,
     * playDeepReturn) calls this first. It clears the ball model and then the player's shot state
     * before the new pose and action values are set.
     */
    private void resetPlayerState() {
        strategy.reset();
        player.resetShotState();
    }

    /**
     * The two x terms share a sign, so the lob lands 2000 plus 1000 times the random factor from
     * center on the player's own side. With a factor of 0.5, a left-side player gets centerX -
     * 2500. Depth starts 1000 past the lower-mid limit and adds 6000 times the factor.
     */
    private void playLobShot() {
        final float x = court.getCenterX() + (player.isOnLeftSide() ? -1 : 1) * 1000 * GeometryKt.nextComplementFloat() + (!player.isOnLeftSide() ? 1 : -1) * 2000;
        final float y = court.getLowerMidLimit() + 1000 + 6000 * GeometryKt.nextComplementFloat();
        final float speed = player.getLobSpeed();
        BallSprite.applyMotionWithDefaults(shots, strategy.getPhases().firstHit(), x, y, speed, 0.0f,
                strategy.getPauseState().firstHitPause(), 16, null);
    }

    /**
     * Launches a ground shot, then starts the flee movement; the neutral mode uses this as its
     * return after a pending hit.
     */
    private void playDropShot() {
        this.playGroundShot();
        motion.startFlee();
    }

    /**
     * Aims 2000 minus 1000 times the random factor from center on the player's side, at the
     * cursor's y. It uses the player's ground speed and spin in the second-hit phase.
     */
    private void playGroundShot() {
        final float x = court.getCenterX() + (2000 - 1000 * GeometryKt.nextComplementFloat()) * (player.isOnLeftSide() ? -1 : 1);
        final float y = court.getCursorY();
        shots.applyMotion(strategy.getPhases().secondHit(), x, y, player.getGroundSpeed(), player.getGroundSpin(),
                strategy.getPauseState().secondHitPause());
    }

    /**
     * Resets, readies and engages the player, moves it to 4000 from center on its own side at the
     * far limit, then launches the opening lob.
     */
    private void playServeOne() {
        this.resetPlayerState();
        player.setPose(player.getPoses().initialPose());
        player.setAction(player.getActions().ready());
        player.setTargetMode(player.getTargetModes().initialTarget());
        player.setEngaged(true);
        final float x = court.getCenterX() + (player.isOnLeftSide() ? -1 : 1) * 4000;
        final float y = court.getFarLimit();
        motion.moveTo(0.0f, x, y);
        playLobShot();
    }

    /**
     * The x target is 9000 from center on the side opposite the player. The y is the far limit
     * shifted by 4000 times nextUnitFloat in a random direction.
     */
    private void playSmashDown() {
        final float x = court.getCenterX() + (player.isOnLeftSide() ? 1 : -1) * 9000;
        final float y = court.getFarLimit() + 4000 * GeometryKt.nextUnitFloat() * (!GeometryKt.randomBoolean() ? -1 : 1);
        final float speed = player.getLobSpeed();
        shots.applyMotion(strategy.getPhases().firstHit(), x, y, speed, 0.0f, strategy.getPauseState().firstHitPause());
    }

    /**
     * The volley is launched before playLobApproach runs. playLobApproach then reads the sprite's
     * path start, width and height to place the player.
     */
    private void playVolleyA() {
        this.playVolleyB();
        this.playLobApproach();
    }

    /**
     * Aims 5000 from center on the player's side at the net y, with speed 4500 plus 500 times the
     * random factor and spin 0.5.
     */
    private void playVolleyB() {
        final float x = court.getCenterX() + (player.isOnLeftSide() ? -1 : 1) * 5000;
        final float z = shots.getNetY();
        final float speed = 4500 + 500 * GeometryKt.nextComplementFloat();
        shots.applyMotion(strategy.getPhases().secondHit(), x, z, speed, 0.5f, strategy.getPauseState().secondHitPause());
    }

    /**
     * Setup matches playServeOne, but the ball is launched before the player moves. The player
     * goes to 1000 from center at the net y instead of the far limit.
     */
    private void playChipShot() {
        this.resetPlayerState();
        player.setPose(player.getPoses().initialPose());
        player.setAction(player.getActions().ready());
        player.setTargetMode(player.getTargetModes().initialTarget());
        player.setEngaged(true);
        this.playSmashDown();
        final float x = court.getCenterX() + (player.isOnLeftSide() ? -1 : 1) * 1000;
        final float y = shots.getNetY();
        motion.moveTo(0.0f, x, y);
    }

    private void playLobApproach() {
        // position along the ball's path at the court's center line
        final float ratio = (court.getCenterX() - shots.getPathStartX()) / shots.getPathWidth();
        final float x = court.getCenterX() + (player.getNetOffset() + shots.getShotRange()) * (player.isOnLeftSide() ? -1 : 1);
        final float y = shots.getPathStartY() + shots.getPathHeight() * ratio;
        player.setAction(player.getActions().approach());
        player.setMovement(player.getMovements().approachMove());
        motion.moveTo(0.0f, x, y);
    }

    /**
     * Both x terms share a sign, so a left-side player lands 4000 plus 4000 times the factor left
     * of center, e.g. centerX - 6000 at a factor of 0.5. The y is the lower-mid limit plus 8000
     * times the factor.
     */
    private void playLobLong() {
        final float x = court.getCenterX() + (player.isOnLeftSide() ? -1 : 1) * 4000 * GeometryKt.nextComplementFloat() + (!player.isOnLeftSide() ? 1 : -1) * 4000;
        final float y = court.getLowerMidLimit() + 8000 * GeometryKt.nextComplementFloat();
        final float speed = player.getLobSpeed();
        BallSprite.applyMotionWithDefaults(shots, strategy.getPhases().firstHit(), x, y, speed, 0.0f,
                strategy.getPauseState().firstHitPause(), 16, null);
    }

    /**
     * Launches a long slice, then starts the downward trajectory movement; the attack mode uses
     * this as its return.
     */
    private void playSliceShot() {
        this.playSliceLong();
        motion.startTrajectoryDown();
    }

    /**
     * Aims 3000 minus 1000 times the factor from center on the player's side, and 500 plus 7000
     * times the factor past the lower-mid limit. It uses the player's slice speed and spin.
     */
    private void playSliceLong() {
        final float x = court.getCenterX() + (3000 - 1000 * GeometryKt.nextComplementFloat()) * (player.isOnLeftSide() ? -1 : 1);
        final float y = court.getLowerMidLimit() + 500 + 7000 * GeometryKt.nextComplementFloat();
        shots.applyMotion(strategy.getPhases().secondHit(), x, y, player.getSliceSpeed(), player.getSliceSpin(),
                strategy.getPauseState().secondHitPause());
    }

    /**
     * Same setup and starting spot as playServeOne, but opens with the longer lob.
     */
    private void playServeThree() {
        this.resetPlayerState();
        player.setPose(player.getPoses().initialPose());
        player.setAction(player.getActions().ready());
        player.setTargetMode(player.getTargetModes().initialTarget());
        player.setEngaged(true);
        final float x = court.getCenterX() + (player.isOnLeftSide() ? -1 : 1) * 4000;
        final float y = court.getFarLimit();
        motion.moveTo(0.0f, x, y);
        playLobLong();
    }

    /**
     * Targets the side bound opposite the player, with y placed between the lower-mid and upper
     * limits by the random factor. The side speed gains the bonus when the roll is 0.5 or more.
     */
    private void playHitSide() {
        final float x = player.isOnLeftSide() ? court.getRightBound() : court.getLeftBound();
        final float y = court.getLowerMidLimit()
                + (court.getUpperLimit() - court.getLowerMidLimit()) * GeometryKt.nextComplementFloat();
        var roll = (double) GeometryKt.nextUnitFloat();
        final float speed = player.getSideSpeed();
        final float shotSpeed = (!(roll < 0.5)) ? (speed + player.getSideSpeedBonus()) : speed;
        BallSprite.applyMotionWithDefaults(shots, strategy.getPhases().firstHit(), x, y, shotSpeed, 0.0f,
                strategy.getPauseState().firstHitPause(), 16, null);
    }

    /**
     * Moves the player 1000 inside its own side bound at the far limit before launching the side
     * hit.
     */
    private void playSideDrive() {
        this.resetPlayerState();
        player.setPose(player.getPoses().initialPose());
        player.setAction(player.getActions().ready());
        player.setTargetMode(player.getTargetModes().initialTarget());
        player.setEngaged(true);
        final float x = player.isOnLeftSide() ? court.getLeftBound() + 1000 : court.getRightBound() - 1000;
        final float y = court.getFarLimit();
        motion.moveTo(0.0f, x, y);
        playHitSide();
    }

    /**
     * Launches the prepared return first, then starts the move toward the target drop; the
     * forehand mode uses this as its return.
     */
    private void playSmashSide() {
        prepareShot();
        motion.moveToTargetDrop();
    }

    /**
     * The branch depends on an exact float comparison of the sprite's launch speed with the
     * player's side speed. On a match, the pause is always the second-hit pause and a coin roll
     * picks the smash or the heavy smash. Otherwise the roll picks the short or second-hit pause,
     * and the return smash is used.
     */
    private void prepareShot() {
        int pause;
        float speed = 0;
        float spin = 0;
        if (shots.getLaunchSpeed() == player.getSideSpeed()) {
            pause = strategy.getPauseState().secondHitPause();
            if (GeometryKt.nextUnitFloat() < 0.5) {
                speed = player.getSmashSpeed();
                spin = player.getSmashSpin();
            } else {
                speed = player.getHeavySmashSpeed();
                spin = player.getHeavySmashSpin();
            }
        } else {
            final var roll = (double) GeometryKt.nextUnitFloat();
            final BallController2.PauseState pauseState = strategy.getPauseState();
            if (roll < 0.5) {
                pause = pauseState.shortPause();
            } else {
                pause = pauseState.secondHitPause();
            }
            speed = player.getReturnSmashSpeed();
            spin = player.getReturnSmashSpin();
        }
        // A short pause uses offset 500 and a spread of 1000 times nextUnitFloat, against 6500 and
        // 7000 otherwise. Example: a left-side player with the second-hit pause and nextUnitFloat
        // 0.5 gets leftBound + 6500 - 3500 = leftBound + 3000.
        final float offset = (pause == strategy.getPauseState().shortPause() ? 500 : 6500);
        final float spread = GeometryKt.nextUnitFloat() * ((pause == strategy.getPauseState().shortPause()) ? 1000 : 7000);
        final float x = player.isOnLeftSide() ? (court.getLeftBound() + offset) - spread : (court.getRightBound() - offset) + spread;
        // The depth range is the lower-mid to upper span widened by 500 at each end. A factor of 0
        // gives lowerMidLimit - 500, and a factor of 1 gives upperLimit + 500.
        final float y = court.getLowerMidLimit() - 500
                + (court.getUpperLimit() - court.getLowerMidLimit() + 1000) * GeometryKt.nextComplementFloat();
        shots.applyMotion(strategy.getPhases().secondHit(), x, y, speed, spin, pause);
    }

    /**
     * Unlike the other opening plays, this sets retreat instead of ready and sets no target mode.
     * The start x lies backOffset beyond the player's own bound, and the hook position is set
     * before the hook pull starts.
     */
    private void playDeepReturn() {
        this.resetPlayerState();
        player.setPose(player.getPoses().initialPose());
        player.setAction(player.getActions().retreat());
        player.setEngaged(true);
        player.setStartX(player.isOnLeftSide() ? (court.getLeftBound() - player.getBackOffset())
                : (court.getRightBound() + player.getBackOffset()));
        FishBehavior.setHookPositionWithDefaults(motion, player.getHookX(), player.getHookY(), 0.0f, 4, null);
        motion.startHookPull();
    }

    /**
     * Each start style first switches the game to its running style, so later frames take the
     * direct branch. It then sets up the opening play and runs that mode's handler in the same
     * frame with the same delta. A style matching none of the ten palette values does nothing.
     */
    public final void update(final float delta) {
        final int selectedStyle = game.getSelectedStyle();
        if (selectedStyle == game.getPalette().rallyMode()) {
            handleRally(delta);
        }
        else {
            if (selectedStyle == game.getPalette().forehandMode()) {
                handleForehand(delta);
                return;
            }
            if (selectedStyle == game.getPalette().attackMode()) {
                handleAttack(delta);
                return;
            }
            if (selectedStyle == game.getPalette().netMode()) {
                handleNet(delta);
                return;
            }
            if (selectedStyle == game.getPalette().neutralMode()) {
                this.handleNeutral(delta);
                return;
            }
            // start modes switch to their running mode after setting up the opening play
            if (selectedStyle == game.getPalette().rallyStart()) {
                this.game.setState(game.getPalette().rallyMode());
                playDeepReturn();
                this.handleRally(delta);
                return;
            }
            if (selectedStyle == game.getPalette().forehandStart()) {
                this.game.setState(game.getPalette().forehandMode());
                playSideDrive();
                this.handleForehand(delta);
            }
            else if (selectedStyle == game.getPalette().attackStart()) {
                this.game.setState(game.getPalette().attackMode());
                playServeThree();
                this.handleAttack(delta);
            }
            else if (selectedStyle == game.getPalette().netStart()) {
                this.game.setState(game.getPalette().netMode());
                playChipShot();
                this.handleNet(delta);
            }
            else {
                if (selectedStyle != game.getPalette().neutralStart()) {
                    return;
                }
                this.game.setState(game.getPalette().neutralMode());
                this.playServeOne();
                this.handleNeutral(delta);
            }
        }
    }

    /**
     * The restart check runs before hit handling and the finished check after it, so a rally that
     * ends this frame is re-served before the next update. With a pending hit, idle launches a
     * drop shot once movement stops and ready starts receiving. Retreat moves on or returns in the
     * first-hit phase and receives in the second. Any swing action updates the swing.
     */
    public final void handleNeutral(final float delta) {
        final int current = player.getAction();
        if (current == player.getActions().restart() || player.getQueuedAction() == player.getActions().restart()) {
            this.playServeOne();
        }
        if (player.hasPendingHit()) {
            // The flag is cleared before dispatch, so each pending hit is acted on in one frame
            // only.
            player.setPendingHit(false);
            final int action = player.getAction();
            if (action != player.getActions().idle()) {
                if (action != player.getActions().ready()) {
                    if (action != player.getActions().retreat()) {
                        if (action == player.getActions().swing() || action == player.getActions().swingLeft() || action == player.getActions().swingRight() || action == player.getActions().swingHigh()) {
                            motion.updateSwing(delta);
                        }
                    }
                    else {
                        final int stateValue = shots.getStateValue();
                        if (stateValue == strategy.getPhases().firstHit()) {
                            if (motion.isMoving()) {
                                motion.updateMove(0.0f);
                            }
                            else {
                                this.playDropShot();
                            }
                        }
                        else if (stateValue == strategy.getPhases().secondHit()) {
                            motion.startReceive();
                        }
                    }
                }
                else {
                    motion.startReceive();
                }
            }
            else if (!motion.isMoving()) {
                this.playDropShot();
            }
            else {
                motion.updateMove(0.0f);
            }
        }
        else {
            // Without a pending hit, idle and ready advance movement by delta. Recover, swingHigh,
            // recoverLeft and recoverRight advance timers, and the other swings apply motion with
            // delta.
            final int action = player.getAction();
            if (action != player.getActions().idle()) {
                if (action != player.getActions().ready()) {
                    if (action != player.getActions().recover()) {
                        if (action == player.getActions().swingHigh() || action == player.getActions().recoverLeft() || action == player.getActions().recoverRight()) {
                            FishBehavior.updateTimersWithDefaults(motion, delta, 0.0f, 2, null);
                        }
                        else if (action == player.getActions().swing() || action == player.getActions().swingLeft() || action == player.getActions().swingRight()) {
                            FishBehavior.applyMotionWithDefaults(motion, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62,
                                    null);
                        }
                    }
                    else {
                        FishBehavior.updateTimersWithDefaults(motion, delta, 0.0f, 2, null);
                    }
                }
                else {
                    motion.updateMove(delta);
                }
            }
            else {
                motion.updateMove(delta);
            }
        }
        if (shots.getStateValue() == strategy.getPhases().finished()) {
            this.playServeOne();
        }
    }

    /**
     * Follows handleNeutral for the net drill: the volley-and-approach play is the return. Advance
     * or approach starts a net receive only in the second-hit phase, and ready takes no action on
     * a pending hit.
     */
    public final void handleNet(final float delta) {
        final int current = player.getAction();
        if (current == player.getActions().restart() || player.getQueuedAction() == player.getActions().restart()) {
            this.playChipShot();
        }
        if (player.hasPendingHit()) {
            player.setPendingHit(false);
            final int action = player.getAction();
            if (action != player.getActions().idle()) {
                if (action == player.getActions().advance() || action == player.getActions().approach()) {
                    if (shots.getStateValue() == strategy.getPhases().secondHit()) {
                        motion.startNetReceive();
                    }
                }
                else if (action != player.getActions().retreat()) {
                    if (action == player.getActions().netSwing() || action == player.getActions().netSwingLeft() || action == player.getActions().netSwingRight() || action == player.getActions().netSwingHigh()) {
                        motion.updateNetSwing(delta);
                    }
                }
                else {
                    final int stateValue = shots.getStateValue();
                    if (stateValue == strategy.getPhases().firstHit()) {
                        if (motion.isMoving()) {
                            motion.updateMove(0.0f);
                        }
                        else {
                            this.playVolleyA();
                        }
                    }
                    else if (stateValue == strategy.getPhases().secondHit()) {
                        motion.startNetReceive();
                    }
                }
            }
            else if (!motion.isMoving()) {
                this.playVolleyA();
            }
            else {
                motion.updateMove(0.0f);
            }
        }
        else {
            // Without a pending hit, idle, ready, approach and advance advance movement by delta.
            // Retreat, netRecover and netSwingHigh advance timers, the other net swings apply
            // motion, and both jumps update the jump.
            final int action = player.getAction();
            if (action == player.getActions().idle()) {
                motion.updateMove(delta);
            }
            else if (action == player.getActions().ready()) {
                motion.updateMove(delta);
            }
            else if (action == player.getActions().approach()) {
                motion.updateMove(delta);
            }
            else if (action == player.getActions().advance()) {
                motion.updateMove(delta);
            }
            else if ((action == player.getActions().retreat() || action == player.getActions().netRecover()) ||
                    action == player.getActions().netSwingHigh()) {
                FishBehavior.updateTimersWithDefaults(motion, delta, 0.0f, 2, null);
            }
            else if (action == player.getActions().netSwing() || action == player.getActions().netSwingLeft() || action == player.getActions().netSwingRight()) {
                FishBehavior.applyMotionWithDefaults(motion, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62,
                        null);
            }
            else if (action == player.getActions().jump() || action == player.getActions().jumpHigh()) {
                motion.updateJump(delta);
            }
        }
        if (shots.getStateValue() == strategy.getPhases().finished()) {
            this.playChipShot();
        }
    }

    /**
     * With a pending hit, only idle, ready and retreat react. Ready starts an attack receive in
     * the second-hit phase, and a retreat in the first-hit phase or a stopped idle player returns
     * with a slice shot.
     */
    public final void handleAttack(final float delta) {
        final int current = player.getAction();
        if (current == player.getActions().restart() || player.getQueuedAction() == player.getActions().restart()) {
            this.playServeThree();
        }
        if (player.hasPendingHit()) {
            player.setPendingHit(false);
            final int action = player.getAction();
            if (action != player.getActions().idle()) {
                if (action == player.getActions().ready()) {
                    if (shots.getStateValue() == strategy.getPhases().secondHit()) {
                        motion.startAttackReceive();
                    }
                }
                else if (action == player.getActions().retreat()) {
                    final int stateValue = shots.getStateValue();
                    if (stateValue == strategy.getPhases().firstHit()) {
                        if (motion.isMoving()) {
                            motion.updateMove(0.0f);
                        }
                        else {
                            this.playSliceShot();
                        }
                    }
                    else if (stateValue == strategy.getPhases().secondHit()) {
                        motion.startAttackReceive();
                    }
                }
            }
            else if (!motion.isMoving()) {
                this.playSliceShot();
            }
            else {
                motion.updateMove(0.0f);
            }
        }
        else {
            // Without a pending hit, attackRun, both jumps and retreat all go through
            // updateAttack, while idle and ready only advance movement.
            final int action = player.getAction();
            if (action == player.getActions().idle()) {
                motion.updateMove(delta);
            }
            else if (action == player.getActions().ready()) {
                motion.updateMove(delta);
            }
            else if (action == player.getActions().attackRun()) {
                motion.updateAttack(delta);
            }
            else if (action == player.getActions().jump() || action == player.getActions().jumpHigh()) {
                motion.updateAttack(delta);
            }
            else if (action == player.getActions().retreat()) {
                motion.updateAttack(delta);
            }
        }
        if (shots.getStateValue() == strategy.getPhases().finished()) {
            this.playServeThree();
        }
    }

    /**
     * Same shape as handleAttack, with the forehand receive and the smash-side return. Without a
     * pending hit, both jumps and retreat go through updateJump.
     */
    public final void handleForehand(final float delta) {
        final int current = player.getAction();
        if (current == player.getActions().restart() || player.getQueuedAction() == player.getActions().restart()) {
            this.playSideDrive();
        }
        if (player.hasPendingHit()) {
            player.setPendingHit(false);
            final int action = player.getAction();
            if (action != player.getActions().idle()) {
                if (action == player.getActions().ready()) {
                    if (shots.getStateValue() == strategy.getPhases().secondHit()) {
                        motion.startForehandReceive();
                    }
                }
                else if (action == player.getActions().retreat()) {
                    final int stateValue = shots.getStateValue();
                    if (stateValue == strategy.getPhases().firstHit()) {
                        if (motion.isMoving()) {
                            motion.updateMove(0.0f);
                        }
                        else {
                            this.playSmashSide();
                        }
                    }
                    else if (stateValue == strategy.getPhases().secondHit()) {
                        motion.startForehandReceive();
                    }
                }
            }
            else if (!motion.isMoving()) {
                this.playSmashSide();
            }
            else {
                motion.updateMove(0.0f);
            }
        }
        else {
            final int action = player.getAction();
            if (action == player.getActions().idle()) {
                motion.updateMove(delta);
            }
            else if (action == player.getActions().ready()) {
                motion.updateMove(delta);
            }
            else if ((action == player.getActions().jump() || action == player.getActions().jumpHigh()) ||
                    action == player.getActions().retreat()) {
                motion.updateJump(delta);
            }
        }
        if (shots.getStateValue() == strategy.getPhases().finished()) {
            this.playSideDrive();
        }
    }

    /**
     * With a pending hit, retreat and deepReturn share one rule. A still-moving player has the
     * deep return replayed, which resets the shot state, before updateDeepReturn runs with zero
     * time; a stopped player updates the deep wait instead. deepWait starts receiving, and the
     * rally swings update the swing.
     */
    public final void handleRally(final float delta) {
        final int current = player.getAction();
        if (current == player.getActions().restart() || player.getQueuedAction() == player.getActions().restart()) {
            this.playDeepReturn();
        }
        if (player.hasPendingHit()) {
            player.setPendingHit(false);
            final int action = player.getAction();
            if (action != player.getActions().retreat()) {
                if (action == player.getActions().deepReturn()) {
                    if (motion.isMoving()) {
                        this.playDeepReturn();
                        motion.updateDeepReturn(0.0f);
                    }
                    else {
                        motion.updateDeepWait(0.0f);
                    }
                }
                else if (action == player.getActions().deepWait()) {
                    motion.startReceive();
                }
                else if (action == player.getActions().rallySwing() || action == player.getActions().rallySwingLeft() || action == player.getActions().rallySwingRight() || action == player.getActions().rallySwingHigh()) {
                    motion.updateSwing(delta);
                }
            }
            else if (motion.isMoving()) {
                this.playDeepReturn();
                motion.updateDeepReturn(0.0f);
            }
            else {
                motion.updateDeepWait(0.0f);
            }
        }
        else {
            // Without a pending hit, deepReturn and deepWait update with delta, the recover
            // actions and rallySwingHigh advance timers, and the other rally swings apply motion.
            final int action = player.getAction();
            if (action == player.getActions().deepReturn()) {
                motion.updateDeepReturn(delta);
            }
            else if (action == player.getActions().deepWait()) {
                motion.updateDeepWait(delta);
            }
            else if (action == player.getActions().rallyRecover() || action == player.getActions().rallySwingHigh() || action == player.getActions().rallyRecoverLeft()) {
                FishBehavior.updateTimersWithDefaults(motion, delta, 0.0f, 2, null);
            }
            else if (action == player.getActions().rallyRecoverRight()) {
                FishBehavior.updateTimersWithDefaults(motion, delta, 0.0f, 2, null);
            }
            else if (action == player.getActions().rallySwing() || action == player.getActions().rallySwingLeft() || action == player.getActions().rallySwingRight()) {
                FishBehavior.applyMotionWithDefaults(motion, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            }
        }
        if (shots.getStateValue() == strategy.getPhases().finished()) {
            this.playDeepReturn();
        }
    }
}
