package app.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A list's saveable state: the selected index, whether it is enabled, and the list's scroll state
 * (DefinitionLambda 1 saves them as [index, enabled, first visible item, scroll offset]).
 */
class SavedListState(index: Int, enabled: Boolean, listState: LazyListState) {
    val index: MutableState<Int> = mutableStateOf(index)
    val enabled: MutableState<Boolean> = mutableStateOf(enabled)
    val listState: MutableState<LazyListState> = mutableStateOf(listState)
}
