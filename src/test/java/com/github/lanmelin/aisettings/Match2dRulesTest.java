/*
 * Runs the 2D match's rule objects (points, serve rotation, side switching, court zones, ball
 * flight and contacts, drill setup, the match controller) directly on one loaded game instead of
 * through touches. load() opens a match once so the layout is sized to the window, then returns to
 * the menu. Every test passes its body to GameDriver's run and builds fresh rule objects on the
 * shared game. The characters, ball and layout are shared, though, so a test that moves them
 * leaves that state for the next; several tests call ball.reset() for this reason.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.ball.BallController2;
import app.ball.BallView2;
import app.bot.MatchState;
import app.core.MemoryGameScreen;
import app.match.MatchPointsManager;
import app.match.ScreenLayout;
import app.match.SimServeRotator;
import app.match.SimSideSwitcher;
import app.match.ZoneClassifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules the 2D match rests on, run on the loaded 2D game's own objects. */
class Match2dRulesTest {

    /**
     * Set once by load() and read by every test; the characters, ball and layout reached through
     * it keep whatever earlier tests left in them.
     */
    private static MemoryGameScreen game;

    /** Loads the 2D game and opens a match once, which lays the court out to the window. */
    @BeforeAll
    static void load() throws Exception {
        game = menu2d();
        // Opening a match by the menu path, as a user would, is what sizes the layout the zone and
        // flight tests measure against.
        CourtScreen court = Match2dJobsTest.openMatch("USER VS AI");
        run(() -> {
            // A single short frame is enough here; the match is not played.
            court.render(0.02f);
            return null;
        });
        // Going back to the main menu leaves the tests to drive the match objects themselves, with
        // no court screen rendering between them.
        run(() -> {
            game.setScreen(new MainMenuScreen(game));
            return null;
        });
    }

    /**
     * Plays points on a fresh manager until the enemy wins, checking serve changes, the single
     * side switch, the near-end flag, the final text and reset.
     */
    @Test
    void aMatchIsWonByExceedingTheLimitWithOneSideSwitchHalfway() throws Exception {
        run(() -> {
            MatchPointsManager points = new MatchPointsManager(game, 0, 0);
            // The winning total is one past this limit: with a point target of 15 the limit is 25,
            // the text shows 26, and a side wins on reaching 26.
            int limit = game.getBank().getPointTarget(game.getController().getCurrentLevel()) + 10;
            assertEquals("player 0 -> " + (limit + 1) + " <- 0 enemy", points.describe());
            List<Boolean> changes = new ArrayList<>();
            int switches = 0;
            int enemyAtSwitch = -1;
            // Every third point goes to the player and the rest to the enemy, so after limit
            // points the enemy holds about two thirds of the limit and neither side has passed it.
            for (int point = 1; point <= limit; point++) {
                if (point % 3 == 0) {
                    points.addPlayerPoints();
                } else {
                    points.addEnemyPoints();
                }
                // The first six points go enemy, enemy, player, enemy, enemy, player; the expected
                // flags true, false, true, true, false, true mark each point scored by the side
                // that did not score the one before, the first point counting as a change.
                changes.add(points.isChanged());
                if (points.checkState()) {
                    switches++;
                    enemyAtSwitch = points.getEnemyPoints();
                }
                assertFalse(points.isFinished(), "no side is past the limit yet");
            }
            // The serving side changes when the side that did not score last scores.
            assertEquals(List.of(true, false, true, true, false, true), changes.subList(0, 6));
            // The switch comes once, on the point that takes a side past half the limit.
            assertEquals(1, switches);
            // Integer division sets where the switch lands: with a limit of 25, 25 / 2 + 1 = 13 is
            // the first enemy score past 12.5.
            assertEquals(limit / 2 + 1, enemyAtSwitch);
            // The end is near once the leader is within three points of the limit.
            while (!points.isNearLimit()) {
                // The loop stops at limit - 2, which is three points short of the winning total
                // limit + 1.
                points.addEnemyPoints();
            }
            assertEquals(limit - 2, points.getEnemyPoints());
            while (!points.isFinished()) {
                points.addEnemyPoints();
            }
            assertEquals(limit + 1, points.getEnemyPoints());
            assertFalse(points.isPlayerWinning());
            assertEquals("enemy win " + (limit + 1) + " vs " + points.getPlayerPoints(), points.describe());
            // reset() must bring the text back to the opening form, the same as a newly built
            // manager shows.
            points.reset();
            assertEquals("player 0 -> " + (limit + 1) + " <- 0 enemy", points.describe());
            return null;
        });
    }

    /**
     * Checks that the serve moves one place along A, C, B, D on each change of serving side, and
     * that the sides swap exactly once before the match ends.
     */
    @Test
    void theServeRotatesACBDWhenTheServingSideChangesAndSidesSwitchOnce() throws Exception {
        run(() -> {
            MatchPointsManager points = new MatchPointsManager(game, 0, 0);
            // The rotator and the side switcher both read this manager, so every point added to it
            // is what their tick and update react to.
            SimServeRotator rotator = new SimServeRotator(game, points);
            SimSideSwitcher sides = new SimSideSwitcher(game, points);
            MatchState.PlayerRole roles = new MatchState.PlayerRole();
            MatchState a = game.getSwatchOne().getPlayerCharacter();
            MatchState c = game.getSwatchThree().getPlayerCharacter();
            int first = rotator.getCurrentRotation();
            assertTrue(first == roles.getRoleA() || first == roles.getRoleC(), "the first serve is A's or C's");
            // The enemy scoring first changes the serve only if the player side served.
            points.addEnemyPoints();
            // After this tick the serve is expected at C, so the walk through the order array
            // starts at index 1.
            rotator.tick();
            // Index 0 to 3 of this array follow courts one to four in serve order; A, C, B, D is
            // one, three, two, four.
            int[] order = {roles.getRoleA(), roles.getRoleC(), roles.getRoleB(), roles.getRoleD()};
            int at = 1;
            assertEquals(roles.getRoleC(), rotator.getCurrentRotation());
            assertTrue(a.isFlipped() && c.isFlipped(), "A and C serve for their sides");
            // The scoring side alternates, so each point changes the serving side: at goes 2, 3,
            // 0, 1, meaning B, D, A, C. The second tick with no new point must leave the serve
            // where it is.
            for (int step = 0; step < 4; step++) {
                // Each point for the side that did not score last passes the serve on.
                if (step % 2 == 0) {
                    points.addPlayerPoints();
                } else {
                    points.addEnemyPoints();
                }
                rotator.tick();
                at = (at + 1) % 4;
                assertEquals(order[at], rotator.getCurrentRotation(), "step " + step);
                rotator.tick();
                assertEquals(order[at], rotator.getCurrentRotation(), "one step per change");
            }
            // The two teams stand on opposite sides; at half the limit they swap, once.
            int sideA = a.getCourtSide();
            // Courts one and two form one team on one side, and court three stands opposite.
            assertEquals(sideA, game.getSwatchTwo().getPlayerCharacter().getCourtSide());
            assertNotEquals(sideA, c.getCourtSide());
            int switches = 0;
            // The enemy scores until the match ends. consumePending reports a swap once, and
            // before that swap A must stay on its first side.
            while (!points.isFinished()) {
                points.addEnemyPoints();
                sides.update();
                if (sides.consumePending()) {
                    switches++;
                }
                if (switches == 0) {
                    assertEquals(sideA, a.getCourtSide());
                }
            }
            assertEquals(1, switches, "the sides switch once, at half the limit");
            assertNotEquals(sideA, a.getCourtSide());
            // After the swap the partners still share a side.
            assertEquals(a.getCourtSide(), game.getSwatchTwo().getPlayerCharacter().getCourtSide());
            return null;
        });
    }

    /**
     * Checks that the depth limits split the court into bands where each band owns its upper edge,
     * that the net line belongs to the west side, and how on-court is judged at the bounds.
     */
    @Test
    void courtDepthFallsIntoHalfOpenBandsAndTheNetSplitsTheSides() throws Exception {
        run(() -> {
            ScreenLayout layout = game.getViewportHelper();
            ZoneClassifier zones = layout.getInput();
            // These run from 0 to the map height; band i covers the values above limits[i] up to
            // and including limits[i + 1], so band 0 is (0, lowerMidLimit].
            float[] limits = {0, layout.getLowerMidLimit(), layout.getBottomLimit(), layout.getMidLimit(),
                    layout.getUpperLimit(), layout.getMapHeight()};
            int[] bands = {zones.getCourtPriemBounds(), zones.getCourtAtak(), zones.getCourtBalance(),
                    zones.getCourtFarBalance(), zones.getCourtFar()};
            for (int i = 0; i < bands.length; i++) {
                assertTrue(limits[i] < limits[i + 1], "limits rise");
                assertEquals(bands[i], zones.courtY(limits[i + 1]), "upper edge " + i + " belongs to its band");
                assertEquals(bands[i], zones.courtY(limits[i] + 1), "just above edge " + i);
            }
            // Depth 0 itself and any depth above the map height fall in no band and give -1.
            assertEquals(-1, zones.courtY(0));
            assertEquals(-1, zones.courtY(layout.getMapHeight() + 1));
            float centre = layout.getCenterX();
            assertTrue(zones.isWestZone(centre) && !zones.isEastZone(centre), "the net line counts as the west side");
            assertTrue(zones.isEastZone(centre + 1));
            geometry.Position2d inside = new geometry.Position2d(layout.getRightBound(), layout.getUpperLimit());
            geometry.Position2d outside = new geometry.Position2d(layout.getLeftBound(), layout.getUpperLimit());
            assertTrue(zones.isPositionOnCourt(inside));
            assertFalse(zones.isPositionOnCourt(outside));
            return null;
        });
    }

    /**
     * Sends a partner's arcing shot onto the same half and follows it through its phases to one
     * recorded landing.
     */
    @Test
    void aShotFliesLandsOnceForTheRecordAndIsCreditedToItsHitter() throws Exception {
        run(() -> {
            BallView2 view = game.getCharacterCatalog2();
            BallController2 ball = view.getBallModel();
            ScreenLayout layout = game.getViewportHelper();
            float targetX = layout.getCenterX() - 4000;
            float targetY = (layout.getLowerMidLimit() + layout.getUpperLimit()) / 2;
            ball.reset();
            // The ball is first placed on the ground, 3000 to the left of the target, and one
            // frame is run. Draining the contact record afterwards means the later checks see only
            // the shot's landing.
            view.applyMotion(ball.getPhases().getServePhase(), targetX - 3000, targetY, 0, 0, ball.getPathTypes().placed());
            view.update(0.02f);
            ball.getContactRecord().consumeChanged();
            // Partner (p2) hits a high ball from the left half to a spot on the same half.
            ball.setContactState(ball.getHitStates().getP2());
            view.applyMotion(ball.getPhases().getShot(), targetX, targetY, layout.getTopLimit() * 3, 0.5f,
                    ball.getPathTypes().arc());
            List<Integer> phases = new ArrayList<>();
            float highest = 0;
            // At 0.02 s a frame, 400 frames allow 8 s of flight. A phase is added only when it
            // differs from the last one, so the list holds each phase change in order.
            for (int frame = 0; frame < 400 && ball.getPhase() != ball.getPhases().getDone(); frame++) {
                view.update(0.02f);
                highest = Math.max(highest, ball.getAltitude());
                if (phases.isEmpty() || phases.get(phases.size() - 1) != ball.getPhase()) {
                    phases.add(ball.getPhase());
                }
            }
            assertEquals(List.of(ball.getPhases().getShot(), ball.getPhases().getBounce(),
                    ball.getPhases().getRollOut(), ball.getPhases().getDone()), phases);
            assertTrue(highest > layout.getTopLimit(), "the ball rose in an arc");
            BallController2.ContactRecord record = ball.getContactRecord();
            // hasContact answers true only the first time after a landing, which is why the very
            // next call must answer false.
            assertTrue(record.hasContact(), "the first landing is recorded");
            assertFalse(record.hasContact(), "once");
            // The landing must fall within 50 units of the aimed spot on each axis.
            assertEquals(targetX, record.getContactPosition().getX(), 50);
            assertEquals(targetY, record.getContactPosition().getY(), 50);
            assertEquals(ball.getHitStates().getP2Ground(), record.getContactIndex(), "ground after p2's hit");
            assertTrue(layout.getInput().isPositionOnCourt(record.getContactPosition()));
            return null;
        });
    }

    /**
     * Checks the per-side touch count, a net touch, a ground touch and the reset to a fresh ball.
     */
    @Test
    void touchesCountPerSideAndAGroundTouchGoesToTheLastHitter() throws Exception {
        run(() -> {
            // A new controller on the shared layout keeps the shared ball out of this test.
            BallController2 ball = new BallController2(game.getViewportHelper());
            BallController2.HitState hits = ball.getHitStates();
            ball.setContactState(hits.getP1());
            ball.setContactState(hits.getP2());
            assertEquals(2, ball.getPendingHit(), "second touch of the player pair");
            ball.setContactState(hits.getE1());
            assertEquals(1, ball.getPendingHit(), "the enemy pair starts its own count");
            ball.setContactState(hits.getNet());
            assertEquals(ball.getTouchStates().getE1Net(), ball.getTouchState());
            // The ball touches the ground after E1's net touch, so the landing is recorded as
            // E1's, and the count becomes -1 to mark the rally over. A fresh ball then sets the
            // count to 0.
            ball.setContactState(hits.getGround());
            assertEquals(hits.getE1Ground(), ball.getHitState(), "a ball off the net lands for its hitter");
            assertEquals(-1, ball.getPendingHit());
            ball.setContactState(hits.getFresh());
            assertEquals(0, ball.getPendingHit());
            return null;
        });
    }

    /**
     * Checks that each drill's start style is replaced by its running style on the first update,
     * and that a second update changes nothing.
     */
    @Test
    void eachDrillStartsItsOwnRunningStyleAndPutsTheBallInPlay() throws Exception {
        run(() -> {
            MemoryGameScreen.Palette styles = game.getCharacterCatalog();
            MatchState player = game.getSwatchOne().getPlayerCharacter();
            app.bot.RallyController drills = new app.bot.RallyController(game, player);
            BallController2 ball = game.getCharacterCatalog2().getBallModel();
            // The buttons' start styles in BattleControllerAlt's order: serve, defense, set, attack, block.
            int[] start = {styles.getFifth(), styles.getSixth(), styles.getSeventh(), styles.getNinth(), styles.getEighth()};
            int[] running = {styles.getServe(), styles.getSlice(), styles.getSmash(), styles.getGroundStroke(), styles.getLob()};
            for (int i = 0; i < start.length; i++) {
                game.setSelectedStyle(start[i]);
                drills.update(0.02f);
                assertEquals(running[i], game.getSelectedStyle(), "drill " + i);
                if (i == 0) {
                    // The serve waits at the server, below the height a toss would give.
                    assertEquals(ball.getPhases().getServePhase(), ball.getPhase());
                    // The ball may sit up to 2000 units from the server's x.
                    assertEquals(player.getPosX(), ball.getX(), 2000);
                } else {
                    assertNotEquals(ball.getPhases().getServePhase(), ball.getPhase(), "drill " + i + " throws the ball");
                }
                drills.update(0.02f);
                assertEquals(running[i], game.getSelectedStyle(), "the setup runs once");
            }
            return null;
        });
    }

    /**
     * Plays a match with all four characters on autoplay until the server tosses, then checks who
     * may play the ball after each kind of contact.
     */
    @Test
    void theRotationsServerWalksInAndServesAndTheLastHitterMayNotPlayAgain() throws Exception {
        run(() -> {
            game.setLevelIndex(game.getLevel().getMatchLevel());
            MatchPointsManager points = new MatchPointsManager(game, 0, 0);
            SimServeRotator rotator = new SimServeRotator(game, points);
            SimSideSwitcher sides = new SimSideSwitcher(game, points);
            app.match.MatchController2 match = new app.match.MatchController2(game, points, rotator, sides,
                    new app.ui.skin.TrainingPanelA(game));
            app.bot.TeamManager[] courts = {game.getSwatchOne(), game.getSwatchTwo(), game.getSwatchThree(), game.getSwatchFour()};
            for (app.bot.TeamManager court : courts) {
                // With autoplay on, the server walks and serves without any touch, so frames alone
                // move it.
                court.getPlayerCharacter().setAutoPlay(true);
            }
            match.start();
            MatchState server = courts[rotator.getCurrentRotation()].getPlayerCharacter();
            MatchState.ActionIds moves = server.getStateMachine();
            List<Integer> walk = new ArrayList<>();
            float servePlace = Float.NaN;
            // At 0.05 s a frame, 1500 frames give up to 75 s for the toss. Each change of the
            // server's card is recorded, and the target x is kept while it walks to the serve
            // place.
            for (int frame = 0; frame < 1500 && !walk.contains(moves.getStateS()); frame++) {
                match.update(0.05f);
                game.getCharacterCatalog2().update(0.05f);
                if (walk.isEmpty() || walk.get(walk.size() - 1) != server.getCurrentCard()) {
                    walk.add(server.getCurrentCard());
                }
                if (server.getCurrentCard() == moves.getFirstAction()) {
                    servePlace = server.getTargetPos().getX();
                }
            }
            // Onto the court, to the serve place, the walk with the ball, the pause and the toss.
            List<Integer> serve = List.of(moves.getActionK(), moves.getFirstAction(), moves.getStateT(),
                    moves.getStateU(), moves.getStateS());
            // retainAll keeps only the five serve cards, and LinkedHashSet keeps each at its first
            // appearance. Their order must therefore be the serve sequence, with other cards
            // allowed in between.
            List<Integer> seen = new ArrayList<>(walk);
            seen.retainAll(serve);
            assertEquals(serve, new ArrayList<>(new java.util.LinkedHashSet<>(seen)), "walk " + walk);
            // The toss is made where the walk to the serve place ended, behind the baseline, not where
            // the server stood (near the net a toss would rise over the net).
            assertEquals(servePlace, server.getPosX(), 300, "the server walked to its serve place");
            // Permission to play the ball follows the last hitter: after A's hit, everyone but A.
            BallController2 ball = game.getCharacterCatalog2().getBallModel();
            BallController2.HitState hits = ball.getHitStates();
            // A ground touch after P1's hit ends the rally, so no court may play the ball.
            ball.setContactState(hits.getP1Ground());
            match.update(0.01f);
            for (app.bot.TeamManager court : courts) {
                assertFalse(court.getPlayerCharacter().isServing(), "a ball down for its hitter ends the rally");
            }
            // After P1's own hit, court one is the only court not allowed to play the ball.
            ball.setContactState(hits.getP1());
            match.update(0.01f);
            assertFalse(courts[0].getPlayerCharacter().isServing());
            for (int i = 1; i < 4; i++) {
                assertTrue(courts[i].getPlayerCharacter().isServing(), "court " + i);
            }
            // A fresh ball lets court one play again.
            ball.setContactState(hits.getFresh());
            match.update(0.01f);
            assertTrue(courts[0].getPlayerCharacter().isServing(), "a fresh ball is anyone's");
            return null;
        });
    }

    /**
     * Places court one's character in the air by the net with the ball at its hands, has it strike
     * a timed power shot, and checks the ball lands on the other half within 50 frames.
     */
    @Test
    void anAttacksTimedShotCrossesTheNetInASecond() throws Exception {
        run(() -> {
            // A left-half attacker in the air by the net, the timed (power) shot chosen, the ball at its
            // hands.
            BallView2 view = game.getCharacterCatalog2();
            BallController2 ball = view.getBallModel();
            ScreenLayout layout = game.getViewportHelper();
            MatchState attacker = game.getSwatchOne().getPlayerCharacter();
            ball.reset();
            // The attacker is set to the left side, 1500 left of the net, at mid depth and 1000
            // up. The ball is placed where its reach offset and reach height put the hands.
            attacker.setCycle(attacker.getCourtSides().getLeftId());
            attacker.setPosX(layout.getCenterX() - 1500);
            attacker.setPosY((layout.getLowerMidLimit() + layout.getUpperLimit()) / 2);
            attacker.setPosZ(1000);
            float reachX = attacker.getPosX() + attacker.getReelOffset();
            view.applyMotion(ball.getPhases().getServePhase(), reachX, attacker.getPosY(), attacker.getReelHeight() + attacker.getPosZ(), 0,
                    ball.getPathTypes().placed());
            view.update(0.02f);
            ball.getContactRecord().consumeChanged();
            attacker.setActive(true);
            attacker.setAction(attacker.getActions().getPower());
            attacker.setShot(attacker.getShots().getTimed());
            // handleTouchAction makes the strike; the touch state must then be the reel state.
            new app.bot.FishAiController(game, attacker).handleTouchAction();
            assertEquals(ball.getTouchStates().getReel(), ball.getTouchState(), "the attack strikes the ball");
            int frames = 0;
            // Because of the post-increment, frames ends at 51 if no landing comes, so the check
            // below fails only then. 50 frames of 0.02 s is one second.
            while (!ball.getContactRecord().hasContact() && frames++ < 50) {
                view.update(0.02f);
            }
            assertTrue(frames <= 50, "the shot lands within a second: " + ball.getX() + " " + ball.getAltitude());
            assertTrue(ball.getContactRecord().getContactPosition().getX() > layout.getCenterX(), "on the other half");
            // The attacker is turned off and the ball reset, so the shared objects do not carry
            // this shot into later tests.
            attacker.setActive(false);
            ball.reset();
            return null;
        });
    }
}
