// The plugin's own serializer types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.message.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import sticker.dto.StickerDto
import sticker.dto.StickerDtoSerializer

/**
 * Reads and writes MessageDto as 17 elements, ten required and seven optional. replayMessage is
 * handled by this same serializer, so a message can nest its replied-to message to whatever depth
 * the input holds.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageDtoSerializer: GeneratedSerializer<MessageDto> {
    /**
     * The count 17 must equal the addElement calls. Their order fixes the element indexes, the
     * bitmask bits (1 shl index) and the childSerializers positions used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.chat.message.MessageDto",
            this,
            17,
        ).apply {
            // Wire keys differ from property names in places: _id feeds id, chat feeds chatId and
            // __v feeds version.
            addElement("_id", false)
            addElement("user", false)
            addElement("clientRequestId", false)
            addElement("chat", false)
            // true marks an optional element. It may be absent from input, and encode skips it
            // when it holds its default.
            addElement("__v", true)
            addElement("createdAt", false)
            addElement("edited", false)
            addElement("file", true)
            addElement("message", true)
            addElement("sticker", true)
            addElement("replayMessageId", true)
            addElement("replayMessage", true)
            addElement("reactions", false)
            addElement("seen", false)
            addElement("deleted", true)
            addElement("type", false)
            addElement("updatedAt", false)
        }


    /**
     * One serializer per index; the nullable wrappers make indexes 4 and 7 to 11 nullable elements
     * in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableIntSerializer = IntSerializer.nullable
        val fileDtoSerializer = MessageFileDtoSerializer.nullable
        val stringSerializer = StringSerializer.nullable
        val stickerDtoSerializer = StickerDtoSerializer.nullable
        // This is a self-reference: the nested replayMessage element uses this serializer.
        val messageDtoSerializer = MessageDtoSerializer.nullable
        // Index 12 is not built here but read from MessageDto.childSerializers, the same entry
        // that deserialize and serialize cast to KSerializer<List<Reaction>>, so all three must
        // stay in step.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            nullableIntSerializer,
            StringSerializer,
            BooleanSerializer,
            fileDtoSerializer,
            stringSerializer,
            stickerDtoSerializer,
            stringSerializer,
            messageDtoSerializer,
            MessageDto.childSerializers[12]!!.value,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): MessageDto {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        // This gives access to index 12's list serializer, used for the reactions element.
        val childSerializers0 = MessageDto.childSerializers
        var bitMask0 = 0
        var id: String? = null
        var user: String? = null
        var clientRequestId: String? = null
        var chat: String? = null
        // Optional elements keep these initial values when absent: null for version, file,
        // message, sticker, replayMessageId and replayMessage, and false for deleted.
        var version: Int? = null
        var createdAt: String? = null
        var edited = false
        var file: MessageFileDto? = null
        var message: String? = null
        var sticker: StickerDto? = null
        var replayMessageId: String? = null
        var replayMessage: MessageDto? = null
        var reactions: List<Reaction>? = null
        // edited, seen and type also start at false or 0, but they are required, so the mask check
        // rejects any input where these placeholders would survive.
        var seen = false
        var deleted = false
        var type = 0
        var updatedAt: String? = null


        var set0 = 0
        while (set0 != -1) {
            // Each decoded index sets bit 1 shl index; for example, index 12 sets 0x1000 and index
            // 16 sets 0x10000. -1 ends the loop and any other index throws UnknownFieldException.
            when (val index = struct.decodeElementIndex(descriptor)) {
                -1 -> set0 = -1
                0 -> {
                    id = struct.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    user = struct.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // In this structure clientRequestId is decoded as a string.
                    clientRequestId =struct.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    chat = struct.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    version = struct.decodeNullableSerializableElement(descriptor, 4, IntSerializer, version)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    createdAt = struct.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    edited = struct.decodeBooleanElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    file = struct.decodeNullableSerializableElement(descriptor, 7, MessageFileDtoSerializer, file)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    message = struct.decodeNullableSerializableElement(descriptor, 8, StringSerializer, message)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    sticker = struct.decodeNullableSerializableElement(descriptor, 9, StickerDtoSerializer, sticker)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    replayMessageId = struct.decodeNullableSerializableElement(descriptor, 10, StringSerializer, replayMessageId)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    // This recursive call into the same serializer decodes the nested message,
                    // whose own required elements are checked by that inner call.
                    replayMessage = struct.decodeNullableSerializableElement(descriptor, 11, MessageDtoSerializer, replayMessage)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    // The cast relies on MessageDto.childSerializers[12] serializing a
                    // List<Reaction>. reactions is required, so its absence fails the mask check.
                    reactions = struct.decodeSerializableElement(descriptor, 12, childSerializers0[12]!!.value as KSerializer<List<Reaction>>, reactions)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    seen = struct.decodeBooleanElement(descriptor, 13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    deleted = struct.decodeBooleanElement(descriptor, 14)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    type = struct.decodeIntElement(descriptor, 15)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    updatedAt = struct.decodeStringElement(descriptor, 16)
                    bitMask0 = bitMask0 or 0x10000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)

        // Every element not marked optional in the descriptor is required.
        if (0x1b06f != (bitMask0 and 0x1b06f)) {
            // 0x1b06f is the sum of the required bits: 0x1+0x2+0x4+0x8 (indexes 0 to 3), 0x20+0x40
            // (5, 6), 0x1000+0x2000 (12, 13) and 0x8000+0x10000 (15, 16). The optional indexes 4,
            // 7 to 11 and 14 are left out.
            throwMissingFieldException(bitMask0, 0x1b06f, descriptor)
        }

        // Every !! here is on a required element, so none can throw after the mask check. Absent
        // optional elements pass through with their initial values.
        return MessageDto(
            id = id!!,
            user = user!!,
            clientRequestId = clientRequestId!!,
            chatId = chat!!,
            version = version,
            createdAt = createdAt!!,
            edited = edited,
            file = file,
            message = message,
            sticker = sticker,
            replayMessageId = replayMessageId,
            replayMessage = replayMessage,
            reactions = reactions!!,
            seen = seen,
            deleted = deleted,
            type = type,
            updatedAt = updatedAt!!,
        )


    }

    /**
     * Required elements are always written. Optional ones are written only when they differ from
     * their decode-time default, or when shouldEncodeElementDefault asks for defaults (for Json,
     * set by encodeDefaults).
     */
    override fun serialize(encoder: Encoder, value: MessageDto) {
        val descriptor = descriptor

        val struct = encoder.beginStructure(descriptor)
        val childSerializers0 = MessageDto.childSerializers

        struct.encodeStringElement(descriptor, 0, value.id)
        struct.encodeStringElement(descriptor, 1, value.user)
        struct.encodeStringElement(descriptor, 2, value.clientRequestId)
        struct.encodeStringElement(descriptor, 3, value.chatId)
        // Example: a null version is omitted unless shouldEncodeElementDefault returns true;
        // decode then restores it as null, so the round trip holds.
        if (
            struct.shouldEncodeElementDefault(descriptor, 4)
            || value.version != null
        ) {
            struct.encodeNullableSerializableElement(
                descriptor,
                4,
                IntSerializer,
                value.version
            )
        }
        struct.encodeStringElement(descriptor, 5, value.createdAt)
        struct.encodeBooleanElement(descriptor, 6, value.edited)
        if (
            struct.shouldEncodeElementDefault(descriptor, 7)
            || value.file != null
        ) {
            struct.encodeNullableSerializableElement(
                descriptor,
                7,
                MessageFileDtoSerializer,
                value.file
            )
        }
        if (
            struct.shouldEncodeElementDefault(descriptor, 8)
            || value.message != null
        ) {
            struct.encodeNullableSerializableElement(
                descriptor,
                8,
                StringSerializer,
                value.message
            )
        }
        if (
            struct.shouldEncodeElementDefault(descriptor, 9)
            || value.sticker != null
        ) {
            struct.encodeNullableSerializableElement(
                descriptor,
                9,
                StickerDtoSerializer,
                value.sticker
            )
        }
        if (
            struct.shouldEncodeElementDefault(descriptor, 10)
            || value.replayMessageId != null
        ) {
            struct.encodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                value.replayMessageId
            )
        }
        // A non-null replayMessage is encoded recursively with this serializer, including any
        // reply nested inside it.
        if (
            struct.shouldEncodeElementDefault(descriptor, 11)
            || value.replayMessage != null
        ) {
            struct.encodeNullableSerializableElement(
                descriptor,
                11,
                MessageDtoSerializer,
                value.replayMessage
            )
        }
        // This uses the same cast list serializer as deserialize; reactions is required and always
        // written.
        struct.encodeSerializableElement(
            descriptor,
            12,
            childSerializers0[12]!!.value as KSerializer<List<Reaction>>,
            value.reactions
        )
        struct.encodeBooleanElement(descriptor, 13, value.seen)
        // deleted defaults to false, so only true is written when defaults are not requested;
        // absent input decodes back to false.
        if (
            struct.shouldEncodeElementDefault(descriptor, 14)
            || value.deleted
        ) {
            struct.encodeBooleanElement(descriptor, 14, value.deleted)
        }
        struct.encodeIntElement(descriptor, 15, value.type)
        struct.encodeStringElement(descriptor, 16, value.updatedAt)
        struct.endStructure(descriptor)
    }


}
