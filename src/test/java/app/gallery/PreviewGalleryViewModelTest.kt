package app.gallery

import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.PublicProfileModel
import app.result.RequestHolder
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 34: the full-screen gallery opens on the tapped photo of the user whose photos they are. */
@RunWith(RobolectricTestRunner::class)
class PreviewGalleryViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun theGalleryShowsTheUsersPhotosFromTheTappedOne() {
        val owner = app.coroutine.ApiService(Served.user("gallery-owner@mail.example"))
        val (ownerId, photos) = runBlocking {
            owner.uploadAvatar(ByteArray(600) { 1 }, "a.webp", "image/webp", "files") { _, _ -> }
            val profile = owner.uploadAvatar(ByteArray(600) { 2 }, "b.webp", "image/webp", "files") { _, _ -> }.data
            profile.id!! to profile.publicData!!.files!!.map { it.id!! }
        }
        val components = ProfileComponents(driver)
        val accounts = AccountStateStore(ProfileRepository(components))
        val session = SessionDataSource(
            DeviceDataRepository(app.coroutine.ApiService(Served.user("gallery-viewer@mail.example")), accounts, ProfileSyncer(components), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )

        val viewModel = PreviewGalleryViewModel(ownerId, photos[1], ApiService(), session)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.profileResult !is RequestHolder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        val shown = (viewModel.state.value.profileResult as RequestHolder).value as PublicProfileModel
        assertEquals(ownerId, shown.id)
        assertEquals(photos, shown.files.map { it.id })
        assertEquals(photos[1], viewModel.state.value.imgId)
    }
}
