/*
 * Description entry whose language, text and id are each optional and default to null.
 */
package xe

import kotlinx.serialization.Serializable

@Serializable(with = DescriptionDtoSerializer::class)
data class DescriptionDto(
    val lang: String? = null,
    val description: String? = null,
    val id: String? = null,
)
