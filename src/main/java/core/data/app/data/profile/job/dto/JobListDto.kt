package core.data.app.data.profile.job.dto

import profile.job.dto.JobDto
import kotlinx.serialization.Serializable

/**
 * One page of the job lookup list as the backend sends it: the usual envelope (success, status,
 * message), the paging figures and the page's job entries.
 */
@Serializable
data class JobListDto(
    val success: Boolean? = null,
    val status: Int? = null,
    val message: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val pages: Int? = null,
    val totalDocs: Int? = null,
    val data: List<JobDto> = emptyList(),
)
