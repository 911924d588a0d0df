package app.flow.continuation

import auth.AuthBody
import auth.GoogleAuthBody
import auth.code.PasswordResetRequest
import auth.refresh.RefreshTokenRequest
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

/** Jobs 3, 6-8 and 10: e-mail sign-up and its code, sign-in, password reset, Apple sign-in, token refresh (Google sign-in, job 9, signs in every Served.user). */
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

    /** Job 8: a reset code sent, checked and spent on a new password, which then signs in. */
    @Test
    fun resetCodeSetsANewPasswordThatSignsIn() = runBlocking {
        val email = "forgot@mail.example"
        auth.requestLogin(body(email))
        auth.requestSendCode(SendCodeRequest(email, "RESET_PASSWORD"))
        val code = Backend.code(email)!!
        assertEquals(true, auth.requestCheckCode(PasswordResetRequest(email, code, "RESET_PASSWORD")).success)
        assertNotNull(auth.requestResetPassword(VerifyBody(email, "secret2", code)).data.accessToken)
        assertNotNull(auth.requestLogin(body(email).copy(password = "secret2")).data.accessToken)
    }

    /** Jobs 3 and 10: an Apple (Firebase) sign-in's refresh token buys new tokens once; a spent one answers 401. */
    @Test
    fun refreshTokenWorksOnce() = runBlocking {
        val signedIn = auth.requestFirebaseLogin(GoogleAuthBody(token = "apple@mail.example", deviceInfo = Served.device)).data
        val request = RefreshTokenRequest(signedIn.refreshToken!!)
        assertNotNull(auth.requestRefreshToken(request).data.accessToken)
        val spent = runCatching { auth.requestRefreshToken(request) }.exceptionOrNull() as ClientRequestException
        assertEquals(401, spent.response.status.value)
    }
}
