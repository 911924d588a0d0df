/*
 * Supplies one of three values chosen by kind. Kind 0 returns platformDefaults. Kind 1 sorts the
 * fetcher targets and builds a list with one pair of a new ProvidedFetcherFactory and
 * CacheKey::class for each target. Any other kind sorts the extra targets, returns an empty list
 * when there are none, and throws otherwise.
 */
package coil.image

import app.providers.IndexedProvider
import app.sorting.PriorityComparator
import coil.fetch.ProvidedFetcherFactory
import coil.platform.platformDefaults
import coil.util.FetcherServiceLoaderTarget
import coil.util.extraServiceLoaderTargets
import coil.util.fetcherServiceLoaderTargets
import kotlin.reflect.KClass

class ServiceLoaderSupplier(
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> platformDefaults
            1 -> {
                val targets = fetcherServiceLoaderTargets.sortedWith(PriorityComparator(1))
                val result = ArrayList<Pair<ProvidedFetcherFactory, KClass<*>>>()
                // Example: three sorted targets yield three pairs, each with its own factory
                // instance.
                for (i in 0 until targets.size) {
                    // Every entry has to be a fetcher target.
                    targets[i] as FetcherServiceLoaderTarget<Any>
                    val factory = ProvidedFetcherFactory(IndexedProvider(26))
                    val type: KClass<*>? = CacheKey::class
                    val pair = if (type != null) factory to type else null
                    if (pair != null) {
                        result.add(pair)
                    }
                }
                result
            }
            else -> {
                val targets = extraServiceLoaderTargets.sortedWith(PriorityComparator(2))
                val result = ArrayList<Any>()
                if (targets.size > 0) {
                    // No entry here can be used as a target.
                    targets[0]!!
                    throw ClassCastException()
                }
                result
            }
        }
}
