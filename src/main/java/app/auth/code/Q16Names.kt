package app.auth.code

// Why a code is sent or checked (VERIFY, RESET_PASSWORD, DELETE_ACCOUNT), under this package's name.
typealias CodePurpose = auth.VerificationPurpose
