/*
 * Bundles the daily reward state with a received flag for each of five other rewards.
 */
package reward2

data class RewardListModel(
    val dailyReward: DailyRewardModel,
    val receivedAccountActivationReward: Boolean,
    val receivedCompleteProfileReward: Boolean,
    val receivedVerifyReward: Boolean,
    val receivedTelegramReward: Boolean,
    val receivedInstagramReward: Boolean,
)
