package app.gallery3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.download.ReplaceImageViewModel
import app.media.Image2
import app.result.DismissEvent
import backend.startedProgram
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.ProgressState

/** Job 24: mid-upload the public profile's upload card shows the progress and a cancel button; cancelling ends the upload and the card goes. */
@RunWith(RobolectricTestRunner::class)
class UploadProgressCardTest {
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
    fun cancellingAnUploadMidwayEndsItAndHidesTheCard() {
        val (koin, _) = startedProgram("upload-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<PhotoGalleryViewModel>()
        compose.setContent { AddPhotoSheet(viewModel) }
        compose.onNodeWithText("uploadProgressTitle").assertDoesNotExist()
        // An upload under way as InitPublicProfileCoroutine starts it, half sent.
        val upload = ReplaceImageViewModel(viewModel.viewModelScope, viewModel.photoLoader, Image2(ByteArray(800) { 7 }, app.image.ImageFormat.WEBP, 1600, 1200), "")
        compose.runOnIdle {
            AddItemJob(viewModel, upload, null).invoke(viewModel.viewModelScope as CoroutineScope, null)
            ItemEventHandler(viewModel, upload, null).invoke(DismissEvent(ProgressState(50, 100)), null)
        }
        compose.onNodeWithText("uploadProgressTitle").assertExists()
        compose.onNodeWithContentDescription("cancel").performClick()
        compose.waitUntil(10_000) { viewModel.uploads.value.isEmpty() }
        compose.onNodeWithText("uploadProgressTitle").assertDoesNotExist()
        assertEquals(-1f, viewModel.getState().progressUpload)
    }
}
