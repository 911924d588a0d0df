package app.start

import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.route.PublicProfileScreen
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Jobs 1 and 4 from a cold start: the start scene runs the splash, which takes the session on by itself. */
@RunWith(RobolectricTestRunner::class)
class StartContentTest {
    @After
    fun stop() = stopKoin()

    /** A signed-in user whose profile is complete leaves the splash for the route a complete profile opens, with no navigation by the test. */
    @Test
    fun signedInUserWithACompleteProfileIsTakenPastTheSplash() {
        val email = "start-complete@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        // The account's profile as complete as a seeded user's: base info, a photo and the public profile.
        val seed = Backend.store.users.values.first { it.seed }
        Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }

        val (koin, _) = startedProgram(email)
        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }

        assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
    }
}
