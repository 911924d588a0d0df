/*
 * Converts HomeUsersListDto to and from a four-key structure. data is a list decoded with the
 * serializer held lazily at index 0 of HomeUsersListDto.childSerializers, and message, status and
 * success follow it. deserialize loops over decoder indices until DECODE_DONE, storing each value
 * and setting a bit in flags. It builds the object when all four bits are set and otherwise throws
 * MissingFieldException. childSerializers, deserialize and serialize all resolve the same lazy
 * list serializer through the companion.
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
import profile.dto.UserProfileDto

/**
 * Generated serializer for [HomeUsersListDto].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object HomeUsersListDtoSerializer : GeneratedSerializer<HomeUsersListDto> {
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.HomeUsersListDto", HomeUsersListDtoSerializer, 4).apply {
                addElement("data", isOptional = false)
                addElement("message", isOptional = false)
                addElement("status", isOptional = false)
                addElement("success", isOptional = false)

                                    }

    /**
     * Reading .value builds the lazy list serializer on first use. With PUBLICATION mode,
     * concurrent first calls may each run the initializer, but only one result is kept.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(HomeUsersListDto.childSerializers[0]!!.value,
        String.serializer(),
        Int.serializer(),
        Boolean.serializer())

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): HomeUsersListDto {
        var flags = 0
        var loop = true
        val input = decoder.beginStructure(descriptor)
        // Same companion array that childSerializers() and serialize read, so every path resolves
        // one lazy instance.
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = HomeUsersListDto.childSerializers
        var cap: List<UserProfileDto>? = null
        var capMessage: String? = null
        // The defaults 0 and false are never returned, because the result is built only when bits
        // 4 and 8 are set.
        var capStatus: Int = 0
        var capSuccess: Boolean = false
        while (loop) {
            when(val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The unchecked cast holds because index 0 is built as
                    // ListSerializer(ProfileDataDtoSerializer). An empty list still sets bit 1
                    // and is accepted.
                    cap = input.decodeSerializableElement(descriptor, 0, lazySerializers[0]!!.value as KSerializer<List<UserProfileDto>>, cap)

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
        // Closes the structure before validation, so it runs even when the exception follows.
        input.endStructure(descriptor)


        // Every element is required: all four bits must be set
        if(flags == 15) {
            // The !! calls cannot fail here, since flags 15 means data and message were both
            // decoded.
            return HomeUsersListDto(cap!!, capMessage!!, capStatus, capSuccess)
        } else {
            // For example, a body with data, message and status but no success gives flags 7, so
            // only success is reported.
            val missingFields: MutableList<String> = mutableListOf()
            if(flags and 1 == 0) missingFields.add("data")
            if(flags and 2 == 0) missingFields.add("message")
            if(flags and 4 == 0) missingFields.add("status")
            if(flags and 8 == 0) missingFields.add("success")

            throw MissingFieldException(missingFields, descriptor.serialName)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, `value`: HomeUsersListDto) {
        val output = encoder.beginStructure(descriptor)
        // An empty data list is written as an empty collection.
        output.encodeSerializableElement(descriptor, 0, HomeUsersListDto.childSerializers[0]!!.value as KSerializer<List<UserProfileDto>>, value.data)
        output.encodeStringElement(descriptor, 1, value.message)
        output.encodeIntElement(descriptor, 2, value.status)
        output.encodeBooleanElement(descriptor, 3, value.success)
        output.endStructure(descriptor)
    }
    
}
