/*
 * Converts ShowcaseSettingsModel to and from a one-element structure whose showcases map is
 * handled by the serializer held in ShowcaseSettingsModel.serializers[0]. childSerializers,
 * deserialize and serialize all read that same lazy entry, so the map's encoded form is whatever
 * that serializer defines, in both directions. deserialize requires the element and rebuilds the
 * model with the map cast to LinkedHashMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization.registry

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ShowcaseSettingsSerializer : GeneratedSerializer<ShowcaseSettingsModel> {
    private val PLUGIN_GENERATED_SERIAL_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.domain.model.setting.ShowcaseSettingsModel", this, 1).apply {
        addElement("showcases", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading value forces the lazy on first use; whatever it yields must be a KSerializer, or
        // this cast throws.
        return arrayOf(ShowcaseSettingsModel.serializers[0].value as KSerializer<*>)
    }

    override val descriptor: SerialDescriptor get() {
        return PLUGIN_GENERATED_SERIAL_DESCRIPTOR
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShowcaseSettingsModel {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ShowcaseSettingsModel.serializers
        var showcases: Map<Int, Boolean>? = null
        var reading = true
        var seen = 0
        while (reading) {
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false
            } else {
                // Only index 0 exists, so any other index from the decoder fails with
                // UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                // The current value is passed as the previous one, so if showcases appears more
                // than once the serializer receives the earlier result.
                showcases = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Map<Int, Boolean>>, showcases)
                seen = 1
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The showcases field is required.
        if (1 != (seen and 1)) {
            // If the structure ended before index 0 was read, seen stays 0 and this throws.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // This cast needs the element serializer to have produced a LinkedHashMap; any other Map
        // type throws ClassCastException here.
        return ShowcaseSettingsModel(showcases as LinkedHashMap<Int, Boolean>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ShowcaseSettingsModel) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Encoding uses the same lazy serializer as decoding, so written data reads back in the
        // same form.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ShowcaseSettingsModel.serializers[0].value as KSerializer<Map<Int, Boolean>>, value.showcases)
        compositeEncoder.endStructure(descriptor)
    }
}
