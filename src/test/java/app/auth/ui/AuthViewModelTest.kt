package app.auth.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.account.CacheComponent
import app.actions.SnackbarState
import app.actions.SystemIntents
import app.ads.settings.AdSettingsLoader
import app.auth.AuthHelper
import app.auth.FirebaseAuthSource
import app.chat.DatabaseHolder
import app.chat.ItemRepository
import app.chat.TokenRefresher
import app.config.ServiceHolder
import app.connectivity.NetworkChecker
import app.core.ApiService
import app.flow.continuation.AuthRemoteSource
import app.profile.ProfileRepository
import app.reference.WeakHolder
import app.result.ErrorEvent
import app.result.RequestHolder
import app.rules.RulesRepository
import app.serializers.AccountModel
import app.session.SessionStore
import app.ui.bindings.BindingHolder
import auth.AuthBody
import backend.AppDb
import backend.Backend
import backend.Served
import backend.awaitOnMain
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import coroutine.RemoteSettingsSource
import device.DeviceIdProvider
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import android.app.Activity
import java.lang.ref.WeakReference

/** Jobs 6-9 and 11 from the sign-in screen's view model: sign-up, the e-mailed PIN, the password reset, the Google sign-in's failure. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val db = AppDb()
    private val client = Served.client()

    @After
    fun close() = db.close()

    internal fun viewModel(): AuthViewModel {
        val profiles = ProfileRepository(db.components)
        db.accounts.startCollecting()
        loadKoinModules(module {
            single<HttpClient> { client }
        })
        if (FirebaseApp.getApps(db.context).isEmpty()) {
            FirebaseApp.initializeApp(db.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("app").build())
        }
        val integrity = IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), db.context)
        // The connectivity probe of the integrity check finds no network (the host has no Play services either).
        val offline = HttpClient(OkHttp) { engine { addInterceptor { throw IOException("no route") } } }
        val cache = CacheComponent(TokenRefresher(AuthRemoteSource(client), db.accounts), NetworkChecker(offline, ApiService()), ApiService(), integrity, DeviceIdProvider())
        return AuthViewModel(
            ApiService(), cache, db.session(client), ServiceHolder(),
            BindingHolder(ItemRepository(RulesRepository(client)), ApiService()), SnackbarState(),
            AuthHelper(WeakHolder(), SessionStore(), FirebaseAuthSource()), integrity, SystemIntents(),
            AdSettingsLoader(DatabaseHolder(RemoteSettingsSource(client), profiles, ads.AdSettings()), ApiService()),
        )
    }

    private fun AuthViewModel.typeIn(email: String, password: String) {
        onEvent(EmailChange(TextFieldValue(email)))
        onEvent(PasswordChange(TextFieldValue(password)))
    }

    private fun signedIn() = (db.accounts.accountStateView.value as AccountModel).isReadyForHome()

    /** Job 6: a new e-mail signs up and the screen turns to the e-mailed PIN, its resend countdown running. */
    @Test
    fun newEmailSignsUpAndTheCodePageOpens() {
        val viewModel = viewModel()
        viewModel.typeIn("signup-vm@mail.example", "secret1")
        viewModel.onEvent(Login)

        awaitOnMain { viewModel.state.value.activePage == VerifyLoginCodeStep.INSTANCE }
        assertEquals(VerifyLoginCodeStep.INSTANCE, viewModel.state.value.activePage)
        assertTrue(((viewModel.state.value.loginResult as RequestHolder).value as AccountModel).shouldVerify)
        assertNotNull(Backend.code("signup-vm@mail.example"))
        assertTrue(!signedIn())
    }

    /** Job 6: a known e-mail with a wrong password shows the server's refusal under the form. */
    @Test
    fun wrongPasswordShowsTheServersRefusal() {
        val email = "wrong-password-vm@mail.example"
        runBlocking { AuthRemoteSource(client).requestLogin(AuthBody(null, email, "secret1", "UTC", null, null, Served.device)) }
        val viewModel = viewModel()
        viewModel.typeIn(email, "secret2")
        viewModel.onEvent(Login)

        awaitOnMain { viewModel.state.value.loginResult is ErrorEvent }
        assertEquals("Wrong email or password", (viewModel.state.value.loginResult as ErrorEvent).errorInfo?.message)
    }

    /** Job 11: with no integrity verdict to be had (offline), the sign-up stops at the integrity message; no account is made. */
    @Test
    fun signUpWithoutAnIntegrityVerdictMakesNoAccount() {
        val email = "submit-vm@mail.example"
        val viewModel = viewModel()
        viewModel.typeIn(email, "secret1")
        viewModel.onEvent(SignUpSubmitted)

        awaitOnMain { viewModel.state.value.loginResult is ErrorEvent }
        assertTrue(viewModel.state.value.loginResult is ErrorEvent)
        assertNull(Backend.code(email))
        assertTrue(!signedIn())
    }

    /**
     * Job 9: with no activity to ask Credential Manager from (none is shown), the Google sign-in
     * ends in the generic error, not in loading; no account is made.
     */
    @Test
    fun googleSignInWithNoActivityShowsTheError() {
        val viewModel = viewModel()
        viewModel.onEvent(GoogleSignIn)

        awaitOnMain { viewModel.state.value.loginResult != null }
        assertTrue(viewModel.state.value.loginResult is ErrorEvent)
        assertTrue(!signedIn())
    }

    /**
     * Job 10: with an activity on screen, the Apple sign-in (Firebase Auth) hands its user's ID token
     * on to the sign-in request, which first asks for the integrity verdict: offline there is none,
     * so it stops at the integrity message and no account is made.
     */
    @Test
    fun appleSignInGoesOnToTheIntegrityCheck() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GlobalContext.get().get<WeakHolder>().reference = WeakReference(activity)
        val viewModel = viewModel()
        viewModel.onEvent(AppleSignIn)

        awaitOnMain { viewModel.state.value.loginResult is ErrorEvent }
        assertTrue("${viewModel.state.value}", viewModel.state.value.loginResult is ErrorEvent)
        assertTrue(!signedIn())
    }

    /** Job 7: the resend countdown the code page starts runs down a second at a time. */
    @Test
    fun resendCountdownRunsDown() {
        val viewModel = viewModel()
        viewModel.typeIn("countdown-vm@mail.example", "secret1")
        viewModel.onEvent(Login)
        awaitOnMain { viewModel.state.value.activePage == VerifyLoginCodeStep.INSTANCE }

        awaitOnMain { viewModel.state.value.resendCountDown <= 57 }
        assertTrue(viewModel.state.value.resendCountDown in 50..57)
    }

    /** Job 7: the PIN e-mailed at sign-up, typed in full, verifies the e-mail and signs the account in. */
    @Test
    fun typedPinSignsTheNewAccountIn() {
        val viewModel = viewModel()
        viewModel.typeIn("pin-vm@mail.example", "secret1")
        viewModel.onEvent(Login)
        awaitOnMain { viewModel.state.value.activePage == VerifyLoginCodeStep.INSTANCE }

        viewModel.onEvent(VerifyCodeChange(TextFieldValue(Backend.code("pin-vm@mail.example")!!)))

        awaitOnMain { signedIn() && viewModel.state.value.loginResult is RequestHolder }
        assertTrue(signedIn())
        assertTrue(((viewModel.state.value.loginResult as RequestHolder).value as AccountModel).isReadyForHome())
    }

    /** Job 8: a reset code is e-mailed, and with it the new password signs in. */
    @Test
    fun resetCodeSetsANewPassword() {
        val email = "reset-vm@mail.example"
        Served.user(email)
        val viewModel = viewModel()
        viewModel.onEvent(ForgotPasswordClicked)
        viewModel.typeIn(email, "newpass1")
        viewModel.onEvent(ResendPasswordResetPin)
        awaitOnMain { viewModel.state.value.activePage == ResetPasswordEnterCodeStep.INSTANCE }
        assertTrue(viewModel.state.value.sendCodeResetPassResult is RequestHolder)

        viewModel.onEvent(VerifyCodeResetPassChange(TextFieldValue(Backend.code(email)!!)))
        // The code checked opens the new-password page, whose confirm sends it again with the password.
        awaitOnMain { viewModel.state.value.activePage == ResetPasswordEnterPassStep.INSTANCE }
        viewModel.onEvent(VerifyCodeResetPassChange(viewModel.state.value.verifyCode.value))

        awaitOnMain { signedIn() }
        assertTrue(signedIn())
        val again = runBlocking { AuthRemoteSource(client).requestLogin(AuthBody(null, email, "newpass1", "UTC", null, null, Served.device)) }
        assertTrue(again.data.accessToken != null)
    }
}
