package app.connectivity

import kotlinx.coroutines.CoroutineScope

/** The block's result, handed back on the dispatcher TimeoutCoroutine moved to. */
class ResultHandlingCoroutine(private val result: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = result
}
