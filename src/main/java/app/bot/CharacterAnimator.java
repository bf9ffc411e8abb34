/*
 * Drives the layered animation of one MatchState from its current player-state code and
 * precomputes its jump timings. Each tick, updateAction maps the state code to an animation index,
 * partly from ball and court geometry. advanceAnimation then decides whether to reload the layers,
 * and updateStateFlag sets the state flag. Reloading the layers raises two one-shot flags: a
 * refresh flag that the jump-state check consumes, and an effect flag that selects a sound
 * immediately. reset fills animation periods, speeds, touch delays and offsets in a fixed order,
 * because each later step reads maps written by the earlier ones.
 */
package app.bot;

import app.anim.AnimatedImage;
import app.ball.BallController2;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import app.core.MemoryGameScreen;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.audio.SoundEffects;

public final class CharacterAnimator {

    private final MemoryGameScreen game;
    private final MatchState player;
    /**
     * Ball controller fetched once at construction; its position and left limit feed the direction
     * choice and the turn and jump state flags.
     */
    private final BallController2 cache;

    /**
     * Raised by applyAnimations and cleared by consumeRefresh, so the jump-state flag is
     * recomputed at most once per layer reload.
     */
    private boolean refreshPending;
    /**
     * Raised by updateEffectFlag and cleared by playEffect within the same applyAnimations call.
     */
    private boolean effectPending;

    public CharacterAnimator(final MemoryGameScreen game, final MatchState player) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(player, "cp");
        this.game = game;
        this.player = player;
        this.cache = game.getCharacterCatalog2().getBallController();
    }

    private void advanceAnimation() {
        // A mismatch between the requested animation id and the playing type leads straight to a
        // reload. A match reloads only after the current animation finishes, first stepping the
        // index to the type's follow-on entry in animSequencePairs.
        if (player.getAnimId() != player.getAniType()) {
            player.setAniType(player.getAniType());
        } else {
            if (!isCurrentFinished()) {
                return;
            }
            MatchState state = player;
            Object object = player.getAnimSequencePairs().get(player.getAniType());
            Intrinsics.checkNotNullExpressionValue(object, "cp.animationSequencePair[cp.aniType]");
            state.setAnimIndex(((Number) object).intValue());
        }
        applyAnimations();
    }

    private void chooseDirection() {
        // Skipped while a save-high animation plays, so that animation is not replaced mid-motion.
        if (!ArraysKt.contains(player.getCourtSettings().getSaveHighAnim(), player.getAniType())) {
            float horizontalDelta = cache.getBallPositionX() - player.getBallDepthValue();
            float verticalDelta = cache.getBallPositionY() - player.getAnimIds();
            // Whichever axis of the ball's offset from the player is larger wins. For example,
            // dx=3 and dy=-5 picks the vertical branch, and the negative dy gives the receive
            // animation. Ties go to the bump animation.
            if (Math.abs(verticalDelta) > Math.abs(horizontalDelta)) {
                MatchState state = player;
                state.setAnimIndex(verticalDelta > 0 ? state.getCourtSettings().getSetSideAnim() : state.getCourtSettings().getReceiveAnim());
            } else {
                MatchState state = player;
                state.setAnimIndex(state.getCourtSettings().getBumpAnim());
            }
        }
    }

    private void chooseGroundAnim() {
        double thresholdHigh = Math.abs(player.getHalfWidthValue());
        Double.isNaN(thresholdHigh);
        // Near means the distance is under half of |halfWidth|. For example, halfWidth=-4 and
        // pointActive=1.5 give a threshold of 2 > 1.5, and the non-positive halfWidth selects
        // idle. A distance of 3 would select run.
        double threshold = thresholdHigh * 0.5;
        double distValue = Math.abs(player.getPointActive());
        MatchState state = player;
        state.setAnimIndex(threshold > distValue ? (state.getHalfWidthValue() > 0 ? player.getCourtSettings().getSmashAnim() : player.getCourtSettings().getIdleAnim()) : state.getCourtSettings().getRunAnim());
    }

    private void chooseActionAnim() {
        int currentState = player.getPlayerState();
        // Only the four swing and step codes have their own animation; idle and every other code
        // fall through to the chip animation.
        if (currentState == player.getCourt().getSwingLeftCode()) {
            player.setAnimIndex(player.getCourtSettings().getShuffleAnim());
        } else if (currentState == player.getCourt().getSwingRightCode()) {
            player.setAnimIndex(player.getCourtSettings().getBlockAnim());
        } else if (currentState == player.getCourt().getStepLeftCode()) {
            player.setAnimIndex(player.getCourtSettings().getCatchAnim());
        } else if (currentState == player.getCourt().getStepRightCode()) {
            player.setAnimIndex(player.getCourtSettings().getDiveAnim());
        } else {
            player.setAnimIndex(player.getCourtSettings().getChipAnim());
        }
    }

    private void updateStateFlag() {
        int currentState = player.getPlayerState();
        boolean flag;
        // Ground and roll states flag whether pointActive is zero or negative.
        if (currentState == player.getCourt().getGuardCode() || currentState == player.getCourt().getBlockCode() || currentState == player.getCourt().getSpikeCode() || currentState == player.getCourt().getDiveCode() || currentState == player.getCourt().getSetCode() || currentState == player.getCourt().getBumpCode() || currentState == player.getCourt().getRollCode()) {
            flag = player.getPointActive() <= 0;
        } else if (currentState == player.getCourt().getTurnCode()) {
            // The flag is true when the ball's left limit is less than the player's depth value.
            flag = cache.getBallLimitLeft() < player.getBallDepthValue();
        } else if (currentState == player.getCourt().getJumpCode()) {
            // Only evaluated once after the animations were re-applied.
            if (!consumeRefresh()) {
                return;
            }
            flag = cache.getBallPositionX() < player.getBallDepthValue();
        } else if (currentState == player.getCourt().getSlideCode()) {
            // Slide flags when the cycle matches the first cycle id; every remaining state
            // compares against the second cycle id.
            flag = player.getCycle() == player.getPeriodIds().getFirstCycle();
        } else {
            flag = player.getCycle() == player.getPeriodIds().getSecondCycle();
        }
        player.setStateFlag(flag);
    }

    private void chooseAirAnim() {
        double thresholdHigh = Math.abs(player.getHalfWidthValue());
        Double.isNaN(thresholdHigh);
        double threshold = thresholdHigh * 0.5;
        double distValue = Math.abs(player.getPointActive());
        MatchState state = player;
        // Same half-width test as chooseGroundAnim, but it picks among the drop, spin and feint
        // animations for airborne play.
        state.setAnimIndex(threshold > distValue ? (state.getHalfWidthValue() > 0 ? player.getCourtSettings().getDropAnim() : player.getCourtSettings().getSpinAnim()) : state.getCourtSettings().getFeintAnim());
    }

    // Number of frames taken off the airborne period of a jump animation.
    private float layerOffset(int animationId) {
        // Factors are 2 for both serve flights, 1 for block fly-up, 3 for block fly-down and 0
        // otherwise. With a frame duration of 0.05, block fly-down loses 0.15.
        int factor;
        if (animationId == player.getCourtSettings().getServeFlyUpAnim() || animationId == player.getCourtSettings().getServeFlyDownAnim()) {
            factor = 2;
        } else if (animationId == player.getCourtSettings().getBlockFlyUpAnim()) {
            factor = 1;
        } else {
            factor = animationId == player.getCourtSettings().getBlockFlyDownAnim() ? 3 : 0;
        }
        return player.getFrameDuration() * factor;
    }

    private void markRefresh() {
        refreshPending = true;
    }

    private void updateEffectFlag() {
        effectPending = ArraysKt.contains(player.getCourtSettings().getCarryAnim(), player.getAniType()) || (player.getFlag() && ArraysKt.contains(player.getCourtSettings().getPushAnim(), player.getAniType()));
    }

    private float currentLayerTime() {
        // Uses the first layer as the clock for all layers, so at least one layer name must exist.
        return ((AnimatedImage) player.getLayerAnimations().get(player.getLayerNames().get(0))).getElapsed();
    }

    private boolean consumeRefresh() {
        // Read-and-clear, so a second call without a new reload returns false.
        boolean value = refreshPending;
        refreshPending = false;
        return value;
    }

    private boolean consumeEffect() {
        boolean value = effectPending;
        effectPending = false;
        return value;
    }

    private void setupJumpTimings() {
        // Each offset is the state's base delay plus the flight's up period plus its touch delay.
        // For example, 0.1 + 0.4 + 0.2 = 0.7. The touch delays come from updateTouchDelays, so
        // this step must run after it.
        float diveDelay = player.getDelayMap().get(player.getCourt().getDropCode());
        Object object = player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyUpAnim());
        Intrinsics.checkNotNullExpressionValue(object, "cp.animationPeriod[cp.an.serveJumpFlyUp]");
        float serveFlyDelay = diveDelay + ((Number) object).floatValue();
        Object object2 = player.getDelayFrames().get(player.getCourt().getServeJumpCode());
        Intrinsics.checkNotNullExpressionValue(object2, "cp.actionTouchDelay[cp.al.serveJump]");
        float serveDelay = serveFlyDelay + ((Number) object2).floatValue();
        // The serve fly-up state and the serve state share the same offset.
        player.getOffsetMap().put(player.getStateMachine().getServeFlyUpState(), serveDelay);
        player.getOffsetMap().put(player.getStateMachine().getServeState(), serveDelay);
        ArrayMap<Integer, Float> arrayMap = player.getOffsetMap();
        int blockState = player.getStateMachine().getBlockState();
        float digDelay = player.getDelayMap().get(player.getCourt().getDigCode());
        Object object3 = player.getAnimationPeriod().get(player.getCourtSettings().getBlockFlyUpAnim());
        Intrinsics.checkNotNullExpressionValue(object3, "cp.animationPeriod[cp.an.blokFlyUp]");
        float digFlyDelay = digDelay + ((Number) object3).floatValue();
        Object object4 = player.getDelayFrames().get(player.getCourt().getSaveCode());
        Intrinsics.checkNotNullExpressionValue(object4, "cp.actionTouchDelay[cp.al.blok]");
        arrayMap.put(blockState, digFlyDelay + ((Number) object4).floatValue());
    }

    private void updateTouchDelays() {
        Array<Integer> states = player.getStateList();
        Array.ArrayIterator<Integer> iterator = states.iterator();
        while (iterator.hasNext()) {
            Integer state = iterator.next();
            float delay;
            int serveCode = player.getCourt().getServeJumpCode();
            // Serve-jump and retrieve both use the serve fly-up period plus the serve-jump layer
            // count, not retrieve's own count. Save uses the block fly-up period. Other states use
            // layer count × frame duration alone, so 4 layers at 0.05 give 0.2, or 0.6 after a 0.4
            // flight period.
            if (state == null || state != serveCode) {
                int receiveCode = player.getCourt().getRetrieveCode();
                if (state == null || state != receiveCode) {
                    int blockCode = player.getCourt().getSaveCode();
                    if (state == null || state != blockCode) {
                        delay = player.getLayerMap().get(state) * player.getFrameDuration();
                    } else {
                        float baseDelay = player.getAnimationPeriod().get(player.getCourtSettings().getBlockFlyUpAnim());
                        delay = baseDelay + (player.getLayerMap().get(player.getCourt().getSaveCode()) * player.getFrameDuration());
                    }
                } else {
                    float baseDelay = player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyUpAnim());
                    delay = baseDelay + (player.getLayerMap().get(player.getCourt().getServeJumpCode()) * player.getFrameDuration());
                }
            } else {
                float baseDelay = player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyUpAnim());
                delay = baseDelay + (player.getLayerMap().get(player.getCourt().getServeJumpCode()) * player.getFrameDuration());
            }
            player.getDelayFrames().put(state, delay);
        }
    }

    private void initPeriods() {
        float gravityBase = 2;
        float totalHeight = player.getPlayerX() * gravityBase;
        // Equals sqrt(2·playerX/maxHeight). For example, playerX=4 and maxHeight=2 give sqrt(16)/2
        // = 2. A zero maxHeight turns this into NaN or infinity, which spreads into every period
        // below.
        float duration = (float) Math.sqrt(totalHeight * player.getMaxHeight()) / player.getMaxHeight();
        int index = 0;
        Integer[] animIds = new Integer[]{player.getCourtSettings().getServeFlyUpAnim(), player.getCourtSettings().getServeFlyDownAnim(), player.getCourtSettings().getBlockFlyUpAnim(), player.getCourtSettings().getBlockFlyDownAnim()};
        // With duration 2 and frame duration 0.1, the periods become 1.8 for serve up, 1.8 for
        // serve down, 1.9 for block up and 1.7 for block down.
        while (index < 4) {
            int animId = animIds[index];
            float offset = layerOffset(animId);
            player.getAnimationPeriod().put(animId, duration - offset);
            index++;
        }
        player.getSpeedMap().put(player.getCourt().getSpinCode(), player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyUpAnim()));
        ArrayMap<Integer, Float> speedMap = player.getSpeedMap();
        int serveJumpCode = player.getCourt().getServeJumpCode();
        // The landing legs use the full round trip minus the descent period. In the example above,
        // serve-jump and retrieve get 4 − 1.8 = 2.2, and save gets 4 − 1.7 = 2.3.
        float flightBase = gravityBase * duration;
        Object object = player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyDownAnim());
        Intrinsics.checkNotNullExpressionValue(object, "cp.animationPeriod[cp.an.serveJumpFlyDn]");
        speedMap.put(serveJumpCode, flightBase - ((Number) object).floatValue());
        player.getSpeedMap().put(player.getCourt().getFlickCode(), player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyUpAnim()));
        ArrayMap<Integer, Float> retrieveSpeed = player.getSpeedMap();
        int retrieveCode = player.getCourt().getRetrieveCode();
        Object object2 = player.getAnimationPeriod().get(player.getCourtSettings().getServeFlyDownAnim());
        Intrinsics.checkNotNullExpressionValue(object2, "cp.animationPeriod[cp.an.serveJumpFlyDn]");
        retrieveSpeed.put(retrieveCode, flightBase - ((Number) object2).floatValue());
        player.getSpeedMap().put(player.getCourt().getReceiveCode(), player.getAnimationPeriod().get(player.getCourtSettings().getBlockFlyUpAnim()));
        ArrayMap<Integer, Float> blockSpeed = player.getSpeedMap();
        int saveCode = player.getCourt().getSaveCode();
        Object object3 = player.getAnimationPeriod().get(player.getCourtSettings().getBlockFlyDownAnim());
        Intrinsics.checkNotNullExpressionValue(object3, "cp.animationPeriod[cp.an.blokFlyDn]");
        blockSpeed.put(saveCode, flightBase - ((Number) object3).floatValue());
    }

    private void applyAnimations() {
        // Every layer gets the current type's animation with that type's period; a missing
        // animation or period stops the reload with a null check failure.
        Array.ArrayIterator<Integer> iterator = player.getLayerNames().iterator();
        while (iterator.hasNext()) {
            Integer layerName = iterator.next();
            AnimatedImage layer = player.getLayerAnimations().get(layerName);
            Object object = player.getMultiLayerAnimation().get(player.getAniType()).get(layerName);
            Intrinsics.checkNotNullExpressionValue(object, "cp.multiLayerAnimation[cp.aniType][layerName]");
            Animation animation = (Animation) object;
            Object object2 = player.getAnimationPeriod().get(player.getAniType());
            Intrinsics.checkNotNullExpressionValue(object2, "cp.animationPeriod[cp.aniType]");
            layer.setAnimation(animation, ((Number) object2).floatValue());
        }
        // The order matters: the effect flag must be computed from the newly applied type before
        // playEffect consumes it.
        markRefresh();
        updateEffectFlag();
        playEffect();
    }

    private void playEffect() {
        // The flag is cleared even when the type matches none of the sound groups.
        if (consumeEffect()) {
            int anim = player.getAniType();
            // Serve and pass share one sound; the dig, save-high and recover groups are checked in
            // that order, so the first group containing the type wins.
            if (anim == player.getCourtSettings().getServeAnim() || anim == player.getCourtSettings().getPassAnim()) {
                SoundEffects.playServeSound(game.getCardDeck(), player, 0.0F, 2, null);
            } else if (ArraysKt.contains(player.getCourtSettings().getDigAnim(), anim)) {
                SoundEffects.playDigSound(game.getCardDeck(), player, 0.0F, 2, null);
            } else if (ArraysKt.contains(player.getCourtSettings().getSaveHighAnim(), anim)) {
                SoundEffects.playSaveHighSound(game.getCardDeck(), player, 0.0F, 2, null);
            } else if (ArraysKt.contains(player.getCourtSettings().getRecoverAnim(), anim)) {
                SoundEffects.playRecoverSound(game.getCardDeck(), player, 0.0F, 2, null);
            }
        }
    }

    public final void updateAction() {
        int currentState = player.getPlayerState();
        // Per-tick entry point. A code matched by no branch keeps the previous animation index,
        // yet the animation still advances and the flag is still updated.
        if (currentState == player.getCourt().getIdleCode() || currentState == player.getCourt().getSwingLeftCode() || currentState == player.getCourt().getSwingRightCode() || currentState == player.getCourt().getStepLeftCode() || currentState == player.getCourt().getStepRightCode()) {
            chooseActionAnim();
        } else if (currentState == player.getCourt().getGuardCode() || currentState == player.getCourt().getBlockCode() || currentState == player.getCourt().getSpikeCode() || currentState == player.getCourt().getDiveCode() || currentState == player.getCourt().getSetCode() || currentState == player.getCourt().getBumpCode()) {
            chooseGroundAnim();
        } else if (currentState == player.getCourt().getRunCode()) {
            // Run maps the sign of halfWidth: positive gives smash, negative gives idle, and zero
            // gives chip.
            if (player.getHalfWidthValue() > 0) {
                player.setAnimIndex(player.getCourtSettings().getSmashAnim());
            } else if (player.getHalfWidthValue() < 0) {
                player.setAnimIndex(player.getCourtSettings().getIdleAnim());
            } else {
                player.setAnimIndex(player.getCourtSettings().getChipAnim());
            }
        } else if (currentState == player.getCourt().getWalkCode() || currentState == player.getCourt().getShuffleCode()) {
            player.setAnimIndex(player.getCourtSettings().getChipAnim());
        } else if (currentState == player.getCourt().getTurnCode()) {
            player.setAnimIndex(player.getCourtSettings().getWalkAnim());
        } else if (currentState == player.getCourt().getJumpCode()) {
            chooseDirection();
        } else if (currentState == player.getCourt().getRollCode()) {
            chooseAirAnim();
        } else if (currentState == player.getCourt().getSlideCode()) {
            player.setAnimIndex(player.getCourtSettings().getStepAnim());
        } else if (currentState == player.getCourt().getPushCode() || currentState == player.getCourt().getPassCode()) {
            player.setAnimIndex(player.getCourtSettings().getPassAnim());
        } else if (currentState == player.getCourt().getLobCode() || currentState == player.getCourt().getSmashCode()) {
            player.setAnimIndex(player.getCourtSettings().getGuardAnim());
        } else if (currentState == player.getCourt().getDropCode() || currentState == player.getCourt().getHitCode()) {
            player.setAnimIndex(player.getCourtSettings().getHitAnim());
        } else if (currentState == player.getCourt().getSpinCode() || currentState == player.getCourt().getFlickCode()) {
            player.setAnimIndex(player.getCourtSettings().getServeFlyUpAnim());
        } else if (currentState == player.getCourt().getServeJumpCode() || currentState == player.getCourt().getRetrieveCode()) {
            player.setAnimIndex(player.getCourtSettings().getServeAnim());
        } else if (currentState == player.getCourt().getSideCode() || currentState == player.getCourt().getFeintCode()) {
            player.setAnimIndex(player.getCourtSettings().getServeFlyDownAnim());
        } else if (currentState == player.getCourt().getChipCode() || currentState == player.getCourt().getCatchCode()) {
            player.setAnimIndex(player.getCourtSettings().getSpikeAnim());
        } else if (currentState == player.getCourt().getDigCode()) {
            player.setAnimIndex(player.getCourtSettings().getLobAnim());
        } else if (currentState == player.getCourt().getReceiveCode()) {
            player.setAnimIndex(player.getCourtSettings().getBlockFlyUpAnim());
        } else if (currentState == player.getCourt().getSaveCode()) {
            player.setAnimIndex(player.getCourtSettings().getSaveAnim());
        } else if (currentState == player.getCourt().getSaveHighCode()) {
            player.setAnimIndex(player.getCourtSettings().getBlockFlyDownAnim());
        } else if (currentState == player.getCourt().getRecoverCode()) {
            player.setAnimIndex(player.getCourtSettings().getTurnAnim());
        }
        // Must follow the index choice, and must come before updateStateFlag so a reload made this
        // tick can satisfy the jump-state refresh check.
        advanceAnimation();
        updateStateFlag();
    }

    public final boolean isCurrentFinished() {
        // Judges completion from the first layer's animation and elapsed time, taken as the
        // measure for every layer.
        Animation animation = player.getMultiLayerAnimation().get(player.getAniType()).get(player.getLayerNames().get(0));
        return animation.isAnimationFinished(currentLayerTime());
    }

    public final void reset() {
        // Periods come first, then the touch delays read them, and finally the jump offsets read
        // both.
        initPeriods();
        updateTouchDelays();
        setupJumpTimings();
    }
}
