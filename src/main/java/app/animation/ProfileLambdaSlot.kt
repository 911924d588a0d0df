package app.animation

import androidx.compose.runtime.State
import app.paging.LazyPagingItems

/** A paged list's retry ([kind] 10, from its load-state row): refreshes the items [state] holds. */
class ProfileLambdaSlot(val state: State<*>, val kind: Int) : () -> Unit {
    override fun invoke() = (state.value as LazyPagingItems<*>).refresh()
}
