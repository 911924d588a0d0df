package app.qualifier

/** Koin's qualifier under the name the callers use. */
typealias InstanceQualifier = org.koin.core.qualifier.Qualifier
