package app.requests

/** The Ktor client's request data under the name the callers use. */
typealias RequestData = io.ktor.client.request.HttpRequestData
