package app.net.converter

import io.github.aakira.napier.Napier
import io.ktor.client.plugins.logging.Logger

/**
 * The HTTP client's log sink (the Logging block sets it with kind 0): each line the Logging plugin
 * writes goes to Napier under the "HttpClient" tag.
 */
class JsonConverter(val kind: Int) : Logger {
    override fun log(message: String) {
        Napier.v(message, tag = "HttpClient")
    }
}
