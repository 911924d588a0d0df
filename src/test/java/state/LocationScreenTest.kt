package state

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
import app.location2.LocationSearchViewModel
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import kotlinx.coroutines.test.runTest
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16 on its screen: the country picked from the list is saved as my location. */
@RunWith(RobolectricTestRunner::class)
class LocationScreenTest {
    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // An earlier test's app coroutines that outlived its program leave failures behind.
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() {
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun thePickedCountryIsSaved() {
        val koin = startedProgram("location-screen-${System.nanoTime()}@mail.example").first
        val viewModel = koin.get<LocationSearchViewModel>()
        compose.setContent { StateHelper.LocationScreen(viewModel) {} }

        // The first line is the country; it opens the country list, searched by name.
        compose.onAllNodesWithText("-")[0].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("germ")
        awaitOnMain(stepMs = 100) { compose.onAllNodesWithText("Germany", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Germany", substring = true).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { viewModel.errors.value is RequestHolder }
        val profile = (viewModel.errors.value as RequestHolder).value as ProfileModel
        assertEquals("Germany", profile.publicProfile.country?.name)
    }
}
