package app.account

import app.flow.Collector
import app.network.fetchResult
import app.result.DismissEvent
import app.result.Result
import auth.refresh.RefreshRequest

/**
 * DismissEvent (running) first, then the result of trading [refreshToken] for a new token pair
 * (POST /v1/users/auth/refresh); a success stores the new tokens in the current account.
 */
class TokenRefreshFlowLambda(
    private val flowFactory: AuthFlowFactory,
    private val refreshToken: String,
) : suspend (Collector<Result>) -> Unit {
    override suspend fun invoke(collector: Collector<Result>) {
        collector.emit(DismissEvent())
        val resp = flowFactory.dispatcher.fetchResult {
            flowFactory.api.updateTokenState(RefreshRequest(refreshToken))
        }
        collector.emit(resp)
    }
}
