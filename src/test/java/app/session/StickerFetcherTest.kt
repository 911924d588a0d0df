package app.session

import backend.Served
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 51: the sticker catalogue, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class StickerFetcherTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun stickerPagesFollowPageAndLimit() = runBlocking {
        val page = StickerFetcher(Served.user("stickers@mail.example")).fetchPage(2, 5)
        assertEquals(listOf(2, 2, 3), listOf(page.page, page.pages, page.data.size))
    }
}
