package app.auth.ui

import di.provider.Page
import text.validation.TextFirstRule
import text.validation.TextSecondRule
import androidx.compose.ui.text.input.TextFieldValue
import app.network.fetchResult
import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.result.ErrorEvent
import app.result.Result
import auth.PasswordResetRequest
import kotlinx.coroutines.flow.filterNotNull
import network.HttpErrorCode

// AuthViewModel's names for the sign-in screen's events, pages and state changes, bound to the ones
// the compiled screens send and the state declares.

// The inputs the form sends (app.camera.EventAdapter): the typed e-mail and password, the login
// PIN and the password-reset code.
typealias EmailChanged = EmailChange
typealias PasswordChanged = PasswordChange
typealias PinChanged = VerifyCodeChange
typealias VerificationCodeChanged = VerifyCodeResetPassChange

val EmailChange.value: TextFieldValue get() = username
val PasswordChange.value: TextFieldValue get() = password
val VerifyCodeChange.pin: TextFieldValue get() = code

// The buttons (EventDispatcher's kinds 0, 6, 2, 3 and 7).
typealias ShowSignIn = SignInClicked
typealias ShowSignUp = SignUpClicked
typealias ForgotPassword = ForgotPasswordClicked
typealias ResendPin = ResendCodeClicked
typealias Next = ContinueClicked

// The sign-in page (e-mail and password) and the first page of the password reset.
val SignInStep: Page get() = LoginStep.INSTANCE
val ForgotPasswordStep: Page get() = ResetPasswordEnterEmailStep.INSTANCE

// The state's own names for its changes.
fun LoginViewState.clearMessages(): LoginViewState = reset()

fun LoginViewState.validateCredentials(): LoginViewState? = withCredentialsIfValid()

fun LoginViewState.validateEmail(): LoginViewState? = withEmailIfValid()

fun LoginViewState.navigateTo(page: Page, reset: Boolean): LoginViewState = withActivePage(page, reset)

/** The login PIN is the verification code field. */
val LoginViewState.pin get() = verifyCode

/** A field keeps its last check's error when only its text changes. */
fun TextFirstRule.copy(value: TextFieldValue = this.value): TextFirstRule = TextFirstRule(value, error)

fun TextSecondRule.copy(value: TextFieldValue = this.value): TextSecondRule = TextSecondRule(value, error)

val TextFieldValue.length: Int get() = text.length

/** Sends the e-mail with a code for [purpose]: running, then the request's result. */
fun app.account.AuthFlowFactory.send(email: String, purpose: auth.VerificationPurpose) = requestEmailFlow(email, purpose)

suspend fun app.account.NotificationGate.verify(token: String): integrity.IntegrityState = resolveInterval(token)

suspend fun app.account.NotificationGate.checkStatus(): integrity.IntegrityStatus = evaluatePolicy()

/** The check the sign-in screen reports to is the app's one IntegrityChecker. */
fun integrity.NotificationConfig.reportError(state: integrity.IntegrityState) = (this as integrity.IntegrityChecker).reportError(state)

fun app.account.AuthFlowFactory.send(email: TextFieldValue, purpose: auth.VerificationPurpose): kotlinx.coroutines.flow.Flow<app.result.Result> =
    requestEmailFlow(email.text, purpose).filterNotNull()

/** Checks an e-mailed [code] for [purpose]: running, then the server's answer. */
fun app.account.AuthFlowFactory.verify(email: TextFieldValue, purpose: auth.VerificationPurpose, code: TextFieldValue): kotlinx.coroutines.flow.Flow<app.result.Result> =
    app.flow.Query {
        emit(DismissEvent())
        emit(dispatcher.fetchResult { api.refreshToken(PasswordResetRequest(email.text, code.text, purpose.name)) })
    }

/** E-mail sign-in: running, then the signed-in (or still to be verified) account. */
fun app.account.AccountRepository.login(email: TextFieldValue, password: TextFieldValue, token: TextFieldValue): kotlinx.coroutines.flow.Flow<app.result.Result> =
    app.flow.Query {
        val body = registerAccount(email.text, password.text, null, 0L, 0L)
        app.account.RegisterFlow(this@login, body, token.text).invoke { emit(it) }
    }

/** The password reset with the e-mailed code: running, then the signed-in account. */
fun app.account.AccountRepository.confirm(email: TextFieldValue, password: TextFieldValue, code: TextFieldValue): kotlinx.coroutines.flow.Flow<app.result.Result> =
    app.flow.Query {
        emit(DismissEvent())
        emit(ComposeUtils.safeApiCall(dispatcher) { app.account.VerifyAction(this@confirm, email.text, password.text, code.text).invoke() })
    }

// The state changes the view model names: a request under way is the running outcome in the login
// result; the code and reset answers are the send-code results.
fun LoginViewState.withLoading(): LoginViewState = withLoginResult(DismissEvent())

fun LoginViewState.withCodeError(result: Result?): LoginViewState = withSendCodeLoginResult(result)

fun LoginViewState.withCodeResponse(result: Result?): LoginViewState = copy(checkCodeResult = result)

fun LoginViewState.withResetError(result: Result?): LoginViewState = withSendCodeResetPassResult(result)

/** The refused input (a field's check hands back the checked field). */
val Result.data: Any? get() = value

/** The server's error code of a failed request. */
val ErrorEvent.details: HttpErrorCode? get() = code

val HttpErrorCode.code: Int get() = status

/** The signed-in account. */
fun app.account.DeviceInfoUpdater.account(): app.serializers.AccountModel = currentState()

fun app.serializers.AccountModel.isSignedIn(): Boolean = isLoggedIn()

/** The Play Store page of [packageName] (the app's own when null). */
fun app.actions.SystemIntents.openStore(packageName: String?) = openPlayStore(packageName)

/** The current activity, held weakly (none while no activity is shown). */
@Suppress("UNCHECKED_CAST")
val app.reference.WeakHolder.activity: java.lang.ref.WeakReference<android.app.Activity?>
    get() = (reference ?: java.lang.ref.WeakReference<android.app.Activity?>(null)) as java.lang.ref.WeakReference<android.app.Activity?>

// The view model's copies under its own field names: the integrity verdict, the rules dialog, the
// login PIN (showDialog is showRulesDialog), the reset answer and the running request (the running outcome in the login result).
fun LoginViewState.copy(playIntegrityS: integrity.IntegrityResult?): LoginViewState = copy(integrityResult = playIntegrityS)

fun LoginViewState.copy(pin: app.animation3.TextValue): LoginViewState = copy(verifyCode = pin)

fun LoginViewState.copy(resetResponse: Result?): LoginViewState = copy(resetPasswordResult = resetResponse)

/** Loading starts with the running outcome as login result and ends by dropping it. */
fun LoginViewState.copy(isLoading: Boolean): LoginViewState =
    if (isLoading) withLoading() else withLoginResult(loginResult.takeUnless { it is DismissEvent })

/** The page switch of the footer's buttons: the page, the sign-up mode (the state's loginMode) and the login result. */
fun LoginViewState.copy(loginStep: Page, isLoading: Boolean, loginResult: Result?): LoginViewState =
    copy(activePage = loginStep, loginMode = isLoading, loginResult = loginResult)

/** Whether an integrity warning is shown and reported: the Play Integrity check is required. */
val app.setting.remote.AppSettingModel.integrityWarningEnabled: Boolean get() = integrityCheckRequired

/** Whether the device check (Play services and the fingerprint) must pass before signing in. */
val app.setting.remote.AppSettingModel.integrityCheckEnabled: Boolean get() = fingerprintRequired

// The screen continuations' names for the same changes.
fun LoginViewState.withStep(page: Page, reset: Boolean): LoginViewState = withActivePage(page, reset)

fun LoginViewState.withResetPasswordResult(result: Result?): LoginViewState = copy(resetPasswordResult = result)

fun LoginViewState.startLoading(): LoginViewState = withLoading()
