package app.chat

import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.config.ServiceHolder
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile.photo.PhotoUploadViewModel
import app.state.TransferProgress
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 24: photos are uploaded (with progress), replaced and deleted on the backend stand-in, and the
 * photo screen's profile follows.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoUploadTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val accounts = AccountStateStore(ProfileRepository(components))
    private val repository = DeviceDataRepository(
        app.coroutine.ApiService(Served.user("photovm@mail.example")), accounts, ProfileSyncer(components), ApiService(), null,
    )
    private val session = SessionDataSource(
        repository, accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun photosAreUploadedReplacedAndDeletedOnThePhotoScreen() {
        accounts.startCollecting()
        val viewModel = PhotoUploadViewModel(session, ServiceHolder())
        val progress = mutableListOf<TransferProgress>()
        val files = runBlocking {
            repository.uploadBytes(byteArrayOf(1, 2, 3), "image.png", "image/png") { progress += it }
            val second = repository.uploadBytes(byteArrayOf(4, 5), "image.png", "image/png") { progress += it }.publicProfile.files[1]
            repository.submitData(byteArrayOf(6, 7), "image.png", "image/png", second.id) { progress += it }.publicProfile.files
        }
        assertEquals(1f, progress.last().fraction)
        runBlocking { session.photoRemover.delete(files[0].id).collect() }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.currentState().profile.publicProfile.files.size != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(listOf(files[1].id), viewModel.currentState().profile.publicProfile.files.map { it.id })
    }
}
