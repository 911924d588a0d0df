package app.auth

import signin.SignInFailure
import signin.SignInResult
import signin.SignInSuccess

/**
 * The outcome of the Apple sign-in through Firebase Auth, once the signed-in user's ID token is
 * read: [Empty] when the token or the user is missing, else [Success] with the user's profile.
 */
sealed interface AuthResult : SignInResult {
    /** No token or no user came back; the screen shows the generic error. */
    object Empty : SignInFailure(), AuthResult {
        override fun toString(): String = "Empty"
    }

    /** Signed in; [profile] carries the Firebase ID token that goes to the backend. */
    class Success(@JvmField val profile: UserProfile) : SignInSuccess(profile), AuthResult {
        override fun toString(): String = "Success($profile)"
    }
}

/** The Firebase user behind an Apple sign-in, with the ID token read for it. */
data class UserProfile(
    val displayName: String?,
    val email: String?,
    val uid: String,
    val token: String,
    val phoneNumber: String?,
    val photoUrl: String?,
)
