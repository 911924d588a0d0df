@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.runtime.updateChangedFlags

// Compose runtime classes under made-up names.
typealias Composer = androidx.compose.runtime.Composer
typealias ComposeScope = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ObservableState<T> = androidx.compose.runtime.State<T>
typealias RecomposeScope = androidx.compose.runtime.ScopeUpdateScope
typealias BooleanState<T> = androidx.compose.runtime.State<T>

typealias ComposerMarkers = ComposeRuntimeDefaults

typealias ComposerSentinel = ComposeRuntimeDefaults

/** androidx.compose.runtime.Composer.Companion, for its Java caller. */
object ComposerSentinels {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** androidx.compose.runtime.Composer.Companion */
object ComposeRuntimeDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

/** androidx.compose.runtime.RecomposeScopeImplKt */
object ComposeRuntime {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** androidx.compose.runtime.Updater.set */
typealias NodeUpdater = app.dispatch.ComposeStateFactory

typealias NodeUpdates = NodeUpdater

typealias Updater = NodeUpdater

/** androidx.compose.runtime.internal.ComposableLambdaKt */
typealias ComposableLambdas = lambdas.ComposableLambdas
