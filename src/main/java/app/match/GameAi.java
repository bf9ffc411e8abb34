/*
 * Learns the AI's serve, attack, reception and block tendencies from what the human player does
 * during a level, then blends them into the AI settings. update is called repeatedly and, when the
 * player's stroke mark is set, appends one sample to one of four capped groups of arrays chosen by
 * the stroke type and player state. commit later turns each group into percentages or a winning
 * index and averages them into the AiSettings2 copy held in stats. It then loads that copy back
 * into the AiSettings object and starts a fade-out. The arrays and the stats copy are state shared
 * by the two calls, so samples gathered by update are read only when commit runs.
 */
package app.match;

import app.ball.BallController2;
import app.bot.AiSettings;
import app.bot.AiSettings2;
import app.bot.MatchState;
import com.badlogic.gdx.utils.Array;
import app.core.MemoryGameScreen;
import geometry.GeometryKt;
import geometry.Position2d;
import geometry.Position3d;
import settings.AltGameSettingsCache;
import app.ui.skin.ColorUtilKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;

public final class GameAi {
   private final MemoryGameScreen game;
   /**
    * Court bounds: min, max and center X and Y are the reference lines every placement classifier
    * measures against.
    */
   private final ScreenLayout board;
   /**
    * Supplies ball X and Y at sample time, and groundY, which the classifiers use both as an inset
    * from the court edges and as a height tolerance.
    */
   private final BallController2 settings;
   /**
    * The sampled player; its rotation marks the stroke type and isInitialized flags a fresh stroke
    * to record.
    */
   private final MatchState player;
   /**
    * hud is the player's live AiSettings; stats is the AiSettings2 taken from it once here,
    * changed by every scorer and written back by commit.
    */
   private final AiSettings hud;
   private final AiSettings2 stats;
   /**
    * Rival states; their getAnimIds values are stored as a pair per sample and compared with the
    * ball or player value.
    */
   private final MatchState rivalOne;
   private final MatchState rivalTwo;
   /**
    * Serve samples, all appended by recordSample in one call so index i is one serve in every
    * array: hitsA and hitsB stroke flags, ballDistances the ball Y, ballHeights the player's
    * getAnimIds, ballRanges the rival pair.
    */
   private final Array<Boolean> hitsA;
   private final Array<Boolean> hitsB;
   private final Array<Float> ballDistances;
   private final Array<Float> ballHeights;
   private final Array<Pair<Float, Float>> ballRanges;
   /**
    * Attack samples, appended together by samplePlayer: the same two flags, the ball Y and the
    * rival pair, but no player value.
    */
   private final Array<Boolean> flagsA;
   private final Array<Boolean> flagsB;
   private final Array<Float> distanceSamples;
   private final Array<Pair<Float, Float>> rivalRanges;
   /**
    * Ball X and Y at each pass or dig, read by updateMasterPlacement.
    */
   private final Array<Position2d> points;
   /**
    * Block and player positions at each block-state stroke, read by updateBlockPlacement.
    */
   private final Array<GameAi.BlockBox> blocks;

   public GameAi(MemoryGameScreen game) {
      this.game = game;
      this.board = game.getViewportHelper();
      this.settings = game.getCharacterCatalog2().getBallController();
      this.player = game.getSwatchOne().getState();
      this.hud = this.player.getAiManager();
      this.stats = this.hud.toConfig();
      this.rivalOne = game.getSwatchThree().getState();
      this.rivalTwo = game.getSwatchFour().getState();
      // Capacity 100 matches the cap each recorder checks, so these arrays never have to grow.
      this.hitsA = new Array<Boolean>(100);
      this.hitsB = new Array<Boolean>(100);
      this.ballDistances = new Array<Float>(100);
      this.ballHeights = new Array<Float>(100);
      this.ballRanges = new Array<Pair<Float, Float>>(100);
      this.flagsA = new Array<Boolean>(100);
      this.flagsB = new Array<Boolean>(100);
      this.distanceSamples = new Array<Float>(100);
      this.rivalRanges = new Array<Pair<Float, Float>>(100);
      this.points = new Array<Position2d>(100);
      this.blocks = new Array<GameAi.BlockBox>(100);
   }

   /**
    * Adds one serve sample while fewer than 100 are held. The cap is checked on hitsA only; that
    * is enough because all five arrays grow in the same call. hitsA is true for a float, spin or
    * jump hit and hitsB for a jump, spin or tip hit, so a spin or jump counts in both.
    */
   private final void recordSample() {
      if (this.hitsA.size < 100) {
         Array<Boolean> ia = this.hitsA;
         Integer[] hitTypes = new Integer[]{this.player.getHitTypes().getFloatHit(), this.player.getHitTypes().getSpinHit(), this.player.getHitTypes().getJumpHit()};
         ia.add(ArraysKt.contains(hitTypes, this.player.getRotation()));
         ia = this.hitsB;
         hitTypes = new Integer[]{this.player.getHitTypes().getJumpHit(), this.player.getHitTypes().getSpinHit(), this.player.getHitTypes().getTipHit()};
         ia.add(ArraysKt.contains(hitTypes, this.player.getRotation()));
         this.ballDistances.add(this.settings.getBallY());
         Array<Float> ragz = this.ballHeights;
         ragz.add(this.player.getAnimIds());
         Array<Pair<Float, Float>> allzTemp = this.ballRanges;
         allzTemp.add(new Pair<Float, Float>(this.rivalOne.getAnimIds(), this.rivalTwo.getAnimIds()));
      }
   }

   /**
    * Same recording as recordSample for strokes made from an attack state, capped on
    * distanceSamples. No player value is stored; updateBallPlacement reads the player's current
    * getAnimIds at commit time instead.
    */
   private final void samplePlayer() {
      if (this.distanceSamples.size < 100) {
         Array<Boolean> ia = this.flagsA;
         Integer[] hitTypes = new Integer[]{this.player.getHitTypes().getFloatHit(), this.player.getHitTypes().getSpinHit(), this.player.getHitTypes().getJumpHit()};
         ia.add(ArraysKt.contains(hitTypes, this.player.getRotation()));
         ia = this.flagsB;
         hitTypes = new Integer[]{this.player.getHitTypes().getJumpHit(), this.player.getHitTypes().getSpinHit(), this.player.getHitTypes().getTipHit()};
         ia.add(ArraysKt.contains(hitTypes, this.player.getRotation()));
         Array<Float> ragz = this.distanceSamples;
         ragz.add(this.settings.getBallY());
         Array<Pair<Float, Float>> allzTemp = this.rivalRanges;
         allzTemp.add(new Pair<Float, Float>(this.rivalOne.getAnimIds(), this.rivalTwo.getAnimIds()));
      }
   }

   /**
    * Stores the ball position at a pass or dig, up to 100 points.
    */
   private final void recordPoint() {
      if (this.points.size < 100) {
         Array<Position2d> ia = this.points;
         Position2d point = new Position2d(this.settings.getBallX(), this.settings.getBallY());
         ia.add(point);
      }
   }

   /**
    * Pairs the block position with the player's X, Y and Z at the same moment; a block position of
    * (-1, -1, -1) is later counted as place 0.
    */
   private final void recordBlock() {
      if (this.blocks.size < 100) {
         Array<GameAi.BlockBox> ia = this.blocks;
         Position3d blok = new Position3d(this.player.getBlockPosition());
         Position3d playerPosition = new Position3d(this.player.getPositionX(), this.player.getPositionY(), this.player.getPositionZ());
         ia.add(new GameAi.BlockBox(blok, playerPosition));
      }
   }

   /**
    * Blends the share of true flags into serveTypeBalance as a running average: new = (old +
    * percent) / 2. For example, old 40 with 30 of 60 flags true gives percent 50 and a new value
    * of 45. The size check prevents division by zero and leaves the balance unchanged when nothing
    * was sampled.
    */
   private final void scoreHitsA() {
      int boxes = this.hitsA.size;
      if (boxes > 0) {
         AiSettings2 ia = this.stats;
         float balance = ia.getServeTypeBalance();
         int hits = 0;

         for(Boolean tab : this.hitsA) {
            if (tab) {
               ++hits;
            }
         }

         float percent = (float)hits / (float)boxes * (float)100;
         ia.setServeTypeBalance((balance + percent) / (float)2);
      }
   }

   /**
    * Same averaging as scoreHitsA, applied to hitsB and serveStyleBalance.
    */
   private final void scoreHitsB() {
      int count = this.hitsB.size;
      if (count > 0) {
         AiSettings2 ia = this.stats;
         float balance = ia.getServeStyleBalance();
         int hits = 0;

         for(Boolean tab : this.hitsB) {
            if (tab) {
               ++hits;
            }
         }

         float percent = (float)hits / (float)count * (float)100;
         ia.setServeStyleBalance((balance + percent) / (float)2);
      }
   }

   /**
    * Buckets each serve by where the ball Y fell relative to the two rivals, then blends the
    * bucket shares into serveTargetBalance. The candidates, in index order, are the near edge, the
    * first rival, their midpoint, the second rival and the far edge. The bucket is the candidate
    * nearest the ball, so serveTargetBalance must hold at least five entries.
    */
   private final void updateRivalPlacement() {
      int preFlags = this.ballDistances.size;
      if (preFlags > 0) {
         Array<Float> tiles = new Array<Float>(this.stats.getServeTargetBalance().size);
         int balanceSize = this.stats.getServeTargetBalance().size;

         for(int i = 0; i < balanceSize; ++i) {
            tiles.add(0.0F);
         }

         for(int sample = 0; sample < preFlags; ++sample) {
            float first = ((Number)this.ballRanges.get(sample).getFirst()).floatValue();
            float second = ((Number)this.ballRanges.get(sample).getSecond()).floatValue();
            float near;
            float far;
            // The edges are oriented so that near lies beyond first and far beyond second. With
            // minY 0, maxY 100, first 70 and second 30, the order is 100, 70, 50, 30, 0. A ball at
            // 60 is 10 from both 70 and 50; index 1 wins because the strict < keeps the earlier
            // index on a tie.
            if (first > second) {
               near = this.board.getMaxY();
               far = this.board.getMinY();
            } else {
               near = this.board.getMinY();
               far = this.board.getMaxY();
            }

            float middle = (first + second) / (float)2;
            float ball = ((Number)this.ballDistances.get(sample)).floatValue();
            Array<Float> arDis = new Array<Float>(new Float[]{Math.abs(near - ball), Math.abs(first - ball), Math.abs(middle - ball), Math.abs(second - ball), Math.abs(far - ball)});
            // index of the closest target
            int tarInd = 0;
            int radius = arDis.size;

            for(int i = 0; i < radius; ++i) {
               float distance = ((Number)arDis.get(i)).floatValue();
               Object current = arDis.get(tarInd);
               if (distance < ((Number)current).floatValue()) {
                  tarInd = i;
               }
            }

            tiles.set(tarInd, tiles.get(tarInd) + 1.0F);
         }

         float all = ColorUtilKt.sumFloats(tiles);
         int targetCount = this.stats.getServeTargetBalance().size;

         // Each entry becomes the average of its old value and its bucket's percentage; for
         // example, old 20 with 3 of 12 samples gives (20 + 25) / 2 = 22.5. A bucket with no
         // samples is halved.
         for(int i = 0; i < targetCount; ++i) {
            this.stats.getServeTargetBalance().set(i, (((Number)this.stats.getServeTargetBalance().get(i)).floatValue() + ((Number)tiles.get(i)).floatValue() / all * (float)100) / (float)2);
         }

         // As in every balance updater, once the new balances are written the master is set to -1
         // and control to true.
         this.stats.setServeTargetMaster(-1);
         this.stats.setServeTargetControl(true);
      }
   }

   /**
    * Same bucketing as updateRivalPlacement, but the value compared with the rival pair is the
    * player's getAnimIds from ballHeights, and the result goes to servePlaceBalance. It reads
    * ballRanges by the same index; that works because recordSample appends to both arrays
    * together.
    */
   private final void updateBallRangeHeights() {
      int tile = this.ballHeights.size;
      if (tile > 0) {
         Array<Float> ir = new Array<Float>(this.stats.getServePlaceBalance().size);
         int balanceSize = this.stats.getServePlaceBalance().size;

         for(int i = 0; i < balanceSize; ++i) {
            ir.add(0.0F);
         }

         for(int sample = 0; sample < tile; ++sample) {
            float first = ((Number)this.ballRanges.get(sample).getFirst()).floatValue();
            float second = ((Number)this.ballRanges.get(sample).getSecond()).floatValue();
            float near;
            float far;
            if (first > second) {
               near = this.board.getMaxY();
               far = this.board.getMinY();
            } else {
               near = this.board.getMinY();
               far = this.board.getMaxY();
            }

            float middle = (first + second) / (float)2;
            float height = ((Number)this.ballHeights.get(sample)).floatValue();
            Array<Float> arDis = new Array<Float>(new Float[]{Math.abs(near - height), Math.abs(first - height), Math.abs(middle - height), Math.abs(second - height), Math.abs(far - height)});
            // index of the closest place
            int placeInd = 0;
            int radius = arDis.size;

            for(int i = 0; i < radius; ++i) {
               float distance = ((Number)arDis.get(i)).floatValue();
               Object current = arDis.get(placeInd);
               if (distance < ((Number)current).floatValue()) {
                  placeInd = i;
               }
            }

            ir.set(placeInd, ir.get(placeInd) + 1.0F);
         }

         float all = ColorUtilKt.sumFloats(ir);
         int placeCount = this.stats.getServePlaceBalance().size;

         for(int i = 0; i < placeCount; ++i) {
            this.stats.getServePlaceBalance().set(i, (((Number)this.stats.getServePlaceBalance().get(i)).floatValue() + ((Number)ir.get(i)).floatValue() / all * (float)100) / (float)2);
         }

         this.stats.setServePlaceMaster(-1);
         this.stats.setServePlaceControl(true);
      }
   }

   /**
    * Attack counterpart of scoreHitsA: the share of true flagsA entries is averaged into
    * atakTypeBalance.
    */
   private final void scoreFlagsA() {
      int plTar = this.flagsA.size;
      if (plTar > 0) {
         AiSettings2 settings2 = this.stats;
         float dis = settings2.getAtakTypeBalance();
         int hits = 0;

         for(Boolean tab : this.flagsA) {
            if (tab) {
               ++hits;
            }
         }

         float percent = (float)hits / (float)plTar * (float)100;
         settings2.setAtakTypeBalance((dis + percent) / (float)2);
      }
   }

   /**
    * Share of true flagsB entries averaged into atakStyleBalance with the same halving average.
    */
   private final void scoreFlagsB() {
      int dis = this.flagsB.size;
      if (dis > 0) {
         AiSettings2 settings2 = this.stats;
         float plTar = settings2.getAtakStyleBalance();
         int hits = 0;

         for(Boolean tab : this.flagsB) {
            if (tab) {
               ++hits;
            }
         }

         float percent = (float)hits / (float)dis * (float)100;
         settings2.setAtakStyleBalance((plTar + percent) / (float)2);
      }
   }

   /**
    * Buckets each attack by its stored ball Y into atakTargetBalance, which needs at least five
    * entries. The candidates are: a point groundY beyond the edge on the player's side, a point
    * groundY inside that edge, the chosen rival's stored value, the midpoint of the last two, and
    * a point groundY inside the opposite edge.
    */
   private final void updateBallPlacement() {
      int preFlags = this.distanceSamples.size;
      if (preFlags > 0) {
         Array<Float> tiles = new Array<Float>(this.stats.getAtakTargetBalance().size);
         int ir = this.stats.getAtakTargetBalance().size;

         for(int i = 0; i < ir; ++i) {
            tiles.add(0.0F);
         }

         for(int sample = 0; sample < preFlags; ++sample) {
            // The side comes from the player's current getAnimIds at commit time, not from the
            // sample, so every sample is measured against the same edges. With centerY 50, maxY
            // 100, groundY 5 and a value above 50, over is 105, near is 95 and far is minY + 5.
            float overTarget = this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() + this.settings.getGroundY() : this.board.getMinY() - this.settings.getGroundY();
            float nearTarget = this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() - this.settings.getGroundY() : this.board.getMinY() + this.settings.getGroundY();
            // the rival standing farther from the center line
            MatchState myChoke = Math.abs(this.board.getCenterX() - this.rivalOne.getBallDepthValue()) > Math.abs(this.board.getCenterX() - this.rivalTwo.getBallDepthValue()) ? this.rivalOne : this.rivalTwo;
            // The rival is picked from the current ballDepthValue, and equal distances pick
            // rivalTwo. That rival's stored value from this sample, first for rivalOne and second
            // for rivalTwo, becomes the third candidate.
            float dis = myChoke == this.rivalOne ? ((Number)this.rivalRanges.get(sample).getFirst()).floatValue() : ((Number)this.rivalRanges.get(sample).getSecond()).floatValue();
            float middle = (nearTarget + dis) / (float)2;
            float farTarget = this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMinY() + this.settings.getGroundY() : this.board.getMaxY() - this.settings.getGroundY();
            float ball = ((Number)this.distanceSamples.get(sample)).floatValue();
            Array<Float> arDis = new Array<Float>(new Float[]{Math.abs(overTarget - ball), Math.abs(nearTarget - ball), Math.abs(dis - ball), Math.abs(middle - ball), Math.abs(farTarget - ball)});
            // index of the closest target
            int tarInd = 0;
            int count = arDis.size;

            for(int i = 0; i < count; ++i) {
               float distance = ((Number)arDis.get(i)).floatValue();
               Object current = arDis.get(tarInd);
               if (distance < ((Number)current).floatValue()) {
                  tarInd = i;
               }
            }

            tiles.set(tarInd, tiles.get(tarInd) + 1.0F);
         }

         float all = ColorUtilKt.sumFloats(tiles);
         int targetCount = this.stats.getAtakTargetBalance().size;

         // Same halving average as the serve balances.
         for(int i = 0; i < targetCount; ++i) {
            this.stats.getAtakTargetBalance().set(i, (((Number)this.stats.getAtakTargetBalance().get(i)).floatValue() + ((Number)tiles.get(i)).floatValue() / all * (float)100) / (float)2);
         }

         this.stats.setAtakTargetMaster(-1);
         this.stats.setAtakTargetControl(true);
      }
   }

   /**
    * Classifies each pass or dig point by the nearest of five reference spots in the player's own
    * corner. Only the most frequent spot is stored, as priemPlaceMaster; no balance array is
    * changed. The corner comes from the player's current ballDepthValue against centerX and
    * getAnimIds against centerY.
    */
   private final void updateMasterPlacement() {
      int preFlags = this.points.size;
      if (preFlags > 0) {
         Array<Float> tiles = new Array<Float>(5);
         byte placeCount = 5;

         for(int i = 0; i < placeCount; ++i) {
            tiles.add(0.0F);
         }

         for(int sample = 0; sample < preFlags; ++sample) {
            // The spots depend only on current state, so every iteration builds the same five.
            // Their insets from the side edge X and end edge Y, in index order, are (groundY,
            // groundY), (groundY, 2000), (groundY, 2500), (2500, 2500) and (2500, 2000). On the
            // low sides with groundY 100, that gives (100, 100), (100, 2000), (100, 2500), (2500,
            // 2500) and (2500, 2000).
            Position2d corner = new Position2d(this.player.getBallDepthValue() > this.board.getCenterX() ? this.board.getMaxX() - this.settings.getGroundY() : this.board.getMinX() + this.settings.getGroundY(), this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() - this.settings.getGroundY() : this.board.getMinY() + this.settings.getGroundY());
            Position2d sideNear = new Position2d(this.player.getBallDepthValue() > this.board.getCenterX() ? this.board.getMaxX() - this.settings.getGroundY() : this.board.getMinX() + this.settings.getGroundY(), this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() - 2000.0F : this.board.getMinY() + (float)2000);
            Position2d sideFar = new Position2d(this.player.getBallDepthValue() > this.board.getCenterX() ? this.board.getMaxX() - this.settings.getGroundY() : this.board.getMinX() + this.settings.getGroundY(), this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() - 2500.0F : this.board.getMinY() + (float)2500);
            Position2d innerFar = new Position2d(this.player.getBallDepthValue() > this.board.getCenterX() ? this.board.getMaxX() - 2500.0F : this.board.getMinX() + (float)2500, this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() - 2500.0F : this.board.getMinY() + (float)2500);
            Position2d innerNear = new Position2d(this.player.getBallDepthValue() > this.board.getCenterX() ? this.board.getMaxX() - 2500.0F : this.board.getMinX() + (float)2500, this.player.getAnimIds() > this.board.getCenterY() ? this.board.getMaxY() - 2000.0F : this.board.getMinY() + (float)2000);
            Position2d point = this.points.get(sample);
            Array<Float> newPriemTarMaster = new Array<Float>(new Float[]{GeometryKt.distance2d(point, corner), GeometryKt.distance2d(point, sideNear), GeometryKt.distance2d(point, sideFar), GeometryKt.distance2d(point, innerFar), GeometryKt.distance2d(point, innerNear)});
            // index of the closest place
            int tarInd = 0;
            int count = newPriemTarMaster.size;

            for(int i = 0; i < count; ++i) {
               float distance = ((Number)newPriemTarMaster.get(i)).floatValue();
               Object current = newPriemTarMaster.get(tarInd);
               if (distance < ((Number)current).floatValue()) {
                  tarInd = i;
               }
            }

            tiles.set(tarInd, (Float)tiles.get(tarInd) + 1.0F);
         }

         // index of the most frequent place
         int mai = 0;
         preFlags = 5;

         // The strict > hands a tie to the lower index; for example, counts 3, 5, 5, 1, 0 give 1,
         // and all-equal counts leave 0.
         for(int i = 0; i < preFlags; ++i) {
            float value = (Float)tiles.get(i);
            Object best = tiles.get(mai);
            if (value > ((Number)best).floatValue()) {
               mai = i;
            }
         }

         // Written as 0 and then as mai, so mai is the value loadFrom later reads.
         this.stats.setPriemPlaceMaster(0);
         this.stats.setPriemPlaceMaster(mai);
         this.stats.setPriemPlaceControl(true);
      }
   }

   public final void update() {
      // Sampling runs only on the current level and only while the player's stroke mark is set.
      if (this.game.getLevelIndex() == this.game.getLevel().getIndex() && this.player.isInitialized()) {
         // Any of the five attacking stroke types goes to the attack arrays when the player is in
         // an attack, attack-jump or attack-land state, and to the serve arrays otherwise. Pass
         // and dig go to points. Any other stroke is recorded only if a block state matches.
         if (this.player.getRotation() == this.player.getHitTypes().getPowerHit() || this.player.getRotation() == this.player.getHitTypes().getJumpHit() || this.player.getRotation() == this.player.getHitTypes().getSpinHit() || this.player.getRotation() == this.player.getHitTypes().getFloatHit() || this.player.getRotation() == this.player.getHitTypes().getTipHit()) {
            if (this.player.getPlayerState() != this.player.getCourt().getAttackState() && this.player.getPlayerState() != this.player.getCourt().getAttackJumpState() && this.player.getPlayerState() != this.player.getCourt().getAttackLandState()) {
               this.recordSample();
            } else {
               this.samplePlayer();
            }
         } else if (this.player.getRotation() != this.player.getHitTypes().getPass() && this.player.getRotation() != this.player.getHitTypes().getDig()) {
            // && binds tighter than ||, so the block-phase check on the Z velocity applies only
            // together with the block-jump state.
            if (this.player.getPlayerState() == this.player.getCourt().getBlockState() || this.player.getBallVelocityZ() == this.player.getCourt().getBlockPhase() && this.player.getPlayerState() == this.player.getCourt().getBlockJumpState()) {
               this.recordBlock();
            }
         } else {
            this.recordPoint();
         }

         // The stroke mark is cleared even when nothing was recorded, for example when a cap is
         // reached or no block state matched. Each serving event is sampled at most once.
         this.player.setInitialized(false);
      }

   }

   /**
    * Runs the nine updaters only while the player is not ready and input is not locked. Each
    * updater writes its own fields of stats, so their order does not change the result. loadFrom
    * must follow all of them so hud receives the finished values before applyToSettings.
    */
   public final void commit() {
      if (!this.player.isReady() && !this.game.isInputLocked()) {
         this.scoreHitsA();
         this.scoreHitsB();
         this.updateRivalPlacement();
         this.updateBallRangeHeights();
         this.scoreFlagsA();
         this.scoreFlagsB();
         this.updateBallPlacement();
         this.updateMasterPlacement();
         this.updateBlockPlacement();
         this.hud.loadFrom(this.stats);
         this.hud.applyToSettings();
         AltGameSettingsCache.fadeOut(this.game.getFader(), false, 1, (Object)null);
      }

   }

   /**
    * True only when all three block coordinates are exactly -1; updateBlockPlacement counts such a
    * box as place 0.
    */
   private final boolean isEmptyBox(GameAi.BlockBox ar) {
      return ar.getBlok().getX() == (float)-1 && ar.getBlok().getY() == (float)-1 && ar.getBlok().getZ() == (float)-1;
   }

   /**
    * Classifies each block by its Z relative to the top of the player, with h = blok.z - at.z -
    * height and g = groundY. h < -g gives place 2, h < 0 gives place 4 or 1, h < g gives place 3,
    * and anything higher, or an empty box, gives place 0. height is the player's current value,
    * not the value at sampling time.
    */
   private final void updateBlockPlacement() {
      int preFlags = this.blocks.size;
      if (preFlags > 0) {
         Array<Float> tiles = new Array<Float>(this.stats.getBlokTargetBalance().size);
         int ir = this.stats.getBlokTargetBalance().size;

         for(int i = 0; i < ir; ++i) {
            tiles.add(0.0F);
         }

         for(int box = 0; box < preFlags; ++box) {
            int place;
            Position3d blok = this.blocks.get(box).getBlok();
            GameAi.BlockBox blockBox = this.blocks.get(box);
            Position3d at = blockBox.getPlayer();
            if (this.isEmptyBox(blockBox)) {
               place = 0;
            } else if (blok.getZ() - (at.getZ() + this.player.getHeight() - (float)2 * this.settings.getGroundY()) < this.settings.getGroundY()) {
               place = 2;
            } else if (blok.getZ() - (at.getZ() + this.player.getHeight() - this.settings.getGroundY()) < this.settings.getGroundY()) {
               // Place 4 when the block lies on the far side of the player from the center line
               // (lower Y on the low half, equal or higher Y on the high half), otherwise place 1.
               if (at.getY() < this.board.getCenterY() && blok.getY() < at.getY() || at.getY() >= this.board.getCenterY() && blok.getY() >= at.getY()) {
                  place = 4;
               } else {
                  place = 1;
               }
            } else if (blok.getZ() - (at.getZ() + this.player.getHeight()) < this.settings.getGroundY()) {
               place = 3;
            } else {
               place = 0;
            }

            // place goes up to 4, so blokTargetBalance must hold at least five entries.
            tiles.set(place, tiles.get(place) + 1.0F);
         }

         float all = ColorUtilKt.sumFloats(tiles);
         int targetCount = this.stats.getBlokTargetBalance().size;

         // Same halving average as the other target balances.
         for(int i = 0; i < targetCount; ++i) {
            this.stats.getBlokTargetBalance().set(i, (((Number)this.stats.getBlokTargetBalance().get(i)).floatValue() + ((Number)tiles.get(i)).floatValue() / all * (float)100) / (float)2);
         }

         this.stats.setBlokTargetMaster(-1);
         this.stats.setBlokTargetControl(true);
      }
   }

   /**
    * Holds the block and player positions read by updateBlockPlacement.
    */
   private static final class BlockBox {
      /**
       * blok is the position from getBlockPosition, where (-1, -1, -1) means an empty box; player
       * is the player's X, Y and Z taken at the same moment.
       */
      private final Position3d blok;
      private final Position3d player;

      public BlockBox(Position3d blok, Position3d player) {
         this.blok = blok;
         this.player = player;
      }

      public final Position3d getPlayer() {
         return this.player;
      }

      public final Position3d getBlok() {
         return this.blok;
      }
   }
}
