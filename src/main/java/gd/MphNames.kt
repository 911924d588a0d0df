package gd

/** Koin's type qualifier (a scope archetype) under its obfuscated name. */
typealias c_2 = org.koin.core.qualifier.TypeQualifier
