/*
 * Immutable data with an optional profile image, a matched flag, a message, a status and a success
 * flag.
 */
package app.model2

data class LikeUserModel(
    val profileImg:String?,
    val matched: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
