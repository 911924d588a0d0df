package cd

/** Koin's empty logger under its obfuscated name. */
typealias a_2 = org.koin.core.logger.EmptyLogger

/** Koin's log level under its obfuscated name. */
typealias b_2 = org.koin.core.logger.Level
