package F4

import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** AndroidSqliteDriver.execute of a statement without parameters. */
fun AndroidSqliteDriver.c(identifier: Int?, sql: String, binders: (SqlPreparedStatement.() -> Unit)?) =
    execute(identifier, sql, 0, binders)
