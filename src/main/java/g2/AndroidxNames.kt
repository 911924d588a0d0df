@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

typealias f_2 = androidx.credentials.CredentialManagerCallback<*, *>
internal typealias i_2 = androidx.credentials.CredentialProviderFactory
typealias p_2 = androidx.credentials.GetCredentialRequest
typealias q_2 = androidx.credentials.GetCredentialResponse
typealias t_2 = androidx.credentials.PrepareGetCredentialResponse
typealias v_2 = androidx.credentials.PrepareGetCredentialResponse
