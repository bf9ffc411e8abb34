/*
 * Checks the rules that player objects keep, on game objects created inside `run(...)` once the
 * program is up through `launch()` or `menu2d()`. Id tables are read by reflection: `id` fetches
 * one named int field, `names` collects a table's instance int field names, and `assertChains`
 * checks a successor map against named chains, with every other id falling back to a stay id. The
 * tests cover jump motion timing, which role, settings and look a slot hands its player, how the
 * move, action and animation tables pair, which animation the animator picks, and when a hit
 * controller takes the user's touch.
 */
package com.github.lanmelin.aisettings;

import static com.github.lanmelin.aisettings.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import app.bot.AiSettings2;
import app.bot.CharacterAnimator;
import app.bot.FishBehavior;
import app.bot.HitActionController;
import app.bot.MatchState;
import app.bot.PartnerTeamManager;
import app.bot.PlayerAi;
import app.bot.TeamManager;
import app.core.MemoryGame3dScreen;
import app.core.MemoryGameScreen;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * Rules the players of both modes rest on, through team slots built as the game objects build
 * them (the game objects need the program's Preferences, so they come from a running program).
 */
class PlayerRulesTest {

    /** An id of one of the players' id tables, by the name it is declared under. */
    private static int id(Object ids, String name) throws ReflectiveOperationException {
        // `getDeclaredField` finds only fields declared on the table's own class, not inherited
        // ones. An unknown name throws, which fails the calling test instead of returning a
        // default id.
        Field field = ids.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(ids);
    }

    /**
     * Only non-static int fields count, so static constants and fields of other types stay out of
     * the set. The set has no order, so checks that loop over it must not depend on order.
     */
    private static Set<String> names(Object ids) {
        Set<String> names = new HashSet<>();
        for (Field field : ids.getClass().getDeclaredFields()) {
            if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                names.add(field.getName());
            }
        }
        return names;
    }

    /** Each chain steps through its successors; every other id of the table leads to stay. */
    private static void assertChains(ArrayMap<Integer, Integer> next, Object ids, Set<String> all, String stay,
            String[]... chains) throws ReflectiveOperationException {
        // `rest` starts with every name. Each name that leads somewhere inside a chain is removed,
        // and the last name of a chain is only a target. For example, the chain `{"matchWinOne",
        // "matchWinTwo", "matchWinOne"}` checks One to Two and Two to One and removes both. `stay`
        // itself stays in `rest` unless a chain starts from it, so it must lead to itself.
        Set<String> rest = new HashSet<>(all);
        for (String[] chain : chains) {
            for (int i = 0; i + 1 < chain.length; i++) {
                // A missing key gives null from `get`, which fails the comparison, so every named
                // step must be present in the map.
                assertEquals(id(ids, chain[i + 1]), next.get(id(ids, chain[i])), chain[i] + " leads to " + chain[i + 1]);
                rest.remove(chain[i]);
            }
        }
        for (String name : rest) {
            assertEquals(id(ids, stay), next.get(id(ids, name)), name + " leads to " + stay);
        }
    }

    @Test
    void aJumpReachesItsHeightAtItsRiseTimeAndLandsOnItsTarget() throws Exception {
        launch();
        // The 3d game is taken from the `game3d` field of the mode-select screen once that screen
        // appears.
        MemoryGame3dScreen game = field(waitForScreen(ModeSelectScreen.class, 30), "game3d");
        run(() -> {
            PlayerAi player = new PartnerTeamManager(game, new MatchState.PlayerRole(0, 1, null).getRoleB()).getPlayer();
            FishBehavior motion = new FishBehavior(game, player);
            player.setBallX(1000f);
            player.setBallY(3000f);
            player.setJumpX(0f);
            // The start is set to (1000, 3000), and the later checks put the landing at (4000,
            // 1000) with a top height of 600.
            motion.applyMotion(0f, 4000f, 1000f, 600f, 0.5f, player.getMoveStates().getFlying());
            float rise = player.getRiseTime();
            assertTrue(rise > 0f);
            // Seven equal steps add up to exactly the rise time. Stepping in pieces checks that
            // the motion builds up over many updates, not just in one call.
            for (int i = 0; i < 7; i++) {
                FishBehavior.applyMotionWithDefaults(motion, rise / 7, 0f, 0f, 0f, 0f, 0, 62, null);
            }
            assertEquals(600f, player.getJumpX(), 0.01f, "the top at the rise time");
            // Up from the ground and down to it take equally long, so the apex is half way across.
            assertEquals(2500f, player.getBallX(), 0.5f);
            assertEquals(2000f, player.getBallY(), 0.5f);
            // Five steps of a fifth of the fall time finish the jump. After rise plus fall, the
            // elapsed time must match the period.
            for (int i = 0; i < 5; i++) {
                motion.applyMotion(player.getFallTime() / 5);
            }
            assertEquals(0f, player.getJumpX(), 0.01f, "on the ground at the end of the period");
            assertEquals(4000f, player.getBallX(), 0.5f);
            assertEquals(1000f, player.getBallY(), 0.5f);
            assertEquals(player.getPeriod(), player.getElapsed(), 1e-4f);
            return null;
        });
    }

    @Test
    void aSlotGivesItsPlayerItsRoleAiSettingsAndLook() throws Exception {
        MemoryGameScreen game = menu2d();
        run(() -> {
            MatchState.PlayerRole roles = new MatchState.PlayerRole(0, 1, null);
            // Roles A to D line up by index with `prefixes`. Indices 1 and 3 are the partners,
            // which is what `i % 2 == 1` picks out for the hair colour check.
            int[] built = {roles.getRoleA(), roles.getRoleB(), roles.getRoleC(), roles.getRoleD()};
            String[] prefixes = {"player-", "partner-", "enemyPlayer-", "enemyPartner-"};
            // Five weights, of which only the third is non-zero.
            Array<Float> blockOnly = new Array<>(new Float[]{0f, 0f, 100f, 0f, 0f});
            for (int i = 0; i < 4; i++) {
                TeamManager slot = new TeamManager(game, built[i]);
                MatchState player = slot.getPlayerCharacter();
                assertEquals(built[i], player.getRoleIndex());
                String prefix = prefixes[i];
                // Every key of the slot's map data must carry the prefix of its role, so slots of
                // different roles cannot overwrite each other's keys.
                assertTrue(slot.getMapData().keySet().stream().allMatch(key -> key.startsWith(prefix)), prefix);
                assertSame(slot.getStatsHolder(), player.getProfile());
                assertSame(slot.getNameHolder(), player.getSkills());
                assertEquals(i % 2 == 1, player.getProfile().getHairColor() == 37, "partners' hair colour 37");
                // The last group of settings is `true`, `2` and the block-only table.
                // `evaluateBlok(true)` returning target 2 shows that the slot passed these
                // settings on to its player's AI.
                slot.applyDaim(new AiSettings2(false, 50f, false, 50f, false, 0, blockOnly, false, 0, blockOnly, false, 0,
                        false, 50f, false, 50f, false, 0, blockOnly, true, 2, blockOnly));
                assertEquals(2, player.getAiManager().evaluateBlok(true).getBlockTarget(), "the slot's AI settings draw");
            }
            return null;
        });
    }

    @Test
    void movesActionsAndAnimationsFollowAndWaitAsTheirTablesPair() throws Exception {
        MemoryGameScreen game = menu2d();
        run(() -> {
            MatchState player = new TeamManager(game, new MatchState.PlayerRole(0, 1, null).getRoleA()).getPlayerCharacter();
            Object moves = player.getStateMachine();
            Object actions = player.getCourt();
            Object animations = player.getCourtSettings();
            // In the move table, each jump runs through five steps and then returns to `stay`. The
            // win and fail pairs swap back and forth forever, and every other move leads to
            // `stay`.
            assertChains(player.getAiActionSequencePair(), moves, names(moves), "stay",
                    new String[]{"serveJumpJumpUp", "serveJumpFlyUp", "serveJump", "serveJumpFlyDn", "serveJumpJumpDn", "stay"},
                    new String[]{"atakJumpJumpUp", "atakJumpFlyUp", "atakJump", "atakJumpFlyDn", "atakJumpJumpDn", "stay"},
                    new String[]{"blokJumpUp", "blokFlyUp", "blok", "blokFlyDn", "blokJumpDn", "stay"},
                    new String[]{"matchWinOne", "matchWinTwo", "matchWinOne"},
                    new String[]{"matchFailOne", "matchFailTwo", "matchFailOne"});
            Set<String> actionNames = names(actions);
            // `facingLeft` and `facingRight` are int fields of the action table but are not
            // sequence ids, so they are exempt from the rule that everything leads to `stay`.
            actionNames.removeAll(Set.of("facingLeft", "facingRight"));
            assertChains(player.getActionSequencePair(), actions, actionNames, "stay",
                    new String[]{"serveJumpJumpUp", "serveJumpFlyUp", "serveJump", "serveJumpFlyDn", "serveJumpJumpDn", "stay"},
                    new String[]{"atakJumpJumpUp", "atakJumpFlyUp", "atakJump", "atakJumpFlyDn", "atakJumpJumpDn", "stay"},
                    new String[]{"blokJumpUp", "blokFlyUp", "blok", "blokFlyDn", "blokJumpDn", "stay"},
                    new String[]{"pointWinOne", "pointPause"}, new String[]{"pointWinTwo", "pointPause"},
                    new String[]{"pointFailOne", "pointPause"}, new String[]{"pointFailTwo", "pointPause"});
            // The three move animations lead to themselves, so they loop until something else sets
            // the animation.
            assertChains(player.getAnimSequencePairs(), animations, names(animations), "stay",
                    new String[]{"serveJumpJumpUp", "serveJumpFlyUp", "serveJump", "serveJumpFlyDn", "serveJumpJumpDn", "stay"},
                    new String[]{"blokJumpUp", "blokFlyUp", "blok", "blokFlyDn", "blokJumpDn", "stay"},
                    new String[]{"moveU", "moveU"}, new String[]{"moveD", "moveD"}, new String[]{"moveR", "moveR"});

            // An action is played under the move code of its name, and a move waits for the touch
            // of the action of its name: serveStay 0.5, serveHigh 0.3, priem 0.2, fish and pas 0.3.
            for (String name : actionNames) {
                // A name longer than the 10 letters of `targetMove` is turned around, e.g.
                // `targetMoveFoo` becomes `fooTargetMove`. A name starting with `podbros` gets a
                // `serve` prefix with its first letter raised, e.g. `podbros` becomes
                // `servePodbros`. All other names, including a plain `targetMove`, map to the move
                // of the same name.
                String move = name.startsWith("targetMove") && name.length() > 10
                        ? Character.toLowerCase(name.charAt(10)) + name.substring(11) + "TargetMove"
                        : name.startsWith("podbros") ? "serve" + Character.toUpperCase(name.charAt(0)) + name.substring(1) : name;
                assertEquals(id(moves, move), player.getStrictActionPair().get(id(actions, name)), name);
            }
            String[] touching = {"serveStay", "serveHigh", "atakStay", "atakHigh", "priem", "fish", "pas"};
            float[] delays = {0.5f, 0.3f, 0.5f, 0.3f, 0.2f, 0.3f, 0.3f};
            // Delays pair with `touching` by index. Each delay must be the same in the action
            // table and the move table, keyed by the id of the same name in each.
            for (int i = 0; i < touching.length; i++) {
                assertEquals(delays[i], player.getActionTouchDelay().get(id(actions, touching[i])), 1e-6, touching[i]);
                assertEquals(delays[i], player.getTouchDelays().get(id(moves, touching[i])), 1e-6, touching[i]);
            }
            // Each jump start needs a touch delay entry, but the test does not fix its value.
            for (String jump : new String[]{"serveJumpJumpUp", "atakJumpJumpUp", "blokJumpUp"}) {
                assertNotNull(player.getTouchDelays().get(id(moves, jump)), jump);
            }
            return null;
        });
    }

    @Test
    void theAnimatorPlaysTheAnimationOfThePlayersAction() throws Exception {
        MemoryGameScreen game = menu2d();
        run(() -> {
            TeamManager slot = new TeamManager(game, new MatchState.PlayerRole(0, 1, null).getRoleA());
            slot.refreshUi();
            // The animator is read from the slot's `uiController` field after `refreshUi` has been
            // called on the slot.
            CharacterAnimator animator = field(slot, "uiController");
            MatchState player = slot.getPlayerCharacter();
            Object actions = player.getCourt();
            Object animations = player.getCourtSettings();
            // Each action plays the animation of its name; attacks play their serve's animation.
            String[][] pairs = {{"pointWinOne", "winOne"}, {"pointWinTwo", "winTwo"}, {"pointFailOne", "failOne"},
                    {"pointFailTwo", "failTwo"}, {"stay", "stay"}, {"priem", "priem"}, {"pas", "pas"}, {"serveHigh", "serveHigh"},
                    {"atakStay", "serveStay"}, {"atakHigh", "serveHigh"}, {"serveStay", "serveStay"},
                    {"serveJumpJumpUp", "serveJumpJumpUp"}, {"atakJumpFlyUp", "serveJumpFlyUp"}, {"serveJump", "serveJump"},
                    {"atakJumpFlyDn", "serveJumpFlyDn"}, {"atakJumpJumpDn", "serveJumpJumpDn"}, {"blokJumpUp", "blokJumpUp"},
                    {"blokFlyUp", "blokFlyUp"}, {"blok", "blok"}, {"blokFlyDn", "blokFlyDn"}, {"blokJumpDn", "blokJumpDn"},
                    {"podbros", "stay"}};
            // Each action is set and the animator updated before the check, so every pair is
            // checked on its own, whatever the animation was before.
            for (String[] pair : pairs) {
                player.setAction(id(actions, pair[0]));
                animator.updateAction();
                assertEquals(id(animations, pair[1]), player.getAniType(), pair[0]);
            }
            // A move mostly along the court's depth plays moveU or moveD, else moveR: |dy| / 2 > |dx|.
            float[][] moves = {{3, -8}, {4, -8}, {3, 8}};
            String[] shown = {"moveD", "moveR", "moveU"};
            // (3, -8): 8 / 2 = 4 > 3, so moveD. (4, -8): 4 > 4 fails, so moveR. (3, 8): 4 > 3 with
            // a positive dy, so moveU.
            for (int i = 0; i < moves.length; i++) {
                player.setAction(id(actions, "targetMove"));
                player.setDeltaX(moves[i][0]);
                player.setDeltaY(moves[i][1]);
                animator.updateAction();
                assertEquals(id(animations, shown[i]), player.getAniType(), shown[i]);
            }
            // `deltaX` still holds 3 from the loop, so the rule above (5 / 2 > 3 fails) would give
            // moveR for a `targetMove`. A `freeMove` with `deltaY` -5 is still expected to show
            // moveD.
            player.setAction(id(actions, "freeMove"));
            player.setDeltaY(-5);
            animator.updateAction();
            assertEquals(id(animations, "moveD"), player.getAniType());
            return null;
        });
    }

    @Test
    void theUsersTouchesAreDispatchedOnTheFollowingMove() throws Exception {
        MemoryGameScreen game = menu2d();
        run(() -> {
            MatchState player = new TeamManager(game, new MatchState.PlayerRole(0, 1, null).getRoleA()).getPlayerCharacter();
            HitActionController hits = new HitActionController(game, player);
            MatchState.ActionIds moves = player.getStateMachine();
            int stay = id(moves, "stay");
            // A player the AI moves is left alone, the user's touch still pending.
            player.setCounterValue(moves.stateJ());
            player.setPaused(true);
            hits.update(0.1f);
            assertEquals(stay, player.getCurrentAction());
            assertTrue(player.isFlippedState(), "a touch is pending until a hit controller takes it");

            // Once the user controls the player, each listed marker becomes the current action on
            // the next update and clears the pending touch. The move code is reset to `stay`
            // before each case, so a passing check comes from that case's update alone.
            player.setAutoPlay(false);
            for (int marker : new int[]{moves.stateJ(), moves.stateB()}) {
                player.setMoveCode(stay);
                player.setCounterValue(marker);
                player.setPaused(true);
                hits.update(0.1f);
                assertEquals(marker, player.getCurrentAction(), "the branch of marker " + marker + " took the touch");
                assertFalse(player.isFlippedState());
            }
            player.setMoveCode(stay);
            // The defence marker is taken when the flag is set, not when the player is paused.
            player.setCounterValue(moves.statep());
            player.setFlag(true);
            hits.update(0.1f);
            assertEquals(moves.statep(), player.getCurrentAction(), "defence starts on the flag");

            player.setMoveCode(stay);
            // `pointPause` has no branch, so both the action and the pending touch are left as
            // they were.
            player.setCounterValue(id(moves, "pointPause"));
            player.setPaused(true);
            hits.update(0.1f);
            assertEquals(stay, player.getCurrentAction(), "no branch for an unlisted marker");
            assertTrue(player.isFlippedState());
            return null;
        });
    }
}
