/*
 * Converts TransactionDto to and from a thirteen-element structure for kotlinx.serialization, with
 * element indices shared by the descriptor, childSerializers, deserialize and serialize, so all
 * four must change together. Decoding takes elements in whatever order the decoder yields them,
 * marks each in a bit mask, and after the structure ends rejects input lacking any required
 * element. Encoding writes every element in index order but leaves out fromUser and referenceId
 * when they are null, unless the encoder asks for defaults. Nested profiles go through
 * PrivateProfileLiteDtoSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.remote.reward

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

object TransactionDtoSerializer : GeneratedSerializer<TransactionDto> {
    /**
     * The boolean after each name marks the element optional, which holds only for fromUser and
     * referenceId; the thirteen indices set here are the ones every other method addresses.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.reward.TransactionDto", this, 13)
            .apply {
                // The id property is read and written under the key _id.
                addElement("_id", false)
                addElement("amount", false)
                addElement("balanceAfter", false)
                addElement("balanceBefore", false)
                addElement("blockedUntil", false)
                addElement("createdAt", false)
                addElement("description", false)
                addElement("fromUser", true)
                addElement("reference", false)
                addElement("referenceId", true)
                addElement("type", false)
                addElement("updatedAt", false)
                addElement("user", false)
            }

    /**
     * Element serializers in descriptor index order; the nullable wrappers at indices 7 and 9 let
     * those two elements carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ss = String.serializer()
        val los = Long.serializer()
        return arrayOf(ss,los,los,los,ss,ss,ss,PrivateProfileLiteDtoSerializer.nullable,ss,ss.nullable,ss,ss,ss)
    }

    override fun deserialize(decoder: Decoder): TransactionDto {
        val d = decoder.beginStructure(descriptor)
        var i: Int
        // one bit per element index that has been read
        var seen = 0
        // Start values reach the result only for elements that may be absent, because a missing
        // required element throws before construction.
        var fromUser: PrivateProfileLiteDto? = null
        var referenceId: String? = null
        var id = "";var blockedUntil = "";var createdAt = "";var description = "";var reference = "";var type = "";var updatedAt = "";var user = ""
        var amount = 0L;var balanceAfter = 0L;var balanceBefore = 0L
        while (true) {
            // -1 marks the end of the structure; any index outside 0 to 12 throws
            // UnknownFieldException.
            i = d.decodeElementIndex(descriptor)
            // Branches are keyed by index rather than listed in order; each sets bit 1 shl index,
            // e.g. reference at 8 sets 0x100, and a repeated key overwrites the earlier value.
            when (i) {
                -1 -> break
                0 -> { id = d.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                1 -> { amount = d.decodeLongElement(descriptor, 1); seen = seen or 0x2 }
                8 -> { reference = d.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
                7 -> { fromUser = d.decodeNullableSerializableElement(descriptor, 7, PrivateProfileLiteDtoSerializer, fromUser); seen = seen or 0x80 }
                2 -> { balanceAfter = d.decodeLongElement(descriptor, 2); seen = seen or 0x4 }
                11 -> { updatedAt = d.decodeStringElement(descriptor, 11); seen = seen or 0x800 }
                4 -> { blockedUntil = d.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                3 -> { balanceBefore = d.decodeLongElement(descriptor, 3); seen = seen or 0x8 }
                5 -> { createdAt = d.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                12 -> { user = d.decodeStringElement(descriptor, 12); seen = seen or 0x1000 }
                6 -> { description = d.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
                10 -> { type = d.decodeStringElement(descriptor, 10); seen = seen or 0x400 }
                9 -> { referenceId = d.decodeNullableSerializableElement(descriptor, 9, String.serializer(), referenceId); seen = seen or 0x200 }
                else -> throw UnknownFieldException(i)
            }
        }
        d.endStructure(descriptor)
        // every element except fromUser and referenceId is required
        if ((seen and 7551) != 7551) {
            // If only user is missing, bit 0x1000 is clear, seen and 7551 gives 3455, and the
            // exception is built from the seen bits, the mask and the descriptor's names.
            throwMissingFieldException(seen, 7551, descriptor)
        }
        return TransactionDto(id,amount,balanceAfter,balanceBefore,blockedUntil,createdAt,description,fromUser,reference,referenceId,type,updatedAt,user)
    }

    /**
     * Required elements are always written; fromUser and referenceId are written only when
     * non-null or when the encoder wants defaults, so an omitted one decodes back to null.
     */
    override fun serialize(encoder: Encoder, value: TransactionDto) {
        val c = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.id)
        c.encodeLongElement(descriptor, 1, value.amount)
        c.encodeLongElement(descriptor, 2, value.balanceAfter)
        c.encodeLongElement(descriptor, 3, value.balanceBefore)
        c.encodeStringElement(descriptor, 4, value.blockedUntil)
        c.encodeStringElement(descriptor, 5, value.createdAt)
        c.encodeStringElement(descriptor, 6, value.description)
        if (c.shouldEncodeElementDefault(descriptor, 7) || value.fromUser != null) {
            c.encodeNullableSerializableElement(descriptor, 7, PrivateProfileLiteDtoSerializer, value.fromUser)
        }
        c.encodeStringElement(descriptor, 8, value.reference)
        if (c.shouldEncodeElementDefault(descriptor, 9) || value.referenceId != null) {
            c.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.referenceId)
        }
        c.encodeStringElement(descriptor, 10, value.type)
        c.encodeStringElement(descriptor, 11, value.updatedAt)
        c.encodeStringElement(descriptor, 12, value.user)
        c.endStructure(descriptor)
    }
}
