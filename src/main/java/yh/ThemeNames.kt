package yh

import androidx.compose.runtime.Composer

/** The app theme's spacing scale; only the size called. */
class b_2 {
    /** The gap between a form's parts, in dp. */
    fun f(composer: Composer): Float = 16f

    companion object {
        @JvmField
        val a = b_2()
    }
}
