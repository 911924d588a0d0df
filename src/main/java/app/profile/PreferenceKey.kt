package app.profile

import app.cash.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One stored preference as a flow: each time the Preferences table changes, the key's value is
 * read again (null when the key is not stored). Kind 3, the theme state, stores an index and is
 * read back as an Int; every other kind emits the stored value (kind 0, the reward list, its row).
 */
class PreferenceKey(
    private val queries: Flow<Query<*>>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        queries.collect { query ->
            // Kind 9 (the chat list) emits every row of the query.
            if (kind == 9) {
                collector.emit(query.executeAsList())
                return@collect
            }
            val value = query.executeAsOneOrNull()
            when (kind) {
                3 -> collector.emit((value as String?)?.toInt())
                else -> collector.emit(value)
            }
        }
    }
}
