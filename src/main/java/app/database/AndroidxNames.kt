package app.database

typealias Cursor2 = app.cash.sqldelight.db.SqlCursor
typealias SqlDriver = app.cash.sqldelight.db.SqlDriver
typealias SqlStatement = app.cash.sqldelight.db.SqlPreparedStatement
