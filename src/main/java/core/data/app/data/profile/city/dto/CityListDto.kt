package core.data.app.data.profile.city.dto

import profile.city.dto.CityDto
import kotlinx.serialization.Serializable

/**
 * One page of the city lookup list as the backend sends it: the usual envelope (success, status,
 * message), the paging figures and the page's city entries.
 */
@Serializable
data class CityListDto(
    val success: Boolean? = null,
    val status: Int? = null,
    val message: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val pages: Int? = null,
    val totalDocs: Int? = null,
    val data: List<CityDto> = emptyList(),
)
