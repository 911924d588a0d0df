package query

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** SQLDelight's Query(identifier, queryKeys, driver, fileName, label, query, mapper) factory. */
fun <T : Any> createQuery(
    identifier: Int,
    queryKeys: Array<out String>,
    driver: SqlDriver,
    fileName: String,
    label: String,
    query: String,
    mapper: (SqlCursor) -> T,
): Query<T> = Query(identifier, queryKeys, driver, fileName, label, query, mapper)
