/*
 * Holds one pin entry's fields. PinItemDtoSerializer reads and writes it, and the companion lazily
 * supplies the serializer for its titles list.
 */
package app.activity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PinItemDtoSerializer::class)
data class PinItemDto internal constructor(
    val id: String, 
    val createdAt: String, 
    val hours: Int, 
    val price: Int, 
    val status: Boolean, 
    val titles: List<PinListTitleDto>, 
    val updatedAt: String) {
    companion object {
        /**
         * Slot i matches element index i, and only slot 5 (titles) has an entry, built on first
         * use as ListSerializer(PinListTitleDtoSerializer). PUBLICATION mode lets threads that
         * race run the initializer, but all of them keep the first stored result.
         */
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PinListTitleDtoSerializer) },
            null);
    }
}
