package app.accounts.ui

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
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsRepository
import app.chat.DatabaseHolder
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.HomeScreen
import backend.Backend
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 56 from the home deck scene of the started program: on the third launch the rate-the-app
 * sheet shows; its submit sends the stars to the server and marks the app rated, its dismiss only
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RatingSheetTest {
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

    /** The program on its third launch (the launches before counted; LaunchCountTest counts them), its home deck shown. */
    private fun thirdLaunchDeck(email: String): Koin {
        GlobalContext.get().get<DatabaseHolder>().saveSetting("appLaunchCountKey", "3", false)
        val (koin, _) = startedProgram(email)
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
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
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M5").fetchSemanticsNodes().isNotEmpty() }
        return koin
    }

    @Test
    fun theThirdLaunchAsksAndTheRatingReachesTheServer() {
        val email = "rate-${System.nanoTime()}@mail.example"
        val koin = thirdLaunchDeck(email)
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNodeWithText("O5").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M5").fetchSemanticsNodes().isEmpty() }
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        awaitOnMain { me.feedback != null }
        assertEquals(4f, me.feedback!!["rating"]!!.jsonPrimitive.float)
        assertTrue(koin.get<AdSettingsRepository>().adSettingsSource.isShowCaseShown(10))
    }

    @Test
    fun dismissingLeavesTheAppUnrated() {
        val email = "later-${System.nanoTime()}@mail.example"
        val koin = thirdLaunchDeck(email)
        compose.onNodeWithText("N5").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M5").fetchSemanticsNodes().isEmpty() }
        assertFalse(koin.get<AdSettingsRepository>().adSettingsSource.isShowCaseShown(10))
        assertEquals(null, Backend.store.users.getValue(Backend.store.byEmail.getValue(email)).feedback)
    }
}
