@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package logging

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Napier under the name the callers use: each member hands on to Napier. */
object Logger2 {
    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = debug(throwable, tag, message)

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun log(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = debug(throwable, tag, message)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun debug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun error(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.e(throwable, tag, message as () -> String)

    @JvmStatic
    fun log(priority: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(priority, tag, throwable, message)

    @JvmStatic
    fun write(priority: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(priority, tag, throwable, message)

    @JvmStatic
    fun logLazy(throwable: Throwable? = null, tag: String? = null, messageString: () -> Any?) =
        log(throwable, tag, messageString)

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun b(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = log(throwable, tag, message)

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

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun logLazy(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = debug(throwable, tag, message)

    @JvmStatic
    fun logThrowable(priority: LogLevel, tag: String?, throwable: Throwable?, message: String) =
        Napier.log(priority, tag, throwable, message)

    @JvmStatic
    fun warn(message: String, throwable: Throwable? = null, tag: String? = null) = Napier.w(message, throwable, tag)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyLog(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)
}

/** Napier under the name the callers use: each member hands on to Napier. */
typealias Logger = Logger2

/** Napier under the name the callers use. */
typealias DebugLog = Logger2

/** Napier's debug log with a lazy message. */
@Suppress("UNCHECKED_CAST")
fun logDebug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
    Napier.d(throwable, tag, message as () -> String)

/** Napier's debug log with a lazy message. */
fun log(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = logDebug(throwable, tag, message)
