/*
 * Decodes a JsonObject as a map by walking its entries as alternating slots: an even index yields
 * the key as a scalar, an odd index yields that key's value.
 */
package app.json.tree

import app.json.element.JsonCodec
import app.json.element.JsonContent
import app.json.element.JsonObject
import app.json.element.JsonScalar
import kotlinx.serialization.descriptors.SerialDescriptor

internal class MapJsonDecoder(json: JsonCodec, private val jsonObject: JsonObject) :
    DisplayMeasurement(json, jsonObject) {

    private val keys = jsonObject.keys.toList()
    /**
     * Each key has two slots, so with keys ["a","b"] decodeElementIndex returns 0, 1, 2, 3, then
     * -1.
     */
    private val elementCount = keys.size * 2
    private var index = -1

    override fun elementForTag(tag: String): JsonContent {
        return if (index % 2 == 0) JsonScalar(tag) else jsonObject.getValue(tag)
    }

    override fun elementName(descriptor: SerialDescriptor, elementIndex: Int): String {
        // Integer division maps both slots of an entry to its key, so indices 2 and 3 both give
        // "b".
        return keys[elementIndex / 2]
    }

    override fun currentElement(): JsonContent = jsonObject

    override fun getJsonObject(): JsonObject = jsonObject

    override fun endStructure(descriptor: SerialDescriptor) {
        // nothing
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return if (index < elementCount - 1) {
            ++index
        } else {
            -1
        }
    }
}
