package emptystate

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import app.result.Errors
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 66: an empty list shows its Lottie empty state (the bundled animation) and the empty-list message. */
@RunWith(RobolectricTestRunner::class)
class EmptyListComposablesTest {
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
    fun emptyListShowsTheAnimationAndTheMessage() {
        compose.setContent { EmptyListComposables.render() }
        compose.waitForIdle()

        compose.onNodeWithContentDescription("The list is empty").assertExists()
        val message = runBlocking { getString(Errors.emptyListMessage) }
        compose.onNodeWithText(message).assertExists()
    }
}
