package app.profile.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.config.ServiceHolder
import app.generated.resources.Res
import app.generated.resources.confirm
import app.navigation.PagerViewModel
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.AppDb
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 20 on its scene (ScreenSceneFactory 0): the degree tapped among the first commit's rows is saved, then the screen goes back. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest {
    private val db = AppDb()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() = db.close()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theTappedDegreeIsSavedAndTheScreenGoesBack() {
        val viewModel = PagerViewModel(app.scheduling.ApiService(), db.session("degree-screen@mail.example"), ServiceHolder())
        var wentBack = false
        compose.setContent { ProfileScreens.ProfileEditScreen(viewModel) { wentBack = true } }

        // The rows (PageTabContent 0) show once the view model's first effect has marked the degree tab shown.
        awaitOnMain { compose.onAllNodesWithText("Masters").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Masters").performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { wentBack }
        val answer = (viewModel.errorState.value as RequestHolder).value as ProfileModel
        assertEquals(3, answer.publicProfile.degree)
    }
}
