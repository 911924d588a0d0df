package chat

/** Sent by [action.ClearDispatchAction] kind 0, before its counter goes back to 0. */
object ChatEventStart

/** Sent by [action.ClearDispatchAction]'s other kinds, before its counter goes back to 0. */
object ChatEventStop

/** Sent by [action.ShowSheetAction] kind 0, once focus is cleared. */
object ChatEventOpen

/** Sent by [action.ShowSheetAction]'s other kinds, once focus is cleared. */
object ChatEventClose
