package Ae

/** Koin's logger under its obfuscated name. */
typealias j_2 = org.koin.core.logger.Logger
