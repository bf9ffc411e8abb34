/*
 * Chooses which AI helper acts for a MatchState by matching its current card, and for hit-stun its
 * player index, against state-machine codes. The constructor builds six helpers over the shared
 * game and state. update starts a card's behavior, and dispatch routes further cards to camera,
 * planning, braking and idle helpers. When the state is airborne on one of nine indices, tickCheck
 * fires the timed follow-up through checkTimer. Every chain is first-match-wins, so the order of
 * the tests decides which branch runs if codes ever coincide.
 */
package app.bot;

import app.ball.BallView2;
import app.core.MemoryGameScreen;
import kotlin.jvm.internal.Intrinsics;

public final class WalkActionRouter {
    private final BallView2 timer;
    private final MemoryGameScreen game;
    private final MatchState panel;
    private final AiTargetPlanner defend;
    private final ReverseBot recover;
    private final IdleBot2 hitStun;
    private final AiCameraController guard;
    private final AiBrakingController evade;
    private final AiMovementPlanner2 attack;

    public WalkActionRouter(MemoryGameScreen game, MatchState cp) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(cp, "cp");
        this.game = game;
        this.panel = cp;
        game.getViewportHelper();
        // The second character catalog acts as the clock: checkTimer compares its model alpha with
        // the state's height.
        this.timer = this.game.getCharacterCatalog2();
        this.panel.getAiManager();
        new GameSession(this.game, this.panel);
        this.attack = new AiMovementPlanner2(this.game, this.panel);
        this.defend = new AiTargetPlanner(this.game, this.panel);
        this.recover = new ReverseBot(this.game, this.panel);
        this.evade = new AiBrakingController(this.game, this.panel);
        this.hitStun = new IdleBot2(this.game, this.panel);
        this.guard = new AiCameraController(this.game, this.panel);
    }

    /**
     * Nothing fires while height is 0 or negative. With a height of 2.0 and a model alpha of 2.0,
     * the >= test passes. The timed follow-up runs before reset and clearHitState, so it still
     * sees the state as it was.
     */
    private final void checkTimer() {
        if (this.panel.getHeight() > 0.0F) {
            float elapsed = this.timer.getModelAlpha();
            float limit = this.panel.getHeight();
            if (elapsed >= limit) {
                this.dispatchTimed();
                this.panel.reset();
                this.panel.clearHitState();
            }
        }

    }

    /**
     * The card picks the follow-up: serve updates the attack target, jump or jump-back sets the
     * ball position, land steers toward the apex, hit chooses an action, and idle reaches
     * chooseMove. A hit-stun card defers to the player index. There, recover and fall reuse the
     * jump and land follow-ups, evade chooses an action, and guard, dash and block drop through to
     * chooseMove.
     */
    private final void dispatchTimed() {
        int card = this.panel.getCurrentCard();
        if (card == this.panel.getStateMachine().serveCode()) {
            this.attack.updateTarget();
        } else {
            // An idle card skips all inner tests and lands on the chooseMove call after this
            // block.
            if (card != this.panel.getStateMachine().idleCode()) {
                if (card == this.panel.getStateMachine().jumpCode() || card == this.panel.getStateMachine().jumpBackCode()) {
                    this.defend.setBallPosition();
                    return;
                }
                if (card == this.panel.getStateMachine().landCode()) {
                    this.evade.steerTowardsApex();
                    return;
                }
                if (card == this.panel.getStateMachine().hitCode()) {
                    this.hitStun.chooseAction();
                    return;
                }
                // Cards that match none of the codes above end here without a follow-up.
                if (card != this.panel.getStateMachine().hitStunCode()) {
                    return;
                }
                int playerIndex = this.panel.getPlayerIndex();
                if (playerIndex == this.panel.getStateMachine().recoverCode()) {
                    this.defend.setBallPosition();
                    return;
                }
                if (playerIndex == this.panel.getStateMachine().fallCode()) {
                    this.evade.steerTowardsApex();
                    return;
                }
                // When the index is guard, dash or block, this test fails and control drops out of
                // the outer block to chooseMove.
                if (playerIndex != this.panel.getStateMachine().guardCode() && playerIndex != this.panel.getStateMachine().dashCode() && playerIndex != this.panel.getStateMachine().blockCode()) {
                    if (playerIndex != this.panel.getStateMachine().evadeCode()) {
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
     * Lets WalkController.walk center on the car with this router's camera helper.
     */
    public final AiCameraController getGuard() {
        return this.guard;
    }

    /**
     * MoveController2.defend calls this when the flagged state is ready. A hit-stun card, or any
     * card outside these five groups, gets no behavior here.
     */
    public final void update() {
        int card = this.panel.getCurrentCard();
        if (card == this.panel.getStateMachine().serveCode()) {
            this.attack.planNextMove();
        } else if (card == this.panel.getStateMachine().idleCode()) {
            this.recover.update();
        } else if (card == this.panel.getStateMachine().jumpCode() || card == this.panel.getStateMachine().jumpBackCode()) {
            this.defend.scheduleStrike();
        } else if (card == this.panel.getStateMachine().landCode()) {
            this.evade.applyBrakeDelay();
        } else if (card == this.panel.getStateMachine().hitCode()) {
            this.hitStun.jumpAim();
        }

    }

    /**
     * Only a ready, airborne state whose player index is lunge, strike, spin, guard, block, dash,
     * recover, fall or evade reaches checkTimer. Any other index returns at the innermost test.
     */
    public final void tickCheck(float delta) {
        if (this.panel.isReady()) {
            if (this.panel.isAirborne()) {
                int playerIndex = this.panel.getPlayerIndex();
                if (playerIndex != this.panel.getStateMachine().lungeCode()) {
                    playerIndex = this.panel.getPlayerIndex();
                    if (playerIndex != this.panel.getStateMachine().strikeCode()) {
                        playerIndex = this.panel.getPlayerIndex();
                        if (playerIndex != this.panel.getStateMachine().spinCode()) {
                            playerIndex = this.panel.getPlayerIndex();
                            if (playerIndex != this.panel.getStateMachine().guardCode()) {
                                playerIndex = this.panel.getPlayerIndex();
                                if (playerIndex != this.panel.getStateMachine().blockCode()) {
                                    playerIndex = this.panel.getPlayerIndex();
                                    if (playerIndex != this.panel.getStateMachine().dashCode()) {
                                        playerIndex = this.panel.getPlayerIndex();
                                        if (playerIndex != this.panel.getStateMachine().recoverCode()) {
                                            playerIndex = this.panel.getPlayerIndex();
                                            if (playerIndex != this.panel.getStateMachine().fallCode()) {
                                                playerIndex = this.panel.getPlayerIndex();
                                                if (playerIndex != this.panel.getStateMachine().evadeCode()) {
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
     * WalkController.updateMove calls this right after setting the stop move. The card is tested
     * against eleven codes in turn. Run, attack, defend and strafe adjust the camera; pull and
     * sprint go to the movement planner; move goes to the reverse bot; turn and step go to target
     * aiming; kick goes to the braking controller; feint goes to idle centering. Anything else
     * does nothing.
     */
    public final void dispatch() {
        int card = this.panel.getCurrentCard();
        if (card == this.panel.getStateMachine().runCode()) {
            this.guard.updateCamera();
        } else {
            card = this.panel.getCurrentCard();
            if (card == this.panel.getStateMachine().attackCode()) {
                this.guard.adjustZoom();
            } else {
                card = this.panel.getCurrentCard();
                if (card == this.panel.getStateMachine().defendCode()) {
                    this.guard.lookAhead();
                } else {
                    card = this.panel.getCurrentCard();
                    if (card == this.panel.getStateMachine().strafeCode()) {
                        this.guard.refresh();
                    } else {
                        card = this.panel.getCurrentCard();
                        if (card == this.panel.getStateMachine().pullCode()) {
                            this.attack.moveToEdges();
                        } else {
                            card = this.panel.getCurrentCard();
                            if (card == this.panel.getStateMachine().sprintCode()) {
                                this.attack.applyAiChoice();
                            } else {
                                card = this.panel.getCurrentCard();
                                if (card == this.panel.getStateMachine().moveCode()) {
                                    this.recover.updateTargetX();
                                } else {
                                    card = this.panel.getCurrentCard();
                                    if (card == this.panel.getStateMachine().turnCode()) {
                                        this.defend.aimByType();
                                    } else {
                                        card = this.panel.getCurrentCard();
                                        if (card == this.panel.getStateMachine().stepCode()) {
                                            this.defend.aimAtOpenCourt();
                                        } else {
                                            card = this.panel.getCurrentCard();
                                            if (card == this.panel.getStateMachine().kickCode()) {
                                                this.evade.steerTowardsEdge();
                                            } else {
                                                card = this.panel.getCurrentCard();
                                                if (card == this.panel.getStateMachine().feintCode()) {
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
