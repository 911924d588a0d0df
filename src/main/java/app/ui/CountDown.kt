package app.ui

/** A countdown's state: [state] is CountDownFinished once it has run out. */
data class CountDownState(val state: Any?)

/** The state of a countdown that has run out. */
data object CountDownFinished

/** The button a countdown holds back may be pressed. */
data object ButtonEnabled

/** The button a countdown holds back waits. */
data object ButtonDisabled
