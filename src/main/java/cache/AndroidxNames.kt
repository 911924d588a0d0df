@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cache

typealias CacheKey = coil3.memory.MemoryCache.Key
typealias CacheStore = coil3.disk.DiskCache
internal typealias StrongCache = coil3.memory.StrongMemoryCache
