package app.navigation

import app.boost.BoostRoute
import app.browse.BrowseRoute
import app.navigation.graph.SmokingUrl
import app.chatpreview.ChatPreviewRoute
import app.composables.ComposableContent
import app.contentui.ContentUiState
import app.definitions.DefinitionsRoute
import app.discover.DiscoverRoute
import app.events.EventsRoute
import app.favorites.FavoritesRoute
import app.filters.FiltersRoute
import app.navigation.graph.ProfileUrl
import app.graph.AppSession
import app.actions3.SceneContent
import app.actions3.ScreenFactory
import app.actions3.SharedSettings
import app.actions3.ViewModelScene
import app.invites.InvitesRoute
import app.navigation.graph.LanguageRoute
import app.likes.LikesRoute
import app.matches.MatchesRoute
import app.messages.MessagesRoute
import app.navhost.NavBuilder
import app.navigation.graph.path
import app.navigation.graph.QueryConfig
import app.navigation2.NavController
import app.notes.NotesRoute
import app.profile2.ProfileItemLambda
import app.route.AboutScreen
import app.navigation.graph.AccountScreen
import app.navigation.graph.ActivityScreen
import app.navigation.graph.ArchivedChatsScreen
import app.route.BlockedUsersScreen
import app.navigation.graph.ChatScreen
import app.navigation.graph.ContactSupportScreen
import app.navigation.graph.DeleteAccountScreen
import app.navigation.graph.EditProfileScreen
import app.navigation.graph.FeedbackScreen
import app.route.HelpScreen
import app.navigation.graph.NotificationsScreen
import app.navigation.graph.PreviewGalleryScreen
import app.route.PrivacyScreen
import app.navigation.graph.ProfileBasePhotoScreen
import app.navigation.graph.ProfileDisplayScreen
import app.navigation.graph.ProfilePhotoScreen
import app.navigation.graph.ProfileScreen
import app.navigation.graph.SafetyScreen
import app.route.SignInScreen
import app.account2.DeleteAccountScene
import app.route.StartScreen
import app.route.SubscriptionScreen
import app.navigation.graph.TermsScreen
import app.route.WelcomeScreen
import app.navigation.graph.WhyHere
import app.search.SearchRoute
import app.selection.SelectionRoute
import app.settings.SettingsRoute
import app.navigation.graph.ShopRoute
import app.ui.lambda.SnackbarHostState
import app.start.StartContent
import app.stories.StoriesRoute
import app.tips.TipsRoute
import app.transitions.ChannelFactory
import app.navigation.graph.VerificationRoute
import app.viewer.ViewerRoute
import app.viewmodel.NavViewModel
import app.visitors.VisitorsRoute
import app.navigation.graph.WalletRoute

/**
 * The route graph: registers every destination with its scene content. SwitchingContentLambda's
 * kind 13, moved unchanged; the host's builder, (navigator, inviteFlowViewModel,
 * navigationViewModel, snackbarHostState) captured in the graph's order.
 */
class RouteGraph(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
          val navBuilder = p1 as NavBuilder
          val viewModel = firstCapture as NavViewModel
          val session = secondCapture as AppSession
          // Registers every destination of the graph. Each gets its own channel from
          // ChannelFactory.create() and a content lambda with a distinct integer key.
          NavBuilder.destination(navBuilder,
                StartScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(579499621, StartContent(1, viewModel, session), true))
          // Each capture is cast only once the first destination that needs it is reached.
          val navController = thirdCapture as NavController
          // The first run's sign-in (the start scene's language step opens it).
          NavBuilder.destination(navBuilder, SignInScreen.route.path, ChannelFactory.create(), ComposableContent(-1290263157, app.collections.ContentLambda(fourthCapture as SnackbarHostState, 1), true))
          NavBuilder.destination(navBuilder,
                WelcomeScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1754080284, SceneContent(navController, 1), true))
          val snackbarHostState = fourthCapture as SnackbarHostState
          NavBuilder.destination(navBuilder,
                EditProfileScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-377584803, ContentUiState(snackbarHostState, 1), true))
          // Shares the single prebuilt SharedSettings.content instead of building a lambda over
          // the captures.
          NavBuilder.destination(navBuilder, ProfileBasePhotoScreen.route.path, ChannelFactory.create(), SharedSettings.content)
          NavBuilder.destination(navBuilder,
                ProfilePhotoScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-345947681, ProfileItemLambda(snackbarHostState, session, navController, 4), true))
          NavBuilder.destination(navBuilder,
                ProfileUrl.route.path,
                ChannelFactory.create(),
                ComposableContent(1914106760, SceneContent(navController, 5), true))
          // Across this graph, QueryMapper numbers 0 to 29 each appear once, as do SceneContent 0
          // to 11 and ViewModelScene 0 to 2.
          NavBuilder.destination(navBuilder,
                LanguageRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(1142229369, QueryMapper(navController, 11), true))
          NavBuilder.destination(navBuilder,
                SettingsRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(1788365070, SceneContent(navController, 7), true))
          NavBuilder.destination(navBuilder,
                SearchRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(670826925, QueryMapper(navController, 7), true))
          NavBuilder.destination(navBuilder,
                QueryConfig.route.path,
                ChannelFactory.create(),
                ComposableContent(-2058595090, QueryMapper(navController, 0), true))
          NavBuilder.destination(navBuilder,
                ChatPreviewRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(1936768010, QueryMapper(navController, 15), true))
          NavBuilder.destination(navBuilder,
                ViewerRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-310697000, SceneContent(navController, 11), true))
          NavBuilder.destination(navBuilder,
                SmokingUrl.route.path,
                ChannelFactory.create(),
                ComposableContent(429072698, QueryMapper(navController, 17), true))
          NavBuilder.destination(navBuilder,
                MatchesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(770417958, QueryMapper(navController, 8), true))
          NavBuilder.destination(navBuilder,
                BrowseRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(2058522799, QueryMapper(navController, 2), true))
          NavBuilder.destination(navBuilder,
                LikesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-1477753239, QueryMapper(navController, 9), true))
          NavBuilder.destination(navBuilder,
                VisitorsRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(1468344019, QueryMapper(navController, 13), true))
          NavBuilder.destination(navBuilder,
                FavoritesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(1050275807, QueryMapper(navController, 16), true))
          NavBuilder.destination(navBuilder,
                DefinitionsRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-53251016, QueryMapper(navController, 10), true))
          NavBuilder.destination(navBuilder,
                FiltersRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-1683374762, QueryMapper(navController, 5), true))
          NavBuilder.destination(navBuilder,
                DiscoverRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-504429654, QueryMapper(navController, 3), true))
          NavBuilder.destination(navBuilder,
                NotesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(2126364864, QueryMapper(navController, 14), true))
          NavBuilder.destination(navBuilder,
                StoriesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(586680134, QueryMapper(navController, 18), true))
          NavBuilder.destination(navBuilder,
                EventsRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-1006707755, QueryMapper(navController, 4), true))
          NavBuilder.destination(navBuilder,
                BoostRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(468641574, QueryMapper(navController, 1), true))
          NavBuilder.destination(navBuilder,
                InvitesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-1453132703, SceneContent(navController, 10), true))
          NavBuilder.destination(navBuilder,
                VerificationRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(1790012943, SceneContent(navController, 8), true))
          NavBuilder.destination(navBuilder,
                WalletRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(312471410, SceneContent(navController, 9), true))
          NavBuilder.destination(navBuilder,
                TipsRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-953492647, QueryMapper(navController, 19), true))
          NavBuilder.destination(navBuilder,
                SelectionRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-363964744, QueryMapper(navController, 6), true))
          NavBuilder.destination(navBuilder,
                ShopRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(-912021038, SceneContent(navController, 6), true))
          NavBuilder.destination(navBuilder,
                MessagesRoute.route.path,
                ChannelFactory.create(),
                ComposableContent(99050285, QueryMapper(navController, 12), true))
          NavBuilder.destination(navBuilder,
                ProfileScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1817354528, ScreenFactory(viewModel, snackbarHostState, navController), true))
          NavBuilder.destination(navBuilder,
                PreviewGalleryScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-314310559, SceneContent(navController, 2), true))
          NavBuilder.destination(navBuilder,
                ChatScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1848991650, ViewModelScene(snackbarHostState, navController, 2), true))
          NavBuilder.destination(navBuilder,
                ArchivedChatsScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-282673437, SceneContent(navController, 3), true))
          NavBuilder.destination(navBuilder,
                ActivityScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1880628772, SceneContent(navController, 4), true))
          // Same three captures as ProfileScreen, passed in a different order.
          NavBuilder.destination(navBuilder,
                ProfileDisplayScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1373880124, ScreenFactory(snackbarHostState, navController, viewModel), true))
          NavBuilder.destination(navBuilder,
                DeleteAccountScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-757784963, QueryMapper(navController, 20), true))
          // The delete-account link the menu's entry (SceneAction 28) and the settings scene open.
          NavBuilder.destination(navBuilder, app.route.DeleteAccountScreen.INSTANCE.route, ChannelFactory.create(), ComposableContent(-1398447281, DeleteAccountScene(session), true))
          NavBuilder.destination(navBuilder,
                WhyHere.route.path,
                ChannelFactory.create(),
                ComposableContent(1405517246, QueryMapper(navController, 21), true))
          NavBuilder.destination(navBuilder,
                NotificationsScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-726147841, QueryMapper(navController, 22), true))
          NavBuilder.destination(navBuilder,
                ContactSupportScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1437154368, ViewModelScene(snackbarHostState, navController, 0), true))
          NavBuilder.destination(navBuilder,
                BlockedUsersScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-694510719, QueryMapper(navController, 23), true))
          NavBuilder.destination(navBuilder,
                PrivacyScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1468791490, QueryMapper(navController, 24), true))
          NavBuilder.destination(navBuilder,
                SafetyScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-662873597, QueryMapper(navController, 25), true))
          NavBuilder.destination(navBuilder,
                TermsScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1500428612, QueryMapper(navController, 26), true))
          NavBuilder.destination(navBuilder,
                AccountScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-631236475, ViewModelScene(snackbarHostState, navController, 1), true))
          NavBuilder.destination(navBuilder,
                FeedbackScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-283228133, QueryMapper(navController, 27), true))
          NavBuilder.destination(navBuilder,
                AboutScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1880074076, QueryMapper(navController, 28), true))
          NavBuilder.destination(navBuilder,
                HelpScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(-251591011, QueryMapper(navController, 29), true))
          NavBuilder.destination(navBuilder,
                SubscriptionScreen.route.path,
                ChannelFactory.create(),
                ComposableContent(1911711198, SceneContent(navController, 0), true))
          return Unit
    }
}
