package verification

typealias VerifyBody = auth.verify.VerifyBody
