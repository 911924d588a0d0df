package app.chat.actions

import app.profile5.ActivePage
import kotlinx.coroutines.flow.update

/**
 * The home deck's state steps, chosen by [kind]. Run through updateState, they give the new state:
 * 12 shows the rate-the-app prompt, 15 marks the showcase seen, 16 marks the user blocked (after a
 * block), 17 ends the loading (after a page of cards), 18 stops the notification count's retry.
 * Run by a debouncer (13 after the text changed, 14 on the login route), they change the state
 * themselves: 13 clears the message, 14 leaves the home page.
 */
class ProfileDismissAction(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : () -> HomeState {
    override fun invoke(): HomeState {
        val state = viewModel.currentState()
        return when (kind) {
            12 -> state.copy(showRatingApp = true)
            13 -> state.withErrorMessage("").also { viewModel.uiState.update { _ -> it } }
            14 -> state.withActivePage(ActivePage.NONE).also { viewModel.uiState.update { _ -> it } }
            15 -> state.copy(finishShowCase = true)
            16 -> state.copy(blockByUser = true)
            17 -> state.copy(showLoading = false)
            else -> state.copy(repeatNotificationCount = false)
        }
    }
}

/** The same steps under the name the Kotlin observers give them. */
typealias ProfileStateUpdate = ProfileDismissAction
