package app.auth.ui

import di.provider.Page
import text.validation.TextFirstRule
import text.validation.TextSecondRule
import androidx.compose.ui.text.input.TextFieldValue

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
