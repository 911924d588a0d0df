@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logging

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Koin's log level under the name the callers use. */
typealias Level = org.koin.core.logger.Level

/** Napier under every name the callers use: each member hands on to Napier. */
object Logger2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun log(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = log(throwable, tag, message)

    @JvmStatic
    fun log(priority: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(priority, tag, throwable, message)

    @JvmStatic
    fun logLazy(throwable: Throwable? = null, tag: String? = null, messageString: () -> Any?) =
        log(throwable, tag, messageString)

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun b(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = log(throwable, tag, message)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun debug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)

    @JvmStatic
    fun d(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = debug(throwable, tag, message)

    @JvmStatic
    fun d(message: String, throwable: Throwable? = null, tag: String? = null) = Napier.d(message, throwable, tag)

    /** Compose UI's illegal-state throw, merged into this holder. */
    @JvmStatic
    fun illegalState(message: String) = androidx.compose.ui.internal.throwIllegalStateException(message)

    /** Compose UI's illegal-argument throw, merged into this holder. */
    @JvmStatic
    fun illegalArgument(message: String) = androidx.compose.ui.internal.throwIllegalArgumentException(message)
}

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
