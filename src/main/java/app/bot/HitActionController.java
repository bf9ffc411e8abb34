/*
 * Runs the same marker-driven frame logic as ActionController2, but for a MatchState player and
 * through FishAiController. update picks a handler from the player index. Each handler either
 * reacts once to a trigger, clearing both flags through clearFlipFlags and usually storing an
 * action code, or it continues the timer, motion, drag or wait step for the player's current
 * state. Ball timing comes from the ball model of the game's character catalog, and nothing runs
 * while the player reports ready.
 */
package app.bot;

import app.ball.BallController2;
import app.core.MemoryGameScreen;

/**
 * Hit-action state controller.
 */
public final class HitActionController {
    private final MemoryGameScreen game;
    private final MatchState player;
    /**
     * Ball model read from getCharacterCatalog2() once at construction and used for the ground,
     * in-game, speed and hit-state checks.
     */
    private final BallController2 physics;
    private final FishAiController actions;

    public HitActionController(MemoryGameScreen game, MatchState cp) {
        this.game = game;
        this.player = cp;
        this.physics = this.game.getCharacterCatalog2().getBallModel();
        this.actions = new FishAiController(this.game, this.player);
    }

    /**
     * A triggered frame also needs isTimeCritical. In it, stateI is stored first, then G and F
     * update the hook, and e, c, d and f update the hook depth.
     */
    private final void updateAttack(float deltaTime) {
        if (this.isTimeCritical() && (this.player.getFlag() || this.player.isFlippedState())) {
            this.player.clearFlipFlags();
            MatchState ai = this.player;
            ai.setActionCode(ai.getStateMachine().stateI());
            int state = this.player.getPlayerState();
            if (state == this.player.getCourt().actionG() || state == this.player.getCourt().actionF()) {
                this.actions.updateHook();
            } else if (state == this.player.getCourt().actione() || state == this.player.getCourt().actionc() || state == this.player.getCourt().actiond() || state == this.player.getCourt().actionf()) {
                this.actions.updateHookDepth(deltaTime);
            }
        } else {
            int state = this.player.getPlayerState();
            // f sits in both lists; the timer group is checked first, so an untriggered f never
            // gets motion.
            if (state == this.player.getCourt().actiong() || state == this.player.getCourt().actionf() || state == this.player.getCourt().actionh() || state == this.player.getCourt().actionb()) {
                FishAiController.updateTimersWithDefaults(this.actions, deltaTime, 0.0f, 2, null);
            } else if (state == this.player.getCourt().actione() || state == this.player.getCourt().actionc() || state == this.player.getCourt().actiond()) {
                FishAiController.applyMotionWithDefaults(this.actions, deltaTime, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            }
        }
    }

    private final void updateDefend(float deltaTime) {
        // Defend has no timing check: a trigger is acted on at once, and statep is stored before
        // the state is read.
        if (this.player.getFlag() || this.player.isFlippedState()) {
            this.player.clearFlipFlags();
            MatchState ai = this.player;
            ai.setActionCode(ai.getStateMachine().statep());
            int state = this.player.getPlayerState();
            if (state == this.player.getCourt().actionK() || state == this.player.getCourt().actionI()) {
                if (!this.physics.isInGame()) {
                    return;
                }
            } else if (state != this.player.getCourt().actionF()) {
                if (state == this.player.getCourt().actionk() || state == this.player.getCourt().actioni() || state == this.player.getCourt().actionj() || state == this.player.getCourt().actionl()) {
                    this.actions.updateWait(deltaTime);
                }
                return;
            }
            this.actions.chooseAction();
        } else {
            int state = this.player.getPlayerState();
            // When untriggered, l ticks timers and k, i and j apply motion, although when
            // triggered they wait instead.
            if (state == this.player.getCourt().actionG() || state == this.player.getCourt().actionI() || state == this.player.getCourt().actionK()) {
                this.actions.onDrag(deltaTime);
            } else if (state == this.player.getCourt().actionF() || state == this.player.getCourt().actionm() || state == this.player.getCourt().actionl()) {
                FishAiController.updateTimersWithDefaults(this.actions, deltaTime, 0.0f, 2, null);
            } else if (state == this.player.getCourt().actionk() || state == this.player.getCourt().actioni() || state == this.player.getCourt().actionj()) {
                FishAiController.applyMotionWithDefaults(this.actions, deltaTime, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            } else if (state == this.player.getCourt().actionx() || state == this.player.getCourt().actionn()) {
                this.actions.idleWait(deltaTime);
            }
        }
    }

    // True when the ball is already down, or falling fast enough that there is no time left to wait.
    private final boolean isTimeCritical() {
        // Example: a reach height of 6 and ground 1 give a limit of 5. An in-game ball at speed
        // 5.2 is critical and one at 5 is not, while a ball below ground always is.
        return this.physics.isBallBelowGround() || (this.physics.isInGame() && this.physics.getBallSpeed() > this.player.getReachHeight() - this.physics.getGroundY());
    }

    /**
     * On a flipped state, handleNear runs before the flags are cleared and stateB is stored.
     * Otherwise every state but G waits for the pull, and G does nothing.
     */
    private final void updateAirborne(float deltaTime) {
        if (this.player.isFlippedState()) {
            this.actions.handleNear();
            this.player.clearFlipFlags();
            MatchState ai = this.player;
            ai.setActionCode(ai.getStateMachine().stateB());
        } else if (this.player.getPlayerState() != this.player.getCourt().actionG()) {
            this.actions.waitForPull(deltaTime);
        }
    }

    /**
     * When flipped, it starts reeling and stores stateJ. Otherwise, states other than G idle, and
     * G drags only when the partner index equals stater().
     */
    private final void updateFalling(float deltaTime) {
        if (this.player.isFlippedState()) {
            this.actions.startReeling();
            this.player.clearFlipFlags();
            MatchState ai = this.player;
            ai.setActionCode(ai.getStateMachine().stateJ());
        } else if (this.player.getPlayerState() != this.player.getCourt().actionG()) {
            this.actions.idleWait(deltaTime);
        } else if (this.player.getPartnerIndex() == this.player.getStateMachine().stater()) {
            this.actions.onDrag(deltaTime);
        }
    }

    private final void updateRunning(float deltaTime) {
        // This triggered branch clears the flags without storing any action code.
        if (this.player.getFlag() || this.player.isFlippedState()) {
            this.player.clearFlipFlags();
            int state = this.player.getPlayerState();
            if (state == this.player.getCourt().actionq()) {
                this.actions.updateHook();
            } else if (state == this.player.getCourt().actionB() || state == this.player.getCourt().actionz() || state == this.player.getCourt().actionA() || state == this.player.getCourt().actionC()) {
                this.actions.updateHookDepth(deltaTime);
            }
        } else {
            int state = this.player.getPlayerState();
            // C is in both the triggered depth group and this timer group; untriggered, the timer
            // test wins over motion.
            if (state == this.player.getCourt().actionD() || state == this.player.getCourt().actionC() || state == this.player.getCourt().actionE() || state == this.player.getCourt().actiony()) {
                FishAiController.updateTimersWithDefaults(this.actions, deltaTime, 0.0f, 2, null);
            } else if (state == this.player.getCourt().actionB() || state == this.player.getCourt().actionz() || state == this.player.getCourt().actionA()) {
                FishAiController.applyMotionWithDefaults(this.actions, deltaTime, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            } else if (state == this.player.getCourt().actionq() || state == this.player.getCourt().actionF()) {
                // q and F go to updateTurning, which can itself queue F as the pending state.
                this.updateTurning();
            }
        }
    }

    private final void updateLanding(float deltaTime) {
        // Acts only in state r or with a pending hit. When flipped, a target in range stores
        // stateT and returns the hook at 0; otherwise it stores stateS as the action code and
        // stateW as the phase counter, then holds and launches at 0. When not flipped, the hook
        // return gets the real frame time.
        if (this.player.getPlayerState() == this.player.getCourt().actionr() || this.player.isPendingHit()) {
            if (this.player.isFlippedState()) {
                if (this.actions.isTargetInRange()) {
                    MatchState ai = this.player;
                    ai.setActionCode(ai.getStateMachine().stateT());
                    this.actions.returnHook(0.0f);
                } else {
                    MatchState ai2 = this.player;
                    ai2.setActionCode(ai2.getStateMachine().stateS());
                    MatchState ai3 = this.player;
                    ai3.setPhaseCounter(ai3.getStateMachine().stateW());
                    this.actions.holdAndLaunch(0.0f);
                }
            } else {
                this.actions.returnHook(deltaTime);
            }
        }
    }

    private final void updateTurning() {
        // Fires only when the toss (card stateS) fell to the ground untouched.
        if (this.player.getCurrentCard() == this.player.getStateMachine().stateS() && this.physics.getHitState() == this.physics.getHitStates().getGround()) {
            MatchState ai = this.player;
            // Stores stateT as the phase counter and queues F as the pending state.
            ai.setPhaseCounter(ai.getStateMachine().stateT());
            MatchState ai2 = this.player;
            ai2.setPendingState(ai2.getCourt().actionF());
        }
    }

    public final void update(float deltaTime) {
        if (!this.player.isReady()) {
            // The player index serves as the marker here. Tests run in a fixed order, and an
            // unmatched index does nothing.
            int marker = this.player.getPlayerIndex();
            if (marker == this.player.getStateMachine().stateT()) {
                this.updateLanding(deltaTime);
                return;
            }
            if (marker == this.player.getStateMachine().stateW()) {
                this.updateRunning(deltaTime);
                return;
            }
            if (marker == this.player.getStateMachine().stateJ()) {
                this.updateFalling(deltaTime);
                return;
            }
            if (marker == this.player.getStateMachine().stateB()) {
                this.updateAirborne(deltaTime);
                return;
            }
            if (marker == this.player.getStateMachine().stateI() || marker == this.player.getStateMachine().stateb() || marker == this.player.getStateMachine().stateg()) {
                this.updateAttack(deltaTime);
            } else if (marker == this.player.getStateMachine().statep()) {
                this.updateDefend(deltaTime);
            }
        }
    }
}
