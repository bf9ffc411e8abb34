/*
 * Drives one AI-controlled player on a MemoryGame3dScreen. On each update the ActionController2
 * filter runs, then decideMove sets a move code and counter value on the shared PlayerAi from the
 * ball phase and the stage FishBehavior reports, then the RunActionRouter ticks. Finally the
 * player's step number is matched against the move codes to call a single handler method. All
 * handlers are built around the same PlayerAi, and five of them also receive the same
 * RunController, so decisions pass to them through the player object rather than through
 * parameters.
 */
package app.bot;

import app.ball.BallController2;
import app.core.MemoryGame3dScreen;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/** Chooses the AI player's next move and runs the handler for its current step every frame. */
public final class MoveController {
    private final MemoryGame3dScreen game;
    private final app.bot.PlayerAi player;
    /**
     * Taken once from the HUD at construction. decideMove reads its in-play flag, phase, phase
     * table and readiness on every call.
     */
    private final BallController2 settings;
    /**
     * Supplies every AI choice decideMove branches on: the mode and stage, and the choice,
     * confirm, finish, repeat, skip, lock and alternate flags.
     */
    private final app.bot.FishBehavior boardInput;
    private final app.bot.RunActionRouter timer;
    /**
     * Read from the player once. isBeginner checks its level, and pickTargetColumn asks it for an
     * attack evaluation.
     */
    private final app.bot.AiSettings difficulty;
    private final app.bot.PlayerActionDelegate pieceMover;
    /**
     * Created before the five handlers below, since each of them is handed it in its constructor.
     */
    private final app.bot.RunController rotator;
    private final app.bot.PlayerActionHandler dropper;
    private final app.bot.PlayerActionController sideMover;
    private final app.bot.WalkMove holdHandler;
    private final app.bot.DashController lineClearer;
    private final app.bot.ActionHandler scorer;
    private final app.bot.ActionController2 inputFilter;
    /**
     * Steps that, when current, stop tryEmergencyDrop from firing.
     */
    private final Integer[] lowPriorityTargets;
    /**
     * Targets that count as live for the drop and jump tests even when the opponent targets report
     * inactive.
     */
    private final Integer[] highPriorityTargets;

    public MoveController(MemoryGame3dScreen game, app.bot.PlayerAi cp) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.player = cp;
        this.settings = game.getHud().getBallController();
        this.boardInput = new app.bot.FishBehavior(this.game, this.player);
        this.timer = new app.bot.RunActionRouter(this.game, this.player);
        this.difficulty = this.player.getAiManager();
        this.pieceMover = new app.bot.PlayerActionDelegate(this.game, this.player);
        this.rotator = new app.bot.RunController(this.game, this.player);
        this.dropper = new app.bot.PlayerActionHandler(this.game, this.player, this.rotator);
        this.sideMover = new app.bot.PlayerActionController(this.game, this.player, this.rotator);
        this.holdHandler = new app.bot.WalkMove(this.game, this.player, this.rotator);
        this.lineClearer = new app.bot.DashController(this.game, this.player, this.rotator);
        this.scorer = new app.bot.ActionHandler(this.game, this.player, this.rotator);
        this.inputFilter = new app.bot.ActionController2(this.game, this.player);
        // Both arrays box the codes once here, so they keep the values the move codes held when
        // this controller was built.
        this.lowPriorityTargets = new Integer[]{this.player.getMoveCodes().getHoldCode(), this.player.getMoveCodes().getWaitCode()};
        this.highPriorityTargets = new Integer[]{this.player.getMoveCodes().getArmorCode(), this.player.getMoveCodes().getSkillUpCode(), this.player.getMoveCodes().getLegsCode(), this.player.getMoveCodes().getArmsCode(), this.player.getMoveCodes().getEnergyCode()};
    }

    private final boolean isBeginner() {
        // Level 0 or 1 counts as beginner. For example, level 2 gives 2 < 2, which is false.
        return this.difficulty.getPriemResult().getLevel() < 2;
    }

    // Sets a new move only when the current action is not already one of the allowed ones.
    private final void decideMove() {
        app.bot.PlayerAi current = this.player;
        // Primary mode is tested first; the secondary and beginner branches run only when it
        // fails.
        if (this.settings.isInPlay() && this.boardInput.isPrimaryMode()) {
            switch(this.boardInput.getPrimaryStage()) {
                case 0:
                    // With short-circuit evaluation the drop is tried before the ready check. Once
                    // it fires, control passes to the fallback branch below, which can set the
                    // jump move again in the same call.
                    if (!this.tryEmergencyDrop() && current.isPlayerReady()) {
                        int received = this.settings.getPhase();
                        // On the serve phase only isHighChoice matters. True sets tap with a hold
                        // counter; false sets line move with a line release counter.
                        if (received == this.settings.getPhases().getServePhase()) {
                            Integer[] allowed = new Integer[]{current.getMoveCodes().getTapCode(), current.getMoveCodes().getLineMoveCode()};
                            if (ArraysKt.contains(allowed, current.getCurrentAction())) {
                                // Returning here also skips resetPaused, leaving a serve move
                                // already under way as it was.
                                return;
                            }

                            current.setMoveCode(this.boardInput.isHighChoice() ? current.getMoveCodes().getTapCode() : current.getMoveCodes().getLineMoveCode());
                            current.setCounterValue(this.boardInput.isHighChoice() ? current.getMoveCodes().getHoldCode() : current.getMoveCodes().getLineReleaseCode());
                            if (this.boardInput.shouldConfirm()) {
                                current.isPlayerOnBall();
                            }
                        } else {
                            // Nothing changes outside the play phases or while the jump flag is
                            // clear.
                            if (!ArraysKt.contains(this.settings.getPhases().getPlayPhases(), received) || !current.isJumpFlag()) {
                                return;
                            }

                            Integer[] allowed = new Integer[]{current.getMoveCodes().getJumpInputCode(), current.getMoveCodes().getLineMoveCode()};
                            if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                                // One three-part test picks both codes and the early return below.
                                // With no high choice and any of confirm, an active opponent
                                // target or ball readiness missing, the result is line move with
                                // line release; otherwise it is jump input with hold. Example:
                                // high choice false and confirm false gives line move and returns
                                // without touching the previous move code.
                                current.setMoveCode(!this.boardInput.isHighChoice() && (!this.boardInput.shouldConfirm() || !current.getOpponentTargets().isActive() || !this.settings.isReady()) ? current.getMoveCodes().getLineMoveCode() : current.getMoveCodes().getJumpInputCode());
                                current.setCounterValue(!this.boardInput.isHighChoice() && (!this.boardInput.shouldConfirm() || !current.getOpponentTargets().isActive() || !this.settings.isReady()) ? current.getMoveCodes().getLineReleaseCode() : current.getMoveCodes().getHoldCode());
                                if (this.boardInput.shouldConfirm()) {
                                    current.isPlayerOnBall();
                                }

                                // This reset precedes the return, so both outcomes get it. The
                                // reset after the switch is not reached from here.
                                current.resetPaused();
                                if (!this.boardInput.isHighChoice() && (!this.boardInput.shouldConfirm() || !current.getOpponentTargets().isActive() || !this.settings.isReady())) {
                                    return;
                                }

                                current.setPrevMoveCode(current.getMoveCodes().getMoveInputCode());
                                return;
                            }

                            // && groups before ||, so the jump is restarted when either of two
                            // cases holds: (high choice, ball ready, can finish and the action is
                            // not jump input yet) or ((target active or high-priority) and can
                            // finish and ball ready).
                            if (this.boardInput.isHighChoice() && this.settings.isReady() && this.boardInput.canFinish() && current.getCurrentAction() != current.getMoveCodes().getJumpInputCode() || (current.getOpponentTargets().isActive() || ArraysKt.contains(this.highPriorityTargets, current.getOpponentTargets().getTarget())) && this.boardInput.canFinish() && this.settings.isReady()) {
                                current.setMoveCode(current.getMoveCodes().getJumpInputCode());
                                current.setCounterValue(current.getMoveCodes().getHoldCode());
                                current.setPrevMoveCode(current.getMoveCodes().getMoveInputCode());
                            } else if (!current.getOpponentTargets().isActive() && !ArraysKt.contains(this.highPriorityTargets, current.getOpponentTargets().getTarget()) || !this.boardInput.canRepeat() || current.getCurrentAction() != current.getMoveCodes().getJumpInputCode() || current.getMarkerValue() == current.getMoveCodes().getSkillCode()) {
                                return;
                            }

                            current.isPlayerOnBall();
                        }
                    } else if (!current.isFallbackReady() || !this.player.isFallbackAllowed() || !this.boardInput.canFinish() || !this.settings.isReady()) {
                        return;
                    } else {
                        current.setMoveCode(current.getMoveCodes().getJumpInputCode());
                        current.setCounterValue(current.getMoveCodes().getHoldCode());
                        current.setPrevMoveCode(current.getMoveCodes().getMoveInputCode());
                        current.isPlayerOnBall();
                    }
                    // This break leads to resetPaused after the switch.
                    break;
                case 1:
                    // The two blocks test the jump flag in opposite senses. Set gives line release
                    // with a line jump counter; clear gives skill with a side-recover counter. A
                    // skipped stage does neither.
                    if (!this.boardInput.isSkipped() && current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getLineReleaseCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getMoveCodes().getLineReleaseCode());
                            current.setCounterValue(current.getMoveCodes().getLineJumpCode());
                            current.isPlayerOnBall();
                            break;
                        }
                    }

                    if (!this.boardInput.isSkipped() && !current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getSkillCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getMoveCodes().getSkillCode());
                            current.setCounterValue(current.getMoveCodes().getSideRecoverCode());
                            break;
                        }
                    }

                    // Reached when the action already matches or the conditions fail, so
                    // resetPaused is skipped.
                    return;
                case 2:
                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getSideRecoverCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getMoveCodes().getSideRecoverCode());
                            // Here the counter comes from the difficulty's attack evaluation
                            // instead of a fixed code.
                            current.setCounterValue(this.pickTargetColumn());
                            break;
                        }
                    }

                    if (!current.isJumpFlag() && current.isPlayerReady()) {
                        // Skill is accepted too, so a player already in skill is not sent back to
                        // move input.
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getMoveInputCode(), current.getMoveCodes().getSkillCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getMoveCodes().getMoveInputCode());
                            current.setCounterValue(current.getMoveCodes().getJumpInputCode());
                            break;
                        }
                    }

                    return;
                default:
                    // Any stage besides 0, 1 and 2 leaves the player as it is.
                    return;
            }

            current.resetPaused();
        } else if (settings.isInPlay() && boardInput.isSecondaryMode()) {
            // Each secondary stage chooses one of two code pairs by isAlternate. Each acts only
            // with the jump flag set and the player ready.
            switch (boardInput.getSecondaryStage()) {
                case 0:
                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getLineMoveCode(), current.getMoveCodes().getMoveInputCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            // Alternate gives line move with a line release counter; otherwise
                            // move input with a jump input counter.
                            current.setMoveCode(boardInput.isAlternate() ? current.getMoveCodes().getLineMoveCode() : current.getMoveCodes().getMoveInputCode());
                            current.setCounterValue(boardInput.isAlternate() ? current.getMoveCodes().getLineReleaseCode() : current.getMoveCodes().getJumpInputCode());
                            break;
                        }
                    }

                    return;
                case 1:
                    // Runs before the checks, so every stage-1 frame calls it even when no code
                    // changes.
                    current.isPlayerOnBall();

                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getScoreMoveCode(), current.getMoveCodes().getReleaseCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            // Alternate gives score move with a stance counter; otherwise release
                            // with a tap counter.
                            current.setMoveCode(boardInput.isAlternate() ? current.getMoveCodes().getScoreMoveCode() : current.getMoveCodes().getReleaseCode());
                            current.setCounterValue(boardInput.isAlternate() ? current.getMoveCodes().getStanceCode() : current.getMoveCodes().getTapCode());
                            break;
                        }
                    }

                    return;
                case 2:
                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getMoveCodes().getStanceCode(), current.getMoveCodes().getMoveInputCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(boardInput.isAlternate() ? current.getMoveCodes().getStanceCode() : current.getMoveCodes().getMoveInputCode());
                            // Alternate gives stance with a skill-up counter; otherwise move input
                            // with a jump input counter.
                            current.setCounterValue(boardInput.isAlternate() ? current.getMoveCodes().getSkillUpCode() : current.getMoveCodes().getJumpInputCode());
                            break;
                        }
                    }

                    return;
                default:
                    return;
            }

            current.resetPaused();
        } else if (this.isBeginner()) {
            int index = current.getPlayerIndex();
            // Only players whose index equals the first or second role are handled.
            if (index == current.getPlayerRole().getFirst() || index == current.getPlayerRole().getSecond()) {
                // Fires when the jump flag differs from the partner's speed flag, a side change is
                // pending and the player has no action. The move code becomes release while the
                // counter value stays as it was.
                if (current.isJumpFlag() != current.getOpponentTargets().getPartner().getSpeed() && current.isSideChange() && !current.hasAction()) {
                    current.setMoveCode(current.getMoveCodes().getReleaseCode());
                    current.isPlayerOnBall();
                    current.resetPaused();
                }
            }
        }

    }

    // Forces the jump move when the ball is down and a target is active; returns whether it did so.
    private final boolean tryEmergencyDrop() {
        app.bot.PlayerAi local = this.player;
        boolean dropped;
        // A NaN height fails the <= 0 test, so it never triggers the drop. The lock also blocks
        // the drop, and so does a positive ArraysKt.contains check of the step against lowPriorityTargets.
        if (!(local.getBallHeightValue() <= 0.0F) || !local.getOpponentTargets().isActive() && !ArraysKt.contains(this.highPriorityTargets, local.getOpponentTargets().getTarget()) || this.boardInput.isLocked() || ArraysKt.contains(this.lowPriorityTargets, local.getStepNumber())) {
            dropped = false;
        } else {
            local.setMoveCode(local.getMoveCodes().getJumpInputCode());
            local.setCounterValue(local.getMoveCodes().getHoldCode());
            local.setPrevMoveCode(local.getMoveCodes().getMoveInputCode());
            local.isPlayerOnBall();
            local.resetPaused();
            // A true result sends decideMove's stage 0 to its fallback branch instead of the
            // normal path.
            dropped = true;
        }

        return dropped;
    }

    private final int pickTargetColumn() {
        // Checked in order: jump gives the attack code, else high gives the side move code, else
        // the side guard code.
        AttackData attack = this.difficulty.evaluateAtak(true);
        return attack.getJump() ? this.player.getMoveCodes().getAttackCode() : (attack.getHigh() ? this.player.getMoveCodes().getSideMoveCode() : this.player.getMoveCodes().getSideGuardCode());
    }

    public final void update(float dt) {
        // The filter updates first, so decideMove works from this frame's filtered state.
        this.inputFilter.update(dt);
        this.decideMove();
        this.timer.tickCheck(dt);
        // Read after decideMove and the tick, so dispatch sees the step as it stands after both.
        int step = this.player.getStepNumber();
        // Codes are compared in this order and the first match wins. A step matching none runs no
        // handler this frame.
        if (step == this.player.getMoveCodes().getNudgeCode()) {
            this.pieceMover.nudge(dt);
        } else if (step == this.player.getMoveCodes().getStopCode()) {
            this.pieceMover.stop(dt);
        } else if (step == this.player.getMoveCodes().getHandbrakeCode()) {
            this.pieceMover.handbrake(dt);
        } else if (step == this.player.getMoveCodes().getDriftCode()) {
            this.pieceMover.drift(dt);
        } else if (step == this.player.getMoveCodes().getReverseCode()) {
            this.pieceMover.reverse(dt);
        } else if (step == this.player.getMoveCodes().getTurnLeftCode()) {
            this.pieceMover.turnLeft(dt);
        } else if (step == this.player.getMoveCodes().getTurnRightCode()) {
            this.pieceMover.turnRight(dt);
        } else if (step == this.player.getMoveCodes().getMatchWinOne()) {
            this.pieceMover.boost(dt);
        } else if (step == this.player.getMoveCodes().getIdleCode()) {
            this.pieceMover.idle(dt);
        } else if (step == this.player.getMoveCodes().getCoastCode()) {
            this.pieceMover.coast(dt);
        } else if (step == this.player.getMoveCodes().getBrakeCode()) {
            this.pieceMover.brake(dt);
        } else if (step == this.player.getMoveCodes().getDashCode()) {
            // Dash through guard codes go to the shared RunController. The block handler is
            // reached through getSideChangeDown.
            this.rotator.dash(dt);
        } else if (step == this.player.getMoveCodes().getRunMoveCode()) {
            this.rotator.updateMove(dt);
        } else if (step == this.player.getMoveCodes().getTickCode()) {
            this.rotator.tick(dt);
        } else if (step == this.player.getMoveCodes().getSideChangeDown()) {
            this.rotator.block(dt);
        } else if (step == this.player.getMoveCodes().getDodgeCode()) {
            this.rotator.dodge(dt);
        } else if (step == this.player.getMoveCodes().getGuardCode()) {
            this.rotator.guard(dt);
        } else if (step == this.player.getMoveCodes().getApplyMoveCode()) {
            // Apply-move through drop-brake codes go to the PlayerActionHandler.
            this.dropper.applyMove(dt);
        } else if (step == this.player.getMoveCodes().getSpinCode()) {
            this.dropper.updateSpin(dt);
        } else if (step == this.player.getMoveCodes().getDropIdleCode()) {
            this.dropper.updateIdle(dt);
        } else if (step == this.player.getMoveCodes().getAccelerateCode()) {
            this.dropper.updateAccelerate(dt);
        } else if (step == this.player.getMoveCodes().getRecoverCode()) {
            this.dropper.updateRecover(dt);
        } else if (step == this.player.getMoveCodes().getDropDriftCode()) {
            this.dropper.updateDrift(dt);
        } else if (step == this.player.getMoveCodes().getDropCoastCode()) {
            this.dropper.updateCoast(dt);
        } else if (step == this.player.getMoveCodes().getDropReverseCode()) {
            this.dropper.updateReverse(dt);
        } else if (step == this.player.getMoveCodes().getDropBoostCode()) {
            this.dropper.updateBoost(dt);
        } else if (step == this.player.getMoveCodes().getSpeedHoldCode()) {
            this.dropper.updateSpeedHold(dt);
        } else if (step == this.player.getMoveCodes().getDropBrakeCode()) {
            this.dropper.updateBrake(dt);
        } else if (step == this.player.getMoveCodes().getSkillCode()) {
            // Skill through side-block codes go to the PlayerActionController. The jump update is
            // reached through getAtakJumpJumpDn.
            this.sideMover.updateSkill(dt);
        } else if (step == this.player.getMoveCodes().getSideRecoverCode()) {
            this.sideMover.updateRecover(dt);
        } else if (step == this.player.getMoveCodes().getAttackCode()) {
            this.sideMover.updateAttack(dt);
        } else if (step == this.player.getMoveCodes().getHitCode()) {
            this.sideMover.updateHit(dt);
        } else if (step == this.player.getMoveCodes().getSideDodgeCode()) {
            this.sideMover.updateDodge(dt);
        } else if (step == this.player.getMoveCodes().getAtakJumpJumpDn()) {
            this.sideMover.updateJump(dt);
        } else if (step == this.player.getMoveCodes().getSideGuardCode()) {
            this.sideMover.updateGuard(dt);
        } else if (step == this.player.getMoveCodes().getSideMoveCode()) {
            this.sideMover.updateMove(dt);
        } else if (step == this.player.getMoveCodes().getSideBlockCode()) {
            this.sideMover.updateBlock(dt);
        } else if (step == this.player.getMoveCodes().getReleaseCode()) {
            // Release, tap, hold, move-input and jump-input codes go to WalkMove, and the three
            // line codes below go to the DashController.
            this.holdHandler.onReleaseInput(dt);
        } else if (step == this.player.getMoveCodes().getTapCode()) {
            this.holdHandler.onTapInput(dt);
        } else if (step == this.player.getMoveCodes().getHoldCode()) {
            this.holdHandler.onHoldInput(dt);
        } else if (step == this.player.getMoveCodes().getMoveInputCode()) {
            this.holdHandler.onMoveInput(dt);
        } else if (step == this.player.getMoveCodes().getJumpInputCode()) {
            this.holdHandler.onJumpInput(dt);
        } else if (step == this.player.getMoveCodes().getLineMoveCode()) {
            this.lineClearer.onMoveInput(dt);
        } else if (step == this.player.getMoveCodes().getLineReleaseCode()) {
            this.lineClearer.onReleaseInput(dt);
        } else if (step == this.player.getMoveCodes().getLineJumpCode()) {
            this.lineClearer.onJumpInput(dt);
        } else if (step == this.player.getMoveCodes().getScoreMoveCode()) {
            // The score, stance and five target codes go to the ActionHandler. Those five target
            // codes are the ones held in highPriorityTargets.
            this.scorer.updateMove(dt);
        } else if (step == this.player.getMoveCodes().getStanceCode()) {
            this.scorer.updateStance(dt);
        } else if (step == this.player.getMoveCodes().getSkillUpCode()) {
            this.scorer.animateSkillUp(dt);
        } else if (step == this.player.getMoveCodes().getArmsCode()) {
            this.scorer.animateArms(dt);
        } else if (step == this.player.getMoveCodes().getEnergyCode()) {
            this.scorer.animateEnergy(dt);
        } else if (step == this.player.getMoveCodes().getLegsCode()) {
            this.scorer.animateLegs(dt);
        } else if (step == this.player.getMoveCodes().getArmorCode()) {
            this.scorer.animateArmor(dt);
        }

    }
}
