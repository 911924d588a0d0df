package app.serialization.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A province as the backend sends it: its id, its country's id, its English and native names. */
@Serializable
data class ProvinceDto(
    @SerialName("_id")
    val id: String,
    val country: String? = null,
    val nameEn: String? = null,
    val nativeName: String? = null,
)
