@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials

import androidx.credentials.CredentialProviderFrameworkImpl
import androidx.credentials.PrepareGetCredentialResponse

// androidx.credentials' framework provider (CredentialProviderFrameworkImpl) and its outcome types,
// under the names CredentialOutcomeReceiver uses.

/** Any of the provider's callbacks (create, get, prepare). */
typealias CredentialCallback = androidx.credentials.CredentialManagerCallback<*, *>

/**
 * The framework provider (CredentialProviderFrameworkImpl, internal to the library, under its
 * public interface), which converts the framework's answers to androidx.credentials' types.
 */
typealias CredentialConverter = androidx.credentials.CredentialProvider

fun CredentialConverter.toGetException(error: android.credentials.GetCredentialException) =
    (this as CredentialProviderFrameworkImpl).convertToJetpackGetException(error)

fun CredentialConverter.toGetResponse(response: android.credentials.GetCredentialResponse) =
    (this as CredentialProviderFrameworkImpl).convertGetResponseToJetpackClass(response)

/** The created credential's answer: the app creates only password credentials. */
typealias CreateCredentialResult = androidx.credentials.CreatePasswordResponse

typealias PendingHandle = PrepareGetCredentialResponse.PendingGetCredentialHandle

/** A prepared get-credential answer holding only its pending handle. */
fun PreparedGetResult(handle: PendingHandle): PrepareGetCredentialResponse =
    PrepareGetCredentialResponse.Builder().setPendingGetCredentialHandle(handle).build()
