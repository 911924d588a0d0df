package hd

/** Koin's scope registry under its obfuscated name. */
typealias a_2 = org.koin.core.registry.ScopeRegistry
