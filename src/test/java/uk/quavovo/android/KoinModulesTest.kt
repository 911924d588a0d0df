package uk.quavovo.android

import app.events.MainEvent
import app.events.MainEvents
import holder.KoinHolder
import integrity.IntegrityError
import integrity.NotificationConfig
import integrity.NotificationIntervalTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The started program's Koin hands out shared singles of the modules it loads (CommonModule, AppModule). */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startedKoinSharesItsSingles() = runBlocking {
        val koin = KoinHolder.instance()

        // The integrity check is built on the interval tracker single: a reset through the check
        // forgets what was recorded through the tracker.
        val tracker = koin.get<NotificationIntervalTracker>()
        tracker.setState(IntegrityError())
        koin.get<NotificationConfig>().reset()
        assertNull(tracker.state)
        assertEquals(0, tracker.transitionCount)

        // MainEvents is one single: an emit through one lookup reaches a listener of another.
        val next = async { koin.get<MainEvents>().events.first() }
        yield()
        koin.get<MainEvents>().created.emit(Unit)
        assertEquals(MainEvent.CREATED, next.await())
    }
}
