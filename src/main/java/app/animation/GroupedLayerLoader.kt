package app.animation

import app.common.SharedMarkers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads every source of the animation concurrently and merges the results, grouped by name,
 * into the already cached entries.
 */
suspend fun CoroutineScope.loadGroupedLayers(animationState: AnimationState, sourceProvider: SharedMarkers): Map<String, A1.o_2> {
    // A null source group means nothing is loaded; the result is then a copy of the cache alone.
    val sources = animationState.animation.sourceGroup?.sources
    if (sources == null) {
        return animationState.cache + emptyMap()
    } else {
        // Each source gets its own async child in this scope, so all load concurrently, and
        // awaitAll fails if any one of them fails.
        val deferred = sources.map {
            async(block = AdLoader(it, sourceProvider))
        }
        val grouped = deferred.awaitAll()
            ?.let { it.flatten().filterNotNull() }
            ?.groupBy { it.first }
            ?.filterValues { it.isNotEmpty() }
            ?.mapValues { entry -> A1.o_2(entry.value.map { it.second }) }

        // On a key clash the freshly grouped entry wins over the cached one.
        return animationState.cache + (grouped ?: emptyMap())
    }
}
