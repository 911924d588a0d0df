package results

// The get-credential callback androidx.credentials' framework provider answers, under the name
// credentials.CredentialOutcomeReceiver uses.
typealias ResultCallback = androidx.credentials.CredentialManagerCallback<androidx.credentials.GetCredentialResponse, androidx.credentials.exceptions.GetCredentialException>
