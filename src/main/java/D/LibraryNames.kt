package D

/** Koin's container under its obfuscated name. */
typealias l_2 = org.koin.core.Koin
