package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions3.NavigationAction
import app.gallery.PreviewGalleryViewModel
import app.notifications.NotificationsViewModel
import app.ui.components.TopBar

/** R8's holder of the gallery preview's and the activity list's screens. */
object GalleryScreens {
    /** The photo preview (SceneContent 2): the profile's name and the image id shown; back goes back (NavigationAction 20). */
    @JvmStatic
    fun PreviewGalleryScreen(viewModel: PreviewGalleryViewModel, goBack: NavigationAction, composer: Composer, changed: Int) =
        B0.composeWith(composer) {
            val state by viewModel.state.collectAsState()
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                TopBar(Modifier.fillMaxWidth(), state.profile?.viewName ?: "") { goBack() }
                if (state.profile == null) CircularProgressIndicator() else Text(state.imgId)
            }
        }

    /** The activity list (SceneContent 4): its refresh state; back goes back (NavigationAction 27), a user's row opens the chat (RouteUrlFunction 9). */
    @JvmStatic
    internal fun NotificationsScreen(
        viewModel: NotificationsViewModel, goBack: NavigationAction, openUser: app.actions3.RouteUrlFunction, composer: Composer, changed: Int,
    ) = B0.composeWith(composer) {
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "") { goBack() }
            if (state.isRefreshing) CircularProgressIndicator()
        }
    }
}
