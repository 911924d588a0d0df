package errors

/** The Ktor client's connect timeout error under the name the callers use. */
typealias ConnectTimeoutError = io.ktor.client.network.sockets.ConnectTimeoutException
