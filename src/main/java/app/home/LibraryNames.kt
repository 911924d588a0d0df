package app.home

import io.ktor.client.plugins.HttpTimeoutConfig

/** The Ktor client's timeout settings under the name the callers use. */
typealias HomeViewModel = io.ktor.client.plugins.HttpTimeoutConfig

/** Checks [timeoutMillis] as HttpTimeoutConfig's setters do: throws unless it is null or positive. */
fun HttpTimeoutConfig.Companion.validateTimeout(timeoutMillis: Long?) {
    HttpTimeoutConfig().requestTimeoutMillis = timeoutMillis
}
