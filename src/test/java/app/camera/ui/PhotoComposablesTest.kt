package app.camera.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.file.FileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24: a photo slot without a picture offers "add photo" (reporting no file); a photo reports itself when tapped. */
@RunWith(RobolectricTestRunner::class)
class PhotoComposablesTest {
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

    // A decoded file with these cover and imgUrl fields (seen: cover 1, isDefault 64, id 256, imgUrl 512).
    private fun file(cover: String?, imgUrl: String) = FileModel(
        1 or 64 or 256 or 512, cover, null, null, null, null, null, false, null, "f1", imgUrl, null, null, null, null, null,
    )

    @Test
    fun emptySlotReportsNoFileAndAPhotoReportsItself() {
        val reported = mutableListOf<FileModel?>()
        val empty = file(null, "")
        val photo = file("a.jpg", "https://host/v1/files/profile/a.jpg")
        compose.setContent {
            Column {
                showAttachmentItem(empty, 3, 80f) { reported.add(it) }
                showAttachmentItem(photo, 3, 80f) { reported.add(it) }
            }
        }

        compose.onNodeWithContentDescription("add photo").performClick()
        compose.onNodeWithContentDescription("profile").performClick()
        compose.waitForIdle()

        assertEquals(2, reported.size)
        assertEquals(null, reported[0])
        assertSame(photo, reported[1])
    }
}
