/*
 * Runs a self-repeating practice rally for one of five styles selected on the game screen, moving
 * the ball through BallView2 and the player through FishAiController. update dispatches each frame
 * to the handler for the selected style; a "Start" style value is first rewritten to the plain
 * style, its setup runs, and the handler runs in the same frame. Each handler restarts with a
 * setup when the state reads interrupted, reacts once per flipped event by state and ball phase,
 * otherwise advances the controller by state, and reruns its setup when the ball phase reaches
 * finished. Pairs: serve→playServe, slice→prepareGroundSequence, smash→prepareDropSequence,
 * lob→prepareSmashSequence, ground stroke→prepareLobSequence.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallView2;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;

public final class RallyController {
    private final MemoryGameScreen game;
    private final MatchState player;

    private final ScreenLayout court;
    private final BallView2 sprites;
    private final BallController2 animations;

    private final FishAiController strokes;

    public RallyController(MemoryGameScreen game, MatchState player) {
        this.game = game;
        this.player = player;

        // Collaborators are read once at construction and kept for the controller's lifetime.
        this.court = game.getViewportHelper();
        this.sprites = game.getCharacterCatalog2();
        this.animations = this.sprites.getBallModel();

        this.strokes = new FishAiController(game, player);

        new GameSession(this.game, this.player);
    }

    private void resetState() {
        // Every setup calls this first, so ball model and match state start each round from reset.
        animations.reset();
        player.reset();
    }

    private void drawShortLob() {
        // The sign is −1 when getBallHeight is true; it places all shots on one side of centre. X
        // = centre + sign·(1000·r + 2000); with centre 0, sign +1 and r 0.5 that is 2500. Y lies
        // 1000 + 6000·r above the lower-mid limit.
        var offset = (player.getBallHeight() ? -1 : 1);
        var shortX =
            court.getCenterX()
            + (1000 * offset * GeometryKt.nextComplementFloat())
            + (2000 * (player.getBallHeight() ? -1 : 1));

        var shortY = court.getLowerMidLimit() + 1000 + 6000 * GeometryKt.nextComplementFloat();
        var shortAlt = player.getIncomingSpeed();

        BallView2.applyMotion2Default(
            sprites,
            animations.getPhases().getIncoming(),
            shortX,
            shortY,
            shortAlt,
            0.0f,
            animations.getPauseState().getIncoming(),
            16,
            null
        );
    }

    private void playDropRally() {
        // Ball is launched first, then the player starts toward it.
        playDropShot();
        strokes.launchTowardFish();
    }

    private void playDropShot() {
        // X is centre ± (2000 − 1000·r); e.g. r 0.25 gives 1750 from centre. Y follows the cursor
        // Y value, with velocity X and delta Z from the match state.
        var targetX = court.getCenterX() + (2000 - 1000 * GeometryKt.nextComplementFloat()) * (player.getBallHeight() ? -1 : 1);
        var targetY = court.getCursorYValue();
        sprites.applyMotion2(animations.getPhases().getOutgoing(), targetX, targetY, player.getBallVelocityX(), player.getBallDeltaZ(), animations.getPauseState().getLong());
    }

    private void prepareLobSequence() {
        // Setup for the ground-stroke style: reset, standing, waiting, default facing, active,
        // then walk to 4000 from centre at the far limit and throw a short lob.
        resetState();
        player.setPose(player.getPoses().getStanding());
        player.setPlayerState(player.getStates().getWaiting());
        player.setFacing(player.getFacings().getDefault());
        player.setActive(true);

        var startX = court.getCenterX() + 4000 * (player.getBallHeight() ? -1 : 1);
        var lobY = court.getFarLimit();
		strokes.eatToward(0.0f, startX, lobY);

        drawShortLob();
    }

    public final void handleGroundStroke(float delta) {
        // The ball velocity Z is compared against the interrupted state value too; either match
        // restarts the round before the rest of the frame runs.
        if (player.getPlayerState() == player.getStates().getInterrupted() || player.getBallVelocityZ() == player.getStates().getInterrupted()) {
            prepareLobSequence();
        }

        if (player.isFlippedState()) {
            // The flag is cleared before branching so each flip is handled in one frame only.
            player.setFlag(false);
            var state = player.getPlayerState();
            // Idle: play the drop rally unless the controller is holding, then tighten the hold
            // with zero time. Waiting: recover. Prepared: same choice while the ball is incoming,
            // recover once it is outgoing. Swing and follow-through states advance the hit.
            if (state != player.getStates().getIdle()) {
                if (state != player.getStates().getWaiting()) {
                    if (state != player.getStates().getPrepared()) {
                        if (state == player.getStates().getStrokeSwingHigh() || state == player.getStates().getStrokeSwingMid() || state == player.getStates().getStrokeSwingLow() || state == player.getStates().getStrokeFollowThrough()) {
                            strokes.updateHit(delta);
                        }
                    } else {
                        var phase = this.sprites.getStateValue();
                        if (phase == animations.getPhases().getIncoming()) {
                            if (strokes.isHolding()) strokes.tightenHold(0.0f);
                            else playDropRally();
                        } else if (phase == animations.getPhases().getOutgoing()) {
                            strokes.recoverAfterGroundStroke();
                        }
                    }
                } else {
                    strokes.recoverAfterGroundStroke();
                }
            } else {
                if (!strokes.isHolding()) playDropRally();
                else strokes.tightenHold(0.0f);
            }
        } else {
            var state = player.getPlayerState();
            // Without a flip, idle and waiting tighten the hold by delta; move states go through
            // updateMoveDefault and swing states through updateSwingDefault, with the fixed
            // default arguments shown.
            if (state == player.getStates().getIdle() || state == player.getStates().getWaiting()) {
                strokes.tightenHold(delta);
            } else if (state == player.getStates().getStrokeWindUp() || state == player.getStates().getStrokeFollowThrough() || state == player.getStates().getStrokeStep() || state == player.getStates().getStrokeRecover()) {
                FishAiController.updateMoveDefault(strokes, delta, 0.0f, 2, null);
            } else if (state == player.getStates().getStrokeSwingHigh() || state == player.getStates().getStrokeSwingMid() || state == player.getStates().getStrokeSwingLow()) {
                FishAiController.updateSwingDefault(strokes, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            }
        }

        // Checked after the handling above, so a finished ball restarts the round within the same
        // frame.
        if (this.sprites.getStateValue() == animations.getPhases().getFinished()) {
            prepareLobSequence();
        }
    }

    public final void handleLob(float delta) {
        if (player.getPlayerState() == player.getStates().getInterrupted() || player.getBallVelocityZ() == player.getStates().getInterrupted()) {
            prepareSmashSequence();
        }

        if (player.isFlippedState()) {
            player.setFlag(false);
            var state = player.getPlayerState();
            if (state != player.getStates().getIdle()) {
                // At or running to the net the player only recovers once the ball is outgoing;
                // moveToNetBall puts the player into running-to-net.
                if (state == player.getStates().getAtNet() || state == player.getStates().getRunningToNet()) {
                    if (this.sprites.getStateValue() == animations.getPhases().getOutgoing()) {
                        strokes.recoverAfterLob();
                    }
                } else if (state != player.getStates().getPrepared()) {
                    if (state == player.getStates().getLobSwingHigh() || state == player.getStates().getLobSwingMid() || state == player.getStates().getLobSwingLow() || state == player.getStates().getLobFollowThrough()) {
                        strokes.updateLobHit(delta);
                    }
                } else {
                    var phase = this.sprites.getStateValue();
                    if (phase == animations.getPhases().getIncoming()) {
                        if (strokes.isHolding()) strokes.tightenHold(0.0f);
                        else playSliceRally();
                    } else if (phase == animations.getPhases().getOutgoing()) {
                        strokes.recoverAfterLob();
                    }
                }
            } else {
                // Idle plays the slice rally instead of the drop rally used by ground strokes.
                if (!strokes.isHolding()) playSliceRally();
                else strokes.tightenHold(0.0f);
            }
        } else {
            var state = player.getPlayerState();
            // Net states just tighten the hold; chase states advance the chase.
            if (state == player.getStates().getIdle() || state == player.getStates().getWaiting() || state == player.getStates().getRunningToNet() || state == player.getStates().getAtNet()) {
                strokes.tightenHold(delta);
            } else if (state == player.getStates().getPrepared() || state == player.getStates().getLobWindUp() || state == player.getStates().getLobFollowThrough()) {
                FishAiController.updateMoveDefault(strokes, delta, 0.0f, 2, null);
            } else if (state == player.getStates().getLobSwingHigh() || state == player.getStates().getLobSwingMid() || state == player.getStates().getLobSwingLow()) {
                FishAiController.updateSwingDefault(strokes, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            } else if (state == player.getStates().getChasing() || state == player.getStates().getChaseEnd()) {
                strokes.updateChase(delta);
            }
        }

        if (this.sprites.getStateValue() == animations.getPhases().getFinished()) {
            prepareSmashSequence();
        }
    }

    public final void handleSmash(float delta) {
        if (player.getPlayerState() == player.getStates().getInterrupted() || player.getBallVelocityZ() == player.getStates().getInterrupted()) {
            prepareDropSequence();
        }

        if (player.isFlippedState()) {
            player.setFlag(false);
            var state = player.getPlayerState();
            if (state != player.getStates().getIdle()) {
                // Only waiting and prepared react to a flip here; other non-idle states ignore it.
                if (state == player.getStates().getWaiting()) {
                    if (this.sprites.getStateValue() == animations.getPhases().getOutgoing()) {
                        strokes.recoverAfterSmash();
                    }
                } else if (state == player.getStates().getPrepared()) {
                    var phase = this.sprites.getStateValue();
                    if (phase == animations.getPhases().getIncoming()) {
                        if (strokes.isHolding()) strokes.tightenHold(0.0f);
                        else playVolleyRally();
                    } else if (phase == animations.getPhases().getOutgoing()) {
                        strokes.recoverAfterSmash();
                    }
                }
            } else {
                if (!strokes.isHolding()) playVolleyRally();
                else strokes.tightenHold(0.0f);
            }
        } else {
            var state = player.getPlayerState();
            if (state == player.getStates().getIdle() || state == player.getStates().getWaiting()) {
                strokes.tightenHold(delta);
            } else if (state == player.getStates().getSmashChase() || state == player.getStates().getChasing() || state == player.getStates().getChaseEnd() || state == player.getStates().getPrepared()) {
                strokes.updateSmashChase(delta);
            }
        }

        if (this.sprites.getStateValue() == animations.getPhases().getFinished()) {
            prepareDropSequence();
        }
    }

    public final void handleSlice(float delta) {
        if (player.getPlayerState() == player.getStates().getInterrupted() || player.getBallVelocityZ() == player.getStates().getInterrupted()) {
            prepareGroundSequence();
        }

        if (player.isFlippedState()) {
            player.setFlag(false);
            var state = player.getPlayerState();
            if (state != player.getStates().getIdle()) {
                // Same flip handling as smash, but with the return rally and slice recovery.
                if (state == player.getStates().getWaiting()) {
                    if (this.sprites.getStateValue() == animations.getPhases().getOutgoing()) {
                        strokes.recoverAfterSlice();
                    }
                } else if (state == player.getStates().getPrepared()) {
                    var phase = this.sprites.getStateValue();
                    if (phase == animations.getPhases().getIncoming()) {
                        if (strokes.isHolding()) strokes.tightenHold(0.0f);
                        else playReturnRally();
                    } else if (phase == animations.getPhases().getOutgoing()) {
                        strokes.recoverAfterSlice();
                    }
                }
            } else {
                if (!strokes.isHolding()) playReturnRally();
                else strokes.tightenHold(0.0f);
            }
        } else {
            var state = player.getPlayerState();
            if (state == player.getStates().getIdle() || state == player.getStates().getWaiting()) {
                strokes.tightenHold(delta);
            } else if (state == player.getStates().getChasing() || state == player.getStates().getChaseEnd() || state == player.getStates().getPrepared()) {
                strokes.updateChase(delta);
            }
        }

        if (this.sprites.getStateValue() == animations.getPhases().getFinished()) {
            prepareGroundSequence();
        }
    }

    private void playVolleyRally() {
        playVolleyShot();
        strokes.startVolleyRun();
    }

    private void playVolleyShot() {
		// X is centre ± (3000 − 1000·r); Y lies 500 + 7000·r above the lower-mid limit. Height and
		// spin come from speed limit and target Z, with a long pause.
		var shotX = court.getCenterX() + (3000 - 1000 * GeometryKt.nextComplementFloat()) * (player.getBallHeight() ? -1 : 1);
        var shotY = court.getLowerMidLimit() + 500 + 7000 * GeometryKt.nextComplementFloat();

        sprites.applyMotion2(
            animations.getPhases().getOutgoing(),
            shotX, shotY,
            player.getSpeedLimit(),
            player.getBallTargetZ(),
            animations.getPauseState().getLong()
        );
    }

    private void prepareDropSequence() {
        // Setup for the smash style: same reset and pose as the others, walk to the far limit,
        // then a deep lob.
        resetState();
        player.setPose(player.getPoses().getStanding());
        player.setPlayerState(player.getStates().getWaiting());
        player.setFacing(player.getFacings().getDefault());
        player.setActive(true);

        var startX = court.getCenterX() + 4000 * (player.getBallHeight() ? -1 : 1);
		var startY = court.getFarLimit();
        strokes.eatToward(0.0f, startX, startY);

        drawDeepLob();
    }

    private void playBaselineShot() {
		// The incoming ball lands at the right bound when getBallHeight is true, else the left; Y
		// spans lower-mid to upper limit by r.
		var hitX = player.getBallHeight() ? court.getRightBound() : court.getLeftBound();
		var hitY = court.getLowerMidLimit() + (court.getUpperLimit() - court.getLowerMidLimit()) * GeometryKt.nextComplementFloat();

        // Coin flip on the height: base speed alone, or base speed plus player X.
        var redirectZ = (GeometryKt.nextUnitFloat() < 0.5) ? player.getBaseSpeed() : player.getBaseSpeed() + player.getPlayerX();

        BallView2.applyMotion2Default(
            sprites,
            animations.getPhases().getIncoming(),
            hitX, hitY,
            redirectZ,
            0.0f,
            animations.getPauseState().getIncoming(),
            16,
            null
        );
    }

    private void playSliceRally() {
		playSliceShot();
		// The shot is played first, then the player runs to the net.
		moveToNetBall();
    }

    private void playSliceShot() {
        // X is 5000 from centre; height 4500 + 500·r with spin 0.5.
        var sliceX = court.getCenterX() + 5000 * (player.getBallHeight() ? -1 : 1);
        var sliceY = sprites.getModelHeightOffset();
        var sliceZ = 4500 + 500 * GeometryKt.nextComplementFloat();

        sprites.applyMotion2(
            animations.getPhases().getOutgoing(),
            sliceX, sliceY,
            sliceZ,
            0.5f,
            animations.getPauseState().getLong()
        );
    }

    private void prepareSmashSequence() {
        // Setup for the lob style. Unlike the other setups, the ball is thrown before the player
        // is sent 1000 from centre.
        resetState();
        player.setPose(player.getPoses().getStanding());
        player.setPlayerState(player.getStates().getWaiting());
        player.setFacing(player.getFacings().getDefault());
        player.setActive(true);

        playSmashShot();

        var smashX = court.getCenterX() + (player.getBallHeight() ? -1 : 1) * 1000;
        var smashY = sprites.getModelHeightOffset();
        strokes.eatToward(0.0f, smashX, smashY);
    }

    private void moveToNetBall() {
        // netBase is a position along the model's line, (centre − yaw) / rotation; a rotation of
        // zero gives an infinite or NaN float. Y is depth offset + scale·netBase, X is centre ±
        // (net offset + drag).
        var netBase = (court.getCenterX() - sprites.getModelYaw()) / sprites.getModelRotation();
        var netX = court.getCenterX() + ((player.getNetOffset() + sprites.getModelDrag()) * (player.getBallHeight() ? -1 : 1));
        var netY = sprites.getModelDepthOffset() + sprites.getModelScale() * netBase;

        // State and move are set before moving, so handleLob sees running-to-net next.
        player.setPlayerState(player.getStates().getRunningToNet());
        player.setMove(player.getMoves().getApproach());

        strokes.eatToward(0.0f, netX, netY);
    }

    private void drawDeepLob() {
		// Both sign terms are equal, so X = centre + sign·4000·(r + 1); with sign +1 and r 0.5
		// that is centre + 6000. Y lies 8000·r above the lower-mid limit.
		var deepX = court.getCenterX() + (player.getBallHeight() ? -1 : 1) * 4000 * GeometryKt.nextComplementFloat()
			+ (4000 * (!player.getBallHeight() ? 1 : -1));
		var deepY = court.getLowerMidLimit() + 8000 * GeometryKt.nextComplementFloat();

		var deepAlt = player.getIncomingSpeed();

        BallView2.applyMotion2Default(
            sprites,
            animations.getPhases().getIncoming(),
            deepX, deepY,
			deepAlt,
            0.0f,
            animations.getPauseState().getIncoming(),
            16,
            null
        );
    }

    private void playSmashShot() {
        // The sign here is +1 when getBallHeight is true, the reverse of other shots, putting the
        // ball 9000 on the opposite side. Y varies by up to 4000·r around the far limit with a
        // random sign.
        var smashX = court.getCenterX() + (player.getBallHeight() ? 1 : -1) * 9000;
        var smashY = court.getFarLimit()
            + 4000 * GeometryKt.nextUnitFloat() * (GeometryKt.randomBoolean() ? 1 : -1);
        // Thrown as high as the other incoming throws (the lobs).
        var smashZ = player.getIncomingSpeed();

        sprites.applyMotion2(
            animations.getPhases().getIncoming(),
            smashX, smashY,
            smashZ,
            0.0f,
            animations.getPauseState().getIncoming()
        );
    }

    private void prepareGroundSequence() {
        // Setup for the slice style: the player waits 1000 inside a bound at the far limit, then a
        // baseline shot comes in.
        resetState();
        player.setPose(player.getPoses().getStanding());
        player.setPlayerState(player.getStates().getWaiting());
        player.setFacing(player.getFacings().getDefault());
        player.setActive(true);

        // getBallHeight true puts the player inside the left bound, matching the ball's
        // right-bound landing in playBaselineShot.
        var safeX = player.getBallHeight() ? (court.getLeftBound() + 1000) : (court.getRightBound() - 1000);
		var safeY = court.getFarLimit();
        strokes.eatToward(0.0f, safeX, safeY);

        playBaselineShot();
    }

    private void playReturnRally() {
        // Shot first, then the return run starts.
        playReturnShot();
        strokes.startReturnRun();
    }

    private void playReturnShot() {
        int excludeHolder;
        float zBase;
        float xAlt;

        // When model left equals base speed, the pause is long and a coin flip picks low or high
        // speed and spin. Otherwise the pause is a coin flip of short or long, with wide speed and
        // spin.
        if (sprites.getModelLeft() == player.getBaseSpeed()) {
            excludeHolder = animations.getPauseState().getLong();
            if (GeometryKt.nextUnitFloat() < 0.5) {
                zBase = player.getLowReturnSpeed();
                xAlt = player.getLowReturnSpin();
            } else {
                zBase = player.getHighReturnSpeed();
                xAlt = player.getHighReturnSpin();
            }
        } else {
            if (GeometryKt.nextUnitFloat() < 0.5) {
                excludeHolder = animations.getPauseState().getShort();
            } else {
                excludeHolder = animations.getPauseState().getLong();
            }
            zBase = player.getWideReturnSpeed();
            xAlt = player.getWideReturnSpin();
        }

        // short shots stay close to the side line, long ones may land far inside
        var marginA = (excludeHolder == animations.getPauseState().getShort()) ? 500 : 6500;
        var marginB = (excludeHolder == animations.getPauseState().getShort()) ? 1000 : 7000;

        // X is pushed marginA inward and pulled back by up to marginB·r; e.g. a short shot with r
        // 0.5 lands at the left bound + 500 − 500, on the bound itself.
        var xJitter = GeometryKt.nextUnitFloat() * marginB;

        var sliceX = player.getBallHeight()
            ? (court.getLeftBound() + marginA - xJitter)
            : (court.getRightBound() - marginA + xJitter);

        // Y spans the band widened by 500 each side: lower-mid − 500 at r 0, upper + 500 at r 1.
        var sliceY = court.getLowerMidLimit() - 500
            + (court.getUpperLimit() - court.getLowerMidLimit() + 1000) * GeometryKt.nextComplementFloat();

        sprites.applyMotion2(
            animations.getPhases().getOutgoing(),
            sliceX, sliceY,
            zBase,
            xAlt,
            excludeHolder
        );
    }

    private void playServe() {
        // Setup for the serve style. The player starts prepared rather than waiting.
        resetState();
        player.setPose(player.getPoses().getStanding());
        player.setPlayerState(player.getStates().getPrepared());
        // Prepared holds until the touch only while the action clock has not run past its
        // period: on a replay it starts again from zero, as on the first serve.
        strokes.setActionPeriod(0.0f, 0.0f);
        player.setActive(true);

        var offset = player.getServeOffset();
        // The serve X lies the serve offset outside the left bound when getBallHeight is true,
        // else outside the right bound.
        var serveZ = player.getBallHeight() ? (court.getLeftBound() - offset) : (court.getRightBound() + offset);
        player.setServeX(serveZ);

        // The player is placed before startServe begins the serve.
        FishAiController.placeForServeDefault(strokes, player.getBallDepthValue(), player.getAnimIds(), 0.0f, 4, null);
        strokes.startServe();
    }

    public final void update(float delta) {
        int selected = game.getSelectedStyle();

        // Each branch returns, so one handler runs per frame. An unknown style does nothing.
        if (selected == game.getCharacterCatalog().getServe()) {
            handleServe(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getSlice()) {
            handleSlice(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getSmash()) {
            handleSmash(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getLob()) {
            handleLob(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getGroundStroke()) {
            handleGroundStroke(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getServeStart()) {
            // The style is rewritten before setup, so from the next frame on this goes to the
            // plain handler and the setup runs once.
            game.setSelectedStyle(game.getCharacterCatalog().getServe());
            playServe();
            handleServe(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getSliceStart()) {
            game.setSelectedStyle(game.getCharacterCatalog().getSlice());
            prepareGroundSequence();
            handleSlice(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getSmashStart()) {
            game.setSelectedStyle(game.getCharacterCatalog().getSmash());
            prepareDropSequence();
            handleSmash(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getLobStart()) {
            game.setSelectedStyle(game.getCharacterCatalog().getLob());
            prepareSmashSequence();
            handleLob(delta);
            return;
        }
        if (selected == game.getCharacterCatalog().getGroundStrokeStart()) {
            game.setSelectedStyle(game.getCharacterCatalog().getGroundStroke());
            prepareLobSequence();
            handleGroundStroke(delta);
        }
    }

    public final void handleServe(float delta) {
        // Interruption replays the serve from the start.
        if (player.getPlayerState() == player.getStates().getInterrupted() || player.getBallVelocityZ() == player.getStates().getInterrupted()) {
            playServe();
        }

        if (player.isFlippedState()) {
            player.setFlag(false);
            var state = player.getPlayerState();
            // A flip in prepared or toss replays the serve and restarts the toss with zero time
            // while the controller is holding; otherwise the hit starts. A flip after the hit
            // recovers, and a flip during swing states advances the hit.
            if (state == player.getStates().getPrepared() || state == player.getStates().getServeToss()) {
                if (strokes.isHolding()) {
                    playServe();
                    strokes.updateServeToss(0.0f);
                } else {
                    strokes.updateServeHit(0.0f);
                }
            } else if (state == player.getStates().getServeHit()) {
                strokes.recoverAfterGroundStroke();
            } else if (state == player.getStates().getServeSwingHigh() || state == player.getStates().getServeSwingMid() || state == player.getStates().getServeSwingLow() || state == player.getStates().getServeFollowThrough()) {
                strokes.updateHit(delta);
            }
        } else {
            var state = player.getPlayerState();
            // Without a flip each serve phase is advanced by delta through its own controller
            // call.
            if (state == player.getStates().getServeToss()) {
                strokes.updateServeToss(delta);
            } else if (state == player.getStates().getServeHit()) {
                strokes.updateServeHit(delta);
            } else if (state == player.getStates().getServeWindUp() || state == player.getStates().getServeFollowThrough() || state == player.getStates().getServeStep() || state == player.getStates().getServeRecover()) {
                FishAiController.updateMoveDefault(strokes, delta, 0.0f, 2, null);
            } else if (state == player.getStates().getServeSwingHigh() || state == player.getStates().getServeSwingMid() || state == player.getStates().getServeSwingLow()) {
                FishAiController.updateSwingDefault(strokes, delta, 0.0f, 0.0f, 0.0f, 0.0f, 0, 62, null);
            }
        }

        // A finished ball starts a new serve, so serves repeat indefinitely.
        if (this.sprites.getStateValue() == animations.getPhases().getFinished()) {
            playServe();
        }
    }
}
