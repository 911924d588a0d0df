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

    @JvmStatic
    fun <T, V> update(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}
