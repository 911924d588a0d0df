package core.data.app.data.profile.province.dto

import app.serialization.entity.ProvinceDto
import kotlinx.serialization.Serializable

/**
 * One page of the province lookup list as the backend sends it: the usual envelope (success, status,
 * message), the paging figures and the page's province entries.
 */
@Serializable
data class ProvinceListDto(
    val success: Boolean? = null,
    val status: Int? = null,
    val message: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val pages: Int? = null,
    val totalDocs: Int? = null,
    val data: List<ProvinceDto> = emptyList(),
)
