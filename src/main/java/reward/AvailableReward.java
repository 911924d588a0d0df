/*
 * Immutable value pairing a claimed flag with a reward amount, where equality and hashing use both
 * fields.
 */
package reward;

public final class AvailableReward {
    public final boolean claimed;
    public final int reward;

    public AvailableReward(boolean claimed, int reward) {
        this.claimed = claimed;
        this.reward = reward;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableReward)) {
            return false;
        }
        AvailableReward obj = (AvailableReward) other;
        if (this.claimed != obj.claimed) {
            return false;
        }
        return this.reward == obj.reward;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.claimed);
        // Combines the two hashes with 31 so equal objects hash alike. For claimed false and
        // reward 5, this gives 1237 * 31 + 5 = 38352.
        return n * 31 + Integer.hashCode(this.reward);
    }

    @Override
    public final String toString() {
        // The text names AvailableRewardDataModel, not AvailableReward.
        return "AvailableRewardDataModel(claimed=" + this.claimed + ", reward=" + this.reward + ")";
    }
}
