package auth.session

typealias SessionRefreshRequest = auth.verify.VerifyBody
