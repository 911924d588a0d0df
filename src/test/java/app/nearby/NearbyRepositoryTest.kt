package app.nearby

import backend.Served
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 32: nearby users, nearest first, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class NearbyRepositoryTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pageHoldsTheNearestUsersFirst() = runBlocking {
        val page = NearbyRepository(Served.user("near@mail.example")).fetchNearbyList(1, 3)
        assertEquals(3, page.data.size)
        assertTrue(page.pages > 1)
        assertEquals(page.data.map { it.distance }.sorted(), page.data.map { it.distance })
    }
}
