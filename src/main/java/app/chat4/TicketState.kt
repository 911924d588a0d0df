package app.chat4

import app.config.ServiceHolder
import app.model.Image2
import app.model.MessageUpdate
import http.ErrorInfo

data class TicketState(
    val form: ServiceHolder,
    val title: MessageUpdate,
    val message: MessageUpdate,
    val errorTitle: ErrorInfo?,
    val errorMessage: ErrorInfo?,
    val optimizedImage: Image2?,
    val progress: Float,
    val resultMessage: String
) {
    /**
     * These copy helpers keep every other field; passing null clears the image, and progress is
     * stored as given.
     */
    fun withOptimizedImage(optimizedImage: Image2?): TicketState =
        copy(optimizedImage = optimizedImage)

    fun withProgress(progress: Float): TicketState =
        copy(progress = progress)
}
