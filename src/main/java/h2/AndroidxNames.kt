package h2

import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException

typealias c_2 = androidx.credentials.exceptions.CreateCredentialException
typealias d_2 = androidx.credentials.exceptions.GetCredentialCancellationException
typealias e_2 = androidx.credentials.exceptions.GetCredentialProviderConfigurationException
typealias f_2 = androidx.credentials.exceptions.GetCredentialException
typealias g_2 = androidx.credentials.exceptions.GetCredentialUnsupportedException
typealias h_2 = androidx.credentials.exceptions.NoCredentialException

// R8 merged the CreateCredentialException subclasses into one class; its constructors are
// these two forms.

/** The framework-mapped create errors, chosen by the merged class's kind. */
fun b_2(message: CharSequence?, kind: Int): CreateCredentialException = when (kind) {
    0 -> CreateCredentialCancellationException(message)
    2 -> CreateCredentialInterruptedException(message)
    4 -> CreateCredentialProviderConfigurationException(message)
    5 -> CreateCredentialUnknownException(message)
    6 -> CreateCredentialUnsupportedException(message)
    else -> error("CreateCredentialException kind $kind")
}

/** CreateCredentialCustomException(type, message). */
fun b_2(type: String, message: CharSequence?): CreateCredentialException =
    CreateCredentialCustomException(type, message)
