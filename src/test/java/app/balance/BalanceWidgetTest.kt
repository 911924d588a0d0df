package app.balance

import app.actions3.NavigationViewModel
import app.chat.DeviceDataRepository
import app.route.HomeScreen
import app.route.Route
import backend.Served
import backend.Settings
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 58: the balance widget, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BalanceWidgetTest {
    @After
    fun stop() = stopKoin()

    /** Someone new signs up with my referral code, which earns me coins on the server. */
    private fun referredBy(code: String, email: String) = runBlocking {
        Served.user(email).put(Route.baseUrl.value + "/v1/users/profile/ref") { setBody(buildJsonObject { put("refCode", code) }) }
    }

    /** A coins increase the profile refresh brings waits while the user is in onboarding and shows as "+ N coins" on the home screen. */
    @Test
    fun coinsEarnedShowTheIncreaseOnceHomeIsReached() {
        val (koin, _) = startedProgram("balance-owner@mail.example")
        awaitOnMain { koin.launched() }
        val widget = koin.get<BalanceWidget>()
        val profiles = koin.get<DeviceDataRepository>()
        val me = runBlocking { profiles.fetchAll() }
        // Seen as it is set: the shell's overlay may drop the flag again on its next frame.
        val shown = AtomicBoolean()
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { widget.dialogVisible.first { it }; shown.set(true) }
        // The first increase the app sees is only marked as seen.
        referredBy(me.refCode, "balance-friend1@mail.example")
        runBlocking { profiles.fetchAll() }
        referredBy(me.refCode, "balance-friend2@mail.example")
        runBlocking { profiles.fetchAll() }
        awaitOnMain(timeoutMs = 3_000) { shown.get() }
        assertFalse(shown.get())

        koin.get<NavigationViewModel>().navigateTo(HomeScreen.route)
        awaitOnMain { shown.get() }
        watch.cancel()

        assertTrue(shown.get())
        assertEquals(Settings.rewards.perReferral, widget.balance.value)
    }
}
