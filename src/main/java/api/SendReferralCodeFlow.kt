package api

import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.result.Result
import app.selfie.SelfieBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Redeems a friend's referral code (PUT /v1/users/profile/ref): under way first, then the server's reply or its error. */
class SendReferralCodeFlow(
    private val referralService: app.coroutine.ApiService,
    private val request: SelfieBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Result>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(null) { referralService.uploadSelfie(request) })
    }
}
