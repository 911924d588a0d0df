/*
 * A suspend function object that sends ReloadSignal to the view model's pager when invoked. The
 * second constructor ignores its continuation argument and builds the same object.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class EmitUnitCoroutine(
    private val owner: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ChatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.pager.send(ReloadSignal)
    }
}
