package xd

/** Koin's Android logger under its obfuscated name. */
typealias c_2 = org.koin.android.logger.AndroidLogger
