package uk.quavovo.android

import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationAction
import app.actions3.NavigationViewModel
import app.notification.PayloadQueue
import app.reference.WeakHolder
import app.route.SettingsScreen
import app.route.StartScreen
import backend.awaitOnMain
import backend.startedProgram
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program starts: MainActivity takes the data of a push that opened it (its String extras) through the PayloadQueue to the navigation and shows the shell at its start route. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    @Test
    fun startTakesThePushPayloadAndShowsTheStartRoute() {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("google.sent_time", 1_700_000_000_000L)
            .putExtra("type", "chat")
            .putExtra("id", "7")

        freshUiDispatcher()
        withoutInfiniteAnimations()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val koin = GlobalContext.get()
        assertEquals(emptyList<Map<*, *>>(), koin.get<PayloadQueue>().payloads)
        assertSame(activity, koin.get<WeakHolder>().reference?.get())
        assertEquals(StartScreen.route, koin.get<NavigationViewModel>().currentRouteState.value)
    }

    /** The shell hosts the route graph: the started program shows the start scene (the splash's progress indicator), and the settings action (NavigationAction 22) lands on the settings route's scene, the bio editor. */
    @Test
    fun theShellShowsTheStartSceneAndAnActionLandsOnTheSceneItNames() {
        freshUiDispatcher()
        val (koin, _) = startedProgram("graph-host@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        val activity = koin.get<WeakHolder>().reference?.get() as Activity
        assertEquals(StartScreen.route, navigation.currentRouteState.value)
        assertTrue(activity.shows(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)))

        NavigationAction(navigation.navController!!, 22).invoke()
        awaitOnMain { navigation.currentRouteState.value == SettingsScreen.route && activity.shows(hasSetTextAction()) }

        assertEquals(SettingsScreen.route, navigation.currentRouteState.value)
        assertTrue(activity.shows(hasSetTextAction()))
    }

    /** Whether a composition the activity shows has a node [matcher] matches. */
    private fun Activity.shows(matcher: SemanticsMatcher): Boolean =
        composeRoots(window.decorView).any { matcher.matchesAny(it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
