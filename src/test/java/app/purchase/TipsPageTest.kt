package app.purchase

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.chat.dto.Errors
import app.tips.TipsDialogContent
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 66's tip page (ContentLambda's tips kind) in the started program's tips sheet: the shown tip's right and wrong photo, each with its mark, and its texts; the pages not shown stay empty. */
@RunWith(RobolectricTestRunner::class)
class TipsPageTest {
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
    fun theShownTipHasItsMarkedPhotosAndTexts() {
        startedProgram("tips-page-${System.nanoTime()}@mail.example")
        compose.setContent { TipsDialogContent(Modifier, {}, currentComposer, 0) }
        compose.waitForIdle()

        compose.onNodeWithText(runBlocking { getString(Errors.tip1Title) }).assertExists()
        compose.onNodeWithText(runBlocking { getString(Errors.tip1Subtitle) }).assertExists()
        assertEquals(1, compose.onAllNodesWithContentDescription("Do").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithContentDescription("Check mark").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithContentDescription("Cross mark").fetchSemanticsNodes().size)
    }
}
