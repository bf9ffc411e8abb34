/*
 * Turns the AI player's current move id into an animation code and plays that code on the player's
 * model through the avatar renderer's animation controller, with a one-shot sound for some codes.
 * updateState is the per-update entry point. It maps the move to a code, then advanceAnimation
 * either starts a newly chosen code or, once the model's controller has no current animation,
 * follows the animationLinks table to the next code. isReady fills the jump timing tables on the
 * shared PlayerAi in a fixed order (flight times, then action delays, then touch times), and each
 * step reads what the one before wrote. All state apart from the pending sound flag lives in
 * PlayerAi.
 */
package app.bot;

import app.audio.SoundEffects;
import app.scene.AvatarPreview;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import app.core.MemoryGame3dScreen;
import kotlin.collections.ArraysKt;

/**
 * Controller for AI player animations and physics
 */
public final class AiPlayerController {
    /**
     * One-shot flag. updateFlyFlag sets it when the new animation code is in a set-animation list,
     * and takePendingAction reads and clears it, so playEffect sounds at most once per setting.
     */
    private boolean pendingAction;
    /**
     * Supplies the avatar renderer whose player model is animated and the card deck passed to
     * every sound call.
     */
    private final MemoryGame3dScreen game;
    /**
     * Shared player state. This class reads the current move, the action tables and the timing
     * values from it, and writes the animation code and the timing maps back into it.
     */
    private final PlayerAi playerState;

    /**
     * Keeps the two references only; no timing table is built until isReady is called.
     */
    public AiPlayerController(MemoryGame3dScreen game, PlayerAi playerState) {
        this.game = game;
        this.playerState = playerState;
    }

    // Animation state management
    private void advanceAnimation() {
        // A code that differs from the previous action counts as newly chosen. It is recorded as
        // the next code and played at once, even if the model is still animating.
        if (playerState.getPreviousAction() != playerState.getAnimation()) {
            playerState.setNextCode(playerState.getAnimation());
        } else {
            // Same code as before: nothing happens until the model's controller has no current
            // animation.
            if (!isAnimationIdle()) {
                return;
            }
            // Chains to the follow-up code. Every code that reaches this point needs an entry in
            // animationLinks, because a missing key gives null and the unboxing cast then throws
            // NullPointerException. Example: with links {7→3}, animation 7 and an idle model, the
            // animation becomes 3 and is played.
            Object lookup = playerState.getAnimationLinks().get(Integer.valueOf(playerState.getAnimation()));
            playerState.setAnimation(((Number) lookup).intValue());
        }
        playAnimation();
    }

    // Action frame mapping
    private void applyActionFrame() {
        // Maps the four serve-phase move ids to their animation codes. Any other move, including
        // idleId when updateState sends it here, falls through to idleAnim. The tests run in
        // order, so if two ids share a value the earlier branch wins.
        int targetAction = playerState.getCurrentMove();
        int nextCode;
        if (targetAction == playerState.getActionIds().serveTypeId()) {
            nextCode = playerState.getActionCodes().serveTypeAnim();
        } else if (targetAction == playerState.getActionIds().serveStyleId()) {
            nextCode = playerState.getActionCodes().serveStyleAnim();
        } else if (targetAction == playerState.getActionIds().serveTargetId()) {
            nextCode = playerState.getActionCodes().serveTargetAnim();
        } else if (targetAction == playerState.getActionIds().serveAltId()) {
            nextCode = playerState.getActionCodes().serveTargetAltAnim();
        } else {
            nextCode = playerState.getActionCodes().idleAnim();
        }
        playerState.setAnimation(nextCode);
    }

    /**
     * Returns the frame time times a per-code factor: 2 for both serve fly codes, 1 for block
     * fly up, 3 for block fly down and 0 otherwise. With a frame time of 0.1 that gives 0.2, 0.1,
     * 0.3 and 0. computeFlyTimes subtracts it from the apex time.
     */
    private float computeJumpHeight(int targetAction) {
        int factor;
        if (targetAction == playerState.getActionCodes().serveJumpFlyUp() || targetAction == playerState.getActionCodes().serveJumpFlyDn()) {
            factor = 2;
        } else if (targetAction == playerState.getActionCodes().blokFlyUp()) {
            factor = 1;
        } else {
            // Any code that is none of the four fly codes gets factor 0 and therefore an offset of
            // 0.
            factor = targetAction == playerState.getActionCodes().blokFlyDn() ? 3 : 0;
        }
        return playerState.getFrameTime() * factor;
    }

    private void updateFlyFlag() {
        // The flag is set when the current code is in setAnim; while paused, membership in
        // setAltAnim also sets it. Example: a code not in setAnim but in setAltAnim gives true
        // when paused and false when not.
        boolean pending = ArraysKt.contains(playerState.getActionCodes().setAnim(), playerState.getAnimation());
        if (!pending && playerState.isPaused()) {
            int currentActionCode = playerState.getAnimation();
            if (ArraysKt.contains(playerState.getActionCodes().setAltAnim(), currentActionCode)) {
                pending = true;
            }
        }
        // Replaces any earlier value instead of combining with it, so a value that was never taken
        // does not carry over.
        pendingAction = pending;
    }

    private boolean takePendingAction() {
        // Read-and-clear: a second call without an updateFlyFlag in between returns false.
        boolean ready = pendingAction;
        pendingAction = false;
        return ready;
    }

    private boolean isAnimationIdle() {
        AvatarPreview avatarRenderer = game.getAvatarRenderer();
        // A null current animation on this player's controller means nothing is playing.
        // advanceAnimation chains to a linked code only in that state.
        return avatarRenderer.getPlayerModel(playerState.getPlayerIndex()).animationController.current == null;
    }

    private void computeTouchTimes() {
        // Serve hang time = serve fly-up time from computeFlyTimes + delay stored for serveFlyId +
        // serve jump delay from updateActionDelays. Example: 0.432 + 0.2 + 0.932 (base 5, frame
        // time 0.1) gives 1.564. A missing key unboxes null and throws NullPointerException, so
        // the earlier isReady steps must have run and actionDelayMap must already hold the id.
        float serveLead = ((Number) playerState.getActionDelayMap().get(Integer.valueOf(playerState.getActionIds().serveFlyId()))).floatValue();
        Object lookup = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyUp()));
        float serveHang = (((Number) lookup).floatValue() + serveLead) + ((Number) playerState.getProbabilityMap().get(Integer.valueOf(playerState.getActionIds().serveJumpId()))).floatValue();
        // The same value goes under both serve move codes; if the two codes are equal, the second
        // put rewrites the same entry.
        playerState.getFatigueMap().put(Integer.valueOf(playerState.getMoveCodes().serveMoveCode()), Float.valueOf(serveHang));
        playerState.getFatigueMap().put(Integer.valueOf(playerState.getMoveCodes().serveMoveAltCode()), Float.valueOf(serveHang));
        // The block value is the same kind of sum: block fly-up time, plus the delay stored for
        // atakFlyUpId, plus the blokSpikeId delay. It is stored under the block move code only.
        float blokLead = ((Number) playerState.getActionDelayMap().get(Integer.valueOf(playerState.getActionIds().atakFlyUpId()))).floatValue();
        Object blokLookup = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().blokFlyUp()));
        float blokHang = (((Number) blokLookup).floatValue() + blokLead) + ((Number) playerState.getProbabilityMap().get(Integer.valueOf(playerState.getActionIds().blokSpikeId()))).floatValue();
        playerState.getFatigueMap().put(Integer.valueOf(playerState.getMoveCodes().blokMoveCode()), Float.valueOf(blokHang));
    }

    /**
     * For each timed action the delay is its base value from the action code list times
     * the frame time. The three jump ids also add a fly-up time. With base 5, frame time 0.1 and
     * fly-up 0.4, a jump id gets 0.9 and a plain id gets 0.5.
     */
    private void updateActionDelays() {
        // Each timed action id is written into probabilityMap, replacing any earlier value. The id
        // tests run in the order serve jump, block up, block spike, so an id equal to more than
        // one of them takes the first matching branch.
        Array.ArrayIterator<Integer> it = playerState.getTimedActions().iterator();
        while (it.hasNext()) {
            Integer num = it.next();
            int serveJumpId = playerState.getActionIds().serveJumpId();
            if (num != null && num.intValue() == serveJumpId) {
                ArrayMap<Integer, Float> probabilityMap = playerState.getProbabilityMap();
                // Reads the serve fly-up time that computeFlyTimes stores, so that method must run
                // first; isReady keeps this order.
                float floatValue = ((Number) playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyUp()))).floatValue();
                Object objectValue = playerState.getActionCodeList().get(Integer.valueOf(serveJumpId));
                probabilityMap.put(Integer.valueOf(serveJumpId), Float.valueOf(floatValue + (((Number) objectValue).floatValue() * playerState.getFrameTime())));
            } else {
                int blokUpId = playerState.getActionIds().blokUpId();
                if (num != null && num.intValue() == blokUpId) {
                    // shares the serve jump timing
                    ArrayMap<Integer, Float> probabilityMap2 = playerState.getProbabilityMap();
                    float floatValue2 = ((Number) playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyUp()))).floatValue();
                    Object objectValue2 = playerState.getActionCodeList().get(Integer.valueOf(serveJumpId));
                    probabilityMap2.put(num, Float.valueOf(floatValue2 + (((Number) objectValue2).floatValue() * playerState.getFrameTime())));
                } else {
                    int blokSpikeId = playerState.getActionIds().blokSpikeId();
                    if (num != null && num.intValue() == blokSpikeId) {
                        ArrayMap<Integer, Float> probabilityMap3 = playerState.getProbabilityMap();
                        float floatValue3 = ((Number) playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().blokFlyUp()))).floatValue();
                        Object objectValue3 = playerState.getActionCodeList().get(Integer.valueOf(blokSpikeId));
                        probabilityMap3.put(num, Float.valueOf(floatValue3 + (((Number) objectValue3).floatValue() * playerState.getFrameTime())));
                    } else {
                        ArrayMap<Integer, Float> probabilityMap4 = playerState.getProbabilityMap();
                        // Plain ids need a numeric entry in actionCodeList; a missing one unboxes
                        // null and throws NullPointerException.
                        Object objectValue4 = playerState.getActionCodeList().get(num);
                        probabilityMap4.put(num, Float.valueOf(((Number) objectValue4).floatValue() * playerState.getFrameTime()));
                    }
                }
            }
        }
    }

    private void computeFlyTimes() {
        // Apex time is sqrt(2·jumpLimit·courtWidth)/courtWidth, equal to
        // sqrt(2·jumpLimit/courtWidth) for a positive width. Example: jumpLimit 2 and width 10
        // give sqrt(40)/10 ≈ 0.632. A width of 0 gives 0/0, which is NaN in float arithmetic, and
        // a negative product makes sqrt return NaN; either NaN spreads into every stored time.
        float jumpLimit = playerState.getJumpLimitY();
        // time to reach the apex of the jump
        float half = (float) Math.sqrt(2 * jumpLimit * playerState.getCourtWidth()) / playerState.getCourtWidth();
        // Each fly code gets the apex time minus its offset. With an apex of 0.632 and a
        // frame time of 0.1: serve up and down 0.432, block up 0.532, block down 0.332.
        Integer[] codes = new Integer[]{playerState.getActionCodes().serveJumpFlyUp(), playerState.getActionCodes().serveJumpFlyDn(), playerState.getActionCodes().blokFlyUp(), playerState.getActionCodes().blokFlyDn()};
        // This loop must run before the period entries below, because they read the values it has
        // just stored in actionProbabilities.
        for (Integer code : codes) {
            int codeValue = code.intValue();
            float offset = computeJumpHeight(codeValue);
            ArrayMap<Integer, Float> actionProbabilities = playerState.getActionProbabilities();
            actionProbabilities.put(code, Float.valueOf(half - offset));
        }
        // Period entries: serveFlyUpId and serveFlyDnId both take the serve fly-up time, and
        // blokFlyId takes the block fly-up time. serveJumpId, blokUpId and blokSpikeId take the
        // full flight (twice the apex time) minus a fly-down time.
        ArrayMap<Integer, Float> actionPeriodList = playerState.getActionPeriodList();
        Integer serveJumpId = playerState.getActionIds().serveFlyUpId();
        Float serveUpPeriod = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyUp()));
        actionPeriodList.put(serveJumpId, serveUpPeriod);
        ArrayMap<Integer, Float> actionPeriodList2 = playerState.getActionPeriodList();
        Integer serveJumpId2 = playerState.getActionIds().serveJumpId();
        // Example with an apex of 0.632: the full flight is 1.265. serveJumpId and blokUpId get
        // 1.265 − 0.432 ≈ 0.832, and blokSpikeId gets 1.265 − 0.332 ≈ 0.932.
        float fullFlight = ((float) 2) * half;
        Object lookup = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyDn()));
        actionPeriodList2.put(serveJumpId2, Float.valueOf(fullFlight - ((Number) lookup).floatValue()));
        ArrayMap<Integer, Float> actionPeriodList3 = playerState.getActionPeriodList();
        Integer serveFlyDnId = playerState.getActionIds().serveFlyDnId();
        Float serveUpPeriod2 = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyUp()));
        actionPeriodList3.put(serveFlyDnId, serveUpPeriod2);
        ArrayMap<Integer, Float> actionPeriodList4 = playerState.getActionPeriodList();
        Integer blokUpId = playerState.getActionIds().blokUpId();
        Object lookup2 = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().serveJumpFlyDn()));
        actionPeriodList4.put(blokUpId, Float.valueOf(fullFlight - ((Number) lookup2).floatValue()));
        ArrayMap<Integer, Float> actionPeriodList5 = playerState.getActionPeriodList();
        Integer blokFlyId = playerState.getActionIds().blokFlyId();
        Float blokUpPeriod = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().blokFlyUp()));
        actionPeriodList5.put(blokFlyId, blokUpPeriod);
        ArrayMap<Integer, Float> actionPeriodList6 = playerState.getActionPeriodList();
        Integer blokSpikeId = playerState.getActionIds().blokSpikeId();
        Object lookup3 = playerState.getActionProbabilities().get(Integer.valueOf(playerState.getActionCodes().blokFlyDn()));
        actionPeriodList6.put(blokSpikeId, Float.valueOf(fullFlight - ((Number) lookup3).floatValue()));
    }

    private void playAnimation() {
        // playEffect reads and clears the flag, so the flag has to be set for the current code
        // before the sound check runs.
        updateFlyFlag();
        playEffect();
        // animNameFor turns the numeric code into the animation id passed to the controller.
        String animName = playerState.getActionCodes().animNameFor(playerState.getAnimation());
        int stepValue = playerState.getStepValue();
        float weight = playerState.getDefaultWeight();
        AvatarPreview avatarRenderer = game.getAvatarRenderer();
        // Forced to false right before every animate call, so a change to this controller flag
        // made elsewhere does not affect these plays.
        avatarRenderer.getPlayerModel(playerState.getPlayerIndex()).animationController.allowSameAnimation = false;
        AvatarPreview avatarRenderer2 = game.getAvatarRenderer();
        // libGDX AnimationController.animate takes id, loop count, speed, listener and transition
        // time. So stepValue is the loop count and the default weight is the blend time from the
        // previous animation, at speed 1 with no listener.
        avatarRenderer2.getPlayerModel(playerState.getPlayerIndex()).animationController.animate(animName, stepValue, 1.0F, null, weight);
    }

    private void playEffect() {
        // Sounds only when updateFlyFlag has just flagged the code. Checks run in order and the
        // first match wins: block or priem, then spike, then fish, then membership in
        // blokListAnim. A flagged code matching none of them plays nothing.
        if (takePendingAction()) {
            int currentActionCode = playerState.getAnimation();
            if (currentActionCode == playerState.getActionCodes().blokAnim() || currentActionCode == playerState.getActionCodes().priemAnim()) {
                SoundEffects.playBlokSound(game.getCardDeck(), playerState, 0.0F, 2, null);
            } else if (currentActionCode == playerState.getActionCodes().spikeAnim()) {
                SoundEffects.playSpikeSound(game.getCardDeck(), playerState, 0.0F, 2, null);
            } else if (currentActionCode == playerState.getActionCodes().fishAnim()) {
                SoundEffects.playFishSound(game.getCardDeck(), playerState, 0.0F, 2, null);
            } else if (ArraysKt.contains(playerState.getActionCodes().blokListAnim(), currentActionCode)) {
                SoundEffects.playBlokListSound(game.getCardDeck(), playerState, 0.0F, 2, null);
            }
        }
    }

    public final void updateState() {
        // Maps the current move id to an animation code through an ordered if-chain where the
        // first matching branch wins, then calls advanceAnimation exactly once on every path.
        // Example: atakFlyId gives pasAltAnim, and blokTypeId gives idleAnim.
        int targetAction = playerState.getCurrentMove();
        int nextCode;
        PlayerAi playerAi;
        if (targetAction == playerState.getActionIds().idleId() || targetAction == playerState.getActionIds().serveTypeId() || targetAction == playerState.getActionIds().serveStyleId() || targetAction == playerState.getActionIds().serveTargetId() || targetAction == playerState.getActionIds().serveAltId()) {
            // idleId and the four serve ids go through applyActionFrame, which picks a serve
            // animation or idleAnim.
            applyActionFrame();
        } else if (targetAction == playerState.getActionIds().atakId() || targetAction == playerState.getActionIds().atakStyleId() || targetAction == playerState.getActionIds().atakTargetId() || targetAction == playerState.getActionIds().atakTypeId() || targetAction == playerState.getActionIds().blokId() || targetAction == playerState.getActionIds().blokTargetId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().spikeAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().spikeId()) {
            // Exact float comparison: only an offset of 0.0 or -0.0 selects idleAnim, and any
            // other value, however small, selects spikeAnim.
            if (playerState.getAiOffsetX() != 0.0F) {
                nextCode = playerState.getActionCodes().spikeAnim();
            } else {
                nextCode = playerState.getActionCodes().idleAnim();
            }
            playerAi = playerState;
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().blokTypeId() || targetAction == playerState.getActionIds().blokStyleId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().idleAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().atakTypeAltId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().atakAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().blokTypeAltId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().fishAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().setId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().atakAltAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().setSideId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().blokAltAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().setAltId() || targetAction == playerState.getActionIds().serveTargetSwitchId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().priemAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().priemId() || targetAction == playerState.getActionIds().fishId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().atakStyleAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().serveFlyId() || targetAction == playerState.getActionIds().serveFlyAltId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().atakTargetAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().serveFlyUpId() || targetAction == playerState.getActionIds().serveFlyDnId()) {
            // Both serve fly ids play the serve fly-up code, whose duration computeFlyTimes stores
            // in actionProbabilities.
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().serveJumpFlyUp();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().serveJumpId() || targetAction == playerState.getActionIds().blokUpId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().blokAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().atakSpikeId() || targetAction == playerState.getActionIds().atakFlyDnId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().serveJumpFlyDn();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().serveTargetFlyId() || targetAction == playerState.getActionIds().atakDnId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().servePlaceAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().atakFlyUpId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().pasAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().blokFlyId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().blokFlyUp();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().blokSpikeId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().serveAnim();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().atakRollId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().blokFlyDn();
            playerAi.setAnimation(nextCode);
        } else if (targetAction == playerState.getActionIds().atakFlyId()) {
            playerAi = playerState;
            nextCode = playerAi.getActionCodes().pasAltAnim();
            playerAi.setAnimation(nextCode);
        } else {
            // No branch matched: the current animation code stays as it is, but it is still
            // advanced so that linked animations keep running.
            advanceAnimation();
            return;
        }
        advanceAnimation();
    }

    /**
     * Fills the timing tables in dependency order. computeFlyTimes writes the fly times,
     * updateActionDelays reads them for the jump ids, and computeTouchTimes reads both results.
     * updateState does not call it, so it has to be invoked before those tables are read.
     */
    public final void isReady() {
        computeFlyTimes();
        updateActionDelays();
        computeTouchTimes();
    }
}
