/*
 * Serializable table of seven coin costs, each with a default of 5. There are four constructors: a
 * no-argument one, one for explicit values, and two that take masks. In the seen-mask constructor
 * a set bit keeps the argument passed in. In the defaults-mask constructor a set bit replaces the
 * argument with 5. equals, hashCode and toString cover all seven costs in declaration order.
 */
package app.setting.remote;

@kotlinx.serialization.Serializable
public final class CoinCostModel {
    public static final CoinCostModelCompanion Companion = new CoinCostModelCompanion();
    public final int instantMessageCost;
    public final int voiceChatCost;
    public final int reactionCost;
    public final int undoLikeCost;
    public final int undoDislikeCost;
    public final int homeCountryFilterCost;
    public final int homeOriginalityFilterCost;

    /** Every cost at its default of 5, as Kotlin's no-argument constructor gives it. */
    public CoinCostModel() {
        this(5, 5, 5, 5, 5, 5, 5);
    }

    public CoinCostModel(int instantMessageCost, int voiceChatCost, int reactionCost, int undoLikeCost, int undoDislikeCost, int homeCountryFilterCost, int homeOriginalityFilterCost) {
        this.instantMessageCost = instantMessageCost;
        this.voiceChatCost = voiceChatCost;
        this.reactionCost = reactionCost;
        this.undoLikeCost = undoLikeCost;
        this.undoDislikeCost = undoDislikeCost;
        this.homeCountryFilterCost = homeCountryFilterCost;
        this.homeOriginalityFilterCost = homeOriginalityFilterCost;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 match the seven costs in declaration order; a clear bit gives
     * 5. seen = 3 keeps instantMessageCost and voiceChatCost from the arguments and sets the other
     * five to 5. marker plays no part in the result.
     */
    public CoinCostModel(int seen, int instantMessageCost, int voiceChatCost, int reactionCost, int undoLikeCost, int undoDislikeCost, int homeCountryFilterCost, int homeOriginalityFilterCost, int marker) {
        if ((seen & 1) == 0) {
            this.instantMessageCost = 5;
        } else {
            this.instantMessageCost = instantMessageCost;
        }

        if ((seen & 2) == 0) {
            this.voiceChatCost = 5;
        } else {
            this.voiceChatCost = voiceChatCost;
        }

        if ((seen & 4) == 0) {
            this.reactionCost = 5;
        } else {
            this.reactionCost = reactionCost;
        }

        if ((seen & 8) == 0) {
            this.undoLikeCost = 5;
        } else {
            this.undoLikeCost = undoLikeCost;
        }

        if ((seen & 16) == 0) {
            this.undoDislikeCost = 5;
        } else {
            this.undoDislikeCost = undoDislikeCost;
        }

        if ((seen & 32) == 0) {
            this.homeCountryFilterCost = 5;
        } else {
            this.homeCountryFilterCost = homeCountryFilterCost;
        }

        if ((seen & 64) == 0) {
            this.homeOriginalityFilterCost = 5;
        } else {
            this.homeOriginalityFilterCost = homeOriginalityFilterCost;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or foreign type gives false; otherwise each of the seven costs must be equal.
        if (!(other instanceof CoinCostModel) ||
                this.instantMessageCost != ((CoinCostModel) other).instantMessageCost ||
                this.voiceChatCost != ((CoinCostModel) other).voiceChatCost ||
                this.reactionCost != ((CoinCostModel) other).reactionCost ||
                this.undoLikeCost != ((CoinCostModel) other).undoLikeCost ||
                this.undoDislikeCost != ((CoinCostModel) other).undoDislikeCost ||
                this.homeCountryFilterCost != ((CoinCostModel) other).homeCountryFilterCost ||
                this.homeOriginalityFilterCost != ((CoinCostModel) other).homeOriginalityFilterCost) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.instantMessageCost);
        // Each step adds the next cost and multiplies by 31, and int overflow wraps around. With
        // all costs at 5, the value goes 5, 4960, 153915, 4771520, 147917275, then 4585435680
        // wraps to 290468384; adding 5 returns 290468389.
        result = (Integer.hashCode(this.voiceChatCost) + result * 31) * 31;
        result = (Integer.hashCode(this.reactionCost) + result) * 31;
        result = (Integer.hashCode(this.undoLikeCost) + result) * 31;
        result = (Integer.hashCode(this.undoDislikeCost) + result) * 31;
        result = (Integer.hashCode(this.homeCountryFilterCost) + result) * 31;
        return Integer.hashCode(this.homeOriginalityFilterCost) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoinCostModel(instantMessageCost=");
        sb.append(this.instantMessageCost);
        sb.append(", voiceChatCost=");
        sb.append(this.voiceChatCost);
        sb.append(", reactionCost=");
        sb.append(this.reactionCost);
        sb.append(", undoLikeCost=");
        sb.append(this.undoLikeCost);
        sb.append(", undoDislikeCost=");
        sb.append(this.undoDislikeCost);
        sb.append(", homeCountryFilterCost=");
        sb.append(this.homeCountryFilterCost);
        sb.append(", homeOriginalityFilterCost=");
        return sb.append(this.homeOriginalityFilterCost).append(")").toString();
    }

    // Each bit set in defaults replaces the matching cost with 5; the originality filter cost is always 5.
    public CoinCostModel(int instantMessageCost, int voiceChatCost, int reactionCost, int undoLikeCost, int undoDislikeCost, int homeCountryFilterCost, int defaults, int marker) {
        // defaults = 33 (bits 1 and 32) sets instantMessageCost and homeCountryFilterCost to 5 and
        // keeps voiceChatCost, reactionCost, undoLikeCost and undoDislikeCost as passed. marker is
        // not read.
        this((defaults & 1) != 0 ? 5 : instantMessageCost, (defaults & 2) != 0 ? 5 : voiceChatCost, (defaults & 4) != 0 ? 5 : reactionCost, (defaults & 8) != 0 ? 5 : undoLikeCost,
                (defaults & 16) != 0 ? 5 : undoDislikeCost, (defaults & 32) == 0 ? homeCountryFilterCost : 5, 5);
    }
}
