package auth

typealias PasswordResetRequest = auth.code.PasswordResetRequest
