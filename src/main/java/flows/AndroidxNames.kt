package flows

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import kotlinx.coroutines.flow.Flow

/** SQLDelight's Query.asFlow, under its JVM name toFlow (coroutines-extensions). */
fun <T : Any> Query<T>.toFlow(): Flow<Query<T>> = asFlow()
