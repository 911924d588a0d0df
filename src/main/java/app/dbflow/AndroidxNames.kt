package app.dbflow

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import kotlinx.coroutines.flow.Flow

/** SQLDelight's Query.asFlow (coroutines-extensions). */
fun <T : Any> observe(query: Query<T>): Flow<Query<T>> = query.asFlow()
