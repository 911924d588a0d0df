package app.settings

/**
 * The single RewardSettingsEntity row, in the table's column order: dailyReward is the TEXT
 * column, the other rewards are Long. Like AdSettingEntity, the id defaults to 1.
 */
data class RewardSettingsEntity(
    val id: Long = 1,

    val dailyReward: String,
    val completeProfileReward: Long,
    val completeBaseInfoReward: Long,
    val rewardPerEachReferral: Long,
    val watchVideoReward: Long,
    val verifyBadgeReward: Long,
    val followInstagramReward: Long,
    val followTelegramReward: Long
)
