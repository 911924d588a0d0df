package Vc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** Koin Compose's functions under their obfuscated name. */
object a_2 {
    /** currentKoinScope() in the group the caller's [composer] stands in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer): Scope {
        val current: @Composable () -> Scope = { currentKoinScope() }
        return (current as (Composer, Int) -> Scope).invoke(composer, 0)
    }
}
