package holder

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The app's holder of the started Koin (org.koin.core.context.GlobalContext under the names the
 * callers use). Each member hands out the Koin that MainApplication started; before startKoin
 * GlobalContext throws "KoinApplication has not been started".
 */
object KoinHolder {
    @JvmStatic
    fun instance(): Koin = GlobalContext.get()

    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()

    @JvmStatic
    fun get(): Koin = GlobalContext.get()

    @JvmStatic
    fun current(): Koin = GlobalContext.get()

    @JvmStatic
    fun defaultSpec(): Koin = GlobalContext.get()

    @JvmStatic
    fun diContext(): Koin = GlobalContext.get()

    @JvmStatic
    fun getSession(): Koin = GlobalContext.get()

    @JvmStatic
    fun koin(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get()
}
