/*
 * Starts two loads on the IO dispatcher through stateHolder, one for layers and one for a group,
 * and waits for both. It then writes a single LoadedState that combines the results with the
 * constructor's flags into stateHolder.value. When no AnimationState is given, nothing happens.
 */
package app.animation

import B0.g0_2
import B0.v0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads layers and groups in parallel on the IO dispatcher and publishes the combined [LoadedState].
 */
internal class StateUpdater(
    private val cache: AnimationState?,
    private val source: LoaderSource,
    private val isLoading: Boolean,
    private val hasError: Boolean,
    private val isEmpty: Boolean,
    private val isRefreshing: Boolean,
    private val canRetry: Boolean,
    private val isCached: Boolean,
    private val primaryKey: SharedMarkers?,
    private val secondaryKey: SharedMarkers?,
    private val loaderFlow: g0_2<() -> Any?>
) {
    suspend operator fun invoke(stateHolder: v0_2<Any?>) {
        // A null cache returns before any load starts, so the holder's value stays unchanged.
        val service = cache ?: return
        // Both async blocks start before either await, so the two loads may overlap. A missing key
        // falls back to FIRST or SECOND.
        val layersDeferred = stateHolder.async(Dispatchers.IO) {
            service.loadLayers(primaryKey ?: SharedMarkers.FIRST)
        }
        val groupDeferred = stateHolder.async(Dispatchers.IO) {
            coroutineScope(LoadCoroutine(service, secondaryKey ?: SharedMarkers.SECOND))
        }
        val lambda = loaderFlow.value::invoke
        val layers = layersDeferred.await()
        val group = groupDeferred.await()
        stateHolder.value =
            LoadedState(
                service = service, lambda = lambda, entityData = layers,
                trackMap = group, source = source, isLoading = isLoading,
                hasError = hasError, isEmpty = isEmpty, isRefreshing = isRefreshing,
                canRetry = canRetry, isCached = isCached
            )
    }
}
