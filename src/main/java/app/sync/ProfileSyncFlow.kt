package app.sync

import app.cash.sqldelight.Query
import app.entity.PublicProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored public profile of [userId] as the screens read it: each result of [queries] (the
 * profile row query, again on every change of its table) mapped by [kind]: 1 the lite profile
 * (UserDataSync), any other the full profile (UserDataSync2). One value per query result, null
 * while no row is stored.
 */
class ProfileSyncFlow(
    private val queries: Flow<Query<PublicProfileEntity>>,
    private val storage: ProfileSyncer,
    private val userId: String,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> queries.collect(UserDataSync(collector, storage, userId))
            else -> queries.collect(UserDataSync2(collector, storage, userId))
        }
    }
}
