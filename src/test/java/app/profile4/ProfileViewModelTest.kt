package app.profile4

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import app.actions3.NavigationViewModel
import app.chat.dto.Errors
import app.profile3.Gender
import app.profile3.ProfileModel
import app.result.RequestHolder
import app.route.ProfileScreen
import backend.Backend
import backend.ProgramHost
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: the base profile (nickname, my gender, the gender I look for) is checked and saved, through the view model the started program builds and its step's form. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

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

    /**
     * From the start, the base-profile step (the first missing one of a new account): a one-letter
     * nickname saved with no gender picked is refused on each field with its check's message, and
     * nothing reaches the server.
     */
    @Test
    fun aRefusedSaveShowsEachFieldsMessage() {
        val email = "base-refused-${System.nanoTime()}@mail.example"
        val navigation = startedProgram(email).first.get<NavigationViewModel>()
        awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); navigation.currentRouteState.value == ProfileScreen.INSTANCE.route }
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasSetTextAction()).performTextInput("j")
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        compose.onNode(hasSetTextAction() and hasText(Errors.rangeError.message()!!)).assertExists()
        compose.onNodeWithText(Errors.GenderRequired.message()!!).assertExists()
        compose.onNodeWithText(Errors.TargetGenderRequired.message()!!).assertExists()
        val me = Backend.store.users.values.single { it.email == email }
        assertEquals(listOf(null, null), listOf(me.gender, me.pub["viewName"]))
    }
}
