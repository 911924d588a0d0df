package password

typealias PasswordResetRequest = auth.code.PasswordResetRequest

typealias PasswordResetTokenRequest = auth.code.SendCodeRequest
