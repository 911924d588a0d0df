package app.gallery3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.startedProgram
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24: the add-photo sheet opens from the public profile's state; its camera option closes it and raises the camera flag. */
@RunWith(RobolectricTestRunner::class)
class AddPhotoSheetTest {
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
    fun theCameraOptionClosesTheSheetAndRaisesTheCamera() {
        val (koin, _) = startedProgram("sheet-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<PhotoGalleryViewModel>()
        val camera = mutableStateOf(false)
        compose.setContent { AddPhotoSheet(viewModel, camera) }
        viewModel.onEvent(ButtonContent)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("A4").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("B4").assertExists()
        compose.onNodeWithText("A4").performClick()
        compose.waitUntil(10_000) { camera.value }
        assertEquals(false, viewModel.getState().showAddPhoto)
    }
}
