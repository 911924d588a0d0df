package app.rules

import app.result.RequestHolder
import app.rules2.RulesModel
import app.ui.bindings.BindingHolder
import backend.startedProgram
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 57: the rules text, loaded by the rules use case the started program's Koin holds (BindingHolder → ItemRepository → RulesRepository). */
@RunWith(RobolectricTestRunner::class)
class RulesRepositoryTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun rulesTextIsRead() {
        val (koin, _) = startedProgram("rules@mail.example")
        val outcome = runBlocking { koin.get<BindingHolder>().binding().last() }
        val rules = (outcome as RequestHolder).data as RulesModel
        assertTrue(rules.success)
        assertTrue(rules.rules.contains("18"))
    }
}
