package app.preferences

import android.app.Application
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.generated.resources.Res
import app.generated.resources.confirm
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

/**
 * Job 4's last step from the started program: a user whose profile lacks only why they are here is
 * taken to the preferences step, the why-here picker (the graph's HelpScreen); the choice is saved and,
 * every step done, the user is taken on to the public profile.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesStepTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Waits with the program's looper and the compose clock both going on (the scenes' effects run on the clock). */
    private fun until(done: () -> Boolean) = awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); done() }

    @Test
    fun theLastStepPicksWhyTheUserIsHereAndLeadsOn() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = Settings.latestVersion.toLong()
        val email = "preferences-step-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        // Every step done as a seeded user's but why the user is here.
        val seed = Backend.store.users.values.first { it.seed }
        val user = Backend.store.users.values.single { it.email == email }
        user.gender = seed.gender
        for (key in listOf("lookingFor", "viewName", "country", "birthDate")) user.pub[key] = seed.pub[key]!!
        user.photos += seed.photos.first()

        val navigation = startedProgram(email).first.get<NavigationViewModel>()
        until { navigation.currentRouteState.value == ProfilePreferencesScreen.route }
        assertEquals(ProfilePreferencesScreen.route, navigation.currentRouteState.value)
        // The start leads to the step more than once (the splash and the session each hand the profile on): let it settle.
        awaitOnMain(3_000) { compose.mainClock.advanceTimeBy(100); false }

        until { compose.onAllNodesWithText("Date").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Date").performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()
        until { user.pub["whyHere"]?.toString() == "2" }
        assertEquals("2", user.pub["whyHere"]?.toString())
        // The saved profile leads on: with every step done, onboarding ends on the public profile.
        until { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
    }
}
