package app.query

/** A SQLDelight query with its row mapper (ExecutableQuery.mapper). */
typealias MappedQuery<T> = app.cash.sqldelight.ExecutableQuery<T>
