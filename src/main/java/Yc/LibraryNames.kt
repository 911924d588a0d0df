package Yc

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Koin's global context under its obfuscated name: [b] is the started Koin, or null before the start. */
object a_2 {
    @JvmStatic
    val b: Koin?
        get() = GlobalContext.getOrNull()
}
