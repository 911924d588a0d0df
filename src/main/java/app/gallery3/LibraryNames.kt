package app.gallery3


/** Napier under the name the callers use. */
typealias Logger = app.logging.Logger2
