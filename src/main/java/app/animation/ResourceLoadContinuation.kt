/*
 * Loads an AnimationState through the resolver's cache, keyed by the config source's hash, falling
 * back to a direct load without a resolver or on a null result.
 */
package app.animation

suspend fun loadResource(loader: suspend () -> QueryConfig, resolver: ResourceResolver?): AnimationState? {
    val config = loader()
    if (resolver != null) {
        val key: String? = "string_" + config.source.hashCode()
        val load = config::load

        val cached = with(resolver.cache) {
            if (key == null) load() else
            mutex.getOrLoad(key, CachedLoad(this, key, load))
        } as AnimationState?
        if (cached != null) {
            return cached
        }
    }
    return config.load()
}
