/*
 * Converts LocationDto to and from a kotlinx.serialization format through a descriptor with two
 * optional elements: type at index 0 and coordinates at index 1. Reading loops over the indexes
 * the decoder reports and records each one in a bit mask. Any element the mask does not mark falls
 * back to the class default. Writing leaves out an element that equals its default unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public object LocationDtoSerializer : GeneratedSerializer<LocationDto> {
    /** The one instance, under the field name the Java serializer holders read. */
    @JvmField
    val instance: LocationDtoSerializer = this

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.ProfileDto.DataDto.LocationDto", this, 2).also { generatedDescriptor ->
        generatedDescriptor.addElement("type", true)
        generatedDescriptor.addElement("coordinates", true)
    }

    /**
     * Index 1 reuses the lazily built list serializer from LocationDto, so childSerializers,
     * deserialize and serialize share one instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), LocationDto.lazySerializers[1]!!.value)

    override fun deserialize(decoder: Decoder): LocationDto {
        var type: String? = null
        var coordinates: List<Double>? = null
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = LocationDto.lazySerializers
        // Bit mask of the elements read from the input
        var seen: Int = 0
        var reading: Boolean = true
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements, and it
            // ends the loop.
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Only indexes 0 and 1 exist in the descriptor, so any other index is
                        // rejected here.
                        throw UnknownFieldException(index)
                    } else {
                        // The coordinates read so far are passed in as the previous value, so the
                        // decoder sees them if the element repeats.
                        coordinates = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, lazySerializers[1]!!.value as KSerializer<List<Double>>, coordinates)
                        seen = seen or 2
                    }
                } else {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                }
            } else {
                reading = false
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Without the mask check, an absent type would leave null for the String cast and throw.
        // Example: input with only coordinates gives seen = 2, so type becomes the empty string.
        return LocationDto(if ((seen and 1) == 0) "" else type as String, if ((seen and 2) == 0) emptyList<Double>() else coordinates as List<Double>)
    }

    override fun serialize(encoder: Encoder, value: LocationDto) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val encodeType: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)
        val type: String = value.type
        // The element is written when the format wants defaults or the value is not the empty
        // default. Otherwise it is left out and reads back as empty.
        if (encodeType || type != "") {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, type)
        }
        val encodeCoordinates: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)
        val coordinates: List<Double> = value.coordinates
        // The check uses list equality, so any empty list counts as the default and is skipped.
        if (encodeCoordinates || coordinates != emptyList<Double>()) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, LocationDto.lazySerializers[1]!!.value as KSerializer<List<Double>>, coordinates)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
