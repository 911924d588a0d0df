package app.ads.settings

import app.chat.DatabaseHolder
import backend.awaitOnMain
import backend.Served
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rate-the-app prompt's launch count: the splash of the started application counts each start. */
@RunWith(RobolectricTestRunner::class)
class LaunchCountTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aStartCountsOneLaunchMore() {
        Served
        val koin = GlobalContext.get()
        koin.get<DatabaseHolder>().saveSetting("appLaunchCountKey", "2", false)
        // The splash as the program's modules build it for the start scene: its init counts the launch.
        koin.get<splash.SplashViewModel>()
        val launches = { runBlocking { koin.get<AdSettingsRepository>().adSettingsSource.getAppLaunchCount() } }
        awaitOnMain { launches() == 3L }
        assertEquals(3L, launches())
    }
}
