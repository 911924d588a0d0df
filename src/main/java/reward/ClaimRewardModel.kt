/*
 * Immutable result of a reward claim: message, amount, full name and success flag.
 */
package reward

data class ClaimRewardModel(
    val message: String,
    val rewardAmount: Int,
    val fullName: String,
    val success: Boolean,
)
