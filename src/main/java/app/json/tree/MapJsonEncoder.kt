/*
 * Builds a JsonObject from pairs of putElement calls: the first call of each pair sets the key and
 * the second stores its element under that key.
 */
package app.json.tree

import app.json.element.JsonArray
import app.json.element.JsonArraySerializer
import app.json.element.JsonCodec
import app.json.element.JsonContent
import app.json.element.JsonObject
import app.json.element.JsonObjectSerializer
import app.json.element.JsonScalar

internal class MapJsonEncoder(
    json: JsonCodec,
    emitter: (JsonContent) -> Unit,
    mode: Int,
) : JsonTreeEncoder(json, emitter, mode) {

    lateinit var currentKey: String
    /**
     * Because this starts true, the first call is always read as a key, so currentKey is set
     * before any value uses it.
     */
    var expectingKey = true

    override fun build(): JsonContent = JsonObject(content as LinkedHashMap<String, JsonContent>)

    override fun putElement(key: String, element: JsonContent) {
        if (expectingKey) {
            // Only a scalar can serve as a key; an object or array key throws.
            currentKey = when (element) {
                is JsonScalar -> element.asString()
                is JsonObject -> throw invalidKeyKindException(JsonObjectSerializer.descriptor)
                is JsonArray -> throw invalidKeyKindException(JsonArraySerializer.descriptor)
            }
            expectingKey = false
        } else {
            // A repeated key replaces its earlier value.
            content[currentKey] = element
            expectingKey = true
        }
    }
}
