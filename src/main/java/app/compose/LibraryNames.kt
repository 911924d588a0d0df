package app.compose

/** Koin's container under the name the callers use. */
typealias ComposableSpec = org.koin.core.Koin
