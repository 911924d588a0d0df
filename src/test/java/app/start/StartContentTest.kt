package app.start

import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.profile3.ProfileModel
import app.profile4.ProfileViewModel
import app.route.ProfileScreen
import app.route.PublicProfileScreen
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

    /** The first step the start opens stays as it is when the profile leads to it again (single top): its entry and view model are not built anew, so what the user began there stands. */
    @Test
    fun theFirstStepIsNotRebuiltWhenTheProfileLeadsToItAgain() {
        val (koin, _) = startedProgram("start-first-step@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        val stack = navigation.navController!!.backStack.stack
        val stepViewModel = { stack.value.last().viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<ProfileViewModel>().singleOrNull() }
        awaitOnMain { navigation.currentRouteState.value == ProfileScreen.INSTANCE.route && stepViewModel() != null }
        val step = stack.value.single()
        val viewModel = stepViewModel()

        navigation.navigateByProfile(ProfileModel(completedBaseInfo = false))
        awaitOnMain(1_000) { false }

        assertSame(step, stack.value.single())
        assertSame(viewModel, stepViewModel())
    }
}
