/*
 * Plain immutable holder of a count, a message and a success flag.
 */
package notification

data class NotificationCountModel(
    val count: Int,
    val message: String,
    val success: Boolean
)
