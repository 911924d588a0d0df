package Of

import kotlin.reflect.KType

/**
 * kotlinx.serialization's lambda `{ types[0].classifier }`: the element class of an array type, which
 * the parametrized serializer lookup asks for; kind 1 is the one its callers build.
 */
class O_2(private val types: List<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (types[0] as KType).classifier
}
