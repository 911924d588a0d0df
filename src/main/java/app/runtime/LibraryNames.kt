package app.runtime

/** Koin's container under the name the callers use. */
typealias Session = org.koin.core.Koin
