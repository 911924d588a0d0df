package app.keys

import app.job.JobModel

/** The result list's key for a row: the job's id. */
class ItemKeySelector(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as JobModel).id
}
