package app.function

/** A nine-column row mapper of the SQLDelight queries (kotlin's Function9). */
typealias NineArgMapper = Function9<Any?, Any?, Any?, java.io.Serializable?, Any?, Any?, Any?, Any?, Any?, Any>

/** SQLDelight's execute mapper: reads the cursor into a query result. */
typealias ResultMapper<R> = (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>
