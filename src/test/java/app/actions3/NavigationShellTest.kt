package app.actions3

import backend.freshUiDispatcher
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.ads.settings.AdSettingsComposable
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.country.CountryModel
import app.database.SchemaMigration
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.route.ProfileBasePhotoScreen
import app.route.PublicProfileScreen
import app.startup.EdgeToEdgeSetup
import app.statusbar.SystemBarsController
import content.ActivityContent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 4: the app shell opens the first unfinished setup step of the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class NavigationShellTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )

    @After
    fun close() {
        stopKoin()
        driver.close()
    }

    @Test
    fun profileOpensItsFirstUnfinishedStep() {
        stopKoin()
        val koin = startKoin {
            modules(module {
                single { SystemBarsController(context) }
                single { AdSettingsComposable(ProfileRepository(ProfileComponents(driver))) }
                single { NavigationViewModel(app.core.ApiService()) }
                single { app.actions.SnackbarState() }
            })
        }.koin
        freshUiDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContent.set(activity, EdgeToEdgeSetup)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val navigation = koin.get<NavigationViewModel>()

        navigation.navigateByProfile(ProfileModel(completedBaseInfo = true, uploadedProfileImage = false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ProfileBasePhotoScreen.INSTANCE.route, navigation.currentRouteState.value)

        val done = PublicProfileModel(country = CountryModel("ir", "Iran", "Iran", null, null), birthDate = "2000-01-01", whyHere = 1)
        navigation.navigateByProfile(ProfileModel(completedBaseInfo = true, uploadedProfileImage = true, publicProfile = done))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
    }
}
