package app.gallery3

import io.github.aakira.napier.Napier

/** Napier under the name the callers use. */
object Logger {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)
}
