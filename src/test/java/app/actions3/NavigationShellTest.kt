package app.actions3

import backend.awaitOnMain
import backend.freshUiDispatcher
import backend.launched
import backend.startedProgram
import android.os.Looper
import app.country.CountryModel
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.route.ProfileBasePhotoScreen
import app.route.PublicProfileScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 4: the app shell opens the first unfinished setup step of the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class NavigationShellTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun profileOpensItsFirstUnfinishedStep() {
        freshUiDispatcher()
        val (koin, _) = startedProgram("first-step@mail.example")
        awaitOnMain { koin.launched() } // the launch's own step, opened late, would cover the test's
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
