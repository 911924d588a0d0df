@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.runtime.updateChangedFlags

/**
 * The compiled-Compose helpers the Java lambdas call under this name:
 * androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags and Updater.set.
 */
object ComposeStateFactory {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> create(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }

    /** The theme a stored mode stands for (0 dark, 1 light, anything else the system's). */
    @JvmStatic
    fun toTheme(mode: Int): app.appearance.ThemeMode = when (mode) {
        0 -> app.appearance.DarkTheme.DARK
        1 -> app.appearance.LightTheme.LIGHT
        else -> app.appearance.SystemTheme.SYSTEM
    }

    @JvmStatic
    fun <T, V> update(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}
