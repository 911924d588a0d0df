/*
 * Models a paged interest-list response in which every metadata field is optional and data
 * defaults to an empty list. The companion array holds the lazily built list serializer that
 * InterestListDtoSerializer looks up by element index.
 */
package interest

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = InterestListDtoSerializer::class)
data class InterestListDto(
    val success: Boolean? = null,
    val status: Int? = null,
    val message: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val pages: Int? = null,
    val totalDocs: Int? = null,
    val data: List<InterestDto> = emptyList(),
) {
    companion object {
        // Per-element serializers created on first use; only "data" (index 7) has one
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(InterestDtoSerializer) },
        )
    }
}
