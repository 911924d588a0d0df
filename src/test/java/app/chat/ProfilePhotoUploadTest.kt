package app.chat

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.core.ApiService
import app.database.SchemaMigration
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.state.TransferProgress
import app.sync.ProfileSyncer
import backend.Served
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 24: a new profile photo is uploaded with progress and shows in my profile; a second one takes its place. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoUploadTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun uploadedPhotoShowsInMyProfileAndIsReplaced() = runBlocking {
        val repository = DeviceDataRepository(
            app.coroutine.ApiService(Served.user("photovm@mail.example")),
            AccountStateStore(ProfileRepository(components)), ProfileSyncer(components), ApiService(), null,
        )
        val progress = mutableListOf<TransferProgress>()
        val uploaded = repository.uploadBytes(byteArrayOf(1, 2, 3, 4), "image.png", "image/png") { progress += it }
        val first = uploaded.publicProfile.files.single()
        assertEquals(1f, progress.last().fraction)

        val replaced = repository.submitData(byteArrayOf(5, 6, 7), "image.png", "image/png", first.id) { progress += it }
        val second = replaced.publicProfile.files.single()
        assertNotEquals(first.id, second.id)
        assertTrue(repository.fetchAll().publicProfile.files.any { it.id == second.id })
    }
}
