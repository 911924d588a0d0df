package uk.quavovo.android

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationAction
import app.route.SettingsScreen
import backend.awaitOnMain
import backend.startedProgram
import app.actions3.NavigationViewModel
import app.notification.PayloadQueue
import app.reference.WeakHolder
import app.route.StartScreen
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program starts: MainActivity takes the data of a push that opened it (its String extras) into the PayloadQueue and shows the shell at its start route. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // An earlier test's leftover coroutine failures would fail the compose rule's start.
    @get:Rule(order = 0)
    val leftovers = object : ExternalResource() {
        override fun before() {
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun startTakesThePushPayloadAndShowsTheStartRoute() {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("google.sent_time", 1_700_000_000_000L)
            .putExtra("type", "chat")
            .putExtra("id", "7")

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val koin = GlobalContext.get()
        assertEquals(listOf(mapOf("type" to "chat", "id" to "7")), koin.get<PayloadQueue>().payloads)
        assertSame(activity, koin.get<WeakHolder>().reference?.get())
        assertEquals(StartScreen.route, koin.get<NavigationViewModel>().currentRouteState.value)
    }

    /** The shell hosts the route graph: the start scene shows, and the settings action (NavigationAction 22) lands on the settings route's scene, the bio editor. */
    @Test
    fun theShellShowsTheStartSceneAndAnActionLandsOnTheSceneItNames() {
        val (koin, _) = startedProgram("graph-host@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        assertEquals(StartScreen.route, navigation.currentRouteState.value)
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()

        NavigationAction(navigation.navController!!, 22).invoke()
        awaitOnMain { navigation.currentRouteState.value == SettingsScreen.route }

        assertEquals(SettingsScreen.route, navigation.currentRouteState.value)
        compose.onNode(hasSetTextAction()).assertExists()
    }
}
