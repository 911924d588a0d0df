package app.sync2

import app.cash.sqldelight.Query

/** The one row [MessageSyncLambda]'s message query (an app.data.Holder) holds, or null when there is none. */
fun Query<*>.valueOrNull(): Any? = executeAsOneOrNull()
