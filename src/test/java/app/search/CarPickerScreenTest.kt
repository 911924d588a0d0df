package app.search

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.ui.dialog.DialogContent
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22's car catalogue on its screen (SceneContent 9's DialogContent.showSettingsScreen): the typed text finds the car, the tapped one is saved as my car, then the screen goes back. */
@RunWith(RobolectricTestRunner::class)
class CarPickerScreenTest {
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
    fun theTappedCarIsSavedThenTheScreenGoesBack() {
        val (koin, token) = startedProgram("carpicker-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<SearchViewModel>()
        var wentBack = false
        compose.setContent { DialogContent.showSettingsScreen(viewModel) { wentBack = true } }

        compose.onNode(hasSetTextAction()).performTextInput("Kia")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Kia Rio").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(wentBack)
        compose.onNodeWithText("Kia Rio").performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { wentBack }
        assertEquals("car4", runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile() }.data.publicData?.car?.id)
    }
}
