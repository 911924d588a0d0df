/*
 * Models the list response, with the entries in data plus message, status and success, serialized
 * by PinListDtoSerializer.
 */
package app.activity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PinListDtoSerializer::class)
data class PinListDto internal constructor(
    val data: List<PinListDataDto>, 
    val message: String, 
    val status: Int, 
    val success: Boolean) {
    companion object {
        /**
         * Slot 0 holds the lazily built ListSerializer over PinListDataDtoSerializer, and the
         * other three fields need no entry.
         */
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PinListDataDtoSerializer) },
            null,
            null,
            null);
    }
}
