/*
 * Keeps StickerModel entries keyed by id in a MutexCache and publishes a list derived from them
 * through statusFlow. syncEntries puts each given entry into the cache, then republishes through
 * emitDefault; an empty list returns early, touching neither cache nor flow.
 */
package app.sync3

import app.animation.MutexCache
import app.api.ApiService
import app.common.IndexedLambda
import app.profile.ProfileComponents
import app.serialization.StickerModel
import kotlinx.coroutines.flow.MutableStateFlow

class ConfigSync(apiService: ApiService, components: ProfileComponents) {
    val gate = MutexCache<String, StickerModel>(2)
    val statusFlow = MutableStateFlow<List<StickerModel>>(emptyList())
    val versionFlow = MutableStateFlow<Long?>(1L)

    suspend fun syncEntries(list: List<StickerModel>) {
        if (list.isEmpty()) return
        list.forEach { gate.put(it.id, it) }
        emitDefault()
    }

    suspend fun emitDefault() {
        statusFlow.value = gate.mapToList(IndexedLambda(17)) as List<StickerModel>
    }
}
