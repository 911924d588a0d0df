/*
 * Suspends while the credential provider prepares a request for provider.option, then stores the
 * value the continuation resumes with in provider.callback.
 */
package app.auth

import android.os.CancellationSignal
import app.chat5.GoogleIdCredentialHandler
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PrepareCredentialCall (
    private val provider: GoogleIdCredentialHandler
) {
    suspend operator fun invoke() {
        val manager = provider.client
        val option = g2.p_2(listOf(provider.option as T6.b_2), null, false, null, false)
        provider.callback = suspendCancellableCoroutine {
            val cancelSignal = CancellationSignal()
            // Cancelling the coroutine cancels the signal handed to onPrepareCredential.
            it.invokeOnCancellation{
                cancelSignal.cancel()
            }
            val callback = A1.B_2(it, 28)
            val executor = com.applovin.impl.Y_2(2)
            val credentialProvider = g2.i_2(manager.a, false).a(false)
            // With no provider, callback.i receives an h2.e_2, and onPrepareCredential is never
            // called.
            if (credentialProvider == null) {
                callback.i(h2.e_2("No Credential Manager provider found"))
            } else {
                credentialProvider.onPrepareCredential(option, cancelSignal, executor, callback)
            }
        }
    }
}
