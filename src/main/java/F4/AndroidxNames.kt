package F4

typealias a_2 = app.cash.sqldelight.db.SqlCursor
typealias g_2 = app.cash.sqldelight.driver.android.AndroidSqliteDriver.Transaction
typealias i_2 = app.cash.sqldelight.driver.android.AndroidSqliteDriver
typealias j_2 = app.cash.sqldelight.db.SqlPreparedStatement
