package app.json

import kotlinx.serialization.json.Json

/**
 * The app's one kotlinx Json (model.data.ModelConstants' shared Json) under the holder name the
 * callers use: unknown keys are skipped and lenient input is read.
 */
object JsonHolder {
    @JvmField
    val json: Json = model.data.ModelConstants.DEFAULT_SERIALIZER
}

/** The same holder under the name some callers use. */
typealias JsonConfig = JsonHolder
