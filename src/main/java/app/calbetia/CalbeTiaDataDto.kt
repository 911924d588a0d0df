package app.calbetia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * All seven fields are required; id is read from _id and titles decodes as a list of CalbeTiaTitleDto.
 */
@Serializable(with = CalbeTiaDataDtoSerializer::class)
data class CalbeTiaDataDto(
    @SerialName("_id") val id: String,
    val createdAt: String,
    val hours: Int,
    val price: Int,
    val status: Boolean,
    val titles: List<CalbeTiaTitleDto>,
    val updatedAt: String,
) {
    /**
     * Under PUBLICATION, several threads may build the list serializer at once, but all callers
     * then get the first stored one.
     */
    companion object {
        // element serializers by element index, created on first use; only titles has one
        internal val lazySerializers = arrayOfNulls<Lazy<KSerializer<*>>>(7).also { it[5] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CalbeTiaTitleDto.serializer()) } }
    }
}
