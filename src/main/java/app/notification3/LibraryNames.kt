package app.notification3

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Napier under the name the callers use: each member hands on to Napier. */
object Logger2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, diagnostic: () -> Any?) =
        Napier.d(throwable, tag, diagnostic as () -> String)

    @JvmStatic
    fun log(priority: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(priority, tag, throwable, message)

    @JvmStatic
    fun logLazy(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = log(throwable, tag, message)

    @JvmStatic
    fun debug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = log(throwable, tag, message)
}
