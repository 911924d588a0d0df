package app.util

import io.github.aakira.napier.Napier

/** Napier's log level under the name the callers use. */
typealias LogLevel = io.github.aakira.napier.LogLevel

/** Napier under the name the callers use: each member hands on to Napier. */
typealias Logger = logging.Logger2

/** Napier under the name the callers use. */
object Logger2 {
    @JvmStatic
    fun log(level: LogLevel, tag: String? = null, throwable: Throwable? = null, message: String) =
        Napier.log(level, tag, throwable, message)
}

/** Koin Compose's current scope under the name the callers use. */
typealias CurrentKoinScope = app.koin.CurrentKoinScope

/** A new Ktor request builder aimed at [urlString]. */
fun buildRequest(urlString: String): io.ktor.client.request.HttpRequestBuilder =
    app.network.RequestBuilders.fromUrl(urlString)
