package app.tips

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.chat.dto.Errors
import app.profile.ProfileRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 66: the photo tips sheet walks its three tips and, once done, counts the showing and closes. */
@RunWith(RobolectricTestRunner::class)
class TipsComposablesTest {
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
    fun theTipsAreWalkedThenCountedAndClosed() {
        var dismissed = 0
        compose.setContent { TipsDialogContent(Modifier, { dismissed++ }, currentComposer, 0) }
        compose.waitForIdle()
        val next = runBlocking { getString(Errors.nextLabel) }
        val done = runBlocking { getString(Errors.doneLabel) }

        compose.onNodeWithText(runBlocking { getString(Errors.tip1Title) }).assertExists()
        compose.onNodeWithText(next).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(runBlocking { getString(Errors.tip2Title) }).assertExists()
        compose.onNodeWithText(next).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(runBlocking { getString(Errors.tip3Title) }).assertExists()
        compose.onNodeWithText(done).performClick()
        compose.waitForIdle()

        assertEquals(1, dismissed)
        val repository = GlobalContext.get().get<ProfileRepository>()
        assertEquals("1", runBlocking { repository.stateFlow("KEY_PHOTO_TIPS").first() })
    }
}
