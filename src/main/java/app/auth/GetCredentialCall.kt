/*
 * Runs one credential request for a GoogleIdCredentialHandler and hands the outcome to callback. A
 * handle left in provider.extra is used when CredentialConfig.usePreparedResponse is on; otherwise
 * a request is built from provider.option. The response goes to handleCredentialResponse, and
 * every exception thrown inside becomes a SignInResult passed to callback.
 */
package app.auth

import android.content.Context
import config.CredentialConfig
import app.chat5.GoogleIdCredentialHandler
import device.DeviceDataSource
import org.koin.core.context.GlobalContext
import signin.SignInCancelled
import signin.SignInError
import signin.SignInNoCredential
import signin.SignInResult

internal class GetCredentialCall (
    private val provider: GoogleIdCredentialHandler,
    private val callback: (SignInResult) -> Unit
) {
    suspend fun invoke() {
        try {
            val body: g2.p_2
            val config: g2.v_2? = if (CredentialConfig.usePreparedResponse) {
                provider.extra as g2.v_2?
            } else null
            val idTokenForFirebase = config?.pendingGetCredentialHandle
            // Cleared on every call, even with the flag off, so a prepared handle is used at most
            // once.
            provider.extra = null
            val response: g2.q_2
            if (idTokenForFirebase == null) {
                val options = ArrayList<T6.b_2>()
                options.add(provider.option as T6.b_2)
                body = g2.p_2(
                    options.toList(), null, false, null, false
                )
                // The !! throws when the reference is empty; the catch below reports that as
                // SignInError.
                val application: Context = GlobalContext.get().get<DeviceDataSource>().reference.get()!! as Context
                response = Y2.g_2.c(application, body)
            } else {
                val application: Context = GlobalContext.get().get<DeviceDataSource>().reference.get()!! as Context
                response = Y2.g_2.d(application, idTokenForFirebase)
            }
            GoogleIdCredentialHandler.handleCredentialResponse(provider, response, callback)
        } catch (e: h2.f_2) {
            // Any other h2.f_2 subtype stays SignInError.
            var f2: SignInResult = SignInError
            when (e) {
                is h2.h_2 -> {
                    f2 = SignInNoCredential
                }
                is h2.d_2 -> {
                    f2 = SignInCancelled
                }
            }
            callback(f2)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(SignInError)
        }
    }
}
