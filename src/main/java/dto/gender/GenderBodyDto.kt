/*
 * Request body with two optional integer codes, gender and lookingFor, both null when absent.
 */
package dto.gender

import kotlinx.serialization.Serializable

@Serializable
data class GenderBodyDto(
    val gender: Int? = null,
    val lookingFor: Int? = null,
)
