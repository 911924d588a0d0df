/*
 * Record with required id, image and status and optional timestamps, version and description, all
 * defaulting to null and encoded by DataDtoSerializer.
 */
package xe

import kotlinx.serialization.Serializable

@Serializable(with = DataDtoSerializer::class)
data class DataDto(
    val id: String,
    val image: String,
    val status: Int,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val v: Int? = null,
    val description: DescriptionDto? = null,
)
