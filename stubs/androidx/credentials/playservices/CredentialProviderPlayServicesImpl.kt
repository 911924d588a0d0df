// Stand-in for the Google account service behind Credential Manager (the Play services credential provider): a Sign in with Google request hands back a Google ID-token credential for this device's Google account.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * Found by Credential Manager through the manifest's provider key (CredentialProviderMetadataHolder).
 * A Sign in with Google option signs in the device's first Google account (AccountManager, type
 * com.google), else this install's own account, with an unsigned JWT-shaped ID token (iss, aud = the
 * option's server client id, sub, email, nonce) that the backend stand-in reads. It keeps no passwords.
 */
class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
        if (option == null) {
            executor.execute { callback.onError(NoCredentialException("Only Sign in with Google is offered")) }
            return
        }
        val email = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()?.name ?: installAccount
        val subject = UUID.nameUUIDFromBytes("google:$email".toByteArray()).toString()
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", option.serverClientId)
            .put("sub", subject).put("email", email).put("iat", System.currentTimeMillis() / 1000L)
        option.nonce?.let { claims.put("nonce", it) }
        val credential = GoogleIdTokenCredential.Builder().setId(email).setDisplayName(email.substringBefore('@'))
            .setIdToken(part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".").build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("The stand-in keeps no credentials")) }

    /** Nothing is remembered between sign-ins, so there is nothing to forget. */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        /** This install's own Google account, where the device has none. */
        private val installAccount = "google-${UUID.randomUUID().toString().take(8)}@gmail.example"
    }
}
