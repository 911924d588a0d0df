package credentials

// The credential request base class of androidx.credentials, under the name this package uses.
typealias QueryMapper = androidx.credentials.CreateCredentialRequest
