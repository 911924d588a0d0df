package app.ui

/**
 * A countdown's state: the seconds left ([countDown], which the resend button reads as
 * [resendCountDown]) and [state], CountDownFinished once it has run out.
 */
data class CountDownState(val countDown: Int = 0, val state: Any? = null) {
    val resendCountDown: Int get() = countDown
}

/** The state of a countdown that has run out. */
data object CountDownFinished

/** The button a countdown holds back may be pressed. */
data object ButtonEnabled

/** The button a countdown holds back waits. */
data object ButtonDisabled
