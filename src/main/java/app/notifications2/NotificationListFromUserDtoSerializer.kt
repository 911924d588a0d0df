/*
 * Serializes NotificationListFromUserDto with kotlinx.serialization. The descriptor lists three
 * elements in order, and childSerializers gives their serializers in the same order. deserialize
 * reads elements by index until it gets -1, recording each one it sees in a bit mask. serialize
 * writes id and gender only when they are non-null or the format asks for defaults, and it always
 * writes publicData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notifications2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import app.serialization2.ResultValue
import kotlinx.serialization.UnknownFieldException
import descriptors.SerialDescriptor
import profile.PublicProfileLiteDto
import profile.PublicProfileLiteDtoSerializer
import serializers.GeneratedSerializer
import serializers.IntSerializer
import serializers.PluginExceptions
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer

object NotificationListFromUserDtoSerializer : GeneratedSerializer<NotificationListFromUserDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName =
                "uk.quavovo.data.remote.dto.home.notification.NotificationListFromUserDto",
            generatedSerializer = this,
            elementsCount = 3,
        ).apply {
            // These indices must match the when branches in deserialize and the order of
            // childSerializers.
            addElement("_id", isOptional = true)
            addElement("gender", isOptional = true)
            addElement("publicData", isOptional = false)
        }

    override fun childSerializers(): Array<ResultValue<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        PublicProfileLiteDtoSerializer,
    )

    override fun deserialize(decoder: Decoder): NotificationListFromUserDto {
        var id: String? = null
        var gender: Int? = null
        var publicData: PublicProfileLiteDto? = null

        val composite = decoder.beginStructure(descriptor)
        var done = false
        // Bit i is set once element i has been read. For example, input with _id and publicData
        // but no gender gives 0b101 = 5, and 5 and 4 is 4, so the required check passes.
        var seenFields = 0

        while (!done) {
            when (val type = composite.decodeElementIndex(descriptor)) {
                // -1 marks the end of the structure
                -1 -> done = true
                0 -> {
                    id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                    seenFields = seenFields or (1 shl 0)
                }
                1 -> {
                    gender = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, gender)
                    seenFields = seenFields or (1 shl 1)
                }
                2 -> {
                    publicData = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        PublicProfileLiteDtoSerializer,
                        publicData,
                    )
                    seenFields = seenFields or (1 shl 2)
                }
                else -> throw UnknownFieldException(type)
            }
        }

        composite.endStructure(descriptor)
        // publicData is required
        if ((seenFields and 4) != 4) {
            // Only the publicData bit is checked, so a missing _id or gender simply stays null.
            PluginExceptions.throwMissingFieldException(seenFields, 4, descriptor)
        }
        // The assertion holds because reaching this line means bit 2 was set, which happens only
        // after publicData is assigned.
        return NotificationListFromUserDto(id, gender, publicData!!)
    }

    override fun serialize(encoder: Encoder, value: NotificationListFromUserDto) {
        val composite = encoder.beginStructure(descriptor)
        // When defaults are not encoded, a null id is left out of the output; decoding it again
        // gives null through the optional element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.gender != null)
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.gender)
        composite.encodeSerializableElement(
            descriptor,
            2,
            PublicProfileLiteDtoSerializer,
            value.publicData,
        )
        composite.endStructure(descriptor)
    }
}
