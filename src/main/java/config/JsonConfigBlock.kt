package config

import kotlinx.serialization.json.JsonBuilder

/**
 * The options block of the app's shared Json (model.data.ModelConstants builds it with kind 29):
 * like the HTTP client's block (ModuleInitializer 25), replies may carry keys the models don't
 * name and loosely quoted values.
 */
class JsonConfigBlock(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(options: JsonBuilder) {
        options.ignoreUnknownKeys = true
        options.isLenient = true
    }
}
