package app.crop

import Kb.F_2
import app.ui.lambda.V1_2
import kotlin.coroutines.Continuation

internal class PrefetchCoroutine(
    private val source: V1_2,
) : suspend (F_2) -> Unit {
    /** The compiled suspend-lambda form its Java callers build: no continuation is kept, the block runs when launched. */
    constructor(source: V1_2, completion: Continuation<*>?) : this(source)

    /**
     * Each run makes exactly one source.b() call and returns after it.
     */
    override suspend operator fun invoke(scope: F_2) {
        source.hide()
    }
}
