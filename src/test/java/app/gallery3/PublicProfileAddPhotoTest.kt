package app.gallery3

import android.app.Application
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.generated.resources.A4
import app.generated.resources.B4
import app.generated.resources.Res
import app.route.PublicProfileScreen
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.Settings
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24 from the started program: the public profile a complete profile lands on opens the add-photo sheet. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileAddPhotoTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Waits with the program's looper and the compose clock both going on (the scenes' effects run on the clock). */
    private fun until(done: () -> Boolean) = awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); done() }

    @Test
    fun theLandingProfileOpensTheAddPhotoSheet() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = Settings.latestVersion.toLong()
        val email = "landing-add-photo-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        // The account's profile as complete as a seeded user's: base info, a photo and the public profile.
        val seed = Backend.store.users.values.first { it.seed }
        Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }

        val navigation = startedProgram(email).first.get<NavigationViewModel>()
        until { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        // The start leads on more than once (the splash and the session each hand the profile on): let it settle.
        awaitOnMain(3_000) { compose.mainClock.advanceTimeBy(100); false }
        val camera = runBlocking { getString(Res.string.B4) }
        assertEquals(0, compose.onAllNodesWithText(camera).fetchSemanticsNodes().size)

        compose.onNodeWithText(runBlocking { getString(Res.string.A4) }).performClick()
        until { compose.onAllNodesWithText(camera).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, compose.onAllNodesWithText(camera).fetchSemanticsNodes().size)
    }
}
