package app.bot;

import app.anim.AnimatedImage;
import app.anim.AvatarSprites;
import app.match.ScreenLayout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import geometry.Position2d;
import geometry.Position3d;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The 2D player: the twin of PlayerAi. It holds one player's movement, timing and action state
 * plus the same lookup tables, keyed by three separate code families: move codes (ActionIds),
 * action ids (ActionCodes) and the 28 sprite animation ids (AnimationIds). The same number means
 * different things in each family; a value from one family must never be used as a key into
 * another family's table. Where PlayerAi holds a HeadCustomizer this class holds the HeadBuilder,
 * and it adds the sprite layers the 2D views draw: one AnimatedImage per body layer and, per
 * animation, one frame Animation per layer. Getters hand out the tables and positions
 * themselves, so writes through them change this player's lookups. The controllers call many
 * members under several names; those names are listed together with the member they stand for.
 */
public final class MatchState {
    private final int playerIndex;

    private final AiSettings aiManager;

    private final SkillManager stateMachine;

    private final HeadBuilder card;

    private final ScreenLayout courtState;

    private final PlayerRole role;

    /**
     * Starts true: the AI moves this player until setAutoPlay(false) hands it to the user.
     */
    private boolean autoControlled;

    /**
     * Raised when a new move or action is given, so its handler starts it on its next tick; the
     * handler clears it on first use.
     */
    private boolean paused;

    // Raised by the user's touch during a match or a drill; read-and-clear through isFlippedState.
    private boolean eventFlag;

    // A stroke of the user's for the behaviour reader, and the shot it played.
    private boolean sampled;

    private int sampledShot;

    // The touch flag: set for the players allowed to play the ball now.
    private boolean serving;

    // Which of the two teams serves in the current rotation.
    private boolean serveTurn;

    private boolean enabled;


    // True while the sprite faces left.
    private boolean facingLeft;

    private int facingCode;

    private final ActionIds moveCodes;

    // Move code that follows each move code.
    private final ArrayMap<Integer, Integer> nextMoveCodes;

    private int moveCode;

    private int prevMoveCode;

    private int counterMoveCode;

    private final Integer[] idleMoveCodes;

    private final Integer[] receiveMoveCodes;

    private final Integer[] sideChangeMoveCodes;

    private final ActionCodes actionIds;

    private int currentActionCode;

    private int prevActionCode;

    // Action that follows each action.
    private final ArrayMap<Integer, Integer> actionCodeMap;

    // Air actions and the period each lasts; the animation timings overwrite the 0.1 default.
    private final Array<Integer> airActions;

    private final ArrayMap<Integer, Float> actionPeriods;

    private final Array<Integer> timedActions;

    private final ArrayMap<Integer, Float> actionDelays;

    private final ArrayMap<Integer, Integer> actionDelayFrames;

    private final ArrayMap<Integer, Float> actionDurations;

    private final Array<Integer> delayedMoveCodes;

    private final ArrayMap<Integer, Float> moveDelays;

    private final Array<Integer> allActions;

    // Move code that belongs to each action.
    private final ArrayMap<Integer, Integer> actionMoveCodes;

    private final AnimationIds animationIds;

    private int animation;

    private int queuedAnimation;

    private final float frameTime;

    private final Array<Integer> animationList;

    private final ArrayMap<Integer, Float> animationFrameTimes;

    // Animation that follows each animation.
    private final ArrayMap<Integer, Integer> animationLinks;

    private final LayerIds layerIdHolder;

    private final Array<Integer> layerIds;

    private final ArrayMap<Integer, AnimatedImage> animatedLayers;

    private final ArrayMap<Integer, ArrayMap<Integer, Animation<Drawable>>> multiLayerAnimation;

    private final ArrayMap<Integer, Color> layerColors;

    private final AvatarSprites avatarSprites;

    private final Cycle modes;

    // The court side of the team, a Cycle value.
    private int mode;

    private final ZoneIds zoneIds;

    private int currentZone;

    private int preferredZone;

    private final Stages stages;

    private int stage;

    private final MoveStates moveStates;

    private int moveState;

    private final Shots shots;

    private int shot;

    private final UnitValue unitValue;

    private final OpponentTargets opponentTargets;

    // Where this player aims a block or a bid; (-1, -1, -1) until one is set.
    private final Position3d opponentPosition;

    private final AimTarget aimTarget;

    // The shared target the AI moves this player to, and aims the ball at.
    private final Position2d targetPosition;

    // Position on the court (x, y) and height above the ground (z).
    private float posX;

    private float posY;

    private float posZ;

    private float renderX;

    private float renderY;

    // A move or jump runs from start over the deltas in period seconds; elapsed is its clock.
    private float startX;

    private float startY;

    private float startZ;

    private float targetX;

    private float targetY;

    private float deltaX;

    private float deltaY;

    private float period;

    private float elapsed;

    // A jump rises to its apex over riseTime and falls for fallTime.
    private float riseDeltaX;

    private float riseDeltaY;

    private float fallDeltaX;

    private float fallDeltaY;

    private float apexX;

    private float apexY;

    private float riseHeight;

    private float fallHeight;

    private float launchSpeed;

    private float riseTime;

    private float fallTime;

    // Delay after which the AI's timed move starts.
    private float playerSpeed;

    private float waitTime;

    private float waitElapsed;

    private final float longDistance;

    private final float nearZoneDepth;

    private final float midZoneDepth;

    private final float reachRadius;

    private final float serveDistance;

    private final float serveLineZ;

    private final float receiveDistance;

    private final float receiveLineZ;

    private final float blockReach;

    private final float jumpHeight;

    private final float partnerSpeed;

    private final float targetZ;

    private final float playerX2;

    private final float minSpacing;

    private final float backLine;

    private final float ballTargetX;

    private final float minDistance;

    private final float probability;

    private final float passDistance;

    private final float passChance;

    private final float maxDistance;

    private final float maxDistanceChance;

    private final float attackDistance;

    private final float attackChance;

    private final float blockDistance;

    private final float blockChance;

    // Ground speed of a move, in court units per second.
    private final float moveSpeed;

    // The ball speed of a timed (straight) shot, in court units per second (PlayerAi's maxRange).
    private final float maxRange;

    // Sprite origin: x from the left edge, y from the bottom, both in pixels.
    private final float originX;

    private final float originY;

    /**
     * Builds every table this class hands out. Most tables are filled from a key array and a value
     * array walked by the same index, so each pair must keep the same length and order. A shifted
     * entry silently pairs a key with its neighbour's value, and a value array shorter than its
     * keys makes Array.get throw. frameTime is assigned before any table that multiplies by it,
     * and actionDelays is filled before moveDelays, which reads from it.
     */
    public MatchState(int playerIndex, AiSettings aiManager, SkillManager stateMachine,
            HeadBuilder card, ScreenLayout courtState) {
        this.playerIndex = playerIndex;
        this.aiManager = aiManager;
        this.stateMachine = stateMachine;
        this.card = card;
        this.courtState = courtState;
        this.role = new PlayerRole(playerIndex);
        this.autoControlled = true;
        this.enabled = true;
        this.moveCodes = new ActionIds();
        ActionIds mc = this.moveCodes;
        // Successor table for move codes 0 through 52. The three jump sequences chain JumpUp,
        // FlyUp, the hit, FlyDn and JumpDn, then stay. The match win pair and the match fail pair
        // point at each other, so they alternate One, Two, One without ever reaching stay. Every
        // other code, stay included, leads to stay.
        this.nextMoveCodes = new ArrayMap<>(53);
        Integer[] moveKeys = {
                mc.stay, mc.pointPause, mc.tired, mc.pointWinOne, mc.pointWinTwo, mc.pointFailOne,
                mc.pointFailTwo, mc.matchWinOne, mc.matchWinTwo, mc.matchFailOne, mc.matchFailTwo,
                mc.freeMove, mc.targetMove, mc.beforeMatch, mc.sideChangeDown, mc.sideChange, mc.sideChangeUp,
                mc.servePrepareMove, mc.servePodbrosMove, mc.servePodbrosPause, mc.servePodbros,
                mc.serveJumpJumpUp, mc.serveJumpFlyUp, mc.serveJumpFlyDn, mc.serveJumpJumpDn,
                mc.serveStay, mc.serveHigh, mc.serveJump,
                mc.atakPrepareMove, mc.atakTargetMove, mc.atakJumpJumpUp, mc.atakJumpFlyUp,
                mc.atakJumpFlyDn, mc.atakJumpJumpDn, mc.atakStay, mc.atakHigh, mc.atakJump,
                mc.priemPrepareMove, mc.priemTargetMove, mc.defensePrepareMove, mc.defenseTargetMove,
                mc.priem, mc.fish, mc.pasPrepareMove, mc.pasTargetMove, mc.pas,
                mc.blokPrepareMove, mc.blokTargetMove, mc.blokJumpUp, mc.blokFlyUp, mc.blokFlyDn,
                mc.blokJumpDn, mc.blok
        };
        Integer[] moveValues = {
                mc.stay, mc.stay, mc.stay, mc.stay, mc.stay, mc.stay,
                mc.stay, mc.matchWinTwo, mc.matchWinOne, mc.matchFailTwo, mc.matchFailOne,
                mc.stay, mc.stay, mc.stay, mc.stay, mc.stay, mc.stay,
                mc.stay, mc.stay, mc.stay, mc.stay,
                mc.serveJumpFlyUp, mc.serveJump, mc.serveJumpJumpDn, mc.stay,
                mc.stay, mc.stay, mc.serveJumpFlyDn,
                mc.stay, mc.stay, mc.atakJumpFlyUp, mc.atakJump,
                mc.atakJumpJumpDn, mc.stay, mc.stay, mc.stay, mc.atakJumpFlyDn,
                mc.stay, mc.stay, mc.stay, mc.stay,
                mc.stay, mc.stay, mc.stay, mc.stay, mc.stay,
                mc.stay, mc.stay, mc.blokFlyUp, mc.blok, mc.blokJumpDn,
                mc.stay, mc.blokFlyDn
        };
        for (int i = 0; i < moveKeys.length; i++) {
            this.nextMoveCodes.put(moveKeys[i], moveValues[i]);
        }
        // All three move-code slots start at stay (1), so the first setMoveCode call records no
        // previous move.
        this.moveCode = mc.stay;
        this.prevMoveCode = mc.stay;
        this.counterMoveCode = mc.stay;
        this.idleMoveCodes = new Integer[]{mc.stay, mc.defenseTargetMove};
        // resetCounter leaves prevMoveCode at stay (1) and resetOffsets leaves it at 0; neither
        // value is in this list. isFallbackReady reads this list together with prevMoveCode.
        this.receiveMoveCodes = new Integer[]{mc.priem, mc.defenseTargetMove, mc.defensePrepareMove,
                mc.priemPrepareMove, mc.priemTargetMove};
        this.sideChangeMoveCodes = new Integer[]{mc.sideChange, mc.sideChangeUp, mc.sideChangeDown};
        this.actionIds = new ActionCodes();
        ActionCodes al = this.actionIds;
        // Both action slots start at pointPause, which is 0. An action change sets stay (32).
        this.currentActionCode = al.pointPause;
        this.prevActionCode = al.pointPause;
        // Action successor table, paired by index. Point win and point fail lead to pointPause.
        // The jump actions step through their flight phases the same way the move-code table
        // does. Every other action, pointPause included, leads to stay.
        this.actionCodeMap = new ArrayMap<>(37);
        Integer[] actionKeys = {
                al.pointPause, al.stay, al.freeMove, al.targetMove, al.podbrosMove, al.podbros, al.priem,
                al.fish, al.tired, al.pas, al.pointWinOne, al.pointWinTwo, al.pointFailOne, al.pointFailTwo,
                al.serveHigh, al.serveStay, al.atakHigh, al.atakStay,
                al.serveJumpJumpUp, al.serveJumpFlyUp, al.serveJump, al.serveJumpFlyDn, al.serveJumpJumpDn,
                al.atakJumpJumpUp, al.atakJumpFlyUp, al.atakJump, al.atakJumpFlyDn, al.atakJumpJumpDn,
                al.blokJumpUp, al.blokFlyUp, al.blok, al.blokFlyDn, al.blokJumpDn,
                al.targetMovePriem, al.targetMovePas, al.targetMoveAtak, al.targetMoveBlok
        };
        Integer[] actionValues = {
                al.stay, al.stay, al.stay, al.stay, al.stay, al.stay, al.stay,
                al.stay, al.stay, al.stay, al.pointPause, al.pointPause, al.pointPause, al.pointPause,
                al.stay, al.stay, al.stay, al.stay,
                al.serveJumpFlyUp, al.serveJump, al.serveJumpFlyDn, al.serveJumpJumpDn, al.stay,
                al.atakJumpFlyUp, al.atakJump, al.atakJumpFlyDn, al.atakJumpJumpDn, al.stay,
                al.blokFlyUp, al.blok, al.blokFlyDn, al.blokJumpDn, al.stay,
                al.stay, al.stay, al.stay, al.stay
        };
        for (int i = 0; i < actionKeys.length; i++) {
            this.actionCodeMap.put(actionKeys[i], actionValues[i]);
        }
        // The FlyUp phase and the hit phase of serve jump, attack jump and block last a period of
        // their own; it starts at 0.1 each until the animation timings replace it. Every other
        // action has no entry, so ArrayMap.get returns null for it.
        this.airActions = new Array<>(new Integer[]{al.serveJumpFlyUp, al.serveJump, al.atakJumpFlyUp,
                al.atakJump, al.blokFlyUp, al.blok});
        this.actionPeriods = new ArrayMap<>(6);
        for (int i = 0; i < this.airActions.size; i++) {
            this.actionPeriods.put(this.airActions.get(i), 0.1f);
        }
        this.zoneIds = new ZoneIds();
        // The start places and side-change lanes follow the serve order A, C, B, D: zones 1-4.
        this.currentZone = this.playerIndex == this.role.getRoleA() ? this.zoneIds.zone1
                : this.playerIndex == this.role.getRoleC() ? this.zoneIds.zone2
                : this.playerIndex == this.role.getRoleB() ? this.zoneIds.zone3
                : this.playerIndex == this.role.getRoleD() ? this.zoneIds.zone4 : this.zoneIds.none;
        this.preferredZone = this.zoneIds.none;
        this.longDistance = 6000.0f;
        this.nearZoneDepth = 1500.0f;
        this.midZoneDepth = 2350.0f;
        this.reachRadius = 500.0f;
        this.serveDistance = 2350.0f;
        // These Z values are measured from courtState.getOffset(): serve line at offset + 220,
        // receive line at offset + 100, jumpHeight at offset + 379 and targetZ at offset + 2070.
        // They are computed once here, so a later change of the offset does not move them.
        this.serveLineZ = this.courtState.getOffset() + 220;
        this.receiveDistance = 2350.0f;
        this.receiveLineZ = this.courtState.getOffset() + 100.0f;
        this.blockReach = 1240.0f;
        this.jumpHeight = this.courtState.getOffset() + 379.0f;
        this.partnerSpeed = 200.0f;
        this.targetZ = this.courtState.getOffset() + 2070.0f;
        this.playerX2 = 1000.0f;
        this.minSpacing = 500.0f;
        // 1500 + 2350 + 1150 + 500 = 5500, summed once.
        this.backLine = this.nearZoneDepth + this.midZoneDepth + 1150.0f + 500.0f;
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
        this.moveSpeed = 4000.0f;
        this.maxRange = 32000.0f;
        this.originX = 64.0f;
        this.originY = 16.0f;
        this.modes = new Cycle();
        // The team starts on the left side (count); SideSwitcher assigns the real side.
        this.mode = this.modes.count;
        this.stages = new Stages();
        this.stage = this.stages.initial;
        this.moveStates = new MoveStates();
        this.moveState = this.moveStates.idle;
        this.shots = new Shots();
        this.shot = this.shots.none;
        this.unitValue = new UnitValue();
        this.opponentTargets = new OpponentTargets(this.playerIndex);
        this.opponentPosition = new Position3d(-1.0f, -1.0f, -1.0f);
        this.aimTarget = new AimTarget(this.opponentPosition);
        this.targetPosition = new Position2d(-1.0f, -1.0f);
        this.animationIds = new AnimationIds();
        AnimationIds an = this.animationIds;
        this.animation = an.stay;
        this.queuedAnimation = an.stay;
        // frameTime is the unit every frame count below is multiplied by. It has no setter, and
        // each table copies its products once here, so the tables hold fixed values.
        this.frameTime = 0.1f;
        this.animationList = new Array<>(new Integer[]{
                an.serveJumpJumpUp, an.serveJumpFlyUp, an.serveJump, an.serveJumpFlyDn, an.serveJumpJumpDn,
                an.blokJumpUp, an.blokFlyUp, an.blok, an.blokFlyDn, an.blokJumpDn,
                an.pas, an.priem, an.stay, an.serveHigh, an.serveStay,
                an.fishU, an.fishD, an.fishR, an.fishAltU, an.fishAltD, an.fishAltR,
                an.moveU, an.moveD, an.moveR, an.winOne, an.winTwo, an.failOne, an.failTwo
        });
        // All 28 animations start with the same frame time, 0.1. getAnimationPeriod returns this
        // map itself, so a caller writing into it changes the per-animation times for this player.
        this.animationFrameTimes = new ArrayMap<>(28);
        for (int i = 0; i < this.animationList.size; i++) {
            this.animationFrameTimes.put(this.animationList.get(i), this.frameTime);
        }
        // Animation successor table, paired by index with animationList (28 entries each). Serve
        // jump and block animations chain through their phases to JumpDn and then to stay. The
        // three move animations are the only ones that lead to themselves. Every other animation,
        // stay included, leads to stay.
        Integer[] linkArr = {
                an.serveJumpFlyUp, an.serveJump, an.serveJumpFlyDn, an.serveJumpJumpDn, an.stay,
                an.blokFlyUp, an.blok, an.blokFlyDn, an.blokJumpDn, an.stay,
                an.stay, an.stay, an.stay, an.stay, an.stay,
                an.stay, an.stay, an.stay, an.stay, an.stay, an.stay,
                an.moveU, an.moveD, an.moveR, an.stay, an.stay, an.stay, an.stay
        };
        this.animationLinks = new ArrayMap<>(28);
        for (int i = 0; i < this.animationList.size; i++) {
            this.animationLinks.put(this.animationList.get(i), linkArr[i]);
        }
        this.timedActions = new Array<>(new Integer[]{al.priem, al.fish, al.pas, al.serveHigh, al.serveStay,
                al.atakHigh, al.atakStay, al.serveJump, al.atakJump, al.blok, al.blokFlyUp});
        // Two tables keyed by the same 11 action ids. actionDelays holds frames × frameTime, the
        // time into the action at which it touches the ball; actionDelayFrames keeps the raw
        // frame count. For example, priem has delay 2, giving 0.2, and serveStay 5, giving 0.5.
        this.actionDelays = new ArrayMap<>(this.timedActions.size);
        this.actionDelayFrames = new ArrayMap<>(this.timedActions.size);
        // Delay frame counts, index-matched to timedActions: priem 2, fish 3, pas 3, serveHigh 3,
        // serveStay 5, atakHigh 3, atakStay 5, serveJump 2, atakJump 2, blok 0, blokFlyUp 0.
        Integer[] delayFrames = {2, 3, 3, 3, 5, 3, 5, 2, 2, 0, 0};
        for (int i = 0; i < this.timedActions.size; i++) {
            this.actionDelays.put(this.timedActions.get(i), this.frameTime * delayFrames[i].floatValue());
            this.actionDelayFrames.put(this.timedActions.get(i), delayFrames[i]);
        }
        // How long 19 actions keep the player from moving, frames × 0.1 from the parallel array
        // below. podbros is longest at 100 frames (10.0). Each point win or fail is 30 frames
        // (3.0), and priem is 6 frames (0.6). Of the jump actions, only the take-off and landing
        // phases have entries: JumpUp 4 frames, JumpDn 3, or 2 for the block.
        this.actionDurations = new ArrayMap<>(19);
        Integer[] durationKeys = {
                al.podbros, al.priem, al.fish, al.tired, al.pas,
                al.pointWinOne, al.pointWinTwo, al.pointFailOne, al.pointFailTwo,
                al.serveHigh, al.serveStay, al.atakHigh, al.atakStay,
                al.serveJumpJumpUp, al.serveJumpJumpDn, al.atakJumpJumpUp, al.atakJumpJumpDn,
                al.blokJumpUp, al.blokJumpDn
        };
        Integer[] durationFrames = {100, 6, 10, 5, 8, 30, 30, 30, 30, 8, 8, 8, 8, 4, 3, 4, 3, 4, 2};
        for (int i = 0; i < durationKeys.length; i++) {
            this.actionDurations.put(durationKeys[i], this.frameTime * durationFrames[i].floatValue());
        }
        // moveDelays is keyed by move codes, but its values are read from actionDelays, which is
        // keyed by action ids. Each value comes from the action matching the move code at the
        // same index. The three JumpUp move codes get 0 until the animation timings replace it.
        this.delayedMoveCodes = new Array<>(new Integer[]{mc.serveStay, mc.serveHigh, mc.serveJumpJumpUp,
                mc.atakStay, mc.atakHigh, mc.atakJumpJumpUp, mc.priem, mc.fish, mc.pas, mc.blokJumpUp});
        Float[] moveDelayArr = {
                this.actionDelays.get(al.serveStay), this.actionDelays.get(al.serveHigh), 0.0f,
                this.actionDelays.get(al.atakStay), this.actionDelays.get(al.atakHigh), 0.0f,
                this.actionDelays.get(al.priem), this.actionDelays.get(al.fish), this.actionDelays.get(al.pas),
                0.0f
        };
        this.moveDelays = new ArrayMap<>(this.delayedMoveCodes.size);
        for (int i = 0; i < this.delayedMoveCodes.size; i++) {
            this.moveDelays.put(this.delayedMoveCodes.get(i), moveDelayArr[i]);
        }
        this.allActions = new Array<>(actionKeys);
        // Maps each of the 37 action ids to a move code. The values are move codes; action priem
        // is 5 but move-code priem is 40, so nothing from this map may be compared with an action
        // id. pointPause maps to move code 0, and targetMove (action 2) to move code 12.
        this.actionMoveCodes = new ArrayMap<>(37);
        Integer[] actionMoveArr = {
                mc.pointPause, mc.stay, mc.freeMove, mc.targetMove, mc.servePodbrosMove, mc.servePodbros,
                mc.priem, mc.fish, mc.tired, mc.pas, mc.pointWinOne, mc.pointWinTwo, mc.pointFailOne,
                mc.pointFailTwo, mc.serveHigh, mc.serveStay, mc.atakHigh, mc.atakStay,
                mc.serveJumpJumpUp, mc.serveJumpFlyUp, mc.serveJump, mc.serveJumpFlyDn, mc.serveJumpJumpDn,
                mc.atakJumpJumpUp, mc.atakJumpFlyUp, mc.atakJump, mc.atakJumpFlyDn, mc.atakJumpJumpDn,
                mc.blokJumpUp, mc.blokFlyUp, mc.blok, mc.blokFlyDn, mc.blokJumpDn,
                mc.priemTargetMove, mc.pasTargetMove, mc.atakTargetMove, mc.blokTargetMove
        };
        for (int i = 0; i < actionKeys.length; i++) {
            this.actionMoveCodes.put(actionKeys[i], actionMoveArr[i]);
        }
        // Six sprite layers. initLayerColors in CharacterView colours them by their position in
        // this list, so it must keep the skin, clothes, hair order with back before front.
        this.layerIdHolder = new LayerIds();
        LayerIds ll = this.layerIdHolder;
        this.layerIds = new Array<>(new Integer[]{ll.skinBack, ll.skinFront, ll.clothesBack, ll.clothesFront,
                ll.hairBack, ll.hairFront});
        this.animatedLayers = new ArrayMap<>(6);
        this.layerColors = new ArrayMap<>(6);
        for (int i = 0; i < this.layerIds.size; i++) {
            this.animatedLayers.put(this.layerIds.get(i), new AnimatedImage());
            this.layerColors.put(this.layerIds.get(i), new Color(Color.WHITE));
        }
        // One map per animation, filled layer by layer when the frames are loaded.
        this.multiLayerAnimation = new ArrayMap<>(28);
        for (int i = 0; i < this.animationList.size; i++) {
            this.multiLayerAnimation.put(this.animationList.get(i), new ArrayMap<Integer, Animation<Drawable>>(6));
        }
        this.avatarSprites = new AvatarSprites(this.animationIds, this.layerIdHolder);
    }

    // ---------------------------------------------------------------------------------------------
    // Identity and the parts the player is built from.
    // ---------------------------------------------------------------------------------------------

    // The role this player was built for (0 player, 1 partner, 2 enemy player, 3 enemy partner).
    public final int getRoleIndex() { return this.playerIndex; }
    public final int getSlotIndex() { return this.playerIndex; }
    public final int getCurrentSide() { return this.playerIndex; }
    public final int getShotKind() { return this.playerIndex; }
    public final int getPlayerSlot() { return this.playerIndex; }
    public final int getSlot() { return this.playerIndex; }

    // The role ids, under the names the controllers compare the role with.
    public final PlayerRole getPlayerRole() { return this.role; }
    public final PlayerRole getTeamRoles() { return this.role; }
    public final PlayerRole getOpponentState() { return this.role; }
    public final PlayerRole getShotKinds() { return this.role; }
    public final PlayerRole getSlotConstants() { return this.role; }
    public final PlayerRole getSlots() { return this.role; }
    public final PlayerRole getInfo() { return this.role; }

    public final AiSettings getAiManager() { return this.aiManager; }
    public final AiSettings getTimer() { return this.aiManager; }
    public final AiSettings getPriemResult() { return this.aiManager; }

    public final SkillManager getTeam() { return this.stateMachine; }
    public final SkillManager getSkills() { return this.stateMachine; }
    public final SkillManager getStoryProgress() { return this.stateMachine; }
    public final SkillManager getPeriodFrames() { return this.stateMachine; }
    public final SkillManager getSkillManager() { return this.stateMachine; }

    public final HeadBuilder getProfile() { return this.card; }

    // ---------------------------------------------------------------------------------------------
    // Control flags.
    // ---------------------------------------------------------------------------------------------

    // True while the AI moves this player.
    public final boolean isReady() { return this.autoControlled; }
    public final boolean isFallbackAllowed() { return this.autoControlled; }

    // A touching player is moved by the AI, which aims at the target position; the user aims
    // with the cursor.
    public final boolean isTouching() { return this.autoControlled; }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoControlled = autoPlay;
    }

    // A touch in a drill raises the touch event as a match touch does (setPaused); the drill takes
    // it (isFlippedState) as the user's next step, apart from the start flag an ended action raises.
    public final void setExitRequested(boolean touched) {
        setPaused(touched);
    }

    public final boolean getFlag() { return this.paused; }
    public final boolean isPaused() { return this.paused; }

    public final void setFlag(boolean paused) {
        this.paused = paused;
    }

    // A touch during a match raises the touch event (false while the player is in a stroke);
    // HitActionController takes it (isFlippedState) as the user's next step: walk, toss, stroke.
    public final void setPaused(boolean touched) {
        this.eventFlag = touched;
    }

    // Marks a freshly set move, so the move's handler starts it on its next tick.
    public final void resetPaused() {
        this.paused = true;
    }

    public final void applyState() {
        resetPaused();
    }

    public final void clearHitState() {
        resetPaused();
    }

    public final void clearPaused() {
        this.paused = false;
    }

    public final void clearFlag() {
        clearPaused();
    }

    public final void clearFlipFlags() {
        clearPaused();
    }

    public final void resetIdleTimer() {
        clearPaused();
    }

    public final void resetTarget() {
        clearPaused();
    }

    // Returns the pending touch event and clears it.
    public final boolean isFlippedState() {
        boolean flag = this.eventFlag;
        this.eventFlag = false;
        return flag;
    }

    public final boolean isServing() { return this.serving; }
    public final boolean isJumpFlag() { return this.serving; }
    public final boolean isAirborne() { return this.serving; }
    public final boolean getBallHeightMax() { return this.serving; }

    public final void setServing(boolean serving) {
        this.serving = serving;
    }

    public final void setReady(boolean serving) {
        this.serving = serving;
    }

    public final void markReady() {
        this.serveTurn = true;
    }

    public final void markNotReady() {
        this.serveTurn = false;
    }

    public final boolean isFlipped() { return this.serveTurn; }

    // A strike needs the touch flag: a stroke clears it (setReady(false)), the match controller
    // gives it back to everyone but the last hitter, a drill's setup gives it to the player.
    public final boolean canAct() { return this.serving; }

    public final void setShown(boolean shown) {
        this.enabled = shown;
    }

    public final void setActive(boolean active) {
        this.serving = active;
    }

    // Every player stands: the match controller takes its next step, as PlayerAi.isAttackPhase.
    public final boolean isActionDone() { return this.currentActionCode == this.actionIds.stay; }

    // An action that ended into a new one (not a looping one, not the end) raises the start flag,
    // so the handler of the move that follows starts it on its next tick.
    public final void setActionDone(boolean actionDone) {
        this.paused = actionDone;
    }

    // ---------------------------------------------------------------------------------------------
    // Court side (a Cycle value shared by both players of a team).
    // ---------------------------------------------------------------------------------------------

    public final Cycle getPeriodIds() { return this.modes; }
    public final Cycle getServeSides() { return this.modes; }
    public final Cycle getCourtSides() { return this.modes; }
    public final int getCycle() { return this.mode; }
    public final int getServeSide() { return this.mode; }
    public final int getCourtSide() { return this.mode; }

    public final void setCycle(int mode) {
        this.mode = mode;
    }

    public final void setCounterCurrent(int mode) {
        this.mode = mode;
    }

    // On the left side the player faces right, toward the net.
    public final boolean getBallHeight() { return this.mode == this.modes.count; }
    public final boolean isMirrored() { return this.mode == this.modes.count; }
    public final boolean isFacingRight() { return this.mode == this.modes.count; }
    public final boolean isFacingLeft() { return this.mode == this.modes.limit; }
    public final boolean getAiTarget() { return this.mode == this.modes.limit; }

    // ---------------------------------------------------------------------------------------------
    // Move codes.
    // ---------------------------------------------------------------------------------------------

    public final ActionIds getStateMachine() { return this.moveCodes; }
    public final ActionIds getAiActions() { return this.moveCodes; }
    public final ActionIds getPoses() { return this.moveCodes; }
    public final ActionIds getMoves() { return this.moveCodes; }

    public final int getCurrentCard() { return this.moveCode; }
    public final int getCurrentAction() { return this.moveCode; }
    public final int getAiAction() { return this.moveCode; }
    public final int getAiMode() { return this.moveCode; }

    /**
     * The outgoing code is recorded as prevMoveCode only when it is not stay. prevMoveCode
     * therefore keeps the last non-stay move through any number of stay periods.
     */
    public final void setMoveCode(int moveCode) {
        if (this.moveCode != this.moveCodes.stay) {
            this.prevMoveCode = this.moveCode;
        }
        this.moveCode = moveCode;
    }

    public final void setTargetState(int moveCode) {
        setMoveCode(moveCode);
    }

    public final void setActionCode(int moveCode) {
        setMoveCode(moveCode);
    }

    public final void setAiAction(int moveCode) {
        setMoveCode(moveCode);
    }

    public final void setMoveAction(int moveCode) {
        setMoveCode(moveCode);
    }

    public final void setPose(int moveCode) {
        setMoveCode(moveCode);
    }

    public final void setMove(int moveCode) {
        setMoveCode(moveCode);
    }

    /**
     * Bypasses the rule in setMoveCode, so stay can be stored as the previous move here.
     */
    public final void setPrevMoveCode(int prevMoveCode) {
        this.prevMoveCode = prevMoveCode;
    }

    // The last move other than stay: the move just finished while the player stands.
    public final int getPartnerIndex() { return this.prevMoveCode; }

    // The move code that follows the current move.
    public final int getPlayerIndex() { return this.counterMoveCode; }
    public final int getMarkerValue() { return this.counterMoveCode; }
    public final int getNextAiAction() { return this.counterMoveCode; }

    public final void setCounterValue(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final void setPhaseCounter(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final void setSecondaryState(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final void setCounter(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final void setTouchAction(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final void setNextAiAction(int counterValue) {
        this.counterMoveCode = counterValue;
    }

    public final ArrayMap<Integer, Integer> getAiActionSequencePair() { return this.nextMoveCodes; }

    // Lead time per move code; the three JumpUp entries are filled in by the animation timings.
    public final ArrayMap<Integer, Float> getOffsetMap() { return this.moveDelays; }
    public final ArrayMap<Integer, Float> getTouchDelays() { return this.moveDelays; }

    public final boolean isSideChange() {
        return ArraysKt.contains(this.sideChangeMoveCodes, this.moveCode)
                || ArraysKt.contains(this.sideChangeMoveCodes, this.counterMoveCode);
    }

    // Standing or back in defence right after a receive.
    public final boolean isFallbackReady() {
        return ArraysKt.contains(this.idleMoveCodes, this.moveCode) && ArraysKt.contains(this.receiveMoveCodes, this.prevMoveCode);
    }

    /**
     * The setMoveCode call stores the outgoing move into prevMoveCode, but the next line
     * overwrites that with stay, so a match starts with no previous move. The event flag is read
     * and dropped, which only clears it.
     */
    public final void resetCounter() {
        setMoveCode(this.moveCodes.beforeMatch);
        this.prevMoveCode = this.moveCodes.stay;
        this.counterMoveCode = this.moveCodes.stay;
        setAction(this.actionIds.pointPause);
        reset();
        this.stateMachine.refresh();
        isFlippedState();
        this.waitTime = 0.0f;
        this.waitElapsed = 0.0f;
        // As PlayerAi.prepareForMatch starts waiting: the walk onto the court starts on the next tick.
        resetPaused();
    }

    /**
     * prevMoveCode becomes move code 0 rather than stay (1), so a reader of prevMoveCode can tell
     * this reset apart from resetCounter. The skill manager is left as it is.
     */
    public final void resetOffsets() {
        setMoveCode(this.moveCodes.stay);
        this.prevMoveCode = this.moveCodes.pointPause;
        this.counterMoveCode = this.moveCodes.stay;
        setAction(this.actionIds.stay);
        reset();
        isFlippedState();
    }

    // ---------------------------------------------------------------------------------------------
    // Action ids.
    // ---------------------------------------------------------------------------------------------

    public final ActionCodes getCourt() { return this.actionIds; }
    public final ActionCodes getActions() { return this.actionIds; }
    public final ActionCodes getStates() { return this.actionIds; }

    public final int getPlayerState() { return this.currentActionCode; }
    public final int getAction() { return this.currentActionCode; }
    public final int getBallVelocityZ() { return this.prevActionCode; }

    /**
     * Always shifts the current code into prevActionCode, even when code equals it. setMoveCode,
     * by contrast, skips stay.
     */
    public final void setAction(int code) {
        this.prevActionCode = this.currentActionCode;
        this.currentActionCode = code;
    }

    public final void setPlayerState(int code) {
        setAction(code);
    }

    public final void setCurrentState(int code) {
        setAction(code);
    }

    public final void setActionState(int code) {
        setAction(code);
    }

    public final void setCurrentMove(int code) {
        setAction(code);
    }

    public final void setPendingState(int code) {
        setAction(code);
    }

    public final ArrayMap<Integer, Integer> getActionSequencePair() { return this.actionCodeMap; }
    public final Array<Integer> getStrictActions() { return this.allActions; }
    public final ArrayMap<Integer, Integer> getStrictActionPair() { return this.actionMoveCodes; }

    // The air actions and how long each lasts.
    public final Array<Integer> getPeriodActions() { return this.airActions; }
    public final ArrayMap<Integer, Float> getActionDependedPeriod() { return this.actionPeriods; }
    public final ArrayMap<Integer, Float> getSpeedMap() { return this.actionPeriods; }

    // The actions that touch the ball, and when into the action the touch happens.
    public final Array<Integer> getTouchActions() { return this.timedActions; }
    public final Array<Integer> getStateList() { return this.timedActions; }
    public final ArrayMap<Integer, Float> getActionTouchDelay() { return this.actionDelays; }
    public final ArrayMap<Integer, Float> getDelayFrames() { return this.actionDelays; }
    public final ArrayMap<Integer, Integer> getLayerMap() { return this.actionDelayFrames; }

    // How long each action keeps the player from moving.
    public final ArrayMap<Integer, Float> getActionDontMovePeriod() { return this.actionDurations; }
    public final ArrayMap<Integer, Float> getDelayMap() { return this.actionDurations; }
    public final ArrayMap<Integer, Float> getActionPeriodMap() { return this.actionDurations; }

    /**
     * True for stay, freeMove, targetMove, podbrosMove and the four targetMove actions.
     * pointPause (0) and every hit, jump and point action give false.
     */
    private boolean isIdleOrMoving() {
        int code = this.currentActionCode;
        return code == this.actionIds.stay || code == this.actionIds.targetMove
                || code == this.actionIds.freeMove || code == this.actionIds.podbrosMove
                || code == this.actionIds.targetMoveBlok || code == this.actionIds.targetMoveAtak
                || code == this.actionIds.targetMovePas || code == this.actionIds.targetMovePriem;
    }

    // Free for a new decision: standing or moving, not in a hit, jump or point action.
    public final boolean isPlayerReady() { return isIdleOrMoving(); }
    public final boolean isPendingHit() { return isIdleOrMoving(); }
    public final boolean isStateDone() { return isIdleOrMoving(); }
    public final boolean hasAction() { return !isIdleOrMoving(); }

    // ---------------------------------------------------------------------------------------------
    // Animation.
    // ---------------------------------------------------------------------------------------------

    public final AnimationIds getCourtSettings() { return this.animationIds; }

    // The animation being played and the one played before the last change.
    public final int getAniType() { return this.animation; }
    public final int getAnimId() { return this.queuedAnimation; }

    public final void setAnimIndex(int animation) {
        this.animation = animation;
    }

    public final void setAnimationIndex(int animation) {
        this.animation = animation;
    }

    public final void setAniType(int animation) {
        this.queuedAnimation = animation;
    }

    public final Array<Integer> getAniNames() { return this.animationList; }
    public final ArrayMap<Integer, Integer> getAnimSequencePairs() { return this.animationLinks; }

    // Per-frame time of each animation, in seconds.
    public final ArrayMap<Integer, Float> getAnimationPeriod() { return this.animationFrameTimes; }

    public final float getFrameDuration() { return this.frameTime; }

    public final Array<Integer> getLayerIds() { return this.layerIds; }
    public final Array<Integer> getLayerNames() { return this.layerIds; }
    public final ArrayMap<Integer, AnimatedImage> getAnimatedLayers() { return this.animatedLayers; }
    public final ArrayMap<Integer, AnimatedImage> getLayerAnimations() { return this.animatedLayers; }

    // Per animation id, the frame animation of each layer.
    public final ArrayMap<Integer, ArrayMap<Integer, Animation<Drawable>>> getMultiLayerAnimation() {
        return this.multiLayerAnimation;
    }

    public final ArrayMap<Integer, ArrayMap<Integer, Animation<Drawable>>> getLayers() {
        return this.multiLayerAnimation;
    }

    // Colour of each layer.
    public final ArrayMap<Integer, Color> getPlayerY() { return this.layerColors; }

    // The sprite names of every animation and layer for the current hair style.
    public final AvatarSprites getNetState() { return this.avatarSprites; }

    // Sprite origin, in pixels.
    public final float getBallY() { return this.originX; }
    public final float getHalfWidth() { return this.originY; }
    public final float getHeightOffset() { return this.originY; }

    public final boolean getAiBias() { return this.facingLeft; }

    public final void setStateFlag(boolean facingLeft) {
        this.facingLeft = facingLeft;
    }

    public final void setFacingCode(int facingCode) {
        this.facingCode = facingCode;
    }

    // ---------------------------------------------------------------------------------------------
    // Position and motion.
    // ---------------------------------------------------------------------------------------------

    public final float getPosX() { return this.posX; }
    public final float getBallDepthValue() { return this.posX; }
    public final float getPositionX() { return this.posX; }
    public final float getPosY() { return this.posY; }
    public final float getAnimIds() { return this.posY; }
    public final float getHomeY() { return this.posY; }
    public final float getBallSideY() { return this.posY; }
    public final float getAnimState() { return this.posY; }
    public final float getPositionY() { return this.posY; }
    public final float getPosZ() { return this.posZ; }
    public final float getPositionZ() { return this.posZ; }

    public final void setPosX(float posX) {
        this.posX = posX;
    }

    public final void setServeX(float posX) {
        this.posX = posX;
    }

    public final void setPosY(float posY) {
        this.posY = posY;
    }

    // Negative heights clamp to 0, so the player never stands below the ground.
    public final void setPosZ(float posZ) {
        if (posZ < 0.0f) {
            posZ = 0.0f;
        }
        this.posZ = posZ;
    }

    public final void setRenderX(float renderX) {
        this.renderX = renderX;
    }

    public final void setRenderY(float renderY) {
        this.renderY = renderY;
    }

    // A new object on every call, built from the position.
    public final Position2d getAnimLoops() { return new Position2d(this.posX, this.posY); }
    public final Position2d getAnchor() { return new Position2d(this.posX, this.posY); }
    public final Position2d getStrikeCenter() { return new Position2d(this.posX, this.posY); }
    public final Position3d getBallTargetY() { return new Position3d(this.posX, this.posY, this.posZ); }

    // The shared target position; every caller gets the same instance.
    public final Position2d getTargetPos() { return this.targetPosition; }
    public final Position2d getDelayIds() { return this.targetPosition; }
    public final Position2d getTouchPoint() { return this.targetPosition; }
    public final Position2d getLineCenter() { return this.targetPosition; }

    public final Position3d getBlockPosition() { return this.opponentPosition; }
    public final AimTarget getAimTarget() { return this.aimTarget; }

    public final float getStartX() { return this.startX; }
    public final float getLockedX() { return this.startX; }
    public final float getStartY() { return this.startY; }
    public final float getLockedY() { return this.startY; }
    public final float getStartZ() { return this.startZ; }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final void setStartZ(float startZ) {
        this.startZ = startZ;
    }

    public final float getTargetX() { return this.targetX; }
    public final float getTargetY() { return this.targetY; }

    public final void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public final void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    // Direction of the current move: the deltas from its start to its target.
    public final float getDeltaX() { return this.deltaX; }
    public final float getPointActive() { return this.deltaX; }
    public final float getDeltaY() { return this.deltaY; }
    public final float getHalfWidthValue() { return this.deltaY; }

    public final void setDeltaX(float deltaX) {
        this.deltaX = deltaX;
    }

    public final void setDeltaY(float deltaY) {
        this.deltaY = deltaY;
    }

    public final float getPeriod() { return this.period; }
    public final float getElapsed() { return this.elapsed; }

    public final void setPeriod(float period) {
        this.period = period;
    }

    public final void setElapsed(float elapsed) {
        this.elapsed = elapsed;
    }

    public final float getRiseDeltaX() { return this.riseDeltaX; }
    public final float getRiseDeltaY() { return this.riseDeltaY; }
    public final float getFallDeltaX() { return this.fallDeltaX; }
    public final float getFallDeltaY() { return this.fallDeltaY; }
    public final float getApexX() { return this.apexX; }
    public final float getApexY() { return this.apexY; }
    public final float getRiseHeight() { return this.riseHeight; }
    public final float getFallHeight() { return this.fallHeight; }
    public final float getLaunchSpeed() { return this.launchSpeed; }
    public final float getRiseTime() { return this.riseTime; }
    public final float getFallTime() { return this.fallTime; }

    public final void setRiseDeltaX(float riseDeltaX) {
        this.riseDeltaX = riseDeltaX;
    }

    public final void setRiseDeltaY(float riseDeltaY) {
        this.riseDeltaY = riseDeltaY;
    }

    public final void setFallDeltaX(float fallDeltaX) {
        this.fallDeltaX = fallDeltaX;
    }

    public final void setFallDeltaY(float fallDeltaY) {
        this.fallDeltaY = fallDeltaY;
    }

    public final void setApexX(float apexX) {
        this.apexX = apexX;
    }

    public final void setApexY(float apexY) {
        this.apexY = apexY;
    }

    public final void setRiseHeight(float riseHeight) {
        this.riseHeight = riseHeight;
    }

    public final void setFallHeight(float fallHeight) {
        this.fallHeight = fallHeight;
    }

    public final void setLaunchSpeed(float launchSpeed) {
        this.launchSpeed = launchSpeed;
    }

    public final void setRiseTime(float riseTime) {
        this.riseTime = riseTime;
    }

    public final void setFallTime(float fallTime) {
        this.fallTime = fallTime;
    }

    // The court's gravity, read on each call.
    public final float getGravity() { return this.courtState.getMetrics().getValue(); }
    public final float getMaxHeight() { return this.courtState.getMetrics().getValue(); }

    public final float getMoveSpeed() { return this.moveSpeed; }
    public final float getMotionTime() { return this.maxRange; }

    public final MoveStates getMoveStates() { return this.moveStates; }
    public final int getMoveState() { return this.moveState; }

    public final void setMoveState(int moveState) {
        this.moveState = moveState;
    }

    public final UnitValue getMotionProfile() { return this.unitValue; }

    public final Stages getFacings() { return this.stages; }

    public final void setFacing(int stage) {
        this.stage = stage;
    }

    // ---------------------------------------------------------------------------------------------
    // Timers.
    // ---------------------------------------------------------------------------------------------

    // The time after which the AI's timed move starts.
    public final float getHeight() { return this.playerSpeed; }

    public final void setPlayerSpeed(float speed) {
        this.playerSpeed = speed;
    }

    public final void setSpeed(float speed) {
        this.playerSpeed = speed;
    }

    public final void setTimeOffset(float speed) {
        this.playerSpeed = speed;
    }

    public final void setStrikeTime(float speed) {
        this.playerSpeed = speed;
    }

    // Clears only the start time of the timed move.
    public final void reset() {
        this.playerSpeed = 0.0f;
    }

    // The clock of the current move and its length: a court takes its next move once it is over.
    public final float getBallX() { return this.elapsed; }
    public final float refreshStance() { return this.period; }

    // ---------------------------------------------------------------------------------------------
    // Heights, reaches and shot parameters.
    // ---------------------------------------------------------------------------------------------

    // Jump height above the ground.
    public final float getPlayerX() { return this.jumpHeight; }
    public final float getDepthValue() { return this.jumpHeight; }
    public final float getStandHeight() { return this.jumpHeight; }

    // Height of the hands when hitting.
    public final float getBallZ2() { return this.targetZ; }
    public final float getBaseHeight() { return this.targetZ; }
    public final float getJumpLimit() { return this.targetZ; }
    public final float getHeightLimit() { return this.targetZ; }
    public final float getCatchHeight() { return this.targetZ; }
    public final float getQuickHeight() { return this.targetZ; }
    public final float getReelHeight() { return this.targetZ; }

    // Height of the receive.
    public final float getReachHeight() { return this.receiveLineZ; }
    public final float getHookHeight() { return this.receiveLineZ; }
    public final float getBaitHeight() { return this.serveLineZ; }

    // Reach of a set, a receive, a dive and a block or bid.
    public final float getQuickReach() { return this.reachRadius; }
    public final float getHookReach() { return this.nearZoneDepth; }
    public final float getBaitReach() { return this.receiveDistance; }
    public final float getReach() { return this.blockReach; }

    // How far behind its side bound the server stands.
    public final float getServeDistance() { return this.serveDistance; }

    public final float getReelOffset() { return this.minSpacing; }
    public final float getServeOffset() { return this.minSpacing; }
    public final float getPullOffset() { return this.playerX2; }
    public final float getPullSpeed() { return this.partnerSpeed; }
    public final float getServeFlag() { return this.partnerSpeed; }
    public final float getNetOffset() { return this.reachRadius; }
    public final float getBaseSpeed() { return this.longDistance; }

    // Arc heights and spins of the shots.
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

    // Training shots: a height and a spin per shot.
    public final float getBallVelocityX() { return this.longDistance; }
    public final float getBallDeltaZ() { return this.probability; }
    public final float getSpeedLimit() { return this.passDistance; }
    public final float getBallTargetZ() { return this.passChance; }
    public final float getLowReturnSpeed() { return this.attackDistance; }
    public final float getLowReturnSpin() { return this.attackChance; }
    public final float getHighReturnSpeed() { return this.blockDistance; }
    public final float getHighReturnSpin() { return this.blockChance; }
    public final float getWideReturnSpeed() { return this.maxDistance; }
    public final float getWideReturnSpin() { return this.maxDistanceChance; }
    public final float getIncomingSpeed() { return this.ballTargetX; }

    // ---------------------------------------------------------------------------------------------
    // Shots, zones and the other players.
    // ---------------------------------------------------------------------------------------------

    public final Shots getShots() { return this.shots; }
    public final Shots getHitTypes() { return this.shots; }
    public final int getShot() { return this.shot; }
    // The shot of the last stroke the behaviour reader samples (see setLaunched).
    public final int getRotation() { return this.sampledShot; }

    public final void setShot(int shot) {
        this.shot = shot;
    }

    // Marks a ball played by this player for the behaviour reader (GameAi), as
    // PlayerAi.setInitialized: only the user's own strokes are sampled, each with the shot it
    // played, and GameAi clears the mark once it has read it.
    public final void setLaunched(boolean launched) {
        this.sampled = launched && !this.autoControlled;
        this.sampledShot = this.sampled ? this.shot : this.shots.none;
    }

    public final void setInitialized(boolean sampled) {
        setLaunched(sampled);
    }

    public final boolean isInitialized() { return this.sampled; }

    public final ZoneIds getZones() { return this.zoneIds; }
    public final ZoneIds getAnimMap() { return this.zoneIds; }
    public final int getZone() { return this.currentZone; }

    public final void setFallbackState(int zone) {
        this.preferredZone = zone;
    }

    public final OpponentTargets getPositionState() { return this.opponentTargets; }
    public final OpponentTargets getAiPlan() { return this.opponentTargets; }
    public final OpponentTargets getRival() { return this.opponentTargets; }

    // ---------------------------------------------------------------------------------------------
    // Nested tables.
    // ---------------------------------------------------------------------------------------------

    /**
     * The role slots are fixed: player 0, partner 1, enemyPlayer 2, enemyPartner 3. index is the
     * role this instance was built for; the no-argument form uses 4, which matches no role.
     */
    public static final class PlayerRole {
        private final int player;

        private final int partner;

        private final int enemyPlayer;

        private final int enemyPartner;

        private final int noOne;

        private final int index;

        private final Integer[] ownTeam;

        private final Integer[] enemyTeam;

        public PlayerRole(int index) {
            this.player = 0;
            this.partner = 1;
            this.enemyPlayer = 2;
            this.enemyPartner = 3;
            this.noOne = 4;
            this.index = index;
            this.ownTeam = new Integer[]{this.player, this.partner};
            this.enemyTeam = new Integer[]{this.enemyPlayer, this.enemyPartner};
        }

        public PlayerRole() {
            this(4);
        }

        // Default-argument constructor: bit 0 of mask set means index takes its default, 4.
        public PlayerRole(int index, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 4 : index);
        }

        public final int getIndex() { return this.index; }

        public final int getRoleA() { return this.player; }
        public final int getRoleB() { return this.partner; }
        public final int getRoleC() { return this.enemyPlayer; }
        public final int getRoleD() { return this.enemyPartner; }
        // No player: the owner of a fresh ball, the net and the ground.
        public final int getRoleE() { return this.noOne; }

        public final Integer[] getAllRoles() {
            return new Integer[]{this.player, this.partner, this.enemyPlayer, this.enemyPartner};
        }

        public final int getPlayer() { return this.player; }
        public final int getPartner() { return this.partner; }
        public final int getEnemyPlayer() { return this.enemyPlayer; }
        public final int getEnemyPartner() { return this.enemyPartner; }

        public final int getPrimary() { return this.player; }
        public final int getSecondary() { return this.partner; }
        public final int getLowerSlot() { return this.player; }
        public final int getUpperSlot() { return this.partner; }

        // Actor slots of the 2D views: player, partner, enemy player; the enemy partner takes
        // the default.
        public final int getSlotOne() { return this.player; }
        public final int getSlotTwo() { return this.partner; }
        public final int getSlotThree() { return this.enemyPlayer; }

        // Court places: the own team on the left, the enemies on the right.
        public final int getFrontLeft() { return this.player; }
        public final int getBackLeft() { return this.partner; }
        public final int getFrontRight() { return this.enemyPlayer; }
        public final int getBackRight() { return this.enemyPartner; }
        public final Integer[] getLeftSide() { return this.ownTeam; }
        public final Integer[] getRightSide() { return this.enemyTeam; }
        public final Integer[] getSideIndex() { return this.ownTeam; }

        // The own team places the receive; the enemies aim.
        public final int placeDeep() { return this.player; }
        public final int placeShort() { return this.partner; }
        public final int aimDeep() { return this.enemyPlayer; }
        public final int aimShort() { return this.enemyPartner; }
    }

    /**
     * The serve order: player, enemy player, partner, enemy partner, then the player again.
     */
    public static final class RoleRotation {
        private final PlayerRole role = new PlayerRole();

        public final int nextRole(int current) {
            if (current == this.role.getRoleA()) {
                return this.role.getRoleC();
            } else if (current == this.role.getRoleC()) {
                return this.role.getRoleB();
            } else if (current == this.role.getRoleB()) {
                return this.role.getRoleD();
            } else if (current == this.role.getRoleD()) {
                return this.role.getRoleA();
            }
            // A value that is not a role has no successor and is returned as it is.
            return current;
        }
    }

    /**
     * The two court sides a team plays on: count (0) is the left side, limit (1) the right side.
     */
    public static final class Cycle {
        private final int count = 0;

        private final int limit = 1;

        public final int getCount() { return this.count; }
        public final int getLimit() { return this.limit; }
        public final int getLeftId() { return this.count; }
        public final int getRightId() { return this.limit; }
        public final int getFirstCycle() { return this.count; }
        public final int getSecondCycle() { return this.limit; }
        public final int firstPeriod() { return this.count; }
        public final int getIndex() { return this.count; }
        public final int getLeft() { return this.count; }
        public final int left() { return this.count; }
        public final int right() { return this.limit; }
    }

    /**
     * Move codes run 1–52, with pointPause reading 0. They are a separate family from the action
     * ids and the animation ids. MatchState builds its own instance, and comparisons between
     * instances rely on every instance assigning the same constants.
     */
    public static final class ActionIds {
        private final int pointPause = 0;
        private final int stay = 1;
        private final int tired = 2;
        private final int pointWinOne = 3;
        private final int pointWinTwo = 4;
        private final int pointFailOne = 5;
        private final int pointFailTwo = 6;
        private final int matchWinOne = 7;
        private final int matchWinTwo = 8;
        private final int matchFailOne = 9;
        private final int matchFailTwo = 10;
        private final int freeMove = 11;
        private final int targetMove = 12;
        private final int beforeMatch = 13;
        private final int sideChangeDown = 14;
        private final int sideChangeUp = 15;
        private final int servePrepareMove = 16;
        private final int servePodbrosMove = 17;
        private final int servePodbrosPause = 18;
        private final int servePodbros = 19;
        private final int serveJumpJumpUp = 20;
        private final int serveJumpFlyUp = 21;
        private final int serveJumpFlyDn = 22;
        private final int serveJumpJumpDn = 23;
        private final int serveStay = 24;
        private final int serveHigh = 25;
        private final int serveJump = 26;
        private final int atakPrepareMove = 27;
        private final int atakTargetMove = 28;
        private final int atakJumpJumpUp = 29;
        private final int atakJumpFlyUp = 30;
        private final int atakJumpFlyDn = 31;
        private final int atakJumpJumpDn = 32;
        private final int atakStay = 33;
        private final int atakHigh = 34;
        private final int atakJump = 35;
        private final int priemPrepareMove = 36;
        private final int priemTargetMove = 37;
        private final int defensePrepareMove = 38;
        private final int defenseTargetMove = 39;
        private final int priem = 40;
        private final int fish = 41;
        private final int pasPrepareMove = 42;
        private final int pasTargetMove = 43;
        private final int pas = 44;
        private final int blokPrepareMove = 45;
        private final int blokTargetMove = 46;
        private final int blokJumpUp = 47;
        private final int blokFlyUp = 48;
        private final int blokFlyDn = 49;
        private final int blokJumpDn = 50;
        private final int blok = 51;
        // Listed apart from the other two side-change codes, 14 and 15.
        private final int sideChange = 52;

        // The move handlers, in the order AltMoveController tests them.
        public final int getNudgeCode() { return this.stay; }
        public final int getStopCode() { return this.tired; }
        public final int getHandbrakeCode() { return this.fish; }
        public final int getDriftCode() { return this.pointWinOne; }
        public final int getReverseCode() { return this.pointWinTwo; }
        public final int getTurnLeftCode() { return this.pointFailOne; }
        public final int getTurnRightCode() { return this.pointFailTwo; }
        public final int getBoostCode() { return this.matchWinOne; }
        public final int getIdleCode() { return this.matchWinTwo; }
        public final int getCoastCode() { return this.matchFailOne; }
        public final int getBrakeCode() { return this.matchFailTwo; }
        public final int getDashCode() { return this.freeMove; }
        public final int getRunMoveCode() { return this.targetMove; }
        public final int getTickCode() { return this.beforeMatch; }
        public final int getBlockCode() { return this.sideChangeDown; }
        public final int getDodgeCode() { return this.sideChangeUp; }
        public final int getGuardCode() { return this.sideChange; }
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
        public final int getJumpCode() { return this.atakJumpJumpDn; }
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
        public final int getWaitCode() { return this.fish; }

        // Codes the AI planners store as the move or the move to follow.
        public final int getFallCode() { return this.atakStay; }
        public final int getBlokJumpUpCode() { return this.blokJumpUp; }
        public final int getBlokIdleCode() { return this.defensePrepareMove; }
        public final int getBlokIdleValue() { return this.defenseTargetMove; }
        public final int getDefault() { return this.stay; }
        public final int getPriem() { return this.priem; }
        public final int getFirstBlocker() { return this.defensePrepareMove; }
        public final int getSecondBlocker() { return this.defenseTargetMove; }
        public final int getSetter() { return this.servePodbros; }
        public final int getServeCode() { return this.serveJumpJumpUp; }
        public final int getReceiveCode() { return this.priem; }
        public final int getSetCode() { return this.pas; }
        public final int getStanding() { return this.stay; }
        public final int getApproach() { return this.targetMove; }

        // The JumpUp codes whose lead time the animation timings compute.
        public final int getServeFlyUpState() { return this.serveJumpJumpUp; }
        public final int getServeState() { return this.atakJumpJumpUp; }
        public final int getBlockState() { return this.blokJumpUp; }

        // The serve's podbros moves (PlayerAi's servePodbrosCodes): the user walks with the ball
        // and tosses by touch (HitActionController), so the walk handler leaves them to the user.
        public final Integer[] getAll() {
            return new Integer[]{this.servePodbrosMove, this.servePodbrosPause, this.servePodbros};
        }

        // The codes the hit controller and the serve planner compare with.
        public final int stateB() { return this.pas; }
        public final int stateI() { return this.atakHigh; }
        public final int stateJ() { return this.priem; }
        public final int stateM() { return this.serveHigh; }
        public final int stateR() { return this.serveJumpJumpUp; }
        public final int stateS() { return this.servePodbros; }
        public final int stateT() { return this.servePodbrosMove; }
        public final int stateW() { return this.serveStay; }
        public final int stateb() { return this.atakJump; }
        public final int stateg() { return this.atakPrepareMove; }
        public final int statep() { return this.blokPrepareMove; }
        public final int stater() { return this.defensePrepareMove; }

        // The codes the action router tests.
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
        public final int sprintCode() { return this.servePodbrosMove; }
        public final int moveCode() { return this.atakPrepareMove; }
        public final int turnCode() { return this.priemPrepareMove; }
        public final int stepCode() { return this.defensePrepareMove; }
        public final int kickCode() { return this.pasPrepareMove; }
        public final int feintCode() { return this.blokPrepareMove; }

        // The codes the match controller sets on all four players.
        public final Integer[] getStateA() {
            return new Integer[]{this.matchWinOne, this.matchWinTwo, this.matchFailOne, this.matchFailTwo};
        }

        public final int getStateE() { return this.pointFailOne; }
        public final int getStateF() { return this.pointFailTwo; }
        // G: the previous move resetOffsets leaves, so the next serve walk-in starts.
        public final int getStateG() { return this.pointPause; }
        public final int getStateH() { return this.pointWinOne; }
        // The serve walk-in after the prepare move: podbros move, podbros pause, podbros (toss).
        public final int getStateS() { return this.servePodbros; }
        public final int getStateT() { return this.servePodbrosMove; }
        public final int getStateU() { return this.servePodbrosPause; }
        public final int getStateV() { return this.matchFailOne; }
        public final int getStateW() { return this.matchWinOne; }
        // The side change walks: down to the edge, across, and up to the new place.
        public final int getStateX() { return this.sideChangeUp; }
        public final int getStateY() { return this.sideChangeDown; }
        public final int getStateZ() { return this.sideChange; }
        public final int getStateAlt() { return this.stay; }

        // The codes of the serve walk-in.
        public final int getServeId() { return this.stay; }
        public final int getActionK() { return this.beforeMatch; }
        public final int getFirstAction() { return this.servePrepareMove; }
        public final int getSecondAction() { return this.priemPrepareMove; }
        public final int getThirdAction() { return this.defensePrepareMove; }
        public final int getActionT() { return this.servePodbrosMove; }
        public final int getActionU() { return this.servePodbrosPause; }
        public final int getActionG() { return this.pointPause; }

        // The AI decisions of the action timer.
        public final int getNone() { return this.pointPause; }
        public final int getPrepare() { return this.blokTargetMove; }
        public final int getAdvance() { return this.blokJumpUp; }
        public final int getHold() { return this.defenseTargetMove; }
        public final int getAttack() { return this.priem; }
        public final int getPower() { return this.priem; }

        // The serve's podbros moves (servePodbrosCodes) are the user's to step: they follow the
        // action only while the AI controls the player.
        public final Integer[] getIgnored() {
            return getAll();
        }
    }

    /**
     * Action ids run 0–36 with stay at 32. They are a separate family from the move codes and
     * the animation ids. The facing codes left and right are kept here too.
     */
    public static final class ActionCodes {
        private final int pointPause = 0;
        private final int freeMove = 1;
        private final int targetMove = 2;
        private final int podbrosMove = 3;
        private final int podbros = 4;
        private final int priem = 5;
        private final int fish = 6;
        private final int tired = 7;
        private final int pas = 8;
        private final int pointWinOne = 9;
        private final int pointWinTwo = 10;
        private final int pointFailOne = 11;
        private final int pointFailTwo = 12;
        private final int serveHigh = 13;
        private final int serveStay = 14;
        private final int atakHigh = 15;
        private final int atakStay = 16;
        private final int serveJumpJumpUp = 17;
        private final int serveJumpFlyUp = 18;
        private final int serveJump = 19;
        private final int serveJumpFlyDn = 20;
        private final int serveJumpJumpDn = 21;
        private final int atakJumpJumpUp = 22;
        private final int atakJumpFlyUp = 23;
        private final int atakJump = 24;
        private final int atakJumpFlyDn = 25;
        private final int atakJumpJumpDn = 26;
        private final int blokJumpUp = 27;
        private final int blokFlyUp = 28;
        private final int blok = 29;
        private final int blokFlyDn = 30;
        private final int blokJumpDn = 31;
        private final int stay = 32;
        private final int targetMovePriem = 33;
        private final int targetMovePas = 34;
        private final int targetMoveAtak = 35;
        private final int targetMoveBlok = 36;
        private final int facingLeft = -1;
        private final int facingRight = 1;

        public final int getLeft() { return this.facingLeft; }
        public final int getRight() { return this.facingRight; }

        // The action controller's basic actions.
        public final int getUpCode() { return this.pointWinOne; }
        public final int getDownCode() { return this.pointWinTwo; }
        public final int getTurnLeftCode() { return this.pointFailOne; }
        public final int getTurnRightCode() { return this.pointFailTwo; }
        public final int getHoldCode() { return this.tired; }
        public final int getFlipCode() { return this.fish; }

        // The walk, block and attack handlers.
        public final int getWalkMove() { return this.freeMove; }
        public final int getStopMove() { return this.freeMove; }
        public final int getRecoverMove() { return this.blokJumpUp; }
        public final int getAttackMove() { return this.blokFlyUp; }
        public final int getDefaultMove() { return this.blok; }
        public final int getRestMove() { return this.blokFlyDn; }
        public final int getPauseMove() { return this.blokJumpDn; }
        public final int attack() { return this.podbrosMove; }

        // The animation controller's states.
        public final int getIdleCode() { return this.stay; }
        public final int getSwingLeftCode() { return this.pointWinOne; }
        public final int getSwingRightCode() { return this.pointWinTwo; }
        public final int getStepLeftCode() { return this.pointFailOne; }
        public final int getStepRightCode() { return this.pointFailTwo; }
        public final int getRunCode() { return this.freeMove; }
        public final int getGuardCode() { return this.targetMove; }
        public final int getBlockCode() { return this.podbrosMove; }
        public final int getSpikeCode() { return this.targetMovePriem; }
        public final int getDiveCode() { return this.targetMovePas; }
        public final int getSetCode() { return this.targetMoveAtak; }
        public final int getBumpCode() { return this.targetMoveBlok; }
        public final int getWalkCode() { return this.pointPause; }
        public final int getShuffleCode() { return this.podbros; }
        public final int getTurnCode() { return this.priem; }
        public final int getJumpCode() { return this.fish; }
        public final int getRollCode() { return this.tired; }
        public final int getSlideCode() { return this.pas; }
        public final int getPushCode() { return this.serveStay; }
        public final int getPassCode() { return this.atakStay; }
        public final int getLobCode() { return this.serveHigh; }
        public final int getSmashCode() { return this.atakHigh; }
        public final int getDropCode() { return this.serveJumpJumpUp; }
        public final int getHitCode() { return this.atakJumpJumpUp; }
        public final int getSpinCode() { return this.serveJumpFlyUp; }
        public final int getFlickCode() { return this.atakJumpFlyUp; }
        public final int getServeJumpCode() { return this.serveJump; }
        public final int getRetrieveCode() { return this.atakJump; }
        public final int getSideCode() { return this.serveJumpFlyDn; }
        public final int getFeintCode() { return this.atakJumpFlyDn; }
        public final int getChipCode() { return this.serveJumpJumpDn; }
        public final int getCatchCode() { return this.atakJumpJumpDn; }
        public final int getDigCode() { return this.blokJumpUp; }
        public final int getReceiveCode() { return this.blokFlyUp; }
        public final int getSaveCode() { return this.blok; }
        public final int getSaveHighCode() { return this.blokFlyDn; }
        public final int getRecoverCode() { return this.blokJumpDn; }

        // The actions GameAi sorts the samples by.
        public final int getAttackState() { return this.atakHigh; }
        public final int getAttackJumpState() { return this.atakJump; }
        public final int getAttackLandState() { return this.atakStay; }
        public final int getBlockState() { return this.blok; }
        public final int getBlockPhase() { return this.blokFlyUp; }
        public final int getBlockJumpState() { return this.blokFlyDn; }

        // The action timer's actions.
        public final int getStill() { return this.stay; }
        public final int getEnd() { return this.pointPause; }
        public final int getDrag() { return this.freeMove; }
        public final int getJump() { return this.freeMove; }
        public final int getReturn() { return this.podbrosMove; }
        public final int getHold() { return this.podbros; }
        public final int getDive() { return this.targetMovePriem; }
        public final int getSlide() { return this.targetMovePas; }
        public final int getLunge() { return this.targetMoveAtak; }
        public final int getSideStep() { return this.targetMoveBlok; }
        public final int getRest() { return this.blokJumpUp; }
        public final int getHookStrike() { return this.priem; }
        public final int getBaitStrike() { return this.fish; }
        public final int getQuickStrike() { return this.pas; }
        public final int getHeldLob() { return this.serveHigh; }
        public final int getHeldFlat() { return this.serveStay; }
        public final int getHeldPower() { return this.serveJump; }
        public final int getHeldPowerWindup() { return this.serveJumpJumpUp; }
        public final int getLob() { return this.atakHigh; }
        public final int getFlat() { return this.atakStay; }
        public final int getPower() { return this.atakJump; }
        public final int getPowerWindup() { return this.atakJumpJumpUp; }
        public final int getGuard() { return this.serveJump; }
        public final int getBlock() { return this.atakJump; }
        public final int getWait() { return this.blok; }
        public final int getBidStraight() { return this.blokFlyUp; }
        public final int getBidAimed() { return this.blok; }

        public final Integer[] getBidActions() {
            return new Integer[]{this.blokFlyUp, this.blok};
        }

        // The training states of the rally controller. A drill waits in stay (prepared), where each
        // walk and run ends, for the user's touch, as ShotStateMachine's retreat; idle is targetMove.
        public final int getInterrupted() { return this.pointPause; }
        public final int getWaiting() { return this.freeMove; }
        public final int getIdle() { return this.targetMove; }
        public final int getPrepared() { return this.stay; }
        public final int getServeToss() { return this.podbrosMove; }
        public final int getServeHit() { return this.podbros; }
        public final int getRunningToNet() { return this.podbrosMove; }
        public final int getAtNet() { return this.podbros; }
        public final int getChasing() { return this.priem; }
        public final int getChaseEnd() { return this.fish; }
        public final int getSmashChase() { return this.pas; }
        public final int getServeWindUp() { return this.serveJumpJumpDn; }
        public final int getServeFollowThrough() { return this.serveJumpJumpUp; }
        public final int getServeSwingHigh() { return this.serveJumpFlyUp; }
        public final int getServeSwingMid() { return this.serveJump; }
        public final int getServeSwingLow() { return this.serveJumpFlyDn; }
        public final int getServeStep() { return this.serveHigh; }
        public final int getServeRecover() { return this.serveStay; }
        public final int getStrokeWindUp() { return this.atakJumpJumpDn; }
        public final int getStrokeFollowThrough() { return this.atakJumpJumpUp; }
        public final int getStrokeSwingHigh() { return this.atakJumpFlyUp; }
        public final int getStrokeSwingMid() { return this.atakJump; }
        public final int getStrokeSwingLow() { return this.atakJumpFlyDn; }
        public final int getStrokeStep() { return this.atakHigh; }
        public final int getStrokeRecover() { return this.atakStay; }
        public final int getLobWindUp() { return this.blokJumpDn; }
        public final int getLobFollowThrough() { return this.blokJumpUp; }
        public final int getLobSwingHigh() { return this.blokFlyUp; }
        public final int getLobSwingMid() { return this.blok; }
        public final int getLobSwingLow() { return this.blokFlyDn; }

        // The actions the hit controller tests, by their short names: the action names in
        // alphabetical order lettered from b (atakHigh) on, so that each of its groups holds one
        // kind of phase (the air phases fly, the ground phases wait).
        public final int actionb() { return this.atakHigh; }
        public final int actionc() { return this.atakJump; }
        public final int actiond() { return this.atakJumpFlyDn; }
        public final int actione() { return this.atakJumpFlyUp; }
        public final int actionf() { return this.atakJumpJumpDn; }
        public final int actiong() { return this.atakJumpJumpUp; }
        public final int actionh() { return this.atakStay; }
        public final int actioni() { return this.blok; }
        public final int actionj() { return this.blokFlyDn; }
        public final int actionk() { return this.blokFlyUp; }
        public final int actionl() { return this.blokJumpDn; }
        public final int actionm() { return this.blokJumpUp; }
        public final int actionn() { return this.fish; }
        public final int actionq() { return this.podbros; }
        public final int actionr() { return this.podbrosMove; }
        public final int actionx() { return this.priem; }
        public final int actiony() { return this.serveHigh; }
        public final int actionz() { return this.serveJump; }
        public final int actionA() { return this.serveJumpFlyDn; }
        public final int actionB() { return this.serveJumpFlyUp; }
        public final int actionC() { return this.serveJumpJumpDn; }
        public final int actionD() { return this.serveJumpJumpUp; }
        public final int actionE() { return this.serveStay; }
        public final int actionF() { return this.stay; }
        public final int actionG() { return this.targetMove; }
        public final int actionI() { return this.targetMoveBlok; }
        public final int actionK() { return this.targetMovePriem; }
    }

    /**
     * The 28 sprite animations. The ids shared with the 3D player keep its numbers; the
     * directional dives and moves follow.
     */
    public static final class AnimationIds {
        private final int stay = 0;
        private final int priem = 1;
        private final int pas = 2;
        private final int winOne = 3;
        private final int winTwo = 4;
        private final int failOne = 5;
        private final int failTwo = 6;
        private final int serveJumpJumpUp = 7;
        private final int serveJumpFlyUp = 8;
        private final int serveJump = 9;
        private final int serveJumpFlyDn = 10;
        private final int serveJumpJumpDn = 11;
        private final int blokJumpUp = 12;
        private final int blokFlyUp = 13;
        private final int blok = 14;
        private final int blokFlyDn = 15;
        private final int blokJumpDn = 16;
        private final int serveHigh = 17;
        private final int serveStay = 18;
        private final int fishU = 19;
        private final int fishAltU = 20;
        private final int moveU = 21;
        private final int fishD = 22;
        private final int fishR = 23;
        private final int fishAltD = 24;
        private final int fishAltR = 25;
        private final int moveD = 26;
        private final int moveR = 27;

        // Under the sprite set names.
        public final int getStay() { return this.stay; }
        public final int getPriem() { return this.priem; }
        public final int getBlockPas() { return this.pas; }
        public final int getMixed() { return this.winOne; }
        public final int getServeStayMixed() { return this.winTwo; }
        public final int getServeHighFish() { return this.failOne; }
        public final int getServeHighFishMixed() { return this.failTwo; }
        public final int getBlockAtak() { return this.serveJumpJumpUp; }
        public final int getAtakR4() { return this.serveJumpFlyUp; }
        public final int getAtak() { return this.serveJump; }
        public final int getAtakR7() { return this.serveJumpFlyDn; }
        public final int getAtakBlock() { return this.serveJumpJumpDn; }
        public final int getBlockAll() { return this.blokJumpUp; }
        public final int getBlockSingle() { return this.blokFlyUp; }
        public final int getBlock() { return this.blok; }
        public final int getBlockOnly() { return this.blokFlyDn; }
        public final int getBlockPair() { return this.blokJumpDn; }
        public final int getServeHigh() { return this.serveHigh; }
        public final int getServeStay() { return this.serveStay; }
        public final int getFishU() { return this.fishU; }
        public final int getFishD() { return this.fishD; }
        public final int getFishR() { return this.fishR; }
        public final int getFishAltU() { return this.fishAltU; }
        public final int getFishAltD() { return this.fishAltD; }
        public final int getFishAltR() { return this.fishAltR; }
        public final int getMoveU() { return this.moveU; }
        public final int getMoveD() { return this.moveD; }
        public final int getMoveR() { return this.moveR; }

        // Under the animation controller's names.
        public final int getChipAnim() { return this.stay; }
        public final int getWalkAnim() { return this.priem; }
        public final int getStepAnim() { return this.pas; }
        public final int getShuffleAnim() { return this.winOne; }
        public final int getBlockAnim() { return this.winTwo; }
        public final int getCatchAnim() { return this.failOne; }
        public final int getDiveAnim() { return this.failTwo; }
        public final int getHitAnim() { return this.serveJumpJumpUp; }
        public final int getServeFlyUpAnim() { return this.serveJumpFlyUp; }
        public final int getServeAnim() { return this.serveJump; }
        public final int getServeFlyDownAnim() { return this.serveJumpFlyDn; }
        public final int getSpikeAnim() { return this.serveJumpJumpDn; }
        public final int getLobAnim() { return this.blokJumpUp; }
        public final int getBlockFlyUpAnim() { return this.blokFlyUp; }
        public final int getSaveAnim() { return this.blok; }
        public final int getBlockFlyDownAnim() { return this.blokFlyDn; }
        public final int getTurnAnim() { return this.blokJumpDn; }
        public final int getGuardAnim() { return this.serveHigh; }
        public final int getPassAnim() { return this.serveStay; }
        public final int getSetSideAnim() { return this.fishU; }
        public final int getReceiveAnim() { return this.fishD; }
        public final int getBumpAnim() { return this.fishR; }
        public final int getDropAnim() { return this.fishAltU; }
        public final int getSpinAnim() { return this.fishAltD; }
        public final int getFeintAnim() { return this.fishAltR; }
        public final int getSmashAnim() { return this.moveU; }
        public final int getIdleAnim() { return this.moveD; }
        public final int getRunAnim() { return this.moveR; }

        // Animations that play their sound on every start.
        public final Integer[] getCarryAnim() {
            return new Integer[]{this.serveJump};
        }

        // Animations that play their sound only while the player's flag is up.
        public final Integer[] getPushAnim() {
            return new Integer[]{this.moveU, this.moveD, this.moveR, this.fishU, this.fishD, this.fishR,
                    this.winOne, this.winTwo, this.serveHigh};
        }

        // The sound groups: moves, dives and wins.
        public final Integer[] getDigAnim() {
            return new Integer[]{this.moveU, this.moveD, this.moveR};
        }

        public final Integer[] getSaveHighAnim() {
            return new Integer[]{this.fishU, this.fishD, this.fishR};
        }

        public final Integer[] getRecoverAnim() {
            return new Integer[]{this.winOne, this.winTwo};
        }
    }

    /**
     * The six sprite layers, each back then front: skin, clothes, hair.
     */
    public static final class LayerIds {
        private final int skinBack = 0;
        private final int skinFront = 1;
        private final int clothesBack = 2;
        private final int clothesFront = 3;
        private final int hairBack = 4;
        private final int hairFront = 5;

        public final int getSkinBack() { return this.skinBack; }
        public final int getSkinFront() { return this.skinFront; }
        public final int getClothesBack() { return this.clothesBack; }
        public final int getClothesFront() { return this.clothesFront; }
        public final int getHairBack() { return this.hairBack; }
        public final int getHairFront() { return this.hairFront; }
    }

    /**
     * Zone ids 1–9, with none reading 0.
     */
    public static final class ZoneIds {
        private final int none = 0;
        private final int zone1 = 1;
        private final int zone2 = 2;
        private final int zone3 = 3;
        private final int zone4 = 4;
        private final int zone5 = 5;

        public final int farthest() { return this.zone1; }
        public final int far() { return this.zone2; }
        public final int near() { return this.zone3; }
        public final int nearest() { return this.zone4; }
        public final int getRecoverIndex() { return this.zone5; }
    }

    /**
     * Stages 0, 4 and 5; the training controller resets the player to the initial one.
     */
    public static final class Stages {
        private final int initial = 0;

        public final int getDefault() { return this.initial; }
    }

    /**
     * Whether the player stands (idle) or is in a jump (flying); unchanged tells applyFall to
     * keep the current state.
     */
    public static final class MoveStates {
        private final int idle = 0;
        private final int flying = 1;
        private final int unchanged = -1;

        public final int getIdle() { return this.idle; }
        public final int getFlying() { return this.flying; }
        public final int getUnchanged() { return this.unchanged; }
    }

    /**
     * The shot the player has chosen; none once it has been played. GameAi reads the same ids as
     * hit types.
     */
    public static final class Shots {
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

        public final int getPowerHit() { return this.heavy; }
        public final int getJumpHit() { return this.timed; }
        public final int getSpinHit() { return this.straight; }
        public final int getFloatHit() { return this.flat; }
        public final int getTipHit() { return this.lob; }
        public final int getPass() { return this.quick; }
        public final int getDig() { return this.hook; }
    }

    /**
     * A fixed value of 1: the move state a started jump passes.
     */
    public static final class UnitValue {
        private final int value = 1;

        public final int mode() { return this.value; }
    }

    /**
     * Where the player aims a block or a bid; update copies the given point.
     */
    public static final class AimTarget {
        private final Position3d position;

        public AimTarget(Position3d position) {
            this.position = position;
        }

        public final void update(Position3d target) {
            this.position.copyFrom(target);
        }
    }

    /**
     * A single coordinate handed out by OpponentTargets.
     */
    public static final class PlanValue {
        private final float value;

        public PlanValue(float value) {
            this.value = value;
        }

        public final float getValue() { return this.value; }
        public final float value() { return this.value; }
    }

    /**
     * The touch flag of the partner.
     */
    public static final class PartnerState {
        private boolean speed;

        public final boolean getSpeed() { return this.speed; }
    }

    /**
     * Holds the latest state of the other players as passed to updatePositions. Action fields hold
     * action ids and state fields hold move codes.
     */
    public static final class OpponentTargets {
        private final Position2d opponentTargetPosition = new Position2d();

        private final Position2d opponentPosition = new Position2d();

        private final Position2d enemyPlayerPosition = new Position2d();

        private final Position2d enemyPartnerPosition = new Position2d();

        private final Position2d ballTargetPosition = new Position2d();

        private final PartnerState partnerState = new PartnerState();

        private final ActionCodes actionIds = new ActionCodes();

        private final ActionIds moveCodes = new ActionIds();

        private int opponentAction;

        private int opponentState;

        private int otherOpponentState;

        private int enemyPlayerAction;

        private int enemyPlayerState;

        private int enemyPartnerAction;

        private int enemyPartnerState;

        // The same five block phases in both numberings.
        private final Integer[] blockActions;

        private final Integer[] blockMoveCodes;

        public OpponentTargets(int playerIndex) {
            this.opponentAction = this.actionIds.stay;
            this.opponentState = this.moveCodes.stay;
            this.otherOpponentState = this.moveCodes.stay;
            this.enemyPlayerAction = this.actionIds.stay;
            this.enemyPlayerState = this.moveCodes.stay;
            this.enemyPartnerAction = this.actionIds.stay;
            this.enemyPartnerState = this.moveCodes.stay;
            this.blockActions = new Integer[]{this.actionIds.blok, this.actionIds.blokFlyDn,
                    this.actionIds.blokFlyUp, this.actionIds.blokJumpDn, this.actionIds.blokJumpUp};
            this.blockMoveCodes = new Integer[]{this.moveCodes.blok, this.moveCodes.blokFlyDn,
                    this.moveCodes.blokFlyUp, this.moveCodes.blokJumpDn, this.moveCodes.blokJumpUp};
        }

        private boolean isEnemyPlayerBlocking() {
            return ArraysKt.contains(this.blockMoveCodes, this.enemyPlayerState)
                    || ArraysKt.contains(this.blockActions, this.enemyPlayerAction);
        }

        private boolean isEnemyPartnerBlocking() {
            return ArraysKt.contains(this.blockMoveCodes, this.enemyPartnerState)
                    || ArraysKt.contains(this.blockActions, this.enemyPartnerAction);
        }

        // True while the enemy player or the enemy partner is blocking.
        public final boolean isActive() {
            return isEnemyPlayerBlocking() || isEnemyPartnerBlocking();
        }

        // True while the partner is blocking.
        public final boolean isBusy() {
            return ArraysKt.contains(this.blockMoveCodes, this.opponentState)
                    || ArraysKt.contains(this.blockActions, this.opponentAction);
        }

        public final int getTarget() { return this.opponentState; }

        public final PartnerState getPartner() { return this.partnerState; }

        // The partner's position and the enemies' positions.
        public final Position2d getPoint() { return this.opponentPosition; }
        public final Position2d getPosition() { return this.opponentPosition; }
        public final Position2d getFront() { return this.enemyPlayerPosition; }
        public final Position2d getBack() { return this.enemyPartnerPosition; }

        // The y of the enemy player and of the enemy partner.
        public final PlanValue getFirstPoint() { return new PlanValue(this.enemyPlayerPosition.getY()); }
        public final PlanValue getSecondPoint() { return new PlanValue(this.enemyPartnerPosition.getY()); }
        public final PlanValue primary() { return new PlanValue(this.enemyPlayerPosition.getY()); }
        public final PlanValue secondary() { return new PlanValue(this.enemyPartnerPosition.getY()); }

        // The y of the enemy further along y, and of the one nearer.
        public final PlanValue getRight() {
            return new PlanValue(Math.max(this.enemyPlayerPosition.getY(), this.enemyPartnerPosition.getY()));
        }

        public final PlanValue getLeft() {
            return new PlanValue(Math.min(this.enemyPlayerPosition.getY(), this.enemyPartnerPosition.getY()));
        }

        /**
         * Arguments are taken by position, and many share a type, so a swapped pair compiles
         * without complaint. The action arguments are stored as action ids and the state
         * arguments as move codes. The third argument, the partner's previous action, is not kept.
         */
        public final void updatePositions(boolean partnerTouch, int opponentAction, int previousAction,
                int opponentState, int otherOpponentState, Position2d oponentTargetPosition,
                Position2d oponentPosition, Position2d enemyPlayerPosition, int enemyPlayerAction,
                int enemyPlayerState, Position2d enemyPartnerPosition, int enemyPartnerAction,
                int enemyPartnerState, Position2d ballTargetPosition) {
            this.partnerState.speed = partnerTouch;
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
        }
    }
}
