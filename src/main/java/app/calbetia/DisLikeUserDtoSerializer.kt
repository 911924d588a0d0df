/*
 * Converts DisLikeUserDto to and from a four-key structure: data is a nested object handled by
 * DisLikeUserDataDtoSerializer, and message, status and success follow it. deserialize loops over
 * decoder indices until DECODE_DONE, decoding each element by its type and setting a bit in flags.
 * It builds the object when all four bits are set and otherwise throws MissingFieldException.
 * serialize writes the same four elements in index order and delegates data to the nested
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calbetia

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated serializer for [DisLikeUserDto].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DisLikeUserDtoSerializer : GeneratedSerializer<DisLikeUserDto> {
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.DisLikeUserDto", DisLikeUserDtoSerializer, 4).apply {
                addElement("data", isOptional = false)
                addElement("message", isOptional = false)
                addElement("status", isOptional = false)
                addElement("success", isOptional = false)

                                    }

    /**
     * The order matches descriptor: index 0 is the nested DisLikeUserDataDtoSerializer, followed
     * by String, Int and Boolean.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            DisLikeUserDataDtoSerializer,
        String.serializer(),
        Int.serializer(),
        Boolean.serializer())

    public override fun deserialize(decoder: Decoder): DisLikeUserDto {
        var flags = 0
        var loop = true
        val input = decoder.beginStructure(descriptor)
        var cap: DisLikeUserDataDto? = null
        var capMessage: String? = null
        // status and success start at 0 and false, but these defaults never reach the result,
        // because the object is built only when bits 4 and 8 show that both were decoded.
        var capStatus: Int = 0
        var capSuccess: Boolean = false
        while (loop) {
            when(val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The current cap is passed as previousValue, so if data appears twice the
                    // decoder receives the first result.
                    cap = input.decodeSerializableElement(descriptor, 0, DisLikeUserDataDtoSerializer, cap)

                    flags = flags or 1

                }

                1 -> {
                    capMessage = input.decodeStringElement(descriptor, 1)
                    flags = flags or 2

                }

                2 -> {
                    capStatus = input.decodeIntElement(descriptor, 2)
                    flags = flags or 4

                }

                3 -> {
                    capSuccess = input.decodeBooleanElement(descriptor, 3)
                    flags = flags or 8

                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(descriptor)


        // Every element is required: all four bits must be set
        if(flags == 15) {
            // data and message need !!, while status and success are non-null primitives and are
            // passed directly.
            return DisLikeUserDto(cap!!, capMessage!!, capStatus, capSuccess)
        } else {
            // For example, a body missing success gives flags 1+2+4 = 7, so the list holds just
            // success and the exception carries descriptor.serialName.
            val missingFields: MutableList<String> = mutableListOf()
            if(flags and 1 == 0) missingFields.add("data")
            if(flags and 2 == 0) missingFields.add("message")
            if(flags and 4 == 0) missingFields.add("status")
            if(flags and 8 == 0) missingFields.add("success")

            throw MissingFieldException(missingFields, descriptor.serialName)
        }
    }

    public override fun serialize(encoder: Encoder, `value`: DisLikeUserDto) {
        val output = encoder.beginStructure(descriptor)
        // data is written through DisLikeUserDataDtoSerializer as a nested structure at index 0.
        output.encodeSerializableElement(descriptor, 0, DisLikeUserDataDtoSerializer, value.data)
        output.encodeStringElement(descriptor, 1, value.message)
        output.encodeIntElement(descriptor, 2, value.status)
        output.encodeBooleanElement(descriptor, 3, value.success)
        output.endStructure(descriptor)
    }
    
}
