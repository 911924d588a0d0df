/*
 * A suspending callback that ignores its scope and calls hide() on the given state.
 */
package store.ui

import kotlinx.coroutines.CoroutineScope
import app.ui.lambda.V1_2

class StateFlowCollector(
    private val state: V1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
