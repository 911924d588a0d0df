package app.auth

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import app.reference.WeakHolder
import app.scope.Dispatchers2
import app.session.SessionStore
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
}
