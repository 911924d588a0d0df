package app.feedback

import kotlinx.serialization.Serializable

/** The user's feedback on the app: the stars given and the text written. */
@Serializable
data class FeedbackBody(
    val rating: Float,
    val description: String,
)
