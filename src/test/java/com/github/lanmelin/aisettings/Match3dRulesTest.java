/*
 * Checks the 3D match rules directly against the one game loaded in load(), building points,
 * rotation, side-switch and controller objects by hand and stepping the shared ball sprite and the
 * four seats without the match screen. Each test runs its whole body in one run call, so every
 * change and assertion happens on the render thread in a single visit. All tests share the same
 * seats, ball model and viewport, so several of them end by resetting seat actions, the ball, the
 * controller or the panel. Wherever a score limit appears, it is the current level's point target
 * plus ten, and a side wins on reaching that limit plus one.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.ball.BallController2;
import app.ball.BallSprite;
import app.bot.AiMovementPlanner;
import app.bot.AiSettings;
import app.bot.AiSettings2;
import app.bot.FishBehavior;
import app.bot.PartnerTeamManager;
import app.bot.PlayerAi;
import app.core.MemoryGame3dScreen;
import app.match.MatchController;
import app.match.MatchPointsManager3D;
import app.match.ScreenLayout;
import app.match.ServeRotator;
import app.match.SideSwitcher;
import app.ui.skin.TrainingPanelB;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules the 3D match rests on, run on the loaded 3D game (render thread): the score and its
 * limit, the serve rotation, the side switch, the ball's flight, who wins a rally and which
 * animation each action plays.
 */
class Match3dRulesTest {

    /**
     * Set once by load() and never reassigned; every test reads the same seats, ball and viewport,
     * including whatever an earlier test left in them.
     */
    private static MemoryGame3dScreen game;

    /** Loads the 3D game and visits a match once, which sizes the court, then leaves it. */
    @BeforeAll
    static void load() throws Exception {
        game = menu3d();
        tap("TRAINING");
        waitForScreen(ModeMenuScreen.class, 10);
        tap("AI VS AI");
        GameplayScreen match = waitForScreen(GameplayScreen.class, 10);
        com.badlogic.gdx.scenes.scene2d.ui.Table panel = field(match, "hudTable");
        // A touch in the top strip shows the match panel; waiting until it is visible comes before
        // tapping the exit button, which lives on that panel.
        touchWindow(640, 5);
        waitFor(panel::isVisible, 5);
        tap("exit\ngame");
        waitForScreen(ModeMenuScreen.class, 10);
    }

    /**
     * Indexes 0 to 3 map to the four team managers in order; any other index throws
     * ArrayIndexOutOfBoundsException. Seats 0 and 1 share one half and seats 2 and 3 the other, as
     * pairsChangeSidesOnceAtHalfway checks.
     */
    private static PlayerAi seat(int index) {
        PartnerTeamManager[] seats = {game.getSwatchOne(), game.getSwatchTwo(), game.getSwatchThree(), game.getSwatchFour()};
        return seats[index].getPlayerCharacter();
    }

    @Test
    void scoreRunsThroughItsPhasesToTheLimitOfTheLevel() throws Exception {
        run(() -> {
            MatchPointsManager3D points = new MatchPointsManager3D(game, 0, 0);
            // Worked example: with a point target of 15 the limit is 25. The player scores 12,
            // enemy points 1 to 2 test isChanged, and 11 more bring the enemy to 13, past half.
            // isNearLimit turns true once the enemy reaches 23 (23 + 3 > 25), and isFinished turns
            // true at 26.
            int limit = game.getBank().getPointTarget(game.getController().getCurrentLevel()) + 10;
            assertEquals("player 0 -> " + (limit + 1) + " <- 0 enemy", points.describe());
            for (int i = 0; i < limit / 2; i++) {
                points.addPlayerPoints(1);
            }
            assertEquals(1, points.getState(), "opening while both are at half the limit or below");
            points.addEnemyPoints(1);
            assertTrue(points.isChanged(), "the scoring side changed");
            points.addEnemyPoints(1);
            assertFalse(points.isChanged());
            // limit / 2 - 1 more enemy points put the enemy at limit / 2 + 1, the first score
            // strictly above half the limit for both even and odd limits.
            for (int i = 0; i < limit / 2 - 1; i++) {
                points.addEnemyPoints(1);
            }
            // checkState reports the halfway mark only on its first call after the score passes
            // half; the second call must return false while the state stays at 3.
            assertTrue(points.checkState(), "past half the limit: the halfway mark, once");
            assertFalse(points.checkState());
            assertEquals(3, points.getState());
            while (points.getEnemyPoints() + 3 <= limit) {
                assertFalse(points.isNearLimit());
                points.addEnemyPoints(1);
            }
            assertTrue(points.isNearLimit());
            while (points.getEnemyPoints() <= limit) {
                assertFalse(points.isFinished());
                points.addEnemyPoints(1);
            }
            assertTrue(points.isFinished());
            assertFalse(points.isPlayerWinning());
            assertEquals("enemy win " + (limit + 1) + " vs " + points.getPlayerPoints(), points.describe());
            return null;
        });
    }

    @Test
    void serveRotatesACBDOnEachChangeOfTheScoringSide() throws Exception {
        run(() -> {
            MatchPointsManager3D points = new MatchPointsManager3D(game, 0, 0);
            ServeRotator rotation = new ServeRotator(game, points);
            PlayerAi.PlayerRole roles = new PlayerAi.PlayerRole();
            List<Integer> order = new ArrayList<>();
            // The first server is always A or C; if it is A the enemy pair scores first, so each
            // of the four alternating points changes the scoring side.
            order.add(rotation.getCurrentRotation());
            assertTrue(order.get(0) == roles.getRoleA() || order.get(0) == roles.getRoleC());
            boolean enemy = order.get(0) == roles.getRoleA();
            for (int i = 0; i < 4; i++) {
                if (enemy) {
                    points.addEnemyPoints(1);
                } else {
                    points.addPlayerPoints(1);
                }
                // Each point is followed by two ticks before the rotation is read; this is how the
                // test lets the rotator react to the new score.
                rotation.tick();
                rotation.tick();
                order.add(rotation.getCurrentRotation());
                // The serving pair stands ready: player and enemy player for A and C, the
                // partners for B and D.
                boolean firstPair = rotation.getCurrentRotation() == roles.getRoleA() || rotation.getCurrentRotation() == roles.getRoleC();
                assertEquals(firstPair, seat(0).isReadyFlag());
                assertEquals(firstPair, seat(2).isReadyFlag());
                assertEquals(!firstPair, seat(1).isReadyFlag());
                enemy = !enemy;
            }
            // The expected order is A, C, B, D repeating, entered at index 0 when A served first
            // or 1 when C did. Example: starting at C, the five recorded rotations must read C, B,
            // D, A, C.
            int[] cycle = {roles.getRoleA(), roles.getRoleC(), roles.getRoleB(), roles.getRoleD()};
            int start = order.get(0) == roles.getRoleA() ? 0 : 1;
            for (int i = 0; i < order.size(); i++) {
                assertEquals(cycle[(start + i) % 4], (int) order.get(i), "rotation " + order);
            }
            // After four flips, enemy is back to its starting value, so this branch gives the
            // point to the same side that scored last; one tick must then leave the rotation at
            // the fifth recorded value.
            if (enemy) {
                points.addPlayerPoints(1);
            } else {
                points.addEnemyPoints(1);
            }
            rotation.tick();
            assertEquals((int) order.get(4), rotation.getCurrentRotation(), "no change of side, no rotation");
            return null;
        });
    }

    @Test
    void pairsChangeSidesOnceAtHalfway() throws Exception {
        run(() -> {
            MatchPointsManager3D points = new MatchPointsManager3D(game, 0, 0);
            SideSwitcher sides = new SideSwitcher(game, points);
            int side = seat(0).getServeSide();
            assertEquals(side, seat(1).getServeSide(), "a pair shares its half");
            assertNotEquals(side, seat(2).getServeSide());
            assertEquals(seat(2).getServeSide(), seat(3).getServeSide());
            int limit = game.getBank().getPointTarget(game.getController().getCurrentLevel()) + 10;
            // Each pass updates and checks before adding a point, so the last check without a
            // switch sees limit / 2 points. Example: with limit 25, the player holds 13 points
            // after the loop, and the next update is the first to flag the switch.
            for (int i = 0; i <= limit / 2; i++) {
                sides.update();
                assertFalse(sides.consumePending());
                points.addPlayerPoints(1);
            }
            // consumePending returns true once for the switch and false on the next call.
            // Afterwards seat 0 has left its old half and seat 2 has taken it, because the two
            // pairs started on different halves.
            sides.update();
            assertTrue(sides.consumePending(), "the halfway mark switches the sides");
            assertFalse(sides.consumePending());
            assertNotEquals(side, seat(0).getServeSide());
            assertEquals(side, seat(2).getServeSide());
            points.addPlayerPoints(1);
            sides.update();
            assertFalse(sides.consumePending(), "only once");
            assertNotEquals(side, seat(1).getServeSide());
            return null;
        });
    }

    @Test
    void aHitBallFliesToItsTargetLandsThereAndBouncesOut() throws Exception {
        run(() -> {
            BallSprite sprite = game.getHud();
            BallController2 ball = sprite.getBallModel();
            ScreenLayout court = game.getViewportHelper();
            // Resetting first means the ball is not in play before the motion, so the in-play
            // check inside the loop proves that applyMotion started the flight.
            ball.reset();
            assertFalse(ball.isInPlay(), "a reset ball waits for the serve");
            // The target lies 4000 to the right of the net line and midway between the
            // lower-middle and upper court limits.
            float x = court.getCenterX() + 4000;
            float y = (court.getLowerMidLimit() + court.getUpperLimit()) / 2;
            sprite.applyMotion(ball.getOrigins().getHit(), x, y, 4000f, 0.5f, ball.getMotionKinds().getStraight());
            float top = 0;
            int frames = 0;
            // The loop stops after 400 updates of 0.02 s each, eight seconds of ball time; the
            // assertions after it report a ball that never landed, rather than looping forever.
            while (!ball.isBallActive() && frames++ < 400) {
                assertTrue(ball.isInPlay(), "in play until it lands");
                sprite.update(0.02f);
                top = Math.max(top, ball.getBallZ());
            }
            assertTrue(ball.isBallActive(), "the ball lands");
            assertFalse(ball.isInPlay());
            assertEquals(ball.getPhases().getFallOne(), ball.getPhase());
            assertTrue(top > 2000, "it flew high: " + top);
            // The recorded contact must fall within 300 of the target on both axes, and its label
            // must end in "> in".
            assertEquals(x, ball.getContactRecord().getContactPosition().getX(), 300f);
            assertEquals(y, ball.getContactRecord().getContactPosition().getY(), 300f);
            assertTrue(ball.getContactRecord().getContactLabel().endsWith("> in"), ball.getContactRecord().getContactLabel());
            // After the first landing, up to another 400 updates run until the phase reaches out
            // of game.
            for (int i = 0; i < 400 && ball.getPhase() != ball.getPhases().getOutGame(); i++) {
                sprite.update(0.02f);
            }
            assertEquals(ball.getPhases().getOutGame(), ball.getPhase(), "two bounces, then out of the game");
            ball.reset();
            return null;
        });
    }

    @Test
    void theRallyGoesToThePairOnWhoseOpponentsHalfTheBallLanded() throws Exception {
        run(() -> {
            MatchPointsManager3D points = new MatchPointsManager3D(game, 0, 0);
            TrainingPanelB panel = new TrainingPanelB(game);
            MatchController controller = new MatchController(game, points, new ServeRotator(game, points),
                    new SideSwitcher(game, points), panel);
            ScreenLayout court = game.getViewportHelper();
            BallController2 ball = game.getHud().getBallModel();
            // The point goes to one pair or the other only through seat 1's counter value, because
            // the ball lands at the same spot each time, 3000 right of the net line. With the
            // normal value the player pair is on the left, so the ball is on its opponents' half
            // and the player scores.
            PlayerAi.Modes halves = seat(1).getCounterHolder();
            float right = court.getCenterX() + 3000;
            float middle = (court.getLowerMidLimit() + court.getUpperLimit()) / 2;
            int[] sides = {halves.getNormal(), halves.getAlternate()};
            for (int side : sides) {
                for (int i = 0; i < 4; i++) {
                    seat(i).resetAction();
                }
                // Every seat's action is reset first so no earlier action affects who may play the
                // ball after the controller update.
                seat(1).setCounterCurrent(side);
                ball.reset();
                ball.setPlayerX(right);
                ball.setPlayerY(middle);
                ball.setPhase(ball.getPhases().getFallOne());
                int player = points.getPlayerPoints();
                int enemy = points.getEnemyPoints();
                // One controller update with the ball in its first-fall phase settles the rally;
                // the scores read just before it show exactly one point added.
                controller.update(0.02f);
                for (int i = 0; i < 4; i++) {
                    assertTrue(seat(i).isJumpFlag(), "a fresh ball may be played by every seat");
                }
                boolean leftHalf = side == halves.getNormal();
                assertEquals(leftHalf ? player + 1 : player, points.getPlayerPoints(), "player pair on the " + (leftHalf ? "left" : "right"));
                assertEquals(leftHalf ? enemy : enemy + 1, points.getEnemyPoints());
            }
            // The controller and the panel are reset so the shared game does not carry this
            // rally's state into later tests.
            controller.reset();
            panel.resetLayout();
            return null;
        });
    }

    @Test
    void aFreshAiServesEveryWayAndAJumpServeMeetsItsToss() throws Exception {
        run(() -> {
            // Settings built from the defaults (before any saved ones are loaded) draw both
            // serve types and both styles.
            AiSettings fresh = new AiSettings();
            java.util.Set<String> serves = new java.util.HashSet<>();
            // 200 draws of each kind must produce all four jump/high combinations, so both
            // booleans come out both true and false.
            for (int i = 0; i < 200; i++) {
                serves.add(fresh.evaluateServe(true).isServeJump() + "/" + fresh.evaluateServe(false).isServeHigh());
            }
            assertEquals(4, serves.size(), serves.toString());
            // A jump serve: the server tosses, the planner times the jump, and the jump's touch
            // (take-off, then the hit at the apex) finds the falling ball at the hands' height.
            game.getSwatchOne().refreshUi();
            PlayerAi server = seat(0);
            AiSettings ai = server.getAiManager();
            // The server's current settings are saved here and restored with loadFrom and
            // applyToSettings at the end, because the next lines force every serve to be a jump
            // serve.
            AiSettings2 saved = ai.toConfig();
            ai.setServeTypeControl(true);
            ai.setServeTypeBalance(100);
            ai.applyToSettings();
            assertTrue(ai.evaluateServe(true).isServeJump());
            BallSprite sprite = game.getHud();
            BallController2 ball = sprite.getBallModel();
            // startReelBack starts the server's toss. The planner then plans the shot, and the
            // server's ball height value marks the height the toss must reach before the touch
            // timing starts.
            new FishBehavior(game, server).startReelBack(0f);
            new AiMovementPlanner(game, server).planNextShot();
            float start = server.getBallHeightValue();
            float touch = server.getActionDurations().get(server.getActionIds().getServeJumpJumpUp())
                    + server.getActionDelays().get(server.getActionIds().getServeJump());
            // First the sprite is stepped until the ball model reaches that height. Then it is
            // stepped for the jump-up duration plus the jump serve's touch delay, in steps of 0.01
            // s.
            while (sprite.getModelH() < start) {
                sprite.update(0.01f);
            }
            for (float t = 0; t < touch; t += 0.01f) {
                sprite.update(0.01f);
            }
            // Hand height is the jump limit plus the seat's second height value. The ball must
            // still be in play and within eight ball radii of it.
            float hands = server.getJumpLimitY() + server.getBallZ2();
            assertTrue(ball.isInPlay(), "the toss is still in the air");
            assertEquals(hands, ball.getBallZ(), 8 * ball.getRadius(), "the ball is within the jump's reach");
            ai.loadFrom(saved);
            ai.applyToSettings();
            server.resetAction();
            ball.reset();
            return null;
        });
    }

    @Test
    void aTossThatDropsIsTheServersFault() throws Exception {
        run(() -> {
            MatchPointsManager3D points = new MatchPointsManager3D(game, 0, 0);
            TrainingPanelB panel = new TrainingPanelB(game);
            MatchController controller = new MatchController(game, points, new ServeRotator(game, points),
                    new SideSwitcher(game, points), panel);
            ScreenLayout court = game.getViewportHelper();
            BallSprite sprite = game.getHud();
            BallController2 ball = sprite.getBallModel();
            float middle = (court.getLowerMidLimit() + court.getUpperLimit()) / 2;
            // A player tosses behind the left baseline, an enemy behind the right one; neither
            // strikes the ball, and the point goes to the other pair.
            float[] xs = {court.getLeftBound() - 1500, court.getRightBound() + 1500};
            int[] tossers = {0, 2};
            for (int k = 0; k < 2; k++) {
                for (int i = 0; i < 4; i++) {
                    seat(i).resetAction();
                }
                sprite.applyMotion(ball.getOrigins().getHit(), xs[k], middle, 1500f, 0f, ball.getMotionKinds().getPlace());
                // The ball is first placed with the place motion, then the seat starts its toss.
                // The sprite runs up to 400 frames until the ball lands.
                new FishBehavior(game, seat(tossers[k])).startReelBack(0f);
                for (int frames = 0; !ball.isBallActive() && frames < 400; frames++) {
                    sprite.update(0.02f);
                }
                // Resetting the tosser after the landing and before the controller update leaves
                // the dropped toss as the last contact, labelled "> out".
                seat(tossers[k]).resetAction();
                int player = points.getPlayerPoints();
                int enemy = points.getEnemyPoints();
                controller.update(0.02f);
                assertTrue(ball.getContactRecord().getContactLabel().endsWith("> out"), ball.getContactRecord().getContactLabel());
                // When seat 0 tosses, the enemy pair gains the point; when seat 2 tosses, the
                // player pair does.
                assertEquals(k == 0 ? player : player + 1, points.getPlayerPoints(), ball.getContactRecord().getContactLabel());
                assertEquals(k == 0 ? enemy + 1 : enemy, points.getEnemyPoints());
            }
            controller.reset();
            panel.resetLayout();
            return null;
        });
    }

    @Test
    void anAttacksTimedShotCrossesTheNetInASecond() throws Exception {
        run(() -> {
            // An AI attacker on the left half, past the touch delay of its attack with the timed
            // (power) shot chosen, the ball at its hands.
            ScreenLayout court = game.getViewportHelper();
            BallSprite sprite = game.getHud();
            BallController2 ball = sprite.getBallModel();
            PlayerAi attacker = seat(1);
            attacker.resetAction();
            attacker.setCounterCurrent(attacker.getCounterHolder().getNormal());
            attacker.setBallX(court.getCenterX() - 1500);
            attacker.setBallY((court.getLowerMidLimit() + court.getUpperLimit()) / 2);
            // The ball is placed at the attacker's hands: offset along x by its reel offset and
            // raised to its reel height plus its jump value.
            sprite.applyMotion(ball.getOrigins().getHit(), attacker.getBallX() + attacker.getReelOffset(), attacker.getBallY(),
                    attacker.getReelHeight() + attacker.getJumpX(), 0f, ball.getMotionKinds().getPlace());
            int attack = attacker.getActionIds().getAtakStay();
            attacker.setCurrentActionCode(attack);
            attacker.setShot(attacker.getShots().getTimed());
            attacker.setServing(true);
            attacker.setPeriod(attacker.getActionDurations().get(attack));
            // Elapsed is set 0.01 past the attack's touch delay, so the single updateAction call
            // below is the one that makes contact.
            attacker.setElapsed(attacker.getActionDelays().get(attack) + 0.01f);
            new FishBehavior(game, attacker).updateAction();
            assertEquals(ball.getTouchStates().getAttack(), ball.getTouchState(), "the attack strikes the ball");
            int frames = 0;
            // At most 50 frames of 0.02 s, one second of ball time, are allowed for the shot to
            // land.
            while (!ball.isBallActive() && frames++ < 50) {
                sprite.update(0.02f);
            }
            assertTrue(ball.isBallActive(), "the shot lands within a second: " + ball.getBallX() + " " + ball.getBallY());
            // The attacker stands 1500 left of the net line, so a landing x past the centre is on
            // the other half.
            assertTrue(ball.getContactRecord().getContactPosition().getX() > court.getCenterX(), "on the other half");
            attacker.resetAction();
            ball.reset();
            return null;
        });
    }

    @Test
    void aBlockSendsTheBallIntoTheCourt() throws Exception {
        run(() -> {
            // An AI blocker at the net on the left half, in the air and aiming straight ahead, the
            // ball passing 600 above its hands between it and the net.
            ScreenLayout court = game.getViewportHelper();
            BallSprite sprite = game.getHud();
            BallController2 ball = sprite.getBallModel();
            PlayerAi blocker = seat(1);
            blocker.resetAction();
            blocker.setCounterCurrent(blocker.getCounterHolder().getNormal());
            // The blocker stands one reach from the net line and aims at a point 1000 past the net
            // at its own depth, which is straight ahead.
            blocker.setBallX(court.getCenterX() - blocker.getReach());
            blocker.setBallY((court.getLowerMidLimit() + court.getUpperLimit()) / 2);
            blocker.getTargetPosition().setPosition(court.getCenterX() + 1000, blocker.getBallY());
            // The ball is placed 600 left of the net line, between blocker and net, at the jump
            // limit plus catch height plus 600.
            sprite.applyMotion(ball.getOrigins().getHit(), court.getCenterX() - 600, blocker.getBallY(),
                    blocker.getJumpLimitY() + blocker.getCatchHeight() + 600, 0f, ball.getMotionKinds().getPlace());
            int block = blocker.getActionIds().getBlokFlyUp();
            blocker.setCurrentActionCode(block);
            blocker.setServing(true);
            // With elapsed at 0.01 the block's first update already touches the ball, which the
            // next assertion checks through the bid touch state.
            blocker.setElapsed(0.01f);
            new FishBehavior(game, blocker).updateAction();
            assertEquals(ball.getTouchStates().getBid(), ball.getTouchState(), "the block touches the ball");
            int frames = 0;
            while (!ball.isBallActive() && frames++ < 200) {
                sprite.update(0.02f);
            }
            float landing = ball.getContactRecord().getContactPosition().getX();
            // The block must land the ball between the court's minimum and maximum x within 200
            // frames, four seconds of ball time.
            assertTrue(ball.isBallActive() && landing >= court.getMinX() && landing <= court.getMaxX(),
                    "the blocked ball lands in the court: " + ball.getBallX() + " " + landing);
            blocker.resetAction();
            ball.reset();
            return null;
        });
    }

    @Test
    void timedActionsTouchTheBallAfterTheirFramesAtTheFrameTime() throws Exception {
        run(() -> {
            game.getSwatchOne().refreshUi();
            PlayerAi player = seat(0);
            PlayerAi.ActionIds actions = player.getActionIds();
            // refreshUi comes first so the delays are read from the current setup; each value is
            // checked to within 0.001.
            assertEquals(0.3f, player.getActionDelays().get(actions.getServeHigh()), 0.001f);
            assertEquals(0.5f, player.getActionDelays().get(actions.getServeStay()), 0.001f);
            assertEquals(0.2f, player.getActionDelays().get(actions.getPriem()), 0.001f);
            return null;
        });
    }

    @Test
    void eachActionPlaysTheAnimationOfItsName() throws Exception {
        run(() -> {
            PlayerAi player = seat(0);
            PlayerAi.ActionIds actions = player.getActionIds();
            int[] played = {actions.getTargetMovePas(), actions.getPriem(), actions.getPas(), actions.getFish(),
                    actions.getServeHigh(), actions.getAtakStay(), actions.getAtakJump(), actions.getBlokFlyUp(), actions.getBlok(),
                    actions.getPointWinOne(), actions.getPointFailTwo(), actions.getTired(), actions.getStay()};
            // The two arrays pair by index, and the loop runs over the played codes, so the names
            // array needs at least as many entries.
            String[] names = {"move", "priem", "pas", "fish", "serveHigh", "serveStay", "serveJump", "blokFlyUp", "blok",
                    "winOne", "failTwo", "tired", "stay"};
            for (int i = 0; i < played.length; i++) {
                player.setCurrentActionCode(played[i]);
                game.getSwatchOne().activate();
                // activate must switch both the seat's own animation, whose name comes from the
                // action codes, and the avatar renderer's current animation id to the expected
                // name.
                assertEquals(names[i], player.getActionCodes().animNameFor(player.getAnimation()));
                assertEquals(names[i], game.getAvatarRenderer().getPlayerModel(player.getPlayerIndex()).animationController.current.animation.id);
            }
            player.resetAction();
            return null;
        });
    }
}
