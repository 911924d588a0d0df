package app.profile5

import kotlin.coroutines.Continuation

/**
 * The profile's chat action: opens the chat with the user shown once matched (or their request
 * approved), else sends them a message request.
 */
data object OpenChat : ProfileEvent()

/** UserAction 0's event: the same chat action. */
class DatabaseHolder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ProfileEvent = OpenChat
    }
}

/** The like's collector (UserAction 3): each result goes to [handleUserReportCoroutine] for [userId]. */
class ReactionCollector(
    private val viewModel: ProfileViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.handleUserReportCoroutine(result as app.util.Result<*>, userId)
}

/** The profile's photo tapped: the gallery preview of [userId]'s photo [imageId]. */
data class GoToPreviewGalleryEvent(val userId: String, val imageId: String) : ProfileEvent()
