package app.gallery3

import app.ui.lambda.V1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateCollector(private val flow: V1_2) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend-lambda form its Java callers launch (LaunchJobTask): no continuation is kept. */
    constructor(flow: V1_2, completion: Continuation<*>?) : this(flow)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * This suspends until flow.b() returns.
     */
    suspend fun collect() {
        flow.hide()
    }
}
