@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cache

internal typealias StrongCache = coil3.memory.StrongMemoryCache
