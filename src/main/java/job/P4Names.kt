package job

/** The job DTO (profile.job.dto) under the name this package's callers use. */
typealias JobDto = profile.job.dto.JobDto

/** The job model (app.job) under the name this package's callers use. */
typealias JobModel = app.job.JobModel
