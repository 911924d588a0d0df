package Wc

/** Koin's application under its obfuscated name. */
typealias a_2 = org.koin.core.KoinApplication
