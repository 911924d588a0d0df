package activity.state

/**
 * The undo of a list's row, its coins confirmed (app.accounts.ui.ProgressActions; a block's undo
 * costs none, actions.IndexedAction): asks it in the dialog of [type] (1 a like of whom I liked,
 * 2 a dislike, 3 a match's like, 4 a block) for [userId], named [viewName].
 */
data class ShowUndoDialog(val type: Int, val userId: String, val viewName: String) : UndoAction()

/** The undo's coins were too few: nothing is asked. */
object NoneAction : UndoAction()
