package app.config

/** The job picked in the job catalogue (search/ui's SearchViewModel), under the name it uses. */
typealias QueryConfig = app.job.JobModel
