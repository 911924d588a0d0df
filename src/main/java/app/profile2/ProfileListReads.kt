package app.profile2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions3.NavigationViewModel
import app.navigation2.NavController
import app.ui.screen.ChatScreens

/** The profile list's image: the profile image with its ring ([ChatScreens.ShowProfileImage]). */
@Composable
fun ChatScreens.Companion.ProfileImage(modifier: Modifier, imageUrl: String?) = ShowProfileImage(modifier, imageUrl)

/** Back: the navigator's pop. */
fun NavController.goBack() = popBackStack()

/** Asks again for the route on screen. */
fun NavigationViewModel.refresh() {
    pendingRoute.value = currentRouteState.value
}
