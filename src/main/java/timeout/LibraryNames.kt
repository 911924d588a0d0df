package timeout


/** The Ktor client's timeout settings under the name the callers use. */
typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

/** The Ktor client's timeout errors under the name the callers use. */
typealias TimeoutErrors = app.errors.TimeoutErrors
