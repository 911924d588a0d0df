package app.profile4

import androidx.compose.ui.text.input.TextFieldValue
import app.config.ServiceHolder
import app.core.ApiService
import app.profile.ProfileRepository
import app.actions3.NavigationViewModel
import app.profile3.Gender
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.AppDb
import holder.KoinHolder
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 14: the base profile (nickname, my gender, the gender I look for) is checked and saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val db = AppDb()
    private val session = db.session("base@mail.example")

    @After
    fun close() = db.close()

    @Test
    fun theBaseProfileIsSaved() {
        val updater = KoinHolder.instance().get<app.account.DeviceInfoUpdater>()
        stopKoin()
        startKoin { modules(module { single { NavigationViewModel(ApiService()) } }) }
        val viewModel = ProfileViewModel(service.ApiService(), session, ServiceHolder(), updater)
        viewModel.onEvent(Nickname(TextFieldValue("alex")))
        viewModel.onEvent(SelectGender(Gender.MALE))
        viewModel.onEvent(SelectTargetGender(Gender.FEMALE))
        viewModel.onEvent(SaveProfile)
        awaitOnMain { viewModel.currentState().updateProfileResult is RequestHolder }
        val saved = (viewModel.currentState().updateProfileResult as RequestHolder).value as ProfileModel
        assertEquals(listOf("Alex", 1, 2), listOf(saved.publicProfile.viewName, saved.gender, saved.publicProfile.lookingFor))
    }
}
