package dd

/** Koin's module under its obfuscated name. */
typealias a_2 = org.koin.core.module.Module
