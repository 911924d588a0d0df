/*
 * Serializable record of a daily reward streak count and last-claimed string.
 */
package reward2

import kotlinx.serialization.Serializable

@Serializable
data class DailyRewardModel(
    val streak: Int,
    val lastClaimed: String
)
