package app.feature2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import app.chat.DeviceDataRepository
import backend.Backend
import backend.ProgramHost
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 24 from the start on the profile photo scene (the landing's row that opens
 * links.example/profile/photo): its photo list shows my photos, and the second photo's delete
 * button deletes it from the profile on the server; the first photo stays.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoListTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theListsDeleteButtonDeletesThatPhoto() {
        val email = "photos-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val user = Backend.store.users.values.single { it.email == email }
        runBlocking { koin.get<DeviceDataRepository>().uploadBytes(byteArrayOf(3, 4), "b.webp", "image/webp") {} }
        val first = user.photos[0].id

        compose.clickLandingRow(app.route.ProfilePhotoScreen.INSTANCE.route)
        compose.awaitScene(koin, "app.feature2.PhotoUploadViewModel")
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("delete").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithContentDescription("delete")[1].performClick()
        awaitOnMain { user.photos.size == 1 }
        assertEquals(listOf(first), user.photos.map { it.id })
    }
}
