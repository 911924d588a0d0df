package app.account2

import androidx.compose.ui.test.hasSetTextAction
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onAllNodesWithText
import app.account.DeviceInfoUpdater
import app.actions3.NavigationViewModel
import app.coroutine.ApiService
import app.generated.resources.Res
import app.generated.resources.invite_action_send
import app.route.DeleteAccountScreen
import app.route.StartScreen
import app.serializers.AccountModel
import backend.Backend
import backend.awaitOnMain
import backend.LandingRows
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 from the start: the settings scene's delete button (the landing scene's settings row) opens
 * the delete-account scene, whose send button asks for the deletion code (POST); a wrong code shows the server's
 * refusal; the e-mailed code typed in confirms it (PATCH) and the app goes back to its start; the deleted account's session is then refused and the app signs out.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theEmailedCodeDeletesTheAccountAndSignsOut() {
        val email = "delete-me-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val navigation = koin.get<NavigationViewModel>()
        compose.clickLandingRow(LandingRows.SETTINGS)
        compose.awaitScene(koin, "app.settings3.SettingsViewModel")
        compose.onNodeWithText(DeleteAccountScreen.INSTANCE.toString()).performClick()
        awaitOnMain { navigation.currentRouteState.value == DeleteAccountScreen.INSTANCE.route }
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(runBlocking { getString(Res.string.invite_action_send) }).performClick()
        awaitOnMain { Backend.code(email) != null }
        compose.onNode(hasSetTextAction()).performTextInput(if (Backend.code(email) == "1111") "2222" else "1111")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wrong code").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(Backend.code(email)!!)
        awaitOnMain { navigation.currentRouteState.value == StartScreen.route }
        assertEquals(StartScreen.route, navigation.currentRouteState.value)

        val failure = runCatching { runBlocking { koin.get<ApiService>().fetchCurrentProfile() } }.exceptionOrNull()
        assertEquals(HttpStatusCode.Unauthorized, (failure as ClientRequestException).response.status)
        assertEquals(AccountModel(), koin.get<DeviceInfoUpdater>().currentState())
    }
}
