package F4

typealias a_2 = app.cash.sqldelight.db.SqlCursor
typealias g_2 = app.cash.sqldelight.driver.android.AndroidSqliteDriver.Transaction
typealias i_2 = app.cash.sqldelight.driver.android.AndroidSqliteDriver
typealias j_2 = app.cash.sqldelight.db.SqlPreparedStatement

// The driver's cursor and statement members under the names R8 gave them.

/** SqlCursor.getLong */
fun app.cash.sqldelight.db.SqlCursor.b(index: Int): Long? = getLong(index)

/** SqlCursor.getString */
fun app.cash.sqldelight.db.SqlCursor.c(index: Int): String? = getString(index)

/** SqlCursor.getBytes for column 21, the one blob column of the chat rows (R8 fixed the index). */
fun app.cash.sqldelight.db.SqlCursor.a(): ByteArray? = getBytes(21)

/** SqlPreparedStatement.bindString */
fun app.cash.sqldelight.db.SqlPreparedStatement.a(index: Int, string: String?) = bindString(index, string)

/** SqlPreparedStatement.bindLong */
fun app.cash.sqldelight.db.SqlPreparedStatement.b(index: Int, long: Long?) = bindLong(index, long)
