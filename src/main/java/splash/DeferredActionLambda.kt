/*
 * Adapts a PrefetchLambda to a coroutine block and ignores the scope argument.
 */
package splash

import kotlinx.coroutines.CoroutineScope

class DeferredActionLambda(private val action: PrefetchLambda) {

    suspend operator fun invoke(scope: CoroutineScope) =
        action.invoke()
}
