/*
 * Keeps the score of one 3D match and turns it into one of four phase codes from MatchState3D. The
 * point target for the current level, plus 10, gives limit, and its integer half gives halfLimit;
 * getState reads both scores against these bounds. Points enter through addPlayerPoints or
 * addEnemyPoints, directly or through the default-argument helpers and their advanceTurn and
 * retreatTurn wrappers, and each point notes whether the scoring side switched. checkState latches
 * the halfway phase until reset, and equals and hashCode depend only on the game and start values.
 */
package app.match;

import app.core.MemoryGame3dScreen;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchPointsManager3D {
    private final MemoryGame3dScreen game;
    private final int playerStartPoints;
    private final int enemyStartPoints;
    private final int maxPoints;
    private final int limit;
    private final int halfLimit;
    private int playerPoints;
    private int enemyPoints;
    private boolean currentFlag;
    private boolean changedFlag;
    private boolean checkedFlag;
    private final MatchState3D states;

    public MatchPointsManager3D(MemoryGame3dScreen game, int playerStartPoints, int enemyStartPoints) {
        this.game = game;
        this.playerStartPoints = playerStartPoints;
        this.enemyStartPoints = enemyStartPoints;
        // Bank and controller are read once here. Example: a target of 15 gives limit 25 and
        // halfLimit 12.
        this.maxPoints = game.getBank().getPointTarget(this.game.getController().getCurrentLevel());
        this.limit = this.maxPoints + 10;
        this.halfLimit = this.limit / 2;
        this.states = new MatchState3D();
    }

    /**
     * Mask bit 2 sets the player start to 0 and bit 4 sets the enemy start to 0, whatever values
     * are passed.
     */
    public MatchPointsManager3D(MemoryGame3dScreen game, int playerStartPoints, int enemyStartPoints, int mask, DefaultConstructorMarker marker) {
        this(game, (mask & 2) != 0 ? 0 : playerStartPoints, (mask & 4) != 0 ? 0 : enemyStartPoints);
    }

    /**
     * With mask bit 1 set, one point is added and the points argument is ignored.
     */
    public static void addEnemyPoints$default(MatchPointsManager3D manager, int points, int mask, Object unused) {
        manager.addEnemyPoints((mask & 1) != 0 ? 1 : points);
    }

    public static void addPlayerPoints$default(MatchPointsManager3D manager, int points, int mask, Object unused) {
        manager.addPlayerPoints((mask & 1) != 0 ? 1 : points);
    }

    public final void onUpdate() {
    }

    /** The player side wins the rally (one point by default). */
    public static void advanceTurn(MatchPointsManager3D manager, int points, int mask, Object unused) {
        // Mask and points are passed on unchanged, so mask bit 1 still turns the award into one
        // point.
        addPlayerPoints$default(manager, points, mask, unused);
    }

    /** The enemy side wins the rally (one point by default). */
    public static void retreatTurn(MatchPointsManager3D manager, int points, int mask, Object unused) {
        addEnemyPoints$default(manager, points, mask, unused);
    }

    // Records whether the flag flipped compared with the previous point.
    private final void setFlag(boolean flag) {
        // The flag is true for enemy points and false for player points. XOR with the previous
        // flag makes changedFlag true exactly when the scoring side switches.
        this.changedFlag = this.currentFlag ^ flag;
        this.currentFlag = flag;
    }

    public final void addEnemyPoints(int points) {
        this.enemyPoints += points;
        this.setFlag(true);
    }

    public final int getEnemyPoints() {
        return this.enemyPoints;
    }

    public final void addPlayerPoints(int points) {
        this.playerPoints += points;
        this.setFlag(false);
    }

    /**
     * Clears checkedFlag too, so a new match starts again in the opening phase.
     */
    public final void reset() {
        this.playerPoints = 0;
        this.enemyPoints = 0;
        this.currentFlag = false;
        this.changedFlag = false;
        this.checkedFlag = false;
    }

    /**
     * Example with limit 25: this becomes true at 23 points for either side, since 23 + 3 > 25.
     */
    public final boolean isNearLimit() {
        return Math.max(this.playerPoints, this.enemyPoints) + 3 > this.limit;
    }

    public final boolean isFinished() {
        return this.getState() == this.states.getFinishedState();
    }

    // Latches the halfway mark once it has been reached.
    public final boolean checkState() {
        // Returns true and sets checkedFlag only while getState is halfway. After that, getState
        // moves to second half on the same score.
        int state = this.getState();
        int halfway = this.states.getHalfwayState();
        boolean result = true;
        if (state == halfway) {
            this.checkedFlag = true;
        } else {
            result = false;
        }

        return result;
    }

    public final String describe() {
        StringBuilder builder;
        if (!this.isFinished()) {
            builder = new StringBuilder();
            builder.append("player ");
            builder.append(this.playerPoints);
            builder.append(" -> ");
            // The target shown is limit + 1, for example 26 for limit 25. On a finish, the
            // winner's number printed is also limit + 1.
            builder.append(this.limit + 1);
            builder.append(" <- ");
            builder.append(this.enemyPoints);
            builder.append(" enemy");
            return builder.toString();
        } else {
            if (this.isPlayerWinning()) {
                builder = new StringBuilder();
                builder.append("player win ");
                builder.append(this.limit + 1);
                builder.append(" vs ");
                builder.append(this.enemyPoints);
            } else {
                builder = new StringBuilder();
                builder.append("enemy win ");
                builder.append(this.limit + 1);
                builder.append(" vs ");
                builder.append(this.playerPoints);
            }

            return builder.toString();
        }
    }

    public final int getPlayerPoints() {
        return this.playerPoints;
    }

    public final boolean isPlayerWinning() {
        // The player wins only when the match is finished and the player's own score passed limit.
        // Any other finish is reported as an enemy win.
        return this.isFinished() && this.playerPoints > this.limit;
    }

    public final boolean isChanged() {
        return this.changedFlag;
    }

    public final int getState() {
        // Example with limit 25 and halfLimit 12. Scores of 12 and 12 give opening. 13 and 4 give
        // halfway until checkState latches, then second half. 26 on either side gives finished. On
        // the middle branch, checkedFlag alone picks between halfway and second half.
        return this.playerPoints <= this.halfLimit && this.enemyPoints <= this.halfLimit ? this.states.getOpeningState() : (this.playerPoints <= this.limit && this.enemyPoints <= this.limit ? (this.checkedFlag || this.playerPoints <= this.halfLimit && this.enemyPoints <= this.halfLimit ? this.states.getSecondHalfState() : this.states.getHalfwayState()) : this.states.getFinishedState());
    }

    /**
     * Writing these flags directly changes what the next setFlag call reports as changed.
     */
    public final void setCurrentFlag(boolean currentFlag) {
        this.currentFlag = currentFlag;
    }

    public final void setChangedFlag(boolean changedFlag) {
        this.changedFlag = changedFlag;
    }

    public String toString() {
        return "MatchPointsManager3D(game=" + this.game + ", playerStartPoints=" + this.playerStartPoints + ", enemyStartPoints=" + this.enemyStartPoints + ")";
    }

    public int hashCode() {
        MemoryGame3dScreen game = this.game;
        int gameHash;
        if (game != null) {
            gameHash = game.hashCode();
        } else {
            gameHash = 0;
        }

        return (gameHash * 31 + this.playerStartPoints) * 31 + this.enemyStartPoints;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchPointsManager3D) {
                MatchPointsManager3D manager = (MatchPointsManager3D)other;
                // Two managers are equal when they share an equal game and the same start values,
                // whatever their current scores.
                if (Intrinsics.areEqual(this.game, manager.game) && this.playerStartPoints == manager.playerStartPoints && this.enemyStartPoints == manager.enemyStartPoints) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Phase codes 1 to 4 returned by getState and compared by isFinished and checkState.
     */
    public static final class MatchState3D {
        private final int opening;
        private final int halfway;
        private final int secondHalf;
        private final int finished;

        public MatchState3D() {
            this.opening = 1;
            this.halfway = 2;
            this.secondHalf = 3;
            this.finished = 4;
        }

        public final int getFinishedState() {
            return this.finished;
        }

        public final int getOpeningState() {
            return this.opening;
        }

        public final int getHalfwayState() {
            return this.halfway;
        }

        public final int getSecondHalfState() {
            return this.secondHalf;
        }
    }
}
