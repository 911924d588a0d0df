package app.account

import app.api.ApiService
import app.chat.TokenRefresher
import app.result.Result
import auth.VerificationPurpose

class AuthFlowFactory(
    val api: TokenRefresher,
    val dispatcher: ApiService,
) {

    fun requestEmailFlow(email: String, purpose: VerificationPurpose): kotlinx.coroutines.flow.Flow<Result?> {
        return app.flow.Query(EmailFlowLambda(this, email, purpose))
    }

    /** Refreshes the session with the stored refresh token: running, then the refresh's result. */
    fun refreshToken(refreshToken: String): kotlinx.coroutines.flow.Flow<Result> {
        return app.flow.Query(TokenRefreshFlowLambda(this, refreshToken))
    }
}
