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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.actions2.ActionHandler
import app.notifications.OpenProfile
import notification.NotificationListDataModel
import notifications.LoadAction
import app.ui.components.TopBar
import app.ui.screen.GalleryPicture
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState

/** R8's holder of the gallery preview's and the activity list's screens. */
object GalleryScreens {
    /**
     * The photo preview (SceneContent 2): the profile's name and its photos in a pager (one
     * app.ui.screen.GalleryPicture a page, as app.gallery.PagerPageContent draws them), opened on
     * the photo with the image id; back goes back (NavigationAction 20).
     */
    @JvmStatic
    fun PreviewGalleryScreen(viewModel: PreviewGalleryViewModel, goBack: NavigationAction, composer: Composer, changed: Int) =
        B0.composeWith(composer) {
            val state by viewModel.state.collectAsState()
            // The view model hands the observed profile on as profileResult.
            val profile = (state.profileResult as? app.result.RequestHolder)?.value as? app.profile3.PublicProfileModel
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                TopBar(Modifier.fillMaxWidth(), profile?.viewName ?: "") { goBack() }
                if (profile == null) CircularProgressIndicator() else {
                    val pagerState = rememberPagerState(profile.files.indexOfFirst { it.id == state.imgId }.coerceAtLeast(0)) { profile.files.size }
                    HorizontalPager(pagerState, Modifier.weight(1f)) { page -> GalleryPicture(profile.files[page].imgUrl, 0f, 0f, false, pagerState) }
                }
            }
        }

    /**
     * The activity list (SceneContent 4): its events go to the view model through ActionHandler 9 (the
     * list loads when shown; a row opens its sender's profile, RouteUrlFunction 9; its close hides it);
     * back goes back (NavigationAction 27).
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    internal fun NotificationsScreen(
        viewModel: NotificationsViewModel, goBack: NavigationAction, openUser: app.actions3.RouteUrlFunction, composer: Composer, changed: Int,
    ) = B0.composeWith(composer) {
        val state by viewModel.state.collectAsState()
        val onEvent = remember(viewModel) { ActionHandler(viewModel, 9) }
        val pages by viewModel.syncManager.value.state.collectAsState()
        LaunchedEffect(viewModel) {
            onEvent(LoadAction)
            viewModel.navigation.collect { if (it is OpenProfile) openUser(it.userId.orEmpty()) }
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "") { goBack() }
            // The list scrolls; a row read near its end (getItem) loads the next page; pulled down, it loads again (RefreshAction).
            androidx.compose.material3.pulltorefresh.PullToRefreshBox(state.isRefreshing, { onEvent(notifications.RefreshAction) }, Modifier.weight(1f)) {
            androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxSize()) { items(pages.items.size) { index ->
                val item = pages.getItem(index) as? NotificationListDataModel ?: return@items
                // The sender's photo (the default avatar without one), name and the notification's
                // title; a tap opens the sender's profile, the close hides it (app.notifications.ActionInvoker 0 and 1).
                Row(Modifier.fillMaxWidth().clickable(onClick = { app.notifications.ActionInvoker(item, onEvent).invoke() }), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    app.ui.screen.ChatScreens.ShowProfileImage(Modifier, item.selectedFile?.imgUrlSmall)
                    Column(Modifier.weight(1f)) {
                        Text(item.viewName.orEmpty())
                        Text(item.title.orEmpty())
                    }
                    IconButton(onClick = { app.notifications.ActionInvoker(onEvent, item).invoke() }) { Icon(Icons.Default.Close, contentDescription = null) }
                }
            } } }
        }
    }
}
