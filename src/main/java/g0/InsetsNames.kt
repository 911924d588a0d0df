@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import B0.composeWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import java.util.WeakHashMap

/**
 * androidx.compose.foundation.layout.WindowInsetsHolder (internal in the library), as the callers
 * name it: [k] its navigation bars, [g] the keyboard (ime).
 */
class A0_2 internal constructor(holder: WindowInsetsHolder) {
    @JvmField
    val k: WindowInsets = holder.navigationBars

    @JvmField
    val g: WindowInsets = holder.ime

    companion object {
        /** Companion.viewMap, the holders by view (the code reads it only to load the class). */
        @JvmField
        val v: WeakHashMap<*, *> =
            WindowInsetsHolder::class.java.getDeclaredField("viewMap").apply { isAccessible = true }.get(null) as WeakHashMap<*, *>
    }
}

/** androidx.compose.foundation.layout.WindowInsetsHolder.Companion */
object e_2 {
    /** current(): the holder of the composition's view. */
    @JvmStatic
    fun e(composer: Composer): A0_2 {
        var holder: WindowInsetsHolder? = null
        composeWith(composer) { holder = WindowInsetsHolder.current() }
        return A0_2(holder!!)
    }
}
