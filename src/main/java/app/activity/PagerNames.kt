package app.activity

import app.cash.sqldelight.Query

/** The query's one row, or null when it has none (SQLDelight's executeAsOneOrNull). */
fun <T : Any> Query<T>.executeOne(): T? = executeAsOneOrNull()
