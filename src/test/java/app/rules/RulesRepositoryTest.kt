package app.rules

import backend.Served
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 57: the rules text. */
@RunWith(RobolectricTestRunner::class)
class RulesRepositoryTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun rulesTextIsRead() = runBlocking {
        assertTrue(RulesRepository(Served.client()).fetchRules().data.content.isNotBlank())
    }
}
