package ui

/** Koin under the name AccountRepository's session() uses. */
typealias ComposableSpec = org.koin.core.Koin
