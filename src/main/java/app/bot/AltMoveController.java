/*
 * Drives one AI-controlled player on a MemoryGameScreen. Each update runs the input filter, then
 * decideMove sets a move code and a counter value on the shared MatchState from the ball phase and
 * the stage that FishAiController reports, then the WalkActionRouter ticks. It then reads the
 * player's current card and calls the one handler method whose state-machine code equals it. All
 * handlers are built around the same MatchState, and five of them also receive the same
 * WalkController, so decisions reach them through that player object rather than through
 * arguments.
 */
package app.bot;

import app.ball.BallController2;
import app.core.MemoryGameScreen;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/** Chooses the AI player's next move and runs the handler for its current step every frame. */
public final class AltMoveController {
    private final MemoryGameScreen game;
    private final app.bot.MatchState player;
    /**
     * Fetched once from the character catalog at construction. decideMove reads its in-play flag,
     * phase, phase table and readiness on every call.
     */
    private final BallController2 settings;
    /**
     * Source of every AI choice that decideMove branches on: primary or secondary mode, the stage
     * within that mode, and the choice, confirm, finish, repeat, skip, lock and alternate flags.
     */
    private final app.bot.FishAiController boardInput;
    private final app.bot.WalkActionRouter timer;
    /**
     * Taken from the player once. isBeginner reads its level, and pickTargetColumn asks it for an
     * attack evaluation.
     */
    private final app.bot.AiSettings difficulty;
    private final app.bot.ActionController pieceMover;
    /**
     * Built before the five handlers below because each of them takes it as a constructor
     * argument.
     */
    private final app.bot.WalkController rotator;
    private final app.bot.AiActionHandler dropper;
    private final app.bot.PartnerActionController sideMover;
    private final app.bot.RunMove holdHandler;
    private final app.bot.JumpMove lineClearer;
    private final app.bot.MoveController2 wallKicker;
    private final app.bot.HitActionController inputFilter;
    /**
     * Cards that, when current, keep tryEmergencyDrop from firing.
     */
    private final Integer[] lowPriorityTargets;
    /**
     * Targets that count as live for the drop and jump checks even when the position state reports
     * inactive.
     */
    private final Integer[] highPriorityTargets;

    public AltMoveController(MemoryGameScreen game, app.bot.MatchState cp) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.player = cp;
        this.settings = game.getCharacterCatalog2().getActiveBallController();
        this.boardInput = new app.bot.FishAiController(this.game, this.player);
        this.timer = new app.bot.WalkActionRouter(this.game, this.player);
        this.difficulty = this.player.getPriemResult();
        this.pieceMover = new app.bot.ActionController(this.game, this.player);
        this.rotator = new app.bot.WalkController(this.game, this.player);
        this.dropper = new app.bot.AiActionHandler(this.game, this.player, this.rotator);
        this.sideMover = new app.bot.PartnerActionController(this.game, this.player, this.rotator);
        this.holdHandler = new app.bot.RunMove(this.game, this.player, this.rotator);
        this.lineClearer = new app.bot.JumpMove(this.game, this.player, this.rotator);
        this.wallKicker = new app.bot.MoveController2(this.game, this.player, this.rotator);
        this.inputFilter = new app.bot.HitActionController(this.game, this.player);
        // The codes are boxed into these arrays once here, so both arrays hold the values the
        // state machine reported at construction time.
        this.lowPriorityTargets = new Integer[]{this.player.getStateMachine().getHoldCode(), this.player.getStateMachine().getWaitCode()};
        this.highPriorityTargets = new Integer[]{this.player.getStateMachine().getArmorCode(), this.player.getStateMachine().getSkillUpCode(), this.player.getStateMachine().getLegsCode(), this.player.getStateMachine().getArmsCode(), this.player.getStateMachine().getEnergyCode()};
    }

    private final boolean isBeginner() {
        // Levels 0 and 1 count as beginner and level 2 and above do not. For example, level 1
        // gives 1 < 2, which is true.
        return this.difficulty.getPriemResult().getLevel() < 2;
    }

    // Sets a new move only when the current action is not already one of the allowed ones.
    private final void decideMove() {
        app.bot.MatchState current = this.player;
        // Primary mode takes precedence: the secondary and beginner branches are reached only when
        // this test fails.
        if (this.settings.isInPlay() && this.boardInput.isPrimaryMode()) {
            switch(this.boardInput.getPrimaryStage()) {
                case 0:
                    // tryEmergencyDrop runs first and short-circuits the test. When it fires,
                    // control goes to the fallback branch below, which may set the jump move a
                    // second time in the same call.
                    if (!this.tryEmergencyDrop() && current.isPlayerReady()) {
                        int received = this.settings.getPhase();
                        // On the serve phase the move is picked purely by isHighChoice. True gives
                        // tap with a hold counter; false gives line move with a line release
                        // counter.
                        if (received == this.settings.getPhases().getServePhase()) {
                            Integer[] allowed = new Integer[]{current.getStateMachine().getTapCode(), current.getStateMachine().getLineMoveCode()};
                            if (ArraysKt.contains(allowed, current.getCurrentAction())) {
                                // Leaving here skips resetPaused, so an ongoing serve move keeps
                                // its paused state.
                                return;
                            }

                            current.setMoveCode(this.boardInput.isHighChoice() ? current.getStateMachine().getTapCode() : current.getStateMachine().getLineMoveCode());
                            current.setCounterValue(this.boardInput.isHighChoice() ? current.getStateMachine().getHoldCode() : current.getStateMachine().getLineReleaseCode());
                            if (this.boardInput.shouldConfirm()) {
                                current.isFlippedState();
                            }
                        } else {
                            // Outside the play phases, or with the jump flag clear, nothing is
                            // changed this frame.
                            if (!ArraysKt.contains(this.settings.getPhases().getPlayPhases(), received) || !current.isJumpFlag()) {
                                return;
                            }

                            Integer[] allowed = new Integer[]{current.getStateMachine().getJumpInputCode(), current.getStateMachine().getLineMoveCode()};
                            if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                                // The same three-part test decides both codes here and the early
                                // return below. Line move with line release is chosen when there
                                // is no high choice and any of confirm, active target or ball
                                // readiness is missing; otherwise jump input with hold is chosen.
                                // Example: no high choice, confirm true, target active and ball
                                // ready gives jump input, hold, and a previous move of move input.
                                current.setMoveCode(!this.boardInput.isHighChoice() && (!this.boardInput.shouldConfirm() || !current.getPositionState().isActive() || !this.settings.isReady()) ? current.getStateMachine().getLineMoveCode() : current.getStateMachine().getJumpInputCode());
                                current.setCounterValue(!this.boardInput.isHighChoice() && (!this.boardInput.shouldConfirm() || !current.getPositionState().isActive() || !this.settings.isReady()) ? current.getStateMachine().getLineReleaseCode() : current.getStateMachine().getHoldCode());
                                if (this.boardInput.shouldConfirm()) {
                                    current.isFlippedState();
                                }

                                // This reset happens before the return, so it applies to both
                                // outcomes. The reset after the switch is not reached from this
                                // path.
                                current.resetPaused();
                                if (!this.boardInput.isHighChoice() && (!this.boardInput.shouldConfirm() || !current.getPositionState().isActive() || !this.settings.isReady())) {
                                    return;
                                }

                                current.setPrevMoveCode(current.getStateMachine().getMoveInputCode());
                                return;
                            }

                            // Because && binds tighter than ||, this reads as: (high choice, ball
                            // ready, can finish, and not already jumping) or ((target active or
                            // high-priority) and can finish and ball ready). Either case restarts
                            // the jump move with a hold counter.
                            if (this.boardInput.isHighChoice() && this.settings.isReady() && this.boardInput.canFinish() && current.getCurrentAction() != current.getStateMachine().getJumpInputCode() || (current.getPositionState().isActive() || ArraysKt.contains(this.highPriorityTargets, current.getPositionState().getTarget())) && this.boardInput.canFinish() && this.settings.isReady()) {
                                current.setMoveCode(current.getStateMachine().getJumpInputCode());
                                current.setCounterValue(current.getStateMachine().getHoldCode());
                                current.setPrevMoveCode(current.getStateMachine().getMoveInputCode());
                            } else if (!current.getPositionState().isActive() && !ArraysKt.contains(this.highPriorityTargets, current.getPositionState().getTarget()) || !this.boardInput.canRepeat() || current.getCurrentAction() != current.getStateMachine().getJumpInputCode() || current.getMarkerValue() == current.getStateMachine().getSkillCode()) {
                                return;
                            }

                            current.isFlippedState();
                        }
                    } else if (!current.isFallbackReady() || !this.player.isFallbackAllowed() || !this.boardInput.canFinish() || !this.settings.isReady()) {
                        return;
                    } else {
                        current.setMoveCode(current.getStateMachine().getJumpInputCode());
                        current.setCounterValue(current.getStateMachine().getHoldCode());
                        current.setPrevMoveCode(current.getStateMachine().getMoveInputCode());
                        current.isFlippedState();
                    }
                    // Every path of stage 0 that reaches this break ends with resetPaused after
                    // the switch.
                    break;
                case 1:
                    // Stage 1 tests the jump flag in two opposite senses. Set, it moves to line
                    // release with a line jump counter; clear, it moves to skill with a
                    // side-recover counter. A skip flag suppresses both.
                    if (!this.boardInput.isSkipped() && current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getStateMachine().getLineReleaseCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getStateMachine().getLineReleaseCode());
                            current.setCounterValue(current.getStateMachine().getLineJumpCode());
                            current.isFlippedState();
                            break;
                        }
                    }

                    if (!this.boardInput.isSkipped() && !current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getStateMachine().getSkillCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getStateMachine().getSkillCode());
                            current.setCounterValue(current.getStateMachine().getSideRecoverCode());
                            break;
                        }
                    }

                    // Reached when the player is already in the wanted action or the conditions
                    // fail, so resetPaused is skipped.
                    return;
                case 2:
                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getStateMachine().getSideRecoverCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getStateMachine().getSideRecoverCode());
                            // The counter is derived from the difficulty's attack evaluation
                            // rather than fixed.
                            current.setCounterValue(this.pickTargetColumn());
                            break;
                        }
                    }

                    if (!current.isJumpFlag() && current.isPlayerReady()) {
                        // Skill is accepted as well, so a player who is already in skill is not
                        // pushed back to move input.
                        Integer[] allowed = new Integer[]{current.getStateMachine().getMoveInputCode(), current.getStateMachine().getSkillCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(current.getStateMachine().getMoveInputCode());
                            current.setCounterValue(current.getStateMachine().getJumpInputCode());
                            break;
                        }
                    }

                    return;
                default:
                    // Stages other than 0, 1 and 2 leave the player untouched.
                    return;
            }

            current.resetPaused();
        } else if (settings.isInPlay() && boardInput.isSecondaryMode()) {
            // Every secondary stage picks between two code pairs by isAlternate. Each acts only
            // when the jump flag is set and the player is ready.
            switch (boardInput.getSecondaryStage()) {
                case 0:
                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getStateMachine().getLineMoveCode(), current.getStateMachine().getMoveInputCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            // Example: alternate true gives line move with a line release counter;
                            // false gives move input with a jump input counter.
                            current.setMoveCode(boardInput.isAlternate() ? current.getStateMachine().getLineMoveCode() : current.getStateMachine().getMoveInputCode());
                            current.setCounterValue(boardInput.isAlternate() ? current.getStateMachine().getLineReleaseCode() : current.getStateMachine().getJumpInputCode());
                            break;
                        }
                    }

                    return;
                case 1:
                    // Called before the checks, so it runs on every stage-1 frame, including ones
                    // that change nothing.
                    current.isFlippedState();

                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getStateMachine().getScoreMoveCode(), current.getStateMachine().getReleaseCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            // Alternate true gives score move with a stance counter; false gives
                            // release with a tap counter.
                            current.setMoveCode(boardInput.isAlternate() ? current.getStateMachine().getScoreMoveCode() : current.getStateMachine().getReleaseCode());
                            current.setCounterValue(boardInput.isAlternate() ? current.getStateMachine().getStanceCode() : current.getStateMachine().getTapCode());
                            break;
                        }
                    }

                    return;
                case 2:
                    if (current.isJumpFlag() && current.isPlayerReady()) {
                        Integer[] allowed = new Integer[]{current.getStateMachine().getStanceCode(), current.getStateMachine().getMoveInputCode()};
                        if (!ArraysKt.contains(allowed, current.getCurrentAction())) {
                            current.setMoveCode(boardInput.isAlternate() ? current.getStateMachine().getStanceCode() : current.getStateMachine().getMoveInputCode());
                            // Alternate true gives stance with a skill-up counter; false gives
                            // move input with a jump input counter.
                            current.setCounterValue(boardInput.isAlternate() ? current.getStateMachine().getSkillUpCode() : current.getStateMachine().getJumpInputCode());
                            break;
                        }
                    }

                    return;
                default:
                    return;
            }

            current.resetPaused();
        } else if (this.isBeginner()) {
            int index = current.getRoleIndex();
            // Only players whose role index equals the primary or secondary role are considered.
            if (index == current.getPlayerRole().getPrimary() || index == current.getPlayerRole().getSecondary()) {
                // Acts when the jump flag differs from the partner's speed flag, a side change is
                // pending and the player has no action. Only the move code is set here; the
                // counter value is left as it was.
                if (current.isJumpFlag() != current.getPositionState().getPartner().getSpeed() && current.isSideChange() && !current.hasAction()) {
                    current.setMoveCode(current.getStateMachine().getReleaseCode());
                    current.isFlippedState();
                    current.resetPaused();
                }
            }
        }

    }

    // Forces the jump move when the ball is down and a target is active; returns whether it did so.
    private final boolean tryEmergencyDrop() {
        app.bot.MatchState local = this.player;
        boolean dropped;
        // A NaN height fails <= 0 and never causes the drop. The lock also prevents the drop, and
        // so does a positive ArraysKt.contains check of the current card against lowPriorityTargets.
        if (!(local.getHeight() <= 0.0F) || !local.getPositionState().isActive() && !ArraysKt.contains(this.highPriorityTargets, local.getPositionState().getTarget()) || this.boardInput.isLocked() || ArraysKt.contains(this.lowPriorityTargets, local.getCurrentCard())) {
            dropped = false;
        } else {
            local.setMoveCode(local.getStateMachine().getJumpInputCode());
            local.setCounterValue(local.getStateMachine().getHoldCode());
            local.setPrevMoveCode(local.getStateMachine().getMoveInputCode());
            local.isFlippedState();
            local.resetPaused();
            // Returning true makes decideMove skip its stage-0 normal path and try the fallback
            // branch instead.
            dropped = true;
        }

        return dropped;
    }

    private final int pickTargetColumn() {
        // The attack flags map in order: jump gives the attack code, else high gives the side move
        // code, else the side guard code.
        AttackData attack = this.difficulty.evaluateAtak(true);
        return attack.getJump() ? this.player.getStateMachine().getAttackCode() : (attack.getHigh() ? this.player.getStateMachine().getSideMoveCode() : this.player.getStateMachine().getSideGuardCode());
    }

    public final void update(float dt) {
        // The filter updates before decideMove, so decideMove sees this frame's filtered state.
        this.inputFilter.update(dt);
        this.decideMove();
        this.timer.tickCheck(dt);
        // Read after decideMove and the timer tick, so the dispatch uses the card as it stands
        // after both.
        int step = this.player.getCurrentCard();
        // Codes are compared in this order and the first match wins. If two codes were equal, only
        // the earlier handler would run. A card matching none runs no handler this frame.
        if (step == this.player.getStateMachine().getNudgeCode()) {
            this.pieceMover.nudge(dt);
        } else if (step == this.player.getStateMachine().getStopCode()) {
            this.pieceMover.stop(dt);
        } else if (step == this.player.getStateMachine().getHandbrakeCode()) {
            this.pieceMover.handbrake(dt);
        } else if (step == this.player.getStateMachine().getDriftCode()) {
            this.pieceMover.drift(dt);
        } else if (step == this.player.getStateMachine().getReverseCode()) {
            this.pieceMover.reverse(dt);
        } else if (step == this.player.getStateMachine().getTurnLeftCode()) {
            this.pieceMover.turnLeft(dt);
        } else if (step == this.player.getStateMachine().getTurnRightCode()) {
            this.pieceMover.turnRight(dt);
        } else if (step == this.player.getStateMachine().getBoostCode()) {
            this.pieceMover.boost(dt);
        } else if (step == this.player.getStateMachine().getIdleCode()) {
            this.pieceMover.idle(dt);
        } else if (step == this.player.getStateMachine().getCoastCode()) {
            this.pieceMover.coast(dt);
        } else if (step == this.player.getStateMachine().getBrakeCode()) {
            this.pieceMover.brake(dt);
        } else if (step == this.player.getStateMachine().getDashCode()) {
            // From here the dash through guard codes go to the shared WalkController.
            this.rotator.walk(dt);
        } else if (step == this.player.getStateMachine().getRunMoveCode()) {
            this.rotator.updateMove(dt);
        } else if (step == this.player.getStateMachine().getTickCode()) {
            this.rotator.tick(dt);
        } else if (step == this.player.getStateMachine().getBlockCode()) {
            this.rotator.hold(dt);
        } else if (step == this.player.getStateMachine().getDodgeCode()) {
            this.rotator.step(dt);
        } else if (step == this.player.getStateMachine().getGuardCode()) {
            this.rotator.guard(dt);
        } else if (step == this.player.getStateMachine().getApplyMoveCode()) {
            // Apply-move through drop-brake codes go to the AiActionHandler.
            this.dropper.applyMove(dt);
        } else if (step == this.player.getStateMachine().getSpinCode()) {
            this.dropper.updateSpin(dt);
        } else if (step == this.player.getStateMachine().getDropIdleCode()) {
            this.dropper.updateIdle(dt);
        } else if (step == this.player.getStateMachine().getAccelerateCode()) {
            this.dropper.updateAccelerate(dt);
        } else if (step == this.player.getStateMachine().getRecoverCode()) {
            this.dropper.updateRecover(dt);
        } else if (step == this.player.getStateMachine().getDropDriftCode()) {
            this.dropper.updateDrift(dt);
        } else if (step == this.player.getStateMachine().getDropCoastCode()) {
            this.dropper.updateCoast(dt);
        } else if (step == this.player.getStateMachine().getDropReverseCode()) {
            this.dropper.updateReverse(dt);
        } else if (step == this.player.getStateMachine().getDropBoostCode()) {
            this.dropper.updateBoost(dt);
        } else if (step == this.player.getStateMachine().getSpeedHoldCode()) {
            this.dropper.updateSpeedHold(dt);
        } else if (step == this.player.getStateMachine().getDropBrakeCode()) {
            this.dropper.updateBrake(dt);
        } else if (step == this.player.getStateMachine().getSkillCode()) {
            // Skill through side-block codes go to the PartnerActionController.
            this.sideMover.updateSkill(dt);
        } else if (step == this.player.getStateMachine().getSideRecoverCode()) {
            this.sideMover.updateRecover(dt);
        } else if (step == this.player.getStateMachine().getAttackCode()) {
            this.sideMover.updateAttack(dt);
        } else if (step == this.player.getStateMachine().getHitCode()) {
            this.sideMover.updateHit(dt);
        } else if (step == this.player.getStateMachine().getSideDodgeCode()) {
            this.sideMover.updateDodge(dt);
        } else if (step == this.player.getStateMachine().getJumpCode()) {
            this.sideMover.updateJump(dt);
        } else if (step == this.player.getStateMachine().getSideGuardCode()) {
            this.sideMover.updateGuard(dt);
        } else if (step == this.player.getStateMachine().getSideMoveCode()) {
            this.sideMover.updateMove(dt);
        } else if (step == this.player.getStateMachine().getSideBlockCode()) {
            this.sideMover.updateBlock(dt);
        } else if (step == this.player.getStateMachine().getReleaseCode()) {
            // Release, tap, hold, move-input and jump-input codes go to RunMove, and the three
            // line codes below go to JumpMove.
            this.holdHandler.onReleaseInput(dt);
        } else if (step == this.player.getStateMachine().getTapCode()) {
            this.holdHandler.onTapInput(dt);
        } else if (step == this.player.getStateMachine().getHoldCode()) {
            this.holdHandler.onHoldInput(dt);
        } else if (step == this.player.getStateMachine().getMoveInputCode()) {
            this.holdHandler.onMoveInput(dt);
        } else if (step == this.player.getStateMachine().getJumpInputCode()) {
            this.holdHandler.onJumpInput(dt);
        } else if (step == this.player.getStateMachine().getLineMoveCode()) {
            this.lineClearer.onMoveInput(dt);
        } else if (step == this.player.getStateMachine().getLineReleaseCode()) {
            this.lineClearer.onReleaseInput(dt);
        } else if (step == this.player.getStateMachine().getLineJumpCode()) {
            this.lineClearer.onJumpInput(dt);
        } else if (step == this.player.getStateMachine().getScoreMoveCode()) {
            // The score, stance and five target codes go to MoveController2. Those five target
            // codes are the same ones held in highPriorityTargets.
            this.wallKicker.advance(dt);
        } else if (step == this.player.getStateMachine().getStanceCode()) {
            this.wallKicker.defend(dt);
        } else if (step == this.player.getStateMachine().getSkillUpCode()) {
            this.wallKicker.recover(dt);
        } else if (step == this.player.getStateMachine().getArmsCode()) {
            this.wallKicker.attack(dt);
        } else if (step == this.player.getStateMachine().getEnergyCode()) {
            this.wallKicker.run(dt);
        } else if (step == this.player.getStateMachine().getLegsCode()) {
            this.wallKicker.pause(dt);
        } else if (step == this.player.getStateMachine().getArmorCode()) {
            this.wallKicker.idle(dt);
        }

    }
}
