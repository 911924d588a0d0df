package app.download

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.database.SchemaMigration
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile.findPreference
import app.profile.value
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.result.RequestHolder
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import profile.PublicProfileBody

/** Job 1 (the splash's profile request) and job 33 (another user's profile), through the stored rows. */
@RunWith(RobolectricTestRunner::class)
class SessionProfileTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val repository = ProfileRepository(components)
    private val accounts = AccountStateStore(repository)

    private fun session(client: HttpClient) = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(client), accounts, ProfileSyncer(components), ApiService(), null),
        accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun myProfileArrivesAsProfileModelAndIsStored() {
        val results = runBlocking { session(Served.user("profmap-me@mail.example")).settingsFlow.getProfile().toList() }
        val profile = (results.last() as RequestHolder).value as ProfileModel
        assertEquals("profmap-me@mail.example", profile.email)
        assertEquals(profile.id, profile.publicProfile.id)
        assertTrue(components.storage.findPreference("profile_state").value!!.contains(profile.id))
    }

    @Test
    fun anotherUsersProfileArrivesAsPublicProfileModel() {
        val other = Served.user("profmap-other@mail.example")
        val otherId = runBlocking {
            val api = app.coroutine.ApiService(other)
            api.updateSettings(PublicProfileBody(country = "DE"))
            api.fetchCurrentProfile().data.id!!
        }
        val results = runBlocking { session(Served.user("profmap-viewer@mail.example")).imageRepository.profileFlow(otherId).toList() }
        val profile = (results.last() as RequestHolder).value as PublicProfileModel
        assertEquals(listOf(otherId, "DE"), listOf(profile.id, profile.country?.id))
    }
}
