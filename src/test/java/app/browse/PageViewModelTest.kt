package app.browse

import app.profile3.Gender
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.awaitOnMain
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 23: the gender page, its view model from the started program, sends the picked gender, and the answer is the changed profile. */
@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun thePickedGenderIsSent() {
        val (koin, _) = startedProgram("gender-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<PageViewModel>()
        viewModel.onEvent(SetValueEvent(Gender.FEMALE))
        viewModel.onEvent(RefreshEvent)
        awaitOnMain { viewModel.loading.value is RequestHolder }
        val answer = (viewModel.loading.value as RequestHolder).value as ProfileModel
        assertEquals(listOf(2, true), listOf(answer.gender, answer.genderChanged))
    }
}
