package app.di2

import app.account.DeviceInfoUpdater
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions3.NavigationViewModel
import app.generated.resources.Res
import app.generated.resources.continueLabel
import app.route.SignInScreen
import app.route.StartScreen
import app.ui.strings.AppStrings
import backend.Backend
import backend.LandingRows
import backend.ProgramHost
import backend.clickLandingRow
import backend.landedProgram
import backend.tourSeen
import org.jetbrains.compose.resources.getString
import org.junit.Rule
import app.ads.settings.LanguageManager
import app.appearance.PersianLanguage
import app.flow.continuation.AuthRemoteSource
import app.route.Route
import app.rules.RulesRepository
import app.serializers.AccountModel
import auth.GoogleAuthBody
import backend.Served
import backend.awaitOnMain
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 3: API calls stay signed in; a refused access token is traded for a new pair once, a refused refresh token signs out and goes back to the start. */
@RunWith(RobolectricTestRunner::class)
class ClientConfiguratorTest {
    private val backend = Served

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    /** The app's client (ClientConfigurator 0, DependencyFactory 28) and session state, as the application's Koin builds them. */
    private fun app() = GlobalContext.get()

    /** A signed-in account's tokens (Google sign-in on the backend stand-in). */
    private fun signedIn(email: String) = runBlocking {
        AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)).data
    }

    @Test
    fun refusedAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        val tokens = signedIn("refresh@mail.example")
        val koin = app()
        val session = koin.get<DeviceInfoUpdater>()
        session.handleState(AccountModel(accessToken = "expired", refreshToken = tokens.refreshToken!!, hasAccessToHome = true))

        val response = koin.get<HttpClient>().get(Route.baseUrl.value + "/v1/users/profile")

        assertEquals(HttpStatusCode.OK, response.status)
        assertNotEquals("expired", session.currentState().accessToken)
        assertNotEquals(tokens.refreshToken, session.currentState().refreshToken)
    }

    @Test
    fun refusedRefreshTokenSignsTheAccountOut() = runBlocking {
        val koin = app()
        val session = koin.get<DeviceInfoUpdater>()
        session.handleState(AccountModel(accessToken = "expired", refreshToken = "unknown", hasAccessToHome = true))

        val failure = runCatching { koin.get<HttpClient>().get(Route.baseUrl.value + "/v1/users/profile") }.exceptionOrNull()

        assertEquals(HttpStatusCode.Unauthorized, (failure as ClientRequestException).response.status)
        assertEquals(AccountModel(), session.currentState())
    }

    /**
     * On the account menu, with the session refused on the server (its tokens revoked): the next
     * call clears the account and the app goes back to its start, whose language
     * step leads on to the sign-in.
     */
    @Test
    fun refusedSessionGoesBackToTheStartAndTheSignIn() {
        val email = "refused-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        koin.tourSeen()
        compose.clickLandingRow(LandingRows.MENU)
        val entry = runBlocking { getString(AppStrings.closingEntry) }
        compose.waitUntil(30_000) { compose.onAllNodesWithText(entry).fetchSemanticsNodes().isNotEmpty() }
        synchronized(Backend.store) { Backend.store.revoke(Backend.store.users.values.single { it.email == email }) }
        // The next call of the app's client (as any scene makes one) is refused, and so is its refresh.
        runCatching { runBlocking { koin.get<HttpClient>().get(Route.baseUrl.value + "/v1/users/profile") } }

        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == StartScreen.route }
        assertEquals(AccountModel(), koin.get<DeviceInfoUpdater>().currentState())
        val next = runBlocking { getString(Res.string.continueLabel) }
        compose.waitUntil(30_000) { compose.onAllNodesWithText(next).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(next).performClick()
        awaitOnMain { navigation.currentRouteState.value == SignInScreen.route }
        assertEquals(SignInScreen.route, navigation.currentRouteState.value)
    }

    /** Every call of the app's own client (Koin's, as the application starts it) carries the app language as x-lang. */
    @Test
    fun callsCarryTheChosenLanguage() {
        val koin = app()
        val languages = koin.get<LanguageManager>()
        languages.setLanguage(PersianLanguage.PERSIAN)
        awaitOnMain { languages.getLanguageCode() == "fa" }

        val rules = runBlocking { koin.get<RulesRepository>().fetchRules() }

        assertTrue(rules.data.content.startsWith("قوانین"))
    }
}
