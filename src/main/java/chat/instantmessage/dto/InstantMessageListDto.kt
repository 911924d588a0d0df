/*
 * Holds one page of instant messages, in which docs is required and the four page counts default
 * to null.
 */
package chat.instantmessage.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = InstantMessageListDtoSerializer::class)
data class InstantMessageListDto (
    val docs: List<InstantMessageDto>,
    val page: Int? = null,
    val limit: Int? = null,
    val pages: Int? = null,
    val totalDocs: Int? = null
) {
    /**
     * Only index 0 has an entry, the list serializer for docs. InstantMessageListDtoSerializer
     * dereferences that entry with !!, so the other indices can stay null.
     */
    companion object {
        // Lazily created serializers of the properties, by element index
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(
                LazyThreadSafetyMode.PUBLICATION
            ) { ListSerializer(InstantMessageDtoSerializer) },
            null,
            null,
            null,
            null
        )
    }
}
