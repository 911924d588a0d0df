package A1

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * R8's merged callback class; [kind] 28 is the Credential Manager callback that resumes a prepared
 * get-credential request's continuation ([target]) with the answer, or with the error.
 */
class B_2(private val target: Any, private val kind: Int) :
    CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException> {

    @Suppress("UNCHECKED_CAST")
    private val continuation get() = target as CancellableContinuation<PrepareGetCredentialResponse>

    override fun onResult(result: PrepareGetCredentialResponse) {
        if (continuation.isActive) continuation.resume(result)
    }

    override fun onError(e: GetCredentialException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    /** onError under its merged name. */
    fun i(e: GetCredentialException) = onError(e)
}
