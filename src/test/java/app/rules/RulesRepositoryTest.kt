package app.rules

import app.chat.ItemRepository
import backend.Served
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 57: the rules text, read through ItemRepository as the rules pages read it. */
@RunWith(RobolectricTestRunner::class)
class RulesRepositoryTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun rulesTextIsRead() = runBlocking {
        val rules = ItemRepository(RulesRepository(Served.client())).fetchInfo()
        assertTrue(rules.success)
        assertTrue(rules.rules.contains("18"))
    }
}
