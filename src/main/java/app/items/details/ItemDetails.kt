package app.items.details

import androidx.compose.runtime.mutableStateOf
import app.items.ItemModel
import kotlinx.coroutines.CoroutineScope

/** The item whose details show (none while they don't). */
class ItemDetailsState {
    val item = mutableStateOf<ItemModel?>(null)
}

/** Shows [item]'s details in [state], then runs [onShown]. */
class ItemDetailsTask(private val item: ItemModel, private val state: ItemDetailsState, private val onShown: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.item.value = item
        onShown()
    }
}
