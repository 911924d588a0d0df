@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime


// Compose runtime classes under made-up names.
typealias GroupComposer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>

/** androidx.compose.runtime.Composer.Companion */

/** androidx.compose.runtime.Composer.Companion */

/** androidx.compose.runtime.Composer.Companion */

/** androidx.compose.runtime.Composer.Companion */

/** androidx.compose.runtime.RecomposeScopeImplKt */

/** androidx.compose.runtime.Updater.set */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> update(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}

/** androidx.compose.runtime.Updater.set */
object NodeUpdates {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> update(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}

/** androidx.compose.runtime.Updater.set */
object Updater {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}

/** androidx.compose.runtime.internal.ComposableLambdaKt */

/** androidx.compose.runtime.Composer.Companion */
object ComposerDefaults {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

/** androidx.compose.runtime.Composer.Companion */
object Composers {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** androidx.compose.runtime.Composer.Companion */
object SlotDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** androidx.compose.runtime.Composer.Companion */
object Slots {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
