/*
 * Emits a DismissEvent, then the result of a password reset request. The request is built from the
 * email, the token and the RESET_PASSWORD purpose name, and is sent through the factory's
 * TokenRefresher inside the ApiService's fetchResult.
 */
package app.account

import app.flow.Collector
import app.network.fetchResult
import app.result.DismissEvent
import app.result.Result
import auth.PasswordResetRequest
import auth.VerificationPurpose

class PasswordResetFlowLambda(
    private val flowFactory: AuthFlowFactory,
    private val email: String,
    private val token: String
) {
    suspend operator fun invoke(collector: Collector<Result?>) {
        collector.emit(DismissEvent())
        val resp = flowFactory.dispatcher.fetchResult {
            flowFactory.api.refreshToken(
                PasswordResetRequest(
                    email,
                    token,
                    VerificationPurpose.RESET_PASSWORD.name
                )
            )
        }
        collector.emit(resp)
    }
}
