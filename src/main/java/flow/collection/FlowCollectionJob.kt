package flow.collection

import app.ui.lambda.V1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun collectFlow(flow: V1_2) {
    // Returns only once b returns, so the caller stays suspended until then.
    flow.hide()
}

/** [collectFlow] in the compiled suspend-lambda form its Java callers launch: (sheet, continuation). */
class FlowCollectionJob(private val flow: V1_2) : suspend (CoroutineScope) -> Unit {
    constructor(flow: V1_2, completion: Continuation<*>?) : this(flow)

    override suspend fun invoke(scope: CoroutineScope) = collectFlow(flow)
}
