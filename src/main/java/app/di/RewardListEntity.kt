/*
 * A plain record of reward state: one Long per one-off reward, plus the daily streak and its last
 * claim as text.
 */
package app.di

data class RewardListEntity(
    val id: Long,
    val receivedAccountActivationReward: Long,
    val receivedCompleteProfileReward: Long,
    val receivedVerifyReward: Long,
    val receivedTelegramReward: Long,
    val receivedInstagramReward: Long,
    val dailyRewardStreak: Long,
    val dailyRewardLastClaimed: String
)
