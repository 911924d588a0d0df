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
}

/** Napier under the name the callers use: each member hands on to Napier. */
object Logger {
    @JvmStatic
    fun log(priority: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(priority, tag, throwable, message)

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun logLazy(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = debug(throwable, tag, message)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun debug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)
}

/** Napier under the name the callers use. */
object DebugLog {
    /** The form with the default mask: the unset arguments come as null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun log(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) =
        Napier.d(throwable, tag, message as () -> String)
}

/** Napier's debug log with a lazy message. */
@Suppress("UNCHECKED_CAST")
fun logDebug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
    Napier.d(throwable, tag, message as () -> String)

/** Napier's debug log with a lazy message. */
fun log(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) = logDebug(throwable, tag, message)
