package auth.contract

/** A Google sign-in's request: [label] is the account's ID token (none when the credential had none). */
class VerificationRequest(val label: String?)
