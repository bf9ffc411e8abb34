/*
 * Drives a computer-controlled player one frame at a time. update reads the player's marker value
 * and hands the frame to one of six handlers, and each handler picks a FishBehavior call from the
 * player's current move. Each handler first checks a trigger: the player being on the ball, and
 * for attack, defend and running also being paused. When triggered, a handler clears the pause,
 * most also store a new move code, and it reacts once; otherwise it runs the ongoing timer, motion
 * or wait step for that move. Nothing runs while the player reports ready.
 */
package app.bot;

import app.ball.BallController2;
import app.core.MemoryGame3dScreen;

/**
 * State machine for autonomous gameplay.
 */
public final class ActionController2 {
    private final MemoryGame3dScreen game;
    private final PlayerAi player;
    /**
     * Ball controller fetched from the game's HUD once at construction. It answers the in-game,
     * ground and speed questions in isTimeCritical and the hit-side check in updateHitAngleStep.
     */
    private final BallController2 physics;
    private final FishBehavior actionHelper;

    public ActionController2(MemoryGame3dScreen game, PlayerAi player) {
        this.game = game;
        this.player = player;
        this.physics = this.game.getHud().getBallController();
        this.actionHelper = new FishBehavior(this.game, this.player);
    }

    /**
     * Handles the codeI, codeb and codeg markers. A trigger is acted on here only when
     * isTimeCritical also holds; otherwise even a paused or on-ball player falls into the
     * ongoing-move branch below.
     */
    private final void updateAttack(float deltaTime) {
        if (this.isTimeCritical() && (this.player.isPaused() || this.player.isPlayerOnBall())) {
            this.player.clearPaused();
            PlayerAi ai = this.player;
            // The move code is reset to codeI on every triggered frame, before the current move is
            // read, whichever attack marker led here.
            ai.setMoveCode(ai.getMoveCodes().codeI());
            int currentMove = this.player.getCurrentMove();
            // Moves G and F go to handleIdleTimer, and e, c, d and f go to tryFastCatch; any other
            // move only gets the pause cleared and the code set.
            if (currentMove != this.player.getActionIds().actionG() && currentMove != this.player.getActionIds().actionF()) {
                if (currentMove == this.player.getActionIds().actione() || currentMove == this.player.getActionIds().actionc() || currentMove == this.player.getActionIds().actiond() || currentMove == this.player.getActionIds().actionf()) {
                    this.actionHelper.tryFastCatch(deltaTime);
                }
            } else {
                this.actionHelper.handleIdleTimer();
            }
        } else {
            int currentMove = this.player.getCurrentMove();
            // Move f is in both lists, but the timer group is tested first, so an untriggered f
            // never reaches applyMotionWithDefaults.
            if (currentMove == this.player.getActionIds().actiong() || currentMove == this.player.getActionIds().actionf() || currentMove == this.player.getActionIds().actionh() || currentMove == this.player.getActionIds().actionb()) {
                FishBehavior.updateTimersWithDefaults(this.actionHelper, deltaTime, 0.0f, 2, null);
            } else if (currentMove == this.player.getActionIds().actione() || currentMove == this.player.getActionIds().actionc() || currentMove == this.player.getActionIds().actiond()) {
                FishBehavior.applyMotionWithDefaults(this.actionHelper, deltaTime, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            }
        }
    }

    /**
     * Handles codep. Unlike updateAttack, a pause or on-ball trigger is acted on at once, with no
     * timing check.
     */
    private final void updateDefend(float deltaTime) {
        if (this.player.isPaused() || this.player.isPlayerOnBall()) {
            this.player.clearPaused();
            PlayerAi ai = this.player;
            ai.setMoveCode(ai.getMoveCodes().codep());
            int currentMove = this.player.getCurrentMove();
            if (currentMove == this.player.getActionIds().actionK() || currentMove == this.player.getActionIds().actionI()) {
                if (!this.physics.isInGame()) {
                    return;
                }
            } else if (currentMove != this.player.getActionIds().actionF()) {
                if (currentMove == this.player.getActionIds().actionk() || currentMove == this.player.getActionIds().actioni() || currentMove == this.player.getActionIds().actionj() || currentMove == this.player.getActionIds().actionl()) {
                    this.actionHelper.tryCatchFish(deltaTime);
                }
                return;
            }
            this.actionHelper.updateHookState();
        } else {
            // Move l ticks timers here but tries a catch when triggered; k, i and j likewise
            // switch from catching to motion.
            int currentMove = this.player.getCurrentMove();
            if (currentMove == this.player.getActionIds().actionG() || currentMove == this.player.getActionIds().actionI() || currentMove == this.player.getActionIds().actionK()) {
                this.actionHelper.startCast(deltaTime);
            } else if (currentMove == this.player.getActionIds().actionF() || currentMove == this.player.getActionIds().actionm() || currentMove == this.player.getActionIds().actionl()) {
                FishBehavior.updateTimersWithDefaults(this.actionHelper, deltaTime, 0.0f, 2, null);
            } else if (currentMove == this.player.getActionIds().actionk() || currentMove == this.player.getActionIds().actioni() || currentMove == this.player.getActionIds().actionj()) {
                FishBehavior.applyMotionWithDefaults(this.actionHelper, deltaTime, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            } else if (currentMove == this.player.getActionIds().actionx() || currentMove == this.player.getActionIds().actionn()) {
                this.actionHelper.waitIdle(deltaTime);
            }
        }
    }

    // True when the ball is already down, or falling fast enough that there is no time left to wait.
    private final boolean isTimeCritical() {
        // Example: with getCourtMin() 5 and getGroundY() 1 the limit is 4, so an in-game ball at
        // speed 4.5 is critical and one at 3.9 is not. A ball below ground counts regardless of
        // speed.
        return this.physics.isBallBelowGround() || (this.physics.isInGame() && this.physics.getBallSpeed() > this.player.getCourtMin() - this.physics.getGroundY());
    }

    /**
     * Handles codeB. On the ball, the hit is resolved before the pause is cleared and codeB is
     * stored; off the ball, any move but G holds position, and G does nothing.
     */
    private final void updateAirborne(float deltaTime) {
        if (this.player.isPlayerOnBall()) {
            this.actionHelper.resolveFishHit();
            this.player.clearPaused();
            PlayerAi ai = this.player;
            ai.setMoveCode(ai.getMoveCodes().codeB());
        } else if (this.player.getCurrentMove() != this.player.getActionIds().actionG()) {
            this.actionHelper.holdPosition(deltaTime);
        }
    }

    /**
     * Handles codeJ in the same shape as updateAirborne. A player already in move G casts only
     * when its step number equals codeR.
     */
    private final void updateFalling(float deltaTime) {
        if (this.player.isPlayerOnBall()) {
            this.actionHelper.startSwimOff();
            this.player.clearPaused();
            PlayerAi ai = this.player;
            ai.setMoveCode(ai.getMoveCodes().codeJ());
        } else if (this.player.getCurrentMove() != this.player.getActionIds().actionG()) {
            this.actionHelper.waitIdle(deltaTime);
        } else if (this.player.getStepNumber() == this.player.getMoveCodes().codeR()) {
            this.actionHelper.startCast(deltaTime);
        }
    }

    /**
     * Handles codeW. Unlike the other triggered branches, this one clears the pause without
     * storing a move code.
     */
    private final void updateRunning(float deltaTime) {
        if (this.player.isPaused() || this.player.isPlayerOnBall()) {
            this.player.clearPaused();
            int currentMove = this.player.getCurrentMove();
            if (currentMove == this.player.getActionIds().actionq()) {
                this.actionHelper.handleIdleTimer();
            } else if (currentMove == this.player.getActionIds().actionB() || currentMove == this.player.getActionIds().actionz() || currentMove == this.player.getActionIds().actionA() || currentMove == this.player.getActionIds().actionC()) {
                this.actionHelper.tryFastCatch(deltaTime);
            }
        } else {
            int currentMove = this.player.getCurrentMove();
            // C is in both groups: triggered, it tries a fast catch; untriggered, it ticks timers,
            // because that group is tested before the motion group.
            if (currentMove == this.player.getActionIds().actionD() || currentMove == this.player.getActionIds().actionC() || currentMove == this.player.getActionIds().actionE() || currentMove == this.player.getActionIds().actiony()) {
                FishBehavior.updateTimersWithDefaults(this.actionHelper, deltaTime, 0.0f, 2, null);
            } else if (currentMove == this.player.getActionIds().actionB() || currentMove == this.player.getActionIds().actionz() || currentMove == this.player.getActionIds().actionA()) {
                FishBehavior.applyMotionWithDefaults(this.actionHelper, deltaTime, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            } else if (currentMove == this.player.getActionIds().actionq() || currentMove == this.player.getActionIds().actionF()) {
                this.updateHitAngleStep();
            }
        }
    }

    /**
     * Handles codeT. It acts only when the current move is r or the player reports ready;
     * otherwise the frame does nothing.
     */
    private final void updateLanding(float deltaTime) {
        if (this.player.getCurrentMove() == this.player.getActionIds().actionr() || this.player.isPlayerReady()) {
            if (this.player.isPlayerOnBall()) {
                // On the ball the catch lane decides: in lane stores codeT and pulls up, out of
                // lane stores codeS and a counter of codeW and reels back. Both pass 0 instead of
                // the frame time, while off the ball the pull-up gets the real deltaTime.
                if (this.actionHelper.isFishInCatchLane()) {
                    PlayerAi ai = this.player;
                    ai.setMoveCode(ai.getMoveCodes().codeT());
                    this.actionHelper.startPullUp(0.0f);
                } else {
                    PlayerAi ai2 = this.player;
                    ai2.setMoveCode(ai2.getMoveCodes().codeS());
                    PlayerAi ai3 = this.player;
                    ai3.setCounterValue(ai3.getMoveCodes().codeW());
                    this.actionHelper.startReelBack(0.0f);
                }
            } else {
                this.actionHelper.startPullUp(deltaTime);
            }
        }
    }

    /**
     * Reached from updateRunning for moves q and F. When the step number equals codeS and the
     * ball's hit side matches getHitStates().getSide(), it stores codeT as the counter and
     * switches the move to F, so later untriggered frames keep returning here through the F case.
     */
    private final void updateHitAngleStep() {
        if (this.player.getStepNumber() == this.player.getMoveCodes().codeS() && this.physics.getHitSide() == this.physics.getHitStates().getSide()) {
            PlayerAi ai = this.player;
            ai.setCounterValue(ai.getMoveCodes().codeT());
            PlayerAi ai2 = this.player;
            ai2.setCurrentMove(ai2.getActionIds().actionF());
        }
    }

    public final void update(float deltaTime) {
        if (!this.player.isReady()) {
            // The marker is tested in a fixed order, so if two codes shared a value the earlier
            // handler would win. A marker matching none leaves the frame idle.
            int marker = this.player.getMarkerValue();
            if (marker == this.player.getMoveCodes().codeT()) {
                this.updateLanding(deltaTime);
                return;
            }
            if (marker == this.player.getMoveCodes().codeW()) {
                this.updateRunning(deltaTime);
                return;
            }
            if (marker == this.player.getMoveCodes().codeJ()) {
                this.updateFalling(deltaTime);
                return;
            }
            if (marker == this.player.getMoveCodes().codeB()) {
                this.updateAirborne(deltaTime);
                return;
            }
            if (marker == this.player.getMoveCodes().codeI() || marker == this.player.getMoveCodes().codeb() || marker == this.player.getMoveCodes().codeg()) {
                this.updateAttack(deltaTime);
            } else if (marker == this.player.getMoveCodes().codep()) {
                this.updateDefend(deltaTime);
            }
        }
    }
}
