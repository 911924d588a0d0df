package app.account

import app.api.ApiService
import app.chat.TokenRefresher
import app.result.Result
import auth.VerificationPurpose

class AuthFlowFactory(
    val api: TokenRefresher,
    val dispatcher: ApiService,
) {

    fun requestEmailFlow(email: String, purpose: VerificationPurpose): app.flow.Query<Result?> {
        return app.flow.Query(EmailFlowLambda(this, email, purpose))
    }
}
