package app.flow.continuation

import auth.AuthBody
import auth.code.SendCodeRequest
import auth.verify.VerifyBody
import backend.Backend
import backend.Served
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Jobs 6 and 7: e-mail sign-up, the e-mailed code, and sign-in once verified. */
@RunWith(RobolectricTestRunner::class)
class AuthRemoteSourceTest {
    private val auth = AuthRemoteSource(Served.client())
    @After
    fun stop() = stopKoin()

    private fun body(email: String) = AuthBody(null, email, "secret1", "UTC", null, null, Served.device)

    @Test
    fun signUpAsksForTheCodeAndVerifiedSignInHandsOutTokens() = runBlocking {
        val email = "new@mail.example"
        val signUp = auth.requestLogin(body(email)).data
        assertTrue(signUp.verify)
        assertNull(signUp.accessToken)

        val verified = auth.requestVerify(VerifyBody(email, "secret1", Backend.code(email)!!)).data
        assertNotNull(verified.accessToken)
        assertNotNull(auth.requestLogin(body(email)).data.refreshToken)
    }

    @Test
    fun wrongCodeIsRefusedAndAResentCodeVerifies() = runBlocking {
        val email = "resend@mail.example"
        auth.requestLogin(body(email))
        val first = Backend.code(email)!!
        val wrong = runCatching { auth.requestVerify(VerifyBody(email, "secret1", if (first == "0000") "1111" else "0000")) }
        assertEquals(400, (wrong.exceptionOrNull() as ClientRequestException).response.status.value)

        assertEquals(true, auth.requestSendCode(SendCodeRequest(email, "VERIFY")).success)
        assertNotNull(auth.requestVerify(VerifyBody(email, "secret1", Backend.code(email)!!)).data.accessToken)
    }
}
