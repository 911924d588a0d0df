package app.session

/** Koin's container under the name the callers use. */
typealias SessionView = org.koin.core.Koin
