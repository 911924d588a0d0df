/*
 * Converts a Credential Manager response into a GoogleResult for sign-in, and also acts as a Koin
 * component holding either chat dependencies or sign-in setup. The chosen constructor sets kind,
 * which decides what the untyped fields hold. The internal constructor stores a scope, a result
 * handler and a String tag. The public one makes tag, option and extra lazy Koin lookups.
 * handleCredentialResponse reads only the handler's tag, for logging, and reports the outcome
 * through its callback.
 */
package app.chat5

import android.util.Log
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import app.auth.GoogleResult
import app.auth.GoogleUserData
import app.auth.ui.AuthResultHandler
import app.chat.ChatRepository as ChatDataSource
import app.core.ApiService as AppConfig
import app.notification3.LogLevel
import app.notification3.Logger2
import app.realtime.KoinLazyProvider
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.koin.core.component.KoinComponent
import auth.contract.SessionProvider
import org.koin.core.Koin

/**
 * Holds either chat dependencies ([kind] 0) or the Google sign-in setup ([kind] 1).
 * For kind 0, [tag], [option] and [extra] hold lazily injected dependencies.
 */
class GoogleIdCredentialHandler : KoinComponent, SessionProvider {
    /** The started Koin, as the lazy lookups hand it on. */
    override fun session(): Koin = getKoin()

    /**
     * Set to 0 by the chat constructor and to 1 by the sign-in one; it fixes the runtime types of
     * the untyped fields below, so casts must follow it.
     */
    val kind: Int
    val primary: Any
    val secondary: Any?
    val tag: Any
    val option: Any
    var extra: Any? = null

    internal constructor(scope: Kb.g0_2, resultHandler: AuthResultHandler?) {
        kind = 1
        primary = scope
        secondary = resultHandler
        // A new nonce is drawn for each instance, and its text goes to T6.b_2, whose result is
        // kept as option.
        val nonce = V9.e_2.J().toString()
        tag = "SWIG -> "
        option = T6.b_2(nonce)
    }

    constructor(chat: ChatDataSource, config: AppConfig) {
        kind = 0
        primary = chat
        secondary = config
        // SYNCHRONIZED runs each KoinLazyProvider at most once, even on concurrent first access;
        // nothing is looked up until the value is first read, and that read needs session() to
        // reach a started Koin.
        tag = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyProvider(this, 12))
        option = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyProvider(this, 13))
        extra = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyProvider(this, 14))
    }

    companion object {
        /** Turns a Google ID token credential into a [GoogleResult] and passes it to [onResult]. */
        @JvmStatic
        fun handleCredentialResponse(
            handler: GoogleIdCredentialHandler,
            response: GetCredentialResponse,
            onResult: (GoogleResult) -> Unit
        ) {
            val credential = response.credential
            val error = GoogleResult.Error
            // Only a kind-1 handler holds a String tag; a kind-0 handler holds a Lazy here, so the
            // cast throws ClassCastException before any result is sent.
            val tag = handler.tag as String
            if (credential is CustomCredential) {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        // profilePictureUri can be null, and then the stored text is "null", not
                        // an empty string.
                        val pictureUri = googleCredential.profilePictureUri.toString()
                        val user = GoogleUserData(
                            googleCredential.displayName,
                            googleCredential.familyName,
                            googleCredential.givenName,
                            googleCredential.id,
                            googleCredential.idToken,
                            googleCredential.phoneNumber,
                            pictureUri
                        )
                        onResult(GoogleResult.Success(user))
                    } catch (exception: Exception) {
                        Logger2.log(LogLevel.ERROR, null, exception, "Received an invalid google id token response")
                        onResult(error)
                    }
                } else {
                    Log.e(tag, "Unexpected type of credential")
                    onResult(error)
                }
            } else {
                Log.e(tag, "Unexpected type of credential")
                onResult(error)
            }
        }
    }
}
