package app.crashlytics.session

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Napier under the name the callers use. */
object Logger2 {
    @JvmStatic
    fun log(priority: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(priority, tag, throwable, message)
}
