package app.invite

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.generated.resources.Res
import app.generated.resources.invite_action_send
import app.media.MediaScreen
import backend.Backend
import backend.ProgramHost
import backend.clickLandingRow
import backend.landedProgram
import org.jetbrains.compose.resources.getString
import app.chat.DeviceDataRepository
import app.coroutine.ApiService
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invite screen's view model, from the started program. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Job 26: the screen shows the signed-in user's own referral code, as the program reads it from the server. */
    @Test
    fun myReferralCodeIsShown() {
        val (koin, _) = startedProgram("invite-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<InviteFriendsViewModel>()
        val mine = runBlocking { koin.get<DeviceDataRepository>().fetchAll() }.refCode
        awaitOnMain { viewModel.getState().profile.refCode == mine }
        assertEquals(mine, viewModel.getState().profile.refCode)
    }

    /**
     * Job 27 from the start: the landing scene's invite row (RouteAction's default, onInviteFriend)
     * opens the invite scene; sending no code is refused on the field and sends nothing, a friend's
     * code typed then is redeemed on the server.
     */
    @Test
    fun aFriendsCodeIsRedeemed() {
        val code = runBlocking { ApiService(Served.user("inviter-${System.nanoTime()}@mail.example")).fetchCurrentProfile() }.data.refCode!!
        val email = "invited-${System.nanoTime()}@mail.example"
        landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        val send = runBlocking { getString(Res.string.invite_action_send) }
        compose.clickLandingRow(MediaScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(send)).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(send).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(null, me.ref)

        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        // The field's error line pushes the button below the screen's edge: scrolled to, then tapped.
        compose.onNodeWithText(send).performScrollTo().performClick()
        awaitOnMain { me.ref != null }
        assertEquals(Backend.store.users.values.single { it.refCode == code }.id, me.ref)
    }
}
