package G9

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Napier under its obfuscated name: [a] is Napier itself, [b] its debug log. */
object b_2 {
    @JvmField
    val a: Napier = Napier

    /** The form with the default mask: the unset arguments come as null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(throwable: Throwable?, tag: String?, message: () -> Any?, mask: Int) =
        Napier.d(throwable, tag, message as () -> String)
}

/** Napier under the name the callers use: each member hands on to Napier. */
typealias Logger2 = logging.Logger2
