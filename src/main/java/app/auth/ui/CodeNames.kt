package app.auth.ui

import app.animation3.TextValue
import app.config.ServiceHolder
import app.provider.ProviderAdapter
import app.result.Result
import http.ErrorInfo

// CodeUpdateAction's names for the form's code check and the state's code fields.

/** The form's checks (the code's length among them). */
val ServiceHolder.email: ProviderAdapter get() = config

/** The password reset's code, its check's answer (checkCodeResult) and the field's error. */
fun LoginViewState.copy(
    verifyResetPassCode: TextValue,
    verifyResetPassCodeResult: Result?,
    verifyResetPassCodeError: ErrorInfo?,
): LoginViewState = copy(
    verifyResetPassCode = verifyResetPassCode.copy(error = verifyResetPassCodeError),
    checkCodeResult = verifyResetPassCodeResult,
)
