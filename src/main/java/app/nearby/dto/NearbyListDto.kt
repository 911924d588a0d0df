/*
 * Describes a page of nearby results: page, limit, pages and totalDocs are required, and data
 * defaults to an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nearby.dto

import app.serialization2.ResultValue
import kotlinx.serialization.Serializable as Serializable2
import serializers.ArrayListSerializer

@Serializable2(with = NearbyListDtoSerializer::class)
data class NearbyListDto(
    val success: Boolean? = null,
    val status: Int? = null,
    val message: String? = null,
    val page: Int,
    val limit: Int,
    val pages: Int,
    val totalDocs: Int,
    val data: List<NearbyListDataDto> = emptyList()
) {
    /**
     * The array is indexed by element position. PUBLICATION mode lets concurrent first reads each
     * build a list serializer, but only one is published and kept.
     */
    companion object {
        // Element serializers created lazily; only "data" (index 7) needs one
        @JvmField
        val serializers = arrayOf<Lazy<ResultValue<*>>?>(
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArrayListSerializer(NearbyListDataDtoSerializer) }
        )
    }
}
