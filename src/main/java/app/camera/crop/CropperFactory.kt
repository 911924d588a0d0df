@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.camera.crop

import app.serialization2.PolymorphicSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

/**
 * The lazy descriptor of [PolymorphicSerializer] (kind 5): an open polymorphic structure of the
 * class name ("type") and the value, whose descriptor is only known in context, carrying the
 * serializer's class annotations and its base class as context.
 */
class CropperFactory(private val owner: Any?, private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor {
        val serializer = owner as PolymorphicSerializer
        return buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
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
}
