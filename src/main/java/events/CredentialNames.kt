package events

// The create-credential callback androidx.credentials' framework provider answers, under the name
// credentials.CredentialOutcomeReceiver uses.
typealias EventSinkHolder = androidx.credentials.CredentialManagerCallback<androidx.credentials.CreateCredentialResponse, androidx.credentials.exceptions.CreateCredentialException>
