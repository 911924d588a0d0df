package app.chat.actions

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.balance.ChatFeatureState
import app.download.SessionDataSource
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.HomeScreen
import backend.tourSeen
import backend.Backend
import backend.Served
import backend.Settings
import backend.awaitOnMain
import backend.startedProgram
import app.ads.settings.AdSettingsLoader
import app.chat.DatabaseHolder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 29's paid filter from the home deck scene of the started program: the filter dialog's country
 * filter shows its coin cost first; confirmed with coins enough, the countries are listed, and the
 * picked country, applied, deals that country's users for the filter's coins on the server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFiltersSceneTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun job29_thePaidCountryFilterAsksItsCostThenDealsThatCountryForTheCoins() {
        val (koin, token) = startedProgram("scene-filters-${System.nanoTime()}@mail.example")
        koin.tourSeen()
        val myId = runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile().data.id!! }
        Backend.store.users[myId]!!.balance = 100
        runBlocking { koin.get<SessionDataSource>().client.getProfile().collect { } }
        val settings = koin.get<AdSettingsLoader>()
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { settings.getSettings().coinCost.homeCountryFilterCost == Settings.costs.homeCountryFilter }
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also {
                graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
            }
            started = true
            navigate(HomeScreen.route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
        // The deck's cards are in: the filters' button and a card's two.
        compose.waitUntil(10_000) { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes().size >= 3 }

        compose.onNodeWithText("Filters").performClick()
        compose.onNodeWithText("Country").performScrollTo().performClick()
        val coinSheet = koin.get<ChatFeatureState>()
        assertTrue(coinSheet.visible.value)
        assertEquals(Settings.costs.homeCountryFilter, coinSheet.count.value)
        compose.runOnIdle { coinSheet.onConfirm!!() }
        val country = backend.Seed.countries.first()
        val row = "${country.emoji} ${country.name}"
        // The catalogue's list loads twice as it opens (its search restarts): the row is picked once it stands.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText(row).performSemanticsAction(SemanticsActions.OnClick) }.isSuccess }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Country").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("OK").performClick()

        awaitOnMain { "country:${country.id}" in Backend.store.users[myId]!!.paidFilters }
        assertEquals(100L - Settings.costs.homeCountryFilter, Backend.store.users[myId]!!.balance)
    }
}
