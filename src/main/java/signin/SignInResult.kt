package signin

/**
 * What a sign-in with an outside provider came to: Google through Credential Manager, Apple
 * through Firebase Auth.
 */
interface SignInResult

/** Signed in; [value] is what the provider handed back (Firebase's sign-in result for Apple). */
open class SignInSuccess(@JvmField val value: Any?) : SignInResult {
    override fun toString(): String = "SignInSuccess($value)"
}

/** The sign-in failed; the screen shows the generic error. */
open class SignInFailure : SignInResult

/** The user closed the account picker. */
object SignInCancelled : SignInResult {
    override fun toString(): String = "SignInCancelled"
}

/** No account to sign in with is on the device. */
object SignInNoCredential : SignInResult {
    override fun toString(): String = "SignInNoCredential"
}

typealias SignInError = app.auth.GoogleResult.Error

typealias GoogleSignInSuccess = app.auth.GoogleResult.Success

typealias GoogleCredential = app.auth.GoogleUserData
