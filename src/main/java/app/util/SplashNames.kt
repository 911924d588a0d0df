package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow helpers as the settings holder names them. */
object FlowExtensions {
    /**
     * A stored preference's flow with a state flow's equality: each value once, a table
     * notification that leaves it unchanged is dropped.
     */
    fun <T> toStateFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
