package actions

import activity.state.ShowUndoDialog
import app.model.BlockListDataModel
import app.paging.LazyPagingItems

/**
 * A blocked user's row undo (kind 2): the unblock's dialog (ShowUndoDialog 4) for the user at
 * [index], handed to [onUndo] (the activity screen's onEvent).
 */
class IndexedAction(private val onUndo: (Any?) -> Any?, private val list: LazyPagingItems<*>, private val index: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val row = list.getItem(index) as BlockListDataModel
        return onUndo(ShowUndoDialog(4, row.userId, row.viewName))
    }
}
