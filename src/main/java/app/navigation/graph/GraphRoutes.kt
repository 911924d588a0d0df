package app.navigation.graph

import app.route.Route

// The graph's routes as it reads them, X.route.path: the screen links whose classes are Java
// singletons (their INSTANCE), and the links of Kotlin route
// objects, whose route is the link itself.

/** A route object's link, as the graph registers it. */
val String.path: String
    get() = this

/**
 * The in-app notification list (SceneContent 4), on a link of its own: the activity screen's link is
 * the activity lists' (AccountScreen below). The home deck's unread notification count opens it.
 */
object ActivityScreen { @JvmField val route: Route = Route("https://links.example/notifications/list") }
/**
 * The activity screen (ViewModelScene 1, UndoViewModel), which the graph registers under this name:
 * its view model takes the route on top (CollectorsCoroutine → FilterCoroutine) for its "Activity"
 * page, as the chat list's view model takes ChatScreen's for its page (ChatRouteHandler), and
 * ActivityScreen is one of the five top-level routes (ConnectionStateObserver). The account menu's
 * closing entry opens it (NavigationAction 0).
 */
object AccountScreen { @JvmField val route: Route = app.route.ActivityScreen.INSTANCE }
/** The coins scene (SceneContent 3, the balance and its history): the wallet the chat's not-enough-coins dialogs open. */
object ArchivedChatsScreen { @JvmField val route: Route = app.route.WalletScreen }
/** The car search scene (SceneContent 9, reading the profile's car): the public profile scene's RouteAction 28 row opens it (app.calls.CallsScreen). */
object WalletRoute { @JvmField val route: Route = Route("https://links.example/search/car") }
/**
 * The graph's two chat-side names, by what their scenes read: ChatScreen's scene (ViewModelScene 2)
 * is the reward page, which NavigationAction opens by RewardScreen's link; SafetyScreen's (the scene
 * table's 25, reading the userId or chatId of its link) is the conversation, which a chat opens by
 * the chat link (app.route.ChatScreen).
 */
object ChatScreen { @JvmField val route: Route = app.route.RewardScreen.INSTANCE }
object SafetyScreen { @JvmField val route: Route = app.route.ChatScreen.INSTANCE }
/** The base photo upload (ViewModelScene 0): the step navigateByProfile opens while the profile has no base photo. */
object ContactSupportScreen { @JvmField val route: Route = app.route.ProfileBasePhotoScreen.INSTANCE }
/** The support ticket form (the scene table's 27, TicketService): contact support. */
object FeedbackScreen { @JvmField val route: Route = app.route.ContactSupportScreen.INSTANCE }
/**
 * The account menu (the scene table's 20, AlertCards.AccountScreen), which the graph registers under
 * this name; its entries open the <baseUrl>/deleteAccount link itself (SceneAction 28), so the menu
 * stands on the link the public profile scene's RouteAction 13 (onMenuSettingsClick) opens.
 */
object DeleteAccountScreen { @JvmField val route: Route = app.stickers.StickersScreen }
object PreviewGalleryScreen { @JvmField val route: Route = app.route.PreviewGalleryScreen.INSTANCE }
/**
 * The snackbar host alone (ContentUiState 1), which the graph registers under this name since it
 * swapped it with the gallery preview: no link opens it. The edit-profile openers' route
 * (app.route.EditProfileScreen) is the public profile scene's.
 */
object EditProfileScreen { @JvmField val route: Route = Route("https://links.example/editProfile") }
/**
 * The graph's two profile names, by what their scenes read: ScreenFactory's variant 0 (the
 * signed-in user's own page, registered as ProfileDisplayScreen) is the profile tab's link, which the
 * public profile scene's RouteAction 19 row opens (app.route.TermsScreen); variant 1 (another user's profile, registered as ProfileScreen) reads
 * the {id} of the link a tap on a user opens (RouteUrlFunction).
 */
object ProfileDisplayScreen { @JvmField val route: Route = Route("https://links.example/profile/own") }
object ProfilePhotoScreen { @JvmField val route: Route = app.route.ProfilePhotoScreen.INSTANCE }
object ProfileScreen { @JvmField val route: Route = app.route.ProfileDisplayScreen.INSTANCE }
/**
 * The base profile form (SharedSettings.content, profile4's view model, which resumes onboarding
 * once saved): the step navigateByProfile opens while the profile is not created, an entry route.
 */
object ProfileBasePhotoScreen { @JvmField val route: Route = app.route.ProfileScreen.INSTANCE }
/** The public profile scene's link (SceneContent 5, app.actions3's ProfileScreen), which NavigationAction 8, 11 and 19 open. */
object ProfileUrl { @JvmField val route: Route = app.route.PublicProfileScreen.INSTANCE }
object SmokingUrl { @JvmField val route: Route = app.camera.settings.SmokingUrl.INSTANCE }

/** The degree scene's link (the scene table's 0, the profile editor's degree): the public profile's education page. */
object QueryConfig { @JvmField val route: Route = app.navigation.EducationProfileLink.INSTANCE }

/**
 * The invite scene (the scene table's 21, InviteFriendsViewModel, which redeems a friend's code),
 * registered under the name WhyHere; the public profile scene's onInviteFriend row opens its link
 * (app.media.MediaScreen).
 */
object WhyHere { @JvmField val route: Route = Route("https://links.example/profile/public/whyHere") }

/** The location search (SceneContent 6, app.location2): navigateByProfile's address step. */
object ShopRoute { @JvmField val route: Route = app.location2.PublicAddressPage.INSTANCE }

/** The birth date picker (SceneContent 8), which resumes onboarding once saved: navigateByProfile's personal info step. */
object VerificationRoute { @JvmField val route: Route = app.profiledetails.ProfileDetailsScreen }

/** The admin chat (the scene table's 26): the link the chat list's admin chat row opens (NavigationAction 7, goToPreviewChatAdmin). */
object TermsScreen { @JvmField val route: Route = app.route.NotificationsScreen }

/** The verification badge page (the scene table's 22): the link the account menu's verify badge entry opens (SceneAction 25, gotoVerifyBadge). */
object NotificationsScreen { @JvmField val route: Route = app.route.LanguageScreen }

/** The display name editor (the scene table's 11): the own page's language button opens its link (app.language.ui.LanguagePickerScreen). */
object LanguageRoute { @JvmField val route: Route = Route("https://links.example/profile/name") }
