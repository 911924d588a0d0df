@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package memorycache

internal typealias MemoryCacheImpl = coil3.memory.RealMemoryCache
