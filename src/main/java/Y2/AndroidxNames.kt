package Y2

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse

/** CredentialManager's getCredential calls, on the manager made for the context. */
object g_2 {
    @JvmStatic
    suspend fun c(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        CredentialManager.create(context).getCredential(context, request)

    @JvmStatic
    suspend fun d(
        context: Context,
        pendingHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
    ): GetCredentialResponse = CredentialManager.create(context).getCredential(context, pendingHandle)
}
