/*
 * Immutable data holding a message, integer status, success flag and user id.
 */
package app.model2

data class DisLikeUserModel(
    val message: String,
    val status: Int,
    val success: Boolean,
    val userId : String
)
