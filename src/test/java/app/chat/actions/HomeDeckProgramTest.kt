package app.chat.actions

import app.ads.settings.AdSettingsRepository
import app.showcase.ShowcaseIds
import app.result.RequestHolder
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The home deck from the started program: its view model resolves from Koin and deals its cards;
 * the rate-the-app value given goes into its state (job 56, ProfileStateCopy 6), and the guided
 * tour stored as done ends the deck's tour (job 66, the feature-flag collector).
 */
@RunWith(RobolectricTestRunner::class)
class HomeDeckProgramTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theRatingGivenOnTheDeckIsKept() {
        val (koin, _) = startedProgram("home-rater-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<ProfileViewModel>()
        awaitOnMain { viewModel.state.list.isNotEmpty() }

        viewModel.onEvent(RatingChange(4f))

        assertEquals(4f, viewModel.state.ratingApp)
    }

    /** The third launch brings the rate-the-app prompt onto the deck (RewardPollLoop, started by init). */
    @Test
    fun theThirdLaunchAsksForARating() {
        val (koin, _) = startedProgram("home-third-${System.nanoTime()}@mail.example")
        koin.get<app.profile.ProfileRepository>().storage.insertPreference("appLaunchCountKey", "3", 0L)

        val viewModel = koin.get<ProfileViewModel>()
        awaitOnMain { viewModel.state.showRatingApp }

        assertTrue(viewModel.state.showRatingApp)
    }

    /** Once the app is rated (flag 10 stored), the tenth launch asks no more. */
    @Test
    fun aRatedAppIsNotAskedAgain() {
        val (koin, _) = startedProgram("home-rated-${System.nanoTime()}@mail.example")
        koin.get<app.profile.ProfileRepository>().storage.insertPreference("appLaunchCountKey", "10", 0L)
        koin.get<AdSettingsRepository>().cacheStore.markShowCaseShown(10)

        val viewModel = koin.get<ProfileViewModel>()
        kotlinx.coroutines.runBlocking { viewModel.rewardPollLoop() }

        assertFalse(viewModel.state.showRatingApp)
    }

    /** Signed in, the deck fetches the rewards once and stores that it did (InitialRewardsLoader). */
    @Test
    fun theDeckFetchesTheRewardsOnce() {
        val (koin, _) = startedProgram("home-rewards-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<ProfileViewModel>()
        val fetched = { kotlinx.coroutines.runBlocking { viewModel.userSession.settingsStore.getPreference("didFetchRewards").first() } }
        awaitOnMain { fetched() == "true" }

        assertEquals("true", fetched())
    }

    @Test
    fun theTourStoredAsDoneEndsTheDecksTour() {
        val (koin, _) = startedProgram("home-tour-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<ProfileViewModel>()
        awaitOnMain { viewModel.state.list.isNotEmpty() }
        assertFalse(viewModel.state.finishShowCase)

        koin.get<AdSettingsRepository>().cacheStore.markShowCaseShown(ShowcaseIds.TUTORIAL)
        awaitOnMain { viewModel.state.finishShowCase }

        assertTrue(viewModel.state.finishShowCase)
    }

    /**
     * The deck's notification count (ResultsLoader): the unread notifications the server counts
     * (a new user's seeded like among them) show on the deck.
     */
    @Test
    fun theDeckShowsTheUnreadNotificationsTheServerCounts() {
        val (koin, _) = startedProgram("home-counter-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<ProfileViewModel>()
        val unread = kotlinx.coroutines.runBlocking { remote2.RemoteApi(koin.get<HttpClient>()).getNotificationCount().data }

        viewModel.loadRecommendations()
        awaitOnMain { viewModel.state.notificationCountResult is RequestHolder }

        assertTrue(unread > 0)
        assertEquals(unread, viewModel.state.notificationCount)
    }

    /**
     * The balance the deck's paid filters check (HomeState.account) is the stored profile's, kept
     * as it changes (ItemSelectHandler): a balance stored after the deck dealt reaches it.
     */
    @Test
    fun theBalanceTheFiltersCheckFollowsTheStoredProfile() {
        val (koin, _) = startedProgram("home-balance-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val viewModel = koin.get<ProfileViewModel>()
        awaitOnMain { viewModel.state.list.isNotEmpty() }
        val stored = app.download.ProfileStateSource(koin.get()).current()

        kotlinx.coroutines.runBlocking { koin.get<app.profile.ProfileRepository>().updateBalance(stored.copy(balance = stored.balance + 25)) }
        awaitOnMain { viewModel.state.account.balance == stored.balance + 25 }

        assertEquals(stored.balance + 25, viewModel.state.account.balance, 0.0)
    }
}
