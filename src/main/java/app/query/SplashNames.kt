package app.query

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import query.createQuery

/** SQLDelight's Query(...) factory as the settings loader names it. */
object QueryFactory {
    /** A query of [query] over [driver], re-run when one of [queryKeys] (its tables) is notified. */
    @JvmStatic
    fun <T : Any> create(
        identifier: Int,
        queryKeys: Array<String>,
        driver: SqlDriver,
        fileName: String,
        label: String,
        query: String,
        mapper: (SqlCursor) -> T,
    ): Query<T> = createQuery(identifier, queryKeys, driver, fileName, label, query, mapper)
}
