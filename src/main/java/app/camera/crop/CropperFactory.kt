@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.crop

import app.serialization2.PolymorphicSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

/**
 * Builds the descriptor of [serializer] when its lazy descriptor is first read: an open
 * polymorphic class of a "type" string and a contextual "value", carrying the class annotations
 * and the base class as its context.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class CropperFactory(val serializer: PolymorphicSerializer, val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                )
            )
            annotations = serializer.annotations
        }.withContext(serializer.baseClass)
}
