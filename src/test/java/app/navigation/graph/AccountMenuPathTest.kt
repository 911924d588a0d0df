package app.navigation.graph

import androidx.compose.ui.test.hasScrollToIndexAction
import backend.tourSeen
import backend.ProgramHost
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.route.HomeScreen
import app.route.PublicProfileScreen
import app.route.RewardScreen
import app.route.SettingsScreen
import app.ads.settings.AdSettingsComposable
import app.appearance.LightTheme
import app.ui.strings.AppStrings
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 29, 42, 59 and 63 from the start: a signed-in start with a complete profile lands on
 * the public profile scene, whose RouteAction 15 row opens the settings scene (a theme picked there
 * is stored) and whose RouteAction 13 row opens the account menu (the scene table's 20); the menu's
 * reward entry opens the reward page and, back on the menu, its optional entry the home deck, whose
 * unread notification count opens the notification list. The menu's closing entry opens the
 * activity lists (jobs 38 and 40), dated in the app language's calendar.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuPathTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private lateinit var navigation: NavigationViewModel

    /** Starts the program signed in with a new account of [email] whose profile is complete, on the landing scene; gives the started Koin and the account's token. */
    private fun landed(email: String): Pair<org.koin.core.Koin, String> {
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        val seed = Backend.store.users.values.first { it.seed }
        Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }
        val started = startedProgram(email)
        started.first.tourSeen()
        navigation = started.first.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        // The scene's rows, each labelled by the route it opens: RouteAction 15's the settings, 13's the account menu.
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        // The landing scene's opening runs out first (a list scrolled while it runs is drawn anew at its top).
        awaitOnMain(3000) { false }
        return started
    }

    private fun top() = navigation.navController!!.backStack.stack.value.last()

    private fun shows(route: String, viewModel: String) {
        runCatching { compose.waitUntil(10_000) { navigation.currentRouteState.value == route && top().viewModelStore.keys().any { it.endsWith(viewModel) } } }
        assertEquals(route, navigation.currentRouteState.value)
        assertTrue(top().viewModelStore.keys().any { it.endsWith(viewModel) })
    }

    /** Clicks the landing scene's row that opens [opens]. */
    private fun clickRow(opens: String) {
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(opens))
        compose.onNodeWithText(opens).performClick()
    }

    @Test
    fun theLandingSceneOpensTheMenuWhoseEntriesOpenTheirScenes() {
        val email = "menu-path-${System.nanoTime()}@mail.example"
        val (koin, _) = landed(email)
        // A new user with no photo likes me: its notification has no sender file.
        val likerEmail = "menu-liker-${System.nanoTime()}@mail.example"
        val liker = Served.user(likerEmail)
        Backend.store.users.values.single { it.email == likerEmail }.apply { pub["viewName"] = JsonPrimitive("Photoless Liker"); assertTrue(photos.isEmpty()) }
        val myId = Backend.store.users.values.single { it.email == email }.id
        runBlocking { liker.post("${app.route.Route.baseUrl.value}/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) } }
        // More notifications than the list's first page (20): my oldest, a generated user's like from my sign-up, is on the second.
        val oldest = Backend.store.notices.first { it.user == myId }
        val oldestName = (Backend.store.users[oldest.fromUser]!!.pub["viewName"] as JsonPrimitive).content
        val likerId = Backend.store.users.values.single { it.email == likerEmail }.id
        backend.db { repeat(20) { notify(myId, likerId, 1, "New like", "Photoless Liker liked you") } }

        // Job 63 from the start: the last row (onNavigateToSettings) opens the settings scene, where the theme picked is stored.
        clickRow(SettingsScreen.route)
        shows(SettingsScreen.route, "app.settings3.SettingsViewModel")
        compose.onNodeWithText(LightTheme.LIGHT.toString()).performClick()
        awaitOnMain { runBlocking { koin.get<AdSettingsComposable>().buildFlow().first() } == LightTheme.LIGHT }
        assertEquals(LightTheme.LIGHT, runBlocking { koin.get<AdSettingsComposable>().buildFlow().first() })
        compose.runOnIdle { navigation.navController!!.c() }
        shows(PublicProfileScreen.INSTANCE.route, "app.gallery3.PhotoGalleryViewModel")

        clickRow(app.stickers.StickersScreen.route)
        shows(app.stickers.StickersScreen.route, "app.menu.MenuViewModel")

        val reward = runBlocking { getString(AppStrings.secondEntry) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(reward)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(reward).performClick()
        shows(RewardScreen.INSTANCE.route, "app.purchase.PurchaseViewModel")

        compose.onAllNodesWithContentDescription("Back").onLast().performClick()
        val home = runBlocking { getString(AppStrings.optionalEntry) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(home)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(home).performClick()
        shows(HomeScreen.route, "app.chat.actions.ProfileViewModel")

        // Job 42 from the start: the deck's unread notification count opens the list of the server's notifications.
        compose.onNodeWithContentDescription("notifications").performClick()
        shows(ActivityScreen.route.path, "app.notifications.NotificationsViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("New like")).fetchSemanticsNodes().isNotEmpty() }
        // The photo-less sender's notification is listed with the others, under the sender's name.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Photoless Liker")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolled down, the list reaches my oldest notification (its next page loads on the way).
        compose.waitUntil(20_000) { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(oldestName)) }.isSuccess }
        compose.onNodeWithText(oldestName).assertIsDisplayed()
        // Pulled down at its top, the list loads again: a notification that came while it was open shows.
        backend.db { notify(myId, likerId, 1, "Fresh like", "Photoless Liker liked you again") }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Fresh like")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Jobs 38 and 40 from the start: the menu's closing entry opens the activity lists, whose liked-me
     * tab lists a user who liked me on the server; a row of whom I liked asks the undo's coins on the
     * coin sheet, then the undo's dialog, whose confirm takes the like off the server for its coins.
     */
    @Test
    fun theMenusClosingEntryOpensTheActivityListsWhoseUndoSpendsCoins() {
        val (koin, token) = landed("activity-path-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val remote = api.RemoteApi(client)
        val myId = runBlocking { app.coroutine.ApiService(client).fetchCurrentProfile().data.id!! }
        Backend.store.users[myId]!!.balance = 100
        val likers = runBlocking { remote.getActivityList(1, "likedYou") }.data
        val other = likers.first()
        runBlocking { remote2.RemoteApi(client).likeUser(app.calbetia.LikeAndDisLikeBody(other._id)) }

        clickRow(app.stickers.StickersScreen.route)
        shows(app.stickers.StickersScreen.route, "app.menu.MenuViewModel")
        val closing = runBlocking { getString(AppStrings.closingEntry) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(closing)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(closing).performClick()
        shows(app.route.ActivityScreen.INSTANCE.route, "activity.state.UndoViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(likers.last().publicData.viewName, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Job 38: with no language picked the app is in the device's English, so the row's date is Gregorian (isHejri follows the app language).
        val gregorian = app.provider.ProviderAdapter.formatDate(likers.last().createdAt, false)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(gregorian)).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("I liked").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("undo").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("undo")[0].performClick()
        val coinSheet = koin.get<app.balance.ChatFeatureState>()
        compose.waitUntil(10_000) { coinSheet.visible.value }
        assertEquals(backend.Settings.costs.undoLike, coinSheet.count.value)
        compose.runOnIdle { coinSheet.onConfirm!!() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Undo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Undo").performClick()

        awaitOnMain { runBlocking { remote.getActivityList(1, "liked") }.data.isEmpty() }
        assertTrue(runBlocking { remote.getActivityList(1, "liked") }.data.isEmpty())
        assertEquals(100L - backend.Settings.costs.undoLike, Backend.store.users[myId]!!.balance)
    }
}
