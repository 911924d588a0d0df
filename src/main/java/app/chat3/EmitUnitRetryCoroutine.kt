/*
 * Behaves exactly like EmitUnitCoroutine: each invocation sends one ReloadSignal to the view
 * model's pager. The continuation taken by the second constructor is discarded.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class EmitUnitRetryCoroutine(
    private val owner: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ChatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.pager.send(ReloadSignal)
    }
}
