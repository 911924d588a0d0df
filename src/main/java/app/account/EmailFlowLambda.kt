package app.account

import app.flow.Collector
import app.network.fetchResult
import app.result.DismissEvent
import app.result.Result
import auth.VerificationPurpose
import password.PasswordResetTokenRequest

class EmailFlowLambda(
    private val flowFactory: AuthFlowFactory,
    private val email: String,
    private val purpose: VerificationPurpose,
) : suspend (Collector<Result?>) -> Unit {
    /**
     * DismissEvent (running) first, then the result of asking the server to send a new code to
     * the e-mail for the purpose; the purpose goes as the enum constant's name.
     */
    override suspend fun invoke(collector: Collector<Result?>) {
        collector.emit(DismissEvent())
        val resp = flowFactory.dispatcher.fetchResult {
            flowFactory.api.refreshByRequest(
                PasswordResetTokenRequest(
                    email,
                    purpose.name
                )
            )
        }
        collector.emit(resp)
    }
}
