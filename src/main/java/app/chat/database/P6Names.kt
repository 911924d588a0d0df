package app.chat.database

/** The users-in-chat queries: the dao that runs every chat table's statements. */
typealias UsersInChatEntityQueries = EntityDao

/** A query's row mapper: one cursor row to one value. */
typealias SqlEntityMapper<T> = (app.cash.sqldelight.db.SqlCursor) -> T
