package remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reply of the advertisements endpoint: the house ads booked under one type. */
@Serializable
data class AdvertisementsDto(
    val status: Int? = null,
    val success: Boolean? = null,
    val message: String? = null,
    val data: List<AdvertisementDto>? = null,
)

/**
 * One house ad: [token] names it to the server, [files] are its image names under the ad image
 * prefix; [description] and [icon] are filled for the ads shown as a dialog.
 */
@Serializable
data class AdvertisementDto(
    @SerialName("_id") val id: String? = null,
    val token: String = "",
    val type: String? = null,
    val title: String = "",
    val link: String? = null,
    val files: List<String> = emptyList(),
    val description: String? = null,
    val icon: String? = null,
)
