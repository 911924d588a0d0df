package app.actions

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The toast: a message sent to the app's snackbar shows in the toast, and its close icon hides it. */
@RunWith(RobolectricTestRunner::class)
class ToastComposablesTest {
    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        // The application (MainApplication) started Koin; the next test starts its own.
        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aMessageShowsInTheToastAndItsCloseIconHidesIt() {
        val snackbar = GlobalContext.get().get<SnackbarState>()
        compose.mainClock.autoAdvance = false
        compose.setContent { snackbar.Content() }

        snackbar.showMessage(LogLevel.Warning, "Slow connection", 10_000L, SheetPosition.Center, dismissable = true)
        // The toast appears 300 ms after the message and fades in over 500 ms.
        compose.mainClock.advanceTimeBy(1_000L)
        compose.onNodeWithText("Slow connection").assertExists()
        compose.onNodeWithContentDescription("toast icon").assertExists()

        compose.onNodeWithContentDescription("toast close").performClick()
        compose.mainClock.advanceTimeBy(1_000L)
        compose.onNodeWithText("Slow connection").assertDoesNotExist()
    }
}
