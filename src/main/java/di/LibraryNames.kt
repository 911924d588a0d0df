package di

/** Koin's container under the name the callers use. */
typealias ComposableSpec = org.koin.core.Koin


/** Koin's global context under the name the callers use. */
typealias ChatKoin = holder.KoinHolder

/** Koin Compose's current scope under the name the callers use. */
typealias ScopeLocator = app.koin.CurrentKoinScope
