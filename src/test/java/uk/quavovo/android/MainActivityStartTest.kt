package uk.quavovo.android

import backend.awaitOnMain
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.notification.PayloadQueue
import app.reference.WeakHolder
import app.route.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        // The splash leads on to the start route (on a slow runner in more than a second).
        awaitOnMain { GlobalContext.get().get<NavigationViewModel>().currentRouteState.value == StartScreen.route }

        val koin = GlobalContext.get()
        assertEquals(emptyList<Map<*, *>>(), koin.get<PayloadQueue>().payloads)
        assertSame(activity, koin.get<WeakHolder>().reference?.get())
        assertEquals(StartScreen.route, koin.get<NavigationViewModel>().currentRouteState.value)
    }
}
