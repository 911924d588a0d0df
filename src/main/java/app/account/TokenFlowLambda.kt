/*
 * Emits a DismissEvent, then the result of calling refreshAndStore with the Google auth body,
 * after withIntegrityToken adds the token to it, inside the dispatcher's fetchResult.
 */
package app.account

import app.flow.Collector
import app.network.fetchResult
import app.result.DismissEvent
import app.result.Result
import auth.GoogleAuthBody

class TokenFlowLambda(
    private val repository: AccountRepository,
    private val param: GoogleAuthBody,
    private val token: String,
) {
    suspend operator fun invoke(collector: Collector<Result?>) {
        collector.emit(DismissEvent())
        val resp = repository.dispatcher.fetchResult {
            repository.api.refreshAndStore(
                param.withIntegrityToken(token),
            )
        }
        collector.emit(resp)
    }
}
