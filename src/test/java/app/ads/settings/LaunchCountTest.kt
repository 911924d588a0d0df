package app.ads.settings

import app.chat.DatabaseHolder
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rate-the-app prompt's launch count: the started program's splash counts each start. */
@RunWith(RobolectricTestRunner::class)
class LaunchCountTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aStartCountsOneLaunchMore() {
        GlobalContext.get().get<DatabaseHolder>().saveSetting("appLaunchCountKey", "2", false)
        val (koin, _) = startedProgram("launches-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val launches = { runBlocking { koin.get<AdSettingsRepository>().adSettingsSource.getAppLaunchCount() } }
        assertEquals(3L, launches())
    }
}
