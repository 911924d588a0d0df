package app.foundation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** foundation's isSystemInDarkTheme in the compiled form the Java callers use. */
object SystemAppearance {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun isDark(composer: Composer): Boolean {
        val isDark: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (isDark as (Composer, Int) -> Boolean).invoke(composer, 0)
    }
}
