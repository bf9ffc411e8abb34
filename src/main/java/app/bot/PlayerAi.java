/*
 * Holds one player's AI state, which the bot, match and training code read and write each frame:
 * the current move code and action id with the values they replaced, the timers for waits, jumps
 * and hits, positions, court side, zone and control flags. The constructor builds fixed lookup
 * tables once. They are keyed by the small integer ids of the nested id classes and give which
 * move, action or animation follows each one, the delays, periods and durations derived from a 0.1
 * frame, and the move code for each action. Callers move the state forward through setMoveCode and
 * setCurrentActionCode, which each remember the value they replace, and through resetToStay and
 * prepareForMatch, which put both chains back to a known start. Many methods near the end are
 * alternative names for the same fields, so a change made through one name shows through all the
 * others. Move codes and action ids are separate numberings and must not be mixed.
 */
package app.bot;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import app.match.ScreenLayout;
import geometry.Position2d;
import geometry.Position3d;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

public final class PlayerAi {
    private float hitTime;

    private float hitDelay;

    private float jumpTime;

    private float jumpDelay;

    private float flightTime;

    /**
     * Zeroed by startWaiting together with waitTime. getWaitElapsed, setWaitElapsed,
     * getBallSpeedZ, getElapsed and setElapsed all read or write this one field, so they share a
     * single clock.
     */
    private float waitElapsed;

    /**
     * Only setServing and setEngaged write this flag; isServing, isJumpFlag and isNetAvailable all
     * read it.
     */
    private boolean serving;

    /**
     * Zeroed by startWaiting. getMarkerProbability, getPeriod and setPeriod are further names for
     * this field, next to getWaitTime and setWaitTime.
     */
    private float waitTime;

    /**
     * startX and startY are the start of the ground path: updateDirection subtracts them from the
     * destination, and getLockedX, getHookX, getLockedY and getHookY return them too.
     */
    private float startX;

    private float startY;

    /**
     * aimX and aimY are stored as given, with no clamping. isAimPastNet compares aimY with the
     * court's net line, and getAimPosition copies both into a new Position2d on each call.
     */
    private float aimX;

    private float aimY;

    /**
     * Kept 500 units inside the side lines whenever it is written through setDestinationX, which
     * clamps; until the first call it holds the int default of 0.
     */
    private float destinationX;

    /**
     * Zeroed by resetPlayerSpeed, which both prepareForMatch and resetToStay call; setSpeed and
     * getBallHeightValue are further names for this field.
     */
    private float playerSpeed;

    private float destinationY;

    /**
     * True only after setInitialized(true) was called while autoControlled was false; isZoneLocked
     * and isInitialized both read it.
     */
    private boolean zoneLocked;

    /**
     * ballX, ballY and jumpX form the position that getBallPosition and getBallPosition3d copy
     * out; getPlayerZ and getBallSideX also return ballX, and getAiOffsetY and getBallSideY return
     * ballY.
     */
    private float ballX;

    /**
     * One-shot flag: setEventFlag raises it, and the first consumeEventFlag or isPlayerOnBall call
     * that reads it also lowers it.
     */
    private boolean eventFlag;

    private float ballY;

    /**
     * Never negative when written through setJumpX. isJumping treats any value above 0 as
     * airborne, so writing 0 or a negative value marks the player as on the ground.
     */
    private float jumpX;

    /**
     * Raised by startWaiting and setActionDone(true), lowered by stopWaiting, clearPaused and
     * setActionDone(false); isWaiting and isPaused read it.
     */
    private boolean waiting;

    private float reactionTime;

    /**
     * targetX and targetY are plain stored numbers, separate from the targetPosition object;
     * writing one does not change the other.
     */
    private float targetX;

    private float targetY;

    // Serve-rotation flag: set for the player of each team whose turn it is in the serve rotation.
    private boolean serveTurn;

    private float turnAngle;

    private float turnSpeed;

    private float runTime;

    private float runDelay;

    /**
     * speedX and speedY are both cleared by stopMoving. isMovingOnGround is true when either is
     * non-zero while jumpX is not above 0, and getAiOffsetX also returns speedX.
     */
    private float speedX;

    private float speedY;

    private float landingTime;

    /**
     * Given to the nested PlayerRole and OpponentTargets during construction and returned
     * unchanged by getPlayerIndex.
     */
    private final int playerIndex;

    private final AiSettings aiManager;

    private final SkillManager stateMachine;

    private final HeadCustomizer card;

    /**
     * Supplies the height offset added to serveLineZ, receiveLineZ, jumpHeight and targetZ, the
     * width and length that clamp the destination, the net line for isAimPastNet, and the metric
     * for getCourtMetric.
     */
    private final ScreenLayout courtState;

    private final PlayerRole role;

    /**
     * Starts true. Many names share this one flag: setAutoControlled, setAutoPlay, setFlag,
     * setPaused and setPendingHit write it, while isAutoControlled, isReady, hasPendingHit and
     * isFallbackAllowed read it. setInitialized reads it to decide whether the zone locks.
     */
    private boolean autoControlled;

    private final MoveCodes moveCodes;

    // Move code that follows each move code.
    private final ArrayMap<Integer, Integer> nextMoveCodes;

    /**
     * Changed through setMoveCode and its aliases setPose and setMovement, each of which first
     * moves a non-stay value into prevMoveCode.
     */
    private int moveCode;

    /**
     * Holds the last move code other than stay, because setMoveCode leaves it alone while the
     * current code is stay. isBackFromReceive depends on this to see a receive move that came
     * before a later stay.
     */
    private int prevMoveCode;

    /**
     * Written by setCounterValue and reset to stay by prepareForMatch and resetToStay.
     * isChangingSides, getMarkerValue, getAiExpectedAction and AiAction.getCode read it.
     */
    private int counterMoveCode;

    /**
     * Starts at (-1, -1). getTargetPosition, getBallTarget, getTargetPos and getPlayerLimit all
     * return this same object, so a caller that changes its coordinates changes them for every
     * other reader.
     */
    private final Position2d targetPosition;

    /**
     * Starts at (-1, -1, -1). getOpponentPositionHolder hands out the same object, and no method
     * of this class sets its coordinates.
     */
    private final Position3d opponentPosition;

    private final OpponentTargets opponentTargets;

    private final ActionIds actionIds;

    /**
     * Starts at pointPause (action id 0). setCurrentActionCode and its aliases always copy the old
     * value into prevActionCode first, so the pair holds the last two actions set.
     */
    private int currentActionCode;

    /**
     * setPrevActionCode can replace the remembered action without touching currentActionCode.
     * getQueuedAction and getPreviousPosition also return this field.
     */
    private int prevActionCode;

    // Action that follows each action.
    private final ArrayMap<Integer, Integer> actionCodeMap;

    /**
     * Keyed by the six air action ids, each 0.1 at start. getActionProbabilities and
     * getActionPeriodList return this same map, so values a caller puts in show through both
     * names.
     */
    private final ArrayMap<Integer, Float> actionProbabilities;

    private final Array<Integer> airActions;

    private final ZoneIds zoneIds;

    /**
     * Set only by setInitialized: preferredZone while the zone is locked, otherwise none (0).
     * getZoneCode and getZone read it as well.
     */
    private int currentZone;

    /**
     * Written by setPreferredZone and setPartnerIndex. The value reaches currentZone only at the
     * next setInitialized(true) call made while autoControlled is false.
     */
    private int preferredZone;

    private float longDistance;

    private float nearZoneDepth;

    private float midZoneDepth;

    private float reachRadius;

    private float serveDistance;

    private float serveLineZ;

    private float receiveDistance;

    private float receiveLineZ;

    private float blockReach;

    private float jumpHeight;

    private float partnerSpeed;

    private float targetZ;

    private float playerX2;

    private float minSpacing;

    private float nearMidDepth;

    private float backLine;

    private float ballTargetX;

    private float minDistance;

    private float probability;

    private float passDistance;

    private float passChance;

    private float maxDistance;

    private float maxDistanceChance;

    private float attackDistance;

    private float attackChance;

    private float blockDistance;

    private float blockChance;

    private final Modes modes;

    /**
     * Holds a Modes value, 0 for normal or 1 for alternate. setMode and setCounterCurrent write
     * it, and isNormalMode and isAlternateMode compare against it.
     */
    private int mode;

    /**
     * Starts true; enable, disable and setShown write it.
     */
    private boolean enabled;

    private final Stages stages;

    /**
     * Starts at the Stages initial value (0); setStage and setTargetMode write it directly.
     */
    private int stage;

    /**
     * Set to 32000 and returned by both getMaxRange and getMotionTime.
     */
    private float maxRange;

    /**
     * The move codes isBackFromReceive treats as being back in place: stay (1) and
     * defenseTargetMove (39).
     */
    private final Integer[] idleMoveCodes;

    /**
     * Five receive-side move codes that isBackFromReceive looks for in prevMoveCode.
     * defenseTargetMove (39) is in both this set and the idle set, so a player that goes from one
     * defense target move to another also counts as back from a receive.
     */
    private final Integer[] receiveMoveCodes;

    /**
     * The three side change codes 52, 15 and 14; isChangingSides tests both moveCode and
     * counterMoveCode against them.
     */
    private final Integer[] sideChangeMoveCodes;

    private final AnimationIds animationIds;

    private int animation;

    /**
     * An animation id, not an action id. setQueuedAnimation and setNextCode write it;
     * getQueuedAnimation and getPreviousAction read it.
     */
    private int queuedAnimation;

    private final UnitValue unitValue;

    /**
     * Every table built later in the constructor stores frame counts multiplied by this value. The
     * tables keep the products, so changing frameTime after construction would not change them.
     */
    private float frameTime;

    private final Array<Integer> animationList;

    /**
     * Each of the 22 animations in animationList gets the same frame time, 0.1.
     */
    private final ArrayMap<Integer, Float> animationFrameTimes;

    // Animation that follows each animation.
    private final ArrayMap<Integer, Integer> animationLinks;

    /**
     * The eleven action ids with a start delay and a period, paired by index with the two frame
     * arrays in the constructor.
     */
    private final Array<Integer> timedActions;

    /**
     * Delay of each timed action, in frames times 0.1; for example serveStay has 5 frames, so 0.5.
     */
    private final ArrayMap<Integer, Float> actionDelays;

    /**
     * The same delays as raw frame counts (for example serveStay 5), returned by
     * getActionDelayFrames and getActionCodeList.
     */
    private final ArrayMap<Integer, Integer> actionDelayFrames;

    /**
     * Period of each timed action, in frames times 0.1; for example serveHigh has 5 frames, so
     * 0.5. No accessor in this class hands this map out.
     */
    private final ArrayMap<Integer, Float> actionPeriods;

    /**
     * Duration of each listed action, in frames times 0.1. getActionDurations, getActionPeriodMap
     * and getActionDelayMap all return this same map.
     */
    private final ArrayMap<Integer, Float> actionDurations;

    /**
     * Move codes that have a lead time in moveDelays; the lookups go by move code, not by action
     * id.
     */
    private final Array<Integer> delayedMoveCodes;

    private final ArrayMap<Integer, Float> moveDelays;

    /**
     * The same 37 action ids as the keys of actionCodeMap, in a different order with stay near the
     * end. getAllActions returns this shared array.
     */
    private final Array<Integer> allActions;

    // Move code that belongs to each action.
    private final ArrayMap<Integer, Integer> actionMoveCodes;

    /**
     * The normalised ground direction written by updateDirection; getDirection and
     * getTargetDirection return this same vector.
     */
    private final Vector3 direction;

    /**
     * Filled only by copying through setLookVector or setMoveVector. getLookVector and
     * getMoveDirection return this same vector.
     */
    private final Vector3 lookVector;

    // A move, jump or wait runs for waitTime seconds; waitElapsed is its clock. FishBehavior keeps a
    // move's deltas from start to target in speedX and speedY, and copies each new position into
    // destinationX and destinationY.

    // A jump starts at startZ, rises to its apex over riseTime and falls for fallTime.
    private float startZ;

    /**
     * riseHeight through apexY are written and read only through their own setters and getters; no
     * method here links them to each other, to startZ or to jumpX.
     */
    private float riseHeight;

    private float fallHeight;

    private float launchSpeed;

    private float riseTime;

    private float fallTime;

    private float riseDeltaX;

    private float riseDeltaY;

    private float fallDeltaX;

    private float fallDeltaY;

    private float apexX;

    private float apexY;

    // Ground speed of a move, in court units per second.
    private final float moveSpeed;

    private final MoveStates moveStates;

    /**
     * Starts at MoveStates idle (0); setMoveState writes it with no check against the three
     * MoveStates values.
     */
    private int moveState;

    private final Shots shots;

    /**
     * Starts at Shots none (0); setShot writes it with no range check.
     */
    private int shot;

    /**
     * The build order matters. The id holder objects are created before any table that reads their
     * codes, frameTime is set before the frame-based tables, and actionDelays is filled before
     * moveDelays reads from it.
     */
    public PlayerAi(int playerIndex, AiSettings aiManager, SkillManager stateMachine,
            HeadCustomizer card, ScreenLayout courtState) {
        this.playerIndex = playerIndex;
        this.aiManager = aiManager;
        this.stateMachine = stateMachine;
        this.card = card;
        this.courtState = courtState;
        this.role = new PlayerRole(playerIndex);
        this.role.getRoleName();
        this.autoControlled = true;
        this.moveCodes = new MoveCodes();
        // Gives a next move for every move code from 0 to 52. Most codes lead straight back to
        // stay. The three jump sequences each run JumpUp, FlyUp, the hit, FlyDn, JumpDn and then
        // stay. The four match-end codes swap in pairs, so following this table from a match-end
        // code never reaches stay.
        ArrayMap<Integer, Integer> arrayMap = new ArrayMap<>(52);
        this.nextMoveCodes = arrayMap;
        arrayMap.put(Integer.valueOf(this.moveCodes.getStay()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getMoveCodeA()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getTired()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPointWinOne()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPointWinTwo()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPointFailOne()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPointFailTwo()), Integer.valueOf(this.moveCodes.getStay()));
        // matchWinOne (7) and matchWinTwo (8) point at each other, as do matchFailOne (9) and
        // matchFailTwo (10), so a match-end move keeps cycling between its two codes.
        arrayMap.put(Integer.valueOf(this.moveCodes.getMatchWinOne()), Integer.valueOf(this.moveCodes.getMatchWinTwo()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getMatchWinTwo()), Integer.valueOf(this.moveCodes.getMatchWinOne()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getMatchFailOne()), Integer.valueOf(this.moveCodes.getMatchFailTwo()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getMatchFailTwo()), Integer.valueOf(this.moveCodes.getMatchFailOne()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getFreeMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getTargetMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBeforeMatch()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getSideChangeDown()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getSideChange()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getSideChangeUp()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServePrepareMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServePodbrosMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServePodbrosPause()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServePodbros()), Integer.valueOf(this.moveCodes.getStay()));
        // Example chain: serveJumpJumpUp (20) leads to serveJumpFlyUp (21), then serveJump (26),
        // serveJumpFlyDn (22), serveJumpJumpDn (23) and stay (1). The hit code 26 sits between the
        // two flight codes even though its number is higher.
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeJumpJumpUp()), Integer.valueOf(this.moveCodes.getServeJumpFlyUp()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeJumpFlyUp()), Integer.valueOf(this.moveCodes.getServeJump()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeJumpFlyDn()), Integer.valueOf(this.moveCodes.getServeJumpJumpDn()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeJumpJumpDn()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeStay()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeHigh()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getServeJump()), Integer.valueOf(this.moveCodes.getServeJumpFlyDn()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakPrepareMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakTargetMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakJumpJumpUp()), Integer.valueOf(this.moveCodes.getAtakJumpFlyUp()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakJumpFlyUp()), Integer.valueOf(this.moveCodes.getAtakJump()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakJumpFlyDn()), Integer.valueOf(this.moveCodes.getAtakJumpJumpDn()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakJumpJumpDn()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakStay()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakHigh()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getAtakJump()), Integer.valueOf(this.moveCodes.getAtakJumpFlyDn()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPriemPrepareMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPriemTargetMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getDefensePrepareMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getDefenseTargetMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPriem()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getFish()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPasPrepareMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPasTargetMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getPas()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlokPrepareMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlokTargetMove()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlokJumpUp()), Integer.valueOf(this.moveCodes.getBlokFlyUp()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlokFlyUp()), Integer.valueOf(this.moveCodes.getBlok()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlokFlyDn()), Integer.valueOf(this.moveCodes.getBlokJumpDn()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlokJumpDn()), Integer.valueOf(this.moveCodes.getStay()));
        arrayMap.put(Integer.valueOf(this.moveCodes.getBlok()), Integer.valueOf(this.moveCodes.getBlokFlyDn()));
        // All three move slots start at stay, so the first setMoveCode call leaves prevMoveCode at
        // stay.
        this.moveCode = this.moveCodes.getStay();
        this.prevMoveCode = this.moveCodes.getStay();
        this.counterMoveCode = this.moveCodes.getStay();
        // The -1 coordinates mark the positions as not yet set.
        this.targetPosition = new Position2d(-1.0f, -1.0f);
        this.opponentPosition = new Position3d(-1.0f, -1.0f, -1.0f);
        this.opponentTargets = new OpponentTargets(this.playerIndex);
        this.actionIds = new ActionIds();
        // Both action slots start at pointPause (action id 0), so isIdleOrMoving is false until an
        // action is set.
        this.currentActionCode = this.actionIds.getPointPause();
        this.prevActionCode = this.actionIds.getPointPause();
        // Built from two parallel arrays that are paired by index: entry i of the key array maps
        // to entry i of the value array. Both must keep the same length and order, otherwise every
        // later pair shifts, and a shorter value array makes Array.get throw.
        ArrayMap<Integer, Integer> arrayMap2 = new ArrayMap<>(37);
        this.actionCodeMap = arrayMap2;
        Integer[] elements = {
                Integer.valueOf(this.actionIds.getPointPause()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getFreeMove()),
                Integer.valueOf(this.actionIds.getActionCodeB()),
                Integer.valueOf(this.actionIds.getPodbrosMove()),
                Integer.valueOf(this.actionIds.getPodbros()),
                Integer.valueOf(this.actionIds.getPriem()),
                Integer.valueOf(this.actionIds.getFish()),
                Integer.valueOf(this.actionIds.getTired()),
                Integer.valueOf(this.actionIds.getPas()),
                Integer.valueOf(this.actionIds.getPointWinOne()),
                Integer.valueOf(this.actionIds.getPointWinTwo()),
                Integer.valueOf(this.actionIds.getPointFailOne()),
                Integer.valueOf(this.actionIds.getPointFailTwo()),
                Integer.valueOf(this.actionIds.getServeHigh()),
                Integer.valueOf(this.actionIds.getServeStay()),
                Integer.valueOf(this.actionIds.getAtakHigh()),
                Integer.valueOf(this.actionIds.getAtakStay()),
                Integer.valueOf(this.actionIds.getServeJumpJumpUp()),
                Integer.valueOf(this.actionIds.getServeJumpFlyUp()),
                Integer.valueOf(this.actionIds.getServeJump()),
                Integer.valueOf(this.actionIds.getServeJumpFlyDn()),
                Integer.valueOf(this.actionIds.getServeJumpJumpDn()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpUp()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyUp()),
                Integer.valueOf(this.actionIds.getAtakJump()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyDn()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpDn()),
                Integer.valueOf(this.actionIds.getBlokJumpUp()),
                Integer.valueOf(this.actionIds.getBlokFlyUp()),
                Integer.valueOf(this.actionIds.getBlok()),
                Integer.valueOf(this.actionIds.getBlokFlyDn()),
                Integer.valueOf(this.actionIds.getBlokJumpDn()),
                Integer.valueOf(this.actionIds.getTargetMovePriem()),
                Integer.valueOf(this.actionIds.getTargetMovePas()),
                Integer.valueOf(this.actionIds.getTargetMoveAtak()),
                Integer.valueOf(this.actionIds.getTargetMoveBlok())
        };
        Array<Integer> keyRes = new Array<>(elements);
        // Plain actions from pointPause to pas go to stay, the four point win and fail actions go
        // back to pointPause, and each jump action leads to the next phase of its jump, ending in
        // stay after JumpDn. For example blokJumpUp (27) leads to blokFlyUp (28), then blok (29),
        // blokFlyDn (30), blokJumpDn (31) and stay (32).
        Integer[] elements2 = {
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getPointPause()),
                Integer.valueOf(this.actionIds.getPointPause()),
                Integer.valueOf(this.actionIds.getPointPause()),
                Integer.valueOf(this.actionIds.getPointPause()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getServeJumpFlyUp()),
                Integer.valueOf(this.actionIds.getServeJump()),
                Integer.valueOf(this.actionIds.getServeJumpFlyDn()),
                Integer.valueOf(this.actionIds.getServeJumpJumpDn()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyUp()),
                Integer.valueOf(this.actionIds.getAtakJump()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyDn()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpDn()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getBlokFlyUp()),
                Integer.valueOf(this.actionIds.getBlok()),
                Integer.valueOf(this.actionIds.getBlokFlyDn()),
                Integer.valueOf(this.actionIds.getBlokJumpDn()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getStay())
        };
        Array<Integer> valueRes = new Array<>(elements2);
        // Each key is paired with the value at the same index; a duplicated key would overwrite
        // the earlier pair in the ArrayMap.
        for (int i2 = 0; i2 < keyRes.size; i2++) {
            arrayMap2.put(keyRes.get(i2), valueRes.get(i2));
        }
        // Every airborne phase of the three jumps (the FlyUp and hit phases of serve, atak and
        // blok) starts at 0.1.
        this.actionProbabilities = new ArrayMap<>(6);
        Integer[] blockArr = new Integer[]{
                Integer.valueOf(this.actionIds.getServeJumpFlyUp()),
                Integer.valueOf(this.actionIds.getServeJump()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyUp()),
                Integer.valueOf(this.actionIds.getAtakJump()),
                Integer.valueOf(this.actionIds.getBlokFlyUp()),
                Integer.valueOf(this.actionIds.getBlok())
        };
        this.airActions = new Array<>(blockArr);
        for (int i3 = 0; i3 < this.airActions.size; i3++) {
            this.actionProbabilities.put(this.airActions.get(i3), Float.valueOf(0.1f));
        }
        // Both zones start at none (0), so setInitialized has nothing to lock onto until
        // setPreferredZone or setPartnerIndex picks a zone.
        this.zoneIds = new ZoneIds();
        this.currentZone = this.zoneIds.getNone();
        this.preferredZone = this.zoneIds.getNone();
        // Distances are in court units and are fixed here; none of them has a setter.
        this.longDistance = 6000.0f;
        this.nearZoneDepth = 1500.0f;
        this.midZoneDepth = 2350.0f;
        this.reachRadius = 500.0f;
        this.serveDistance = 2350.0f;
        // Heights add the court's offset: with an offset of 100, serveLineZ is 320, receiveLineZ
        // 200, jumpHeight 479 and targetZ 2170.
        this.serveLineZ = this.courtState.getOffset() + 220;
        this.receiveDistance = 2350.0f;
        this.receiveLineZ = this.courtState.getOffset() + 100.0f;
        this.blockReach = 1240.0f;
        this.jumpHeight = this.courtState.getOffset() + 379.0f;
        this.partnerSpeed = 200.0f;
        this.targetZ = this.courtState.getOffset() + 2070.0f;
        this.playerX2 = 1000.0f;
        this.minSpacing = 500.0f;
        // 1500 + 2350 = 3850. The value is computed once, from the two depths just set.
        this.nearMidDepth = this.nearZoneDepth + this.midZoneDepth;
        // 1500 + 2350 + 1150 + 500 = 5500, the value getBackLine and getLobArc return.
        this.backLine = this.nearZoneDepth + this.midZoneDepth + 1150.0f + 500.0f;
        // Each distance has a chance that the shot getters near the end read beside it:
        // longDistance with probability, passDistance with passChance, attackDistance with
        // attackChance, blockDistance with blockChance, and maxDistance with maxDistanceChance.
        this.ballTargetX = 4500.0f;
        this.minDistance = 500.0f;
        this.probability = 0.5f;
        this.passDistance = 3500.0f;
        this.passChance = 0.55f;
        this.maxDistance = 36000.0f;
        this.maxDistanceChance = 0.5f;
        this.attackDistance = 8000.0f;
        this.attackChance = 0.5f;
        this.blockDistance = 7000.0f;
        this.blockChance = 0.5f;
        // The player starts on the normal side (mode 0), enabled and at the initial stage (0).
        this.modes = new Modes();
        this.mode = this.modes.getNormal();
        this.enabled = true;
        this.stages = new Stages();
        this.stage = this.stages.getInitial();
        this.maxRange = 32000.0f;
        // The id arrays below are read only with ArraysKt.contains, so their order does not
        // matter.
        this.idleMoveCodes = new Integer[]{
                Integer.valueOf(this.moveCodes.getStay()),
                Integer.valueOf(this.moveCodes.getDefenseTargetMove())
        };
        this.receiveMoveCodes = new Integer[]{
                Integer.valueOf(this.moveCodes.getPriem()),
                Integer.valueOf(this.moveCodes.getDefenseTargetMove()),
                Integer.valueOf(this.moveCodes.getDefensePrepareMove()),
                Integer.valueOf(this.moveCodes.getPriemPrepareMove()),
                Integer.valueOf(this.moveCodes.getPriemTargetMove())
        };
        // The three side change move codes; sideChange is 52 while sideChangeDown and sideChangeUp
        // are 14 and 15.
        this.sideChangeMoveCodes = new Integer[]{
                Integer.valueOf(this.moveCodes.getSideChange()),
                Integer.valueOf(this.moveCodes.getSideChangeUp()),
                Integer.valueOf(this.moveCodes.getSideChangeDown())
        };
        this.animationIds = new AnimationIds();
        this.animation = this.animationIds.getStay();
        this.queuedAnimation = this.animationIds.getStay();
        this.unitValue = new UnitValue();
        this.unitValue.getValue();
        // The base frame length: every frame count in the tables below is multiplied by it.
        this.frameTime = 0.1f;
        // The 22 animations that get a frame time and a next animation; the link array further
        // down must follow this order exactly.
        Integer[] animationArr = {
                Integer.valueOf(this.animationIds.getServeJumpJumpUp()),
                Integer.valueOf(this.animationIds.getServeJumpFlyUp()),
                Integer.valueOf(this.animationIds.getServeJump()),
                Integer.valueOf(this.animationIds.getServeJumpFlyDn()),
                Integer.valueOf(this.animationIds.getServeJumpJumpDn()),
                Integer.valueOf(this.animationIds.getBlokJumpUp()),
                Integer.valueOf(this.animationIds.getBlokFlyUp()),
                Integer.valueOf(this.animationIds.getBlok()),
                Integer.valueOf(this.animationIds.getBlokFlyDn()),
                Integer.valueOf(this.animationIds.getBlokJumpDn()),
                Integer.valueOf(this.animationIds.getPas()),
                Integer.valueOf(this.animationIds.getPriem()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getServeHigh()),
                Integer.valueOf(this.animationIds.getServeStay()),
                Integer.valueOf(this.animationIds.getFish()),
                Integer.valueOf(this.animationIds.getTired()),
                Integer.valueOf(this.animationIds.getMove()),
                Integer.valueOf(this.animationIds.getWinOne()),
                Integer.valueOf(this.animationIds.getWinTwo()),
                Integer.valueOf(this.animationIds.getFailOne()),
                Integer.valueOf(this.animationIds.getFailTwo())
        };
        this.animationList = new Array<>(animationArr);
        this.animationFrameTimes = new ArrayMap<>(28);
        for (int i4 = 0; i4 < this.animationList.size; i4++) {
            this.animationFrameTimes.put(this.animationList.get(i4), Float.valueOf(this.frameTime));
        }
        // Paired by index with animationList, like actionCodeMap. The five serve jump animations
        // and the five blok animations each lead to their next phase and then to stay, move leads
        // back to move so it repeats, and every other animation, stay included, leads to stay.
        this.animationLinks = new ArrayMap<>(28);
        Integer[] linkArr = {
                Integer.valueOf(this.animationIds.getServeJumpFlyUp()),
                Integer.valueOf(this.animationIds.getServeJump()),
                Integer.valueOf(this.animationIds.getServeJumpFlyDn()),
                Integer.valueOf(this.animationIds.getServeJumpJumpDn()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getBlokFlyUp()),
                Integer.valueOf(this.animationIds.getBlok()),
                Integer.valueOf(this.animationIds.getBlokFlyDn()),
                Integer.valueOf(this.animationIds.getBlokJumpDn()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getMove()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay()),
                Integer.valueOf(this.animationIds.getStay())
        };
        Array<Integer> linkRes = new Array<>(linkArr);
        for (int i5 = 0; i5 < this.animationList.size; i5++) {
            this.animationLinks.put(this.animationList.get(i5), linkRes.get(i5));
        }
        // Eleven action ids whose delay and period come from the two frame arrays just below,
        // paired by position.
        Integer[] timedArr = {
                Integer.valueOf(this.actionIds.getPriem()),
                Integer.valueOf(this.actionIds.getFish()),
                Integer.valueOf(this.actionIds.getPas()),
                Integer.valueOf(this.actionIds.getServeHigh()),
                Integer.valueOf(this.actionIds.getServeStay()),
                Integer.valueOf(this.actionIds.getAtakHigh()),
                Integer.valueOf(this.actionIds.getAtakStay()),
                Integer.valueOf(this.actionIds.getServeJump()),
                Integer.valueOf(this.actionIds.getAtakJump()),
                Integer.valueOf(this.actionIds.getBlok()),
                Integer.valueOf(this.actionIds.getBlokFlyUp())
        };
        this.timedActions = new Array<>(timedArr);
        this.actionDelays = new ArrayMap<>(this.timedActions.size);
        this.actionDelayFrames = new ArrayMap<>(this.timedActions.size);
        this.actionPeriods = new ArrayMap<>(this.timedActions.size);
        // Example: serveStay is the fifth entry, so it gets a delay of 5 frames (0.5) and a period
        // of 3 frames (0.3); blok and blokFlyUp, the last two, have no delay at all.
        Integer[] delayArr = {2, 3, 3, 3, 5, 3, 5, 2, 2, 0, 0};
        Array<Integer> delayFrames = new Array<>(delayArr);
        Integer[] periodArr = {4, 4, 4, 5, 3, 5, 3, 2, 2, 4, 1};
        Array<Integer> periodFrames = new Array<>(periodArr);
        // actionDelays and actionPeriods store frames times frameTime, while actionDelayFrames
        // keeps the raw count. A float product such as 0.1f times 3 lies close to 0.3 but is not
        // exactly 0.3.
        for (int i6 = 0; i6 < this.timedActions.size; i6++) {
            this.actionDelays.put(this.timedActions.get(i6),
                    Float.valueOf(this.frameTime * delayFrames.get(i6).floatValue()));
            this.actionDelayFrames.put(this.timedActions.get(i6), delayFrames.get(i6));
            this.actionPeriods.put(this.timedActions.get(i6),
                    Float.valueOf(this.frameTime * periodFrames.get(i6).floatValue()));
        }
        // Durations for 19 action ids, paired by position with the frame counts below.
        this.actionDurations = new ArrayMap<>(19);
        Integer[] durationKeys = {
                Integer.valueOf(this.actionIds.getPodbros()),
                Integer.valueOf(this.actionIds.getPriem()),
                Integer.valueOf(this.actionIds.getFish()),
                Integer.valueOf(this.actionIds.getTired()),
                Integer.valueOf(this.actionIds.getPas()),
                Integer.valueOf(this.actionIds.getPointWinOne()),
                Integer.valueOf(this.actionIds.getPointWinTwo()),
                Integer.valueOf(this.actionIds.getPointFailOne()),
                Integer.valueOf(this.actionIds.getPointFailTwo()),
                Integer.valueOf(this.actionIds.getServeHigh()),
                Integer.valueOf(this.actionIds.getServeStay()),
                Integer.valueOf(this.actionIds.getAtakHigh()),
                Integer.valueOf(this.actionIds.getAtakStay()),
                Integer.valueOf(this.actionIds.getServeJumpJumpUp()),
                Integer.valueOf(this.actionIds.getServeJumpJumpDn()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpUp()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpDn()),
                Integer.valueOf(this.actionIds.getBlokJumpUp()),
                Integer.valueOf(this.actionIds.getBlokJumpDn())
        };
        Array<Integer> durationKeyRes = new Array<>(durationKeys);
        // Example: podbros lasts 100 frames, so 10.0; each point win or fail action lasts 30
        // frames (3.0); priem lasts 6 frames (0.6); the jump take-offs and landings last 2 to 4
        // frames.
        Integer[] durationFrames = {100, 6, 10, 5, 8, 30, 30, 30, 30, 8, 8, 8, 8, 4, 3, 4, 3, 4, 2};
        Array<Integer> durationValueRes = new Array<>(durationFrames);
        for (int i7 = 0; i7 < durationKeyRes.size; i7++) {
            this.actionDurations.put(durationKeyRes.get(i7),
                    Float.valueOf(this.frameTime * durationValueRes.get(i7).floatValue()));
        }
        // Keyed by move codes, while the values come from actionDelays, which is keyed by action
        // ids, so each entry looks up the action of the same name. The three take-off codes
        // (serveJumpJumpUp, atakJumpJumpUp and blokJumpUp) get 0 instead.
        Integer[] delayedArr = {
                Integer.valueOf(this.moveCodes.getServeStay()),
                Integer.valueOf(this.moveCodes.getServeHigh()),
                Integer.valueOf(this.moveCodes.getServeJumpJumpUp()),
                Integer.valueOf(this.moveCodes.getAtakStay()),
                Integer.valueOf(this.moveCodes.getAtakHigh()),
                Integer.valueOf(this.moveCodes.getAtakJumpJumpUp()),
                Integer.valueOf(this.moveCodes.getPriem()),
                Integer.valueOf(this.moveCodes.getFish()),
                Integer.valueOf(this.moveCodes.getPas()),
                Integer.valueOf(this.moveCodes.getBlokJumpUp())
        };
        this.delayedMoveCodes = new Array<>(delayedArr);
        this.moveDelays = new ArrayMap<>(this.delayedMoveCodes.size);
        // This relies on actionDelays being filled above. The resulting lead times are serveStay
        // 0.5, serveHigh 0.3, atakStay 0.5, atakHigh 0.3, priem 0.2, fish 0.3 and pas 0.3.
        Float[] moveDelayArr = {
                this.actionDelays.get(Integer.valueOf(this.actionIds.getServeStay())),
                this.actionDelays.get(Integer.valueOf(this.actionIds.getServeHigh())),
                0.0f,
                this.actionDelays.get(Integer.valueOf(this.actionIds.getAtakStay())),
                this.actionDelays.get(Integer.valueOf(this.actionIds.getAtakHigh())),
                0.0f,
                this.actionDelays.get(Integer.valueOf(this.actionIds.getPriem())),
                this.actionDelays.get(Integer.valueOf(this.actionIds.getFish())),
                this.actionDelays.get(Integer.valueOf(this.actionIds.getPas())),
                0.0f
        };
        Array<Float> moveDelayRes = new Array<>(moveDelayArr);
        // Pairs move code i with lead time i; the ten codes and the ten times must stay in the
        // same order.
        for (int i8 = 0; i8 < this.delayedMoveCodes.size; i8++) {
            this.moveDelays.put(this.delayedMoveCodes.get(i8), moveDelayRes.get(i8));
        }
        Integer[] allArr = {
                Integer.valueOf(this.actionIds.getPointPause()),
                Integer.valueOf(this.actionIds.getFreeMove()),
                Integer.valueOf(this.actionIds.getActionCodeB()),
                Integer.valueOf(this.actionIds.getPodbrosMove()),
                Integer.valueOf(this.actionIds.getPodbros()),
                Integer.valueOf(this.actionIds.getPriem()),
                Integer.valueOf(this.actionIds.getFish()),
                Integer.valueOf(this.actionIds.getTired()),
                Integer.valueOf(this.actionIds.getPas()),
                Integer.valueOf(this.actionIds.getPointWinOne()),
                Integer.valueOf(this.actionIds.getPointWinTwo()),
                Integer.valueOf(this.actionIds.getPointFailOne()),
                Integer.valueOf(this.actionIds.getPointFailTwo()),
                Integer.valueOf(this.actionIds.getServeHigh()),
                Integer.valueOf(this.actionIds.getServeStay()),
                Integer.valueOf(this.actionIds.getAtakHigh()),
                Integer.valueOf(this.actionIds.getAtakStay()),
                Integer.valueOf(this.actionIds.getServeJumpJumpUp()),
                Integer.valueOf(this.actionIds.getServeJumpFlyUp()),
                Integer.valueOf(this.actionIds.getServeJump()),
                Integer.valueOf(this.actionIds.getServeJumpFlyDn()),
                Integer.valueOf(this.actionIds.getServeJumpJumpDn()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpUp()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyUp()),
                Integer.valueOf(this.actionIds.getAtakJump()),
                Integer.valueOf(this.actionIds.getAtakJumpFlyDn()),
                Integer.valueOf(this.actionIds.getAtakJumpJumpDn()),
                Integer.valueOf(this.actionIds.getBlokJumpUp()),
                Integer.valueOf(this.actionIds.getBlokFlyUp()),
                Integer.valueOf(this.actionIds.getBlok()),
                Integer.valueOf(this.actionIds.getBlokFlyDn()),
                Integer.valueOf(this.actionIds.getBlokJumpDn()),
                Integer.valueOf(this.actionIds.getStay()),
                Integer.valueOf(this.actionIds.getTargetMovePriem()),
                Integer.valueOf(this.actionIds.getTargetMovePas()),
                Integer.valueOf(this.actionIds.getTargetMoveAtak()),
                Integer.valueOf(this.actionIds.getTargetMoveBlok())
        };
        this.allActions = new Array<>(allArr);
        // Maps each of the 37 action ids to the move code of the same name. The two numberings
        // differ: action priem is 5 but move priem is 40. A code must therefore be translated
        // through this map and never passed as the other kind.
        this.actionMoveCodes = new ArrayMap<>(37);
        // The pointPause action maps to getMoveCodeA, which returns move code 0, the MoveCodes
        // pointPause.
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPointPause()), Integer.valueOf(this.moveCodes.getMoveCodeA()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getFreeMove()), Integer.valueOf(this.moveCodes.getFreeMove()));
        // getActionCodeB returns action id 2, the targetMove action, which maps to the targetMove
        // move code 12.
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getActionCodeB()), Integer.valueOf(this.moveCodes.getTargetMove()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPodbrosMove()), Integer.valueOf(this.moveCodes.getServePodbrosMove()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPodbros()), Integer.valueOf(this.moveCodes.getServePodbros()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPriem()), Integer.valueOf(this.moveCodes.getPriem()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getFish()), Integer.valueOf(this.moveCodes.getFish()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getTired()), Integer.valueOf(this.moveCodes.getTired()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPas()), Integer.valueOf(this.moveCodes.getPas()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPointWinOne()), Integer.valueOf(this.moveCodes.getPointWinOne()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPointWinTwo()), Integer.valueOf(this.moveCodes.getPointWinTwo()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPointFailOne()), Integer.valueOf(this.moveCodes.getPointFailOne()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getPointFailTwo()), Integer.valueOf(this.moveCodes.getPointFailTwo()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeHigh()), Integer.valueOf(this.moveCodes.getServeHigh()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeStay()), Integer.valueOf(this.moveCodes.getServeStay()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakHigh()), Integer.valueOf(this.moveCodes.getAtakHigh()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakStay()), Integer.valueOf(this.moveCodes.getAtakStay()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeJumpJumpUp()), Integer.valueOf(this.moveCodes.getServeJumpJumpUp()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeJumpFlyUp()), Integer.valueOf(this.moveCodes.getServeJumpFlyUp()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeJump()), Integer.valueOf(this.moveCodes.getServeJump()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeJumpFlyDn()), Integer.valueOf(this.moveCodes.getServeJumpFlyDn()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getServeJumpJumpDn()), Integer.valueOf(this.moveCodes.getServeJumpJumpDn()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakJumpJumpUp()), Integer.valueOf(this.moveCodes.getAtakJumpJumpUp()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakJumpFlyUp()), Integer.valueOf(this.moveCodes.getAtakJumpFlyUp()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakJump()), Integer.valueOf(this.moveCodes.getAtakJump()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakJumpFlyDn()), Integer.valueOf(this.moveCodes.getAtakJumpFlyDn()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getAtakJumpJumpDn()), Integer.valueOf(this.moveCodes.getAtakJumpJumpDn()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getBlokJumpUp()), Integer.valueOf(this.moveCodes.getBlokJumpUp()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getBlokFlyUp()), Integer.valueOf(this.moveCodes.getBlokFlyUp()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getBlok()), Integer.valueOf(this.moveCodes.getBlok()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getBlokFlyDn()), Integer.valueOf(this.moveCodes.getBlokFlyDn()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getBlokJumpDn()), Integer.valueOf(this.moveCodes.getBlokJumpDn()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getStay()), Integer.valueOf(this.moveCodes.getStay()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getTargetMovePriem()), Integer.valueOf(this.moveCodes.getPriemTargetMove()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getTargetMovePas()), Integer.valueOf(this.moveCodes.getPasTargetMove()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getTargetMoveAtak()), Integer.valueOf(this.moveCodes.getAtakTargetMove()));
        this.actionMoveCodes.put(Integer.valueOf(this.actionIds.getTargetMoveBlok()), Integer.valueOf(this.moveCodes.getBlokTargetMove()));
        // Both vectors start at zero; direction changes only in updateDirection, and lookVector
        // only through setLookVector.
        this.direction = new Vector3(0.0f, 0.0f, 0.0f);
        this.lookVector = new Vector3(0.0f, 0.0f, 0.0f);
        this.moveSpeed = 4000.0f;
        this.moveStates = new MoveStates();
        // The player starts on the ground (moveState 0) with no shot chosen (shot 0).
        this.moveState = this.moveStates.getIdle();
        this.shots = new Shots();
        this.shot = this.shots.getNone();
    }

    public final ActionIds getActionIds() {
        return this.actionIds;
    }

    public final float getTurnAngle() {
        return this.turnAngle;
    }

    /**
     * Remembers the outgoing move only when it is not stay. Example: going from priem (40) to stay
     * (1) stores 40 in prevMoveCode; a later change from stay to pas (44) keeps 40 there, so
     * prevMoveCode tracks the last real move rather than the last value.
     */
    public final void setMoveCode(int moveCode) {
        if (this.moveCode != this.moveCodes.getStay()) {
            this.prevMoveCode = this.moveCode;
        }
        this.moveCode = moveCode;
    }

    public final AnimationIds getAnimationIds() {
        return this.animationIds;
    }

    public final float getDestinationX() {
        return this.destinationX;
    }

    public final void setPlayerSpeed(float speed) {
        this.playerSpeed = speed;
    }

    public final float getFrameTime() {
        return this.frameTime;
    }

    public final float getAimY() {
        return this.aimY;
    }

    public final void setCounterValue(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final int getAnimation() {
        return this.animation;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final void setPrevMoveCode(int prevMoveCode) {
        this.prevMoveCode = prevMoveCode;
    }

    public final ArrayMap<Integer, Float> getAnimationFrameTimes() {
        return this.animationFrameTimes;
    }

    public final float getTurnSpeed() {
        return this.turnSpeed;
    }

    /**
     * Locks only a player the AI does not control: with autoControlled true the call always
     * unlocks and sets currentZone to none (0), whatever is passed. When locked, currentZone takes
     * preferredZone as it is at this call; later changes to preferredZone do not reach currentZone
     * until setInitialized is called again.
     */
    public final void setInitialized(boolean initialized) {
        boolean locked = false;
        if (!this.autoControlled && initialized) {
            locked = true;
        }
        this.zoneLocked = locked;
        this.currentZone = locked ? this.preferredZone : this.zoneIds.getNone();
    }

    public final ArrayMap<Integer, Integer> getAnimationLinks() {
        return this.animationLinks;
    }

    public final float getDestinationY() {
        return this.destinationY;
    }

    public final void setAnimation(int animation) {
        this.animation = animation;
    }

    public final float getReachRadius() {
        return this.reachRadius;
    }

    public final float getSpeedX() {
        return this.speedX;
    }

    public final void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public final float getBackLine() {
        return this.backLine;
    }

    public final float getHitDelay() {
        return this.hitDelay;
    }

    public final void setServing(boolean serving) {
        this.serving = serving;
    }

    public final float getMaxRange() {
        return this.maxRange;
    }

    public final float getLandingTime() {
        return this.landingTime;
    }

    public final void setBallX(float ballX) {
        this.ballX = ballX;
    }

    public final float getNearMidDepth() {
        return this.nearMidDepth;
    }

    public final float getSpeedY() {
        return this.speedY;
    }

    public final void setBallY(float ballY) {
        this.ballY = ballY;
    }

    public final float getMidZoneDepth() {
        return this.midZoneDepth;
    }

    public final float getJumpTime() {
        return this.jumpTime;
    }

    /**
     * A negative height is raised to 0, so isJumping reads false after any landing that overshoots
     * the ground.
     */
    public final void setJumpX(float jumpX) {
        if (jumpX < 0.0f) {
            jumpX = 0.0f;
        }
        this.jumpX = jumpX;
    }

    public final Position3d getOpponentPositionHolder() {
        return this.opponentPosition;
    }

    public final float getHitTime() {
        return this.hitTime;
    }

    public final void setWaitTime(float waitTime) {
        this.waitTime = waitTime;
    }

    public final float getServeLineZ() {
        return this.serveLineZ;
    }

    public final float getMinDistance() {
        return this.minDistance;
    }

    public final void setRunDelay(float runDelay) {
        this.runDelay = runDelay;
    }

    public final float getServeDistance() {
        return this.serveDistance;
    }

    public final float getMaxDistanceChance() {
        return this.maxDistanceChance;
    }

    public final void setRunTime(float runTime) {
        this.runTime = runTime;
    }

    public final float getTargetX() {
        return this.targetX;
    }

    public final float getMaxDistance() {
        return this.maxDistance;
    }

    public final void setStage(int stage) {
        this.stage = stage;
    }

    public final float getJumpHeight() {
        return this.jumpHeight;
    }

    public final float getProbability() {
        return this.probability;
    }

    public final void setEventFlag(boolean eventFlag) {
        this.eventFlag = eventFlag;
    }

    public final float getBlockReach() {
        return this.blockReach;
    }

    public final float getBallTargetX() {
        return this.ballTargetX;
    }

    public final void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public final float getTargetZ() {
        return this.targetZ;
    }

    public final float getPassChance() {
        return this.passChance;
    }

    public final void setQueuedAnimation(int queuedAnimation) {
        this.queuedAnimation = queuedAnimation;
    }

    public final float getPartnerSpeed() {
        return this.partnerSpeed;
    }

    public final float getPassDistance() {
        return this.passDistance;
    }

    public final void setPrevActionCode(int prevActionCode) {
        this.prevActionCode = prevActionCode;
    }

    public final float getReceiveLineZ() {
        return this.receiveLineZ;
    }

    /**
     * Builds a new Position2d on each call, so changing the returned object does not move the
     * stored aim.
     */
    public final Position2d getAimPosition() {
        return new Position2d(this.aimX, this.aimY);
    }

    public final void setAimX(float aimX) {
        this.aimX = aimX;
    }

    public final float getReceiveDistance() {
        return this.receiveDistance;
    }

    public final Position2d getDestination() {
        return new Position2d(this.destinationX, this.destinationY);
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final boolean isServing() {
        return this.serving;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setTurnAngle(float turnAngle) {
        this.turnAngle = turnAngle;
    }

    public final HeadCustomizer getCard() {
        return this.card;
    }

    public final Modes getModes() {
        return this.modes;
    }

    /**
     * Clamps to a 500-unit margin from both side lines: with a court width of 9000, 120 becomes
     * 500 and 8800 becomes 8500. The lower bound is checked first, so on a court narrower than
     * 1000 a value under 500 still ends at 500.
     */
    public final void setDestinationX(float destinationX) {
        if (destinationX < 500.0f) {
            destinationX = 500.0f;
        } else if (destinationX > this.courtState.getWidth() - 500.0f) {
            destinationX = this.courtState.getWidth() - 500.0f;
        }
        this.destinationX = destinationX;
    }

    public final float getBallX() {
        return this.ballX;
    }

    public final SkillManager getStateMachine() {
        return this.stateMachine;
    }

    public final void setAimY(float aimY) {
        this.aimY = aimY;
    }

    public final float getBallY() {
        return this.ballY;
    }

    public final float getLongDistance() {
        return this.longDistance;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final float getJumpX() {
        return this.jumpX;
    }

    /**
     * Compares only the current action id with stay (32); the move code is not checked.
     */
    public final boolean isStaying() {
        return this.currentActionCode == this.actionIds.getStay();
    }

    public final void setTurnSpeed(float turnSpeed) {
        this.turnSpeed = turnSpeed;
    }

    public final int getCurrentLoopMode() {
        return getLoopMode(this.animation);
    }

    public final float getWaitTime() {
        return this.waitTime;
    }

    /**
     * True for stay and the move-type actions: freeMove, actionCodeB, podbrosMove and the four
     * targetMove actions. It is false for pointPause, tired, every hit, jump and point action.
     * Example: during atakJump (24) it is false, so isPlayerReady and isAttackPhase are false too.
     */
    public final boolean isIdleOrMoving() {
        int code = this.currentActionCode;
        return code == this.actionIds.getStay() || code == this.actionIds.getActionCodeB()
                || code == this.actionIds.getFreeMove() || code == this.actionIds.getPodbrosMove()
                || code == this.actionIds.getTargetMoveBlok() || code == this.actionIds.getTargetMoveAtak()
                || code == this.actionIds.getTargetMovePas() || code == this.actionIds.getTargetMovePriem();
    }

    /**
     * Same clamp as setDestinationX, against the court length: with a length of 18000, 300 becomes
     * 500 and 17900 becomes 17500.
     */
    public final void setDestinationY(float destinationY) {
        if (destinationY < 500.0f) {
            destinationY = 500.0f;
        } else if (destinationY > this.courtState.getLength() - 500.0f) {
            destinationY = this.courtState.getLength() - 500.0f;
        }
        this.destinationY = destinationY;
    }

    /**
     * Clears only playerSpeed; speedX and speedY keep their values until stopMoving.
     */
    public final void resetPlayerSpeed() {
        this.playerSpeed = 0.0f;
    }

    public final float getRunDelay() {
        return this.runDelay;
    }

    public final ArrayMap<Integer, Integer> getActionMoveCodes() {
        return this.actionMoveCodes;
    }

    public final void setSpeedX(float speedX) {
        this.speedX = speedX;
    }

    // Returns -1 for the stay animation, 1 for the listed animations, 0 for unknown ones.
    public final int getLoopMode(int animation) {
        int stay = this.animationIds.getStay();
        int loopMode = -1;
        if (animation != stay) {
            if (animation == this.animationIds.getPriem() || animation == this.animationIds.getPas()
                    || animation == this.animationIds.getWinOne() || animation == this.animationIds.getWinTwo()
                    || animation == this.animationIds.getFailOne() || animation == this.animationIds.getFailTwo()
                    || animation == this.animationIds.getServeJumpJumpUp()
                    || animation == this.animationIds.getServeJumpFlyUp()
                    || animation == this.animationIds.getServeJump()
                    || animation == this.animationIds.getServeJumpFlyDn()
                    || animation == this.animationIds.getServeJumpJumpDn()
                    || animation == this.animationIds.getBlokJumpUp() || animation == this.animationIds.getBlokFlyUp()
                    || animation == this.animationIds.getBlok() || animation == this.animationIds.getBlokFlyDn()
                    || animation == this.animationIds.getBlokJumpDn() || animation == this.animationIds.getServeHigh()
                    || animation == this.animationIds.getServeStay() || animation == this.animationIds.getFish()) {
                loopMode = 1;
            } else if (animation != this.animationIds.getTired() && animation != this.animationIds.getMove()) {
                System.out.println("wrong cp.aloop()");
                loopMode = 0;
            }
        }
        return loopMode;
    }

    public final float getRunTime() {
        return this.runTime;
    }

    public final Array<Integer> getAllActions() {
        return this.allActions;
    }

    public final void setHitDelay(float hitDelay) {
        this.hitDelay = hitDelay;
    }

    /**
     * Returns 0.2 for stay and for the four win and fail animations, and 0 for priem, pas and the
     * other known animations. For an id it does not know, it prints a diagnostic line and returns
     * 10. Example: winOne (3) gives 0.2, blok (14) gives 0, and 99 gives 10.
     */
    public final float getTransitionTime(int animation) {
        int stay = this.animationIds.getStay();
        float time = 0.2f;
        if (animation != stay) {
            if (animation != this.animationIds.getPriem() && animation != this.animationIds.getPas()) {
                // The win and fail animations return early with 0.2 and so skip the shared 0.0
                // assignment below.
                if (animation == this.animationIds.getWinOne() || animation == this.animationIds.getWinTwo()
                        || animation == this.animationIds.getFailOne() || animation == this.animationIds.getFailTwo()) {
                    return time;
                }
                if (animation != this.animationIds.getServeJumpJumpUp()
                        && animation != this.animationIds.getServeJumpFlyUp()
                        && animation != this.animationIds.getServeJump()
                        && animation != this.animationIds.getServeJumpFlyDn()
                        && animation != this.animationIds.getServeJumpJumpDn()
                        && animation != this.animationIds.getBlokJumpUp()
                        && animation != this.animationIds.getBlokFlyUp()
                        && animation != this.animationIds.getBlok()
                        && animation != this.animationIds.getBlokFlyDn()
                        && animation != this.animationIds.getBlokJumpDn()
                        && animation != this.animationIds.getServeHigh()
                        && animation != this.animationIds.getServeStay()
                        && animation != this.animationIds.getFish()
                        && animation != this.animationIds.getTired()
                        && animation != this.animationIds.getMove()) {
                    System.out.println("wrong cp.att3d()");
                    return 10.0f;
                }
            }
            // Reached for priem, pas and every animation in the list above, all of which get 0.
            time = 0.0f;
        }
        return time;
    }

    public final Stages getStages() {
        return this.stages;
    }

    public final float getWaitElapsed() {
        return this.waitElapsed;
    }

    public final void setLandingTime(float landingTime) {
        this.landingTime = landingTime;
    }

    public final float getCurrentTransitionTime() {
        return getTransitionTime(this.animation);
    }

    public final int getStage() {
        return this.stage;
    }

    public final float getFlightTime() {
        return this.flightTime;
    }

    public final void setSpeedY(float speedY) {
        this.speedY = speedY;
    }

    public final int getCurrentActionCode() {
        return this.currentActionCode;
    }

    // Returns the pending event flag and clears it.
    public final boolean consumeEventFlag() {
        boolean flag = this.eventFlag;
        // Clearing before returning makes a second call in the same frame return false, so only
        // one reader acts on each raised flag.
        this.eventFlag = false;
        return flag;
    }

    public final int getPlayerIndex() {
        return this.playerIndex;
    }

    public final void setJumpTime(float jumpTime) {
        this.jumpTime = jumpTime;
    }

    public final Array<Integer> getAirActions() {
        return this.airActions;
    }

    /**
     * Reads the value through courtState on each call rather than caching it, so getCourtWidth and
     * getMaxHeight follow any change in the layout.
     */
    public final float getCourtMetric() {
        return this.courtState.getMetrics().getValue();
    }

    public final ZoneIds getZoneIds() {
        return this.zoneIds;
    }

    public final void setHitTime(float hitTime) {
        this.hitTime = hitTime;
    }

    public final ArrayMap<Integer, Float> getActionProbabilities() {
        return this.actionProbabilities;
    }

    /**
     * Reads jumpX, which setJumpX keeps at 0 or above; any height above 0 counts as a jump.
     */
    public final boolean isJumping() {
        return this.jumpX > 0.0f;
    }

    public final int getPreferredZone() {
        return this.preferredZone;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final ArrayMap<Integer, Float> getActionDurations() {
        return this.actionDurations;
    }

    public final float getNearZoneDepth() {
        return this.nearZoneDepth;
    }

    public final PlayerRole getRole() {
        return this.role;
    }

    public final void setWaitElapsed(float waitElapsed) {
        this.waitElapsed = waitElapsed;
    }

    public final ArrayMap<Integer, Integer> getActionCodeMap() {
        return this.actionCodeMap;
    }

    public final boolean isNormalMode() {
        return this.mode == this.modes.getNormal();
    }

    public final float getJumpDelay() {
        return this.jumpDelay;
    }

    public final void setFlightTime(float flightTime) {
        this.flightTime = flightTime;
    }

    public final ArrayMap<Integer, Float> getActionDelays() {
        return this.actionDelays;
    }

    public final float getMinSpacing() {
        return this.minSpacing;
    }

    /**
     * Compares the stored aim with the court's net line along y; an aim exactly on the line counts
     * as not past it.
     */
    public final boolean isAimPastNet() {
        return this.aimY > this.courtState.getNetLine();
    }

    public final void setPreferredZone(int preferredZone) {
        this.preferredZone = preferredZone;
    }

    public final ArrayMap<Integer, Integer> getActionDelayFrames() {
        return this.actionDelayFrames;
    }

    public final float getPlayerX2() {
        return this.playerX2;
    }

    public final Vector3 getLookVector() {
        return this.lookVector;
    }

    public final void setJumpDelay(float jumpDelay) {
        this.jumpDelay = jumpDelay;
    }

    public final Array<Integer> getTimedActions() {
        return this.timedActions;
    }

    /**
     * A player in the air is never counted as moving on the ground, whatever speedX and speedY
     * hold.
     */
    public final boolean isMovingOnGround() {
        return !isJumping() && (this.speedX != 0.0f || this.speedY != 0.0f);
    }

    public final Vector3 getDirection() {
        return this.direction;
    }

    public final void setReactionTime(float reactionTime) {
        this.reactionTime = reactionTime;
    }

    public final boolean isAutoControlled() {
        return this.autoControlled;
    }

    public final boolean isWaiting() {
        return this.waiting;
    }

    public final float getReactionTime() {
        return this.reactionTime;
    }

    public final void enable() {
        this.enabled = true;
    }

    public final int getMoveCode() {
        return this.moveCode;
    }

    public final OpponentTargets getOpponentTargets() {
        return this.opponentTargets;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void disable() {
        this.enabled = false;
    }

    public final ArrayMap<Integer, Integer> getNextMoveCodes() {
        return this.nextMoveCodes;
    }

    public final int getQueuedAnimation() {
        return this.queuedAnimation;
    }

    /**
     * Checks both the current move and counterMoveCode, so a side change held in counterMoveCode
     * already counts while the current move is still something else.
     */
    public final boolean isChangingSides() {
        return ArraysKt.contains(this.sideChangeMoveCodes, this.moveCode)
                || ArraysKt.contains(this.sideChangeMoveCodes, this.counterMoveCode);
    }

    public final ArrayMap<Integer, Float> getMoveDelays() {
        return this.moveDelays;
    }

    public final float getBlockChance() {
        return this.blockChance;
    }

    /**
     * Starts a wait from zero: waitTime and waitElapsed are both reset, so a new period has to be
     * set through setWaitTime or setPeriod after this call.
     */
    public final void startWaiting() {
        this.waiting = true;
        this.waitTime = 0.0f;
        this.waitElapsed = 0.0f;
    }

    public final float getPlayerSpeed() {
        return this.playerSpeed;
    }

    public final float getBlockDistance() {
        return this.blockDistance;
    }

    /**
     * Lowers only the flag; waitTime and waitElapsed keep their values.
     */
    public final void stopWaiting() {
        this.waiting = false;
    }

    public final int getCounterMoveCode() {
        return this.counterMoveCode;
    }

    public final int getPrevActionCode() {
        return this.prevActionCode;
    }

    /**
     * True when either opponent slot reports priemPrepareMove (move code 36); the values come from
     * the last OpponentTargets.applyGroup call.
     */
    public final boolean isOpponentPreparingReceive() {
        return this.opponentTargets.getOpponentState() == this.moveCodes.getPriemPrepareMove()
                || this.opponentTargets.getOtherOpponentState() == this.moveCodes.getPriemPrepareMove();
    }

    public final AiSettings getAiManager() {
        return this.aiManager;
    }

    public final Position2d getBallPosition() {
        return new Position2d(this.ballX, this.ballY);
    }

    /**
     * Copies the components into the held vector, so the caller can reuse its own vector
     * afterwards.
     */
    public final void setLookVector(Vector3 v) {
        this.lookVector.set(v);
    }

    public final int getPrevMoveCode() {
        return this.prevMoveCode;
    }

    /**
     * The third coordinate is jumpX, the height above the ground; a new object is built on each
     * call.
     */
    public final Position3d getBallPosition3d() {
        return new Position3d(this.ballX, this.ballY, this.jumpX);
    }

    // Unit vector from the start point to the destination on the ground plane.
    public final void updateDirection() {
        // Maps court y to negative z. Example: start (1000, 2000) and destination (4000, 6000)
        // give (3000, 0, -4000), normalised to (0.6, 0, -0.8). When start and destination are the
        // same, the vector stays zero, since libGDX nor leaves a zero-length vector unchanged.
        this.direction.set(this.destinationX - this.startX, 0.0f, -(this.destinationY - this.startY));
        this.direction.nor();
    }

    public final boolean isZoneLocked() {
        return this.zoneLocked;
    }

    public final float getAttackChance() {
        return this.attackChance;
    }

    /**
     * Order matters. setMoveCode may first store the old move in prevMoveCode, so prevMoveCode is
     * set to stay after it. setCurrentActionCode pushes the old action into prevActionCode. The
     * refresh, the clearing of the event flag and startWaiting then leave the player waiting on
     * the beforeMatch move with zeroed clocks.
     */
    public final void prepareForMatch() {
        setMoveCode(this.moveCodes.getBeforeMatch());
        this.prevMoveCode = this.moveCodes.getStay();
        this.counterMoveCode = this.moveCodes.getStay();
        setCurrentActionCode(this.actionIds.getPointPause());
        resetPlayerSpeed();
        this.stateMachine.refresh();
        consumeEventFlag();
        startWaiting();
    }

    public final int getCurrentZone() {
        return this.currentZone;
    }

    public final float getAttackDistance() {
        return this.attackDistance;
    }

    /**
     * Unlike prepareForMatch, this leaves prevMoveCode at move code 0 rather than stay, and it
     * does not call startWaiting or refresh the SkillManager.
     */
    public final void resetToStay() {
        setMoveCode(this.moveCodes.getStay());
        this.prevMoveCode = this.moveCodes.getMoveCodeA();
        this.counterMoveCode = this.moveCodes.getStay();
        setCurrentActionCode(this.actionIds.getStay());
        resetPlayerSpeed();
        consumeEventFlag();
    }

    /**
     * Example: after priem (40) then stay (1), moveCode is stay and prevMoveCode is 40, so this
     * returns true; after pas (44) then stay it returns false, since pas is not one of the receive
     * codes.
     */
    public final boolean isBackFromReceive() {
        return ArraysKt.contains(this.idleMoveCodes, this.moveCode) && ArraysKt.contains(this.receiveMoveCodes, this.prevMoveCode);
    }

    public final boolean isAlternateMode() {
        return this.mode == this.modes.getAlternate();
    }

    /**
     * Zeroes the ground velocity only; playerSpeed and the jump fields are left as they are.
     */
    public final void stopMoving() {
        this.speedX = 0.0f;
        this.speedY = 0.0f;
    }

    public final Position2d getTargetPosition() {
        return this.targetPosition;
    }

    public final float getAimX() {
        return this.aimX;
    }

    /**
     * Setting the same code twice makes prevActionCode equal to currentActionCode, so the last
     * different action is lost.
     */
    public final void setCurrentActionCode(int code) {
        this.prevActionCode = this.currentActionCode;
        this.currentActionCode = code;
    }

    public final MoveCodes getMoveCodes() {
        return this.moveCodes;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final void setAutoControlled(boolean autoControlled) {
        this.autoControlled = autoControlled;
    }

    // ---------------------------------------------------------------------------------------------
    // Names the controllers, the match classes and the screens call. Each one reads or writes one
    // of the fields above; several callers use different names for the same field.
    // ---------------------------------------------------------------------------------------------

    public final PlayerRole getPlayerRole() { return this.role; }
    /**
     * Returns the same PlayerRole instance as getRole and getPlayerRole.
     */
    public final PlayerRole getTeamRoles() { return this.role; }
    // waiting is set when the player has just been given a new move (prepareForMatch starts the
    // before-match walk so); each move handler clears it on the frame that starts the move.
    public final boolean isPaused() { return this.waiting; }
    // The user's touch in a match (GameScreenController3D) hands the character its next action, as
    // the touch in training does through setFlag: the character is then ready, unless it is in a hit.
    public final void setPaused(boolean ready) { this.autoControlled = ready; }

    // Marks a freshly set move, so the move's handler starts it on its next tick.
    public final void resetPaused() { startWaiting(); }
    /**
     * Unlike resetPaused, this only lowers the flag and leaves waitTime and waitElapsed as they
     * were.
     */
    public final void clearPaused() { stopWaiting(); }
    // A training drill takes its next step when the character is ready (setFlag, the user's touch)
    // and uses the readiness up, so the next step waits for the next touch.
    public final boolean hasPendingHit() { return this.autoControlled; }
    /**
     * Writes the same autoControlled flag as setFlag, setPaused and setAutoPlay, so a pending hit
     * set here also hands control to the AI.
     */
    public final void setPendingHit(boolean pendingHit) { this.autoControlled = pendingHit; }

    // Returns the event flag and clears it, like consumeEventFlag.
    public final boolean isPlayerOnBall() { return consumeEventFlag(); }

    // The current action id.
    public final int getCurrentMove() { return this.currentActionCode; }
    /**
     * getAction, setCurrentMove and setAction are the same as getCurrentMove and
     * setCurrentActionCode; getQueuedAction and getPreviousPosition return prevActionCode, the
     * action replaced by the last set.
     */
    public final int getAction() { return this.currentActionCode; }
    public final void setCurrentMove(int code) { setCurrentActionCode(code); }
    public final void setAction(int code) { setCurrentActionCode(code); }
    public final int getQueuedAction() { return this.prevActionCode; }
    public final int getPreviousPosition() { return this.prevActionCode; }

    // The current move code.
    public final int getCurrentAction() { return this.moveCode; }
    /**
     * getStepNumber, setPose and setMovement are further names for moveCode and setMoveCode, so
     * they keep setMoveCode's rule of not recording stay in prevMoveCode.
     */
    public final int getStepNumber() { return this.moveCode; }
    public final void setPose(int moveCode) { setMoveCode(moveCode); }
    public final void setMovement(int moveCode) { setMoveCode(moveCode); }
    /**
     * getPoses and getMovements return the one MoveCodes instance this player uses.
     */
    public final MoveCodes getPoses() { return this.moveCodes; }
    public final MoveCodes getMovements() { return this.moveCodes; }
    public final Stages getTargetModes() { return this.stages; }
    /**
     * Writes stage directly, the same as setStage.
     */
    public final void setTargetMode(int stage) { this.stage = stage; }

    // The move code that follows the current move (counterMoveCode).
    public final int getMarkerValue() { return this.counterMoveCode; }
    /**
     * getAiAction builds a new AiAction each time; that object reads counterMoveCode when its
     * getCode is called, not when it is created.
     */
    public final int getAiExpectedAction() { return this.counterMoveCode; }
    public final AiAction getAiAction() { return new AiAction(); }
    // Court side of the team, read by the match controller to judge where the ball landed:
    // normal is the left half, alternate the right half.
    public final boolean isCounterFinished() { return isAlternateMode(); }
    public final ActionIds getActions() { return this.actionIds; }
    public final AnimationIds getActionCodes() { return this.animationIds; }
    /**
     * getPreviousAction and setNextCode read and write queuedAnimation, which holds an animation
     * id, not an action id.
     */
    public final int getPreviousAction() { return this.queuedAnimation; }
    public final void setNextCode(int animation) { this.queuedAnimation = animation; }
    /**
     * getStepValue gives the loop mode and getDefaultWeight the transition time of the animation
     * currently stored in animation.
     */
    public final int getStepValue() { return getCurrentLoopMode(); }
    public final float getDefaultWeight() { return getCurrentTransitionTime(); }

    // Frame counts of the timed actions.
    public final ArrayMap<Integer, Integer> getActionCodeList() { return this.actionDelayFrames; }
    /**
     * Returns actionDelays, the delay of each timed action in frames times 0.1, keyed by action
     * id.
     */
    public final ArrayMap<Integer, Float> getProbabilityMap() { return this.actionDelays; }

    // Durations per action id (actionDurations).
    public final ArrayMap<Integer, Float> getActionPeriodMap() { return this.actionDurations; }
    /**
     * Returns the same map as getActionPeriodMap, so a write through either name shows through
     * both.
     */
    public final ArrayMap<Integer, Float> getActionDelayMap() { return this.actionDurations; }
    // The periods of the air actions (actionProbabilities), timed from the take-off; the animation
    // controller fills them in from the jump height.
    public final ArrayMap<Integer, Float> getActionPeriodList() { return this.actionProbabilities; }

    // Lead times per move code (moveDelays).
    public final ArrayMap<Integer, Float> getFatigueMap() { return this.moveDelays; }
    /**
     * getFatigueMap, getTouchDelays and getAiActionTouchDelay all return the one moveDelays map,
     * keyed by move code.
     */
    public final ArrayMap<Integer, Float> getTouchDelays() { return this.moveDelays; }
    public final ArrayMap<Integer, Float> getAiActionTouchDelay() { return this.moveDelays; }

    // The player's own position: x, y (ballX, ballY) and height above the ground (jumpX).
    public final float getPlayerZ() { return this.ballX; }
    public final float getBallSideX() { return this.ballX; }
    public final float getAiOffsetY() { return this.ballY; }
    public final float getBallSideY() { return this.ballY; }
    /**
     * Returns jumpX, the height above the ground, not a time.
     */
    public final float getJumpTimer() { return this.jumpX; }
    /**
     * getBallPosition2 and getJumpLimit build new objects on each call from ballX, ballY and
     * jumpX.
     */
    public final Position3d getBallPosition2() { return getBallPosition3d(); }
    public final Position2d getJumpLimit() { return getBallPosition(); }
    /**
     * Returns speedX, the x part of the ground velocity.
     */
    public final float getAiOffsetX() { return this.speedX; }

    // The shared target position.
    public final Position2d getBallTarget() { return this.targetPosition; }
    public final Position2d getTargetPos() { return this.targetPosition; }
    public final Position2d getPlayerLimit() { return this.targetPosition; }
    /**
     * targetY is separate from the targetPosition object returned by the three getters above.
     */
    public final float getTargetY() { return this.targetY; }
    public final void setTargetY(float targetY) { this.targetY = targetY; }
    /**
     * getLockedX, getLockedY, getHookX and getHookY return the start point that updateDirection
     * measures from.
     */
    public final float getLockedX() { return this.startX; }
    public final float getLockedY() { return this.startY; }
    public final float getHookX() { return this.startX; }
    public final float getHookY() { return this.startY; }

    // The time at which the next timed move starts (playerSpeed).
    public final float getBallHeightValue() { return this.playerSpeed; }
    /**
     * Writes playerSpeed, the same field as setPlayerSpeed.
     */
    public final void setSpeed(float speed) { this.playerSpeed = speed; }
    /**
     * getBallSpeedZ returns waitElapsed and getMarkerProbability returns waitTime, the two clock
     * fields that startWaiting zeroes.
     */
    public final float getBallSpeedZ() { return this.waitElapsed; }
    public final float getMarkerProbability() { return this.waitTime; }

    // Heights: the jump (jumpHeight), the hands when hitting (targetZ), the receive (receiveLineZ).
    public final float getJumpLimitY() { return this.jumpHeight; }
    /**
     * getDepthValue returns the same jumpHeight as getJumpLimitY; the three names after it return
     * targetZ.
     */
    public final float getDepthValue() { return this.jumpHeight; }
    public final float getBallZ2() { return this.targetZ; }
    public final float getPlayerHeight() { return this.targetZ; }
    public final float getHeightLimit() { return this.targetZ; }
    /**
     * getOffsetX and getCourtMin both return receiveLineZ, the court offset plus 100.
     */
    public final float getOffsetX() { return this.receiveLineZ; }
    public final float getCourtMin() { return this.receiveLineZ; }
    /**
     * getCourtWidth reads the court metric; getMaxFloat returns serveDistance (2350).
     */
    public final float getCourtWidth() { return getCourtMetric(); }
    public final float getMaxFloat() { return this.serveDistance; }
    /**
     * getStepCounter and getMotionProfile return the same UnitValue, whose value is 1.
     */
    public final UnitValue getStepCounter() { return this.unitValue; }
    public final UnitValue getMotionProfile() { return this.unitValue; }

    // Training shots: a height and an arc share per shot, in the order the distance/chance pairs
    // are declared; the attack drill's set (the ground shot) is the match's set (the quick arc).
    public final float getGroundSpeed() { return this.longDistance; }
    /**
     * Each spin getter returns the chance declared beside its distance; getGroundSpin returns
     * probability (0.5).
     */
    public final float getGroundSpin() { return this.probability; }
    public final float getSliceSpeed() { return this.passDistance; }
    public final float getSliceSpin() { return this.passChance; }
    public final float getSmashSpeed() { return this.attackDistance; }
    public final float getSmashSpin() { return this.attackChance; }
    public final float getHeavySmashSpeed() { return this.blockDistance; }
    public final float getHeavySmashSpin() { return this.blockChance; }
    public final float getReturnSmashSpeed() { return this.maxDistance; }
    public final float getReturnSmashSpin() { return this.maxDistanceChance; }
    /**
     * getLobSpeed returns ballTargetX (4500), and getSideSpeed returns longDistance (6000), the
     * same value as getGroundSpeed.
     */
    public final float getLobSpeed() { return this.ballTargetX; }
    public final float getSideSpeed() { return this.longDistance; }
    /**
     * getSideSpeedBonus returns nearZoneDepth (1500); getNetOffset returns reachRadius (500) and
     * getBackOffset minSpacing (500).
     */
    public final float getSideSpeedBonus() { return this.nearZoneDepth; }
    public final float getNetOffset() { return this.reachRadius; }
    public final float getBackOffset() { return this.minSpacing; }

    // Court side of the team (Modes: normal = left side, alternate = right side).
    public final Modes getCounterHolder() { return this.modes; }
    /**
     * getServeSides is the same Modes object as getCounterHolder and getModes; getCounterSlot and
     * getServeSide return the mode value.
     */
    public final Modes getServeSides() { return this.modes; }
    public final int getCounterSlot() { return this.mode; }
    public final int getServeSide() { return this.mode; }
    /**
     * Writes mode directly, the same as setMode.
     */
    public final void setCounterCurrent(int mode) { this.mode = mode; }
    /**
     * isCounterReady, isOnLeftSide and isMirrored all return isNormalMode, true when mode is 0.
     */
    public final boolean isCounterReady() { return isNormalMode(); }
    public final boolean isOnLeftSide() { return isNormalMode(); }
    public final boolean isMirrored() { return isNormalMode(); }
    /**
     * markReady and markNotReady write serveTurn; isReadyFlag and isFlipped both read it. Nothing
     * else in this class touches that flag.
     */
    public final void markReady() { this.serveTurn = true; }
    public final void markNotReady() { this.serveTurn = false; }
    public final boolean isReadyFlag() { return this.serveTurn; }
    public final boolean isFlipped() { return this.serveTurn; }

    // Zones.
    public final ZoneIds getCourtState() { return this.zoneIds; }
    /**
     * getCourtState and getZones return the ZoneIds numbering, not the court layout.
     */
    public final ZoneIds getZones() { return this.zoneIds; }
    public final int getZoneCode() { return this.currentZone; }
    public final int getZone() { return this.currentZone; }
    /**
     * Returns zoneLocked, which only setInitialized writes.
     */
    public final boolean isInitialized() { return this.zoneLocked; }
    /**
     * Writes preferredZone; currentZone follows only at the next setInitialized(true) while
     * autoControlled is false.
     */
    public final void setPartnerIndex(int zone) { this.preferredZone = zone; }

    // Control: true while the AI moves this player.
    public final boolean isReady() { return this.autoControlled; }
    /**
     * setAutoPlay and setFlag both write autoControlled.
     */
    public final void setAutoPlay(boolean autoPlay) { this.autoControlled = autoPlay; }
    public final void setFlag(boolean autoPlay) { this.autoControlled = autoPlay; }
    /**
     * Writes enabled, the same flag as enable and disable.
     */
    public final void setShown(boolean shown) { this.enabled = shown; }
    // A drill's opening play gives the player the touch flag (as MatchState.setActive on 2D).
    public final void setEngaged(boolean engaged) { this.serving = engaged; }

    // The touch flag: set for the players allowed to play the ball now (serving).
    public final boolean isJumpFlag() { return this.serving; }
    /**
     * Returns serving, the same flag as isJumpFlag and isServing.
     */
    public final boolean isNetAvailable() { return this.serving; }

    // Free for a new decision: standing or moving, not in a hit, jump or point action.
    public final boolean isPlayerReady() { return isIdleOrMoving(); }
    /**
     * The exact negation of isPlayerReady: true for pointPause, tired and every hit, jump or point
     * action.
     */
    public final boolean hasAction() { return !isIdleOrMoving(); }
    // No seat in a hit, jump or point action: the match controller may score the rally.
    public final boolean isAttackPhase() { return isIdleOrMoving(); }
    /**
     * isSideChange and isFallbackReady forward to isChangingSides and isBackFromReceive.
     */
    public final boolean isSideChange() { return isChangingSides(); }
    public final boolean isFallbackReady() { return isBackFromReceive(); }
    /**
     * Returns autoControlled, the same flag as isReady.
     */
    public final boolean isFallbackAllowed() { return this.autoControlled; }
    /**
     * Returns isMovingOnGround: not in the air and with a non-zero ground speed.
     */
    public final boolean isAtNet() { return isMovingOnGround(); }
    /**
     * Returns isNormalMode, true while mode is 0.
     */
    public final boolean isRunning() { return isNormalMode(); }
    /**
     * getTargetDirection returns direction, the unit vector updateDirection fills;
     * getMoveDirection returns lookVector.
     */
    public final Vector3 getTargetDirection() { return this.direction; }
    public final Vector3 getMoveDirection() { return this.lookVector; }
    public final void setMoveVector(Vector3 v) { setLookVector(v); }
    /**
     * resetAction and resetShotState both run resetToStay, and resetCounter runs the full
     * prepareForMatch, which also refreshes the SkillManager and starts a wait.
     */
    public final void resetAction() { resetToStay(); }
    public final void resetShotState() { resetToStay(); }
    public final void resetCounter() { prepareForMatch(); }
    /**
     * getAiPlan returns the OpponentTargets that applyGroup fills.
     */
    public final OpponentTargets getAiPlan() { return this.opponentTargets; }
    public final HeadCustomizer getCardHolder() { return this.card; }
    /**
     * getSkillManager and getProgress return the same SkillManager as getStateMachine; getTimer
     * returns the AiSettings.
     */
    public final SkillManager getSkillManager() { return this.stateMachine; }
    public final SkillManager getProgress() { return this.stateMachine; }
    public final AiSettings getTimer() { return this.aiManager; }

    // ---------------------------------------------------------------------------------------------
    // The fish AI's move, jump and wait state (FishBehavior), as in MatchState.
    // ---------------------------------------------------------------------------------------------

    public final float getElapsed() { return this.waitElapsed; }
    /**
     * setElapsed writes waitElapsed, the same clock as setWaitElapsed.
     */
    public final void setElapsed(float elapsed) { this.waitElapsed = elapsed; }
    public final float getPeriod() { return this.waitTime; }
    /**
     * setPeriod writes waitTime, the same field as setWaitTime; startWaiting zeroes it.
     */
    public final void setPeriod(float period) { this.waitTime = period; }
    public final float getStartZ() { return this.startZ; }
    /**
     * startZ and the rise and fall fields are written only through these setters; nothing in this
     * class derives one from another.
     */
    public final void setStartZ(float startZ) { this.startZ = startZ; }
    public final float getRiseHeight() { return this.riseHeight; }
    public final void setRiseHeight(float riseHeight) { this.riseHeight = riseHeight; }
    public final float getFallHeight() { return this.fallHeight; }
    public final void setFallHeight(float fallHeight) { this.fallHeight = fallHeight; }
    public final float getLaunchSpeed() { return this.launchSpeed; }
    public final void setLaunchSpeed(float launchSpeed) { this.launchSpeed = launchSpeed; }
    public final float getRiseTime() { return this.riseTime; }
    public final void setRiseTime(float riseTime) { this.riseTime = riseTime; }
    public final float getFallTime() { return this.fallTime; }
    public final void setFallTime(float fallTime) { this.fallTime = fallTime; }
    public final float getRiseDeltaX() { return this.riseDeltaX; }
    public final void setRiseDeltaX(float riseDeltaX) { this.riseDeltaX = riseDeltaX; }
    public final float getRiseDeltaY() { return this.riseDeltaY; }
    public final void setRiseDeltaY(float riseDeltaY) { this.riseDeltaY = riseDeltaY; }
    public final float getFallDeltaX() { return this.fallDeltaX; }
    public final void setFallDeltaX(float fallDeltaX) { this.fallDeltaX = fallDeltaX; }
    public final float getFallDeltaY() { return this.fallDeltaY; }
    public final void setFallDeltaY(float fallDeltaY) { this.fallDeltaY = fallDeltaY; }
    public final float getApexX() { return this.apexX; }
    public final void setApexX(float apexX) { this.apexX = apexX; }
    public final float getApexY() { return this.apexY; }
    public final void setApexY(float apexY) { this.apexY = apexY; }
    /**
     * Fixed at 4000 when the player is built.
     */
    public final float getMoveSpeed() { return this.moveSpeed; }
    // The ball speed of a timed (straight) shot, in court units per second.
    public final float getMotionTime() { return this.maxRange; }
    /**
     * moveState takes any int; the MoveStates holder names 0, 1 and -1.
     */
    public final MoveStates getMoveStates() { return this.moveStates; }
    public final int getMoveState() { return this.moveState; }
    public final void setMoveState(int moveState) { this.moveState = moveState; }
    /**
     * shot takes any int; the Shots holder names 0 to 9.
     */
    public final Shots getShots() { return this.shots; }
    public final int getShot() { return this.shot; }
    public final void setShot(int shot) { this.shot = shot; }
    // A finished action hands the next move its start (as MatchState's paused flag on 2D).
    public final void setActionDone(boolean actionDone) { this.waiting = actionDone; }

    // Heights, reaches, arcs and spins of the fish AI's strikes, read from the fields above.
    public final float getMaxHeight() { return getCourtMetric(); }
    /**
     * getCatchHeight, getQuickHeight and getReelHeight all return targetZ, the court offset plus
     * 2070.
     */
    public final float getCatchHeight() { return this.targetZ; }
    public final float getQuickHeight() { return this.targetZ; }
    public final float getReelHeight() { return this.targetZ; }
    /**
     * getHookHeight returns receiveLineZ (offset plus 100) and getBaitHeight returns serveLineZ
     * (offset plus 220).
     */
    public final float getHookHeight() { return this.receiveLineZ; }
    public final float getBaitHeight() { return this.serveLineZ; }
    /**
     * Reaches: quick 500 (reachRadius), hook 1500 (nearZoneDepth), bait 2350 (receiveDistance) and
     * the plain reach 1240 (blockReach).
     */
    public final float getQuickReach() { return this.reachRadius; }
    public final float getHookReach() { return this.nearZoneDepth; }
    public final float getBaitReach() { return this.receiveDistance; }
    public final float getReach() { return this.blockReach; }
    /**
     * Offsets and speed: reel 500 (minSpacing), pull 1000 (playerX2) and pull speed 200
     * (partnerSpeed).
     */
    public final float getReelOffset() { return this.minSpacing; }
    public final float getPullOffset() { return this.playerX2; }
    public final float getPullSpeed() { return this.partnerSpeed; }
    /**
     * Arcs and spins: quick 6000 with 0.5, hook 4500 with 0.55, flat 3500, flat high 8000 with
     * 0.5, heavy 7000 with 0.5, and lob 5500 (backLine) with 0.5.
     */
    public final float getQuickArc() { return this.longDistance; }
    public final float getQuickSpin() { return this.probability; }
    public final float getHookArc() { return this.ballTargetX; }
    public final float getHookSpin() { return this.passChance; }
    public final float getFlatArc() { return this.passDistance; }
    public final float getFlatHighArc() { return this.attackDistance; }
    public final float getFlatSpin() { return this.attackChance; }
    public final float getHeavyArc() { return this.blockDistance; }
    public final float getHeavySpin() { return this.blockChance; }
    public final float getLobArc() { return this.backLine; }
    public final float getLobSpin() { return this.maxDistanceChance; }

    /**
     * The AI's next action as the pass planner reads it: its code is the move code queued to
     * follow the current move.
     */
    public final class AiAction {
        /**
         * Reads counterMoveCode from the enclosing player at each call, so the value follows later
         * setCounterValue, prepareForMatch and resetToStay calls.
         */
        public final int getCode() { return PlayerAi.this.counterMoveCode; }
    }

    /**
     * Fixed role numbering: player 0 (never assigned, so the int default), partner 1, enemyPlayer
     * 2 and enemyPartner 3. The index given at construction decides only which name getRoleName
     * reports and what getRoleE returns.
     */
    public static final class PlayerRole {
        /**
         * Never assigned, so it stays at 0 for every instance.
         */
        private int player;

        private final int index;

        private final int partner;

        private final int enemyPlayer;

        private final int enemyPartner;

        private final Integer[] ownTeam;

        private final Integer[] enemyTeam;

        /**
         * The team arrays are built after partner, enemyPlayer and enemyPartner are set, so
         * ownTeam is {0, 1} and enemyTeam is {2, 3}.
         */
        public PlayerRole(int index) {
            this.index = index;
            this.partner = 1;
            this.enemyPlayer = 2;
            this.enemyPartner = 3;
            this.ownTeam = new Integer[]{this.player, this.partner};
            this.enemyTeam = new Integer[]{this.enemyPlayer, this.enemyPartner};
        }

        // Role index 4 matches none of the roles.
        public PlayerRole() {
            // With index 4 every role getter still returns the fixed numbers 0 to 3; only
            // getRoleName and getRoleE see the 4.
            this(4);
        }

        public final int getEnemyPartner() {
            return this.enemyPartner;
        }

        public final int getEnemyPlayer() {
            return this.enemyPlayer;
        }

        public final Integer[] getEnemyTeam() {
            return this.enemyTeam;
        }

        public final int getPartner() {
            return this.partner;
        }

        public final int getPlayer() {
            return this.player;
        }

        public final Integer[] getOwnTeam() {
            return this.ownTeam;
        }

        // Role ids under the names the callers use: A to D are player, partner, enemy player and
        // enemy partner; E is the index this role was built with (4, "noOne", by default).
        public final int getRoleA() { return this.player; }
        /**
         * getRoleB to getRoleD return 1, 2 and 3; getRoleE returns the construction index.
         */
        public final int getRoleB() { return this.partner; }
        public final int getRoleC() { return this.enemyPlayer; }
        public final int getRoleD() { return this.enemyPartner; }
        public final int getRoleE() { return this.index; }
        /**
         * Builds a new array on each call, {0, 1, 2, 3}, unlike getOwnTeam and getEnemyTeam, which
         * return shared arrays.
         */
        public final Integer[] getAllRoles() { return new Integer[]{this.player, this.partner, this.enemyPlayer, this.enemyPartner}; }
        public final int getFirst() { return this.player; }
        public final int getSecond() { return this.partner; }
        /**
         * getServerRole, getReceiverRole, getBlockerRole and getAttackerRole return 0, 1, 2 and 3;
         * the slot getters below return the same four numbers in the same order.
         */
        public final int getServerRole() { return this.player; }
        public final int getReceiverRole() { return this.partner; }
        public final int getBlockerRole() { return this.enemyPlayer; }
        public final int getAttackerRole() { return this.enemyPartner; }
        public final int getFirstSlot() { return this.player; }
        public final int getSecondSlot() { return this.partner; }
        public final int getThirdSlot() { return this.enemyPlayer; }
        public final int getFourthSlot() { return this.enemyPartner; }

        /**
         * Compares the construction index with the four role numbers in turn. Example: index 2
         * gives "enemyPlayer", and the default index 4 matches none and gives "noOne".
         */
        public final String getRoleName() {
            int roleIndex = this.index;
            return roleIndex == this.player ? "player"
                    : roleIndex == this.partner ? "partner"
                    : roleIndex == this.enemyPlayer ? "enemyPlayer"
                    : roleIndex == this.enemyPartner ? "enemyPartner" : "noOne";
        }
    }

    /**
     * The move code numbering: pointPause 0, stay 1, then the codes up to blok 51, with sideChange
     * at 52. The one-word getters return these fixed values, and many alias getters return the
     * same values under other names.
     */
    public static final class MoveCodes {
        /**
         * Never assigned, so it stays 0; getMoveCodeA, getNone, getGoalCode and getRepeatId return
         * it.
         */
        private int pointPause;

        private final int stay;

        private final int tired;

        private final int pointWinOne;

        private final int pointWinTwo;

        private final int pointFailOne;

        private final int pointFailTwo;

        private final int matchWinOne;

        private final int matchWinTwo;

        private final int matchFailOne;

        private final int matchFailTwo;

        private final int freeMove;

        private final int targetMove;

        private final int beforeMatch;

        private final int sideChangeDown;

        private final int sideChange;

        private final int sideChangeUp;

        private final int servePrepareMove;

        private final int servePodbrosMove;

        private final int servePodbrosPause;

        private final int servePodbros;

        private final int serveJumpJumpUp;

        private final int serveJumpFlyUp;

        private final int serveJumpFlyDn;

        private final int serveJumpJumpDn;

        private final int serveStay;

        private final int serveHigh;

        private final int serveJump;

        private final int atakPrepareMove;

        private final int atakTargetMove;

        private final int atakJumpJumpUp;

        private final int atakJumpFlyUp;

        private final int atakJumpFlyDn;

        private final int atakJumpJumpDn;

        private final int atakStay;

        private final int atakHigh;

        private final int atakJump;

        private final int priemPrepareMove;

        private final int priemTargetMove;

        private final int defensePrepareMove;

        private final int defenseTargetMove;

        private final int priem;

        private final int fish;

        private final int pasPrepareMove;

        private final int pasTargetMove;

        private final int pas;

        private final int blokPrepareMove;

        private final int blokTargetMove;

        private final int blokJumpUp;

        private final int blokFlyUp;

        private final int blokFlyDn;

        private final int blokJumpDn;

        private final int blok;

        private final Integer[] matchEndCodes;

        private final Integer[] servePodbrosCodes;

        private final Integer[] prepareMoveCodes;

        /**
         * sideChange is numbered 52 although it sits between sideChangeDown (14) and sideChangeUp
         * (15); the codes from servePrepareMove on are one lower than they would be if sideChange
         * had come in sequence.
         */
        public MoveCodes() {
            this.stay = 1;
            this.tired = 2;
            this.pointWinOne = 3;
            this.pointWinTwo = 4;
            this.pointFailOne = 5;
            this.pointFailTwo = 6;
            this.matchWinOne = 7;
            this.matchWinTwo = 8;
            this.matchFailOne = 9;
            this.matchFailTwo = 10;
            this.freeMove = 11;
            this.targetMove = 12;
            this.beforeMatch = 13;
            this.sideChangeDown = 14;
            this.sideChange = 52;
            this.sideChangeUp = 15;
            this.servePrepareMove = 16;
            this.servePodbrosMove = 17;
            this.servePodbrosPause = 18;
            this.servePodbros = 19;
            this.serveJumpJumpUp = 20;
            this.serveJumpFlyUp = 21;
            this.serveJumpFlyDn = 22;
            this.serveJumpJumpDn = 23;
            this.serveStay = 24;
            this.serveHigh = 25;
            this.serveJump = 26;
            this.atakPrepareMove = 27;
            this.atakTargetMove = 28;
            this.atakJumpJumpUp = 29;
            this.atakJumpFlyUp = 30;
            this.atakJumpFlyDn = 31;
            this.atakJumpJumpDn = 32;
            this.atakStay = 33;
            this.atakHigh = 34;
            this.atakJump = 35;
            this.priemPrepareMove = 36;
            this.priemTargetMove = 37;
            this.defensePrepareMove = 38;
            this.defenseTargetMove = 39;
            this.priem = 40;
            this.fish = 41;
            this.pasPrepareMove = 42;
            this.pasTargetMove = 43;
            this.pas = 44;
            this.blokPrepareMove = 45;
            this.blokTargetMove = 46;
            this.blokJumpUp = 47;
            this.blokFlyUp = 48;
            this.blokFlyDn = 49;
            this.blokJumpDn = 50;
            this.blok = 51;
            // Three fixed groups: the four match-end codes (7 to 10), the three serve podbros
            // codes (17 to 19) and the six prepare moves (16, 27, 36, 38, 42, 45).
            this.matchEndCodes = new Integer[]{this.matchWinOne, this.matchWinTwo, this.matchFailOne, this.matchFailTwo};
            this.servePodbrosCodes = new Integer[]{this.servePodbrosMove, this.servePodbrosPause, this.servePodbros};
            this.prepareMoveCodes = new Integer[]{this.servePrepareMove, this.atakPrepareMove, this.priemPrepareMove,
                    this.defensePrepareMove, this.pasPrepareMove, this.blokPrepareMove};
            MapsKt.mapOf(TuplesKt.to(0, "pointPause"), TuplesKt.to(1, "stay"), TuplesKt.to(2, "tired"), TuplesKt.to(3, "pointWinOne"),
                    TuplesKt.to(4, "pointWinTwo"), TuplesKt.to(5, "pointFailOne"), TuplesKt.to(6, "pointFailTwo"),
                    TuplesKt.to(7, "matchWinOne"), TuplesKt.to(8, "matchWinTwo"), TuplesKt.to(9, "matchFailOne"),
                    TuplesKt.to(10, "matchFailTwo"), TuplesKt.to(11, "freeMove"), TuplesKt.to(12, "targetMove"),
                    TuplesKt.to(13, "beforeMatch"), TuplesKt.to(14, "sideChangeDown"), TuplesKt.to(15, "sideChangeUp"),
                    TuplesKt.to(16, "servePrepareMove"), TuplesKt.to(17, "servePodbrosMove"), TuplesKt.to(18, "servePodbrosPause"),
                    TuplesKt.to(19, "servePodbros"), TuplesKt.to(20, "serveJumpJumpUp"), TuplesKt.to(21, "serveJumpFlyUp"),
                    TuplesKt.to(22, "serveJumpFlyDn"), TuplesKt.to(23, "serveJumpJumpDn"), TuplesKt.to(24, "serveStay"),
                    TuplesKt.to(25, "serveHigh"), TuplesKt.to(26, "serveJump"), TuplesKt.to(27, "atakPrepareMove"),
                    TuplesKt.to(28, "atakTargetMove"), TuplesKt.to(29, "atakJumpJumpUp"), TuplesKt.to(30, "atakJumpFlyUp"),
                    TuplesKt.to(31, "atakJumpFlyDn"), TuplesKt.to(32, "atakJumpJumpDn"), TuplesKt.to(33, "atakStay"),
                    TuplesKt.to(34, "atakHigh"), TuplesKt.to(35, "atakJump"), TuplesKt.to(36, "priemPrepareMove"),
                    TuplesKt.to(37, "priemTargetMove"), TuplesKt.to(38, "defensePrepareMove"), TuplesKt.to(39, "defenseTargetMove"),
                    TuplesKt.to(40, "priem"), TuplesKt.to(41, "fish"), TuplesKt.to(42, "pasPrepareMove"),
                    TuplesKt.to(43, "pasTargetMove"), TuplesKt.to(44, "pas"), TuplesKt.to(45, "blokPrepareMove"),
                    TuplesKt.to(46, "blokTargetMove"), TuplesKt.to(47, "blokJumpUp"), TuplesKt.to(48, "blokFlyUp"),
                    TuplesKt.to(49, "blokFlyDn"), TuplesKt.to(50, "blokJumpDn"), TuplesKt.to(51, "blok"), TuplesKt.to(52, "sideChange"));
        }

        public final Integer[] getMatchEndCodes() {
            return this.matchEndCodes;
        }

        public final int getPas() {
            return this.pas;
        }

        public final int getPasPrepareMove() {
            return this.pasPrepareMove;
        }

        public final int getPasTargetMove() {
            return this.pasTargetMove;
        }

        public final int getPointFailOne() {
            return this.pointFailOne;
        }

        public final int getPointFailTwo() {
            return this.pointFailTwo;
        }

        /**
         * Returns pointPause (0), the move code that actionMoveCodes gives to the pointPause
         * action.
         */
        public final int getMoveCodeA() {
            return this.pointPause;
        }

        public final int getPointWinOne() {
            return this.pointWinOne;
        }

        public final int getPointWinTwo() {
            return this.pointWinTwo;
        }

        public final int getPriem() {
            return this.priem;
        }

        public final int getPriemPrepareMove() {
            return this.priemPrepareMove;
        }

        public final int getPriemTargetMove() {
            return this.priemTargetMove;
        }

        public final int getServeHigh() {
            return this.serveHigh;
        }

        public final int getServeJump() {
            return this.serveJump;
        }

        public final int getServeJumpFlyDn() {
            return this.serveJumpFlyDn;
        }

        public final int getServeJumpFlyUp() {
            return this.serveJumpFlyUp;
        }

        public final int getServeJumpJumpDn() {
            return this.serveJumpJumpDn;
        }

        public final int getServeJumpJumpUp() {
            return this.serveJumpJumpUp;
        }

        public final int getServePodbros() {
            return this.servePodbros;
        }

        public final int getServePodbrosMove() {
            return this.servePodbrosMove;
        }

        public final int getServePodbrosPause() {
            return this.servePodbrosPause;
        }

        public final int getServePrepareMove() {
            return this.servePrepareMove;
        }

        public final int getServeStay() {
            return this.serveStay;
        }

        public final int getSideChange() {
            return this.sideChange;
        }

        public final int getSideChangeDown() {
            return this.sideChangeDown;
        }

        public final int getSideChangeUp() {
            return this.sideChangeUp;
        }

        public final Integer[] getServePodbrosCodes() {
            return this.servePodbrosCodes;
        }

        public final int getStay() {
            return this.stay;
        }

        public final int getAtakHigh() {
            return this.atakHigh;
        }

        public final int getTargetMove() {
            return this.targetMove;
        }

        public final int getAtakJump() {
            return this.atakJump;
        }

        public final int getTired() {
            return this.tired;
        }

        public final int getAtakJumpFlyDn() {
            return this.atakJumpFlyDn;
        }

        public final int getAtakJumpFlyUp() {
            return this.atakJumpFlyUp;
        }

        public final int getAtakJumpJumpDn() {
            return this.atakJumpJumpDn;
        }

        public final int getAtakJumpJumpUp() {
            return this.atakJumpJumpUp;
        }

        public final int getAtakPrepareMove() {
            return this.atakPrepareMove;
        }

        public final int getAtakStay() {
            return this.atakStay;
        }

        public final int getAtakTargetMove() {
            return this.atakTargetMove;
        }

        public final int getBeforeMatch() {
            return this.beforeMatch;
        }

        public final int getBlok() {
            return this.blok;
        }

        public final int getBlokFlyDn() {
            return this.blokFlyDn;
        }

        public final int getBlokFlyUp() {
            return this.blokFlyUp;
        }

        public final int getBlokJumpDn() {
            return this.blokJumpDn;
        }

        public final int getBlokJumpUp() {
            return this.blokJumpUp;
        }

        public final int getBlokPrepareMove() {
            return this.blokPrepareMove;
        }

        public final int getBlokTargetMove() {
            return this.blokTargetMove;
        }

        public final int getDefensePrepareMove() {
            return this.defensePrepareMove;
        }

        public final int getDefenseTargetMove() {
            return this.defenseTargetMove;
        }

        public final int getFish() {
            return this.fish;
        }

        public final int getFreeMove() {
            return this.freeMove;
        }

        public final int getMatchFailOne() {
            return this.matchFailOne;
        }

        public final int getMatchFailTwo() {
            return this.matchFailTwo;
        }

        public final int getMatchWinOne() {
            return this.matchWinOne;
        }

        public final int getMatchWinTwo() {
            return this.matchWinTwo;
        }

        /**
         * Move codes under the names the controllers use. The dispatch in MoveController runs the
         * groups in code order (stay to fish, free and side moves, serve, attack, receive, pass,
         * block); the planners name the hit codes they queue. Letter names count the codes in
         * order from a = pointPause (0).
         */
        public final int getNudgeCode() { return this.stay; }
        /**
         * Each alias returns a fixed code: getNudgeCode stay (1), getStopCode tired (2),
         * getHandbrakeCode fish (41); getDriftCode to getTurnRightCode are the four point win and
         * fail codes (3 to 6).
         */
        public final int getStopCode() { return this.tired; }
        public final int getHandbrakeCode() { return this.fish; }
        public final int getDriftCode() { return this.pointWinOne; }
        public final int getReverseCode() { return this.pointWinTwo; }
        public final int getTurnLeftCode() { return this.pointFailOne; }
        public final int getTurnRightCode() { return this.pointFailTwo; }
        public final int getIdleCode() { return this.matchWinTwo; }
        public final int getCoastCode() { return this.matchFailOne; }
        public final int getBrakeCode() { return this.matchFailTwo; }
        public final int getDashCode() { return this.freeMove; }
        public final int getRunMoveCode() { return this.targetMove; }
        public final int getTickCode() { return this.beforeMatch; }
        public final int getDodgeCode() { return this.sideChangeUp; }
        public final int getGuardCode() { return this.sideChange; }
        /**
         * The alias codes from getApplyMoveCode on follow the serve, attack, receive, pass and
         * block groups in number order, 16 through 51.
         */
        public final int getApplyMoveCode() { return this.servePrepareMove; }
        public final int getSpinCode() { return this.servePodbrosMove; }
        public final int getDropIdleCode() { return this.servePodbrosPause; }
        public final int getAccelerateCode() { return this.servePodbros; }
        public final int getRecoverCode() { return this.serveJumpJumpUp; }
        public final int getDropDriftCode() { return this.serveJumpFlyUp; }
        public final int getDropCoastCode() { return this.serveJumpFlyDn; }
        public final int getDropReverseCode() { return this.serveJumpJumpDn; }
        public final int getDropBoostCode() { return this.serveStay; }
        public final int getSpeedHoldCode() { return this.serveHigh; }
        public final int getDropBrakeCode() { return this.serveJump; }
        public final int getSkillCode() { return this.atakPrepareMove; }
        public final int getSideRecoverCode() { return this.atakTargetMove; }
        public final int getAttackCode() { return this.atakJumpJumpUp; }
        public final int getHitCode() { return this.atakJumpFlyUp; }
        public final int getSideDodgeCode() { return this.atakJumpFlyDn; }
        public final int getSideGuardCode() { return this.atakStay; }
        public final int getSideMoveCode() { return this.atakHigh; }
        public final int getSideBlockCode() { return this.atakJump; }
        public final int getReleaseCode() { return this.priemPrepareMove; }
        public final int getTapCode() { return this.priemTargetMove; }
        public final int getHoldCode() { return this.priem; }
        public final int getMoveInputCode() { return this.defensePrepareMove; }
        public final int getJumpInputCode() { return this.defenseTargetMove; }
        public final int getLineMoveCode() { return this.pasPrepareMove; }
        public final int getLineReleaseCode() { return this.pasTargetMove; }
        public final int getLineJumpCode() { return this.pas; }
        public final int getScoreMoveCode() { return this.blokPrepareMove; }
        public final int getStanceCode() { return this.blokTargetMove; }
        public final int getSkillUpCode() { return this.blokJumpUp; }
        public final int getArmsCode() { return this.blokFlyUp; }
        public final int getEnergyCode() { return this.blokFlyDn; }
        public final int getLegsCode() { return this.blokJumpDn; }
        public final int getArmorCode() { return this.blok; }
        /**
         * getWaitCode returns fish (41), the same as getHandbrakeCode; getBoostCode, getJumpCode
         * and getFallCode repeat atak codes 29, 34 and 33.
         */
        public final int getWaitCode() { return this.fish; }
        public final int getBoostCode() { return this.atakJumpJumpUp; }
        public final int getJumpCode() { return this.atakHigh; }
        public final int getFallCode() { return this.atakStay; }
        public final int getJumpMove() { return this.serveJumpJumpUp; }
        public final int getHighMove() { return this.serveHigh; }
        public final int getNormalMove() { return this.serveStay; }
        public final int getServePosition() { return this.servePodbrosMove; }
        public final int getBlokJumpUpCode() { return this.blokJumpUp; }
        public final int getBlokIdleCode() { return this.defensePrepareMove; }
        public final int getBlokIdleValue() { return this.defenseTargetMove; }
        /**
         * getDefault, getResetCode, initialPose, codeb and getServeId all return stay (1).
         */
        public final int getDefault() { return this.stay; }
        public final int getPriemCode() { return this.priem; }
        public final int getFirstCode() { return this.defensePrepareMove; }
        public final int getSecondCode() { return this.defenseTargetMove; }
        public final int getServeCode() { return this.servePodbros; }
        public final int getReceiveCode() { return this.priem; }
        public final int getSetCode() { return this.pas; }
        /**
         * Returns blokJumpUp (47), the same as getBlockCode's lower-case twin blockCode does not:
         * blockCode returns atakHigh (34).
         */
        public final int getBlockCode() { return this.blokJumpUp; }
        // The serve walk-in after the prepare move: podbros move, podbros pause, podbros (toss).
        public final int getUpCode() { return this.servePodbrosPause; }
        /**
         * getDownCode returns servePodbros (19) and getMidCode servePodbrosMove (17), next to
         * getUpCode's servePodbrosPause (18).
         */
        public final int getDownCode() { return this.servePodbros; }
        public final int getMidCode() { return this.servePodbrosMove; }
        // The side change walks: down to the edge, across, and up to the new place.
        public final int getOpeningCode() { return this.sideChangeDown; }
        /**
         * getMiddleCode returns sideChangeUp (15) and getEndCode sideChange (52).
         */
        public final int getMiddleCode() { return this.sideChangeUp; }
        public final int getEndCode() { return this.sideChange; }
        public final int getForwardCode() { return this.matchWinOne; }
        public final int getBackwardCode() { return this.matchFailOne; }
        public final int getResetCode() { return this.stay; }
        public final int getStepLeftCode() { return this.pointWinOne; }
        public final int getStepRightCode() { return this.pointWinTwo; }
        // The previous move resetToStay leaves after the point moves, so the next serve walk-in starts.
        public final int getGoalCode() { return this.pointPause; }
        /**
         * The lower-case code methods from here return fixed codes too; for example serveCode
         * gives 19, idleCode 28 and jumpCode 37.
         */
        public final int serveCode() { return this.servePodbros; }
        public final int idleCode() { return this.atakTargetMove; }
        public final int jumpCode() { return this.priemTargetMove; }
        public final int jumpBackCode() { return this.defenseTargetMove; }
        public final int landCode() { return this.pasTargetMove; }
        public final int hitCode() { return this.blokTargetMove; }
        public final int hitStunCode() { return this.targetMove; }
        public final int lungeCode() { return this.serveStay; }
        public final int strikeCode() { return this.serveHigh; }
        public final int spinCode() { return this.serveJumpJumpUp; }
        public final int guardCode() { return this.atakStay; }
        public final int blockCode() { return this.atakHigh; }
        public final int dashCode() { return this.atakJumpJumpUp; }
        public final int recoverCode() { return this.priem; }
        public final int fallCode() { return this.pas; }
        public final int evadeCode() { return this.blokJumpUp; }
        public final int runCode() { return this.beforeMatch; }
        public final int attackCode() { return this.sideChangeDown; }
        public final int defendCode() { return this.sideChangeUp; }
        public final int strafeCode() { return this.sideChange; }
        public final int pullCode() { return this.servePrepareMove; }
        // The walk with the ball to the serve place (after pullCode's walk behind the line): the
        // serve is planned anew and its place chosen. The router's codes follow the move codes' order.
        public final int sprintCode() { return this.servePodbrosMove; }
        /**
         * moveCode, turnCode, stepCode, kickCode and feintCode return the prepare moves of atak,
         * priem, defense, pas and blok (27, 36, 38, 42, 45).
         */
        public final int moveCode() { return this.atakPrepareMove; }
        public final int turnCode() { return this.priemPrepareMove; }
        public final int stepCode() { return this.defensePrepareMove; }
        public final int kickCode() { return this.pasPrepareMove; }
        public final int feintCode() { return this.blokPrepareMove; }
        public final int initialPose() { return this.stay; }
        public final int approachMove() { return this.targetMove; }
        public final int serveMoveCode() { return this.serveJumpJumpUp; }
        public final int serveMoveAltCode() { return this.atakJumpJumpUp; }
        public final int blokMoveCode() { return this.blokJumpUp; }
        public final int codeB() { return this.atakPrepareMove; }
        public final int codeI() { return this.atakHigh; }
        public final int codeJ() { return this.atakJump; }
        public final int codeR() { return this.pasTargetMove; }
        public final int codeS() { return this.pas; }
        public final int codeT() { return this.blokPrepareMove; }
        public final int codeW() { return this.blokFlyUp; }
        public final int codeb() { return this.stay; }
        public final int codeg() { return this.pointFailTwo; }
        public final int codep() { return this.sideChangeUp; }

        // The six prepare moves, in which a player the AI does not control moves by itself.
        public final Integer[] getAll() { return this.prepareMoveCodes; }

        // The step codes that already belong to the end of a match.
        public final Integer[] getStepCode() { return this.matchEndCodes; }

        // The fish AI's decisions, as in MatchState.
        public final int getNone() { return this.pointPause; }
        /**
         * getPrepare returns 46, getAdvance 47 and getHold 39; getAttack and getPower both return
         * priem (40).
         */
        public final int getPrepare() { return this.blokTargetMove; }
        public final int getAdvance() { return this.blokJumpUp; }
        public final int getHold() { return this.defenseTargetMove; }
        public final int getAttack() { return this.priem; }
        public final int getPower() { return this.priem; }

        // Moves the user steers: they follow the action only while the AI controls the player.
        public final Integer[] getIgnored() {
            // Builds a new array of 12 codes on each call: the prepare and target moves of atak,
            // priem, defense, pas and blok, plus servePrepareMove and servePodbrosMove.
            return new Integer[]{this.servePrepareMove, this.servePodbrosMove, this.atakPrepareMove,
                    this.atakTargetMove, this.priemPrepareMove, this.priemTargetMove, this.defensePrepareMove,
                    this.defenseTargetMove, this.pasPrepareMove, this.pasTargetMove, this.blokPrepareMove,
                    this.blokTargetMove};
        }

        // The seat moves MatchController sets around a serve, as MatchState.ActionIds has them on 2D.
        public final int getServeId() { return this.stay; }
        /**
         * getSpriteId returns beforeMatch (13), getMidId 16, getAltId 36, getDefaultId 38, getUpId
         * 17, getDownId 18 and getRepeatId 0.
         */
        public final int getSpriteId() { return this.beforeMatch; }
        public final int getMidId() { return this.servePrepareMove; }
        public final int getAltId() { return this.priemPrepareMove; }
        public final int getDefaultId() { return this.defensePrepareMove; }
        public final int getUpId() { return this.servePodbrosMove; }
        public final int getDownId() { return this.servePodbrosPause; }
        public final int getRepeatId() { return this.pointPause; }
    }

    /**
     * Holds the last snapshot of the other players' actions, move codes and positions, written in
     * one call by applyGroup. It answers whether an opponent is blocking by checking the action
     * ids and move codes against two separate blok lists.
     */
    public static final class OpponentTargets {
        private final Position2d opponentTargetPosition = new Position2d();

        private final Position2d opponentPosition = new Position2d();

        private final Position2d enemyPlayerPosition = new Position2d();

        private final Position2d enemyPartnerPosition = new Position2d();

        private final Position2d ballTargetPosition = new Position2d();

        /**
         * This field must stay declared before opponentAction, whose initializer calls
         * actionIds.getStay() during construction.
         */
        private final ActionIds actionIds = new ActionIds();

        /**
         * Starts at the stay action id (32).
         */
        private int opponentAction = actionIds.getStay();

        /**
         * A separate MoveCodes instance; its codes are the same fixed numbers as the player's own.
         */
        private final MoveCodes moveCodes;

        private int opponentState;

        private int otherOpponentState;

        private int enemyPlayerAction;

        private int enemyPlayerState;

        private int enemyPartnerAction;

        private int enemyPartnerState;

        /**
         * The five blok action ids (29, 30, 28, 31, 27) and the five blok move codes (51, 49, 48,
         * 50, 47); action ids go only into the first check and move codes only into the second.
         */
        private final Integer[] blockActions;

        private final Integer[] blockMoveCodes;

        private final PlayerRole role;

        public OpponentTargets(int playerIndex) {
            this.actionIds.getStay();
            this.moveCodes = new MoveCodes();
            // Every opponent state starts at the stay move code (1) and every opponent action at
            // the stay action id (32), so no opponent counts as blocking before the first
            // applyGroup.
            this.opponentState = this.moveCodes.getStay();
            this.otherOpponentState = this.moveCodes.getStay();
            this.enemyPlayerAction = this.actionIds.getStay();
            this.enemyPlayerState = this.moveCodes.getStay();
            this.enemyPartnerAction = this.actionIds.getStay();
            this.enemyPartnerState = this.moveCodes.getStay();
            this.blockActions = new Integer[]{this.actionIds.getBlok(), this.actionIds.getBlokFlyDn(),
                    this.actionIds.getBlokFlyUp(), this.actionIds.getBlokJumpDn(), this.actionIds.getBlokJumpUp()};
            this.blockMoveCodes = new Integer[]{this.moveCodes.getBlok(), this.moveCodes.getBlokFlyDn(),
                    this.moveCodes.getBlokFlyUp(), this.moveCodes.getBlokJumpDn(), this.moveCodes.getBlokJumpUp()};
            this.role = new PlayerRole();
            if (playerIndex == this.role.getPlayer()) {
                this.role.getPartner();
            } else if (playerIndex == this.role.getPartner()) {
                this.role.getPlayer();
            } else if (playerIndex == this.role.getEnemyPlayer()) {
                this.role.getEnemyPartner();
            } else {
                this.role.getEnemyPlayer();
            }
            if (playerIndex == this.role.getPlayer() || playerIndex == this.role.getPartner()) {
                this.role.getEnemyPlayer();
            } else {
                this.role.getPlayer();
            }
            if (playerIndex == this.role.getPlayer() || playerIndex == this.role.getPartner()) {
                this.role.getEnemyPartner();
            } else {
                this.role.getPartner();
            }
        }

        /**
         * True if the enemy partner's move code or action id is any blok phase.
         */
        private final boolean isEnemyPartnerBlocking() {
            return ArraysKt.contains(this.blockMoveCodes, this.enemyPartnerState)
                    || ArraysKt.contains(this.blockActions, this.enemyPartnerAction);
        }

        private final boolean isEnemyPlayerBlocking() {
            return ArraysKt.contains(this.blockMoveCodes, this.enemyPlayerState)
                    || ArraysKt.contains(this.blockActions, this.enemyPlayerAction);
        }

        public final int getOpponentState() {
            return this.opponentState;
        }

        public final int getOtherOpponentState() {
            return this.otherOpponentState;
        }

        public final Position2d getBallTargetPosition() {
            return this.ballTargetPosition;
        }

        /**
         * Example: a move code of 47 (blokJumpUp) or an action id of 27 (blokJumpUp) makes it
         * true. A move code of 27 does not, because move code 27 is atakPrepareMove and is not in
         * the move code list.
         */
        public final boolean isOpponentBlocking() {
            return ArraysKt.contains(this.blockMoveCodes, this.opponentState)
                    || ArraysKt.contains(this.blockActions, this.opponentAction);
        }

        /**
         * Checks the two enemy slots only; the opponent slot has its own check in
         * isOpponentBlocking.
         */
        public final boolean isEnemyBlocking() {
            return isEnemyPlayerBlocking() || isEnemyPartnerBlocking();
        }

        public final Position2d getEnemyPartnerPosition() {
            return this.enemyPartnerPosition;
        }

        public final Position2d getEnemyPlayerPosition() {
            return this.enemyPlayerPosition;
        }

        public final Position2d getOpponentPosition() {
            return this.opponentPosition;
        }

        public final Position2d getOpponentTargetPosition() {
            return this.opponentTargetPosition;
        }

        /**
         * Replaces the whole snapshot in one call, so each call must pass every value again.
         * Positions go through set into the held objects, which keeps the references returned by
         * the getters attached to this snapshot. The first argument ends up in partnerState.
         */
        public final void applyGroup(boolean unusedFlag, int opponentAction, int unusedCode, int opponentState,
                int otherOpponentState, Position2d oponentTargetPosition, Position2d oponentPosition,
                Position2d enemyPlayerPosition, int enemyPlayerAction, int enemyPlayerState,
                Position2d enemyPartnerPosition, int enemyPartnerAction, int enemyPartnerState,
                Position2d ballTargetPosition) {
            this.opponentAction = opponentAction;
            this.opponentState = opponentState;
            this.otherOpponentState = otherOpponentState;
            this.opponentTargetPosition.set(oponentTargetPosition);
            this.opponentPosition.set(oponentPosition);
            this.enemyPlayerPosition.set(enemyPlayerPosition);
            this.enemyPlayerAction = enemyPlayerAction;
            this.enemyPlayerState = enemyPlayerState;
            this.enemyPartnerPosition.set(enemyPartnerPosition);
            this.enemyPartnerAction = enemyPartnerAction;
            this.enemyPartnerState = enemyPartnerState;
            this.ballTargetPosition.set(ballTargetPosition);
            // partnerState is created by its field initializer during construction, so it exists
            // here even though it is declared further down.
            this.partnerState.speed = unusedFlag;
        }

        // The touch flag of the opponent slot (the partner), as passed first to applyGroup.
        private final PartnerState partnerState = new PartnerState();

        /**
         * Returns the same PartnerState object on each call; its flag changes with each
         * applyGroup.
         */
        public final PartnerState getPartner() { return this.partnerState; }

        // True while the enemy player or the enemy partner is blocking.
        public final boolean isActive() { return isEnemyBlocking(); }
        /**
         * Returns opponentState, the same move code as getOpponentState.
         */
        public final int getTarget() { return this.opponentState; }
        public final Position2d getFirstPlayer() { return this.enemyPlayerPosition; }
        public final Position2d getSecondPlayer() { return this.enemyPartnerPosition; }

        // The y of the enemy further along y, and of the one nearer.
        public final PlanValue getRight() { return new PlanValue(Math.max(this.enemyPlayerPosition.getY(), this.enemyPartnerPosition.getY())); }
        /**
         * Example: with the enemy player at y 3000 and the enemy partner at y 7000, getRight gives
         * 7000 and getLeft gives 3000; a new PlanValue is built on each call.
         */
        public final PlanValue getLeft() { return new PlanValue(Math.min(this.enemyPlayerPosition.getY(), this.enemyPartnerPosition.getY())); }

        // The y of the enemy player and of the enemy partner.
        public final PlanValue primary() { return new PlanValue(this.enemyPlayerPosition.getY()); }
        public final PlanValue secondary() { return new PlanValue(this.enemyPartnerPosition.getY()); }
    }

    /**
     * One coordinate read from OpponentTargets.
     */
    public static final class PlanValue {
        private final float value;

        public PlanValue(float value) {
            this.value = value;
        }

        /**
         * value and getValue return the same stored number, fixed at construction.
         */
        public final float value() { return this.value; }
        public final float getValue() { return this.value; }
    }

    /**
     * The partner's touch flag, as passed to OpponentTargets.applyGroup.
     */
    public static final class PartnerState {
        /**
         * False until the first applyGroup call, which copies its first argument into this field.
         */
        private boolean speed;

        public final boolean getSpeed() { return this.speed; }
    }

    /**
     * The action id numbering: pointPause 0, freeMove 1, through targetMoveBlok 36. These numbers
     * differ from the move codes, and the alias methods return the same fixed values under many
     * other names.
     */
    public static final class ActionIds {
        /**
         * Never assigned, so it stays 0; getPointPause, restart and blokTypeId return it.
         */
        private int pointPause;

        private final int freeMove;

        private final int targetMove;

        private final int podbrosMove;

        private final int podbros;

        private final int priem;

        private final int fish;

        private final int tired;

        private final int pas;

        private final int pointWinOne;

        private final int pointWinTwo;

        private final int pointFailOne;

        private final int pointFailTwo;

        private final int serveHigh;

        private final int serveStay;

        private final int atakHigh;

        private final int atakStay;

        private final int serveJumpJumpUp;

        private final int serveJumpFlyUp;

        private final int serveJump;

        private final int serveJumpFlyDn;

        private final int serveJumpJumpDn;

        private final int atakJumpJumpUp;

        private final int atakJumpFlyUp;

        private final int atakJump;

        private final int atakJumpFlyDn;

        private final int atakJumpJumpDn;

        private final int blokJumpUp;

        private final int blokFlyUp;

        private final int blok;

        private final int blokFlyDn;

        private final int blokJumpDn;

        private final int stay;

        private final int targetMovePriem;

        private final int targetMovePas;

        private final int targetMoveAtak;

        private final int targetMoveBlok;

        private final Integer[] blokInAir;

        public ActionIds() {
            this.freeMove = 1;
            this.targetMove = 2;
            this.podbrosMove = 3;
            this.podbros = 4;
            this.priem = 5;
            this.fish = 6;
            this.tired = 7;
            this.pas = 8;
            this.pointWinOne = 9;
            this.pointWinTwo = 10;
            this.pointFailOne = 11;
            this.pointFailTwo = 12;
            this.serveHigh = 13;
            this.serveStay = 14;
            this.atakHigh = 15;
            this.atakStay = 16;
            this.serveJumpJumpUp = 17;
            this.serveJumpFlyUp = 18;
            this.serveJump = 19;
            this.serveJumpFlyDn = 20;
            this.serveJumpJumpDn = 21;
            this.atakJumpJumpUp = 22;
            this.atakJumpFlyUp = 23;
            this.atakJump = 24;
            this.atakJumpFlyDn = 25;
            this.atakJumpJumpDn = 26;
            this.blokJumpUp = 27;
            this.blokFlyUp = 28;
            this.blok = 29;
            this.blokFlyDn = 30;
            this.blokJumpDn = 31;
            this.stay = 32;
            this.targetMovePriem = 33;
            this.targetMovePas = 34;
            this.targetMoveAtak = 35;
            this.targetMoveBlok = 36;
            MapsKt.mapOf(TuplesKt.to(0, "pointPause"), TuplesKt.to(1, "freeMove"), TuplesKt.to(2, "targetMove"),
                    TuplesKt.to(3, "podbrosMove"), TuplesKt.to(4, "podbros"), TuplesKt.to(5, "priem"), TuplesKt.to(6, "fish"),
                    TuplesKt.to(7, "tired"), TuplesKt.to(8, "pas"), TuplesKt.to(9, "pointWinOne"), TuplesKt.to(10, "pointWinTwo"),
                    TuplesKt.to(11, "pointFailOne"), TuplesKt.to(12, "pointFailTwo"), TuplesKt.to(13, "serveHigh"),
                    TuplesKt.to(14, "serveStay"), TuplesKt.to(15, "atakHigh"), TuplesKt.to(16, "atakStay"),
                    TuplesKt.to(17, "serveJumpJumpUp"), TuplesKt.to(18, "serveJumpFlyUp"), TuplesKt.to(19, "serveJump"),
                    TuplesKt.to(20, "serveJumpFlyDn"), TuplesKt.to(21, "serveJumpJumpDn"), TuplesKt.to(22, "atakJumpJumpUp"),
                    TuplesKt.to(23, "atakJumpFlyUp"), TuplesKt.to(24, "atakJump"), TuplesKt.to(25, "atakJumpFlyDn"),
                    TuplesKt.to(26, "atakJumpJumpDn"), TuplesKt.to(27, "blokJumpUp"), TuplesKt.to(28, "blokFlyUp"),
                    TuplesKt.to(29, "blok"), TuplesKt.to(30, "blokFlyDn"), TuplesKt.to(31, "blokJumpDn"), TuplesKt.to(32, "stay"),
                    TuplesKt.to(33, "targetMovePriem"), TuplesKt.to(34, "targetMovePas"), TuplesKt.to(35, "targetMoveAtak"),
                    TuplesKt.to(36, "targetMoveBlok"));
            // The three airborne blok phases, 28, 29 and 30, without the take-off and the landing.
            this.blokInAir = new Integer[]{this.blokFlyUp, this.blok, this.blokFlyDn};
        }

        public final int getServeJumpFlyDn() {
            return this.serveJumpFlyDn;
        }

        public final int getServeJumpFlyUp() {
            return this.serveJumpFlyUp;
        }

        public final int getServeJumpJumpDn() {
            return this.serveJumpJumpDn;
        }

        public final int getServeJumpJumpUp() {
            return this.serveJumpJumpUp;
        }

        public final int getServeStay() {
            return this.serveStay;
        }

        public final int getStay() {
            return this.stay;
        }

        /**
         * Returns targetMove (action id 2); getStopCode, idle, atakId and actionc return the same
         * number.
         */
        public final int getActionCodeB() {
            return this.targetMove;
        }

        public final int getTargetMoveAtak() {
            return this.targetMoveAtak;
        }

        public final int getTargetMoveBlok() {
            return this.targetMoveBlok;
        }

        public final int getTargetMovePas() {
            return this.targetMovePas;
        }

        public final int getTargetMovePriem() {
            return this.targetMovePriem;
        }

        public final int getTired() {
            return this.tired;
        }

        public final Integer[] getBlokInAir() {
            return this.blokInAir;
        }

        public final int getAtakHigh() {
            return this.atakHigh;
        }

        public final int getAtakJump() {
            return this.atakJump;
        }

        public final int getAtakJumpFlyDn() {
            return this.atakJumpFlyDn;
        }

        public final int getAtakJumpFlyUp() {
            return this.atakJumpFlyUp;
        }

        public final int getAtakJumpJumpDn() {
            return this.atakJumpJumpDn;
        }

        public final int getAtakJumpJumpUp() {
            return this.atakJumpJumpUp;
        }

        public final int getAtakStay() {
            return this.atakStay;
        }

        public final int getBlok() {
            return this.blok;
        }

        public final int getBlokFlyDn() {
            return this.blokFlyDn;
        }

        public final int getBlokFlyUp() {
            return this.blokFlyUp;
        }

        public final int getBlokJumpDn() {
            return this.blokJumpDn;
        }

        public final int getBlokJumpUp() {
            return this.blokJumpUp;
        }

        public final int getFish() {
            return this.fish;
        }

        public final int getFreeMove() {
            return this.freeMove;
        }

        public final int getPas() {
            return this.pas;
        }

        public final int getPodbros() {
            return this.podbros;
        }

        public final int getPodbrosMove() {
            return this.podbrosMove;
        }

        public final int getPointFailOne() {
            return this.pointFailOne;
        }

        public final int getPointFailTwo() {
            return this.pointFailTwo;
        }

        public final int getPointPause() {
            return this.pointPause;
        }

        public final int getPointWinOne() {
            return this.pointWinOne;
        }

        public final int getPointWinTwo() {
            return this.pointWinTwo;
        }

        public final int getPriem() {
            return this.priem;
        }

        public final int getServeHigh() {
            return this.serveHigh;
        }

        public final int getServeJump() {
            return this.serveJump;
        }

        /**
         * Action ids under the names the controllers use. Letter names count the ids in order from
         * a = pointPause (0) to K = targetMoveBlok (36).
         */
        public final int dig() { return this.stay; }
        /**
         * pass returns tired (7), serve returns fish (6), and set, spike, block and feint return
         * the four point win and fail ids (9 to 12).
         */
        public final int pass() { return this.tired; }
        public final int serve() { return this.fish; }
        public final int set() { return this.pointWinOne; }
        public final int spike() { return this.pointWinTwo; }
        public final int block() { return this.pointFailOne; }
        public final int feint() { return this.pointFailTwo; }
        public final int getRunCode() { return this.freeMove; }
        public final int getStopCode() { return this.targetMove; }
        public final int attack() { return this.podbrosMove; }
        public final int skillUp() { return this.blokJumpUp; }
        public final int arms() { return this.blokFlyUp; }
        public final int armor() { return this.blok; }
        public final int energy() { return this.blokFlyDn; }
        public final int legs() { return this.blokJumpDn; }
        /**
         * getStandingMove, retreat, idleId and actionG return stay (32), the same as dig.
         */
        public final int getStandingMove() { return this.stay; }
        public final int restart() { return this.pointPause; }
        public final int ready() { return this.freeMove; }
        public final int retreat() { return this.stay; }
        public final int approach() { return this.podbrosMove; }
        public final int advance() { return this.podbros; }
        public final int jump() { return this.priem; }
        public final int jumpHigh() { return this.fish; }
        // The serve drill (ShotStateMachine.handleRally): the walk along the cursor line is the
        // podbros move (FishBehavior.startPullUp), the toss is podbros (startReelBack), and the
        // strikes after the toss are the serve actions; the attack drill's are the attack actions.
        // The drills wait in stay (retreat), where each walk ends, and step a run to the ball
        // (targetMove) as idle.
        public final int deepWait() { return this.podbros; }
        /**
         * attackRun returns pas (8), idle targetMove (2) and deepReturn podbrosMove (3).
         */
        public final int attackRun() { return this.pas; }
        public final int idle() { return this.targetMove; }
        public final int deepReturn() { return this.podbrosMove; }
        /**
         * The swing and recover names return the atak jump ids 22 to 26 and then atakHigh (15) and
         * atakStay (16); the rally and net names below do the same for the serve and blok ids.
         */
        public final int swingHigh() { return this.atakJumpJumpUp; }
        public final int swing() { return this.atakJumpFlyUp; }
        public final int swingLeft() { return this.atakJump; }
        public final int swingRight() { return this.atakJumpFlyDn; }
        public final int recover() { return this.atakJumpJumpDn; }
        public final int recoverLeft() { return this.atakHigh; }
        public final int recoverRight() { return this.atakStay; }
        public final int rallySwingHigh() { return this.serveJumpJumpUp; }
        public final int rallySwing() { return this.serveJumpFlyUp; }
        public final int rallySwingLeft() { return this.serveJump; }
        public final int rallySwingRight() { return this.serveJumpFlyDn; }
        public final int rallyRecover() { return this.serveJumpJumpDn; }
        public final int rallyRecoverLeft() { return this.serveHigh; }
        public final int rallyRecoverRight() { return this.serveStay; }
        public final int netSwingHigh() { return this.blokJumpUp; }
        public final int netSwing() { return this.blokFlyUp; }
        public final int netSwingLeft() { return this.blok; }
        public final int netSwingRight() { return this.blokFlyDn; }
        public final int netRecover() { return this.blokJumpDn; }
        /**
         * The id methods from here return fixed ids under other names; for example serveTypeId
         * gives 9, blokId 35 and priemId 13.
         */
        public final int idleId() { return this.stay; }
        public final int serveTypeId() { return this.pointWinOne; }
        public final int serveStyleId() { return this.pointWinTwo; }
        public final int serveTargetId() { return this.pointFailOne; }
        public final int serveAltId() { return this.pointFailTwo; }
        public final int spikeId() { return this.freeMove; }
        public final int atakId() { return this.targetMove; }
        public final int atakStyleId() { return this.podbrosMove; }
        public final int atakTargetId() { return this.targetMovePriem; }
        public final int atakTypeId() { return this.targetMovePas; }
        public final int blokId() { return this.targetMoveAtak; }
        public final int blokTargetId() { return this.targetMoveBlok; }
        public final int blokTypeId() { return this.pointPause; }
        public final int blokStyleId() { return this.podbros; }
        public final int atakTypeAltId() { return this.priem; }
        public final int blokTypeAltId() { return this.fish; }
        public final int setId() { return this.pas; }
        public final int setSideId() { return this.tired; }
        public final int setAltId() { return this.serveStay; }
        public final int serveTargetSwitchId() { return this.atakStay; }
        public final int priemId() { return this.serveHigh; }
        public final int fishId() { return this.atakHigh; }
        public final int serveFlyId() { return this.serveJumpJumpUp; }
        public final int serveFlyAltId() { return this.atakJumpJumpUp; }
        public final int serveFlyUpId() { return this.serveJumpFlyUp; }
        public final int serveFlyDnId() { return this.atakJumpFlyUp; }
        public final int serveJumpId() { return this.serveJump; }
        public final int blokUpId() { return this.atakJump; }
        public final int atakSpikeId() { return this.serveJumpFlyDn; }
        public final int atakFlyDnId() { return this.atakJumpFlyDn; }
        public final int serveTargetFlyId() { return this.serveJumpJumpDn; }
        public final int atakDnId() { return this.atakJumpJumpDn; }
        public final int atakFlyUpId() { return this.blokJumpUp; }
        public final int blokFlyId() { return this.blokFlyUp; }
        public final int blokSpikeId() { return this.blok; }
        public final int atakRollId() { return this.blokFlyDn; }
        public final int atakFlyId() { return this.blokJumpDn; }
        /**
         * getIdB, getIdC, getIdH, getIdI, getIdM and getIdG return 13, 14, 19, 28, 29 and 30.
         */
        public final int getIdB() { return this.serveHigh; }
        public final int getIdC() { return this.serveStay; }
        public final int getIdH() { return this.serveJump; }
        public final int getIdI() { return this.blokFlyUp; }
        public final int getIdM() { return this.blok; }
        public final int getIdG() { return this.blokFlyDn; }
        /**
         * actionA to actionF return 26 to 31, actionG 32, actionI 34 and actionK 36; the
         * lower-case names return the ids of their letter position, for example actionb 1 and
         * actionz 25.
         */
        public final int actionA() { return this.atakJumpJumpDn; }
        public final int actionB() { return this.blokJumpUp; }
        public final int actionC() { return this.blokFlyUp; }
        public final int actionD() { return this.blok; }
        public final int actionE() { return this.blokFlyDn; }
        public final int actionF() { return this.blokJumpDn; }
        public final int actionG() { return this.stay; }
        public final int actionI() { return this.targetMovePas; }
        public final int actionK() { return this.targetMoveBlok; }
        public final int actionb() { return this.freeMove; }
        public final int actionc() { return this.targetMove; }
        public final int actiond() { return this.podbrosMove; }
        public final int actione() { return this.podbros; }
        public final int actionf() { return this.priem; }
        public final int actiong() { return this.fish; }
        public final int actionh() { return this.tired; }
        public final int actioni() { return this.pas; }
        public final int actionj() { return this.pointWinOne; }
        public final int actionk() { return this.pointWinTwo; }
        public final int actionl() { return this.pointFailOne; }
        public final int actionm() { return this.pointFailTwo; }
        public final int actionn() { return this.serveHigh; }
        public final int actionq() { return this.atakStay; }
        public final int actionr() { return this.serveJumpJumpUp; }
        public final int actionx() { return this.atakJumpFlyUp; }
        public final int actiony() { return this.atakJump; }
        public final int actionz() { return this.atakJumpFlyDn; }

        // The fish AI's actions, as in MatchState.
        public final int getGuard() { return this.serveJump; }
        /**
         * getBlock returns atakJump (24); getWait and getBidAimed both return blok (29), and
         * getBidStraight returns blokFlyUp (28).
         */
        public final int getBlock() { return this.atakJump; }
        public final int getWait() { return this.blok; }
        public final int getBidStraight() { return this.blokFlyUp; }
        public final int getBidAimed() { return this.blok; }
    }

    /**
     * Zone numbering: none 0 and zones 1 to 9.
     */
    public static final class ZoneIds {
        /**
         * Never assigned, so none is 0, which is also the starting value of the player's current
         * and preferred zones.
         */
        private int none;

        private final int zone1;

        private final int zone2;

        private final int zone3;

        private final int zone4;

        private final int zone5;

        private final int zone6;

        private final int zone7;

        private final int zone8;

        private final int zone9;

        public ZoneIds() {
            this.zone1 = 1;
            this.zone2 = 2;
            this.zone3 = 3;
            this.zone4 = 4;
            this.zone5 = 5;
            this.zone6 = 6;
            this.zone7 = 7;
            this.zone8 = 8;
            this.zone9 = 9;
        }

        public final int getZone5() {
            return this.zone5;
        }

        public final int getZone1() {
            return this.zone1;
        }

        public final int getZone3() {
            return this.zone3;
        }

        public final int getZone2() {
            return this.zone2;
        }

        public final int getZone4() {
            return this.zone4;
        }

        public final int getZone9() {
            return this.zone9;
        }

        public final int getZone8() {
            return this.zone8;
        }

        public final int getNone() {
            return this.none;
        }

        public final int getZone6() {
            return this.zone6;
        }

        public final int getZone7() {
            return this.zone7;
        }

        // Zone ids under the names the callers use: codes A to I are zones 1 to 9 and J is none;
        // farthest to nearest are zones 1 to 4.
        public final int getCodeA() { return this.zone1; }
        /**
         * Each code getter returns the zone of its letter position, from getCodeA (1) to getCodeI
         * (9); getCodeJ returns none (0).
         */
        public final int getCodeB() { return this.zone2; }
        public final int getCodeC() { return this.zone3; }
        public final int getCodeD() { return this.zone4; }
        public final int getCodeE() { return this.zone5; }
        public final int getCodeF() { return this.zone6; }
        public final int getCodeG() { return this.zone7; }
        public final int getCodeH() { return this.zone8; }
        public final int getCodeI() { return this.zone9; }
        public final int getCodeJ() { return this.none; }
        public final int farthest() { return this.zone1; }
        public final int far() { return this.zone2; }
        public final int near() { return this.zone3; }
        public final int nearest() { return this.zone4; }
        /**
         * Returns zone5 (5).
         */
        public final int partnerIndex() { return this.zone5; }
    }

    /**
     * Court side numbering: normal 0 and alternate 1.
     */
    public static final class Modes {
        /**
         * Never assigned, so normal is 0, the side a new player starts on.
         */
        private int normal;

        private final int alternate;

        public Modes() {
            this.alternate = 1;
        }

        public final int getNormal() {
            return this.normal;
        }

        public final int getAlternate() {
            return this.alternate;
        }

        // The mode is the court side of the player's team: normal is the left side, alternate the
        // right side.
        public final int getCount() { return this.normal; }
        /**
         * getLimit, getRightSide and right return alternate (1); getIndex, getLeftSide, getValue
         * and left return normal (0).
         */
        public final int getLimit() { return this.alternate; }
        public final int getIndex() { return this.normal; }
        public final int getLeftSide() { return this.normal; }
        public final int getRightSide() { return this.alternate; }
        public final int getValue() { return this.normal; }
        public final int left() { return this.normal; }
        public final int right() { return this.alternate; }
    }

    /**
     * Stage numbering: initial 0, stageFour 4 and stageFive 5.
     */
    public static final class Stages {
        /**
         * Never assigned, so initial is 0, the stage a new player starts at.
         */
        private int initial;

        private final int stageFour;

        private final int stageFive;

        public Stages() {
            this.stageFour = 4;
            this.stageFive = 5;
        }

        public final int getInitial() {
            return this.initial;
        }

        /**
         * Returns the same initial value (0) as getInitial.
         */
        public final int initialTarget() { return this.initial; }

        public final int getStageFive() {
            return this.stageFive;
        }

        public final int getStageFour() {
            return this.stageFour;
        }
    }

    /**
     * Animation numbering: stay 0, priem 1, and so on up to move 21. The three arrays group some
     * of these ids, and getName turns an id back into its name.
     */
    public static final class AnimationIds {
        /**
         * Never assigned, so stay is 0, the animation a new player starts with.
         */
        private int stay;

        private final int priem;

        private final int pas;

        private final int winOne;

        private final int winTwo;

        private final int failOne;

        private final int failTwo;

        private final int serveJumpJumpUp;

        private final int serveJumpFlyUp;

        private final int serveJump;

        private final int serveJumpFlyDn;

        private final int serveJumpJumpDn;

        private final int blokJumpUp;

        private final int blokFlyUp;

        private final int blok;

        private final int blokFlyDn;

        private final int blokJumpDn;

        private final int serveHigh;

        private final int serveStay;

        private final int fish;

        private final int tired;

        private final int move;

        private final Integer[] winCodes;

        private final Integer[] repeatingCodes;

        private final Integer[] serveJumpCodes;

        public AnimationIds() {
            this.priem = 1;
            this.pas = 2;
            this.winOne = 3;
            this.winTwo = 4;
            this.failOne = 5;
            this.failTwo = 6;
            this.serveJumpJumpUp = 7;
            this.serveJumpFlyUp = 8;
            this.serveJump = 9;
            this.serveJumpFlyDn = 10;
            this.serveJumpJumpDn = 11;
            this.blokJumpUp = 12;
            this.blokFlyUp = 13;
            this.blok = 14;
            this.blokFlyDn = 15;
            this.blokJumpDn = 16;
            this.serveHigh = 17;
            this.serveStay = 18;
            this.fish = 19;
            this.tired = 20;
            this.move = 21;
            // The literal 3 is the same value as winOne, so winCodes is {3, 4}.
            this.winCodes = new Integer[]{3, this.winTwo};
            // Holds move (21), fish (19), winOne (3), winTwo (4) and serveHigh (17);
            // serveJumpCodes holds only serveJump (9).
            this.repeatingCodes = new Integer[]{this.move, this.fish, this.winOne, this.winTwo, this.serveHigh};
            this.serveJumpCodes = new Integer[]{this.serveJump};
        }

        public final int getBlok() {
            return this.blok;
        }

        public final int getBlokFlyDn() {
            return this.blokFlyDn;
        }

        public final int getBlokFlyUp() {
            return this.blokFlyUp;
        }

        public final int getBlokJumpDn() {
            return this.blokJumpDn;
        }

        public final int getBlokJumpUp() {
            return this.blokJumpUp;
        }

        public final int getFailOne() {
            return this.failOne;
        }

        public final int getFailTwo() {
            return this.failTwo;
        }

        public final int getFish() {
            return this.fish;
        }

        public final int getMove() {
            return this.move;
        }

        public final int getPas() {
            return this.pas;
        }

        public final int getPriem() {
            return this.priem;
        }

        public final int getServeHigh() {
            return this.serveHigh;
        }

        public final int getServeJump() {
            return this.serveJump;
        }

        public final int getServeJumpFlyDn() {
            return this.serveJumpFlyDn;
        }

        public final int getServeJumpFlyUp() {
            return this.serveJumpFlyUp;
        }

        public final int getServeJumpJumpDn() {
            return this.serveJumpJumpDn;
        }

        public final int getServeJumpJumpUp() {
            return this.serveJumpJumpUp;
        }

        public final int getServeStay() {
            return this.serveStay;
        }

        public final Integer[] getServeJumpCodes() {
            return this.serveJumpCodes;
        }

        public final Integer[] getRepeatingCodes() {
            return this.repeatingCodes;
        }

        public final int getStay() {
            return this.stay;
        }

        public final int getTired() {
            return this.tired;
        }

        public final Integer[] getWinCodes() {
            return this.winCodes;
        }

        public final int getWinOne() {
            return this.winOne;
        }

        public final int getWinTwo() {
            return this.winTwo;
        }

        /**
         * Animation ids under the names the animation controller uses; each action it maps gets
         * the animation of the same name.
         */
        public final int serveTypeAnim() { return this.winOne; }
        /**
         * Each alias returns a fixed animation id: serveStyleAnim 4, serveTargetAnim 5, idleAnim
         * 0, spikeAnim 21 (move) and atakAnim 1 (priem).
         */
        public final int serveStyleAnim() { return this.winTwo; }
        public final int serveTargetAnim() { return this.failOne; }
        public final int serveTargetAltAnim() { return this.failTwo; }
        public final int idleAnim() { return this.stay; }
        public final int spikeAnim() { return this.move; }
        public final int atakAnim() { return this.priem; }
        public final int fishAnim() { return this.fish; }
        public final int atakAltAnim() { return this.pas; }
        public final int blokAltAnim() { return this.tired; }
        public final int priemAnim() { return this.serveStay; }
        public final int atakStyleAnim() { return this.serveHigh; }
        public final int atakTargetAnim() { return this.serveJumpJumpUp; }
        public final int blokAnim() { return this.serveJump; }
        public final int servePlaceAnim() { return this.serveJumpJumpDn; }
        public final int pasAnim() { return this.blokJumpUp; }
        public final int serveAnim() { return this.blok; }
        public final int pasAltAnim() { return this.blokJumpDn; }
        /**
         * The four flight names return the ids of the same name: 8, 10, 13 and 15.
         */
        public final int serveJumpFlyUp() { return this.serveJumpFlyUp; }
        public final int serveJumpFlyDn() { return this.serveJumpFlyDn; }
        public final int blokFlyUp() { return this.blokFlyUp; }
        public final int blokFlyDn() { return this.blokFlyDn; }
        /**
         * setAnim, setAltAnim and blokListAnim return the shared arrays, so a caller that changes
         * an element changes it for every reader.
         */
        public final Integer[] setAnim() { return this.serveJumpCodes; }
        public final Integer[] setAltAnim() { return this.repeatingCodes; }
        public final Integer[] blokListAnim() { return this.winCodes; }
        public final String animNameFor(int animation) { return getName(animation); }

        /**
         * Checks the ids in order and falls back to "noOne"; example: 14 gives "blok" and 22 gives
         * "noOne".
         */
        public final String getName(int animation) {
            return animation == this.stay ? "stay"
                    : animation == this.priem ? "priem"
                    : animation == this.pas ? "pas"
                    : animation == this.winOne ? "winOne"
                    : animation == this.winTwo ? "winTwo"
                    : animation == this.failOne ? "failOne"
                    : animation == this.failTwo ? "failTwo"
                    : animation == this.serveJumpJumpUp ? "serveJumpJumpUp"
                    : animation == this.serveJumpFlyUp ? "serveJumpFlyUp"
                    : animation == this.serveJump ? "serveJump"
                    : animation == this.serveJumpFlyDn ? "serveJumpFlyDn"
                    : animation == this.serveJumpJumpDn ? "serveJumpJumpDn"
                    : animation == this.blokJumpUp ? "blokJumpUp"
                    : animation == this.blokFlyUp ? "blokFlyUp"
                    : animation == this.blok ? "blok"
                    : animation == this.blokFlyDn ? "blokFlyDn"
                    : animation == this.blokJumpDn ? "blokJumpDn"
                    : animation == this.serveHigh ? "serveHigh"
                    : animation == this.serveStay ? "serveStay"
                    : animation == this.fish ? "fish"
                    : animation == this.tired ? "tired"
                    : animation == this.move ? "move" : "noOne";
        }
    }

    /**
     * Holds the single fixed value 1, which getValue, code and mode all return.
     */
    public static final class UnitValue {
        private final int value;

        public UnitValue() {
            this.value = 1;
        }

        public final int getValue() {
            return this.value;
        }

        public final int code() { return this.value; }
        public final int mode() { return this.value; }
    }

    /**
     * Whether the player stands (idle) or is in a jump (flying); unchanged tells applyMotion to
     * keep the current state. flying equals UnitValue's 1, which the jump controllers pass.
     */
    public static final class MoveStates {
        /**
         * idle 0, flying 1 and unchanged -1 are fixed; getMoveState returns whatever setMoveState
         * last stored, even a value outside these three.
         */
        private final int idle = 0;
        private final int flying = 1;
        private final int unchanged = -1;

        public final int getIdle() { return this.idle; }
        public final int getFlying() { return this.flying; }
        public final int getUnchanged() { return this.unchanged; }
    }

    /**
     * The shot the player has chosen; none once it has been played. Same ids as MatchState.Shots.
     */
    public static final class Shots {
        /**
         * Shot ids 0 to 9, fixed; shot is stored as a plain int, so setShot accepts values outside
         * this range.
         */
        private final int none = 0;
        private final int timed = 1;
        private final int straight = 2;
        private final int lob = 3;
        private final int heavy = 4;
        private final int flat = 5;
        private final int hook = 6;
        private final int bait = 7;
        private final int rest = 8;
        private final int quick = 9;

        public final int getNone() { return this.none; }
        public final int getTimed() { return this.timed; }
        public final int getStraight() { return this.straight; }
        public final int getLob() { return this.lob; }
        public final int getHeavy() { return this.heavy; }
        public final int getFlat() { return this.flat; }
        public final int getHook() { return this.hook; }
        public final int getBait() { return this.bait; }
        public final int getRest() { return this.rest; }
        public final int getQuick() { return this.quick; }
    }
}
