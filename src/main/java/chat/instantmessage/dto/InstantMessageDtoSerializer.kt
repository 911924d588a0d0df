/*
 * Converts InstantMessageDto to and from any kotlinx.serialization format through a descriptor of
 * six elements, whose indices 0 to 5 follow the constructor's parameter order. The descriptor is
 * built once in init; it names each element and marks endUser, status and updatedAt optional.
 * childSerializers lists one serializer per index in that same order. deserialize accepts elements
 * in whatever order the decoder yields them, sets one bit per element it sees, and throws if a
 * required element is absent. serialize always writes the required elements, and writes a nullable
 * one only when it is set or when the encoder asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import profile.PrivateProfileLiteDto
import profile.PrivateProfileLiteDtoSerializer

object InstantMessageDtoSerializer : GeneratedSerializer<InstantMessageDto>  {
    /**
     * This is assigned only in init. Every index used by deserialize and serialize refers to the
     * order of the addElement calls there, so reordering those calls silently remaps fields.
     */
    override val descriptor: SerialDescriptor

    init {
        // elementsCount must equal the number of addElement calls that follow, which is six.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.data.remote.dto.chat.message.instantMessage.InstantMessageDto",
            generatedSerializer = this,
            elementsCount = 6
        )
        pluginDescriptor.addElement(
            name = "_id",
            isOptional = false
        )
        pluginDescriptor.addElement(
            name = "user",
            isOptional = false
        )
        // isOptional true lets input omit endUser without a missing-field error, leaving it null.
        pluginDescriptor.addElement(
            name = "endUser",
            isOptional = true
        )
        pluginDescriptor.addElement(
            name = "status",
            isOptional = true
        )
        pluginDescriptor.addElement(
            name = "createdAt",
            isOptional = false
        )
        pluginDescriptor.addElement(
            name = "updatedAt",
            isOptional = true
        )
        descriptor = pluginDescriptor
    }

    /**
     * The array order must match the descriptor indices. For example, index 2 holds the nullable
     * profile serializer that endUser needs, and index 3 holds the nullable Int serializer for
     * status.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            PrivateProfileLiteDtoSerializer,
            PrivateProfileLiteDtoSerializer.nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): InstantMessageDto {
        // Bit i is set once element i has been read. For example, after reading only _id, user and
        // createdAt, flag is 0b010011, which is 19.
        var flag = 0
        var field1: String? = null
        var field2: PrivateProfileLiteDto? = null
        var field3: PrivateProfileLiteDto? = null
        var field4: Int? = null
        var field5: String? = null
        var field6: String? = null
        return decoder.beginStructure(
            descriptor = descriptor
        ).run {
            var shouldDecode = true
            while (shouldDecode) {
                // The decoder returns indices in input order, so keys may arrive in any sequence.
                // The value -1 ends the loop, and any index outside 0 to 5 reaches the else branch
                // and throws.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> shouldDecode = false
                    0 -> {
                        field1 = decodeStringElement(
                            descriptor = descriptor,
                            index = index
                        )
                        // This bit records that _id was seen, for the required-element check after
                        // the loop.
                        flag = flag or 0b000001
                    }
                    1 -> {
                        // previousValue hands any value already decoded for this index back to the
                        // deserializer, which matters if the same key appears twice.
                        field2 = decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = PrivateProfileLiteDtoSerializer,
                            previousValue = field2
                        )
                        flag = flag or 0b000010
                    }
                    2 -> {
                        // An explicit null in the input still sets bit 2, so a null endUser and a
                        // missing endUser both end up as null.
                        field3 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = PrivateProfileLiteDtoSerializer,
                            previousValue = field3
                        )
                        flag = flag or 0b000100
                    }
                    3 -> {
                        field4 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = Int.serializer(),
                            previousValue = field4
                        )
                        flag = flag or 0b001000
                    }
                    4 -> {
                        field5 = decodeStringElement(
                            descriptor = descriptor,
                            index = index
                        )
                        flag = flag or 0b010000
                    }
                    5 -> {
                        field6 = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = field6
                        )
                        flag = flag or 0b100000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure must come after the loop has consumed every element and before the
            // object is built, so that the decoder's structure is closed first.
            endStructure(descriptor)
            // "_id", "user" and "createdAt" are required
            if (0b010011 != (flag and 0b010011)) {
                // The call receives both the seen mask and the required mask, so the exception can
                // name each missing element. For example, flag 0b000011 lacks bit 4, which is
                // createdAt.
                throwMissingFieldException(flag, 0b010011, descriptor)
            }
            // These !! calls cannot throw here, because the mask check guarantees bits 0, 1 and 4,
            // and those variables only ever receive non-null decoded values.
            InstantMessageDto(
                id = field1!!,
                user = field2!!,
                endUser = field3,
                status = field4,
                createdAt = field5!!,
                updatedAt = field6
            )
        }
    }

    /**
     * Elements are written in index order 0 to 5, and _id, user and createdAt are written
     * unconditionally.
     */
    override fun serialize(encoder: Encoder, value: InstantMessageDto) {
        return value.run {
            encoder.beginStructure(
                descriptor = descriptor
            ).run {
                encodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                    value = id
                )
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = PrivateProfileLiteDtoSerializer,
                    value = user
                )
                // A null endUser is skipped unless the encoder's shouldEncodeElementDefault
                // returns true for index 2. The same rule applies to status and updatedAt below.
                if (shouldEncodeElementDefault(descriptor, 2) || endUser != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        serializer = PrivateProfileLiteDtoSerializer,
                        value = endUser
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 3) || status != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        serializer = Int.serializer(),
                        value = status
                    )
                }
                encodeStringElement(
                    descriptor = descriptor,
                    index = 4,
                    value = createdAt
                )
                if (shouldEncodeElementDefault(descriptor, 5) || updatedAt != null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        serializer = String.serializer(),
                        value = updatedAt
                    )
                }
                // This must pair with the beginStructure above, since the format finishes writing
                // the object here.
                endStructure(descriptor)
            }
        }
    }
}
