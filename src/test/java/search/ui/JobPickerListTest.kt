package search.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.ui.compose.PageScreen
import backend.startedProgram
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22 on its screen: the job picker lists the jobs found through its paged list (LazyListBuilder's result layout), and a tapped row is picked as the job to save. */
@RunWith(RobolectricTestRunner::class)
class JobPickerListTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun foundJobsAreListedAndATappedOneIsPicked() {
        val (koin, _) = startedProgram("jobpicker-list-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<SearchViewModel>()
        compose.setContent { PageScreen(viewModel) {} }
        compose.runOnIdle { viewModel.handleEvent(SearchTextChangeEvent(TextFieldValue("teach"))) }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Teacher").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Teacher").performClick()

        compose.runOnIdle { assertEquals("Teacher", viewModel.selectedItem.value?.name) }
    }
}
