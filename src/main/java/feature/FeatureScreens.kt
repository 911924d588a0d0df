package feature

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions3.NavigationAction
import app.route.BlockedUsersScreen

object FeatureScreens {
    /** The welcome scene (SceneContent 1): its one action opens the blocked users (NavigationAction 12). */
    @JvmStatic
    fun FeatureScreen(viewModel: FeatureViewModel, openBlockedUsers: NavigationAction, composer: Composer, changed: Int) =
        B0.composeWith(composer) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Button({ openBlockedUsers() }) { Text(BlockedUsersScreen.toString()) }
            }
        }
}
