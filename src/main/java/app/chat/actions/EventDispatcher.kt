/*
 * Routes each ChatAction to the callback given for its type and passes along the action's ids
 * where it has them.
 */
package app.chat.actions

import app.ui.lambda.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class EventDispatcher(
    private val onInput: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onRetry: () -> Unit,
    private val onPair: (String, String) -> Unit,
    private val onTap: () -> Unit,
    private val onSkip: () -> Unit,
    scope: CoroutineScope,
    private val onState: (String) -> Unit,
    private val host: ProfileViewModel,
    snackbarHostState: SnackbarHostState,
) : (ChatAction) -> Unit {
    override fun invoke(action: ChatAction) {
        // StateAction carries no id. The userId is read from the host's uiState when the action
        // arrives, so it matches the profile shown at that moment.
        when (action) {
            is GoToPreviewChat -> onInput(action.userId)
            is ClearInput -> onClear()
            is RetryAction -> onRetry()
            is GoToPreviewGallery -> onPair(action.profileId, action.imgId)
            is TapAction -> onTap()
            is SkipAction -> onSkip()
            is StateAction -> onState(host.uiState.value.profile.userId)
        }
    }
}
