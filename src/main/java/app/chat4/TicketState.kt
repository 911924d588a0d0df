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

    companion object {
        /**
         * copy with defaults in the form the package's Java continuations call it: a set bit n of
         * [mask] keeps field n of [state]. The arguments stand for fields 1-7 (form is always kept).
         */
        @JvmStatic
        fun copy(
            state: TicketState, title: MessageUpdate?, message: MessageUpdate?, errorTitle: ErrorInfo?,
            errorMessage: ErrorInfo?, optimizedImage: Image2?, progress: Float, resultMessage: String?, mask: Int
        ): TicketState = state.copy(
            title = if (mask and 2 != 0) state.title else title!!,
            message = if (mask and 4 != 0) state.message else message!!,
            errorTitle = if (mask and 8 != 0) state.errorTitle else errorTitle,
            errorMessage = if (mask and 16 != 0) state.errorMessage else errorMessage,
            optimizedImage = if (mask and 32 != 0) state.optimizedImage else optimizedImage,
            progress = if (mask and 64 != 0) state.progress else progress,
            resultMessage = if (mask and 128 != 0) state.resultMessage else resultMessage!!,
        )
    }
}
