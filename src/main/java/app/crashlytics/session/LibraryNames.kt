package app.crashlytics.session


/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Napier under the name the callers use. */
typealias Logger2 = logging.Logger2
