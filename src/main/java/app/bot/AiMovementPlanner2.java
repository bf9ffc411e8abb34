/*
 * Plans a computer player's serve. planNextMove picks one of three jump plans from the AI's serve
 * data and stores a phase and a time offset. applyAiChoice and updateTarget turn a serve-place or
 * serve-target number into a target position on the player's MatchState. Both aiming paths clamp a
 * y anchor, taken from the player's two position points, against the layout's limits, and pick x
 * from the side bounds, either by the player's cycle alone or, through applyFacing, by cycle and
 * serve height. Serve data is read anew from AiSettings in each method that uses it.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallView2;
import app.match.ScreenLayout;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import geometry.Position2d;

/**
 * Serve-start AI planning and shared helpers.
 */
public final class AiMovementPlanner2 {
    private final MemoryGameScreen game;
    private final MatchState player;
    private final ScreenLayout rules;
    private final BallView2 world;
    /**
     * Ball model of the character catalog, read only for the ball radius in aimAtSpan.
     */
    private final BallController2 physics;
    private final AiSettings aiState;

    public AiMovementPlanner2(MemoryGameScreen game, MatchState player) {
        this.game = game;
        this.player = player;
        this.rules = this.game.getViewportHelper();
        this.world = this.game.getCharacterCatalog2();
        this.physics = this.world.getBallModel();
        this.aiState = player.getAiManager();
    }

    /**
     * Stores phase stateM and a time offset equal to model depth plus a fall time, minus this
     * player's entry in the offset map. The fall time is sqrt(2·(getModelSpeed() −
     * getBaseHeight()) / getModelMass()): with speed 10, base height 2 and mass 4 it is sqrt(16/4)
     * = 2, so depth 1 and an entry of 0.5 give 2.5. A negative difference makes the root NaN, and
     * the entry must be present and a Number.
     */
    private final void planDelayedJump() {
        MatchState ai = this.player;
        ai.setPhaseCounter(ai.getStateMachine().stateM());
        float serveScale = this.world.getModelDepth();
        float jumpArcTime = (float) Math.sqrt((2 * (this.world.getModelSpeed() - this.player.getBaseHeight())) / this.world.getModelMass());
        MatchState ai2 = this.player;
        Object obj = ai2.getOffsetMap().get(Integer.valueOf(this.player.getPlayerIndex()));
        ai2.setTimeOffset((serveScale + jumpArcTime) - ((Number) obj).floatValue());
    }

    /**
     * Same as planDelayedJump but with phase stateR, and the player's x is added to the base
     * height before subtracting, so a larger x shortens the fall time. With the numbers above and
     * x 4, the root is sqrt(8/4) ≈ 1.41.
     */
    private final void planFarJump() {
        MatchState ai = this.player;
        ai.setPhaseCounter(ai.getStateMachine().stateR());
        float serveScale = this.world.getModelDepth();
        float jumpArcTime = (float) Math.sqrt((2 * (this.world.getModelSpeed() - (this.player.getPlayerX() + this.player.getBaseHeight()))) / this.world.getModelMass());
        MatchState ai2 = this.player;
        Object obj = ai2.getOffsetMap().get(Integer.valueOf(this.player.getPlayerIndex()));
        ai2.setTimeOffset((serveScale + jumpArcTime) - ((Number) obj).floatValue());
    }

    /**
     * Same computation as planDelayedJump; only the stored phase, stateW, differs.
     */
    private final void planShortJump() {
        MatchState ai = this.player;
        ai.setPhaseCounter(ai.getStateMachine().stateW());
        float serveScale = this.world.getModelDepth();
        float jumpArcTime = (float) Math.sqrt((2 * (this.world.getModelSpeed() - this.player.getBaseHeight())) / this.world.getModelMass());
        MatchState ai2 = this.player;
        Object obj = ai2.getOffsetMap().get(Integer.valueOf(this.player.getPlayerIndex()));
        ai2.setTimeOffset((serveScale + jumpArcTime) - ((Number) obj).floatValue());
    }

    /**
     * Y comes from the first point, pulled halfway toward a limit. Inside the input area, an
     * anchor above getUpperLimit() is clamped to it, otherwise averaged with it. Outside, an
     * anchor above getLowerMidLimit() is averaged with that limit, and any other takes the limit
     * plus one. Example with upper 100 and lower-mid 20: 60 inside gives 80, 40 outside gives 30,
     * and 10 outside gives 21.
     */
    private final void aimAtEdge() {
        float anchor = this.player.getPositionState().getFirstPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        float value = this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : (this.rules.getUpperLimit() + anchor) / 2.0f : anchor > ((float) this.rules.getLowerMidLimit()) ? (this.rules.getLowerMidLimit() + anchor) / 2.0f : ((float) this.rules.getLowerMidLimit()) + 1;
        position2d.setY(value);
        // X is the left bound only when the cycle equals the left id; every other cycle, including
        // one matching neither id, gets the right bound.
        this.player.getTargetPos().setX(this.player.getCycle() == this.player.getPeriodIds().getLeftId() ? (float) this.rules.getLeftBound() : (float) this.rules.getRightBound());
    }

    /**
     * Same clamp as aimAtEdge without the halfway step: inside the input area the anchor is kept
     * unless above the upper limit, and outside it is kept unless at or below the lower-mid limit.
     */
    private final void aimAtLeftEdge() {
        float anchor = this.player.getPositionState().getFirstPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        position2d.setY(this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : anchor : anchor > ((float) this.rules.getLowerMidLimit()) ? anchor : ((float) this.rules.getLowerMidLimit()) + 1);
        this.player.getTargetPos().setX(this.player.getCycle() == this.player.getPeriodIds().getLeftId() ? (float) this.rules.getLeftBound() : (float) this.rules.getRightBound());
    }

    /**
     * Anchors on the mean of both points, so points 40 and 80 give 60 before the aimAtLeftEdge
     * clamp.
     */
    private final void aimAtMidpoint() {
        float anchor = (this.player.getPositionState().getFirstPoint().getValue() + this.player.getPositionState().getSecondPoint().getValue()) / 2.0f;
        Position2d position2d = this.player.getTargetPos();
        position2d.setY(this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : anchor : anchor > ((float) this.rules.getLowerMidLimit()) ? anchor : ((float) this.rules.getLowerMidLimit()) + 1);
        this.player.getTargetPos().setX(this.player.getCycle() == this.player.getPeriodIds().getLeftId() ? (float) this.rules.getLeftBound() : (float) this.rules.getRightBound());
    }

    /**
     * Mirrors aimAtLeftEdge but anchors on the second point; aimAtFarEdge mirrors aimAtEdge in the
     * same way.
     */
    private final void aimAtRightEdge() {
        float anchor = this.player.getPositionState().getSecondPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        position2d.setY(this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : anchor : anchor > ((float) this.rules.getLowerMidLimit()) ? anchor : ((float) this.rules.getLowerMidLimit()) + 1);
        this.player.getTargetPos().setX(this.player.getCycle() == this.player.getPeriodIds().getLeftId() ? (float) this.rules.getLeftBound() : (float) this.rules.getRightBound());
    }

    private final void aimAtFarEdge() {
        float anchor = this.player.getPositionState().getSecondPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        float value = this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : (this.rules.getUpperLimit() + anchor) / 2.0f : anchor > ((float) this.rules.getLowerMidLimit()) ? (this.rules.getLowerMidLimit() + anchor) / 2.0f : ((float) this.rules.getLowerMidLimit()) + 1;
        position2d.setY(value);
        this.player.getTargetPos().setX(this.player.getCycle() == this.player.getPeriodIds().getLeftId() ? (float) this.rules.getLeftBound() : (float) this.rules.getRightBound());
    }

    /**
     * The jump flag is tested before the high flag, so serve data with both set takes the far plan
     * and stateR.
     */
    public final void planNextMove() {
        AiServeData serveData = AiSettings.toServeDataWithDefaults(this.aiState, false, 1, null);
        if (serveData.isServeJump()) {
            this.planFarJump();
        } else if (serveData.isServeHigh()) {
            this.planDelayedJump();
        } else {
            this.planShortJump();
        }
    }

    /**
     * Does nothing unless the player reports ready. Serve places 0 to 4 map to the five aim
     * methods, and any other value leaves the target unchanged.
     */
    public final void applyAiChoice() {
        if (this.player.isReady()) {
            switch (this.aiState.evaluateServe(true).getServePlace()) {
                case 0:
                    this.aimAtEdge();
                    return;
                case 1:
                    this.aimAtLeftEdge();
                    return;
                case 2:
                    this.aimAtMidpoint();
                    return;
                case 3:
                    this.aimAtRightEdge();
                    return;
                case 4:
                    this.aimAtFarEdge();
                    return;
                default:
                    return;
            }
        }
    }

    public final void moveToEdges() {
        int cycle = this.player.getCycle();
        // The target is pushed outside the side bound by getServeDistance() and 3000 inside the Y
        // limit. A cycle matching neither id keeps the old target but still gets phase stateT.
        if (cycle == this.player.getPeriodIds().getLeftId()) {
            this.player.getTargetPos().setPosition(((float) this.rules.getLeftBound()) - this.player.getServeDistance(), ((float) this.rules.getLowerMidLimit()) + 3000.0f);
        } else if (cycle == this.player.getPeriodIds().getRightId()) {
            this.player.getTargetPos().setPosition(((float) this.rules.getRightBound()) + this.player.getServeDistance(), ((float) this.rules.getUpperLimit()) - 3000.0f);
        }
        MatchState ai = this.player;
        ai.setPhaseCounter(ai.getStateMachine().stateT());
    }

    /**
     * The aimAtGap methods repeat the y rules of their aimAt counterparts (halfway for GapLow and
     * FarGap, plain clamp for GapOnly and Gap), but they choose x through applyFacing instead of
     * by cycle alone.
     */
    private final void aimAtGapLow() {
        float anchor = this.player.getPositionState().getFirstPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        float value = this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : (this.rules.getUpperLimit() + anchor) / 2.0f : anchor > ((float) this.rules.getLowerMidLimit()) ? (this.rules.getLowerMidLimit() + anchor) / 2.0f : ((float) this.rules.getLowerMidLimit()) + 1;
        position2d.setY(value);
        this.applyFacing();
    }

    private final void aimAtGapOnly() {
        float anchor = this.player.getPositionState().getFirstPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        position2d.setY(this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : anchor : anchor > ((float) this.rules.getLowerMidLimit()) ? anchor : ((float) this.rules.getLowerMidLimit()) + 1);
        this.applyFacing();
    }

    /**
     * Anchors on the midpoint plus the ball radius times GeometryKt.randomSignedFloat(), then
     * clamps without the input-area test. Strictly above the upper limit becomes
     * getMidUpperLimit(), at or below the lower-mid limit becomes getMidLimit2(), and anything
     * between is kept.
     */
    private final void aimAtSpan() {
        float anchor = ((this.player.getPositionState().getFirstPoint().getValue() + this.player.getPositionState().getSecondPoint().getValue()) / 2.0f) + (this.physics.getBallRadius() * GeometryKt.randomSignedFloat());
        this.player.getTargetPos().setY(anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getMidUpperLimit() : anchor <= ((float) this.rules.getLowerMidLimit()) ? (float) this.rules.getMidLimit2() : anchor);
        this.applyFacing();
    }

    private final void aimAtGap() {
        float anchor = this.player.getPositionState().getSecondPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        position2d.setY(this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : anchor : anchor > ((float) this.rules.getLowerMidLimit()) ? anchor : ((float) this.rules.getLowerMidLimit()) + 1);
        this.applyFacing();
    }

    private final void aimAtFarGap() {
        float anchor = this.player.getPositionState().getSecondPoint().getValue();
        Position2d position2d = this.player.getTargetPos();
        float value = this.rules.getInput().containsPoint(anchor) ? anchor > ((float) this.rules.getUpperLimit()) ? (float) this.rules.getUpperLimit() : (this.rules.getUpperLimit() + anchor) / 2.0f : anchor > ((float) this.rules.getLowerMidLimit()) ? (this.rules.getLowerMidLimit() + anchor) / 2.0f : ((float) this.rules.getLowerMidLimit()) + 1;
        position2d.setY(value);
        this.applyFacing();
    }

    /**
     * A serve target outside 0 to 4 skips the aim step and leaves the target position as it was,
     * but the action code below is still set.
     */
    public final void updateTarget() {
        AiServeData serveData = AiSettings.toServeDataWithDefaults(this.aiState, false, 1, null);
        switch (serveData.getServeTarget()) {
            case 0:
                this.aimAtGapLow();
                break;
            case 1:
                this.aimAtGapOnly();
                break;
            case 2:
                this.aimAtSpan();
                break;
            case 3:
                this.aimAtGap();
                break;
            case 4:
                this.aimAtFarGap();
                break;
        }
        // The action code follows planNextMove's priority: jump gives stateR, else high gives
        // stateM, else stateW.
        this.player.setActionCode(serveData.isServeJump() ? this.player.getStateMachine().stateR() : (serveData.isServeHigh() ? this.player.getStateMachine().stateM() : this.player.getStateMachine().stateW()));
    }

    // Picks the side bound for x; a high serve flips the side chosen for the left player.
    private final void applyFacing() {
        AiServeData serveData = AiSettings.toServeDataWithDefaults(this.aiState, false, 1, null);
        Position2d position2d = this.player.getTargetPos();
        int cycle = this.player.getCycle();
        int periodA = this.player.getPeriodIds().getLeftId();
        boolean serveHigh = serveData.isServeHigh();
        // Cases: cycle equal to the left id with a low serve takes the right bound, and with a
        // high serve the left bound. Any other cycle takes the right bound only for a high serve.
        position2d.setX(((cycle == periodA) ? !serveHigh : serveHigh) ? (float) this.rules.getRightBound() : (float) this.rules.getLeftBound());
    }
}
