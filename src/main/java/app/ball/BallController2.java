/*
 * Keeps all the ball state for a two-pair court game in one object: position and height, the
 * parameters of the current flight path, the flight phase, the path type, who touched the ball
 * last and how, and the spin with its axis. The nested classes are fixed tables of integer codes
 * (phases, path types, hit states, touch states) and spin sizes, and ContactRecord snapshots the
 * last contact with a readable label. Touches come in through setContactState, which counts
 * consecutive touches per pair, turns a net touch into a per-hitter touch code and credits a
 * ground touch to the last hitter. Entering the first fall phase then snapshots that contact. Most
 * other members are getters and setters that expose the same few fields under the names different
 * readers use, so a write under one name is seen under every other name that shares its field.
 */
package app.ball;

import com.badlogic.gdx.math.Vector3;

import app.bot.MatchState;

import app.match.ScreenLayout;

import geometry.Position2d;

import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;

import kotlin.collections.MapsKt;

/**
 * Each controller builds its own TouchState, HitState, GamePhase, PauseState and SpeedRange, and
 * its ContactRecord builds a separate HitState and TouchState. The codes are plain ints, so a
 * value from one table matches the same value from another.
 */
public final class BallController2 {

  /**
   * Three spin sizes: min 300, max 1500 and current, which nothing assigns, so it stays 0.
   * updateHitAngle compares its argument with these using ==, so a caller must pass one of these
   * getters' results exactly. Any other float gives zero spin.
   */
  public static final class SpeedRange {
    private final float min = 300f;
    private final float max = 1500f;
    private float current;

    public final float getMinSpeed() {
      return this.min;
    }

    public final float getMaxSpeed() {
      return this.max;
    }

    public final float getCurrentSpeed() {
      return this.current;
    }

    // The spin sizes: high after a bounce or an arc, low (medium) after a fall, none when done.
    public final float high() {
      return this.max;
    }

    public final float getHigh() {
      return this.max;
    }

    public final float getWide() {
      return this.max;
    }

    public final float low() {
      return this.min;
    }

    public final float getMedium() {
      return this.min;
    }

    public final float getNarrow() {
      return this.min;
    }

    public final float none() {
      return this.current;
    }

    public final float getLow() {
      return this.current;
    }

    public final float getSteep() {
      return this.current;
    }
  }

  /**
   * Flight phase codes: current 0 (before the game), inGame 1, fallOne 2, fallTwo 3, outGame 4,
   * pointPause 5 and gamePause 6. current is never assigned, so it stays 0. The controller's phase
   * field holds one of these values.
   */
  public static final class GamePhase {
    private final int inGame = 1;
    private final int fallOne = 2;
    private final int fallTwo = 3;
    private final int outGame = 4;
    private final int pointPause = 5;
    private final int gamePause = 6;
    private final Integer[] fallingPhases;
    private int current;

    public GamePhase() {
      MapsKt.mapOf(
              TuplesKt.to(0, "beforeGame"),
              TuplesKt.to(1, "inGame"),
              TuplesKt.to(2, "fallOne"),
              TuplesKt.to(3, "fallTwo"),
              TuplesKt.to(4, "outGame"),
              TuplesKt.to(5, "pointPause"),
              TuplesKt.to(6, "gamePause")
      );
      // Holds every code except 0 and 1. isPhaseListed is therefore true once the ball has landed
      // or play is held, and false before the serve and while the ball is in game.
      this.fallingPhases = new Integer[]{this.fallOne, this.fallTwo, this.outGame, this.pointPause, this.gamePause};
    }

    public final int getInGame() {
      return this.inGame;
    }

    public final int getFallOne() {
      return this.fallOne;
    }

    public final int getFallTwo() {
      return this.fallTwo;
    }

    public final int getOutGame() {
      return this.outGame;
    }

    public final int getCurrent() {
      return this.current;
    }

    public final Integer[] getFallingPhases() {
      return this.fallingPhases;
    }

    // The phases are also the stages of a flight: a shot is in game, its first landing starts
    // the first bounce (fallOne), the second landing the roll-out (fallTwo) and the third ends it
    // (outGame). The ball waits for a serve before the game (current, 0). A training throw
    // starts in fallTwo, so it ends after one landing; the return starts in game.
    public final int first() {
      return this.inGame;
    }

    public final int getShot() {
      return this.inGame;
    }

    public final int getHit() {
      return this.inGame;
    }

    public final int getOutgoing() {
      return this.inGame;
    }

    public final int secondHit() {
      return this.inGame;
    }

    public final int second() {
      return this.fallOne;
    }

    public final int getBounce() {
      return this.fallOne;
    }

    public final int third() {
      return this.fallTwo;
    }

    public final int getRollOut() {
      return this.fallTwo;
    }

    public final int getIncoming() {
      return this.fallTwo;
    }

    public final int firstHit() {
      return this.fallTwo;
    }

    public final int finished() {
      return this.outGame;
    }

    public final int getFinished() {
      return this.outGame;
    }

    public final int getDone() {
      return this.outGame;
    }

    public final int getServePhase() {
      return this.current;
    }

    public final int getPullBack() {
      return this.current;
    }

    public final int getModelX() {
      return this.current;
    }

    /**
     * Builds a new one-element array on each call, so a caller may keep or change it without
     * affecting this table or fallingPhases.
     */
    public final Integer[] getPlayPhases() {
      return new Integer[]{this.inGame};
    }
  }

  /**
   * Path type codes: current 0, running 1, menu 3, pointHold 4 and outHold 5; no code has the
   * value 2. The controller stores the active one in pauseValue, and isPauseChanged treats
   * anything but running as changed, including the initial 0.
   */
  public static final class PauseState {
    private final int running = 1;
    private final int menu = 3;
    private final int pointHold = 4;
    private final int outHold = 5;
    private int current;

    public final int getRunning() {
      return this.running;
    }

    public final int getMenu() {
      return this.menu;
    }

    public final int getPointHold() {
      return this.pointHold;
    }

    public final int getOutHold() {
      return this.outHold;
    }

    public final int getCurrent() {
      return this.current;
    }

    // The pause states are the ball's path types: current (0) marks "keep the path type",
    // running a straight path (height sinks linearly), menu a falling path (free fall from the
    // current height), pointHold an arc (rise, then fall) and outHold a placement.
    public final int unchanged() {
      return this.current;
    }

    public final int getUnchanged() {
      return this.current;
    }

    public final int straight() {
      return this.running;
    }

    public final int getRoll() {
      return this.running;
    }

    public final int getDescent() {
      return this.running;
    }

    public final int getTimed() {
      return this.running;
    }

    public final int getRunningValue() {
      return this.running;
    }

    public final int inFlightPause() {
      return this.running;
    }

    public final int falling() {
      return this.menu;
    }

    public final int getFly() {
      return this.menu;
    }

    public final int getLob() {
      return this.menu;
    }

    public final int getShort() {
      return this.menu;
    }

    public final int shortPause() {
      return this.menu;
    }

    public final int arc() {
      return this.pointHold;
    }

    public final int getSlide() {
      return this.pointHold;
    }

    public final int getBounced() {
      return this.pointHold;
    }

    public final int getStraight() {
      return this.pointHold;
    }

    public final int getIncoming() {
      return this.pointHold;
    }

    public final int firstHitPause() {
      return this.pointHold;
    }

    public final int getLong() {
      return this.pointHold;
    }

    public final int secondHitPause() {
      return this.pointHold;
    }

    public final int placed() {
      return this.outHold;
    }

    public final int getPlace() {
      return this.outHold;
    }

    public final int getPull() {
      return this.outHold;
    }

    public final int getModelX() {
      return this.outHold;
    }
  }

  /**
   * Hit state codes 0 to 10: fresh, the four hitters p1, p2, e1 and e2, net, ground, and a ground
   * touch credited to each hitter (p1Ground 7 through e2Ground 10). setContactState turns a plain
   * ground value into one of the credited codes when a last hitter is known.
   */
  public static final class HitState {
    private final int fresh = 0;
    private final int p1 = 1;
    private final int p2 = 2;
    private final int e1 = 3;
    private final int e2 = 4;
    private final int net = 5;
    private final int ground = 6;
    private final int p1Ground = 7;
    private final int p2Ground = 8;
    private final int e1Ground = 9;
    private final int e2Ground = 10;
    private final Integer[] groundSet;
    private final Integer[] allGround;
    private final Integer[] playerSet;
    private final Integer[] enemySet;

    public HitState() {
      // The constructor runs after the inline field initializers, so the codes already hold their
      // values when the arrays copy them. groundSet gets only the enemy pair's codes 9 and 10,
      // while allGround gets all four credited codes 7 to 10.
      this.groundSet = new Integer[]{this.e1Ground, this.e2Ground};
      this.allGround = new Integer[]{this.p1Ground, this.p2Ground, this.e1Ground, this.e2Ground};
      this.playerSet = new Integer[]{this.p1, this.p2};
      this.enemySet = new Integer[]{this.e1, this.e2};
    }

    public final int getFresh() {
      return this.fresh;
    }

    public final int getP1() {
      return this.p1;
    }

    public final int getP2() {
      return this.p2;
    }

    public final int getE1() {
      return this.e1;
    }

    public final int getE2() {
      return this.e2;
    }

    public final int getNet() {
      return this.net;
    }

    public final int getGround() {
      return this.ground;
    }

    public final int getP1Ground() {
      return this.p1Ground;
    }

    public final int getP2Ground() {
      return this.p2Ground;
    }

    public final int getE1Ground() {
      return this.e1Ground;
    }

    public final int getE2Ground() {
      return this.e2Ground;
    }

    public final Integer[] getGroundSet() {
      return this.groundSet;
    }

    public final Integer[] getAllGround() {
      return this.allGround;
    }

    public final Integer[] getPlayerSet() {
      return this.playerSet;
    }

    public final Integer[] getEnemySet() {
      return this.enemySet;
    }

    /**
     * Labels a hit state for the contact text. The codes are tested in order, and any value
     * outside 0 to 10 gets the fallback label. Example: 9 fails the first nine tests and returns
     * the e1 ground label.
     */
    public final String describe(int state) {
      return state == this.fresh ? "fresh" : (state == this.p1 ? "p1" : (state == this.p2 ? "p2" : (state == this.e1 ? "e1" : (state == this.e2 ? "e2" : (state == this.net ? "net" : (state == this.ground ? "ground" : (state == this.p1Ground ? "p1 > ground" : (state == this.p2Ground ? "p2 > ground" : (state == this.e1Ground ? "e1 > ground" : (state == this.e2Ground ? "e2 > ground" : "wrong incoming value"))))))))));
    }

    // Hit states under the names the controllers use. The ball physics marks a net touch
    // (hit) and a ground touch (land); the match controllers name the hitters by seat (p1 =
    // seat A, p2 = B, e1 = C, e2 = D) and the net touch, after which every seat may play.
    public final int hit() {
      return this.net;
    }

    public final int getHit() {
      return this.net;
    }

    public final int land() {
      return this.ground;
    }

    public final int getIdle() {
      return this.p1;
    }

    public final int getIdleHit() {
      return this.p1;
    }

    public final int getServeHit() {
      return this.p2;
    }

    public final int getBlockHit() {
      return this.e1;
    }

    public final int getSpikeHit() {
      return this.e2;
    }

    // As getSetHit on 2D: a fresh ball (tossed for the serve), all four seats may play it.
    public final int getDigHit() {
      return this.fresh;
    }

    // A fresh ball (tossed for the serve): all four seats may play it.
    public final int getSetHit() {
      return this.fresh;
    }

    public final int getSide() {
      return this.fresh;
    }

    public final int getFrontLeftHit() {
      return this.p1;
    }

    public final int getBackLeftHit() {
      return this.p2;
    }

    public final int getFrontRightHit() {
      return this.e1;
    }

    public final int getBackRightHit() {
      return this.e2;
    }

    public final Integer[] getLeftHits() {
      return this.playerSet;
    }

    public final Integer[] getRightHits() {
      return this.enemySet;
    }

    /** Ground touches credited to the enemy pair: the rally goes to the player pair. */
    public final Integer[] getLastHit() {
      return this.groundSet;
    }

    public final Integer[] getHitIndex() {
      return this.groundSet;
    }

    /** Every ground touch credited to a hitter: the rally is over. */
    public final Integer[] getCurrentHit() {
      return this.allGround;
    }
  }

  /**
   * Touch codes: fresh 0 (never assigned), serve 1, receive 2, pass 3, attack 4, block 5, fish 6,
   * groundNet 7, and one net touch per hitter (p1Net 8 through e2Net 11). updateContactState
   * writes the net codes; the action codes arrive from outside through setTouchState or
   * setServeTarget.
   */
  public static final class TouchState {
    private final int serve = 1;
    private final int receive = 2;
    private final int pass = 3;
    private final int attack = 4;
    private final int block = 5;
    private final int fish = 6;
    private final int groundNet = 7;
    private final int p1Net = 8;
    private final int p2Net = 9;
    private final int e1Net = 10;
    private final int e2Net = 11;
    /**
     * These arrays are initialized after the codes declared above them, so they hold 8, 9 and 10,
     * 11. setContactState uses them to tell which pair touched the net last, and the ground credit
     * uses the single net codes.
     */
    private final Integer[] p1p2Net = new Integer[]{this.p1Net, this.p2Net};
    private final Integer[] e1e2Net = new Integer[]{this.e1Net, this.e2Net};
    /**
     * Nine codes: the four per-hitter net touches plus attack, block, receive, pass and fish.
     * serve, groundNet and fresh are not in it.
     */
    private final Integer[] netTouches = new Integer[]{this.p1Net, this.p2Net, this.e1Net, this.e2Net, this.attack, this.block, this.receive, this.pass, this.fish};
    private int fresh;

    public final int getFresh() {
      return this.fresh;
    }

    public final int getServe() {
      return this.serve;
    }

    public final int getReceive() {
      return this.receive;
    }

    public final int getPass() {
      return this.pass;
    }

    public final int getAttack() {
      return this.attack;
    }

    public final int getBlock() {
      return this.block;
    }

    public final int getFish() {
      return this.fish;
    }

    public final int getGroundNet() {
      return this.groundNet;
    }

    public final int getP1Net() {
      return this.p1Net;
    }

    public final int getP2Net() {
      return this.p2Net;
    }

    public final int getE1Net() {
      return this.e1Net;
    }

    public final int getE2Net() {
      return this.e2Net;
    }

    public final Integer[] getP1P2Net() {
      return this.p1p2Net;
    }

    public final Integer[] getE1E2Net() {
      return this.e1e2Net;
    }

    public final Integer[] getNetTouches() {
      return this.netTouches;
    }

    /**
     * Uses the same scheme as HitState.describe, but for touch codes. fresh (0) is tested first,
     * and a value outside 0 to 11 gets the fallback label.
     */
    public final String describe(int state) {
      return state == this.fresh ? "lock" : (state == this.serve ? "serve" : (state == this.receive ? "priem" : (state == this.pass ? "pas" : (state == this.attack ? "atak" : (state == this.block ? "blok" : (state == this.fish ? "fish" : (state == this.groundNet ? "ground > net" : (state == this.p1Net ? "p1 > net" : (state == this.p2Net ? "p2 > net" : (state == this.e1Net ? "e1 > net" : (state == this.e2Net ? "e2 > net" : "wrong incoming value")))))))))));
    }

    // Touch states under the names the player controllers use. The fish controller's strikes
    // are the six touches, named as the actions they run in: resolve = serve, bid = block
    // (blok), hook strike = receive (priem), reel = attack, bait strike = dive (fish), quick
    // strike = set (pas).
    public final int initial() {
      return this.fresh;
    }

    public final int getResolve() {
      return this.serve;
    }

    public final int getBid() {
      return this.block;
    }

    public final int getHookStrike() {
      return this.receive;
    }

    public final int getReel() {
      return this.attack;
    }

    public final int getBaitStrike() {
      return this.fish;
    }

    public final int getQuickStrike() {
      return this.pass;
    }

    /** The player pair's net touches. */
    public final Integer[] getLeftTouches() {
      return this.p1p2Net;
    }

    /** The enemy pair's net touches. */
    public final Integer[] getRightTouches() {
      return this.e1e2Net;
    }

    public final Integer[] getCurrent() {
      return this.e1e2Net;
    }

    public final Integer[] getLastTouch() {
      return this.e1e2Net;
    }
  }

  public static final class StateRegistry {
    private final MatchState.PlayerRole roles;
    private final HitState hitStates;

    public StateRegistry() {
      this.roles = new MatchState.PlayerRole(0, 1, null);
      this.hitStates = new HitState();
      MatchState.PlayerRole r1 = this.roles;
      r1.getRoleE();
      r1.getRoleA();
      r1.getRoleB();
      r1.getRoleC();
      r1.getRoleD();
      r1.getRoleE();
      r1.getRoleE();

      MapsKt.mapOf(
              TuplesKt.to(this.hitStates.getFresh(), r1.getRoleE()),
              TuplesKt.to(this.hitStates.getP1(), r1.getRoleA()),
              TuplesKt.to(this.hitStates.getP2(), r1.getRoleB()),
              TuplesKt.to(this.hitStates.getE1(), r1.getRoleC()),
              TuplesKt.to(this.hitStates.getE2(), r1.getRoleD()),
              TuplesKt.to(this.hitStates.getNet(), r1.getRoleE()),
              TuplesKt.to(this.hitStates.getGround(), r1.getRoleE())
      );
    }
  }

  /**
   * Snapshot of the last contact: the ball position, the contact point, the hit and touch codes,
   * and a text built from them. Every update sets the changed flag, and the first consuming read
   * after it clears the flag.
   */
  public static final class ContactRecord {
    private final ScreenLayout layout;
    private final Position2d ballPos;
    private final Position2d contactPos;
    private int hitOne;
    private int hitTwo;
    private String description;
    private boolean changed;
    private final HitState hitStates;
    private final TouchState touchStates;

    public ContactRecord(ScreenLayout cs) {
      this.layout = cs;
      this.ballPos = new Position2d(0.0F, 0.0F, 3, null);
      this.contactPos = new Position2d(0.0F, 0.0F, 3, null);
      this.description = "ball fresh condition";
      this.hitStates = new HitState();
      this.touchStates = new TouchState();
    }

    public final int getHitOne() {
      return this.hitOne;
    }

    public final int getHitTwo() {
      return this.hitTwo;
    }

    public final String getDescription() {
      return this.description;
    }

    /**
     * Read-and-clear, so it is true only on the first call after an update. hasContact and
     * isServing also call this, so all three share one flag and only the first caller after each
     * update sees true.
     */
    public final boolean consumeChanged() {
      boolean value = this.changed;
      this.changed = false;
      return value;
    }

    public final Position2d getContactPos() {
      return this.contactPos;
    }

    /**
     * bx, by is the ball position and tx, ty the contact point; only tx, ty feed the in/out test.
     * setPhase calls this when the ball enters fallOne, passing the path start and the draw point.
     */
    public final void update(float bx, float by, float tx, float ty, int first, int second) {
      this.ballPos.setPosition(bx, by);
      this.contactPos.setPosition(tx, ty);
      this.hitOne = first;
      this.hitTwo = second;
      this.changed = true;
      // Example: hitOne 3 (e1), hitTwo 4 (attack) and a contact point inside the layout's input
      // area give the e1 label, " ! ", the attack label and " > in". The same contact outside that
      // area ends in " > out".
      this.description = String.valueOf(this.hitStates.describe(this.hitOne))
              .concat(" ! ")
              .concat(this.touchStates.describe(this.hitTwo))
              .concat(this.layout.getInput().contains(this.contactPos) ? " > in" : " > out");
    }

    // The match controllers read the record under these names: the contact position, the text,
    // the hit state (hitOne), the touch state (hitTwo) and the one-shot changed flag.
    public final Position2d getContactPosition() {
      return this.contactPos;
    }

    public final Position2d getSideInfo() {
      return this.contactPos;
    }

    public final String getContactLabel() {
      return this.description;
    }

    public final String getSide() {
      return this.description;
    }

    public final int getPlayerId() {
      return this.hitOne;
    }

    public final int getContactIndex() {
      return this.hitOne;
    }

    public final int getTouchId() {
      return this.hitTwo;
    }

    public final int getContactSide() {
      return this.hitTwo;
    }

    public final boolean hasContact() {
      return this.consumeChanged();
    }

    public final boolean isServing() {
      return this.consumeChanged();
    }
  }

  /**
   * Supplies the ground level, the reach, gravity, and the input area used for the side, zone and
   * in/out tests. Each of these is read from the layout at the time of the call, so changes to the
   * layout take effect at once.
   */
  private final ScreenLayout layout;

  private final TouchState touchStates;
  private final HitState hitStates;
  private final GamePhase phases;

  /**
   * Half the layout's cell height. It serves as the ground level, the ball's radius, the floor for
   * minY and the height component of the launch direction in onLaunch.
   */
  public final float getGroundY() {
    return this.layout.getHalfHexHeight();
  }

  /**
   * The spin axis computed by onLaunch. The same Vector3 is returned to every caller and
   * overwritten in place on each launch, so a reference a caller keeps follows later launches.
   */
  private Vector3 direction;
  /**
   * The ball sprite is a fixed 24 by 24. Its halves (12 each) are returned as the draw origin by
   * getOriginX and getOriginY.
   */
  private final float sizeX;
  private final float sizeY;
  private final float halfSizeX;
  private final float halfSizeY;
  /**
   * Six layer names: the colour layer three times, then the stroke layer three times. The six
   * angles in stateAngles repeat 0, 120 and 240 for each group of three.
   */
  private final String[] ballLayerNames;
  private final Float[] stateAngles;
  private final String[] ballThemeNames;
  private final ContactRecord contactRecord;
  private final PauseState pauseStates;
  private final SpeedRange speedRange;
  private float ballX;
  private float ballY;
  private float ballHeight;
  private float ballSpeed;
  /**
   * Counts consecutive touches by the same pair and is kept by setContactState. It is 0 after
   * fresh or a block, -1 after a ground touch, 1 for a pair's first touch, and it counts up while
   * the same pair keeps touching. getPendingHit reads it.
   */
  private int hitCount;
  private float hitX;
  private float hitY;
  /**
   * Holds one of the GamePhase codes. Set it through setPhase or setStage, so that entering
   * fallOne updates the contact record.
   */
  private int phase;
  /**
   * Holds one of the PauseState codes and serves as the path type. All its setters write it
   * plainly, with no side effect.
   */
  private int pauseValue;
  /**
   * touchState is a TouchState code and hitState a HitState code. setContactState reads both
   * before it overwrites hitState, so their previous values decide the touch count and the ground
   * credit.
   */
  private int touchState;
  private int hitState;
  private int bounceCount;
  private float offsetZ;
  private float offsetY;
  private float offsetX;
  private float velocityX;
  private float velocityY;
  private float accelX;
  private float accelY;
  private float dragX;
  private float dragY;
  private float spinX;
  private float spinY;
  private float peakX;
  private float peakY;
  private float bounceX;
  private float bounceY;
  private float shiftX;
  private float shiftY;
  private float groundLimit;
  private float lowestY;
  private float limitX;
  private float limitY;
  private float elapsed;
  private float minY;
  private float hitSpeed;
  /**
   * The signed spin that updateHitAngle derives: 0, ±300 or ±1500. reset sets it back to 0.
   */
  private float hitSide;
  private float endX;
  private float endY;
  /**
   * started stays true from startBall until reset. ready is a one-shot that consumePendingStart
   * and its aliases read and clear.
   */
  private boolean started;
  private boolean ready;
  private float touchX;
  private float touchY;
  private float playerX;
  private float playerY;
  private float recoverX;
  private float aimX;

  public final int getPauseValue() {
    return this.pauseValue;
  }

  public final void setPauseValue(int value) {
    this.pauseValue = value;
  }

  /**
   * True whenever the path type is not running (1), including the initial 0 before any path has
   * been set.
   */
  public final boolean isPauseChanged() {
    return this.pauseValue != this.pauseStates.getRunning();
  }

  public final float getBallX() {
    return this.ballX;
  }

  public final void setBallX(float value) {
    this.ballX = value;
  }

  public final float getBallY() {
    return this.ballY;
  }

  public final void setBallY(float value) {
    this.ballY = value;
  }

  public final float getBallHeight() {
    return this.ballHeight;
  }

  public final void setBallHeight(float value) {
    this.ballHeight = value;
  }

  public final float getBallSpeed() {
    return this.ballSpeed;
  }

  public final void setBallSpeed(float value) {
    this.ballSpeed = value;
  }

  public final float getHitX() {
    return this.hitX;
  }

  public final void setHitX(float value) {
    this.hitX = value;
  }

  public final float getHitY() {
    return this.hitY;
  }

  public final void setHitY(float value) {
    this.hitY = value;
  }

  public final int getTouchState() {
    return this.touchState;
  }

  public final void setTouchState(int value) {
    this.touchState = value;
  }

  public final float getTouchX() {
    return this.touchX;
  }

  public final void setTouchX(float value) {
    this.touchX = value;
  }

  public final float getTouchY() {
    return this.touchY;
  }

  public final void setTouchY(float value) {
    this.touchY = value;
  }

  public final int getHitState() {
    return this.hitState;
  }

  public final int getPendingHit() {
    return this.hitCount;
  }

  public final int getBounceCount() {
    return this.bounceCount;
  }

  public final void setBounceCount(int value) {
    this.bounceCount = value;
  }

  public final float getPlayerX() {
    return this.playerX;
  }

  public final void setPlayerX(float value) {
    this.playerX = value;
  }

  public final float getPlayerY() {
    return this.playerY;
  }

  public final void setPlayerY(float value) {
    this.playerY = value;
  }

  public final float getRecoverX() {
    return this.recoverX;
  }

  public final void setRecoverX(float value) {
    this.recoverX = value;
  }

  public final float getAimX() {
    return this.aimX;
  }

  public final void setAimX(float value) {
    this.aimX = value;
  }

  public final float getOffsetX() {
    return this.offsetX;
  }

  public final void setOffsetX(float value) {
    this.offsetX = value;
  }

  public final float getOffsetY() {
    return this.offsetY;
  }

  public final void setOffsetY(float value) {
    this.offsetY = value;
  }

  public final float getOffsetZ() {
    return this.offsetZ;
  }

  public final void setOffsetZ(float value) {
    this.offsetZ = value;
  }

  public final float getVelocityX() {
    return this.velocityX;
  }

  public final void setVelocityX(float value) {
    this.velocityX = value;
  }

  public final float getVelocityY() {
    return this.velocityY;
  }

  public final void setVelocityY(float value) {
    this.velocityY = value;
  }

  public final float getAccelX() {
    return this.accelX;
  }

  public final void setAccelX(float value) {
    this.accelX = value;
  }

  public final float getAccelY() {
    return this.accelY;
  }

  public final void setAccelY(float value) {
    this.accelY = value;
  }

  public final float getDragX() {
    return this.dragX;
  }

  public final void setDragX(float value) {
    this.dragX = value;
  }

  public final float getDragY() {
    return this.dragY;
  }

  public final void setDragY(float value) {
    this.dragY = value;
  }

  public final float getSpinX() {
    return this.spinX;
  }

  public final void setSpinX(float value) {
    this.spinX = value;
  }

  public final float getSpinY() {
    return this.spinY;
  }

  public final void setSpinY(float value) {
    this.spinY = value;
  }

  public final float getPeakX() {
    return this.peakX;
  }

  public final void setPeakX(float value) {
    this.peakX = value;
  }

  public final float getPeakY() {
    return this.peakY;
  }

  public final void setPeakY(float value) {
    this.peakY = value;
  }

  public final float getBounceX() {
    return this.bounceX;
  }

  public final void setBounceX(float value) {
    this.bounceX = value;
  }

  public final float getBounceY() {
    return this.bounceY;
  }

  public final void setBounceY(float value) {
    this.bounceY = value;
  }

  public final float getShiftX() {
    return this.shiftX;
  }

  public final void setShiftX(float value) {
    this.shiftX = value;
  }

  public final float getShiftY() {
    return this.shiftY;
  }

  public final void setShiftY(float value) {
    this.shiftY = value;
  }

  public final float getGroundLimit() {
    return this.groundLimit;
  }

  public final void setGroundLimit(float value) {
    this.groundLimit = value;
  }

  public final float getLowestY() {
    return this.lowestY;
  }

  public final void setLowestY(float value) {
    this.lowestY = value;
  }

  public final float getLimitX() {
    return this.limitX;
  }

  public final void setLimitX(float value) {
    this.limitX = value;
  }

  public final float getLimitY() {
    return this.limitY;
  }

  public final void setLimitY(float value) {
    this.limitY = value;
  }

  public final float getElapsed() {
    return this.elapsed;
  }

  public final void setElapsed(float value) {
    this.elapsed = value;
  }

  public final float getMinY() {
    return this.minY;
  }

  // never lower than the ground level
  public final void setMinY(float value) {
    // Example: with a ground level of 12, a value of 5 stores 12 and a value of 40 stores 40.
    this.minY = value < this.getGroundY() ? this.getGroundY() : value;
  }

  public final float getHitSpeed() {
    return this.hitSpeed;
  }

  public final void setHitSpeed(float value) {
    this.hitSpeed = value;
  }

  public final float getHitSide() {
    return this.hitSide;
  }

  public final float getEndX() {
    return this.endX;
  }

  public final void setEndX(float value) {
    this.endX = value;
  }

  public final float getEndY() {
    return this.endY;
  }

  public final void setEndY(float value) {
    this.endY = value;
  }

  public final int getPhase() {
    return this.phase;
  }

  public final boolean isInGame() {
    return this.phase == this.phases.getInGame();
  }

  /**
   * Builds a new Position2d from the current coordinates on each call, so the result does not
   * follow later moves. getPositionCopy and getPosition return the same kind of new copy.
   */
  public final Position2d getBallPosition() {
    return new Position2d(this.ballX, this.ballY);
  }

  public final Position2d getPositionCopy() {
    return this.getBallPosition();
  }

  /**
   * The layout's full cell height, read on each call. getHeightMargin returns the same value.
   */
  public final float getReach() {
    return this.layout.getHexHeight();
  }

  public final float getHalfSizeX() {
    return this.halfSizeX;
  }

  public final float getHalfSizeY() {
    return this.halfSizeY;
  }

  public final String[] getBallLayerNames() {
    return this.ballLayerNames;
  }

  public final Float[] getStateAngles() {
    return this.stateAngles;
  }

  public final String[] getBallThemeNames() {
    return this.ballThemeNames;
  }

  public final Vector3 getBallDirection() {
    return this.direction;
  }

  /**
   * The same record instance serves for the controller's whole life, so its consuming flag is
   * shared by everyone who reads it.
   */
  public final ContactRecord getContactRecord() {
    return this.contactRecord;
  }

  public final GamePhase getPhases() {
    return this.phases;
  }

  public final SpeedRange getSpeedRange() {
    return this.speedRange;
  }

  public final HitState getHitStates() {
    return this.hitStates;
  }

  public final TouchState getTouchStates() {
    return this.touchStates;
  }

  public final PauseState getPauseStates() {
    return this.pauseStates;
  }

  public final void setUnused(float value) {
  }

  /**
   * The layout is stored first, because ContactRecord keeps it for its in/out test. All state
   * codes start at 0: touch and hit are fresh, the phase is before the game and the path type is
   * 0. So isInGame is false and isPauseChanged is true until something sets them.
   */
  public BallController2(ScreenLayout cs) {
    this.layout = cs;
    this.touchStates = new TouchState();
    this.hitStates = new HitState();
    this.phases = new GamePhase();
    new StateRegistry();
    this.direction = new Vector3();
    this.speedRange = new SpeedRange();
    this.sizeX = 24.0F;
    this.sizeY = 24.0F;
    this.halfSizeX = this.sizeX / 2.0F;
    this.halfSizeY = this.sizeY / 2.0F;
    this.ballLayerNames = new String[]{"ball-color", "ball-color", "ball-color", "ball-stroke", "ball-stroke", "ball-stroke"};
    this.stateAngles = new Float[]{0.0F, 120.0F, 240.0F, 0.0F, 120.0F, 240.0F};
    this.ballThemeNames = new String[]{"ball-dark", "ball-light"};
    this.contactRecord = new ContactRecord(layout);
    this.pauseStates = new PauseState();
    this.touchState = touchStates.getFresh();
    this.hitState = hitStates.getFresh();
    this.phase = phases.getCurrent();
    this.pauseValue = pauseStates.getCurrent();
  }


  public final boolean isStarted() {
    return this.started;
  }

  /**
   * Sets both flags: started stays set for isStarted, while ready is the one-shot that the
   * consuming readers clear. markMissed also comes through here.
   */
  public final void startBall() {
    this.ready = true;
    started = true;
  }

  /**
   * Returns ready and clears it. isHitPending and isBallDead call this too, so whichever of them
   * is read first takes the flag.
   */
  public final boolean consumePendingStart() {
    boolean value = this.ready;
    this.ready = false;
    return value;
  }

  /**
   * Read from the layout's gauge on every call, so a change to the gauge applies to the next
   * computation.
   */
  public final float getGravity() {
    return this.layout.getGauge().getValue();
  }

  /**
   * First drops any pending one-shot, then clears started. setContactState with fresh sets
   * hitCount to 0 and hitState to fresh without a ground credit. touchState is then set directly,
   * and setPhase(0) leaves the contact record alone because only fallOne updates it. Positions and
   * path parameters are kept.
   */
  public final void reset() {
    this.consumePendingStart();
    this.started = false;
    this.setContactState(this.hitStates.getFresh());
    this.touchState = this.touchStates.getFresh();
    this.setPhase(this.phases.getCurrent());
    this.hitSide = 0f;
    this.elapsed = 0f;
  }

  // entering the first fall phase records the last contact
  public final void setPhase(int value) {
    // Checked on every call, even when the phase is already fallOne, so setting fallOne twice
    // rewrites the record. The snapshot takes the current hitX, hitY, playerX, playerY and the hit
    // and touch codes, so these must be set before the phase changes.
    if (value == this.phases.getFallOne()) {
      this.contactRecord.update(this.hitX, this.hitY, this.playerX, this.playerY, this.hitState, this.touchState);
    }
    this.phase = value;
  }

  /**
   * True for phases 2 to 6. Example: phase 1 (in game) gives false and phase 3 (fallTwo) gives
   * true.
   */
  public final boolean isPhaseListed() {
    return ArraysKt.contains(this.phases.getFallingPhases(), this.phase);
  }

  public final void resetPhaseFlag(boolean flag) {
    int state = this.phase;
    this.phases.getInGame();
  }

  /**
   * Takes a HitState code and updates hitCount, then touchState, then hitState. Each step reads
   * the previous hitState and touchState, which is why hitState is written last. Example: after e1
   * touched (hitState 3), a p1 touch sets hitCount to 1; a p2 touch next finds p1 in playerSet and
   * makes it 2.
   */
  public final void setContactState(int value) {
    // consecutive touches by the same side are counted, ground contact marks -1
    if ((this.touchState == this.touchStates.getBlock() && value != this.hitStates.getGround()) || value == this.hitStates.getFresh()) {
      // After a block, any following touch except ground resets the count. Example: touchState 5
      // (block) followed by setContactState(2) gives hitCount 0, not 1.
      this.hitCount = 0;
    } else if (value == this.hitStates.getGround()) {
      // A ground touch marks the count as -1. The value is then rewritten below into a credited
      // ground code.
      this.hitCount = -1;
    } else if (value == this.hitStates.getP1() || value == this.hitStates.getP2()) {
      // The same pair continues when the last hitter was in that pair, or when the last touch was
      // that pair's net touch, so the count carries over a net touch. Example: p1, then net
      // (touchState becomes p1Net), then p2 gives 2.
      if (ArraysKt.contains(this.hitStates.getPlayerSet(), this.hitState) || ArraysKt.contains(this.touchStates.getP1P2Net(), this.touchState)) {
        this.hitCount += 1;
      } else {
        this.hitCount = 1;
      }
    } else if (value == this.hitStates.getE1() || value == this.hitStates.getE2()) {
      if (ArraysKt.contains(this.hitStates.getEnemySet(), this.hitState) || ArraysKt.contains(this.touchStates.getE1E2Net(), this.touchState)) {
        this.hitCount += 1;
      } else {
        this.hitCount = 1;
      }
    }

    // A net value leaves hitCount as it was, unless the last touch was a block. It also turns the
    // previous hitter into a net touch code. This must run before hitState is overwritten below,
    // or updateContactState would see the net code itself.
    if (value == this.hitStates.getNet()) {
      this.updateContactState();
    }

    // A ground touch is credited to the last hitter, or to the hitter whose net touch came last.
    // Example: hitState 4 (e2) becomes e2Ground 10; hitState net with touchState p1Net becomes
    // p1Ground 7; with neither, the plain ground code 6 is kept.
    if (value == this.hitStates.getGround()) {
      if (this.hitState == this.hitStates.getP1() || this.touchState == this.touchStates.getP1Net()) {
        value = this.hitStates.getP1Ground();
      } else if (this.hitState == this.hitStates.getP2() || this.touchState == this.touchStates.getP2Net()) {
        value = this.hitStates.getP2Ground();
      } else if (this.hitState == this.hitStates.getE1() || this.touchState == this.touchStates.getE1Net()) {
        value = this.hitStates.getE1Ground();
      } else if (this.hitState == this.hitStates.getE2() || this.touchState == this.touchStates.getE2Net()) {
        value = this.hitStates.getE2Ground();
      } else {
        value = this.hitStates.getGround();
      }
    }
    this.hitState = value;
  }

  /**
   * Maps the current hitter to its net touch code: p1 to 8, p2 to 9, e1 to 10, e2 to 11, and
   * ground to groundNet 7. Any other hitState, such as fresh or net, leaves touchState unchanged,
   * so a second net touch keeps the first one's code.
   */
  public final void updateContactState() {
    int state = this.hitState;
    int tmp;
    if (state == this.hitStates.getP1()) {
      tmp = this.touchStates.getP1Net();
    } else if (state == this.hitStates.getP2()) {
      tmp = this.touchStates.getP2Net();
    } else if (state == this.hitStates.getE1()) {
      tmp = this.touchStates.getE1Net();
    } else if (state == this.hitStates.getE2()) {
      tmp = this.touchStates.getE2Net();
    } else if (state == this.hitStates.getGround()) {
      tmp = this.touchStates.getGroundNet();
    } else {
      tmp = this.touchState;
    }
    this.touchState = tmp;
  }

  /**
   * Compares lowestY with groundLimit. Both are plain fields written only through their setters,
   * so the result reflects whatever values were last set. isBallAboveGround and isReady return the
   * opposite.
   */
  public final boolean isBallBelowGround() {
    return this.lowestY > groundLimit;
  }

  public final boolean isBallAboveGround() {
    return !this.isBallBelowGround();
  }

  /**
   * The parameter is a spin size, not a position. It shadows the field, so the side tests read
   * this.ballX or hitX. Size 0 gives zero spin at once. Example: size 300 after a pass with the
   * ball on the left gives +300, and after a block on the left gives -300.
   */
  public final void updateHitAngle(float ballX) {
    if (ballX == this.speedRange.getCurrentSpeed()) {
      this.hitSide = this.speedRange.getCurrentSpeed();
      return;
    }
    float tmp;
    if (ballX == this.speedRange.getMinSpeed()) {
      // Pass, attack and serve give positive spin on the left side. Block, fish and every other
      // touch, receive included, give negative spin there. Only fish tests the path start hitX
      // instead of the ball's x.
      int state = this.touchState;
      if (state == this.touchStates.getPass()) {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? this.speedRange.getMinSpeed() : -this.speedRange.getMinSpeed();
      } else if (state == this.touchStates.getAttack()) {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? this.speedRange.getMinSpeed() : -this.speedRange.getMinSpeed();
      } else if (state == this.touchStates.getServe()) {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? this.speedRange.getMinSpeed() : -this.speedRange.getMinSpeed();
      } else if (state == this.touchStates.getBlock()) {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? -this.speedRange.getMinSpeed() : this.speedRange.getMinSpeed();
      } else if (state == this.touchStates.getFish()) {
        tmp = this.layout.getInput().isLeftSide(this.hitX) ? -this.speedRange.getMinSpeed() : this.speedRange.getMinSpeed();
      } else {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? -this.speedRange.getMinSpeed() : this.speedRange.getMinSpeed();
      }
    } else if (ballX == this.speedRange.getMaxSpeed()) {
      // Every touch gives -1500 on the left and +1500 otherwise. receive tests hitX, and the other
      // touches test ballX.
      int state = this.touchState;
      if (state == this.touchStates.getReceive()) {
        tmp = this.layout.getInput().isLeftSide(this.hitX) ? -this.speedRange.getMaxSpeed() : this.speedRange.getMaxSpeed();
      } else if (state == this.touchStates.getAttack()) {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? -this.speedRange.getMaxSpeed() : this.speedRange.getMaxSpeed();
      } else if (state == this.touchStates.getBlock()) {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? -this.speedRange.getMaxSpeed() : this.speedRange.getMaxSpeed();
      } else {
        tmp = this.layout.getInput().isLeftSide(this.ballX) ? -this.speedRange.getMaxSpeed() : this.speedRange.getMaxSpeed();
      }
    } else {
      // Any size that is not exactly 0, 300 or 1500 ends here and gives zero spin.
      tmp = this.speedRange.getCurrentSpeed();
    }
    this.hitSide = tmp;
  }

  // spin axis: perpendicular to the flight direction, tilted by 30 degrees depending on the court zone
  public final void onLaunch() {
    // Points from the path start to the ball in the ground plane, with the ground level as its
    // height component. A ball that has not moved horizontally from the path start therefore gives
    // a vertical vector.
    float dx = this.ballX - this.hitX;
    float dy = this.ballY - this.hitY;
    float dz = this.getGroundY();

    Vector3 dir = new Vector3(dx, dy, dz);
    dir.nor();

    Vector3 result;
    Vector3 up = new Vector3(0f, 0f, 1f);
    // A vertical direction is parallel to up, so the cross product would vanish; the axis is then
    // fixed to -y.
    if (up.isOnLine(dir)) {
      result = new Vector3(0f, -1f, 0f);
    } else {
      // up × dir = (-dir.y, dir.x, 0), which is horizontal and perpendicular to the flight. Its y
      // is made non-positive by flipping x and y. Example: flight along +x gives (0, positive, 0),
      // which is flipped to (0, negative, 0).
      up.crs(dir);
      if (up.y > 0f) {
        up.x = -up.x;
        up.y = -up.y;
      }

      // The tilt sign depends on the zone that the layout's input area assigns to ballY and on the
      // sign of dir.x. Zones three and four use +30 for positive x and -30 for negative x; zones
      // one and two use the reverse. A dir.x of exactly 0, or any other zone, leaves the axis
      // untilted. rotate changes up in place.
      int zone = layout.getInput().zoneOf(this.ballY);
      if (zone == layout.getInput().getZoneThree()
              || zone == layout.getInput().getZoneFour()) {
        if (dir.x > 0f) {
          result = up.rotate(dir, 30f);
        } else {
          result = dir.x < 0f ? up.rotate(dir, -30f) : up;
        }
      } else if (zone == layout.getInput().getZoneOne()
              || zone == layout.getInput().getZoneTwo()) {
        if (dir.x > 0f) {
          result = up.rotate(dir, -30f);
        } else {
          result = dir.x < 0f ? up.rotate(dir, 30f) : up;
        }
      } else {
        result = up;
      }
    }

    result.nor();
    // Stored with its axes reordered as (x, z, -y), so the path's height axis becomes the vector's
    // y. This is the vector that getBallDirection and getSpinAxis return.
    this.direction.set(result.x, result.z, -result.y);
  }

  // ---- Flight path ------------------------------------------------------------------------
  // The ball controllers (BallController in 2D, VehicleController in 3D), the motion predictor
  // and the players read and write the flight through the members below. Position: x = ballX,
  // y = ballY, height z = ballHeight; the drawn point is playerX/playerY and the start of the
  // current path hitX/hitY; the apex of an arc (mid) is peakX/peakY; the movement since the last
  // snapshot is offsetX/Y/Z. Gravity comes from the layout's gauge (9780 units/s²).
  private float duration;
  /**
   * A saved position, also read and written as savedX, savedY and savedAltitude.
   */
  private float lastX;
  private float lastY;
  private float lastZ;
  private float startZ;
  private float deltaX;
  private float deltaY;
  private float firstDeltaX;
  private float firstDeltaY;
  private float secondDeltaX;
  private float secondDeltaY;
  private float dropHeight;
  private float riseHeight;
  private float riseSpeed;
  private float firstDuration;
  private float secondDuration;
  private float bounceZ;
  private float reboundX;
  private float reboundY;
  private float reboundZ;
  private boolean atPathStart;
  private float angle;
  private int colorIndex;

  /**
   * getX/setX, getBallX/setBallX, getPositionX, getBallPositionX, getCurrentX, getTilt and
   * getPhaseValue all read or write ballX, so a write under any of these names shows under the
   * others.
   */
  public final float getX() {
    return this.ballX;
  }

  public final void setX(float value) {
    this.ballX = value;
  }

  /**
   * ballY is shared by getY/setY, getBallY/setBallY, getPositionY, getBallPositionY, getCurrentY,
   * getHeightOffset and getCell.
   */
  public final float getY() {
    return this.ballY;
  }

  public final void setY(float value) {
    this.ballY = value;
  }

  /**
   * ballHeight is shared by getZ/setZ, getBallZ/setBallZ, getBallHeight, getAltitude/setAltitude
   * and getHeight. setHeight writes dropHeight instead.
   */
  public final float getZ() {
    return this.ballHeight;
  }

  public final void setZ(float value) {
    this.ballHeight = value;
  }

  public final float getBallZ() {
    return this.ballHeight;
  }

  public final void setBallZ(float value) {
    this.ballHeight = value;
  }

  public final float getSpeed() {
    return this.ballSpeed;
  }

  public final void setSpeed(float value) {
    this.ballSpeed = value;
  }

  public final float getDrawX() {
    return this.playerX;
  }

  public final void setDrawX(float value) {
    this.playerX = value;
  }

  public final float getDrawY() {
    return this.playerY;
  }

  public final void setDrawY(float value) {
    this.playerY = value;
  }

  public final float getLastX() {
    return this.lastX;
  }

  public final void setLastX(float value) {
    this.lastX = value;
  }

  public final float getLastY() {
    return this.lastY;
  }

  public final void setLastY(float value) {
    this.lastY = value;
  }

  public final float getLastZ() {
    return this.lastZ;
  }

  public final void setLastZ(float value) {
    this.lastZ = value;
  }

  /**
   * hitX is the path start, read here and also by getHitX, getPrevX and getYaw. onLaunch and
   * setPhase both read it, so set it before either is called.
   */
  public final float getStartX() {
    return this.hitX;
  }

  public final void setStartX(float value) {
    this.hitX = value;
  }

  public final float getStartY() {
    return this.hitY;
  }

  public final void setStartY(float value) {
    this.hitY = value;
  }

  public final float getStartZ() {
    return this.startZ;
  }

  public final void setStartZ(float value) {
    this.startZ = value;
  }

  public final float getDeltaX() {
    return this.deltaX;
  }

  public final void setDeltaX(float value) {
    this.deltaX = value;
  }

  public final float getDeltaY() {
    return this.deltaY;
  }

  public final void setDeltaY(float value) {
    this.deltaY = value;
  }

  public final float getFirstDeltaX() {
    return this.firstDeltaX;
  }

  public final void setFirstDeltaX(float value) {
    this.firstDeltaX = value;
  }

  public final float getFirstDeltaY() {
    return this.firstDeltaY;
  }

  public final void setFirstDeltaY(float value) {
    this.firstDeltaY = value;
  }

  public final float getSecondDeltaX() {
    return this.secondDeltaX;
  }

  public final void setSecondDeltaX(float value) {
    this.secondDeltaX = value;
  }

  public final float getSecondDeltaY() {
    return this.secondDeltaY;
  }

  public final void setSecondDeltaY(float value) {
    this.secondDeltaY = value;
  }

  /**
   * peakX is also written by setOriginX, and read by getSecondStartX, getPitch and getRotationY.
   * peakY is shared in the same way with setOriginY, getSecondStartY and getTiltY.
   */
  public final float getMidX() {
    return this.peakX;
  }

  public final void setMidX(float value) {
    this.peakX = value;
  }

  public final float getMidY() {
    return this.peakY;
  }

  public final void setMidY(float value) {
    this.peakY = value;
  }

  /**
   * dropHeight is also written by setHeight, and read by getStartHeight, getDropSpeed,
   * getVerticalSpeed and, with the radius added, getCurvature.
   */
  public final float getDropHeight() {
    return this.dropHeight;
  }

  public final void setDropHeight(float value) {
    this.dropHeight = value;
  }

  public final float getRiseHeight() {
    return this.riseHeight;
  }

  public final void setRiseHeight(float value) {
    this.riseHeight = value;
  }

  public final float getRiseSpeed() {
    return this.riseSpeed;
  }

  public final void setRiseSpeed(float value) {
    this.riseSpeed = value;
  }

  public final float getDuration() {
    return this.duration;
  }

  public final void setDuration(float value) {
    this.duration = value;
  }

  /**
   * firstDuration is also written by setHorizontalSpeed, and read by getAirTime, getBounceTime and
   * getJump.
   */
  public final float getFirstDuration() {
    return this.firstDuration;
  }

  public final void setFirstDuration(float value) {
    this.firstDuration = value;
  }

  public final float getSecondDuration() {
    return this.secondDuration;
  }

  public final void setSecondDuration(float value) {
    this.secondDuration = value;
  }

  /**
   * bounceZ is also written by setApexHeight and read by getCenterAltitude. bounceX is written by
   * setApexX and read by getCenterX.
   */
  public final float getBounceZ() {
    return this.bounceZ;
  }

  public final void setBounceZ(float value) {
    this.bounceZ = value;
  }

  public final float getReboundX() {
    return this.reboundX;
  }

  public final void setReboundX(float value) {
    this.reboundX = value;
  }

  public final float getReboundY() {
    return this.reboundY;
  }

  public final void setReboundY(float value) {
    this.reboundY = value;
  }

  public final float getReboundZ() {
    return this.reboundZ;
  }

  public final void setReboundZ(float value) {
    this.reboundZ = value;
  }

  /**
   * offsetX is shared with getOffsetX/setOffsetX and getHitVelX. offsetY is shared with
   * getMoveY/setMoveY, getOffsetY/setOffsetY and getHitVelZ.
   */
  public final float getMoveX() {
    return this.offsetX;
  }

  public final void setMoveX(float value) {
    this.offsetX = value;
  }

  public final float getMoveY() {
    return this.offsetY;
  }

  public final void setMoveY(float value) {
    this.offsetY = value;
  }

  public final float getMoveZ() {
    return this.offsetZ;
  }

  public final void setMoveZ(float value) {
    this.offsetZ = value;
  }

  public final int getStage() {
    return this.phase;
  }

  /**
   * Goes through setPhase, so entering fallOne under this name also snapshots the contact.
   * getStage reads phase directly.
   */
  public final void setStage(int value) {
    this.setPhase(value);
  }

  public final GamePhase getStages() {
    return this.phases;
  }

  public final int getPathType() {
    return this.pauseValue;
  }

  /**
   * A plain write of pauseValue, like setPauseValue and setSpeedType. getBallType, getMotionPhase,
   * getMotionKind, getCurrentPause and getPhaseIndex all read the same field.
   */
  public final void setPathType(int value) {
    this.pauseValue = value;
  }

  public final PauseState getPathTypes() {
    return this.pauseStates;
  }

  public final PauseState getPauseState() {
    return this.pauseStates;
  }

  public final boolean isAtPathStart() {
    return this.atPathStart;
  }

  public final void setAtPathStart(boolean value) {
    this.atPathStart = value;
  }

  /** The spin is the signed value updateHitAngle derives from a spin size. */
  public final float getSpin() {
    return this.hitSide;
  }

  /**
   * The size must be one of the SpeedRange values exactly. updateHitAngle turns it into the signed
   * spin that getSpin returns.
   */
  public final void setSpin(float size) {
    this.updateHitAngle(size);
  }

  public final SpeedRange getSpins() {
    return this.speedRange;
  }

  public final HitState getAnimations() {
    return this.hitStates;
  }

  /**
   * Goes through setContactState, as setHitState does, so touch counting, net conversion and
   * ground credit all apply.
   */
  public final void setAnimation(int value) {
    this.setContactState(value);
  }

  /** The ball's radius is the layout's half cell height. */
  public final float getRadius() {
    return this.getGroundY();
  }

  /**
   * Sets both started and ready through startBall.
   */
  public final void markMissed() {
    this.startBall();
  }

  public final float getAngle() {
    return this.angle;
  }

  public final void setAngle(float value) {
    this.angle = value;
  }

  public final Vector3 getSpinAxis() {
    return this.direction;
  }

  // ---- The same members under the 2D controller's names --------------------------------
  public final float getTime() {
    // elapsed is also read as getBaseTime, getAlpha, getElapsed and stepBall. reset zeroes it.
    return this.elapsed;
  }

  public final void setTime(float value) {
    this.elapsed = value;
  }

  public final float getPrevX() {
    return this.hitX;
  }

  public final void setPrevX(float value) {
    this.playerX = value;
  }

  public final void setPrevY(float value) {
    this.playerY = value;
  }

  public final float getPosX() {
    return this.playerX;
  }

  public final float getPosY() {
    return this.playerY;
  }

  public final float getAltitude() {
    return this.ballHeight;
  }

  public final void setAltitude(float value) {
    this.ballHeight = value;
  }

  public final float getTargetX() {
    return this.endX;
  }

  public final void setTargetX(float value) {
    this.endX = value;
  }

  public final float getTargetZ() {
    return this.endY;
  }

  public final void setTargetZ(float value) {
    this.endY = value;
  }

  public final float getVelX() {
    return this.deltaX;
  }

  public final void setVelX(float value) {
    this.secondDeltaX = value;
  }

  public final float getVelZ() {
    return this.deltaY;
  }

  public final void setVelZ(float value) {
    this.secondDeltaY = value;
  }

  public final void setDeltaZ(float value) {
    this.deltaY = value;
  }

  public final void setOriginX(float value) {
    this.peakX = value;
  }

  public final void setOriginY(float value) {
    this.peakY = value;
  }

  /** The ball's current height (the physics' drop height is getDropHeight). */
  public final float getHeight() {
    return this.ballHeight;
  }

  public final void setHeight(float value) {
    this.dropHeight = value;
  }

  /**
   * riseSpeed is also read by getHorizontalSpeed and getBounceVerticalSpeed.
   */
  public final void setLaunchSpeed(float value) {
    this.riseSpeed = value;
  }

  public final float getHorizontalSpeed() {
    return this.riseSpeed;
  }

  public final void setHorizontalSpeed(float value) {
    this.firstDuration = value;
  }

  public final float getAirTime() {
    return this.firstDuration;
  }

  public final void setAirTime(float value) {
    this.secondDuration = value;
  }

  public final float getSlideDuration() {
    return this.secondDuration;
  }

  public final float getAirVelX() {
    return this.firstDeltaX;
  }

  public final float getAirVelZ() {
    return this.firstDeltaY;
  }

  public final void setSlideVelX(float value) {
    this.firstDeltaX = value;
  }

  public final void setSlideVelZ(float value) {
    this.firstDeltaY = value;
  }

  public final float getSlideVelX() {
    return this.secondDeltaX;
  }

  public final float getSlideVelZ() {
    return this.secondDeltaY;
  }

  /**
   * startZ is also read by getBounceStartHeight and written by setStartAltitude and setStartZ.
   */
  public final float getBaseHeight() {
    return this.startZ;
  }

  public final void setStartAltitude(float value) {
    this.startZ = value;
  }

  /**
   * riseHeight, also reachable as getRiseHeight/setRiseHeight.
   */
  public final float getVertVel() {
    return this.riseHeight;
  }

  public final void setVertVel(float value) {
    this.riseHeight = value;
  }

  public final void setApexX(float value) {
    this.bounceX = value;
  }

  public final void setApexZ(float value) {
    this.bounceY = value;
  }

  public final void setApexHeight(float value) {
    this.bounceZ = value;
  }

  public final float getCenterX() {
    return this.bounceX;
  }

  public final float getCenterZ() {
    return this.bounceY;
  }

  public final float getCenterAltitude() {
    return this.bounceZ;
  }

  public final void setCenterX(float value) {
    this.reboundX = value;
  }

  public final void setCenterZ(float value) {
    this.reboundY = value;
  }

  public final float getSideX() {
    return this.reboundX;
  }

  public final float getSideZ() {
    return this.reboundY;
  }

  public final float getSideY() {
    return this.reboundZ;
  }

  /**
   * The same fields as lastX, lastY and lastZ, under the names the 2D controller uses.
   */
  public final float getSavedX() {
    return this.lastX;
  }

  public final void setSavedX(float value) {
    this.lastX = value;
  }

  public final float getSavedY() {
    return this.lastY;
  }

  public final void setSavedY(float value) {
    this.lastY = value;
  }

  public final float getSavedAltitude() {
    return this.lastZ;
  }

  public final void setSavedAltitude(float value) {
    this.lastZ = value;
  }

  public final float getHitVelX() {
    return this.offsetX;
  }

  public final float getHitVelZ() {
    return this.offsetY;
  }

  public final int getBallType() {
    return this.pauseValue;
  }

  public final void setSpeedType(int value) {
    this.pauseValue = value;
  }

  public final void setLaunched(boolean value) {
    this.atPathStart = value;
  }

  /**
   * ballSpeed is also read as getSpeed, getBallSpeed and getDepthVelocity.
   */
  public final void setPower(float value) {
    this.ballSpeed = value;
  }

  // ---- The same members under the motion predictor's names (BallMotion) -------------------
  public final int getMotionPhase() {
    // Read-only views of the path fields, for the motion predictor. They change no state.
    return this.pauseValue;
  }

  public final float getBaseTime() {
    return this.elapsed;
  }

  public final float getRangeX() {
    return this.deltaX;
  }

  public final float getRangeY() {
    return this.deltaY;
  }

  public final float getStartHeight() {
    return this.dropHeight;
  }

  public final float getBounceTime() {
    return this.firstDuration;
  }

  public final float getBounceRangeX() {
    return this.firstDeltaX;
  }

  public final float getBounceRangeY() {
    return this.firstDeltaY;
  }

  public final float getBounceStartHeight() {
    return this.startZ;
  }

  public final float getBounceVerticalSpeed() {
    return this.riseSpeed;
  }

  public final float getSecondStartX() {
    return this.peakX;
  }

  public final float getSecondStartY() {
    return this.peakY;
  }

  public final float getSecondRangeX() {
    return this.secondDeltaX;
  }

  public final float getSecondRangeY() {
    return this.secondDeltaY;
  }

  public final float getVelocityZ() {
    return this.velocityY;
  }

  public final void setVelocityZ(float value) {
    this.velocityY = value;
  }

  // ---- Views and match -------------------------------------------------------------------
  /** The ball's colour set (the location id the views were refreshed with). */
  public final int getColorIndex() {
    return this.colorIndex;
  }

  public final void setState(int value) {
    this.colorIndex = value;
  }

  /** The flight stage, which the views report as their state. */
  public final int getState() {
    return this.phase;
  }

  public final String[] getTopImageIds() {
    return this.ballLayerNames;
  }

  public final Float[] getTopRotations() {
    return this.stateAngles;
  }

  public final String[] getBottomImageIds() {
    return this.ballThemeNames;
  }

  public final float getOriginX() {
    return this.halfSizeX;
  }

  public final float getOriginY() {
    return this.halfSizeY;
  }

  public final GamePhase getBallModel() {
    return this.phases;
  }

  public final GamePhase getOrigins() {
    return this.phases;
  }

  /**
   * Always the inGame code 1, whatever the current phase is.
   */
  public final int getDropOrigin() {
    return this.phases.getInGame();
  }

  /** Where the ball is headed: the end of the current path. */
  public final Position2d getTargetPosition() {
    // Built fresh on each call from endX and endY, so it does not follow later changes.
    // getFrameDelay returns the same kind of copy.
    return new Position2d(this.endX, this.endY);
  }

  public final Position2d getFrameDelay() {
    return this.getTargetPosition();
  }

  public final PauseState getMotionKinds() {
    return this.pauseStates;
  }

  public final SpeedRange getHitAngles() {
    return this.speedRange;
  }

  public final int getMotionKind() {
    return this.pauseValue;
  }

  public final int getCurrentPause() {
    return this.pauseValue;
  }

  public final int getPhaseIndex() {
    return this.pauseValue;
  }

  public final int getCurrentHitState() {
    return this.hitState;
  }

  /**
   * Goes through setContactState, so touch counting and ground credit apply, unlike the direct
   * touchState setters.
   */
  public final void setHitState(int value) {
    this.setContactState(value);
  }

  public final float getCurrentX() {
    return this.ballX;
  }

  public final float getCurrentY() {
    return this.ballY;
  }

  public final float getPhaseValue() {
    return this.ballX;
  }

  public final float getLandingX() {
    return this.endX;
  }

  public final float getTargetY() {
    return this.endY;
  }

  public final Position2d getPosition() {
    return this.getBallPosition();
  }

  /** The ball has landed or is out of play: the rally is over and the match controller moves on. */
  public final boolean isRunning() {
    // True for phases 2 to 6. isBallActive and isFrozen give the same result.
    return this.isPhaseListed();
  }

  public final boolean isBallActive() {
    return this.isPhaseListed();
  }

  /** The one-shot flag of a missed ball: the serve side decides the rally. */
  public final boolean isHitPending() {
    // Consumes the ready flag. isBallDead and consumePendingStart share it, so only the first
    // reader after startBall sees true.
    return this.consumePendingStart();
  }

  public final boolean isBallDead() {
    return this.consumePendingStart();
  }

  /**
   * In the game: tossed or hit and not yet landed. Before the toss (after a reset) the players'
   * own decisions wait, so the serve walk-in the match controller sets is not overridden.
   */
  public final boolean isInPlay() {
    // True only for phase 1. isReachable gives the same result.
    return this.isInGame();
  }

  /** Landed, out of the game or paused: nobody can strike it. */
  public final boolean isFrozen() {
    return this.isPhaseListed();
  }

  public final boolean isReachable() {
    return this.isInGame();
  }

  public final boolean isReady() {
    return this.isBallAboveGround();
  }

  // ---- The same members under the names the views pass on --------------------------------
  // The players' AI reads the path by these: roll = the end x, pitch = the apex x (the fall to a
  // strike height runs from the apex toward the end), drag = the ball's radius (a reach scale).
  public final float getAlpha() {
    return this.elapsed;
  }

  /** The highest point of the current path: the drop height above the ground level. */
  public final float getCurvature() {
    // Example: a drop height of 100 with a radius of 12 gives 112.
    return this.dropHeight + this.getRadius();
  }

  public final float getDepthVelocity() {
    return this.ballSpeed;
  }

  public final float getDrag() {
    return this.getRadius();
  }

  public final float getHeightOffset() {
    return this.ballY;
  }

  public final float getJump() {
    return this.firstDuration;
  }

  public final float getYaw() {
    return this.hitX;
  }

  public final float getPitch() {
    return this.peakX;
  }

  public final float getRoll() {
    return this.endX;
  }

  public final float getRotationY() {
    return this.peakX;
  }

  public final float getTiltY() {
    return this.peakY;
  }

  public final float getScaleY() {
    return this.deltaX;
  }

  public final float getScaleYValue() {
    return this.deltaY;
  }

  public final float getTilt() {
    return this.ballX;
  }

  public final float getPositionX() {
    return this.ballX;
  }

  public final float getPositionY() {
    return this.ballY;
  }

  public final float getBallPositionX() {
    return this.ballX;
  }

  public final float getBallPositionY() {
    return this.ballY;
  }

  public final float getBallLimitLeft() {
    return this.endX;
  }

  public final float getBallRadius() {
    return this.getRadius();
  }

  public final float getBounceSpread() {
    return this.getRadius();
  }

  /** A straight path sinks by the drop height over its duration. */
  public final float getDropSpeed() {
    // Returns the whole drop as stored, not a per-second rate. getVerticalSpeed returns the same
    // field.
    return this.dropHeight;
  }

  public final float getVerticalSpeed() {
    return this.dropHeight;
  }

  public final float getCell() {
    return this.ballY;
  }

  /**
   * Only reads elapsed; it advances nothing.
   */
  public final float stepBall() {
    return this.elapsed;
  }

  /**
   * Only reads the phase; it changes no state.
   */
  public final int syncState() {
    return this.phase;
  }

  /** The height window a strike reaches: the ball's diameter. */
  public final float getHeightMargin() {
    // The layout's full cell height, read on each call, the same value as getReach.
    return this.getReach();
  }

  /**
   * Writes touchState directly, so hitCount and hitState stay as they were and no net or ground
   * conversion runs.
   */
  public final void setServeTarget(int value) {
    this.touchState = value;
  }
}
