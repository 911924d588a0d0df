package app.feature2

import app.ui.lambda.ScaffoldState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [refreshCoroutine] in the compiled suspend-lambda form LaunchJobTask 2 launches: no continuation is kept. */
class RefreshCoroutine(private val refresher: ScaffoldState) : suspend (CoroutineScope) -> Unit {
    constructor(refresher: ScaffoldState, completion: Continuation<*>?) : this(refresher)

    override suspend fun invoke(scope: CoroutineScope) = refreshCoroutine(refresher)
}
