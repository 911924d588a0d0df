package providers

typealias ProviderCallback = androidx.credentials.CredentialManagerCallback<*, *>
