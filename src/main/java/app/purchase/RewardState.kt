/*
 * An immutable snapshot of the reward screen. It holds the active page, the profile, dialog and
 * loading flags, and nullable Result values for pin purchase, reward lookup, reward list and the
 * social claims. Callers never change a state in place. They build a new one through copy, through
 * the small helpers here, or from Java through the companion's copy$default, which keeps the
 * fields picked by a bitmask.
 */
package app.purchase

import common.Result
import app.profile3.ProfileModel
import reward.AvailableRewardModel

/**
 * A null Result field means that operation has no result stored. receivedReward and
 * showClaimReward can change only through the generated copy, not through copy$default.
 */
data class RewardState(
    val activePage: RewardPage,
    val profile: ProfileModel,
    val showFreeCoinsDialog: Boolean,
    val showMoreSeenDialog: Boolean,
    val purchasePinResult: Result?,
    val availableRewardResult: Result?,
    val claimRewardResult: Result?,
    val getAvailableReward: AvailableRewardModel?,
    val showLoading: Boolean,
    val receivedReward: Int,
    val showClaimReward: Boolean,

    val telegramClaimResult: Result?,
    val instagramClaimResult: Result?,
    val rewardListResult: Result?,

    val adRewardLoading: Boolean,
) {
    /**
     * Returns a new state in which only showFreeCoinsDialog changes. The reward flow collector
     * uses it for each delivered value.
     */
    fun withShowFreeCoinsDialog(show: Boolean) = copy(showFreeCoinsDialog = show)


    /**
     * Closing the more-seen dialog clears only its flag and leaves loading and result fields as
     * they are.
     */
    fun dismissMoreSeenDialog() = copy(showMoreSeenDialog = false)

    /**
     * Example: mask 1 + 2 + 16384 = 16387 keeps activePage, profile and adRewardLoading, so null
     * may be passed for the first two. If bit 0 is clear and activePage is null, the !! throws a
     * NullPointerException.
     */
    companion object {
        /**
         * copy with defaults in the form the package's Java continuations call it: a set bit n of
         * [mask] keeps field n of [state]. The arguments stand for fields 0-2, 4-8 and 11-14
         * (showMoreSeenDialog, receivedReward and showClaimReward are always kept).
         */
        @JvmStatic
        fun `copy$default`(
            state: RewardState, activePage: RewardPage?, profile: ProfileModel?, showFreeCoinsDialog: Boolean,
            purchasePinResult: Result?, availableRewardResult: Result?, claimRewardResult: Result?,
            getAvailableReward: AvailableRewardModel?, showLoading: Boolean, telegramClaimResult: Result?,
            instagramClaimResult: Result?, rewardListResult: Result?, adRewardLoading: Boolean, mask: Int
        ): RewardState = state.copy(
            activePage = if (mask and 1 != 0) state.activePage else activePage!!,
            profile = if (mask and 2 != 0) state.profile else profile!!,
            showFreeCoinsDialog = if (mask and 4 != 0) state.showFreeCoinsDialog else showFreeCoinsDialog,
            purchasePinResult = if (mask and 16 != 0) state.purchasePinResult else purchasePinResult,
            availableRewardResult = if (mask and 32 != 0) state.availableRewardResult else availableRewardResult,
            claimRewardResult = if (mask and 64 != 0) state.claimRewardResult else claimRewardResult,
            getAvailableReward = if (mask and 128 != 0) state.getAvailableReward else getAvailableReward,
            showLoading = if (mask and 256 != 0) state.showLoading else showLoading,
            telegramClaimResult = if (mask and 2048 != 0) state.telegramClaimResult else telegramClaimResult,
            instagramClaimResult = if (mask and 4096 != 0) state.instagramClaimResult else instagramClaimResult,
            rewardListResult = if (mask and 8192 != 0) state.rewardListResult else rewardListResult,
            adRewardLoading = if (mask and 16384 != 0) state.adRewardLoading else adRewardLoading
        )
    }
}
