package app.auth

import android.app.Activity
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import app.chat5.GoogleIdCredentialHandler
import app.reference.WeakHolder
import app.scope.Dispatchers2
import app.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2
import org.koin.core.context.GlobalContext

/**
 * The Google and Apple sign-in helper (one Koin single): the current activity ([holder]), the
 * signed-in profile's session store and the Apple sign-in source (Firebase Auth).
 */
class AuthHelper(
    private val holder: WeakHolder,
    private val sessionStore: SessionStore,
    private val authSource: AuthSource,
) {
    /**
     * Signed out (no access token): the credential providers forget the Google account chosen
     * last, so the next Google sign-in offers the account choice again. Runs in the background;
     * a provider that can't clear is only logged.
     */
    fun reset() {
        val context = GlobalContext.get().get<Context>()
        Dispatchers2.scope.launch {
            try {
                CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                Logger2.error(e) { "Clearing the credential state failed" }
            }
        }
    }

    /** The Google sign-in (Sign in with Google through Credential Manager), made by [start]. */
    var googleSignIn: GoogleIdCredentialHandler? = null
        private set

    /**
     * Readies the sign-ins the sign-in screen starts: a Google sign-in with a fresh nonce, run in
     * the app's global scope.
     */
    fun start() {
        googleSignIn = GoogleIdCredentialHandler(GlobalScope, null)
    }

    /** The Apple sign-in (Firebase Auth) the sign-in screen starts. */
    val appleSignIn: AuthSource
        get() = authSource

    /**
     * Signed in with e-mail and password: the credential provider offers to keep them (a password
     * credential) for the next sign-in. Needs the current activity; without one nothing is offered,
     * and a provider that refuses or is missing is only logged.
     */
    fun login(email: String, password: String) {
        val activity = holder.reference?.get() as? Activity ?: return
        Dispatchers2.scope.launch(Dispatchers.Main) {
            try {
                CredentialManager.create(activity).createCredential(activity, CreatePasswordRequest(email, password))
            } catch (e: CreateCredentialException) {
                Logger2.error(e) { "Saving the password credential failed" }
            }
        }
    }

    /** The e-mail was verified with its code: the same offer to keep the password as [login]. */
    fun saveCredentials(email: String, password: String) = login(email, password)
}
