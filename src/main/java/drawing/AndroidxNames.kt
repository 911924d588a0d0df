package drawing

typealias DrawCallback<T1, T2> = androidx.credentials.CredentialManagerCallback<T1, T2>
