package drawing

typealias DrawCallback = androidx.credentials.CredentialManagerCallback<*, *>
