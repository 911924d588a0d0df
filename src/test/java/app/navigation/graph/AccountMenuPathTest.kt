package app.navigation.graph

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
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
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Issue 7 (jobs 29, 59 and 63 from the start): a signed-in start with a complete profile lands on
 * the public profile scene, whose RouteAction 15 row opens the settings scene (a theme picked there
 * is stored) and whose RouteAction 13 row opens the account menu (the scene table's 20); the menu's
 * reward entry opens the reward page and, back on the menu, its optional entry the home deck.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuPathTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLandingSceneOpensTheMenuWhoseEntriesOpenTheirScenes() {
        val email = "menu-path-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        val seed = Backend.store.users.values.first { it.seed }
        Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }
        val (koin, _) = startedProgram(email)
        val navigation = koin.get<NavigationViewModel>()
        fun top() = navigation.navController!!.backStack.stack.value.last()
        fun shows(route: String, viewModel: String) {
            runCatching { compose.waitUntil(10_000) { navigation.currentRouteState.value == route && top().viewModelStore.keys().any { it.endsWith(viewModel) } } }
            assertEquals(route, navigation.currentRouteState.value)
            assertTrue(top().viewModelStore.keys().any { it.endsWith(viewModel) })
        }
        awaitOnMain { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }

        // The scene's rows, each labelled by the route it opens: RouteAction 15's the settings, 13's the account menu.
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        // The landing scene's opening runs out first (a list scrolled while it runs is drawn anew at its top).
        awaitOnMain(3000) { false }
        fun clickRow(opens: String) {
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(opens))
            compose.onNodeWithText(opens).performClick()
        }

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
    }
}
