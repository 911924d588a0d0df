package di.qualifier

/** Koin's type qualifier under the name the callers use. */
typealias ScopeQualifier = org.koin.core.qualifier.TypeQualifier
