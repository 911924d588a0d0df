package app.store

import backend.Served
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 62: the chat add-on packs by type, and a purchase the balance doesn't cover. */
@RunWith(RobolectricTestRunner::class)
class StoreRemoteSourceTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun voicePacksAreListedAndAPackBeyondTheBalanceIsRefused() = runBlocking {
        val store = StoreRemoteSource(Served.user("shopper@mail.example"))
        assertEquals(listOf("pack1", "pack4"), store.loadStoreItems(1, "voice").data.map { it?.id })
        val refused = runCatching { store.sendRequest("pack4") }.exceptionOrNull() as ClientRequestException
        assertEquals(402, refused.response.status.value)
    }
}
