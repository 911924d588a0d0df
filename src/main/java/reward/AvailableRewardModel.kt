/*
 * Immutable holder of a message, the daily reward list and an availability flag.
 */
package reward

data class AvailableRewardModel(
    val message: String,
    val dailyReward: List<AvailableReward>,
    val available: Boolean,
)
