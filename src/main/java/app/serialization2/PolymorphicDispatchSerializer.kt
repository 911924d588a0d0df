// ContextAwareDescriptor and serializerNotRegistered are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import app.serialization2.ContextAwareDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.serializerNotRegistered
import kotlin.reflect.KClass

/**
 * Resolves its real serializer on every call from the encoder's or decoder's serializers module,
 * keyed by baseClass and given the type-argument serializers, so a module without a contextual
 * entry for baseClass fails in both directions.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class PolymorphicDispatchSerializer(
    val baseClass: KClass<Any>,
    serializers: Array<KSerializer<*>>
) : KSerializer<Any> {
    
    /**
     * These type-argument serializers are handed to the module's contextual provider on each
     * lookup.
     */
    val serializers: List<KSerializer<*>> = serializers.asList()
    
    // The actual serializer is looked up in the serializers module at runtime.
    override val descriptor: SerialDescriptor = ContextAwareDescriptor(
        buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", SerialKind.CONTEXTUAL) {
            // Empty annotations keep the placeholder descriptor free of any annotations of its
            // own.
            annotations = emptyList()
        },
        baseClass
    )
    
    override fun deserialize(decoder: Decoder): Any {
        val serializersModule = decoder.serializersModule
        // The lookup uses the decoder's module, so the same instance can decode differently under
        // different formats or modules.
        val serializer = serializersModule.getContextual(baseClass, serializers)
        
        if (serializer == null) {
            // serializerNotRegistered throws a SerializationException, so decoding goes on only
            // with a non-null serializer.
            baseClass.serializerNotRegistered()
        }
        return decoder.decodeSerializableValue(serializer)
    }
    
    override fun serialize(encoder: Encoder, value: Any) {
        val serializersModule = encoder.serializersModule
        // Encoding repeats the same lookup as decoding, so both need the same contextual
        // registration.
        val serializer = serializersModule.getContextual(baseClass, serializers)
        
        if (serializer == null) {
            baseClass.serializerNotRegistered()
        }
        encoder.encodeSerializableValue(serializer, value)
    }
}
