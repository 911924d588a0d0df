package app.chat3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** Flow.collect() with no action: runs the flow to its end. */
suspend fun Flow<*>.collectAll() = collect()
