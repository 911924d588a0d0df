package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.content.ContentData
import app.style.ContentStyle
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

    /**
     * A profile section (app.profile5.ContentLayout restarts it): the value its state holds, a tap
     * calling [onClick]. Nothing names a member of [data] or [style], nor says when [onChange] runs.
     */
    @JvmStatic
    @Composable
    fun ProfileSection(
        state: MutableState<*>,
        data: ContentData,
        onClick: () -> Unit,
        modifier: Modifier,
        style: ContentStyle,
        onChange: (Any?) -> Unit,
    ) {
        Column(modifier.clickable(onClick = onClick)) {
            Text(state.value?.toString().orEmpty())
        }
    }
}
