package app.chat

import app.visitor.VisitorData
import app.visitor.VisitorIdSuccess
import app.visitor.VisitorRepository
import app.visitor.remote.VisitorIdResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the received visitor data and caches it.
 * Visitor id and confidence are only kept when no error was reported.
 */
internal fun VisitorRepository.visitorIdCallback(
    continuation: Continuation<VisitorIdSuccess>
): (VisitorIdResponse) -> Unit = { visitorIdResponse ->
    val error = visitorIdResponse.errorMessage
    val data = VisitorData(
        if (error == null) visitorIdResponse.visitorId else null,
        if (error == null) visitorIdResponse.confidence.score.toString() else null,
        error
    )
    continuation.resume(VisitorIdSuccess(data))
    visitorData = data
}
