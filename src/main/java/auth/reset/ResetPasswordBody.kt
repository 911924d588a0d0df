package auth.reset

typealias ResetPasswordBody = auth.verify.VerifyBody
