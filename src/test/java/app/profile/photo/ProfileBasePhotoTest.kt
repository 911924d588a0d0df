package app.profile.photo

import app.image.Image2
import app.image.ImageData
import app.image.ImageFormat
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 15: the first (base) profile photo, picked and cropped, is uploaded and shows in the profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileBasePhotoTest {
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun theBasePhotoIsUploadedToTheProfile() {
        val koin = startedProgram("basephoto-${System.nanoTime()}@mail.example").first
        awaitOnMain { koin.launched() }
        val viewModel = koin.get<PhotoUploadViewModel>()
        viewModel.onEvent(ResultState(ImageData(Image2(ByteArray(800) { 7 }, ImageFormat.WEBP, 1200, 1600))))
        awaitOnMain { viewModel.currentState().profile.publicProfile.files.size == 1 && viewModel.pendingUploads.value.isEmpty() }
        assertEquals(1, viewModel.currentState().profile.publicProfile.files.size)
        assertEquals(false, viewModel.currentState().loading)
        assertEquals("", viewModel.currentState().message)
    }
}
