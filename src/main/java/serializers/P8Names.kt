@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

typealias LongSerializer = kotlinx.serialization.internal.LongSerializer

/** kotlinx.serialization.internal.InlinePrimitiveDescriptor(name, primitiveSerializer), arguments as the callers give them. */
internal fun InlinePrimitiveDescriptor(primitiveSerializer: KSerializer<*>, name: String): SerialDescriptor =
    kotlinx.serialization.internal.InlinePrimitiveDescriptor(name, primitiveSerializer)
