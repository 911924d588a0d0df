package profile

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The element serializers a generated serializer keeps per element index, for the elements that
 * are lists of strings; each is built on first use.
 */
internal class ListChildSerializers(vararg indices: Int) {
    private val lists = indices.associateWith { lazy { ListSerializer(String.serializer()) } }

    operator fun get(index: Int): Lazy<KSerializer<List<String>>> = lists.getValue(index)
}
