package app.json

import kotlinx.serialization.json.Json

/**
 * The app's one kotlinx Json, for the values it stores and sends as text: unknown keys are
 * skipped and lenient input is read, as in the Json the HTTP client is set up with.
 */
object JsonHolder {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}

/** The same holder under the name some callers use. */
typealias JsonConfig = JsonHolder
