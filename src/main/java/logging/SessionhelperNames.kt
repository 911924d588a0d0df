package logging

/** The Ktor client's logger interface. */
typealias ClientLogger = io.ktor.client.plugins.logging.Logger
