package app.koin

/** Koin's container under the name the callers use. */
typealias ComposableSpec = org.koin.core.Koin


/** Koin Compose's current scope under the name the callers use. */
object CurrentKoinScope {
    /** currentKoinScope() in the group the caller's [composer] stands in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): org.koin.core.scope.Scope {
        val current: @androidx.compose.runtime.Composable () -> org.koin.core.scope.Scope = { org.koin.compose.currentKoinScope() }
        return (current as (androidx.compose.runtime.Composer, Int) -> org.koin.core.scope.Scope).invoke(composer, 0)
    }
}
