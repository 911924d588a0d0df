package app.account2

import app.account.DeviceInfoUpdater
import app.coroutine.ApiService
import app.serializers.AccountModel
import backend.Backend
import backend.startedProgram
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 from the started program: its API asks for the deletion code (POST), the code e-mailed
 * confirms it (PATCH); the deleted account's session is then refused and the app signs out.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theEmailedCodeDeletesTheAccountAndSignsOut() = runBlocking {
        val (koin, _) = startedProgram("delete-me@mail.example")
        val api = koin.get<ApiService>()

        api.requestVerification()
        api.postSubmission(DeleteAccountBody(Backend.code("delete-me@mail.example")!!.toInt()))

        val failure = runCatching { api.fetchCurrentProfile() }.exceptionOrNull()
        assertEquals(HttpStatusCode.Unauthorized, (failure as ClientRequestException).response.status)
        assertEquals(AccountModel(), koin.get<DeviceInfoUpdater>().currentState())
    }
}
