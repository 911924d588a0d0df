package app.items.actions

import androidx.compose.runtime.MutableState
import app.items.ItemModel
import kotlinx.coroutines.CoroutineScope

/** An item's action: closes what [shown] shows, then hands [onAction] the item. */
class ItemActionTask(private val item: ItemModel, private val shown: MutableState<Boolean>, private val onAction: (Any?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shown.value = false
        onAction(item)
    }
}
