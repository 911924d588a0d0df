/*
 * Keeps notification check results in a cache keyed by id and publishes the cached values as a
 * list through the lock flow, scoped to a pair of nullable keys. Both updateKeys and applyUpdates
 * compare the incoming keys with the stored ones first. Any difference clears the cache, resets
 * counter to 1 and republishes, and only then are the new keys stored. applyUpdates then merges
 * the given results by id and republishes.
 */
package app.feature

import app.notification3.NotificationCheckResult
import app.animation.MutexCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KeySyncer {
    val mutex = MutexCache<String, NotificationCheckResult>(2)
    val lock = MutableStateFlow<List<NotificationCheckResult>>(emptyList())
    val counter = MutableStateFlow(1L)
    val primaryKey = MutableStateFlow<String?>(null)
    val secondaryKey = MutableStateFlow<String?>(null)

    // Publishes the cached entries to the list flow
    suspend fun emitTrigger() {
        // Kind 0 of LambdaDispatcher returns an entry's value cast to NotificationCheckResult.
        lock.value = mutex.mapToList(LambdaDispatcher(0)) as List<NotificationCheckResult>
    }

    suspend fun updateKeys(str: String?, str2: String?): StateFlow<List<NotificationCheckResult>> {
        if (str != primaryKey.value) {
            bumpCounter()
        }
        if (str2 != secondaryKey.value) {
            bumpCounter()
        }
        primaryKey.value = str
        secondaryKey.value = str2
        return lock
    }

    suspend fun applyUpdates(
        str: String?,
        str2: String?,
        list: List<NotificationCheckResult>
    ) {
        if (str != primaryKey.value) {
            bumpCounter()
        }
        if (str2 != secondaryKey.value) {
            bumpCounter()
        }
        primaryKey.value = str
        secondaryKey.value = str2
        // An empty list returns without republishing, though any clear caused by a key change has
        // already been published.
        if (list.isEmpty()) {
            return
        }
        for (item in list) {
            mutex.put(item.id, item)
        }
        emitTrigger()
    }

    // Clears the cache, resets the counter and republishes
    suspend fun bumpCounter() {
        mutex.clear()
        counter.value = 1L
        emitTrigger()
    }
}
