package app.chat.database

/** A query's row mapper: one cursor row to one value. */
typealias SqlEntityMapper<T> = (app.cash.sqldelight.db.SqlCursor) -> T
