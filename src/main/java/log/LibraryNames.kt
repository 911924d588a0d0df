package log

import io.github.aakira.napier.Napier

/** Napier under the name the callers use: each member hands on to Napier. */
object Logger2 {
    @JvmStatic
    fun logError(message: String, throwable: Throwable? = null, tag: String? = null) = Napier.e(message, throwable, tag)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, type: () -> Any?) =
        Napier.d(throwable, tag, type as () -> String)
}
