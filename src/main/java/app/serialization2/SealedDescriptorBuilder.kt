/*
 * Builds the descriptor of a sealed serializer in two stages. A case-0 instance adds a String
 * "type" element and a "value" element. That second element's contextual descriptor is filled by a
 * case-1 instance, which adds one element for each entry of serializersMap, named by its key.
 */
package app.serialization2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class SealedDescriptorBuilder(val sealedSerializer: SealedValueSerializer, val caseIndex: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (caseIndex) {
            0 -> {
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value", buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<${sealedSerializer.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                    builder = SealedDescriptorBuilder(sealedSerializer, 1)
                ))
                // The outer descriptor carries the sealed serializer's annotations; the inner one
                // is given none.
                builder.annotations = sealedSerializer.annotations
            }
            else -> {
                // The elements follow the map's iteration order, and each entry's key becomes the
                // element name.
                sealedSerializer.serializersMap.forEach { (name, serializer) ->
                    builder.element(name, serializer.descriptor)
                }
            }
        }
    }
}
