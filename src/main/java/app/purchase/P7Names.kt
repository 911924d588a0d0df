package app.purchase

/** The app's holder of the started Koin (holder.KoinHolder) under the name this package's callers use. */
typealias ServiceLocator = holder.KoinHolder
