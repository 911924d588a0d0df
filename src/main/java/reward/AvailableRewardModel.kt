package reward

/**
 * Result of a reward availability check; dailyReward may be empty.
 */
data class AvailableRewardModel(
    val message: String,
    val available: Boolean,
    val dailyReward: List<Float>,
)
