package De

import app.cash.sqldelight.db.AfterVersion

/** The comparator of the schema's after-version callbacks: by the version they run after. */
class a_2(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<AfterVersion> {
    override fun compare(a: AfterVersion, b: AfterVersion): Int = compareValues(a.afterVersion, b.afterVersion)
}
