package app.actions3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.ActionHandler
import app.appearance.DarkTheme
import app.appearance.LightTheme
import app.appearance.SystemTheme
import app.gallery3.ActionTask
import app.gallery3.PhotoGalleryViewModel
import app.language.ui.LanguageSelector
import app.navigation2.NavController
import app.picker2.PickerViewModel
import app.route.DeleteAccountScreen
import app.search.SearchViewModel
import app.text2.ScreenUtils
import app.settings3.SettingsViewModel
import app.ui.common.AppUiHelpers
import app.ui.components.TopBar
import app.ui.dialog.DialogContent
import settings.LogoutAction
import settings.UpdateSettingAction

// SceneContent's screens under the holder names it calls them by, in their compiled form: each
// lays out its view model's state and hands the scene's actions on.

/**
 * The settings scene (SceneContent 0): the profile's e-mail, the theme (63) and language (64) choices and
 * the log-out button (12), each handed on through ActionHandler 23; a button opens the account deletion
 * (15), the back bar goes back (16).
 */
internal fun AppUiHelpers.DeleteAccountScreen(
    viewModel: SettingsViewModel, openDeleteAccount: NavigationAction, goBack: NavigationAction, composer: Composer, changed: Int,
) = B0.composeWith(composer) {
    val state = viewModel.state.collectAsState()
    val onEvent: (Any?) -> Unit = ActionHandler(viewModel, 23)::invoke
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), "") { goBack() }
        Text(state.value.profile.email)
        for (theme in listOf(DarkTheme.DARK, LightTheme.LIGHT, SystemTheme.SYSTEM)) {
            Row(Modifier.fillMaxWidth().clickable { onEvent(UpdateSettingAction(theme.mode)) }) {
                RadioButton(state.value.theme.intValue == theme.mode, { onEvent(UpdateSettingAction(theme.mode)) })
                Text(theme.toString())
            }
        }
        LanguageSelector(state, onEvent)
        Button({ onEvent(LogoutAction) }) { Text(LogoutAction.toString()) }
        Button({ openDeleteAccount() }) { Text(DeleteAccountScreen.INSTANCE.toString()) }
    }
}

/** The public profile scene (SceneContent 5): the profile's name, the add-photo button, then a row for each of its actions in ProfileScreen's order, labelled by the route it opens; the first goes back. */
internal fun T0.b_2.ProfileScreen(
    viewModel: PhotoGalleryViewModel, goBack: RouteAction, editAvatar: RouteAction, a3: RouteAction, a4: RouteAction,
    a5: RouteAction, a6: RouteAction, a7: RouteAction, a8: RouteAction, a9: RouteAction, a10: RouteAction,
    a11: RouteAction, a12: RouteAction, a13: RouteAction, a14: RouteAction, a15: RouteAction, a16: RouteAction,
    a17: RouteAction, shareApp: ActionTask, showRulePrivacy: ActionTask, a21: RouteAction,
    a22: RouteAction, a23: RouteAction, a24: RouteAction, a25: RouteAction, a26: RouteAction, a27: RouteAction,
    a28: RouteAction, a29: RouteAction, a30: RouteAction, openPhoto: ApiRequestFunction,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
) = B0.composeWith(composer) {
    val rows: List<() -> Any?> = listOf(editAvatar, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17,
        shareApp, showRulePrivacy, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30)
    val profile = viewModel.getState().profile
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBar(Modifier.fillMaxWidth(), profile.fullName) { goBack() }
        app.gallery3.PublicProfilePreview(viewModel, openPhoto)
        // The add-photo button: StateUpdate 2 sends ButtonContent, which opens the add-photo sheet below.
        val addPhoto = androidx.compose.runtime.remember(viewModel) { app.gallery3.StateUpdate(viewModel, 2) }
        Button({ addPhoto() }, Modifier.padding(8.dp)) { Text(Q8.l_2.A4.d(androidx.compose.runtime.currentComposer)) }
        // Job 26: the view model's share events (its referral code copied, the profile link with the code shared).
        Row {
            IconButton({ viewModel.onEvent(app.gallery3.ShareReferralCode) }) { Icon(Icons.Filled.Share, "Copy referral code") }
            IconButton({ viewModel.onEvent(app.gallery3.ShareProfileLink) }) { Icon(Icons.Filled.Share, "Share profile link") }
        }
        LazyColumn {
            items(rows) { row -> Text(opens(row), Modifier.fillMaxWidth().clickable { row() }.padding(12.dp)) }
        }
    }
    app.gallery3.AddPhotoSheet(viewModel)
    // Job 66: the photo tips while the state's tipsModal is set (ShowTipsEvent); closing them opens the add-photo sheet (ButtonContent).
    if (viewModel.uiState.collectAsState().value.tipsModal) app.tips.TipsDialogContent(Modifier, { viewModel.onEvent(app.gallery3.ButtonContent) }, androidx.compose.runtime.currentComposer, 0)
}

/**
 * What a row opens, to label it by: the route its action hands the navigator, as an unstarted
 * navigator keeps it (it keeps just the route asked for and navigates nowhere).
 */
private fun opens(row: () -> Any?): String {
    val navigator = NavController()
    when (row) {
        is RouteAction -> RouteAction(navigator, row.action)()
        is ActionTask -> ActionTask(navigator, row.kind)()
    }
    return navigator.route.toString()
}

/** The wallet route's scene (SceneContent 9) on the search view model: its back bar goes back (ActionTask 5). */
internal fun DialogContent.Companion.showSettingsScreen(viewModel: SearchViewModel, goBack: ActionTask, composer: Composer, changed: Int) =
    B0.composeWith(composer) {
        Column(Modifier.fillMaxSize().padding(16.dp)) { TopBar(Modifier.fillMaxWidth(), "") { goBack() } }
    }

/** The children picker (SceneContent 10): ScreenUtils.SignInScreen, called in compiled form; a saved profile goes back (ActionTask 6). */
internal fun ScreenUtils.ContentScreen(viewModel: PickerViewModel, goBack: ActionTask, composer: Composer, changed: Int) =
    B0.composeWith(composer) { SignInScreen(viewModel) { goBack() } }
