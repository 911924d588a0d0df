/*
 * Ends a refresh by waiting 500 ms and then clearing isRefreshing in a single state update that
 * keeps every other field. It implements the suspend function type, so it can be passed wherever
 * such a function is expected.
 */
package app.calendar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal class RefreshCoinsCoroutine(
    private val viewModel: CoinsViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form SettingsSyncer builds it in: the continuation is not kept. */
    constructor(viewModel: CoinsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(parentScope: CoroutineScope) {
        delay(500)
        viewModel.state.update {
            it.copy(isRefreshing = false)
        }
    }
}
