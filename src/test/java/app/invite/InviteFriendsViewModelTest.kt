package app.invite

import androidx.compose.ui.text.input.TextFieldValue
import app.chat.DeviceDataRepository
import app.coroutine.ApiService
import app.result.RequestHolder
import app.ui.compose.submit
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

/** The invite screen's view model, from the started program. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsViewModelTest {
    @After
    fun stop() = stopKoin()

    /** Job 26: the screen shows the signed-in user's own referral code, as the program reads it from the server. */
    @Test
    fun myReferralCodeIsShown() {
        val (koin, _) = startedProgram("invite-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<InviteFriendsViewModel>()
        val mine = runBlocking { koin.get<DeviceDataRepository>().fetchAll() }.refCode
        awaitOnMain { viewModel.getState().profile.refCode == mine }
        assertEquals(mine, viewModel.getState().profile.refCode)
    }

    /** Job 27: a friend's referral code sent from the screen is redeemed. */
    @Test
    fun aFriendsCodeIsRedeemed() {
        val code = runBlocking { ApiService(Served.user("inviter-${System.nanoTime()}@mail.example")).fetchCurrentProfile() }.data.refCode!!
        val (koin, token) = startedProgram("invited-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<InviteFriendsViewModel>()
        // As the screen sends it: the code typed into the field, then sent.
        viewModel.submit(InviteFriendsAction.MessageChanged(TextFieldValue(code)))
        viewModel.submit(InviteFriendsAction.Send(code))
        awaitOnMain { viewModel.getState().referralCodeResult is RequestHolder }
        assertEquals(true, viewModel.getState().referralCodeResult is RequestHolder)
        assertEquals(true, runBlocking { ApiService(Served.client(token)).fetchCurrentProfile() }.data.ref != null)
    }

    /** An empty code is refused before any request: the code's error is set and nothing is sent. */
    @Test
    fun anEmptyCodeIsNotSent() {
        val (koin, _) = startedProgram("invite-empty-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<InviteFriendsViewModel>()
        viewModel.submit(InviteFriendsAction.Send(""))
        assertEquals(true, viewModel.getState().errorReferralCode != null)
        assertEquals(null, viewModel.getState().referralCodeResult)
    }
}
