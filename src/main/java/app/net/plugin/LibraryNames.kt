package app.net.plugin

/** The Ktor client's logging settings under the name the callers use. */
typealias ClientPluginConfig = io.ktor.client.plugins.logging.LoggingConfig

/** The Ktor client's logging level under the name the callers use. */
typealias ContentPolicy = io.ktor.client.plugins.logging.LogLevel
