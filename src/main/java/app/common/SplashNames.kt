package app.common

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import kotlinx.coroutines.flow.Flow

/** SQLDelight's coroutine extensions as the settings loader names them. */
object QueryFlows {
    /** The query, again each time one of its tables changes. */
    @JvmStatic
    fun <T : Any> asFlow(query: Query<T>): Flow<Query<T>> = query.asFlow()
}
