package app.settings

import app.integrity.IntervalState
import integrity.IntegrityState

/** The integrity verdict stored under [code] (see NotificationIntervalTracker), or null. */
fun intervalStateOf(code: Int): IntervalState? = IntegrityState.of(code)
