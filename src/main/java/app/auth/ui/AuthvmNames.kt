package app.auth.ui

import com.google.firebase.auth.FirebaseAuth
import app.auth.AuthFailureListener
import app.auth.FirebaseAuthSource
import kotlinx.coroutines.flow.filterNotNull
import signin.SignInResult

// The Apple sign-in source's members under the names the sign-in view model uses.

/** The Firebase Auth instance the provider sign-in runs on. */
val FirebaseAuthSource.firebaseAuth: FirebaseAuth
    get() = auth

/** The provider sign-in succeeded: the signed-in user's ID token is read for [callback]. */
fun FirebaseAuthSource.onSignInSuccess(result: g7.d_2?, callback: (SignInResult) -> Unit) =
    resolveActionCode(result, callback)

/** The provider sign-in failed: [callback] gets SignInError and the failure is logged. */
fun FirebaseAuthSource.onSignInFailure(error: Exception, callback: (SignInResult) -> Unit) =
    AuthFailureListener(callback, this).onFailure(error)

/**
 * The e-mail confirmed with the code sent to it (the login PIN page): running, then the account,
 * signed in once the server lets it in.
 */
fun app.account.AuthFlowFactory.verifyEmail(
    email: androidx.compose.ui.text.input.TextFieldValue,
    password: androidx.compose.ui.text.input.TextFieldValue,
    code: androidx.compose.ui.text.input.TextFieldValue,
): kotlinx.coroutines.flow.Flow<app.result.Result> =
    kotlinx.coroutines.flow.flow<app.result.Result?> {
        app.account.VerificationFlowLambda(this@verifyEmail, email.text, password.text, code.text).invoke(this)
    }.filterNotNull()

// The compiled screen continuations' names for the sign-in state's pages and changes.

/** The password reset's code page (a failed reset goes back to it, with a new countdown). */
val ResetStep: di.provider.Page get() = ResetPasswordEnterCodeStep.INSTANCE

/** The sign-up's code page (a failed verification goes back to it, with a new countdown). */
val VerificationStep: di.provider.Page get() = VerifyLoginCodeStep.INSTANCE

/** The reset's answer is in: the send-code answer of the reset is dropped. */
fun LoginViewState.withEmailIfValid(result: app.result.Result?): LoginViewState = withSendCodeResetPassResult(result)

/** The verification's answer is in: the send-code answer of the sign-up is dropped. */
fun LoginViewState.withCredentialsIfValid(result: app.result.Result?): LoginViewState = withSendCodeLoginResult(result)

/** The sign-up body's integrity nonce (the body's summary). */
val auth.AuthBody.pendingId: String get() = summary

/** The sign-up body for the typed e-mail and password. */
suspend fun app.account.AccountRepository.registerAccount(
    email: androidx.compose.ui.text.input.TextFieldValue,
    password: androidx.compose.ui.text.input.TextFieldValue,
    fp: integrity.Fingerprint?,
    lat: Long,
    lng: Long,
): auth.AuthBody = registerAccount(email.text, password.text, fp, lat, lng)

/** The sign-up (or sign-in) sent with its integrity token: running, then the account. */
fun app.account.AccountRepository.registerWithToken(body: auth.AuthBody, token: String?): kotlinx.coroutines.flow.Flow<app.result.Result> =
    kotlinx.coroutines.flow.flow {
        app.account.RegisterFlow(this@registerWithToken, body, token.orEmpty()).invoke { emit(it) }
    }

// The social sign-ins' request steps (AuthSubmitJob, the Apple sign-in) under their callers' names.

/** A step of the screen's request: the login result it shows. */
fun LoginViewState.withStatus(status: app.result.Result?): LoginViewState = withLoginResult(status)

/** The account calls of the social sign-ins. */
val app.account.CacheComponent.api: app.account.AccountRepository
    get() = accountRepository

/** The body of a sign-in with a provider's ID [token] (and the device fingerprint, where one was read). */
suspend fun app.account.AccountRepository.createAuthBody(
    token: String,
    fp: integrity.Fingerprint?,
    lat: Double,
    lng: Double,
): auth.GoogleAuthBody = resumeSession(token, fp, lat, lng)

/** The integrity nonce of a provider sign-in body. */
val auth.GoogleAuthBody.nonce: String get() = sessionKey

/** The Apple (Firebase) sign-in sent with its integrity token: running, then the account. */
fun app.account.AccountRepository.resumeSession(body: auth.GoogleAuthBody, token: String?): kotlinx.coroutines.flow.Flow<app.result.Result> =
    kotlinx.coroutines.flow.flow {
        app.account.ResumeSessionFlow(this@resumeSession, body, token.orEmpty()).invoke { emit(it) }
    }

/** The sign-in screen's generic failure text. */
val core.common.resource.Strings.genericError: org.jetbrains.compose.resources.StringResource
    get() = errorMessage

// The compiled continuations' names for the view model's own members.

/** The screen's state as it stands. */
val AuthViewModel.currentState: LoginViewState get() = getCurrentState()

fun AuthViewModel.currentState(): LoginViewState = getCurrentState()

val AuthViewModel.mutableState: kotlinx.coroutines.flow.MutableStateFlow<LoginViewState> get() = state

/** Whether the device check must pass before a request goes on. */
val AuthViewModel.integrityEnabled: Boolean get() = isIntegrityCheckEnabled

/** The Play Integrity token asked for the body's nonce (a failure is shown). */
suspend fun AuthViewModel.requestToken(nonce: String): integrity.IntegrityResult = requestCode(nonce)

/** The token request failed in a way that stops the request (see shouldReportIntegrity). */
fun AuthViewModel.isResultAllowed(result: integrity.IntegrityResult): Boolean = shouldReportIntegrity(result)

fun AuthViewModel.handleTokenFailure(result: integrity.IntegrityResult): Boolean = shouldReportIntegrity(result)

/** A step of a sign-up or sign-in request: shown as the view model shows every answer. */
fun AuthViewModel.onRegistrationUpdate(result: app.result.Result) = applyResult(result)

fun AuthViewModel.onSessionResult(result: app.result.Result) = applyResult(result)

/** The Apple (Firebase) sign-in's user signs in with its ID token. */
suspend fun AuthViewModel.loginWithCredential(credential: signin.SignInCredential) = AuthSubmitJob(this, credential.token).run()

/** A Google ID token signs in. */
suspend fun AuthViewModel.loginWithGoogle(idToken: String) = VerificationCodeSender(this, auth.contract.VerificationRequest(idToken)).invoke()

/** The screen's one effect (the request channel's signal). */
val RequestEvent: Unit get() = Unit

/** The rules load (the sign-in session): running, then the rules. */
fun app.ui.bindings.BindingHolder.loadSession(): kotlinx.coroutines.flow.Flow<app.result.Result> = binding()

// The Google sign-in (a Sign in with Google handler) under the view model's names.

/** The scope the Google sign-in runs in. */
val app.chat5.GoogleIdCredentialHandler.scope: kotlinx.coroutines.CoroutineScope
    get() = primary as kotlinx.coroutines.CoroutineScope

/** Asks Credential Manager for a Google ID token; [callback] gets the outcome. */
suspend fun app.chat5.GoogleIdCredentialHandler.signIn(callback: (signin.SignInResult) -> Unit) =
    app.auth.GetCredentialCall(this, callback).invoke()
