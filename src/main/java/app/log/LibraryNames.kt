package app.log

import io.github.aakira.napier.Napier

/** Napier under the name the callers use. */
object Logger {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun debug(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)
}

/** Napier under the name the callers use: each member hands on to Napier. */
object Logger2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun log(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) =
        Napier.d(throwable, tag, message as () -> String)

    /** The form with the default mask: the unset arguments come as null. */
    @JvmStatic
    fun log(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) = log(throwable, tag, message)
}
