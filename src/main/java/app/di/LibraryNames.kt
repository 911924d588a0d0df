package app.di

/** Koin's container under the name the callers use. */
typealias ServiceContainer = org.koin.core.Koin

/** Koin's scope under the name the callers use. */
typealias Scope = org.koin.core.scope.Scope

/** Koin Compose's current scope under the name the callers use. */
object CurrentKoinScope {
    val current: org.koin.core.scope.Scope
        @androidx.compose.runtime.Composable
        get() = org.koin.compose.currentKoinScope()
}
