package uk.quavovo.android

import app.events.MainEvent
import app.events.MainEvents
import holder.KoinHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The started program's Koin hands out the singles MainActivity resolves (AppModule). */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun mainEventsIsOneSingleOfTheStartedKoin() = runBlocking {
        val koin = KoinHolder.instance()

        // MainEvents is one single: an emit through one lookup reaches a listener of another.
        val next = async { koin.get<MainEvents>().events.first() }
        yield()
        koin.get<MainEvents>().created.emit(Unit)
        assertEquals(MainEvent.CREATED, next.await())
    }
}
