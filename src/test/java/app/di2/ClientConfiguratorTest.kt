package app.di2

import app.account.DeviceInfoUpdater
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

/** Job 3: API calls stay signed in; a refused access token is traded for a new pair once, a refused refresh token signs out. */
@RunWith(RobolectricTestRunner::class)
class ClientConfiguratorTest {
    private val backend = Served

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
