/*
 * Coroutine body that runs one NetworkChecker.runCheck and discards its result.
 */
package app.connectivity

import kotlinx.coroutines.CoroutineScope

class RunCheckCoroutine(
    private val checker: NetworkChecker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checker.runCheck()
    }
}
