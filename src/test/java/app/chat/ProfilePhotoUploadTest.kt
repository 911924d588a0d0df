package app.chat

import app.download.SessionDataSource
import app.profile.photo.PhotoUploadViewModel
import app.state.TransferProgress
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 24: photos are uploaded (with progress), replaced and deleted on the backend stand-in, and the
 * photo screen's profile follows.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoUploadTest {
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun photosAreUploadedReplacedAndDeletedOnThePhotoScreen() {
        val (koin) = startedProgram("photovm@mail.example")
        awaitOnMain { koin.launched() }
        val repository = koin.get<DeviceDataRepository>()
        val session = koin.get<SessionDataSource>()
        val viewModel = koin.get<PhotoUploadViewModel>()
        val progress = mutableListOf<TransferProgress>()
        val files = runBlocking {
            repository.uploadBytes(byteArrayOf(1, 2, 3), "image.png", "image/png") { progress += it }
            val second = repository.uploadBytes(byteArrayOf(4, 5), "image.png", "image/png") { progress += it }.publicProfile.files[1]
            repository.submitData(byteArrayOf(6, 7), "image.png", "image/png", second.id) { progress += it }.publicProfile.files
        }
        assertEquals(1f, progress.last().fraction)
        runBlocking { session.photoRemover.delete(files[0].id).collect() }
        awaitOnMain { viewModel.currentState().profile.publicProfile.files.map { it.id } == listOf(files[1].id) }
        assertEquals(listOf(files[1].id), viewModel.currentState().profile.publicProfile.files.map { it.id })
    }
}
