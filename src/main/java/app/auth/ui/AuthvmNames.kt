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
