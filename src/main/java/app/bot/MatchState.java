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

    // Raised by a touch on the ball; read-and-clear through isFlippedState.
    private boolean eventFlag;

    // The touch flag: set for the players allowed to play the ball now.
    private boolean serving;

    // Which of the two teams serves in the current rotation.
    private boolean serveTurn;

    private boolean enabled;

    private boolean actionDone;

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

    // Flight time of a timed shot, in seconds.
    private final float motionTime;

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
        // prepareForMatch leaves prevMoveCode at stay (1) and resetToStay leaves it at 0; neither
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
        this.currentZone = this.zoneIds.none;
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
        this.motionTime = 1.2f;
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
}
