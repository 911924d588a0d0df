@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logging

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Koin's log level under the name the callers use. */
typealias Level = org.koin.core.logger.Level

/** Napier under every name the callers use: each member hands on to Napier. */
typealias Logger2 = logging.Logger2

/** Napier under the name the callers use: each member hands on to Napier. */
typealias Logger = Logger2

/** Napier under the name the callers use. */
typealias AppLog = Logger2

/** Napier's debug log with a lazy message. */
@Suppress("UNCHECKED_CAST")
fun debugLog(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
    Napier.d(throwable, tag, message as () -> String)

/** Napier's debug log with a lazy message. */
fun logDebug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = debugLog(throwable, tag, message)
