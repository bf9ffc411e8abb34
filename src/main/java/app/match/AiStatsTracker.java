/*
 * Gathers up to 100 samples per list of the player's play during a match and blends them into an
 * AI settings object. The caller runs update with each play state. When the ball reports an
 * initialized state, update files one sample into the rally, tracking, placement or block lists,
 * chosen by zone code and move id, and then clears the flag. publish turns each list into hit
 * rates or zone shares and averages each with the value already in scores. It then pushes scores
 * back through the AI manager and the settings cache. Lists filled by the same record method share
 * indexes.
 */
package app.match;

import com.badlogic.gdx.utils.Array;

import app.ball.BallController2;
import app.bot.AiSettings;
import app.bot.AiSettings2;
import app.bot.PlayerAi;
import app.ui.skin.ColorUtilKt;
import app.core.MemoryGame3dScreen;
import geometry.GeometryKt;
import geometry.Position2d;
import geometry.Position3d;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import settings.GameSettingsCache;

/**
 * Collects samples of play and folds them into the live AI settings.
 */
public final class AiStatsTracker {

    /**
     * Holds one recorded block and the player's position when it was recorded.
     */
    private static final class BlockBox {

        /**
         * Arguments come block first, then player; recordBlock passes the opponent position holder
         * as the block and the ball side X, ball side Y and jump timer as the player.
         */
        public BlockBox(Position3d blok, Position3d player) {
            this.blok = blok;
            this.player = player;
        }

        /** Player position when the block was recorded. */
        public Position3d getPlayer() {
            return player;
        }

        private final Position3d player;

        /** Recorded block position. */
        public Position3d getBlok() {
            return blok;
        }

        private final Position3d blok;
    }

    /**
     * Every collaborator is looked up once here, so the tracker reads the same player, HUD tuning
     * and layout objects for its whole life. scores is the object every update method writes into,
     * and publish hands it back to scoreBoard through loadFrom.
     */
    public AiStatsTracker(MemoryGame3dScreen gameRequest) {

        game = gameRequest;

        bounds = game.getViewportHelper();
        tuning = game.getHud().getTuning();
        ball = game.getSwatchOne().getPlayer();
        scoreBoard = ball.getAiManager();
        scores = scoreBoard.toConfig();
        leftPaddle = game.getSwatchThree().getPlayer();
        rightPaddle = game.getSwatchFour().getPlayer();
        // The constructor argument is only an initial capacity; each list starts empty, and the
        // record methods stop adding once a list reaches SAMPLE_LIMIT.
        leftHitFlags = new Array<>(SAMPLE_LIMIT);
        rightHitFlags = new Array<>(SAMPLE_LIMIT);
        ballSpeeds = new Array<>(SAMPLE_LIMIT);
        ballXs = new Array<>(SAMPLE_LIMIT);
        paddlePairs = new Array<>(SAMPLE_LIMIT);
        leftRallyFlags = new Array<>(SAMPLE_LIMIT);
        rightRallyFlags = new Array<>(SAMPLE_LIMIT);
        ballSpeedValues = new Array<>(SAMPLE_LIMIT);
        balkPositionHolders = new Array<>(SAMPLE_LIMIT);
        prevPriemBoxes = new Array<>(SAMPLE_LIMIT);
        blockBoxes = new Array<>(SAMPLE_LIMIT);
    }

    /** Maximum number of samples stored per list. */
    private final static int SAMPLE_LIMIT = 100;

    private final MemoryGame3dScreen game;

    private final ScreenLayout bounds;

    private final BallController2 tuning;

    private final PlayerAi ball;

    private final AiSettings scoreBoard;

    private final AiSettings2 scores;

    private final PlayerAi leftPaddle;

    private final PlayerAi rightPaddle;

    /**
     * True when a tracking sample's zone code was codeD, codeC or codeB; folded into the
     * serve-type balance.
     */
    private final Array<Boolean> leftHitFlags;

    /**
     * True when the zone code was codeB, codeC or codeE, so codeB and codeC set both flags; folded
     * into the serve-style balance.
     */
    private final Array<Boolean> rightHitFlags;

    /**
     * Ball Y from the HUD tuning per tracking sample, matched by index with paddlePairs in
     * updateSpeedZones.
     */
    private final Array<Float> ballSpeeds;

    /**
     * The ball's AI offset Y per tracking sample, matched by index with paddlePairs in
     * updateDistanceZones.
     */
    private final Array<Float> ballXs;

    /**
     * AI offset Y of the left paddle (first) and right paddle (second) per tracking sample; read
     * by both updateSpeedZones and updateDistanceZones.
     */
    private final Array<Pair<Float, Float>> paddlePairs;

    /**
     * Same zone test as leftHitFlags, but filled by recordSample and folded into AtakTypeBalance.
     */
    private final Array<Boolean> leftRallyFlags;

    private final Array<Boolean> rightRallyFlags;

    /**
     * Ball Y from the HUD tuning per rally sample. Its size gates recordSample, so it and the
     * other three rally lists stay equal in length.
     */
    private final Array<Float> ballSpeedValues;

    /**
     * Recorded paddle offsets per rally sample; updateCourtZones takes one of the pair as its
     * third target.
     */
    private final Array<Pair<Float, Float>> balkPositionHolders;

    /**
     * Ball X and Y from the HUD tuning per placement sample.
     */
    private final Array<Position2d> prevPriemBoxes;

    /**
     * Block samples; entries whose block position is (-1, -1, -1) are counted in slot 0.
     */
    private final Array<BlockBox> blockBoxes;

    /** Captures one point's cluster of raw values. */
    private void recordSample() {
        // Checking only ballSpeedValues is enough because all four rally lists are appended
        // together below, so index i means the same sample in each.
        if (ballSpeedValues.size < SAMPLE_LIMIT) {

            leftRallyFlags.add(ArraysKt.contains(
                    new Integer[] { ball.getCourtState().getCodeD(),
                            ball.getCourtState().getCodeC(),
                            ball.getCourtState().getCodeB() },
                    ball.getZoneCode()));

            rightRallyFlags.add(ArraysKt.contains(
                    new Integer[] { ball.getCourtState().getCodeB(),
                            ball.getCourtState().getCodeC(),
                            ball.getCourtState().getCodeE() },
                    ball.getZoneCode()));

            ballSpeedValues.add(tuning.getBallY());

            balkPositionHolders.add(new Pair<>(
                    leftPaddle.getAiOffsetY(),
                    rightPaddle.getAiOffsetY()));
        }
    }

    /** Averages rally rate seen on the right side. */
    private void updateRightHitRate() {
        // The rate is the count of true flags divided by the list size, times 100. It is averaged
        // with the stored value, so each publish moves the balance halfway toward the latest rate.
        // For example, 30 true flags out of 40 give 75, and a stored 50 becomes 62.5.
        float stat = 0.0f,
                statSize = rightRallyFlags.size;

        // With no samples the stored balance is left untouched, which also avoids dividing by
        // zero.
        if (statSize > 0) {
            for (Boolean i : rightRallyFlags) {
                stat += i ? 1.0f : 0.0f;
            }
            scores.setAtakStyleBalance(
                    (scores.getAtakStyleBalance() + (stat / statSize * 100)) / 2);
        }
    }

    /** Spreads opponent pressure across court zones. */
    private void updateCourtZones() {
        int tarInd;
        float tar = 0.0f, ar = 0.0f;
        int size = ballSpeedValues.size;
        if (size > 0) {
            // One counter per slot of atakTargetBalance; samples can only land in slots 0 to 4
            // because there are five candidate targets.
            Array<Float> zones = new Array<>(scores.getAtakTargetBalance().size);
            int max = scores.getAtakTargetBalance().size;
            for (int j = 0; j < max; j++) {
                zones.add(0.0f);
            }
            for (int i = 0; i < size; i++) {
                // The side tests here read the ball's current offset when publish runs, not a
                // recorded one; only ballY and tar3 come from the sample. tar1 sits groundY beyond
                // the ball-side end: past the upper limit when the offset exceeds the far limit,
                // below the lower-mid limit otherwise. tar2 sits groundY inside that end.
                float tar1 = ball.getAiOffsetY() > bounds.getFarLimit() ?
                        bounds.getUpperLimit()
                                + tuning.getGroundY() :
                        bounds.getLowerMidLimit()
                                - tuning.getGroundY();
                float tar2 = ball.getAiOffsetY() > bounds.getFarLimit() ?
                        bounds.getUpperLimit()
                                - tuning.getGroundY() :
                        bounds.getLowerMidLimit()
                                + tuning.getGroundY();
                // tar3 takes the recorded offset of whichever paddle is currently farther from
                // centerX: first for the left paddle, second for the right.
                float tar3 =
                        Math.abs(bounds.getCenterX() - leftPaddle.getPlayerZ()) >
                                Math.abs(bounds.getCenterX() - rightPaddle.getPlayerZ())
                                ? balkPositionHolders.get(i).getFirst()
                                : balkPositionHolders.get(i).getSecond();
                // tar4 lies halfway between tar2 and tar3, and tar5 lies groundY inside the
                // opposite end from tar1 and tar2.
                float tar4 = (tar2 + tar3) / 2;
                float tar5 = ball.getAiOffsetY() > bounds.getFarLimit() ?
                        bounds.getLowerMidLimit() + tuning.getGroundY() :
                        bounds.getUpperLimit() - tuning.getGroundY();
                float ballY = ballSpeedValues.get(i);
                Array<Float> arDis = new Array<>(new Float[]{
                        Math.abs(tar1 - ballY),
                        Math.abs(tar2 - ballY),
                        Math.abs(tar3 - ballY),
                        Math.abs(tar4 - ballY),
                        Math.abs(tar5 - ballY)
                });
                // The nearest target wins, and the strict less-than keeps the lower index on ties.
                // For example, distances [400, 100, 50, 200, 400] pick slot 2.
                tarInd = 0;
                for (int arDisInd = 0; arDisInd < arDis.size; arDisInd++) {
                    ar = arDis.get(arDisInd);
                    tar = arDis.get(tarInd);
                    if (ar < tar) {
                        tarInd = arDisInd;
                    }
                }
                zones.set(tarInd, zones.get(tarInd) + 1.0f);
            }
            // Each count becomes a percentage of tar, the value from sumFloats, and is averaged
            // with the stored share. With counts [2, 5, 3, 0, 0] and tar 10, slot 1 gets 50, and a
            // stored 30 becomes 40.
            tar = ColorUtilKt.sumFloats(zones);
            for (int j = 0, max1 = scores.getAtakTargetBalance().size;
                 j < max1; j++) {
                scores.getAtakTargetBalance().set(j,
                        (scores.getAtakTargetBalance().get(j) +
                                (zones.get(j) / tar * 100)) / 2);
            }
            // Every zone-balance update writes master -1 with control true after blending;
            // updatePlacement instead stores a slot index as its master.
            scores.setAtakTargetMaster(-1);
            scores.setAtakTargetControl(true);
        }
    }

    /** Average rally rate recorded for the player. */
    private void updateLeftHitRate() {
        // Same halving blend as updateRightHitRate, fed by leftRallyFlags into AtakTypeBalance.
        float stat = 0.0f,
                statSize = leftRallyFlags.size;

        if (statSize > 0) {
            for (Boolean i : leftRallyFlags) {
                stat += i ? 1.0f : 0.0f;
            }
            scores.setAtakTypeBalance(
                    (scores.getAtakTypeBalance() + (stat / statSize * 100)) / 2);
        }
    }

    /**
     * Updates guard-zone statistics for blocked hits.
     */
    private void updateBlockZones() {
        int size = blockBoxes.size;
        if (size > 0) {
            int max;
            Array<Float> zones = new Array<>(scores.getBlokTargetBalance().size);
            max = scores.getBlokTargetBalance().size;
            for (int j = 0; j < max; j++) {
                zones.add(0.0f);
            }
            for (int i = 0; i < size; i++) {
                int blokInd;
                Position3d pekBox = blockBoxes.get(i).getBlok();
                Position3d at = blockBoxes.get(i).getPlayer();
                // Let d be the block Z minus (player Z plus player height), and g be groundY;
                // player Z holds the jump timer stored by recordBlock. The chain gives slot 2 for
                // d < -g, slot 4 or 1 for -g ≤ d < 0, slot 3 for 0 ≤ d < g, and slot 0 for d ≥ g.
                // With g = 100, d of -150 gives 2, -50 gives 4 or 1, 50 gives 3, and 150 gives 0.
                if (!isEmptyBlock(blockBoxes.get(i))) {
                    if (pekBox.getZ() - (at.getZ() +
                            ball.getPlayerHeight() -
                            2 * tuning.getGroundY()) <
                            tuning.getGroundY()) {
                        blokInd = 2;
                    } else if (pekBox.getZ() - (at.getZ() +
                            ball.getPlayerHeight() -
                            tuning.getGroundY()) <
                            tuning.getGroundY()) {
                        // Below the far limit, a block Y under the player's Y gives 4. At or past
                        // the far limit, a block Y at or above the player's Y gives 4. Anything
                        // else gives 1.
                        blokInd = at.getY()
                                < bounds.getFarLimit() ?
                                pekBox.getY()
                                        < at.getY()
                                        ?
                                        4
                                        :
                                        1
                                :
                                pekBox.getY()
                                        >= at.getY() ?
                                        4
                                        :
                                        1;
                    } else if (pekBox.getZ() - (at.getZ() +
                            ball.getPlayerHeight()) <
                            tuning.getGroundY()) {
                        blokInd = 3;
                    } else {
                        blokInd = 0;
                    }
                } else {
                    // Empty blocks still add to slot 0, so they lower the shares of the other
                    // slots.
                    blokInd = 0;
                }
                zones.set(blokInd, zones.get(blokInd) + 1.0f);
            }
            // Blended into blokTargetBalance the same way as in updateCourtZones.
            float tar = ColorUtilKt.sumFloats(zones);
            for (int j = 0, max1 = scores.getBlokTargetBalance().size;
                 j < max1; j++) {
                scores.getBlokTargetBalance().set(j,
                        (scores.getBlokTargetBalance().get(j) +
                                (zones.get(j) / tar * 100)) / 2);
            }
            scores.setBlokTargetMaster(-1);
            scores.setBlokTargetControl(true);
        }
    }

    /** Folds the left hit rate into the serve-type balance. */
    private void updateLeftPointRate() {
        // Same halving blend as updateRightHitRate, from leftHitFlags into the serve-type balance.
        float stat = 0.0f,
                statSize = leftHitFlags.size;

        if (statSize > 0) {

            for (Boolean i : leftHitFlags) {
                stat += i ? 1.0f : 0.0f;
            }
            scores.setServeTypeBalance(
                    (scores.getServeTypeBalance() + (stat / statSize * 100)) / 2);
        }
    }

    /**
     * Captures one block for later analysis.
     */
    private void recordBlock() {
        // Samples past SAMPLE_LIMIT are dropped, and nothing in this class removes entries, so the
        // first 100 blocks stay for every later publish.
        if (blockBoxes.size < SAMPLE_LIMIT) {
            blockBoxes.add(
                    new BlockBox(
                            new Position3d(ball.getOpponentPositionHolder()),
                            new Position3d(
                                    ball.getBallSideX(),
                                    ball.getBallSideY(),
                                    ball.getJumpTimer())));
        }
    }

    /**
     * A block position of exactly -1 on all three axes marks a sample with no block.
     */
    private boolean isEmptyBlock(BlockBox pekBox) {
        return pekBox.getBlok().getX() == -1.0f
                && pekBox.getBlok().getY() == -1.0f
                && pekBox.getBlok().getZ() == -1.0f;
    }

    /** Picks the most frequent placement slot. */
    private void updatePlacement() {
        int size = prevPriemBoxes.size;
        if (size > 0) {
            int beatInd;
            Array<Float> zones = new Array<>(5);
            for (int j = 0; j < 5; j++) {
                zones.add(0.0f);
            }
            for (int i = 0; i < size; i++) {
                // The five slots are built from the ball's current position at publish time. X
                // sits groundY inside the right bound when the player Z is past centerX, otherwise
                // inside the left bound, and slots 4 and 5 are 2500 in instead. Y is inset from
                // the upper limit when the offset exceeds the far limit, otherwise from the
                // lower-mid limit. The inset is groundY for slot 1, 2000 for slots 2 and 5, and
                // 2500 for slots 3 and 4.
                Position2d p2dY = new Position2d(
                        ball.getPlayerZ() > bounds.getCenterX()
                                ? bounds.getRightBound()
                                - tuning.getGroundY()
                                : bounds.getLeftBound()
                                + tuning.getGroundY(),
                        ball.getAiOffsetY() > bounds.getFarLimit()
                                ? bounds.getUpperLimit()
                                - tuning.getGroundY()
                                : bounds.getLowerMidLimit()
                                + tuning.getGroundY());
                Position2d p2dY2 = new Position2d(
                        ball.getPlayerZ() > bounds.getCenterX()
                                ? bounds.getRightBound()
                                - tuning.getGroundY()
                                : bounds.getLeftBound()
                                + tuning.getGroundY(),
                        ball.getAiOffsetY() > bounds.getFarLimit()
                                ? bounds.getUpperLimit() - 2000 :
                                bounds.getLowerMidLimit()
                                        + 2000);
                Position2d p2dY3 = new Position2d(
                        ball.getPlayerZ() > bounds.getCenterX()
                                ? bounds.getRightBound()
                                - tuning.getGroundY()
                                : bounds.getLeftBound()
                                + tuning.getGroundY(),
                        ball.getAiOffsetY() > bounds.getFarLimit()
                                ? bounds.getUpperLimit() - 2500 :
                                bounds.getLowerMidLimit()
                                        + 2500);
                Position2d p2dY4 = new Position2d(
                        ball.getPlayerZ() > bounds.getCenterX()
                                ? bounds.getRightBound() - 2500 :
                                bounds.getLeftBound() + 2500,
                        ball.getAiOffsetY() > bounds.getFarLimit()
                                ? bounds.getUpperLimit() - 2500 :
                                bounds.getLowerMidLimit()
                                        + 2500);
                Position2d p2dY5 = new Position2d(
                        ball.getPlayerZ() > bounds.getCenterX()
                                ? bounds.getRightBound() - 2500 :
                                bounds.getLeftBound() + 2500,
                        ball.getAiOffsetY() > bounds.getFarLimit()
                                ? bounds.getUpperLimit() - 2000 :
                                bounds.getLowerMidLimit()
                                        + 2000);
                // Distances are measured from the recorded point to each slot.
                Position2d point = prevPriemBoxes.get(i);
                Array<Float> arDis = new Array<>(new Float[]{
                        GeometryKt.distance2d(point, p2dY),
                        GeometryKt.distance2d(point, p2dY2),
                        GeometryKt.distance2d(point, p2dY3),
                        GeometryKt.distance2d(point, p2dY4),
                        GeometryKt.distance2d(point, p2dY5)
                });
                // The nearest slot by distance2d wins, with the lower index kept on ties.
                beatInd = 0;
                for (int arDisInd = 0; arDisInd < arDis.size; arDisInd++) {
                    if (arDis.get(arDisInd) < arDis.get(beatInd)) {
                        beatInd = arDisInd;
                    }
                }
                zones.set(beatInd, zones.get(beatInd) + 1.0f);
            }
            scores.setPriemPlaceMaster(0);
            // No balance is blended here. The slot with the most hits becomes the master outright,
            // and the lowest index wins on ties; counts [3, 1, 4, 4, 0] give 2.
            beatInd = 0;
            for (int mai = 0; mai < 5; mai++) {
                if (zones.get(mai) > zones.get(beatInd)) {
                    beatInd = mai;
                }
            }
            scores.setPriemPlaceMaster(beatInd);
            scores.setPriemPlaceControl(true);
        }
    }

    /** Smooths depth preference for service placement. */
    private void updateDistanceZones() {
        int tarInd;
        float ar, tar;
        int size = ballXs.size;
        if (size > 0) {
            Array<Float> zones = new Array<>(scores.getServePlaceBalance().size);
            int max = scores.getServePlaceBalance().size;
            for (int j = 0; j < max; j++) {
                zones.add(0.0f);
            }
            for (int i = 0; i < size; i++) {
                float player1Y = paddlePairs.get(i).getFirst();
                float player3Y = paddlePairs.get(i).getSecond();
                // Targets follow the recorded paddles. placeY1 is the upper limit when the first
                // paddle's offset exceeds the second's, otherwise the lower-mid limit; placeY2 is
                // the other end, and placeY3 is their midpoint. Candidates are ordered placeY1,
                // first paddle, midpoint, second paddle, placeY2.
                float placeY1 = player1Y > player3Y ?
                        bounds.getUpperLimit() :
                        bounds.getLowerMidLimit();
                float placeY2 = player1Y > player3Y ?
                        bounds.getLowerMidLimit() :
                        bounds.getUpperLimit();
                float placeY3 = (player1Y + player3Y) / 2;
                float offsetY = ballXs.get(i);
                Array<Float> arDis = new Array<>(new Float[]{
                        Math.abs(placeY1 - offsetY),
                        Math.abs(player1Y - offsetY),
                        Math.abs(placeY3 - offsetY),
                        Math.abs(player3Y - offsetY),
                        Math.abs(placeY2 - offsetY)
                });
                tarInd = 0;
                for (int arDisInd = 0; arDisInd < arDis.size; arDisInd++) {
                    ar = arDis.get(arDisInd);
                    tar = arDis.get(tarInd);
                    if (ar < tar) {
                        tarInd = arDisInd;
                    }
                }
                zones.set(tarInd, zones.get(tarInd) + 1.0f);
            }
            // Blended into servePlaceBalance as in updateCourtZones.
            tar = ColorUtilKt.sumFloats(zones);
            for (int j = 0, max1 = scores.getServePlaceBalance().size;
                 j < max1; j++) {
                scores.getServePlaceBalance().set(j,
                        (scores.getServePlaceBalance().get(j) +
                                (zones.get(j) / tar * 100)) / 2);
            }
            scores.setServePlaceMaster(-1);
            scores.setServePlaceControl(true);
        }
    }

    /** Captures one tracking sample. */
    private void recordTrackingSample() {
        // Only leftHitFlags gates the five tracking lists, which all grow together, so index i
        // means the same sample in each.
        if (leftHitFlags.size < SAMPLE_LIMIT) {

            leftHitFlags.add(ArraysKt.contains(
                    new Integer[] { ball.getCourtState().getCodeD(),
                            ball.getCourtState().getCodeC(),
                            ball.getCourtState().getCodeB() },
                    ball.getZoneCode()));

            rightHitFlags.add(ArraysKt.contains(
                    new Integer[] { ball.getCourtState().getCodeB(),
                            ball.getCourtState().getCodeC(),
                            ball.getCourtState().getCodeE() },
                    ball.getZoneCode()));

            ballSpeeds.add(tuning.getBallY());

            ballXs.add(ball.getAiOffsetY());

            paddlePairs.add(new Pair<>(
                    leftPaddle.getAiOffsetY(),
                    rightPaddle.getAiOffsetY()));
        }
    }

    /** Folds the right hit rate into the serve-style balance. */
    private void updateRightPointRate() {
        // Same halving blend as updateRightHitRate, from rightHitFlags into the serve-style
        // balance.
        float stat = 0.0f,
                statSize = rightHitFlags.size;

        if (statSize > 0) {
            for (Boolean i : rightHitFlags) {
                stat += i ? 1.0f : 0.0f;
            }
            scores.setServeStyleBalance(
                    (scores.getServeStyleBalance() + (stat / statSize * 100)) / 2);
        }
    }

    /** Distributes recorded ball values across target zones. */
    private void updateSpeedZones() {
        int tarInd;
        float ar, tar;
        int size = ballSpeeds.size;
        if (size > 0) {
            Array<Float> zones = new Array<>(scores.getServeTargetBalance().size);
            int max = scores.getServeTargetBalance().size;
            for (int j = 0; j < max; j++) {
                zones.add(0.0f);
            }
            for (int i = 0; i < size; i++) {
                float player1Y = paddlePairs.get(i).getFirst();
                float player3Y = paddlePairs.get(i).getSecond();
                // Example with upper 900, lower-mid 100, paddles 600 and 300, and ballY 500: tar1
                // is 900, tar2 is 100 and tar3 is 450. The distances are [400, 100, 50, 200, 400],
                // so slot 2 gains one.
                float tar1 = player1Y > player3Y ?
                        bounds.getUpperLimit() :
                        bounds.getLowerMidLimit();
                float tar2 = player1Y > player3Y ?
                        bounds.getLowerMidLimit() :
                        bounds.getUpperLimit();
                float tar3 = (player1Y + player3Y) / 2;
                float ballY = ballSpeeds.get(i);
                Array<Float> arDis = new Array<>(new Float[]{
                        Math.abs(tar1 - ballY),
                        Math.abs(player1Y - ballY),
                        Math.abs(tar3 - ballY),
                        Math.abs(player3Y - ballY),
                        Math.abs(tar2 - ballY)
                });
                tarInd = 0;
                for (int arDisInd = 0; arDisInd < arDis.size; arDisInd++) {
                    ar = arDis.get(arDisInd);
                    tar = arDis.get(tarInd);
                    if (ar < tar) {
                        tarInd = arDisInd;
                    }
                }
                zones.set(tarInd, zones.get(tarInd) + 1.0f);
            }
            // Blended into serveTargetBalance as in updateCourtZones.
            tar = ColorUtilKt.sumFloats(zones);
            for (int j = 0, max1 = scores.getServeTargetBalance().size;
                 j < max1; j++) {
                scores.getServeTargetBalance().set(j,
                        (scores.getServeTargetBalance().get(j) +
                                (zones.get(j) / tar * 100)) / 2);
            }
            scores.setServeTargetMaster(-1);
            scores.setServeTargetControl(true);
        }
    }

    /** Records an observation for the current play state. */
    public void update() {
        // Records only while the level index matches and the ball reports an initialized state.
        // The flag is cleared at the end, so each state is sampled once until it is set again.
        if (game.getLevelIndex() == game.getLevel().getIndex()
                && ball.isInitialized()) {
            int court = ball.getZoneCode();
            // Zone codes A to E record rally or tracking data depending on the move, and codes J
            // and G record a placement. Any other code records a block only for move M, or for
            // move G after previous position I, since && binds before ||.
            if (court == ball.getCourtState().getCodeA() ||
                    court == ball.getCourtState().getCodeB() ||
                    court == ball.getCourtState().getCodeC() ||
                    court == ball.getCourtState().getCodeD() ||
                    court == ball.getCourtState().getCodeE()) {
                if (ball.getCurrentMove()
                        == ball.getActionIds().getIdB() ||
                        ball.getCurrentMove()
                                == ball.getActionIds().getIdC() ||
                        ball.getCurrentMove()
                                == ball.getActionIds().getIdH()) {
                    recordSample();
                } else {
                    recordTrackingSample();
                }
            } else if (court == ball.getCourtState().getCodeJ() ||
                    court == ball.getCourtState().getCodeG()) {
                recordPlacement();
            } else if (ball.getCurrentMove() == ball.getActionIds().getIdM() ||
                    ball.getPreviousPosition()
                            == ball.getActionIds().getIdI() &&
                    ball.getCurrentMove() == ball.getActionIds().getIdG()) {
                recordBlock();
            }

            // Cleared even when no branch recorded anything.
            ball.setInitialized(false);
        }
    }

    /** Captures one placement sample. */
    private void recordPlacement() {
        // Stores the HUD tuning's ball X and Y, which updatePlacement later matches to the nearest
        // slot.
        if (prevPriemBoxes.size < SAMPLE_LIMIT) {
            prevPriemBoxes.add(new Position2d(tuning.getBallX(), tuning.getBallY()));
        }
    }

    /**
     * Folds the collected statistics into the AI settings and refreshes them.
     */
    public void publish() {
        // Runs only when the ball is not ready and input is not locked. The lists keep their
        // contents, so a later publish blends the same samples again along with any new ones.
        if (!ball.isReady() && !game.isInputLocked()) {
            updateLeftPointRate();
            updateRightPointRate();
            updateSpeedZones();
            updateDistanceZones();
            updateLeftHitRate();
            updateRightHitRate();
            updateCourtZones();
            updatePlacement();
            updateBlockZones();
            // Order matters: every update writes into scores first, then loadFrom hands scores to
            // the AI manager, applyToSettings applies them, and the settings cache is refreshed
            // last.
            scoreBoard.loadFrom(scores);
            scoreBoard.applyToSettings();
            GameSettingsCache.refreshCache(game.getFader(), false, 1,
                    null);
        }
    }
}
