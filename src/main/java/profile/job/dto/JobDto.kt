package profile.job.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A job from the catalogue; an absent "status" decodes to true, as for cars. */
@Serializable
data class JobDto(
    @SerialName("_id")
    val id: String,
    val name: String,
    val status: Boolean = true,
)
