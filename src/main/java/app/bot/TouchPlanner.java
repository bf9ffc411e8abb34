/*
 * Places an AI player's ball target and times its touch by writing coordinates into the ball
 * target held by PlayerAi and values through its setters. Positions are derived from the
 * opponent's position, the ball sprite's model values and the ScreenLayout limits that the
 * constructor caches. dispatchPattern chooses one of several placement rules from the AI settings'
 * reception result and the player's role. scheduleTouch sets the player speed and counter value,
 * and setBallPosition sets the move code, both to the priem code.
 */
package app.bot;

import app.ball.BallController2;
import app.ball.BallSprite;
import app.match.ScreenLayout;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;

public final class TouchPlanner {

    private final MemoryGame3dScreen game;
    private final PlayerAi panel;
    private final ScreenLayout settings;
    private final BallSprite stats;
    private final AiSettings camera;

    public TouchPlanner(@NotNull MemoryGame3dScreen game, @NotNull PlayerAi panel) {
        this.game = game;
        this.panel = panel;
        this.settings = game.getViewportHelper();
        this.stats = game.getHud();
        this.camera = panel.getAiManager();
    }

    /**
     * Цель по позиции соперника: X за пределами поля прижимается к краю,
     * Y смещается на случайную величину и ограничивается полем.
     */
    private void alignToNearEdge() {


        float moveX = panel.getOpponentTargets().getOpponentPosition().getX();
        float moveY = panel.getOpponentTargets().getOpponentPosition().getY();

        // Outside the horizontal range, X snaps to the left edge when the counter is ready and to
        // the right edge otherwise; inside it, the opponent's X is used unchanged.
        panel.getBallTarget().setX(settings.getInput().isOutsideX(moveX) ? panel.isCounterReady() ? settings.getLeftEdge() : settings.getRightEdge() : moveX);

        // Y moves by the difference between the lower-mid and far limits, with the sign flipped by
        // whether the opponent is past the midline, and then gains a random term scaled by 2000.
        moveY = GeometryKt.randomSignedFloat()*2000 + (settings.getInput().isPastMidline(moveY) ? (settings.getLowerMidLimit() + moveY) - settings.getFarLimit() : settings.getFarLimit() + moveY - settings.getLowerMidLimit());
        // An out-of-range Y becomes the upper-mid limit if past the midline, else midLimit2; this
        // midline test uses the shifted Y, not the opponent's.
        panel.getBallTarget().setY(settings.getInput().isOutsideY(moveY) ? settings.getInput().isPastMidline(moveY) ? settings.getMidUpperLimit() : settings.getMidLimit2() : moveY);
    }

    /**
     * Цель по позиции соперника: X за пределами поля уходит на 7000 от центра,
     * Y отражается относительно дальней границы.
     */
    private void alignToFarEdge() {
        float moveX = panel.getOpponentTargets().getOpponentPosition().getX();
        float moveY = panel.getOpponentTargets().getOpponentPosition().getY();

        // Example: centre X 12000 gives 5000 when the counter is ready, otherwise 19000.
        panel.getBallTarget().setX(settings.getInput().isOutsideX(moveX) ? settings.getCenterX() + (((panel.isCounterReady() ) ? -1 : 1)*7000)*1F : moveX);

        // Reflection about the far limit: with far limit 9000 and opponent Y 11000, Y becomes
        // 7000.
        moveY = settings.getFarLimit() + (settings.getFarLimit() - moveY);
        panel.getBallTarget().setY(settings.getInput().isOutsideY(moveY) ? settings.getInput().isPastMidline(moveY) ? settings.getMidUpperLimit() : settings.getMidLimit2() : moveY);
    }


    /**
     * Смещение от границ: по X на 1000, по Y на 2000.
     */
    private void shiftByTwoThousand(){
        // leftSide picks the boundary the X offset is measured from; the Y boundary depends on
        // whether leftSide matches the ready flag.
        boolean leftSide = panel.getCounterSlot() == panel.getCounterHolder().getValue();
        panel.getBallTarget().setX(leftSide ? settings.getLeftBound() + 1000*1F : settings.getRightBound() - 1000*1F);
        // Example: left side with the ready flag set gives lower-mid limit plus 2000, and left
        // side without it gives upper limit minus 2000.
        panel.getBallTarget().setY((leftSide == panel.isReadyFlag()) ? settings.getLowerMidLimit() + (2*1000)*1F: settings.getUpperLimit() - (2*1000)*1F  );

    }

    /**
     * Смещение от границ: по X на 2000, по Y на 1000.
     */
    private void shiftByOneThousandTwice(){
        boolean leftSide = panel.getCounterSlot() == panel.getCounterHolder().getValue();
        panel.getBallTarget().setX(leftSide ? settings.getLeftBound() + (2*1000)*1F : settings.getRightBound() - (2*1000)*1F);
        panel.getBallTarget().setY((leftSide == panel.isReadyFlag()) ? settings.getLowerMidLimit() + (1*1000)*1F: settings.getUpperLimit() - (1*1000)*1F  );
    }

    /**
     * Смещение от границ: по X и по Y на 1000.
     */
    private void shiftByOneThousand(){
        boolean leftSide = panel.getCounterSlot() == panel.getCounterHolder().getValue();
        panel.getBallTarget().setX(leftSide ? settings.getLeftBound() + (1*1000)*1F : settings.getRightBound() - 1000*1F);
        panel.getBallTarget().setY((leftSide == panel.isReadyFlag()) ? settings.getLowerMidLimit() + (1*1000)*1F: settings.getUpperLimit() - (1*1000)*1F  );
    }

    /**
     * Рассчитывает время до касания мяча игроком.
     */
    public final void scheduleTouch() {
        BallController2 bt = stats.getBallModel();

        // The ball's Z value is the base time to which the flight time is added.
        float localTime = stats.getBallZ();

        // Расстояние, которое мяч должен пройти до игрока
        float hypX = (stats.getModelI() - panel.getOffsetX());
        // The ball counts as flying only when its phase index equals the pause state's running
        // value.
        boolean flying = bt.getPhaseIndex() == bt.getPauseState().getRunningValue();
        float flightTime;
        if (flying) {
            // Время полёта через скорость мяча
            flightTime = hypX/bt.getDropSpeed()*stats.getBallY();
        }
        else{
            // Время равноускоренного движения: t = sqrt(2S/a)
            flightTime = (float) Math.sqrt(2*hypX/(stats.getModelJ()));
        }

        // Example: ball Z 1.0, flight time 0.5 and fatigue 0.3 for the priem code give 1.0 + 0.5 -
        // 0.3 - 0.15 = 1.05.
        panel.setPlayerSpeed(localTime + flightTime - panel.getFatigueMap().get(panel.getMoveCodes().getPriemCode()) - 0.15F);
        panel.setCounterValue(panel.getMoveCodes().getPriemCode());

        if (flying) {
            // A flying ball within 4000 of the jump limit overrides the computed speed with 0.001;
            // the counter value set above stays.
            if (GeometryKt.distance2d(bt.getPosition(), panel.getJumpLimit()) <= 4 * 1000) {
                panel.setPlayerSpeed(0.001F);
            }
        }
    }

    /**
     * Выбор точки передачи: X смещается от центра в зависимости от действия,
     * Y отражается относительно дальней границы и ограничивается полем.
     */
    public final void pickTargetOffset() {
        float diffX;

        // For the first and second move codes the X offset is a fixed 3500, and further down the Y
        // reflection is forced to the farther side.
        if (ArraysKt.contains(new Integer[]{this.panel.getMoveCodes().getFirstCode(), this.panel.getMoveCodes().getSecondCode()}, this.panel.getCurrentAction())) {
            diffX = 3500*1F;
        } else {
            // Otherwise, a ball whose model R is within 2500 of centre X gets 5000, else 6000.
            diffX = (Math.abs(settings.getCenterX() - stats.getModelR()) < 2500) ? 5000*1F : 6000*1F;
        }

        // The offset goes toward lower X when the counter is ready and toward higher X otherwise.
        panel.getBallTarget().setX(settings.getCenterX() + (diffX*(((panel.isCounterReady() ) ? -1 : 1))));
        float deltaY = settings.getFarLimit() - stats.getModelV();

        // Small gaps are pushed out to a magnitude of 1000: 400 becomes 1000, 0 and -300 become
        // -1000, while 1500 and -1500 stay.
        deltaY = ((deltaY > 0) && (deltaY <= 1000) ) ? 1000F : (deltaY <= 0) ? (deltaY > -1000) ? -1000F : deltaY : deltaY;
        boolean farther = settings.isFartherFromCenter(panel.getPartnerSpeed(), panel.getOpponentTargets().getOpponentPosition().getX());

        farther = farther || ArraysKt.contains(new Integer[]{this.panel.getMoveCodes().getFirstCode(), this.panel.getMoveCodes().getSecondCode()}, this.panel.getCurrentAction()) ;
        int ugol = farther ? 1 : -1;
        // ugol decides whether Y lands beyond or short of the far limit by the gap; with far limit
        // 9000 and gap 1000 that is 10000 or 8000.
        deltaY = settings.getFarLimit() + ugol*deltaY;
        // The result is clamped between the bottom limit and the mid limit.
        panel.getBallTarget().setY(deltaY <= settings.getBottomLimit() ? settings.getBottomLimit() : deltaY > settings.getMidLimit() ? settings.getMidLimit() : deltaY);
    }

    /**
     * Выбор позиции по результату приёма и роли игрока.
     */
    public final void dispatchPattern(){

        int pattern = camera.getPriemResult().getValue();
        // Pattern 5 is replaced by a random pick. Any value outside 0 to 4 after that falls to the
        // defaults below: offsets of 2000 for server and receiver, and no target change for
        // blocker and attacker.
        pattern = (pattern == 5) ? GeometryKt.randomIntUpTo(pattern) : pattern;
        float shiftX = 0.0F, shiftY = 0.0F;
        int role = panel.getPlayerIndex();

        // A player with none of the four roles gets no new target from this method.
        if ((role == panel.getPlayerRole().getServerRole()) || (role == panel.getPlayerRole().getReceiverRole()) ) {

            // X offset by pattern: 0 is model W plus 3000 times a random unit float, 1 is model W
            // plus 5000 times one, 2 is 1000, 3 is 3000, and any other value is 2000.
            shiftX = (pattern != 0) ? (pattern != 1) ? (pattern != 2) ? (pattern != 3) ? 2*1000*1F : 3*1000*1F : 1000*1F : stats.getModelW() + (5*1000)*1F*GeometryKt.nextUnitFloat() : stats.getModelW() + (3*1000) * 1F * GeometryKt.nextUnitFloat();

            // Y uses the same random cases for 0 and 1, drawn separately from X's, but swaps the
            // fixed ones: 2 gives 3000 and 3 gives 1000.
            shiftY = (pattern != 0) ? (pattern != 1) ? (pattern != 2) ? (pattern != 3) ? 2*1000*1F : (1000*1F) : 3*1000*1F : stats.getModelW() + (5*1000) * 1F * GeometryKt.nextUnitFloat() : stats.getModelW() + (3*1000) * 1F * GeometryKt.nextUnitFloat();

            boolean leftSide = panel.getCounterSlot() == panel.getCounterHolder().getValue();
            // Offsets are measured inward from the same boundaries as in the shift helpers: left
            // bound plus or right bound minus, then lower-mid limit plus or upper limit minus.
            shiftX = leftSide ? settings.getLeftBound() + shiftX : settings.getRightBound() - shiftX;
            shiftY = (leftSide == panel.isReadyFlag()) ? settings.getLowerMidLimit() + shiftY : settings.getUpperLimit() - shiftY;


            panel.getBallTarget().setX(shiftX);
            panel.getBallTarget().setY(shiftY);
        } else if ((role == panel.getPlayerRole().getBlockerRole()) || (role ==  panel.getPlayerRole().getAttackerRole())) {
            // Blockers and attackers use the helpers instead; a pattern with no case leaves the
            // previous ball target in place.
            switch (pattern) {
                case 0: {
                    alignToNearEdge();
                    break;
                }
                case 1: {
                    alignToFarEdge();
                    break;
                }
                case 2: {
                    shiftByTwoThousand();
                    break;
                }
                case 3: {
                    shiftByOneThousandTwice();
                    break;
                }
                case 4: {
                    shiftByOneThousand();
                    break;
                }
                default:
            }
        }

    }

    /**
     * X - граница своей стороны, Y - от позиции соперника (или от мяча при подаче).
     */
    public final void setBallPosition(){


        float moveY = panel.getOpponentTargets().getOpponentPosition().getY();

        // An opponent Y outside the vertical range falls back to midLimit2 in the centre zone and
        // to the upper-mid limit otherwise.
        float targetY = (settings.getInput().isInVerticalRange(moveY)) ? moveY :
                (settings.getInput().zoneOf(moveY) == settings.getInput().centerZone()) ? settings.getMidLimit2() :
                        settings.getMidUpperLimit();
        float targetX = (panel.getCounterSlot() == panel.getCounterHolder().getValue()) ? settings.getLeftBound() : settings.getRightBound();
        panel.getBallTarget().setX(targetX);

        // When serving, Y ignores the opponent and lands near the ball side Y with a random spread
        // scaled by 2000. Otherwise it moves from targetY by hex height times one plus a random
        // unit float, toward larger Y when the opponent's Y exceeds the ball side Y.
        targetY = (panel.getCurrentAction() == panel.getMoveCodes().getServeCode()) ?
                panel.getBallSideY() + GeometryKt.randomSignedFloat()*2000 :
                targetY + settings.getHexHeight() * (1 + GeometryKt.nextUnitFloat()) * ((moveY > panel.getBallSideY()) ? 1 : -1);
        panel.getBallTarget().setY(targetY);
        // The move code is set only after the target is written, matching how scheduleTouch sets
        // the counter value to the priem code.
        panel.setMoveCode(panel.getMoveCodes().getPriemCode());
    }

}
