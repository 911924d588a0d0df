package app.chat.actions

import backend.awaitOnMain
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 56 on the home deck, from the started program: the deck's view model resolves from Koin,
 * deals its cards, and the rate-the-app value given goes into its state (ProfileStateCopy 6).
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
}
