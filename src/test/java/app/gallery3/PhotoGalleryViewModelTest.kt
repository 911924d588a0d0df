package app.gallery3

import app.chat.DeviceDataRepository
import app.image.Image2
import app.image.ImageFormat
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 24 on the public profile screen: a picked photo of at least 1000x600 is uploaded with its
 * progress and shows in the profile; a smaller one opens the error dialog and is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoGalleryViewModelTest {
    private val backend = Served
    private val koin by lazy { startedProgram("gallery3-${System.nanoTime()}@mail.example").first.also { k -> awaitOnMain { k.launched() } } }
    private val repository by lazy { koin.get<DeviceDataRepository>() }

    @After
    fun stop() = stopKoin()

    private fun viewModel(): PhotoGalleryViewModel = koin.get()

    @Test
    fun aPickedPhotoIsUploadedToTheProfile() {
        val viewModel = viewModel()
        viewModel.onEvent(ReadyState(ImageData(Image2(ByteArray(800) { 7 }, ImageFormat.WEBP, 1200, 1600))))
        awaitOnMain { viewModel.getState().profile.publicProfile.files.size == 1 && viewModel.uploads.value.isEmpty() }
        assertEquals(1, viewModel.getState().profile.publicProfile.files.size)
        assertEquals(-1f, viewModel.getState().progressUpload)
    }

    @Test
    fun aTooSmallPhotoIsRefused() {
        val viewModel = viewModel()
        viewModel.onEvent(ReadyState(ImageData(Image2(ByteArray(800) { 7 }, ImageFormat.WEBP, 1200, 500))))
        assertEquals(true, viewModel.getState().showErrorDialog)
        assertEquals(app.chat.dto.Errors.IMAGE_TOO_SMALL, viewModel.getState().errorDialogDesc)
        assertEquals(emptyList<Any>(), viewModel.uploads.value)
    }

    @Test
    fun aPhotoIsDeletedButTheLastOneStays() {
        val files = runBlocking {
            repository.uploadBytes(byteArrayOf(1, 2), "a.webp", "image/webp") {}
            repository.uploadBytes(byteArrayOf(3, 4), "b.webp", "image/webp") {}.publicProfile.files
        }
        val viewModel = viewModel()
        awaitOnMain { viewModel.getState().profile.publicProfile.files.size == 2 }
        viewModel.onEvent(DeletePhoto(files[0], ""))
        awaitOnMain { viewModel.getState().profile.publicProfile.files.size == 1 && viewModel.getState().photoDeleteResults.isEmpty() }
        assertEquals(listOf(files[1].id), viewModel.getState().profile.publicProfile.files.map { it.id })
        viewModel.onEvent(DeletePhoto(files[1], ""))
        assertEquals(emptyList<Any>(), viewModel.getState().photoDeleteResults)
    }
}
