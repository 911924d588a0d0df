package app.chat3

/** Sent before a collapsed message's remote id and preview are set ([action.ToggleAction]). */
object ToggleEvent : ViewAction()
