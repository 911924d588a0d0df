package credentials

typealias RetrievalResult = androidx.credentials.GetCredentialResponse
