package app.ui.util

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.invite.flow.InviteFlowViewModel
import app.profile5.ProfileViewModel

/** The profile composables under the holder name `app.profile5.ScreenHost` calls them by. */
object ProfileComposables {
    /** Another user's profile: the one body is `app.ui.screen.ProfileScreen`. */
    @JvmStatic
    @Composable
    fun ProfileScreen(
        viewModel: ProfileViewModel,
        invites: InviteFlowViewModel,
        snackbarHostState: SnackbarHostState,
        openFaq: () -> Any?,
        openGallery: (String?, String?) -> Unit,
        leave: () -> Unit,
        openChat: (String) -> Unit,
        openChatPreview: (String?, String?) -> Unit,
        openTerms: () -> Any?,
    ) = app.ui.screen.ProfileScreen(viewModel, invites, snackbarHostState, openFaq, openGallery, leave, openChat, openChatPreview, openTerms)
}
