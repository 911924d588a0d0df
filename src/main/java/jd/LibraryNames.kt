package jd

/** Koin's scope under its obfuscated name. */
typealias a_2 = org.koin.core.scope.Scope
