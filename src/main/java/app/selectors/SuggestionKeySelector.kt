package app.selectors

import app.job.JobModel

/** The suggestion list's key for a row: the job's id. */
class SuggestionKeySelector(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as JobModel).id
}
