package app.navigation

import androidx.compose.runtime.Composer
import app.browse.PageViewModel
import app.detail.DetailViewModel
import app.header.ContentHeaderViewModel
import app.imagepicker.ImagePickerViewModel
import app.languagelist.LanguageListViewModel
import app.navigation.scenes.AttributePicker
import app.navigation.scenes.GenderPicker
import app.navigation.scenes.HealthPicker
import app.navigation.scenes.LanguagesPicker
import app.navigation.scenes.MeasurePicker
import app.navigation.scenes.ReligionPicker
import app.profile3.House
import app.profile3.Phone
import app.profile3.RelStatus
import app.search.page.SearchPageViewModel
import app.settingscontent.SettingsContentViewModel
import app.state.StateViewModel
import app.summary.SummaryViewModel
import app.ui.helpers.ComposeHelpersKt
import app.ui.home.HomeViewModel
import app.ui.screen.AlertCards
import app.ui.common.AppUiHelpers
import app.ui.util.UiUtils

// The scene table's screens under the holder names it calls them by, where the holder has no such
// member: each is the screen's compiled form, handing the scene's SceneAction on as its back action.

/** The gender picker (scene 2). */
fun AppUiHelpers.PageScreen(viewModel: PageViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { GenderPicker(viewModel) { goBack() } }

/** The religion picker (scene 3). */
fun UiUtils.showErrorScreen(viewModel: StateViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { ReligionPicker(viewModel) { goBack() } }

/** The relationship-status picker (scene 7). */
fun AlertCards.Companion.showSearchPage(viewModel: SearchPageViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, RelStatus.entries, { it.label.resolve() }) { goBack() } }

/** The housing picker (scene 8). */
fun AppUiHelpers.ProfileScreen(viewModel: HomeViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, House.entries, { it.label.resolve() }) { goBack() } }

/** The phone picker (scene 14). */
fun UiUtils.ProfileImagePicker(viewModel: ImagePickerViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, Phone.entries, { it.label.resolve() }) { goBack() } }

/** The family-size picker (scene 15), 1 to 10 as the number picker offers. */
fun V9.e_2.l(viewModel: SettingsContentViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { AttributePicker(viewModel, (1..10).toList(), { it.toString() }) { goBack() } }

/** The height picker (scene 16). */
fun V9.N_2.m(viewModel: ContentHeaderViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { MeasurePicker(viewModel, 100..250, true) { goBack() } }

/** The weight picker (scene 18). */
fun V9.Q_2.m(viewModel: DetailViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { MeasurePicker(viewModel, 30..200, false) { goBack() } }

/** The health picker (scene 19). */
fun V9.P_2.x(viewModel: SummaryViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { HealthPicker(viewModel) { goBack() } }

/** The spoken-languages picker (scene 23): a saved list opens the profile editor (NavigationAction 4), the back bar goes back (5). */
fun ComposeHelpersKt.showLanguageList(viewModel: LanguageListViewModel, onSaved: yb.a_2, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { LanguagesPicker(viewModel, { onSaved() }) { goBack() } }

/** The invite screen (scene 21): AppUtils.inviteFriendsScreen. */
fun AlertCards.Companion.ShowScreen(viewModel: app.invite.InviteFriendsViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.ui.compose.AppUtils.inviteFriendsScreen(viewModel) { goBack() } }

/** A conversation (scene 25): a profile by its id, my public profile, back. */
fun app.profile.ui.ProfileScreens.AnimatedProfileContent(
    viewModel: app.chat3.ChatViewModel, openProfile: yb.f_2, openPublicProfile: yb.a_2, goBack: yb.a_2, composer: Composer, changed: Int,
) = B0.composeWith(composer) { app.navigation.scenes.Conversation(viewModel, { openProfile(it) }, { openPublicProfile() }) { goBack() } }

/** The nearby list (scene 28): a tap opens the user's profile by id. */
fun ComposeHelpersKt.showNothing(viewModel: app.gps.state.LocationViewModel, openProfile: yb.f_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.navigation.scenes.NearbyList(viewModel) { openProfile(it) } }

/** The name screen (scene 11): ChatScreens.ShowScreen. */
fun V9.P_2.v(viewModel: app.language.ui.NameViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.ui.screen.ChatScreens.ShowScreen(viewModel) { goBack() } }

/** The account menu (scene 20): AlertCards.AccountScreen with its entries' actions in its order. */
fun V9.a_2.e(
    viewModel: app.menu.MenuViewModel, verifyBadge: yb.a_2, publicProfile: yb.a_2, reward: yb.a_2,
    deleteAccount: yb.a_2, settings: yb.a_2, ticket: yb.a_2, composer: Composer, changed: Int,
) = B0.composeWith(composer) {
    app.ui.screen.AlertCards.AccountScreen(viewModel, { verifyBadge() }, { publicProfile() }, { reward() }, { deleteAccount() }, { settings() }, { ticket() })
}

/** The interests picker (scene 4). */
fun V9.a_2.h(viewModel: app.selection.SelectionViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.navigation.scenes.InterestsPicker(viewModel) { goBack() } }

/** The ticket screen (scene 27): AttachmentScreen. */
fun V9.Q_2.q(viewModel: app.chat4.TicketService, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.ui.screen.AttachmentScreen(viewModel) { goBack() } }

/** The chat list (scene 24): ChatListScreen; the archived chats, a chat by its id, the admin chat, a user's chat by the user's id, a profile by its id. */
fun V9.P_2.a(
    viewModel: app.chatlist.ChatListViewModel, openArchived: yb.a_2, openChat: yb.f_2, openAdminChat: yb.a_2,
    openUserChat: yb.f_2, openProfile: yb.f_2, composer: Composer, changed: Int,
) = B0.composeWith(composer) {
    app.ui.screen.ChatListScreen(viewModel, { openArchived() }, { openChat(it) }, { openAdminChat() }, { openUserChat(it) }) { openProfile(it) }
}

/** The admin chat (scene 26): AttachmentPanel's Content. */
fun V9.Q_2.i(viewModel: app.chat.preview.PreviewChatAdminViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
    B0.composeWith(composer) { app.ui.screen.Content(viewModel) { goBack() } }
