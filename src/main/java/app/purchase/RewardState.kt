package app.purchase

import common.Result
import app.profile3.ProfileModel
import app.ui.screen.ChatScreens
import reward.AvailableRewardModel

/**
 * Immutable screen state; the helpers return modified copies, so callers must store the returned
 * value.
 */
data class RewardState(
    val activePage: ChatScreens,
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
    fun withShowFreeCoinsDialog(show: Boolean) = copy(showFreeCoinsDialog = show)


    /**
     * Only clears the more-seen flag; other dialogs stay as they are.
     */
    fun dismissMoreSeenDialog() = copy(showMoreSeenDialog = false)
}
