package ads

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Koin's global context under the name the callers use. */
object KoinHolder {
    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()
}
