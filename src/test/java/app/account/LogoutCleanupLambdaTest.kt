package app.account

import app.profile.findPreference
import app.profile.value
import app.route.Route
import app.serializers.AccountModel
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import datastore.DataStoreFile
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import remote2.RemoteApi

/** Job 12: logging out tells the server, then drops the stored account, the DataStore and the client's token. */
@RunWith(RobolectricTestRunner::class)
class LogoutCleanupLambdaTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun logoutSignsOutOnTheServerAndClearsTheSession() = runBlocking {
        val (koin, _) = startedProgram("logout@mail.example")
        awaitOnMain { koin.launched() }
        val session = koin.get<DeviceInfoUpdater>()
        session.database.storage.insertPreference("signed_in_row", "x", 1)
        session.database.storage.insertPreference("device_row", "y", 0)
        koin.get<DataStoreFile>().optimize()
        val client = koin.get<HttpClient>()
        assertEquals(HttpStatusCode.OK, client.get(Route.baseUrl.value + "/v1/users/profile").status)

        RemoteApi(client).getSettings()
        LogoutCleanupLambda(session)()

        assertEquals(AccountModel(), session.currentState())
        assertNull(session.database.storage.findPreference("signed_in_row").value)
        assertEquals("y", session.database.storage.findPreference("device_row").value)
        assertNull(koin.get<DataStoreFile>().schemaVersion())
        // The server revoked the tokens and the client holds none: the next call is refused.
        val failure = runCatching { client.get(Route.baseUrl.value + "/v1/users/profile") }.exceptionOrNull()
        assertEquals(HttpStatusCode.Unauthorized, (failure as ClientRequestException).response.status)
    }
}
