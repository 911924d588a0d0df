package app.feature2

import android.content.Context
import app.chat.DeviceDataRepository
import app.config.ServiceHolder
import app.core.ApiService
import app.image.Image2
import app.image.ImageData
import app.image.ImageFormat
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 24 on the profile photo sheet: a picked and cropped photo is uploaded and shows in the profile. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadViewModelTest {
    private val db = AppDb()
    private val repository = db.deviceData(app.coroutine.ApiService(Served.user("feature2-${System.nanoTime()}@mail.example")))

    @After
    fun close() = db.close()

    @Test
    fun aPickedPhotoIsUploadedToTheProfile() {
        stopKoin()
        startKoin { modules(module { single<DeviceDataRepository> { repository }; single<Context> { db.context } }) }
        db.accounts.startCollecting()
        val viewModel = PhotoUploadViewModel(ApiService(), db.session(repository), ServiceHolder())
        viewModel.onEvent(FeatureCloseEvent(ImageData(Image2(ByteArray(800) { 7 }, ImageFormat.WEBP, 1200, 1600))))
        awaitOnMain { viewModel.getState().profile.publicProfile.files.size == 1 && viewModel.selectedPhotos.value.isEmpty() }
        assertEquals(1, viewModel.getState().profile.publicProfile.files.size)
        assertEquals(-1f, viewModel.getState().progressUpload)
        assertEquals("", viewModel.getState().message)
    }
}
