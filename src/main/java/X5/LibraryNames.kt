package X5

/** Koin's instance registry under its obfuscated name. */
typealias y_2 = org.koin.core.registry.InstanceRegistry
