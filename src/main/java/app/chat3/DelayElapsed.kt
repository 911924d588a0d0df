package app.chat3

/** Sent by [delayedAction] once its delay has passed. */
data object DelayElapsed : ViewAction()
