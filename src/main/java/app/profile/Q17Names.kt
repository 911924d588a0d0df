package app.profile

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.chat.database.EntityDao
import kotlinx.coroutines.flow.Flow

/** The Preferences lookup by key (the value column of the key's row). */
fun EntityDao.findPreference(key: String): Query<String> = getValue(key)

/** SQLDelight's asFlow: the query, again each time one of its tables changes. */
fun <T : Any> Query<T>.toQuery(): Flow<Query<T>> = asFlow()

/** SQLDelight's executeAsOneOrNull: the one row's value, or null when there is none. */
val <T : Any> Query<T>.value: T?
    get() = executeAsOneOrNull()
