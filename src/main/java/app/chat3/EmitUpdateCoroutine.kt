/*
 * Implements a suspend function on a CoroutineScope that, when invoked, ignores the scope and
 * sends UpdateEvent into the view model's effectSink.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class EmitUpdateCoroutine(
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; only the view model is kept.
     */
    constructor(viewModel: ChatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectSink.send(UpdateEvent)
    }
}
