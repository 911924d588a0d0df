package di

/** Koin's container under the name the callers use. */
typealias ComposableSpec = org.koin.core.Koin


/** Koin's global context under the name the callers use. */
object ChatKoin {
    @JvmStatic
    fun koin(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get()
}

/** Koin Compose's current scope under the name the callers use. */
typealias ScopeLocator = app.koin.CurrentKoinScope
