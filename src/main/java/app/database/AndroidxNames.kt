package app.database

typealias Cursor2 = app.cash.sqldelight.db.SqlCursor
typealias SqlDriver = app.cash.sqldelight.db.SqlDriver
typealias SqlStatement = app.cash.sqldelight.db.SqlPreparedStatement

/**
 * SQLDelight's driver under the name ModuleInitializer's database module registers it by (its
 * definition, DependencyFactory 22, is coreModule's SqlDriver single).
 */
typealias DatabaseDriver = app.cash.sqldelight.db.SqlDriver
