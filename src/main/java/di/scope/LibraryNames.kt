package di.scope

/** Koin's scope under the name the callers use. */
typealias Scope = org.koin.core.scope.Scope
