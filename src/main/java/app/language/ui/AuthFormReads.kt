package app.language.ui

import androidx.compose.runtime.Composer
import app.animation3.TextValue
import app.auth.ui.LoginViewState
import app.form.FieldState
import core.common.text.UiText
import http.ErrorInfo
import validation.base.BaseRule

// The sign-in state (LoginViewState) as the language screen's auth fields read it.

/** A field's error as the text shown under it: the server's or the check's message. */
private class ErrorText(private val error: ErrorInfo) : UiText {
    override fun resolve(composer: Composer): String = error.message ?: ""
}

private fun BaseRule<*>.field() = FieldState(value, error?.let(::ErrorText))

val LoginViewState.emailField: FieldState get() = email.field()

val LoginViewState.passwordField: FieldState get() = password.field()

/** The 18+ and terms confirmation. */
val LoginViewState.termsAccepted: Boolean get() = adultsOnly

/** The e-mailed sign-up code. */
val LoginViewState.firstCodeField: TextValue get() = verifyCode

/** The e-mailed password-reset code. */
val LoginViewState.secondCodeField: TextValue get() = verifyResetPassCode

/** The first failed request's answer, its message as shown. */
class FailedResult(val message: UiText?)

val LoginViewState.result: FailedResult?
    get() = results.firstOrNull { it?.error != null }?.let { FailedResult(ErrorText(it.error!!)) }
