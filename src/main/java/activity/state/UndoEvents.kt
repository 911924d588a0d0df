package activity.state

/** Undo my like of [userId]; [like] is the list it was undone from (1 whom I liked, 3 matches). */
data class UndoLike(val userId: String, val like: Int) : UndoAction()

/** Undo my dislike of [userId]. */
data class UndoDisLike(val userId: String) : UndoAction()

/** Unblock [userId]. */
data class UndoBlock(val userId: String) : UndoAction()

// The same classes under the names app/browse's dispatcher gives them.
typealias ActivityViewModel = UndoViewModel
typealias ActivityEvent = UndoAction
typealias UndoBlockCollector = ErrorEventSuspend
