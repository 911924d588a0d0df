package providers

typealias ProviderCallback<T1, T2> = androidx.credentials.CredentialManagerCallback<T1, T2>
