/*
 * Converts InstantMessageListDto to and from kotlinx.serialization formats through a five-element
 * descriptor: docs at index 0, then page, limit, pages and totalDocs. The docs list is read and
 * written with the lazy ListSerializer held in the companion's childSerializers, so every message
 * inside passes through InstantMessageDtoSerializer. deserialize collects elements in any input
 * order, marks each one seen in a bit mask, and requires only docs. serialize writes docs
 * unconditionally and writes each count only when it is non-null or the encoder requests defaults.
 * Both directions share the descriptor built once in init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package chat.instantmessage.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object InstantMessageListDtoSerializer : GeneratedSerializer<InstantMessageListDto>  {
    /**
     * This is set once in init, and indices 0 to 4 follow the order of the addElement calls there.
     */
    override val descriptor: SerialDescriptor

    init {
        // elementsCount must equal the five addElement calls that follow.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.data.remote.dto.chat.message.instantMessage.InstantMessageListDto",
            generatedSerializer = this,
            elementsCount = 5
        )
        pluginDescriptor.addElement(
            name = "docs",
            isOptional = false
        )
        pluginDescriptor.addElement(
            name = "page",
            isOptional = true
        )
        pluginDescriptor.addElement(
            name = "limit",
            isOptional = true
        )
        pluginDescriptor.addElement(
            name = "pages",
            isOptional = true
        )
        pluginDescriptor.addElement(
            name = "totalDocs",
            isOptional = true
        )
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 reuses the companion's lazy instance, so the same list serializer is shared with
        // deserialize and serialize. The four counts each use a nullable Int serializer.
        return arrayOf(
            InstantMessageListDto.childSerializers[0]!!.value,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): InstantMessageListDto {
        // Bit i marks element i as read, but only bit 0 is checked. For example, flag 0b11110,
        // with every count present but no docs, still throws.
        var flag = 0
        var field1: List<InstantMessageDto>? = null
        var field2: Int? = null
        var field3: Int? = null
        var field4: Int? = null
        var field5: Int? = null
        return decoder.beginStructure(
            descriptor = descriptor
        ).run {
            var shouldDecode = true
            while (shouldDecode) {
                // The value -1 ends the loop, and any index above 4 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> shouldDecode = false
                    0 -> {
                        // The unchecked cast holds because the lazy entry always builds
                        // ListSerializer(InstantMessageDtoSerializer). Each message is decoded by
                        // that serializer, so a single message that lacks _id, user or createdAt
                        // makes the whole list fail.
                        field1 = decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = InstantMessageListDto.childSerializers[0]!!.value
                                as KSerializer<List<InstantMessageDto>>,
                            previousValue = field1
                        )
                        flag = flag or 0b00001
                    }
                    1 -> {
                        // An explicit null still sets bit 1, so a null page and an absent page
                        // both leave page null.
                        field2 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = Int.serializer(),
                            previousValue = field2
                        )
                        flag = flag or 0b00010
                    }
                    2 -> {
                        field3 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = Int.serializer(),
                            previousValue = field3
                        )
                        flag = flag or 0b00100
                    }
                    3 -> {
                        field4 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = Int.serializer(),
                            previousValue = field4
                        )
                        flag = flag or 0b01000
                    }
                    4 -> {
                        field5 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = Int.serializer(),
                            previousValue = field5
                        )
                        flag = flag or 0b10000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The structure is closed before the docs check, so a missing docs is reported only
            // after all input has been consumed.
            endStructure(descriptor)
            // "docs" is required
            if (0b00001 != (flag and 0b00001)) {
                // The exception receives both masks so it can name docs as the missing element.
                throwMissingFieldException(flag, 0b00001, descriptor)
            }
            // docs!! cannot throw after the bit 0 check, since field1 only receives non-null
            // decoded lists. An empty docs array passes and gives an empty list.
            InstantMessageListDto(
                docs = field1!!,
                page = field2,
                limit = field3,
                pages = field4,
                totalDocs = field5
            )
        }
    }

    override fun serialize(encoder: Encoder, value: InstantMessageListDto) {
        return value.run {
            encoder.beginStructure(
                descriptor = descriptor
            ).run {
                // docs is always written, using the same cast lazy serializer that deserialize
                // uses.
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = InstantMessageListDto.childSerializers[0]!!.value
                        as KSerializer<List<InstantMessageDto>>,
                    value = docs
                )
                // Each count is omitted when null unless shouldEncodeElementDefault is true for
                // its index. For example, page 2 with limit null writes page but not limit when
                // the encoder does not ask for defaults.
                if (shouldEncodeElementDefault(descriptor, 1) || page != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = Int.serializer(),
                        value = page
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 2) || limit != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        serializer = Int.serializer(),
                        value = limit
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 3) || pages != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        serializer = Int.serializer(),
                        value = pages
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 4) || totalDocs != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        serializer = Int.serializer(),
                        value = totalDocs
                    )
                }
                // This must pair with the beginStructure above.
                endStructure(descriptor)
            }
        }
    }
}
