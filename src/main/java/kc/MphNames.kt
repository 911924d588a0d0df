package kc

import java.util.concurrent.ConcurrentHashMap

/**
 * kotlinx.serialization's per-class soft-reference store (ClassValueReferences): each class gets
 * its own serializers.U_2 holder.
 */
class q_2 : ClassValue<serializers.U_2>() {
    override fun computeValue(type: Class<*>): serializers.U_2 = serializers.U_2()
}

/** kotlinx.serialization's cache entry (CacheEntry): a = the serializer, null when there is none. */
class k(@JvmField val a: kotlinx.serialization.KSerializer<*>?)

/**
 * kotlinx.serialization's cache entry of parametrized serializers (ParametrizedCacheEntry):
 * a maps a list of wrapped argument types to the boxed result.
 */
class a0_2 {
    @JvmField
    val a = ConcurrentHashMap<List<serializers.K_2>, Any>()
}
