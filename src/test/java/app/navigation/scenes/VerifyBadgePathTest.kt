package app.navigation.scenes

import android.app.Activity
import backend.ProgramHost
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.photoupload.UploadViewModel
import app.ui.strings.AppStrings
import backend.Backend
import backend.awaitOnMain
import backend.awaitScene
import backend.clickMenuEntry
import backend.landedProgram
import backend.sceneViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 25 from the start: the account menu's verify entry opens the verify page, whose button takes the selfie and earns the badge. */
@RunWith(RobolectricTestRunner::class)
class VerifyBadgePathTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The verify page's button asks the camera for a selfie (the camera answers with a face) and the view model uploads it: the badge is on the server. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the verify screen's button has no room on Robolectric's default one
    fun theSelfieTakenOnTheVerifyPageEarnsTheBadge() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val email = "path-selfie-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        compose.clickMenuEntry(AppStrings.thirdEntry)
        compose.awaitScene(koin, "app.photoupload.UploadViewModel")
        val viewModel = koin.sceneViewModel<UploadViewModel>("app.photoupload.UploadViewModel")

        compose.onNode(hasText("verifyTitle") and hasClickAction()).performClick()
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val asked = shadowOf(shell).nextStartedActivityForResult
        val selfie = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 20 until 44) for (y in 10 until 40) setPixel(x, y, Color.rgb(200, 150, 120))
        }
        shadowOf(shell).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data", selfie))

        awaitOnMain { viewModel.profile.value.publicProfile.verified }
        assertEquals(2, Backend.store.users.getValue(Backend.store.byEmail.getValue(email)).badge)
        assertTrue(viewModel.profile.value.publicProfile.verified)
    }
}
