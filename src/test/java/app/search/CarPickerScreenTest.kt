package app.search

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.generated.resources.Res
import app.generated.resources.confirm
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.WalletRoute
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.PublicProfileScreen
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22's car catalogue on its scene (the graph's search/car route, SceneContent 9): the typed text finds the car, the tapped one is saved as my car, then the scene goes back. */
@RunWith(RobolectricTestRunner::class)
class CarPickerScreenTest {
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
    fun theTappedCarIsSavedThenTheSceneGoesBack() {
        val (koin, token) = startedProgram("carpicker-${System.nanoTime()}@mail.example")
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
            started = true
            navigate(PublicProfileScreen.INSTANCE.route, null)
            navigate(WalletRoute.route.path, null)
        }
        val carScene = navigator.backStack.stack.value.last()
        compose.setContent {
            val shown = navigator.backStack.stack.collectAsState().value.last()
            key(shown.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides shown) {
                    AnimatedVisibility(true) { (shown.destination as SceneSpec).content.invoke(this, shown, currentComposer, 0) }
                }
            }
        }

        compose.onNode(hasSetTextAction()).performTextInput("Kia")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Kia Rio").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(carScene, navigator.backStack.stack.value.last())
        compose.onNodeWithText("Kia Rio").performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { navigator.backStack.stack.value.last() != carScene }
        assertEquals("car4", runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile() }.data.publicData?.car?.id)
    }
}
