package job

/** The job DTO (profile.job.dto) under the name this package's callers use. */
typealias JobDto = profile.job.dto.JobDto
