package app.stream2

/** The Ktor client's OkHttp engine factory under the name the callers use. */
typealias StreamSettings = io.ktor.client.engine.okhttp.OkHttp
