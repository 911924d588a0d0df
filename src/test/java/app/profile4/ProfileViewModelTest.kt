package app.profile4

import androidx.compose.ui.text.input.TextFieldValue
import app.profile3.Gender
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 14: the base profile (nickname, my gender, the gender I look for) is checked and saved, through the view model the started program builds. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theBaseProfileIsSaved() {
        val (koin, _) = startedProgram("base-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() } // the launch's profile, stored late, would be read back as the saved one
        val viewModel = koin.get<ProfileViewModel>()
        viewModel.onEvent(Nickname(TextFieldValue("alex")))
        viewModel.onEvent(SelectGender(Gender.MALE))
        viewModel.onEvent(SelectTargetGender(Gender.FEMALE))
        viewModel.onEvent(SaveProfile)
        awaitOnMain { viewModel.currentState().updateProfileResult is RequestHolder }
        val saved = (viewModel.currentState().updateProfileResult as RequestHolder).value as ProfileModel
        assertEquals(listOf("Alex", 1, 2), listOf(saved.publicProfile.viewName, saved.gender, saved.publicProfile.lookingFor))
    }
}
