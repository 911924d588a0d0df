package app.di.runtime

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Koin's global context under the name the callers use. */
object ContainerContext {
    @JvmStatic
    fun current(): Koin = GlobalContext.get()
}
