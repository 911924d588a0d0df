@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package memory

internal typealias SizedMemoryCache = coil3.memory.RealStrongMemoryCache
internal typealias WeakCache = coil3.memory.WeakMemoryCache
