package app.util

import app.settings.intervalStateOf
import integrity.IntegrityState

// The integrity verdict a server error code stands for (null for a code that is no verdict).
fun integrityResultOf(code: Int): IntegrityState? = intervalStateOf(code)
