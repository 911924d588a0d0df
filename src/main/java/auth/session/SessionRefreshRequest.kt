package auth.session

typealias SessionRefreshRequest = auth.reset.ResetPasswordBody
