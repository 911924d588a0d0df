/*
 * Emits a DismissEvent, then the result of sending a VerifyBody built from the email, token and
 * device id through refreshByResponse, inside the ApiService's fetchResult.
 */
package app.account

import app.flow.Collector
import app.network.fetchResult
import app.result.DismissEvent
import app.result.Result
import auth.verify.VerifyBody

class VerificationFlowLambda(
    private val flowFactory: AuthFlowFactory,
    private val email: String,
    private val token: String,
    private val deviceId: String,
) {

    suspend operator fun invoke(collector: Collector<Result?>) {
        collector.emit(DismissEvent())
        val resp = flowFactory.dispatcher.fetchResult {
            flowFactory.api.refreshByResponse(VerifyBody(email, token, deviceId))
        }
        collector.emit(resp)
    }
}
