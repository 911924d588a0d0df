package classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Returns the Java class name of this class, cached per [KClass].
 */
fun KClass<*>.getCachedName(): String =
    ClassNameCache.cache[this] ?: java.name.also { ClassNameCache.cache[this] = it }

object ClassNameCache {
    /**
     * Racing misses may each compute and store the same name.
     */
    val cache = ConcurrentHashMap<KClass<*>, String>()

    /** Koin's KClass full name (getFullName), as the module DSL's context binding keys it. */
    fun fullName(kClass: KClass<*>): String = kClass.getCachedName()
}
