package app.data

import app.calbetia.LikeAndDisLikeBody
import app.chat.Repository
import app.proxy.fetchResult
import app.state.DismissEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The like of the profile shown (UserAction 3): DismissEvent, then the like's result (a LikeUserModel). */
class ReactionRequest(
    private val api: Repository,
    private val body: LikeAndDisLikeBody,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent(null, 3))
        collector.emit(fetchResult(null) { api.fetchUserInfo(body) })
    }
}

/** The dislike of the profile shown (UserAction's default): DismissEvent, then the dislike's result. */
class StatusRequest(
    private val api: Repository,
    private val body: LikeAndDisLikeBody,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent(null, 3))
        collector.emit(fetchResult(null) { api.fetchTask(body) })
    }
}
