package app.location2

import io.github.aakira.napier.Napier

/** Napier's debug log with a lazy message. */
@Suppress("UNCHECKED_CAST")
fun debugLog(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
    Napier.d(throwable, tag, message as () -> String)
