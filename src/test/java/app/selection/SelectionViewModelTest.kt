package app.selection

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.data.profile.ProfileRemoteSource
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.search.ItemModel
import app.settings.SettingsController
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

/** Job 21: the interests picker finds the interests named like what the user types, and saves the picked ones to my profile. */
@RunWith(RobolectricTestRunner::class)
class SelectionViewModelTest {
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

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun pickedInterestsAreSavedToMyProfile() {
        val client = Served.user("interests@mail.example")
        val components = ProfileComponents(driver)
        val accounts = AccountStateStore(ProfileRepository(components))
        val session = SessionDataSource(
            DeviceDataRepository(app.coroutine.ApiService(client), accounts, ProfileSyncer(components), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )
        val viewModel = SelectionViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(client), ApiService()))

        viewModel.onEvent(UpdateQuery(TextFieldValue("cook")))
        waitFor { viewModel.progress.value.items.map { (it as ItemModel).name } == listOf("Cooking") }
        val cooking = viewModel.progress.value.items.single() as ItemModel
        viewModel.onEvent(ToggleItem(cooking))

        viewModel.onEvent(UpdateQuery(TextFieldValue("trav")))
        waitFor { viewModel.progress.value.items.map { (it as ItemModel).name } == listOf("Travel") }
        viewModel.onEvent(ToggleItem(viewModel.progress.value.items.single() as ItemModel))
        assertEquals(listOf("Cooking", "Travel"), viewModel.selectedItems.value.map { it.name })

        viewModel.onEvent(SaveSelection)
        val saved = { runBlocking { app.coroutine.ApiService(client).fetchCurrentProfile() }.data.publicData?.interests }
        waitFor { saved() == listOf("5", "2") }
        assertEquals(listOf("5", "2"), saved())
    }
}
