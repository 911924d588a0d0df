package app.auth

import signin.SignInFailure
import signin.SignInResult

/** The outcome of reading a Google ID token credential. */
interface GoogleResult : SignInResult {
    /** The credential held a Google ID token; [value] is what it says about the account. */
    class Success(@JvmField val value: GoogleUserData) : GoogleResult {
        /** The same account under the name the credential handler gives it. */
        val user: GoogleUserData
            get() = value

        override fun toString(): String = "Success($value)"
    }

    /** No usable credential came back, or signing in failed otherwise. */
    object Error : SignInFailure(), GoogleResult {
        override fun toString(): String = "Error"
    }
}

/** The Google account behind an ID token credential; [idToken] goes to the backend. */
data class GoogleUserData(
    val displayName: String?,
    val familyName: String?,
    val givenName: String?,
    val id: String,
    val idToken: String,
    val phoneNumber: String?,
    val profilePictureUri: String?,
)
