package app.profile5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block the Java collectors start after a dislike: [loadUserCoroutine] on [viewModel]. */
class LoadUserCoroutine(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUserCoroutine()
}
