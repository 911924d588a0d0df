package app.profile4

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.config.ServiceHolder
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.actions3.NavigationViewModel
import app.profile.components.ProfileComponents
import app.profile3.Gender
import app.profile3.ProfileModel
import app.result.RequestHolder
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: the base profile (nickname, my gender, the gender I look for) is checked and saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val accounts = AccountStateStore(ProfileRepository(components))
    private val session = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(Served.user("base@mail.example")), accounts, ProfileSyncer(components), ApiService(), null),
        accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun theBaseProfileIsSaved() {
        stopKoin()
        startKoin { modules(module { single { NavigationViewModel(ApiService()) } }) }
        val viewModel = ProfileViewModel(service.ApiService(), session, ServiceHolder(), app.account.DeviceInfoUpdater(accounts, ProfileRepository(components)))
        viewModel.onEvent(Nickname(TextFieldValue("alex")))
        viewModel.onEvent(SelectGender(Gender.MALE))
        viewModel.onEvent(SelectTargetGender(Gender.FEMALE))
        viewModel.onEvent(SaveProfile)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.currentState().updateProfileResult !is RequestHolder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val saved = (viewModel.currentState().updateProfileResult as RequestHolder).value as ProfileModel
        assertEquals(listOf("Alex", 1, 2), listOf(saved.publicProfile.viewName, saved.gender, saved.publicProfile.lookingFor))
    }
}
