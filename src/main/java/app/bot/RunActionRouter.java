/*
 * Picks which AI helper runs for a PlayerAi by matching its step number, and for hit-stun its
 * marker value, against the codes from getMoveCodes. Six helpers built in the constructor share
 * the same game and panel. update starts a step's behavior, dispatch maps further step codes onto
 * camera, planner and steering calls, and tickCheck triggers a timed follow-up through checkTimer.
 * Each chain stops at its first matching code, so if two codes were equal only the earlier branch
 * would run.
 */
package app.bot;

import app.ball.BallSprite;
import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.Intrinsics;

public final class RunActionRouter {
    private final BallSprite timer;
    private final CameraController guard;
    private final PlayerAi panel;
    private final AiSteering evade;
    private final ChaseBot recover;
    private final IdleBot hitStun;
    private final AiMovementPlanner attack;
    private final MemoryGame3dScreen game;
    private final TouchPlanner defend;

    public RunActionRouter(MemoryGame3dScreen game, PlayerAi cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.panel = cp;
        game.getViewportHelper();
        // The HUD sprite serves as the clock: checkTimer compares its model height with the
        // panel's ball height value.
        this.timer = this.game.getHud();
        this.panel.getAiManager();
        new CharacterLoader(this.game, this.panel);
        this.attack = new AiMovementPlanner(this.game, this.panel);
        this.defend = new TouchPlanner(this.game, this.panel);
        this.recover = new ChaseBot(this.game, this.panel);
        this.evade = new AiSteering(this.game, this.panel);
        this.hitStun = new IdleBot(this.game, this.panel);
        this.guard = new CameraController(this.game, this.panel);
    }

    /**
     * Nothing fires while the ball height value is 0 or negative. With a limit of 1.0 and a model
     * height of 1.2, the >= test passes. The timed dispatch then runs before player speed and
     * pause are reset, so it still reads the panel as it was before the reset.
     */
    private final void checkTimer() {
        if (this.panel.getBallHeightValue() > 0.0F) {
            float elapsed = this.timer.getModelH();
            float limit = this.panel.getBallHeightValue();
            if (elapsed >= limit) {
                this.dispatchTimed();
                this.panel.resetPlayerSpeed();
                this.panel.resetPaused();
            }
        }

    }

    /**
     * The step picks the follow-up: serve updates the AI state, jump or jump-back sets the ball
     * position, land steers toward the apex, hit chooses an action, and idle reaches chooseMove.
     * For a hit-stun step the marker decides instead. Recover and fall reuse the jump and land
     * follow-ups, evade chooses an action, and guard, dash and block go to chooseMove. Any other
     * step or marker does nothing.
     */
    private final void dispatchTimed() {
        int step = this.panel.getStepNumber();
        if (step == this.panel.getMoveCodes().serveCode()) {
            this.attack.updateAiState();
        } else {
            // An idle step skips every inner test and lands on the chooseMove call at the end of
            // this block.
            if (step != this.panel.getMoveCodes().idleCode()) {
                if (step == this.panel.getMoveCodes().jumpCode() || step == this.panel.getMoveCodes().jumpBackCode()) {
                    this.defend.setBallPosition();
                    return;
                }
                if (step == this.panel.getMoveCodes().landCode()) {
                    this.evade.steerTowardsApex();
                    return;
                }
                if (step == this.panel.getMoveCodes().hitCode()) {
                    this.hitStun.chooseAction();
                    return;
                }
                // A step matching none of the codes above ends here without a follow-up.
                if (step != this.panel.getMoveCodes().hitStunCode()) {
                    return;
                }
                int marker = this.panel.getMarkerValue();
                if (marker == this.panel.getMoveCodes().recoverCode()) {
                    this.defend.setBallPosition();
                    return;
                }
                if (marker == this.panel.getMoveCodes().fallCode()) {
                    this.evade.steerTowardsApex();
                    return;
                }
                // Guard, dash and block markers fail this test and drop out of the enclosing block
                // to chooseMove.
                if (marker != this.panel.getMoveCodes().guardCode() && marker != this.panel.getMoveCodes().dashCode() && marker != this.panel.getMoveCodes().blockCode()) {
                    if (marker != this.panel.getMoveCodes().evadeCode()) {
                        return;
                    }
                    this.hitStun.chooseAction();
                    return;
                }
            }
            this.recover.chooseMove();
        }

    }

    /**
     * Exposes the camera helper so RunController.dash can center on the car without building its
     * own camera controller.
     */
    public final CameraController getGuard() {
        return this.guard;
    }

    /**
     * Starts the behavior for the current step and is called from DashController's paused release.
     * A hit-stun step, or any step outside these five groups, is left unchanged; the timed
     * follow-ups live in dispatchTimed.
     */
    public final void update() {
        int step = this.panel.getStepNumber();
        if (step == this.panel.getMoveCodes().serveCode()) {
            this.attack.planNextShot();
        } else if (step == this.panel.getMoveCodes().idleCode()) {
            this.recover.update();
        } else if (step == this.panel.getMoveCodes().jumpCode() || step == this.panel.getMoveCodes().jumpBackCode()) {
            this.defend.scheduleTouch();
        } else if (step == this.panel.getMoveCodes().landCode()) {
            this.evade.applyBrakeDelay();
        } else if (step == this.panel.getMoveCodes().hitCode()) {
            this.hitStun.jumpAim();
        }

    }

    /**
     * The timer is checked only when the panel is ready, the jump flag is set, and the marker is
     * one of nine codes: lunge, strike, spin, guard, block, dash, recover, fall or evade. Any
     * other marker returns at the innermost test.
     */
    public final void tickCheck(float delta) {
        if (this.panel.isReady()) {
            if (this.panel.isJumpFlag()) {
                int marker = this.panel.getMarkerValue();
                if (marker != this.panel.getMoveCodes().lungeCode()) {
                    marker = this.panel.getMarkerValue();
                    if (marker != this.panel.getMoveCodes().strikeCode()) {
                        marker = this.panel.getMarkerValue();
                        if (marker != this.panel.getMoveCodes().spinCode()) {
                            marker = this.panel.getMarkerValue();
                            if (marker != this.panel.getMoveCodes().guardCode()) {
                                marker = this.panel.getMarkerValue();
                                if (marker != this.panel.getMoveCodes().blockCode()) {
                                    marker = this.panel.getMarkerValue();
                                    if (marker != this.panel.getMoveCodes().dashCode()) {
                                        marker = this.panel.getMarkerValue();
                                        if (marker != this.panel.getMoveCodes().recoverCode()) {
                                            marker = this.panel.getMarkerValue();
                                            if (marker != this.panel.getMoveCodes().fallCode()) {
                                                marker = this.panel.getMarkerValue();
                                                if (marker != this.panel.getMoveCodes().evadeCode()) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                this.checkTimer();
            }
        }
    }

    /**
     * RunController.updateMove calls this right after setting the stop move. The step is tested
     * against eleven codes in turn, and the first match wins. Run, attack, defend and strafe drive
     * the camera helper; pull and sprint go to the movement planner; move goes to chase; turn and
     * step go to touch planning; kick goes to steering; feint goes to idle centering. An unmatched
     * step does nothing.
     */
    public final void dispatch() {
        int step = this.panel.getStepNumber();
        if (step == this.panel.getMoveCodes().runCode()) {
            this.guard.updateCamera();
        } else {
            step = this.panel.getStepNumber();
            if (step == this.panel.getMoveCodes().attackCode()) {
                this.guard.adjustZoom();
            } else {
                step = this.panel.getStepNumber();
                if (step == this.panel.getMoveCodes().defendCode()) {
                    this.guard.lookAhead();
                } else {
                    step = this.panel.getStepNumber();
                    if (step == this.panel.getMoveCodes().strafeCode()) {
                        this.guard.refresh();
                    } else {
                        step = this.panel.getStepNumber();
                        if (step == this.panel.getMoveCodes().pullCode()) {
                            this.attack.setServeTarget();
                        } else {
                            step = this.panel.getStepNumber();
                            if (step == this.panel.getMoveCodes().sprintCode()) {
                                this.attack.moveForStroke();
                            } else {
                                step = this.panel.getStepNumber();
                                if (step == this.panel.getMoveCodes().moveCode()) {
                                    this.recover.updateTargetX();
                                } else {
                                    step = this.panel.getStepNumber();
                                    if (step == this.panel.getMoveCodes().turnCode()) {
                                        this.defend.dispatchPattern();
                                    } else {
                                        step = this.panel.getStepNumber();
                                        if (step == this.panel.getMoveCodes().stepCode()) {
                                            this.defend.pickTargetOffset();
                                        } else {
                                            step = this.panel.getStepNumber();
                                            if (step == this.panel.getMoveCodes().kickCode()) {
                                                this.evade.steerTowardsEdge();
                                            } else {
                                                step = this.panel.getStepNumber();
                                                if (step == this.panel.getMoveCodes().feintCode()) {
                                                    this.hitStun.centerOnPlatform();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
