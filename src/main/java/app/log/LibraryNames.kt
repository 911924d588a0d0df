package app.log


/** Napier under the name the callers use. */
typealias Logger = app.logging.Logger2

/** Napier under the name the callers use: each member hands on to Napier. */
typealias Logger2 = app.logging.Logger2
